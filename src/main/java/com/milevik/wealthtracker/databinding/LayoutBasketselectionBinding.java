/*
 * Gives typed access to the views of the basket selection layout so callers can skip their own
 * lookups. Either inflate the layout through one of the two inflate methods or wrap an existing
 * tree with bind; both paths end in bind. bind looks up each required child by ID and fails on the
 * first one it cannot find, so a returned instance never holds a null view. Callers then read the
 * public final fields and use getRoot to place the tree on screen. The views are fixed when the
 * binding is built, so there is no later state to keep in sync.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.CustomView.SegmentedGroup;
import com.milevik.wealthtracker.investpal.CustomView.SegmentedTab;

/**
 * Holds the LinearLayout root plus 27 child views, each one declared non-null. The constructor is
 * private, so bind is the only place an instance is created.
 */
public final class LayoutBasketselectionBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot, which returns it as its concrete
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SegmentedGroup basketType;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final SegmentedTab elementOne;

  @NonNull
  public final SegmentedTab elementTwo;

  @NonNull
  public final EditText endDate;

  @NonNull
  public final TextInputLayout folioLayout;

  @NonNull
  public final EditText folioNo;

  @NonNull
  public final RecyclerView frequencyView;

  @NonNull
  public final CheckBox generateToday;

  @NonNull
  public final TextInputLayout layoutAmount;

  @NonNull
  public final TextInputLayout layoutEndDate;

  @NonNull
  public final LinearLayout layoutLumpsum;

  @NonNull
  public final TextInputLayout layoutMandateID;

  @NonNull
  public final LinearLayout layoutSIP;

  /**
   * Not the same as layoutAmount above, which differs only in letter case. The two fields come
   * from the separate IDs R.id.layoutamount and R.id.layoutAmount, and bind checks each of them on
   * its own.
   */
  @NonNull
  public final TextInputLayout layoutamount;

  @NonNull
  public final TextInputLayout layoutsipDate;

  @NonNull
  public final EditText lumpsumAmount;

  @NonNull
  public final EditText mandateID;

  @NonNull
  public final TextView maxVal;

  @NonNull
  public final TextView minAmount;

  @NonNull
  public final TextView minVal;

  @NonNull
  public final EditText sipDate;

  @NonNull
  public final TextView tenureLbl;

  @NonNull
  public final SeekBar tenureSeekbar;

  @NonNull
  public final EditText tenureVal;

  private LayoutBasketselectionBinding(@NonNull LinearLayout rootView,
      @NonNull SegmentedGroup basketType, @NonNull Button btnCancel, @NonNull Button btnSubmit,
      @NonNull EditText edtAmount, @NonNull SegmentedTab elementOne,
      @NonNull SegmentedTab elementTwo, @NonNull EditText endDate,
      @NonNull TextInputLayout folioLayout, @NonNull EditText folioNo,
      @NonNull RecyclerView frequencyView, @NonNull CheckBox generateToday,
      @NonNull TextInputLayout layoutAmount, @NonNull TextInputLayout layoutEndDate,
      @NonNull LinearLayout layoutLumpsum, @NonNull TextInputLayout layoutMandateID,
      @NonNull LinearLayout layoutSIP, @NonNull TextInputLayout layoutamount,
      @NonNull TextInputLayout layoutsipDate, @NonNull EditText lumpsumAmount,
      @NonNull EditText mandateID, @NonNull TextView maxVal, @NonNull TextView minAmount,
      @NonNull TextView minVal, @NonNull EditText sipDate, @NonNull TextView tenureLbl,
      @NonNull SeekBar tenureSeekbar, @NonNull EditText tenureVal) {
    this.rootView = rootView;
    this.basketType = basketType;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.edtAmount = edtAmount;
    this.elementOne = elementOne;
    this.elementTwo = elementTwo;
    this.endDate = endDate;
    this.folioLayout = folioLayout;
    this.folioNo = folioNo;
    this.frequencyView = frequencyView;
    this.generateToday = generateToday;
    this.layoutAmount = layoutAmount;
    this.layoutEndDate = layoutEndDate;
    this.layoutLumpsum = layoutLumpsum;
    this.layoutMandateID = layoutMandateID;
    this.layoutSIP = layoutSIP;
    this.layoutamount = layoutamount;
    this.layoutsipDate = layoutsipDate;
    this.lumpsumAmount = lumpsumAmount;
    this.mandateID = mandateID;
    this.maxVal = maxVal;
    this.minAmount = minAmount;
    this.minVal = minVal;
    this.sipDate = sipDate;
    this.tenureLbl = tenureLbl;
    this.tenureSeekbar = tenureSeekbar;
    this.tenureVal = tenureVal;
  }

  /**
   * Returns the same view that was passed to bind, typed as LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Because no parent is given, the root's own layout_
   * attributes get no LayoutParams until the view is added to a container.
   */
  @NonNull
  public static LayoutBasketselectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBasketselectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so it can supply LayoutParams for the root. Attaching is done
    // by hand below, because inflating with attach set to true returns the parent, not the new
    // root, and bind needs the root.
    View root = inflater.inflate(R.layout.layout_basketselection, parent, false);
    // The parent must be non-null whenever attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a tree that is already inflated, for example one from an include. Its root must
   * be a LinearLayout for the cast at the end to work.
   */
  @NonNull
  public static LayoutBasketselectionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, the error names the
      // first one in this sequence.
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

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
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

      id = R.id.layoutAmount;
      TextInputLayout layoutAmount = rootView.findViewById(id);
      if (layoutAmount == null) {
        break missingId;
      }

      id = R.id.layoutEndDate;
      TextInputLayout layoutEndDate = rootView.findViewById(id);
      if (layoutEndDate == null) {
        break missingId;
      }

      id = R.id.layoutLumpsum;
      LinearLayout layoutLumpsum = rootView.findViewById(id);
      if (layoutLumpsum == null) {
        break missingId;
      }

      id = R.id.layoutMandateID;
      TextInputLayout layoutMandateID = rootView.findViewById(id);
      if (layoutMandateID == null) {
        break missingId;
      }

      id = R.id.layoutSIP;
      LinearLayout layoutSIP = rootView.findViewById(id);
      if (layoutSIP == null) {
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

      id = R.id.lumpsumAmount;
      EditText lumpsumAmount = rootView.findViewById(id);
      if (lumpsumAmount == null) {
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

      id = R.id.sipDate;
      EditText sipDate = rootView.findViewById(id);
      if (sipDate == null) {
        break missingId;
      }

      id = R.id.tenureLbl;
      TextView tenureLbl = rootView.findViewById(id);
      if (tenureLbl == null) {
        break missingId;
      }

      id = R.id.tenureSeekbar;
      SeekBar tenureSeekbar = rootView.findViewById(id);
      if (tenureSeekbar == null) {
        break missingId;
      }

      id = R.id.tenureVal;
      EditText tenureVal = rootView.findViewById(id);
      if (tenureVal == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeed. The cast still throws ClassCastException if the
      // root is some other kind of view.
      return new LayoutBasketselectionBinding((LinearLayout) rootView, basketType, btnCancel,
          btnSubmit, edtAmount, elementOne, elementTwo, endDate, folioLayout, folioNo, frequencyView,
          generateToday, layoutAmount, layoutEndDate, layoutLumpsum, layoutMandateID, layoutSIP,
          layoutamount, layoutsipDate, lumpsumAmount, mandateID, maxVal, minAmount, minVal, sipDate,
          tenureLbl, tenureSeekbar, tenureVal);
    }
    // Turns the numeric ID into its full resource name of the form package:type/entry. For
    // example, a missing tenureVal gives a message ending in ":id/tenureVal".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not a checked exception, so callers are not forced to handle a
    // layout that lacks one of the required views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
