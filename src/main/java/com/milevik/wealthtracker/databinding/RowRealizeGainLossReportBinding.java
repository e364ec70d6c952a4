/*
 * Gives typed, non-null access to the views of the row_realize_gain_loss_report layout: a CardView
 * root holding three LinearLayouts and sixteen TextViews. Both inflate overloads end in bind,
 * which looks up every child by id in a fixed order and builds the object only when all nineteen
 * are found. The constructor is private, so bind is the only way to get an instance, and its
 * public fields are final. A layout lacking any of the ids makes bind throw a NullPointerException
 * naming the first absent id, so no partly filled binding exists.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class RowRealizeGainLossReportBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the very view passed to bind, the outermost view of
   * the row.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Filled from the id ll_child_items, whose spelling differs from this field's name.
   */
  @NonNull
  public final LinearLayout llChildItems;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llParent;

  /**
   * txtCostVal and txtCostValue come from two different ids; bind requires both, and the same
   * holds for txtSaleVal and txtSaleValue.
   */
  @NonNull
  public final TextView txtCostVal;

  @NonNull
  public final TextView txtCostValue;

  @NonNull
  public final TextView txtGainLoss;

  @NonNull
  public final TextView txtGainLossValue;

  @NonNull
  public final TextView txtInitial;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPurchasePrice;

  @NonNull
  public final TextView txtQuantity;

  @NonNull
  public final TextView txtQuantityValue;

  @NonNull
  public final TextView txtSTT;

  @NonNull
  public final TextView txtSTTValue;

  @NonNull
  public final TextView txtSaleDate;

  @NonNull
  public final TextView txtSalePrice;

  @NonNull
  public final TextView txtSalePriceValue;

  @NonNull
  public final TextView txtSaleVal;

  @NonNull
  public final TextView txtSaleValue;

  /**
   * Only bind calls this, and only after every lookup returned a view, so none of the arguments is
   * null.
   */
  private RowRealizeGainLossReportBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llChildItems, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llParent, @NonNull TextView txtCostVal, @NonNull TextView txtCostValue,
      @NonNull TextView txtGainLoss, @NonNull TextView txtGainLossValue,
      @NonNull TextView txtInitial, @NonNull TextView txtName, @NonNull TextView txtPurchasePrice,
      @NonNull TextView txtQuantity, @NonNull TextView txtQuantityValue, @NonNull TextView txtSTT,
      @NonNull TextView txtSTTValue, @NonNull TextView txtSaleDate, @NonNull TextView txtSalePrice,
      @NonNull TextView txtSalePriceValue, @NonNull TextView txtSaleVal,
      @NonNull TextView txtSaleValue) {
    this.rootView = rootView;
    this.llChildItems = llChildItems;
    this.llMain = llMain;
    this.llParent = llParent;
    this.txtCostVal = txtCostVal;
    this.txtCostValue = txtCostValue;
    this.txtGainLoss = txtGainLoss;
    this.txtGainLossValue = txtGainLossValue;
    this.txtInitial = txtInitial;
    this.txtName = txtName;
    this.txtPurchasePrice = txtPurchasePrice;
    this.txtQuantity = txtQuantity;
    this.txtQuantityValue = txtQuantityValue;
    this.txtSTT = txtSTT;
    this.txtSTTValue = txtSTTValue;
    this.txtSaleDate = txtSaleDate;
    this.txtSalePrice = txtSalePrice;
    this.txtSalePriceValue = txtSalePriceValue;
    this.txtSaleVal = txtSaleVal;
    this.txtSaleValue = txtSaleValue;
  }

  /**
   * Narrows ViewBinding's View return type to CardView, so callers can use card methods without a
   * cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRealizeGainLossReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is attached nowhere;
    // the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRealizeGainLossReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater build layout params from parent, yet it
    // returns the row root itself instead of parent, and bind needs that root to search.
    View root = inflater.inflate(R.layout.row_realize_gain_loss_report, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null here; the row is added with the
      // layout params computed during inflation.
      parent.addView(root);
    }
    // If an id is missing, bind throws after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static RowRealizeGainLossReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each null lookup jumps straight past the constructor with id still set to the failing
    // resource. Example: if txtName is absent, the eight views found before it are dropped and id
    // equals R.id.txtName when the block exits.
    missingId: {
      id = R.id.ll_child_items;
      LinearLayout llChildItems = rootView.findViewById(id);
      if (llChildItems == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llParent;
      LinearLayout llParent = rootView.findViewById(id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.txtCostVal;
      TextView txtCostVal = rootView.findViewById(id);
      if (txtCostVal == null) {
        break missingId;
      }

      id = R.id.txtCostValue;
      TextView txtCostValue = rootView.findViewById(id);
      if (txtCostValue == null) {
        break missingId;
      }

      id = R.id.txtGainLoss;
      TextView txtGainLoss = rootView.findViewById(id);
      if (txtGainLoss == null) {
        break missingId;
      }

      id = R.id.txtGainLossValue;
      TextView txtGainLossValue = rootView.findViewById(id);
      if (txtGainLossValue == null) {
        break missingId;
      }

      id = R.id.txtInitial;
      TextView txtInitial = rootView.findViewById(id);
      if (txtInitial == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPurchasePrice;
      TextView txtPurchasePrice = rootView.findViewById(id);
      if (txtPurchasePrice == null) {
        break missingId;
      }

      id = R.id.txtQuantity;
      TextView txtQuantity = rootView.findViewById(id);
      if (txtQuantity == null) {
        break missingId;
      }

      id = R.id.txtQuantityValue;
      TextView txtQuantityValue = rootView.findViewById(id);
      if (txtQuantityValue == null) {
        break missingId;
      }

      id = R.id.txtSTT;
      TextView txtSTT = rootView.findViewById(id);
      if (txtSTT == null) {
        break missingId;
      }

      id = R.id.txtSTTValue;
      TextView txtSTTValue = rootView.findViewById(id);
      if (txtSTTValue == null) {
        break missingId;
      }

      id = R.id.txtSaleDate;
      TextView txtSaleDate = rootView.findViewById(id);
      if (txtSaleDate == null) {
        break missingId;
      }

      id = R.id.txtSalePrice;
      TextView txtSalePrice = rootView.findViewById(id);
      if (txtSalePrice == null) {
        break missingId;
      }

      id = R.id.txtSalePriceValue;
      TextView txtSalePriceValue = rootView.findViewById(id);
      if (txtSalePriceValue == null) {
        break missingId;
      }

      id = R.id.txtSaleVal;
      TextView txtSaleVal = rootView.findViewById(id);
      if (txtSaleVal == null) {
        break missingId;
      }

      id = R.id.txtSaleValue;
      TextView txtSaleValue = rootView.findViewById(id);
      if (txtSaleValue == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type throws
      // ClassCastException here, after all lookups succeeded.
      return new RowRealizeGainLossReportBinding((CardView) rootView, llChildItems, llMain,
          llParent, txtCostVal, txtCostValue, txtGainLoss, txtGainLossValue, txtInitial, txtName,
          txtPurchasePrice, txtQuantity, txtQuantityValue, txtSTT, txtSTTValue, txtSaleDate,
          txtSalePrice, txtSalePriceValue, txtSaleVal, txtSaleValue);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when a lookup returned null, since the block otherwise returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
