/*
 * Binds the row_reits layout: a LinearLayout root, three LinearLayouts and nineteen TextViews,
 * exposed as final non-null fields. inflate builds the view tree and hands its root to bind. bind
 * looks up all twenty-two children in order and calls the private constructor only when each one
 * exists. If any id has no view, bind reports that first absent id in a NullPointerException
 * instead of returning a binding.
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

public final class RowReitsBinding implements ViewBinding {
  /**
   * Same object that bind received; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * lblxirr and xirr are two separate ids; bind looks up lblxirr first and xirr last, and both
   * must be present.
   */
  @NonNull
  public final TextView lblxirr;

  /**
   * Comes from the id ll_child_items, not an id spelled like this field.
   */
  @NonNull
  public final LinearLayout llChildItems;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView txtAbsGain;

  @NonNull
  public final TextView txtAbsGainLoss;

  @NonNull
  public final TextView txtCapitalReduction;

  @NonNull
  public final TextView txtCost;

  @NonNull
  public final TextView txtCostValue;

  @NonNull
  public final TextView txtDivident;

  @NonNull
  public final TextView txtInitial;

  @NonNull
  public final TextView txtInterestAmount;

  @NonNull
  public final TextView txtLine1;

  @NonNull
  public final TextView txtLine2;

  @NonNull
  public final TextView txtMarket;

  @NonNull
  public final TextView txtMarketPrice;

  @NonNull
  public final TextView txtMarketValue;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPurchasePrice;

  @NonNull
  public final TextView txtQty;

  @NonNull
  public final TextView txtQtyVal;

  @NonNull
  public final TextView xirr;

  private RowReitsBinding(@NonNull LinearLayout rootView, @NonNull TextView lblxirr,
      @NonNull LinearLayout llChildItems, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llParent, @NonNull TextView txtAbsGain,
      @NonNull TextView txtAbsGainLoss, @NonNull TextView txtCapitalReduction,
      @NonNull TextView txtCost, @NonNull TextView txtCostValue, @NonNull TextView txtDivident,
      @NonNull TextView txtInitial, @NonNull TextView txtInterestAmount,
      @NonNull TextView txtLine1, @NonNull TextView txtLine2, @NonNull TextView txtMarket,
      @NonNull TextView txtMarketPrice, @NonNull TextView txtMarketValue, @NonNull TextView txtName,
      @NonNull TextView txtPurchasePrice, @NonNull TextView txtQty, @NonNull TextView txtQtyVal,
      @NonNull TextView xirr) {
    this.rootView = rootView;
    this.lblxirr = lblxirr;
    this.llChildItems = llChildItems;
    this.llMain = llMain;
    this.llParent = llParent;
    this.txtAbsGain = txtAbsGain;
    this.txtAbsGainLoss = txtAbsGainLoss;
    this.txtCapitalReduction = txtCapitalReduction;
    this.txtCost = txtCost;
    this.txtCostValue = txtCostValue;
    this.txtDivident = txtDivident;
    this.txtInitial = txtInitial;
    this.txtInterestAmount = txtInterestAmount;
    this.txtLine1 = txtLine1;
    this.txtLine2 = txtLine2;
    this.txtMarket = txtMarket;
    this.txtMarketPrice = txtMarketPrice;
    this.txtMarketValue = txtMarketValue;
    this.txtName = txtName;
    this.txtPurchasePrice = txtPurchasePrice;
    this.txtQty = txtQty;
    this.txtQtyVal = txtQtyVal;
    this.xirr = xirr;
  }

  /**
   * Covariant return type: callers get the root as a LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the row is neither attached nor given parent-derived layout params;
    // adding it somewhere is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the inflater returns the row root
    // rather than parent while still building layout params from parent.
    View root = inflater.inflate(R.layout.row_reits, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws with the row already in parent.
    return bind(root);
  }

  @NonNull
  public static RowReitsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id tracks the resource being checked, so a break leaves the failing id behind. Example: if
    // only xirr is missing, all twenty-one earlier lookups succeed, the block exits at the last
    // check and id equals R.id.xirr.
    missingId: {
      id = R.id.lblxirr;
      TextView lblxirr = rootView.findViewById(id);
      if (lblxirr == null) {
        break missingId;
      }

      // Looked up by ll_child_items; renaming either the id or the field alone leaves the other
      // unchanged.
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

      id = R.id.txtAbsGain;
      TextView txtAbsGain = rootView.findViewById(id);
      if (txtAbsGain == null) {
        break missingId;
      }

      id = R.id.txtAbsGainLoss;
      TextView txtAbsGainLoss = rootView.findViewById(id);
      if (txtAbsGainLoss == null) {
        break missingId;
      }

      id = R.id.txtCapitalReduction;
      TextView txtCapitalReduction = rootView.findViewById(id);
      if (txtCapitalReduction == null) {
        break missingId;
      }

      id = R.id.txtCost;
      TextView txtCost = rootView.findViewById(id);
      if (txtCost == null) {
        break missingId;
      }

      id = R.id.txtCostValue;
      TextView txtCostValue = rootView.findViewById(id);
      if (txtCostValue == null) {
        break missingId;
      }

      id = R.id.txtDivident;
      TextView txtDivident = rootView.findViewById(id);
      if (txtDivident == null) {
        break missingId;
      }

      id = R.id.txtInitial;
      TextView txtInitial = rootView.findViewById(id);
      if (txtInitial == null) {
        break missingId;
      }

      id = R.id.txtInterestAmount;
      TextView txtInterestAmount = rootView.findViewById(id);
      if (txtInterestAmount == null) {
        break missingId;
      }

      id = R.id.txtLine1;
      TextView txtLine1 = rootView.findViewById(id);
      if (txtLine1 == null) {
        break missingId;
      }

      id = R.id.txtLine2;
      TextView txtLine2 = rootView.findViewById(id);
      if (txtLine2 == null) {
        break missingId;
      }

      id = R.id.txtMarket;
      TextView txtMarket = rootView.findViewById(id);
      if (txtMarket == null) {
        break missingId;
      }

      id = R.id.txtMarketPrice;
      TextView txtMarketPrice = rootView.findViewById(id);
      if (txtMarketPrice == null) {
        break missingId;
      }

      id = R.id.txtMarketValue;
      TextView txtMarketValue = rootView.findViewById(id);
      if (txtMarketValue == null) {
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

      id = R.id.txtQty;
      TextView txtQty = rootView.findViewById(id);
      if (txtQty == null) {
        break missingId;
      }

      id = R.id.txtQtyVal;
      TextView txtQtyVal = rootView.findViewById(id);
      if (txtQtyVal == null) {
        break missingId;
      }

      id = R.id.xirr;
      TextView xirr = rootView.findViewById(id);
      if (xirr == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type throws
      // ClassCastException only here, after every lookup passed.
      return new RowReitsBinding((LinearLayout) rootView, lblxirr, llChildItems, llMain, llParent,
          txtAbsGain, txtAbsGainLoss, txtCapitalReduction, txtCost, txtCostValue, txtDivident,
          txtInitial, txtInterestAmount, txtLine1, txtLine2, txtMarket, txtMarketPrice,
          txtMarketValue, txtName, txtPurchasePrice, txtQty, txtQtyVal, xirr);
    }
    // Converts the numeric id to its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached through a break, since a successful run returns from inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
