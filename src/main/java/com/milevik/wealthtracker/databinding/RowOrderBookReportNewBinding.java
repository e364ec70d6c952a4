/*
 * Maps the row_order_book_report_new layout to typed fields: many TextViews, several LinearLayout
 * containers, two RelativeLayouts and one plain View. The inflate methods build the view tree and
 * delegate to bind. bind resolves each required child by id in a fixed sequence and constructs the
 * immutable binding only after all twenty-two lookups succeed. The first failed lookup throws
 * NullPointerException with that id's resource name. layoutMoreDetails needs no lookup because it
 * is the root itself.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class RowOrderBookReportNewBinding implements ViewBinding {
  /**
   * Same object that layoutMoreDetails refers to; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountMore;

  @NonNull
  public final TextView exchangeReferenceNoMore;

  @NonNull
  public final TextView folioNoMore;

  @NonNull
  public final TextView isinNoMore;

  @NonNull
  public final LinearLayout layoutClientName;

  @NonNull
  public final LinearLayout layoutColor;

  /**
   * Not a separate child: bind assigns the root view here, so hiding or resizing it affects the
   * whole row.
   */
  @NonNull
  public final LinearLayout layoutMoreDetails;

  @NonNull
  public final LinearLayout modifyLayout;

  @NonNull
  public final TextView navDateMore;

  @NonNull
  public final TextView navMore;

  @NonNull
  public final TextView remarkMore;

  @NonNull
  public final LinearLayout remarkView;

  @NonNull
  public final RelativeLayout rvCancel;

  @NonNull
  public final RelativeLayout rvModify;

  @NonNull
  public final TextView schemeNameMore;

  /**
   * Typed as plain View, so any widget class carrying the seperator_type id satisfies bind; only
   * its absence fails.
   */
  @NonNull
  public final View seperatorType;

  @NonNull
  public final TextView statusMore;

  @NonNull
  public final TextView txtDeleteOrder;

  @NonNull
  public final TextView txtModifyOrder;

  @NonNull
  public final TextView txtPayment;

  @NonNull
  public final TextView txtSell;

  @NonNull
  public final TextView txtTypeMore;

  @NonNull
  public final TextView unitLbl;

  /**
   * Argument order must match the call at the end of bind. Many parameters share the TextView
   * type, so swapping two of them would still compile and bind the wrong views.
   */
  private RowOrderBookReportNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountMore, @NonNull TextView exchangeReferenceNoMore,
      @NonNull TextView folioNoMore, @NonNull TextView isinNoMore,
      @NonNull LinearLayout layoutClientName, @NonNull LinearLayout layoutColor,
      @NonNull LinearLayout layoutMoreDetails, @NonNull LinearLayout modifyLayout,
      @NonNull TextView navDateMore, @NonNull TextView navMore, @NonNull TextView remarkMore,
      @NonNull LinearLayout remarkView, @NonNull RelativeLayout rvCancel,
      @NonNull RelativeLayout rvModify, @NonNull TextView schemeNameMore,
      @NonNull View seperatorType, @NonNull TextView statusMore, @NonNull TextView txtDeleteOrder,
      @NonNull TextView txtModifyOrder, @NonNull TextView txtPayment, @NonNull TextView txtSell,
      @NonNull TextView txtTypeMore, @NonNull TextView unitLbl) {
    this.rootView = rootView;
    this.amountMore = amountMore;
    this.exchangeReferenceNoMore = exchangeReferenceNoMore;
    this.folioNoMore = folioNoMore;
    this.isinNoMore = isinNoMore;
    this.layoutClientName = layoutClientName;
    this.layoutColor = layoutColor;
    this.layoutMoreDetails = layoutMoreDetails;
    this.modifyLayout = modifyLayout;
    this.navDateMore = navDateMore;
    this.navMore = navMore;
    this.remarkMore = remarkMore;
    this.remarkView = remarkView;
    this.rvCancel = rvCancel;
    this.rvModify = rvModify;
    this.schemeNameMore = schemeNameMore;
    this.seperatorType = seperatorType;
    this.statusMore = statusMore;
    this.txtDeleteOrder = txtDeleteOrder;
    this.txtModifyOrder = txtModifyOrder;
    this.txtPayment = txtPayment;
    this.txtSell = txtSell;
    this.txtTypeMore = txtTypeMore;
    this.unitLbl = unitLbl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOrderBookReportNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned row is detached and the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOrderBookReportNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays off here so that bind gets the inflated row. Inflating with attach on would
    // return the parent instead.
    View root = inflater.inflate(R.layout.row_order_book_report_new, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOrderBookReportNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With twenty-two sequential checks, the exception reports only the first missing id in this
    // order. For example, if both navMore and unitLbl are absent, the message names navMore, and
    // unitLbl surfaces only once navMore exists.
    missingId: {
      id = R.id.amountMore;
      TextView amountMore = rootView.findViewById(id);
      if (amountMore == null) {
        break missingId;
      }

      id = R.id.exchangeReferenceNoMore;
      TextView exchangeReferenceNoMore = rootView.findViewById(id);
      if (exchangeReferenceNoMore == null) {
        break missingId;
      }

      id = R.id.folioNoMore;
      TextView folioNoMore = rootView.findViewById(id);
      if (folioNoMore == null) {
        break missingId;
      }

      id = R.id.isinNoMore;
      TextView isinNoMore = rootView.findViewById(id);
      if (isinNoMore == null) {
        break missingId;
      }

      // Uses the id layout_client_name, the same id RowMyTransactionReportBinding looks up for its
      // field of that name.
      id = R.id.layout_client_name;
      LinearLayout layoutClientName = rootView.findViewById(id);
      if (layoutClientName == null) {
        break missingId;
      }

      id = R.id.layoutColor;
      LinearLayout layoutColor = rootView.findViewById(id);
      if (layoutColor == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it never triggers the missing-id path. A root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout layoutMoreDetails = (LinearLayout) rootView;

      id = R.id.modifyLayout;
      LinearLayout modifyLayout = rootView.findViewById(id);
      if (modifyLayout == null) {
        break missingId;
      }

      id = R.id.navDateMore;
      TextView navDateMore = rootView.findViewById(id);
      if (navDateMore == null) {
        break missingId;
      }

      id = R.id.navMore;
      TextView navMore = rootView.findViewById(id);
      if (navMore == null) {
        break missingId;
      }

      id = R.id.remarkMore;
      TextView remarkMore = rootView.findViewById(id);
      if (remarkMore == null) {
        break missingId;
      }

      id = R.id.remarkView;
      LinearLayout remarkView = rootView.findViewById(id);
      if (remarkView == null) {
        break missingId;
      }

      id = R.id.rvCancel;
      RelativeLayout rvCancel = rootView.findViewById(id);
      if (rvCancel == null) {
        break missingId;
      }

      id = R.id.rvModify;
      RelativeLayout rvModify = rootView.findViewById(id);
      if (rvModify == null) {
        break missingId;
      }

      id = R.id.schemeNameMore;
      TextView schemeNameMore = rootView.findViewById(id);
      if (schemeNameMore == null) {
        break missingId;
      }

      id = R.id.seperator_type;
      // The target type here is View, so this lookup involves no narrowing cast and can fail only
      // by returning null.
      View seperatorType = rootView.findViewById(id);
      if (seperatorType == null) {
        break missingId;
      }

      id = R.id.statusMore;
      TextView statusMore = rootView.findViewById(id);
      if (statusMore == null) {
        break missingId;
      }

      id = R.id.txtDeleteOrder;
      TextView txtDeleteOrder = rootView.findViewById(id);
      if (txtDeleteOrder == null) {
        break missingId;
      }

      id = R.id.txtModifyOrder;
      TextView txtModifyOrder = rootView.findViewById(id);
      if (txtModifyOrder == null) {
        break missingId;
      }

      id = R.id.txtPayment;
      TextView txtPayment = rootView.findViewById(id);
      if (txtPayment == null) {
        break missingId;
      }

      id = R.id.txtSell;
      TextView txtSell = rootView.findViewById(id);
      if (txtSell == null) {
        break missingId;
      }

      id = R.id.txtTypeMore;
      TextView txtTypeMore = rootView.findViewById(id);
      if (txtTypeMore == null) {
        break missingId;
      }

      id = R.id.unitLbl;
      TextView unitLbl = rootView.findViewById(id);
      if (unitLbl == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view, so each @NonNull field really holds a
      // non-null view.
      return new RowOrderBookReportNewBinding((LinearLayout) rootView, amountMore,
          exchangeReferenceNoMore, folioNoMore, isinNoMore, layoutClientName, layoutColor,
          layoutMoreDetails, modifyLayout, navDateMore, navMore, remarkMore, remarkView, rvCancel,
          rvModify, schemeNameMore, seperatorType, statusMore, txtDeleteOrder, txtModifyOrder,
          txtPayment, txtSell, txtTypeMore, unitLbl);
    }
    // getResourceName turns the id into a package-qualified name such as one ending in id/unitLbl.
    // It throws Resources.NotFoundException itself if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
