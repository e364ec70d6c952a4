/*
 * Inflates the row_foliowise_txn_report_new layout, or wraps a row that is already inflated, and
 * keeps its six child views in public final fields next to the LinearLayout root. Both inflate
 * overloads end in bind, and bind is the only caller of the private constructor, so every instance
 * holds all six views non-null. If an id is not found, binding stops with a NullPointerException
 * that names that id. A root that is not a LinearLayout fails its cast with a ClassCastException
 * instead.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.CustomView.VerticalTextView;

public final class RowFoliowiseTxnReportNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtPl;

  @NonNull
  public final TextView txtPurchasenav;

  @NonNull
  public final TextView txtPurchaseunits;

  @NonNull
  public final TextView txtTxndate;

  @NonNull
  public final VerticalTextView txtTxntype;

  @NonNull
  public final TextView txtXirr;

  private RowFoliowiseTxnReportNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtPl, @NonNull TextView txtPurchasenav,
      @NonNull TextView txtPurchaseunits, @NonNull TextView txtTxndate,
      @NonNull VerticalTextView txtTxntype, @NonNull TextView txtXirr) {
    this.rootView = rootView;
    this.txtPl = txtPl;
    this.txtPurchasenav = txtPurchasenav;
    this.txtPurchaseunits = txtPurchaseunits;
    this.txtTxndate = txtTxndate;
    this.txtTxntype = txtTxntype;
    this.txtXirr = txtXirr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFoliowiseTxnReportNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the row stays detached, and the layout_ attributes on its root
    // get no parent LayoutParams to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFoliowiseTxnReportNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the row itself rather than the parent,
    // which is the root that bind expects. The parent is still used to build LayoutParams for that
    // root.
    View root = inflater.inflate(R.layout.row_foliowise_txn_report_new, parent, false);
    // When attachToParent is true, the caller must pass a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFoliowiseTxnReportNewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it still holds the first id that was not
    // found. The views are checked in this fixed order, and only that first missing id is
    // reported.
    missingId: {
      id = R.id.txt_pl;
      TextView txtPl = rootView.findViewById(id);
      if (txtPl == null) {
        break missingId;
      }

      id = R.id.txt_purchasenav;
      TextView txtPurchasenav = rootView.findViewById(id);
      if (txtPurchasenav == null) {
        break missingId;
      }

      id = R.id.txt_purchaseunits;
      TextView txtPurchaseunits = rootView.findViewById(id);
      if (txtPurchaseunits == null) {
        break missingId;
      }

      id = R.id.txt_txndate;
      TextView txtTxndate = rootView.findViewById(id);
      if (txtTxndate == null) {
        break missingId;
      }

      id = R.id.txt_txntype;
      // findViewById infers the type from this assignment, so a view with this id but of another
      // class throws a ClassCastException here, not a NullPointerException.
      VerticalTextView txtTxntype = rootView.findViewById(id);
      if (txtTxntype == null) {
        break missingId;
      }

      id = R.id.txt_xirr;
      TextView txtXirr = rootView.findViewById(id);
      if (txtXirr == null) {
        break missingId;
      }

      return new RowFoliowiseTxnReportNewBinding((LinearLayout) rootView, txtPl, txtPurchasenav,
          txtPurchaseunits, txtTxndate, txtTxntype, txtXirr);
    }
    // getResourceName turns the int id into its full package:id/entry name for the message, so a
    // missing txt_xirr yields a name ending in id/txt_xirr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
