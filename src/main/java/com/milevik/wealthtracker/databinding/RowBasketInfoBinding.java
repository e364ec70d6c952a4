/*
 * Turns the inflated row_basket_info layout into typed, final references to its views, so callers
 * reach each view without looking it up again. A binding is made either through an inflate
 * overload, which inflates the layout and hands its root to bind, or by calling bind directly on a
 * root that is already inflated. bind finds every required child in a fixed order and builds the
 * object only when all are present. Otherwise it throws a NullPointerException naming the first id
 * it could not find. After construction the object only holds references: it adds no listeners and
 * keeps no other state.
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

public final class RowBasketInfoBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns it, and basketInfoLayout holds
   * this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView amcIcon;

  @NonNull
  public final EditText amountBuy;

  @NonNull
  public final ImageView backIcon;

  /**
   * Not found by id: bind assigns the root view itself here, so basketInfoLayout and getRoot() are
   * one object, and changing its visibility or padding changes the whole inflated row.
   */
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

  /**
   * Filled from the id element_one, while elementTwo below comes from element_two, so renaming
   * either field does not rename the id.
   */
  @NonNull
  public final SegmentedTab elementOne;

  @NonNull
  public final SegmentedTab elementTwo;

  @NonNull
  public final EditText endDate;

  /**
   * Filled from the id expand_layout; expandaLayout below is a separate field filled by its own
   * lookup of the id expandaLayout.
   */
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

  /**
   * Filled from the id layoutAmount; layoutamount further down is a separate field from the id
   * layoutamount. The names differ only in the case of one letter, so mixing them up in caller
   * code compiles but reaches the other view.
   */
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
  public final TextView minAmountBuy;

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

  /**
   * Filled from the id swipe_layout.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView tenureLbl;

  /**
   * Filled from the id tenure_txt_container.
   */
  @NonNull
  public final LinearLayout tenureTxtContainer;

  @NonNull
  public final EditText tenureVal;

  @NonNull
  public final SeekBar tenureView;

  @NonNull
  public final TextView txnType;

  /**
   * Private, so instances come only from bind, which passes only non-null references it has
   * already checked; the body just stores each one.
   */
  private RowBasketInfoBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView amcIcon,
      @NonNull EditText amountBuy, @NonNull ImageView backIcon,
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
      @NonNull TextView minAmountBuy, @NonNull TextView minVal, @NonNull TextView nav,
      @NonNull LinearLayout schemeLayout, @NonNull TextView schemeName, @NonNull EditText sipDate,
      @NonNull LinearLayout sipDtLayout, @NonNull LinearLayout sipLayout,
      @NonNull LinearLayout startToday, @NonNull Button submitBasket,
      @NonNull SwipeRevealLayout swipeLayout, @NonNull TextView tenureLbl,
      @NonNull LinearLayout tenureTxtContainer, @NonNull EditText tenureVal,
      @NonNull SeekBar tenureView, @NonNull TextView txnType) {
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
    this.minAmountBuy = minAmountBuy;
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
  }

  /**
   * Returns the exact view bind received, typed as LinearLayout, which is the same object as
   * basketInfoLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBasketInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no LayoutParams from a container, and
    // the new view is attached nowhere.
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is only used by the inflater to build the root's LayoutParams. Attaching is
   * done here with addView, and only when attachToParent is true, so passing true needs a non-null
   * parent.
   */
  @NonNull
  public static RowBasketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root itself. Passing true would return the
    // parent instead, and bind would then search and cast the parent rather than the row.
    View root = inflater.inflate(R.layout.row_basket_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so getRoot on the result is the row view
    // and not the parent.
    return bind(root);
  }

  /**
   * Checks the required children in a fixed order and stops at the first null, so when several ids
   * are absent only the earliest in this order is reported. findViewById searches rootView and its
   * descendants and returns the first match. If a view of a different class carries the id, the
   * assignment throws ClassCastException rather than this method's NullPointerException.
   */
  @NonNull
  public static RowBasketInfoBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Every successful path returns from inside this block, so control reaches the code after it
    // only through a break, with id holding the id that was not found.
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

      // No lookup here: the root must itself be a LinearLayout. If it is not, this cast throws
      // ClassCastException, and the ids after this point are never checked.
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

      id = R.id.minAmountBuy;
      TextView minAmountBuy = rootView.findViewById(id);
      if (minAmountBuy == null) {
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

      // Reached only when all 43 lookups succeed; together with the root these fill the 44 public
      // fields. The arguments must follow the constructor's parameter order, and the root is
      // passed twice, as rootView and basketInfoLayout. Neighbours such as minAmount, minAmountBuy
      // and minVal share a type, so swapping them still compiles but leaves each field pointing at
      // the wrong view.
      return new RowBasketInfoBinding((LinearLayout) rootView, amcIcon, amountBuy, backIcon,
          basketInfoLayout, basketType, btnCancel, buyLayout, chkIcon, edtAmount, elementOne,
          elementTwo, endDate, expandLayout, expandaLayout, folioLayout, folioNo, frequencyView,
          generateToday, imgStar, layoutAmount, layoutBlue, layoutEndDate, layoutMandateID,
          layoutamount, layoutsipDate, mandateID, maxVal, minAmount, minAmountBuy, minVal, nav,
          schemeLayout, schemeName, sipDate, sipDtLayout, sipLayout, startToday, submitBasket,
          swipeLayout, tenureLbl, tenureTxtContainer, tenureVal, tenureView, txnType);
    }
    // getResourceName gives the package:type/entry form, so a missing nav view is reported with
    // type id and entry nav rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of inflate or bind see it at runtime only, at the
    // moment a row is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
