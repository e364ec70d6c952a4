/*
 * Holds one inflated row_comprehensive_pp_new layout, whose root must be a LinearLayout, together
 * with direct references to its 20 required child views, so callers can fill the row without
 * repeated lookups. Both inflate overloads end in bind. bind resolves each child by ID and is the
 * only caller of the private constructor, so an instance exists only once all 20 views have been
 * found. All fields are final and set once, and the object keeps no other state.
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

/**
 * Callers reach the child views through the public final fields and the root through getRoot;
 * nothing in this class sets text, visibility or listeners.
 */
public final class RowComprehensivePpNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llTransactonLayout;

  @NonNull
  public final TextView txtAbsoluteReturn;

  @NonNull
  public final TextView txtAbsoluteReturnValue;

  @NonNull
  public final TextView txtAmountInvested;

  @NonNull
  public final TextView txtBalenceUnitValue;

  @NonNull
  public final TextView txtCAGR;

  @NonNull
  public final TextView txtCostOfHolding;

  @NonNull
  public final TextView txtCostOfHoldingValue;

  @NonNull
  public final TextView txtCurrentMVValue;

  @NonNull
  public final TextView txtFolioNumber;

  @NonNull
  public final TextView txtInitial;

  @NonNull
  public final TextView txtNAVDate;

  @NonNull
  public final TextView txtNAVValue;

  @NonNull
  public final TextView txtRealisedGainLoss;

  @NonNull
  public final TextView txtSchemeName;

  @NonNull
  public final TextView txtUCC;

  @NonNull
  public final TextView txtUnrealisedGainLoss;

  @NonNull
  public final TextView txtUnrealisedGainLossValue;

  /**
   * Arguments are positional, and 17 of them share the TextView type. Reordering them here or in
   * bind's return still compiles but attaches the wrong view to a field. Nothing is checked here
   * because bind has already rejected every null.
   */
  private RowComprehensivePpNewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llParent, @NonNull LinearLayout llTransactonLayout,
      @NonNull TextView txtAbsoluteReturn, @NonNull TextView txtAbsoluteReturnValue,
      @NonNull TextView txtAmountInvested, @NonNull TextView txtBalenceUnitValue,
      @NonNull TextView txtCAGR, @NonNull TextView txtCostOfHolding,
      @NonNull TextView txtCostOfHoldingValue, @NonNull TextView txtCurrentMVValue,
      @NonNull TextView txtFolioNumber, @NonNull TextView txtInitial, @NonNull TextView txtNAVDate,
      @NonNull TextView txtNAVValue, @NonNull TextView txtRealisedGainLoss,
      @NonNull TextView txtSchemeName, @NonNull TextView txtUCC,
      @NonNull TextView txtUnrealisedGainLoss, @NonNull TextView txtUnrealisedGainLossValue) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.llParent = llParent;
    this.llTransactonLayout = llTransactonLayout;
    this.txtAbsoluteReturn = txtAbsoluteReturn;
    this.txtAbsoluteReturnValue = txtAbsoluteReturnValue;
    this.txtAmountInvested = txtAmountInvested;
    this.txtBalenceUnitValue = txtBalenceUnitValue;
    this.txtCAGR = txtCAGR;
    this.txtCostOfHolding = txtCostOfHolding;
    this.txtCostOfHoldingValue = txtCostOfHoldingValue;
    this.txtCurrentMVValue = txtCurrentMVValue;
    this.txtFolioNumber = txtFolioNumber;
    this.txtInitial = txtInitial;
    this.txtNAVDate = txtNAVDate;
    this.txtNAVValue = txtNAVValue;
    this.txtRealisedGainLoss = txtRealisedGainLoss;
    this.txtSchemeName = txtSchemeName;
    this.txtUCC = txtUCC;
    this.txtUnrealisedGainLoss = txtUnrealisedGainLoss;
    this.txtUnrealisedGainLossValue = txtUnrealisedGainLossValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowComprehensivePpNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive LayoutParams from, and the caller
    // must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowComprehensivePpNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams suited to the parent's type
    // without attaching. Attachment is done separately below, so the view handed to bind is the
    // row itself, not the parent.
    View root = inflater.inflate(R.layout.row_comprehensive_pp_new, parent, false);
    // When attachToParent is true, parent must not be null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowComprehensivePpNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID just tried
    // and skips the return. Code after the block therefore runs only on failure.
    missingId: {
      id = R.id.llMain;
      // findViewById checks rootView and its descendants at any depth, so these views need not be
      // direct children. If an ID is repeated, the first match in the traversal is taken.
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llParent;
      LinearLayout llParent = rootView.findViewById(id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.llTransactonLayout;
      LinearLayout llTransactonLayout = rootView.findViewById(id);
      if (llTransactonLayout == null) {
        break missingId;
      }

      id = R.id.txtAbsoluteReturn;
      TextView txtAbsoluteReturn = rootView.findViewById(id);
      if (txtAbsoluteReturn == null) {
        break missingId;
      }

      id = R.id.txtAbsoluteReturnValue;
      TextView txtAbsoluteReturnValue = rootView.findViewById(id);
      if (txtAbsoluteReturnValue == null) {
        break missingId;
      }

      id = R.id.txtAmountInvested;
      TextView txtAmountInvested = rootView.findViewById(id);
      if (txtAmountInvested == null) {
        break missingId;
      }

      id = R.id.txtBalenceUnitValue;
      TextView txtBalenceUnitValue = rootView.findViewById(id);
      if (txtBalenceUnitValue == null) {
        break missingId;
      }

      // Example: if txtCAGR is absent but the seven views looked up before it exist, the break
      // leaves id equal to R.id.txtCAGR and the message names it. If txtUCC is also absent, only
      // txtCAGR is reported, because lookups run in this order.
      id = R.id.txtCAGR;
      TextView txtCAGR = rootView.findViewById(id);
      if (txtCAGR == null) {
        break missingId;
      }

      id = R.id.txtCostOfHolding;
      TextView txtCostOfHolding = rootView.findViewById(id);
      if (txtCostOfHolding == null) {
        break missingId;
      }

      id = R.id.txtCostOfHoldingValue;
      TextView txtCostOfHoldingValue = rootView.findViewById(id);
      if (txtCostOfHoldingValue == null) {
        break missingId;
      }

      id = R.id.txtCurrentMVValue;
      TextView txtCurrentMVValue = rootView.findViewById(id);
      if (txtCurrentMVValue == null) {
        break missingId;
      }

      id = R.id.txtFolioNumber;
      TextView txtFolioNumber = rootView.findViewById(id);
      if (txtFolioNumber == null) {
        break missingId;
      }

      id = R.id.txtInitial;
      TextView txtInitial = rootView.findViewById(id);
      if (txtInitial == null) {
        break missingId;
      }

      id = R.id.txtNAVDate;
      TextView txtNAVDate = rootView.findViewById(id);
      if (txtNAVDate == null) {
        break missingId;
      }

      id = R.id.txtNAVValue;
      TextView txtNAVValue = rootView.findViewById(id);
      if (txtNAVValue == null) {
        break missingId;
      }

      id = R.id.txtRealisedGainLoss;
      TextView txtRealisedGainLoss = rootView.findViewById(id);
      if (txtRealisedGainLoss == null) {
        break missingId;
      }

      id = R.id.txtSchemeName;
      TextView txtSchemeName = rootView.findViewById(id);
      if (txtSchemeName == null) {
        break missingId;
      }

      id = R.id.txtUCC;
      TextView txtUCC = rootView.findViewById(id);
      if (txtUCC == null) {
        break missingId;
      }

      id = R.id.txtUnrealisedGainLoss;
      TextView txtUnrealisedGainLoss = rootView.findViewById(id);
      if (txtUnrealisedGainLoss == null) {
        break missingId;
      }

      id = R.id.txtUnrealisedGainLossValue;
      TextView txtUnrealisedGainLossValue = rootView.findViewById(id);
      if (txtUnrealisedGainLossValue == null) {
        break missingId;
      }

      // The cast runs only after all 20 lookups succeed. A root that is not a LinearLayout then
      // throws ClassCastException instead of the missing-view message.
      return new RowComprehensivePpNewBinding((LinearLayout) rootView, llMain, llParent,
          llTransactonLayout, txtAbsoluteReturn, txtAbsoluteReturnValue, txtAmountInvested,
          txtBalenceUnitValue, txtCAGR, txtCostOfHolding, txtCostOfHoldingValue, txtCurrentMVValue,
          txtFolioNumber, txtInitial, txtNAVDate, txtNAVValue, txtRealisedGainLoss, txtSchemeName,
          txtUCC, txtUnrealisedGainLoss, txtUnrealisedGainLossValue);
    }
    // getResourceName returns the full name in package:type/entry form, which identifies the exact
    // layout ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, so any caller that wants to handle a layout lacking these
    // views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
