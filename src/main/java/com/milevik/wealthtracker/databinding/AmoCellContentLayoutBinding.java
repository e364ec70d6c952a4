/*
 * Exposes the views of the order-detail cell content as typed fields. Either inflate method builds
 * the layout and passes its root to bind. bind looks up each child view by ID in a fixed order and
 * stops at the first one that is absent, reporting its resource name. One field,
 * layoutMoreDetails, is not found by ID: it is the root itself, cast to LinearLayout. Callers
 * therefore reach the same container through getRoot and through that field.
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

public final class AmoCellContentLayoutBinding implements ViewBinding {
  /**
   * bind casts the passed view to this type, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountMore;

  @NonNull
  public final LinearLayout layoutColor;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root instead of
   * searching for it; changes to its visibility or children act on the whole cell.
   */
  @NonNull
  public final LinearLayout layoutMoreDetails;

  @NonNull
  public final TextView navMore;

  @NonNull
  public final TextView optionMore;

  /**
   * rvCancel and rvModify are RelativeLayout containers; a layout element with one of these IDs
   * but of another class fails with ClassCastException during bind.
   */
  @NonNull
  public final RelativeLayout rvCancel;

  @NonNull
  public final RelativeLayout rvModify;

  @NonNull
  public final TextView schemeCodeMore;

  @NonNull
  public final TextView schemeNameMore;

  /**
   * Typed as a plain View, so any element with the seperator_type ID satisfies the lookup.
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
   * Private so every instance comes from bind with all fifteen views resolved; the argument order
   * must match the call at the end of bind.
   */
  private AmoCellContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountMore, @NonNull LinearLayout layoutColor,
      @NonNull LinearLayout layoutMoreDetails, @NonNull TextView navMore,
      @NonNull TextView optionMore, @NonNull RelativeLayout rvCancel, @NonNull RelativeLayout rvModify,
      @NonNull TextView schemeCodeMore, @NonNull TextView schemeNameMore,
      @NonNull View seperatorType, @NonNull TextView transactionIdMore,
      @NonNull TextView txtDeleteOrder, @NonNull TextView txtModifyOrder,
      @NonNull TextView txtTypeMore, @NonNull TextView unitLbl) {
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
  public static AmoCellContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmoCellContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false takes only layout parameters from the parent, so addView
    // below is the single point of attachment; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.amo_cell_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmoCellContentLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is assigned before each search, so on a break it holds the ID of the missing view. With
    // two views missing, for example navMore and unitLbl, the earlier lookup, navMore, is the one
    // reported.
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

      // No lookup and no null check: the root is used directly, so this step never breaks out, and
      // a root of another type throws ClassCastException here.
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

      // Uses the same seperator_type resource ID that the cell title layout binds, so both
      // bindings depend on that one name.
      id = R.id.seperator_type;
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

      // Passes rootView twice, cast once as the root and already held as layoutMoreDetails, so the
      // binding keeps two references to one view.
      return new AmoCellContentLayoutBinding((LinearLayout) rootView, amountMore, layoutColor,
          layoutMoreDetails, navMore, optionMore, rvCancel, rvModify, schemeCodeMore,
          schemeNameMore, seperatorType, transactionIdMore, txtDeleteOrder, txtModifyOrder,
          txtTypeMore, unitLbl);
    }
    // Converts the stored numeric ID into its package:type/entry resource name for the exception
    // message; bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
