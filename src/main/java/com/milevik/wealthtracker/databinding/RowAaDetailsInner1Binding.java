/*
 * Binds the row_aa_details_inner1 layout to one object that holds its CardView root plus four
 * LinearLayouts and nineteen TextViews, so callers reach each view through a final field instead
 * of repeated lookups. Both inflate overloads end in bind. bind resolves every child by id in a
 * fixed order and calls the private constructor only after all twenty-three are found. Callers
 * either inflate a fresh row or pass an existing view to bind, then fill the fields and place
 * getRoot() wherever the row should appear.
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

/**
 * Instances never change: every field is final and set once in the constructor, and none is null
 * because bind builds no instance when a view is missing.
 */
public final class RowAaDetailsInner1Binding implements ViewBinding {
  /**
   * Private and reachable only through getRoot(); it is the very view handed to bind, cast to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Looked up under the id ll_child_items; every other field here has the same name as its id.
   */
  @NonNull
  public final LinearLayout llChildItems;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView txtAccountNo;

  @NonNull
  public final TextView txtComm;

  @NonNull
  public final TextView txtCommitmentAmount;

  @NonNull
  public final TextView txtCostVal;

  @NonNull
  public final TextView txtCostValue;

  @NonNull
  public final TextView txtDev;

  @NonNull
  public final TextView txtDevidentIntrest;

  @NonNull
  public final TextView txtDrawDown;

  @NonNull
  public final TextView txtDrawDownAmount;

  @NonNull
  public final TextView txtGainLoss;

  @NonNull
  public final TextView txtGainLossVal;

  @NonNull
  public final TextView txtInitial;

  @NonNull
  public final TextView txtMarketVal;

  @NonNull
  public final TextView txtMarketValue;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtValDate;

  @NonNull
  public final TextView txtValuationDate;

  @NonNull
  public final TextView txtXIRR;

  @NonNull
  public final TextView txtXIRRReturn;

  /**
   * Private, so bind is the only way to build an instance. The argument order must match the call
   * in bind: nineteen parameters share the TextView type, so a swapped pair still compiles but
   * wires the wrong views.
   */
  private RowAaDetailsInner1Binding(@NonNull CardView rootView, @NonNull LinearLayout llChildItems,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llName, @NonNull LinearLayout llParent,
      @NonNull TextView txtAccountNo, @NonNull TextView txtComm,
      @NonNull TextView txtCommitmentAmount, @NonNull TextView txtCostVal,
      @NonNull TextView txtCostValue, @NonNull TextView txtDev,
      @NonNull TextView txtDevidentIntrest, @NonNull TextView txtDrawDown,
      @NonNull TextView txtDrawDownAmount, @NonNull TextView txtGainLoss,
      @NonNull TextView txtGainLossVal, @NonNull TextView txtInitial,
      @NonNull TextView txtMarketVal, @NonNull TextView txtMarketValue, @NonNull TextView txtName,
      @NonNull TextView txtValDate, @NonNull TextView txtValuationDate, @NonNull TextView txtXIRR,
      @NonNull TextView txtXIRRReturn) {
    this.rootView = rootView;
    this.llChildItems = llChildItems;
    this.llMain = llMain;
    this.llName = llName;
    this.llParent = llParent;
    this.txtAccountNo = txtAccountNo;
    this.txtComm = txtComm;
    this.txtCommitmentAmount = txtCommitmentAmount;
    this.txtCostVal = txtCostVal;
    this.txtCostValue = txtCostValue;
    this.txtDev = txtDev;
    this.txtDevidentIntrest = txtDevidentIntrest;
    this.txtDrawDown = txtDrawDown;
    this.txtDrawDownAmount = txtDrawDownAmount;
    this.txtGainLoss = txtGainLoss;
    this.txtGainLossVal = txtGainLossVal;
    this.txtInitial = txtInitial;
    this.txtMarketVal = txtMarketVal;
    this.txtMarketValue = txtMarketValue;
    this.txtName = txtName;
    this.txtValDate = txtValDate;
    this.txtValuationDate = txtValuationDate;
    this.txtXIRR = txtXIRR;
    this.txtXIRRReturn = txtXIRRReturn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAaDetailsInner1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false, so nothing is added anywhere and
    // the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAaDetailsInner1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters and the
    // returned view stays the row root rather than the parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.row_aa_details_inner1, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id still throws even though the row has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy holds these ids, not only one made by inflate; the root
   * itself must be a CardView.
   */
  @NonNull
  public static RowAaDetailsInner1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out to the error path below with id still set to the
    // id that failed, and the return inside is reached only when every lookup succeeded.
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

      id = R.id.llName;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llParent;
      LinearLayout llParent = rootView.findViewById(id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.txtAccountNo;
      TextView txtAccountNo = rootView.findViewById(id);
      if (txtAccountNo == null) {
        break missingId;
      }

      id = R.id.txtComm;
      TextView txtComm = rootView.findViewById(id);
      if (txtComm == null) {
        break missingId;
      }

      id = R.id.txtCommitmentAmount;
      TextView txtCommitmentAmount = rootView.findViewById(id);
      if (txtCommitmentAmount == null) {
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

      id = R.id.txtDev;
      TextView txtDev = rootView.findViewById(id);
      if (txtDev == null) {
        break missingId;
      }

      id = R.id.txtDevidentIntrest;
      TextView txtDevidentIntrest = rootView.findViewById(id);
      if (txtDevidentIntrest == null) {
        break missingId;
      }

      id = R.id.txtDrawDown;
      TextView txtDrawDown = rootView.findViewById(id);
      if (txtDrawDown == null) {
        break missingId;
      }

      id = R.id.txtDrawDownAmount;
      TextView txtDrawDownAmount = rootView.findViewById(id);
      if (txtDrawDownAmount == null) {
        break missingId;
      }

      id = R.id.txtGainLoss;
      TextView txtGainLoss = rootView.findViewById(id);
      if (txtGainLoss == null) {
        break missingId;
      }

      id = R.id.txtGainLossVal;
      TextView txtGainLossVal = rootView.findViewById(id);
      if (txtGainLossVal == null) {
        break missingId;
      }

      id = R.id.txtInitial;
      TextView txtInitial = rootView.findViewById(id);
      if (txtInitial == null) {
        break missingId;
      }

      id = R.id.txtMarketVal;
      TextView txtMarketVal = rootView.findViewById(id);
      if (txtMarketVal == null) {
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

      id = R.id.txtValDate;
      TextView txtValDate = rootView.findViewById(id);
      if (txtValDate == null) {
        break missingId;
      }

      id = R.id.txtValuationDate;
      TextView txtValuationDate = rootView.findViewById(id);
      if (txtValuationDate == null) {
        break missingId;
      }

      id = R.id.txtXIRR;
      TextView txtXIRR = rootView.findViewById(id);
      if (txtXIRR == null) {
        break missingId;
      }

      id = R.id.txtXIRRReturn;
      TextView txtXIRRReturn = rootView.findViewById(id);
      if (txtXIRRReturn == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing child is reported before a
      // wrong root type, which throws ClassCastException here.
      return new RowAaDetailsInner1Binding((CardView) rootView, llChildItems, llMain, llName,
          llParent, txtAccountNo, txtComm, txtCommitmentAmount, txtCostVal, txtCostValue, txtDev,
          txtDevidentIntrest, txtDrawDown, txtDrawDownAmount, txtGainLoss, txtGainLossVal,
          txtInitial, txtMarketVal, txtMarketValue, txtName, txtValDate, txtValuationDate, txtXIRR,
          txtXIRRReturn);
    }
    // Example: if txtDev is absent, id still holds the txtDev id, the later lookups never run, and
    // the message ends in a resource name such as com.milevik.wealthtracker:id/txtDev.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
