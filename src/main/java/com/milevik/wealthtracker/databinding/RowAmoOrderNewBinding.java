/*
 * Binds the row_amo_order_new layout to its LinearLayout root and fifteen fields: ten TextViews,
 * two RelativeLayouts, one LinearLayout found by id, one plain View, and the root itself exposed
 * again as layoutMoreDetails. inflate creates the row unattached and adds it to the parent only on
 * request. bind then looks up fourteen ids in order and builds the binding only when every one is
 * found.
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

public final class RowAmoOrderNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountMore;

  @NonNull
  public final LinearLayout layoutColor;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and getRoot() are the
   * same object, and changing the visibility or padding of one changes the other.
   */
  @NonNull
  public final LinearLayout layoutMoreDetails;

  @NonNull
  public final TextView navMore;

  @NonNull
  public final TextView optionMore;

  @NonNull
  public final RelativeLayout rvCancel;

  @NonNull
  public final RelativeLayout rvModify;

  @NonNull
  public final TextView schemeCodeMore;

  @NonNull
  public final TextView schemeNameMore;

  /**
   * Typed as a plain View and found under the id seperator_type, the one field whose name differs
   * from its id.
   */
  @NonNull
  public final View seperatorType;

  @NonNull
  public final TextView transactionIdMore;

  @NonNull
  public final TextView txtDeleteOrder;

  @NonNull
  public final TextView txtModifyOrder;

  @NonNull
  public final TextView txtTypeMore;

  @NonNull
  public final TextView unitLbl;

  /**
   * The argument order must match the call in bind: ten parameters are TextViews, so a swapped
   * pair still compiles but wires the wrong views.
   */
  private RowAmoOrderNewBinding(@NonNull LinearLayout rootView, @NonNull TextView amountMore,
      @NonNull LinearLayout layoutColor, @NonNull LinearLayout layoutMoreDetails,
      @NonNull TextView navMore, @NonNull TextView optionMore, @NonNull RelativeLayout rvCancel,
      @NonNull RelativeLayout rvModify, @NonNull TextView schemeCodeMore,
      @NonNull TextView schemeNameMore, @NonNull View seperatorType,
      @NonNull TextView transactionIdMore, @NonNull TextView txtDeleteOrder,
      @NonNull TextView txtModifyOrder, @NonNull TextView txtTypeMore, @NonNull TextView unitLbl) {
    this.rootView = rootView;
    this.amountMore = amountMore;
    this.layoutColor = layoutColor;
    this.layoutMoreDetails = layoutMoreDetails;
    this.navMore = navMore;
    this.optionMore = optionMore;
    this.rvCancel = rvCancel;
    this.rvModify = rvModify;
    this.schemeCodeMore = schemeCodeMore;
    this.schemeNameMore = schemeNameMore;
    this.seperatorType = seperatorType;
    this.transactionIdMore = transactionIdMore;
    this.txtDeleteOrder = txtDeleteOrder;
    this.txtModifyOrder = txtModifyOrder;
    this.txtTypeMore = txtTypeMore;
    this.unitLbl = unitLbl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAmoOrderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAmoOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the row root; parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.row_amo_order_new, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, because it is cast twice: once for layoutMoreDetails and once
   * for the root field.
   */
  @NonNull
  public static RowAmoOrderNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.amountMore;
      TextView amountMore = rootView.findViewById(id);
      if (amountMore == null) {
        break missingId;
      }

      id = R.id.layoutColor;
      LinearLayout layoutColor = rootView.findViewById(id);
      if (layoutColor == null) {
        break missingId;
      }

      // This cast runs between the layoutColor and navMore lookups. A root of another type throws
      // ClassCastException here, before the remaining lookups, so it hides a missing navMore or
      // later id. A missing amountMore or layoutColor is still reported first.
      LinearLayout layoutMoreDetails = (LinearLayout) rootView;

      id = R.id.navMore;
      TextView navMore = rootView.findViewById(id);
      if (navMore == null) {
        break missingId;
      }

      id = R.id.optionMore;
      TextView optionMore = rootView.findViewById(id);
      if (optionMore == null) {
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

      id = R.id.schemeCodeMore;
      TextView schemeCodeMore = rootView.findViewById(id);
      if (schemeCodeMore == null) {
        break missingId;
      }

      id = R.id.schemeNameMore;
      TextView schemeNameMore = rootView.findViewById(id);
      if (schemeNameMore == null) {
        break missingId;
      }

      id = R.id.seperator_type;
      // Only null is rejected; a view of any class with this id passes.
      View seperatorType = rootView.findViewById(id);
      if (seperatorType == null) {
        break missingId;
      }

      id = R.id.transactionIdMore;
      TextView transactionIdMore = rootView.findViewById(id);
      if (transactionIdMore == null) {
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

      // This root cast repeats the one above, so it cannot fail once that one has passed.
      return new RowAmoOrderNewBinding((LinearLayout) rootView, amountMore, layoutColor,
          layoutMoreDetails, navMore, optionMore, rvCancel, rvModify, schemeCodeMore,
          schemeNameMore, seperatorType, transactionIdMore, txtDeleteOrder, txtModifyOrder,
          txtTypeMore, unitLbl);
    }
    // Example: a layout without rvModify breaks out right after rvCancel succeeds, so the message
    // ends in :id/rvModify and schemeCodeMore and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
