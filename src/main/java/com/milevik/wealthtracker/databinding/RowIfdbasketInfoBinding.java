/*
 * Wraps one inflated row_ifdbasket_info view tree and exposes its child views as typed final
 * fields, so callers reach inputs, labels, buttons and containers without repeated lookups. Both
 * inflate overloads end in bind, and bind is the only caller of the private constructor. inflate
 * builds the tree from the layout resource, optionally adds it to a parent, and hands the root to
 * bind. bind looks up each required id under that root in a fixed order and stops at the first one
 * that is absent, so a constructed binding never holds a null field. The root must be a
 * LinearLayout, and it is also exposed as basketInfoLayout.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputLayout;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.CustomView.SegmentedGroup;
import com.milevik.wealthtracker.investpal.CustomView.SegmentedTab;

public final class RowIfdbasketInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView amcIcon;

  @NonNull
  public final EditText amountBuy;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout basketInfoLayout;

  @NonNull
  public final SegmentedGroup basketType;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final LinearLayout buyLayout;

  @NonNull
  public final ImageView chkIcon;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final SegmentedTab elementOne;

  @NonNull
  public final SegmentedTab elementTwo;

  @NonNull
  public final EditText endDate;

  @NonNull
  public final RelativeLayout expandLayout;

  @NonNull
  public final RelativeLayout expandaLayout;

  @NonNull
  public final TextInputLayout folioLayout;

  @NonNull
  public final EditText folioNo;

  @NonNull
  public final RecyclerView frequencyView;

  @NonNull
  public final CheckBox generateToday;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final TextInputLayout layoutAmount;

  @NonNull
  public final LinearLayout layoutBlue;

  @NonNull
  public final TextInputLayout layoutEndDate;

  @NonNull
  public final TextInputLayout layoutMandateID;

  @NonNull
  public final TextInputLayout layoutamount;

  @NonNull
  public final TextInputLayout layoutsipDate;

  @NonNull
  public final EditText mandateID;

  @NonNull
  public final TextView maxVal;

  @NonNull
  public final TextView minAmount;

  @NonNull
  public final TextView minVal;

  @NonNull
  public final TextView nav;

  @NonNull
  public final LinearLayout schemeLayout;

  @NonNull
  public final TextView schemeName;

  @NonNull
  public final EditText sipDate;

  @NonNull
  public final LinearLayout sipDtLayout;

  @NonNull
  public final LinearLayout sipLayout;

  @NonNull
  public final LinearLayout startToday;

  @NonNull
  public final Button submitBasket;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView tenureLbl;

  @NonNull
  public final LinearLayout tenureTxtContainer;

  @NonNull
  public final EditText tenureVal;

  @NonNull
  public final SeekBar tenureView;

  @NonNull
  public final TextView txnType;

  @NonNull
  public final TextView txtMinAmount;

  /**
   * Private, so bind is the only way to obtain an instance; it just stores each view it is given
   * and does no checks of its own.
   */
  private RowIfdbasketInfoBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView amcIcon, @NonNull EditText amountBuy, @NonNull ImageView backIcon,
      @NonNull LinearLayout basketInfoLayout, @NonNull SegmentedGroup basketType,
      @NonNull Button btnCancel, @NonNull LinearLayout buyLayout, @NonNull ImageView chkIcon,
      @NonNull EditText edtAmount, @NonNull SegmentedTab elementOne, @NonNull SegmentedTab elementTwo,
      @NonNull EditText endDate, @NonNull RelativeLayout expandLayout,
      @NonNull RelativeLayout expandaLayout, @NonNull TextInputLayout folioLayout,
      @NonNull EditText folioNo, @NonNull RecyclerView frequencyView,
      @NonNull CheckBox generateToday, @NonNull ImageView imgStar,
      @NonNull TextInputLayout layoutAmount, @NonNull LinearLayout layoutBlue,
      @NonNull TextInputLayout layoutEndDate, @NonNull TextInputLayout layoutMandateID,
      @NonNull TextInputLayout layoutamount, @NonNull TextInputLayout layoutsipDate,
      @NonNull EditText mandateID, @NonNull TextView maxVal, @NonNull TextView minAmount,
      @NonNull TextView minVal, @NonNull TextView nav, @NonNull LinearLayout schemeLayout,
      @NonNull TextView schemeName, @NonNull EditText sipDate, @NonNull LinearLayout sipDtLayout,
      @NonNull LinearLayout sipLayout, @NonNull LinearLayout startToday,
      @NonNull Button submitBasket, @NonNull SwipeRevealLayout swipeLayout,
      @NonNull TextView tenureLbl, @NonNull LinearLayout tenureTxtContainer,
      @NonNull EditText tenureVal, @NonNull SeekBar tenureView, @NonNull TextView txnType,
      @NonNull TextView txtMinAmount) {
    this.rootView = rootView;
    this.amcIcon = amcIcon;
    this.amountBuy = amountBuy;
    this.backIcon = backIcon;
    this.basketInfoLayout = basketInfoLayout;
    this.basketType = basketType;
    this.btnCancel = btnCancel;
    this.buyLayout = buyLayout;
    this.chkIcon = chkIcon;
    this.edtAmount = edtAmount;
    this.elementOne = elementOne;
    this.elementTwo = elementTwo;
    this.endDate = endDate;
    this.expandLayout = expandLayout;
    this.expandaLayout = expandaLayout;
    this.folioLayout = folioLayout;
    this.folioNo = folioNo;
    this.frequencyView = frequencyView;
    this.generateToday = generateToday;
    this.imgStar = imgStar;
    this.layoutAmount = layoutAmount;
    this.layoutBlue = layoutBlue;
    this.layoutEndDate = layoutEndDate;
    this.layoutMandateID = layoutMandateID;
    this.layoutamount = layoutamount;
    this.layoutsipDate = layoutsipDate;
    this.mandateID = mandateID;
    this.maxVal = maxVal;
    this.minAmount = minAmount;
    this.minVal = minVal;
    this.nav = nav;
    this.schemeLayout = schemeLayout;
    this.schemeName = schemeName;
    this.sipDate = sipDate;
    this.sipDtLayout = sipDtLayout;
    this.sipLayout = sipLayout;
    this.startToday = startToday;
    this.submitBasket = submitBasket;
    this.swipeLayout = swipeLayout;
    this.tenureLbl = tenureLbl;
    this.tenureTxtContainer = tenureTxtContainer;
    this.tenureVal = tenureVal;
    this.tenureView = tenureView;
    this.txnType = txnType;
    this.txtMinAmount = txtMinAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowIfdbasketInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree is created with no parent, so it is not
    // attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowIfdbasketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching, when asked for, is done by the addView
    // below instead. This keeps the returned root the layout's own root view rather than the
    // parent.
    View root = inflater.inflate(R.layout.row_ifdbasket_info, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind searches only the new tree from its root downward, so views already in the parent can
    // never satisfy its lookups.
    return bind(root);
  }

  @NonNull
  public static RowIfdbasketInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block is left by break at the first null lookup, and falling out of it reaches
    // the throw below; only a complete set of views returns from inside. Lookups after the first
    // missing one are never tried, so each call reports at most one absent id.
    missingId: {
      id = R.id.amcIcon;
      SimpleDraweeView amcIcon = rootView.findViewById(id);
      if (amcIcon == null) {
        break missingId;
      }

      id = R.id.amountBuy;
      EditText amountBuy = rootView.findViewById(id);
      if (amountBuy == null) {
        break missingId;
      }

      id = R.id.backIcon;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is cast and used directly, so a root that is
      // not a LinearLayout fails with ClassCastException at this point, before any later ids are
      // checked.
      LinearLayout basketInfoLayout = (LinearLayout) rootView;

      id = R.id.basketType;
      SegmentedGroup basketType = rootView.findViewById(id);
      if (basketType == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.buyLayout;
      LinearLayout buyLayout = rootView.findViewById(id);
      if (buyLayout == null) {
        break missingId;
      }

      id = R.id.chkIcon;
      ImageView chkIcon = rootView.findViewById(id);
      if (chkIcon == null) {
        break missingId;
      }

      id = R.id.edtAmount;
      EditText edtAmount = rootView.findViewById(id);
      if (edtAmount == null) {
        break missingId;
      }

      // The resource id uses the underscored name element_one while the field is elementOne;
      // search the layout for the underscored form.
      id = R.id.element_one;
      SegmentedTab elementOne = rootView.findViewById(id);
      if (elementOne == null) {
        break missingId;
      }

      id = R.id.element_two;
      SegmentedTab elementTwo = rootView.findViewById(id);
      if (elementTwo == null) {
        break missingId;
      }

      id = R.id.endDate;
      EditText endDate = rootView.findViewById(id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.expand_layout;
      RelativeLayout expandLayout = rootView.findViewById(id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.expandaLayout;
      RelativeLayout expandaLayout = rootView.findViewById(id);
      if (expandaLayout == null) {
        break missingId;
      }

      id = R.id.folioLayout;
      TextInputLayout folioLayout = rootView.findViewById(id);
      if (folioLayout == null) {
        break missingId;
      }

      id = R.id.folioNo;
      EditText folioNo = rootView.findViewById(id);
      if (folioNo == null) {
        break missingId;
      }

      id = R.id.frequencyView;
      RecyclerView frequencyView = rootView.findViewById(id);
      if (frequencyView == null) {
        break missingId;
      }

      id = R.id.generateToday;
      CheckBox generateToday = rootView.findViewById(id);
      if (generateToday == null) {
        break missingId;
      }

      id = R.id.imgStar;
      ImageView imgStar = rootView.findViewById(id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.layoutAmount;
      TextInputLayout layoutAmount = rootView.findViewById(id);
      if (layoutAmount == null) {
        break missingId;
      }

      id = R.id.layoutBlue;
      LinearLayout layoutBlue = rootView.findViewById(id);
      if (layoutBlue == null) {
        break missingId;
      }

      id = R.id.layoutEndDate;
      TextInputLayout layoutEndDate = rootView.findViewById(id);
      if (layoutEndDate == null) {
        break missingId;
      }

      id = R.id.layoutMandateID;
      TextInputLayout layoutMandateID = rootView.findViewById(id);
      if (layoutMandateID == null) {
        break missingId;
      }

      id = R.id.layoutamount;
      TextInputLayout layoutamount = rootView.findViewById(id);
      if (layoutamount == null) {
        break missingId;
      }

      id = R.id.layoutsipDate;
      TextInputLayout layoutsipDate = rootView.findViewById(id);
      if (layoutsipDate == null) {
        break missingId;
      }

      id = R.id.mandateID;
      EditText mandateID = rootView.findViewById(id);
      if (mandateID == null) {
        break missingId;
      }

      id = R.id.maxVal;
      TextView maxVal = rootView.findViewById(id);
      if (maxVal == null) {
        break missingId;
      }

      id = R.id.minAmount;
      TextView minAmount = rootView.findViewById(id);
      if (minAmount == null) {
        break missingId;
      }

      id = R.id.minVal;
      TextView minVal = rootView.findViewById(id);
      if (minVal == null) {
        break missingId;
      }

      id = R.id.nav;
      TextView nav = rootView.findViewById(id);
      if (nav == null) {
        break missingId;
      }

      id = R.id.schemeLayout;
      LinearLayout schemeLayout = rootView.findViewById(id);
      if (schemeLayout == null) {
        break missingId;
      }

      id = R.id.schemeName;
      TextView schemeName = rootView.findViewById(id);
      if (schemeName == null) {
        break missingId;
      }

      id = R.id.sipDate;
      EditText sipDate = rootView.findViewById(id);
      if (sipDate == null) {
        break missingId;
      }

      id = R.id.sipDtLayout;
      LinearLayout sipDtLayout = rootView.findViewById(id);
      if (sipDtLayout == null) {
        break missingId;
      }

      id = R.id.sipLayout;
      LinearLayout sipLayout = rootView.findViewById(id);
      if (sipLayout == null) {
        break missingId;
      }

      id = R.id.startToday;
      LinearLayout startToday = rootView.findViewById(id);
      if (startToday == null) {
        break missingId;
      }

      id = R.id.submitBasket;
      Button submitBasket = rootView.findViewById(id);
      if (submitBasket == null) {
        break missingId;
      }

      // Bound from R.id.swipe_layout; the field name swipeLayout is the camelCase form of that id.
      id = R.id.swipe_layout;
      SwipeRevealLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tenureLbl;
      TextView tenureLbl = rootView.findViewById(id);
      if (tenureLbl == null) {
        break missingId;
      }

      id = R.id.tenure_txt_container;
      LinearLayout tenureTxtContainer = rootView.findViewById(id);
      if (tenureTxtContainer == null) {
        break missingId;
      }

      id = R.id.tenureVal;
      EditText tenureVal = rootView.findViewById(id);
      if (tenureVal == null) {
        break missingId;
      }

      id = R.id.tenureView;
      SeekBar tenureView = rootView.findViewById(id);
      if (tenureView == null) {
        break missingId;
      }

      id = R.id.txnType;
      TextView txnType = rootView.findViewById(id);
      if (txnType == null) {
        break missingId;
      }

      // Last required lookup. Only once this succeeds are all views known to be non-null, so the
      // constructor below never receives null.
      id = R.id.txtMinAmount;
      TextView txtMinAmount = rootView.findViewById(id);
      if (txtMinAmount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout again for the rootView parameter; it is the same object
      // already held as basketInfoLayout.
      return new RowIfdbasketInfoBinding((LinearLayout) rootView, amcIcon, amountBuy, backIcon,
          basketInfoLayout, basketType, btnCancel, buyLayout, chkIcon, edtAmount, elementOne,
          elementTwo, endDate, expandLayout, expandaLayout, folioLayout, folioNo, frequencyView,
          generateToday, imgStar, layoutAmount, layoutBlue, layoutEndDate, layoutMandateID,
          layoutamount, layoutsipDate, mandateID, maxVal, minAmount, minVal, nav, schemeLayout,
          schemeName, sipDate, sipDtLayout, sipLayout, startToday, submitBasket, swipeLayout,
          tenureLbl, tenureTxtContainer, tenureVal, tenureView, txnType, txtMinAmount);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into its
    // package:type/name string, so a missing R.id.nav is reported as a name ending in id/nav
    // rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate are not forced to catch it; its
    // message names the single view that was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
