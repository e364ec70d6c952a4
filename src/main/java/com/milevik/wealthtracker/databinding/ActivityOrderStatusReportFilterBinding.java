/*
 * Wraps the activity_order_status_report_filter layout, whose root is a LinearLayout, exposing
 * twenty child views, among them two EditText date fields, their two Material TextInputLayout
 * wrappers, an AppCompat Toolbar inside an AppBarLayout, and a set of LinearLayout containers and
 * TextView labels. inflate produces the tree and bind resolves each child by ID, in the order the
 * fields are declared, before building the holder. Any absent ID ends binding with a
 * NullPointerException naming the first absent ID, so no partly filled holder is ever returned.
 * Fields are final, so a holder always reflects the tree it was bound to.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.milevik.wealthtracker.R;

public final class ActivityOrderStatusReportFilterBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; the constructor receives it already cast to
   * LinearLayout by bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final EditText fromDate;

  /**
   * Declared as a plain View, so the lookup accepts a view of any class carrying the hrIsAssign
   * ID; only absence of the ID fails.
   */
  @NonNull
  public final View hrIsAssign;

  @NonNull
  public final ImageView imgBtnClose;

  @NonNull
  public final ImageView imgright;

  @NonNull
  public final LinearLayout layoutAddStatus;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final LinearLayout layoutTxnType;

  @NonNull
  public final LinearLayout layoutaddTxnType;

  @NonNull
  public final LinearLayout layoutdate;

  /**
   * layoutfromdate and layouttodate are Material TextInputLayout containers and are held
   * separately from the fromDate and toDate EditText fields.
   */
  @NonNull
  public final TextInputLayout layoutfromdate;

  @NonNull
  public final TextInputLayout layouttodate;

  @NonNull
  public final TextView lblStatus;

  @NonNull
  public final TextView lblTaskDate;

  @NonNull
  public final TextView lblTxnType;

  @NonNull
  public final TextView status;

  @NonNull
  public final EditText toDate;

  /**
   * This is the androidx.appcompat Toolbar, so the view with this ID must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txnType;

  @NonNull
  public final TextView txttoolbartitle;

  private ActivityOrderStatusReportFilterBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull EditText fromDate, @NonNull View hrIsAssign,
      @NonNull ImageView imgBtnClose, @NonNull ImageView imgright,
      @NonNull LinearLayout layoutAddStatus, @NonNull LinearLayout layoutStatus,
      @NonNull LinearLayout layoutTxnType, @NonNull LinearLayout layoutaddTxnType,
      @NonNull LinearLayout layoutdate, @NonNull TextInputLayout layoutfromdate,
      @NonNull TextInputLayout layouttodate, @NonNull TextView lblStatus,
      @NonNull TextView lblTaskDate, @NonNull TextView lblTxnType, @NonNull TextView status,
      @NonNull EditText toDate, @NonNull Toolbar toolbar, @NonNull TextView txnType,
      @NonNull TextView txttoolbartitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.fromDate = fromDate;
    this.hrIsAssign = hrIsAssign;
    this.imgBtnClose = imgBtnClose;
    this.imgright = imgright;
    this.layoutAddStatus = layoutAddStatus;
    this.layoutStatus = layoutStatus;
    this.layoutTxnType = layoutTxnType;
    this.layoutaddTxnType = layoutaddTxnType;
    this.layoutdate = layoutdate;
    this.layoutfromdate = layoutfromdate;
    this.layouttodate = layouttodate;
    this.lblStatus = lblStatus;
    this.lblTaskDate = lblTaskDate;
    this.lblTxnType = lblTxnType;
    this.status = status;
    this.toDate = toDate;
    this.toolbar = toolbar;
    this.txnType = txnType;
    this.txttoolbartitle = txttoolbartitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderStatusReportFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderStatusReportFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching and makes it return the layout root,
    // which bind needs, instead of parent.
    View root = inflater.inflate(R.layout.activity_order_status_report_filter, parent, false);
    if (attachToParent) {
      // This branch requires a non-null parent; a null parent with attachToParent true fails with
      // NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderStatusReportFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup first records its ID in id; a failed check breaks out of the labelled block
      // with that ID still stored, so later lookups are skipped.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.fromDate;
      EditText fromDate = rootView.findViewById(id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.hrIsAssign;
      // findViewById searches rootView and its descendants, so these views may sit at any depth,
      // such as inside appbar or layoutdate.
      View hrIsAssign = rootView.findViewById(id);
      if (hrIsAssign == null) {
        break missingId;
      }

      id = R.id.imgBtnClose;
      ImageView imgBtnClose = rootView.findViewById(id);
      if (imgBtnClose == null) {
        break missingId;
      }

      id = R.id.imgright;
      ImageView imgright = rootView.findViewById(id);
      if (imgright == null) {
        break missingId;
      }

      id = R.id.layoutAddStatus;
      LinearLayout layoutAddStatus = rootView.findViewById(id);
      if (layoutAddStatus == null) {
        break missingId;
      }

      id = R.id.layoutStatus;
      LinearLayout layoutStatus = rootView.findViewById(id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.layoutTxnType;
      LinearLayout layoutTxnType = rootView.findViewById(id);
      if (layoutTxnType == null) {
        break missingId;
      }

      id = R.id.layoutaddTxnType;
      LinearLayout layoutaddTxnType = rootView.findViewById(id);
      if (layoutaddTxnType == null) {
        break missingId;
      }

      id = R.id.layoutdate;
      LinearLayout layoutdate = rootView.findViewById(id);
      if (layoutdate == null) {
        break missingId;
      }

      id = R.id.layoutfromdate;
      TextInputLayout layoutfromdate = rootView.findViewById(id);
      if (layoutfromdate == null) {
        break missingId;
      }

      id = R.id.layouttodate;
      TextInputLayout layouttodate = rootView.findViewById(id);
      if (layouttodate == null) {
        break missingId;
      }

      id = R.id.lblStatus;
      TextView lblStatus = rootView.findViewById(id);
      if (lblStatus == null) {
        break missingId;
      }

      id = R.id.lblTaskDate;
      TextView lblTaskDate = rootView.findViewById(id);
      if (lblTaskDate == null) {
        break missingId;
      }

      id = R.id.lblTxnType;
      TextView lblTxnType = rootView.findViewById(id);
      if (lblTxnType == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.toDate;
      EditText toDate = rootView.findViewById(id);
      if (toDate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txnType;
      TextView txnType = rootView.findViewById(id);
      if (txnType == null) {
        break missingId;
      }

      id = R.id.txttoolbartitle;
      TextView txttoolbartitle = rootView.findViewById(id);
      if (txttoolbartitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ActivityOrderStatusReportFilterBinding((LinearLayout) rootView, appbar, fromDate,
          hrIsAssign, imgBtnClose, imgright, layoutAddStatus, layoutStatus, layoutTxnType,
          layoutaddTxnType, layoutdate, layoutfromdate, layouttodate, lblStatus, lblTaskDate,
          lblTxnType, status, toDate, toolbar, txnType, txttoolbartitle);
    }
    // Example: if toolbar is absent, the seventeen lookups before it succeed, id is left at
    // R.id.toolbar, and the message ends with that ID's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
