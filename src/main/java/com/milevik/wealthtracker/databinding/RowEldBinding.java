/*
 * Holds one inflated row_eld layout, whose root must be a CardView, and keeps direct references to
 * its 27 required children. These are 22 TextViews, 3 LinearLayouts and 2 plain Views. Both
 * inflate overloads create the row detached, attach it only on request, then pass it to bind. bind
 * looks up each child in a fixed order and either builds the binding through the private
 * constructor or throws on the first absent ID. Fields are final and assigned once, so a binding
 * stays tied to the one view tree it was built from.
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
 * No method here writes to the views; callers set text and visibility through the public fields
 * and attach the row through getRoot.
 */
public final class RowEldBinding implements ViewBinding {
  /**
   * Typed as CardView so getRoot returns the card without a cast by the caller.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView gainLoss;

  @NonNull
  public final TextView initial;

  @NonNull
  public final TextView invCost;

  @NonNull
  public final TextView lblGainLoss;

  @NonNull
  public final TextView lblInvCost;

  @NonNull
  public final TextView lblMarketVal;

  @NonNull
  public final TextView lblMatureDate;

  @NonNull
  public final TextView lblObsDate;

  @NonNull
  public final TextView lblPurDate;

  @NonNull
  public final TextView lblPurPrice;

  @NonNull
  public final TextView lblQty;

  @NonNull
  public final TextView lblValPrice;

  @NonNull
  public final TextView lblXIRR;

  @NonNull
  public final LinearLayout llChildItems;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView marketVal;

  @NonNull
  public final TextView maturityDate;

  @NonNull
  public final TextView obsDate;

  @NonNull
  public final TextView purDate;

  @NonNull
  public final TextView purPrice;

  @NonNull
  public final TextView qty;

  @NonNull
  public final TextView schemeName;

  @NonNull
  public final TextView valPrice;

  /**
   * view1 and view2 are looked up as plain View, so any widget type with those IDs is accepted.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final TextView xirr;

  /**
   * Arguments are positional and 22 of them are TextViews. Swapping two of them here or in bind's
   * return compiles cleanly but silently binds the wrong view to a field.
   */
  private RowEldBinding(@NonNull CardView rootView, @NonNull TextView gainLoss,
      @NonNull TextView initial, @NonNull TextView invCost, @NonNull TextView lblGainLoss,
      @NonNull TextView lblInvCost, @NonNull TextView lblMarketVal, @NonNull TextView lblMatureDate,
      @NonNull TextView lblObsDate, @NonNull TextView lblPurDate, @NonNull TextView lblPurPrice,
      @NonNull TextView lblQty, @NonNull TextView lblValPrice, @NonNull TextView lblXIRR,
      @NonNull LinearLayout llChildItems, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llParent, @NonNull TextView marketVal, @NonNull TextView maturityDate,
      @NonNull TextView obsDate, @NonNull TextView purDate, @NonNull TextView purPrice,
      @NonNull TextView qty, @NonNull TextView schemeName, @NonNull TextView valPrice,
      @NonNull View view1, @NonNull View view2, @NonNull TextView xirr) {
    this.rootView = rootView;
    this.gainLoss = gainLoss;
    this.initial = initial;
    this.invCost = invCost;
    this.lblGainLoss = lblGainLoss;
    this.lblInvCost = lblInvCost;
    this.lblMarketVal = lblMarketVal;
    this.lblMatureDate = lblMatureDate;
    this.lblObsDate = lblObsDate;
    this.lblPurDate = lblPurDate;
    this.lblPurPrice = lblPurPrice;
    this.lblQty = lblQty;
    this.lblValPrice = lblValPrice;
    this.lblXIRR = lblXIRR;
    this.llChildItems = llChildItems;
    this.llMain = llMain;
    this.llParent = llParent;
    this.marketVal = marketVal;
    this.maturityDate = maturityDate;
    this.obsDate = obsDate;
    this.purDate = purDate;
    this.purPrice = purPrice;
    this.qty = qty;
    this.schemeName = schemeName;
    this.valPrice = valPrice;
    this.view1 = view1;
    this.view2 = view2;
    this.xirr = xirr;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a container, and the caller must
    // add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching while parent still shapes the LayoutParams. The
    // returned root is the card itself, which bind needs in order to cast it.
    View root = inflater.inflate(R.layout.row_eld, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEldBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup breaks out with id set to the ID just tried. The return below is then
    // skipped and only the throw after the block runs.
    missingId: {
      id = R.id.gainLoss;
      // findViewById checks rootView and all its descendants, so children nested inside llMain or
      // llParent are still found. With duplicate IDs, the first match in the traversal is
      // returned.
      TextView gainLoss = rootView.findViewById(id);
      if (gainLoss == null) {
        break missingId;
      }

      id = R.id.initial;
      TextView initial = rootView.findViewById(id);
      if (initial == null) {
        break missingId;
      }

      id = R.id.invCost;
      TextView invCost = rootView.findViewById(id);
      if (invCost == null) {
        break missingId;
      }

      id = R.id.lblGainLoss;
      TextView lblGainLoss = rootView.findViewById(id);
      if (lblGainLoss == null) {
        break missingId;
      }

      id = R.id.lblInvCost;
      TextView lblInvCost = rootView.findViewById(id);
      if (lblInvCost == null) {
        break missingId;
      }

      id = R.id.lblMarketVal;
      TextView lblMarketVal = rootView.findViewById(id);
      if (lblMarketVal == null) {
        break missingId;
      }

      id = R.id.lblMatureDate;
      TextView lblMatureDate = rootView.findViewById(id);
      if (lblMatureDate == null) {
        break missingId;
      }

      id = R.id.lblObsDate;
      TextView lblObsDate = rootView.findViewById(id);
      if (lblObsDate == null) {
        break missingId;
      }

      id = R.id.lblPurDate;
      TextView lblPurDate = rootView.findViewById(id);
      if (lblPurDate == null) {
        break missingId;
      }

      id = R.id.lblPurPrice;
      TextView lblPurPrice = rootView.findViewById(id);
      if (lblPurPrice == null) {
        break missingId;
      }

      id = R.id.lblQty;
      TextView lblQty = rootView.findViewById(id);
      if (lblQty == null) {
        break missingId;
      }

      id = R.id.lblValPrice;
      TextView lblValPrice = rootView.findViewById(id);
      if (lblValPrice == null) {
        break missingId;
      }

      id = R.id.lblXIRR;
      TextView lblXIRR = rootView.findViewById(id);
      if (lblXIRR == null) {
        break missingId;
      }

      // The layout ID ll_child_items maps to the field llChildItems, so renaming the ID changes
      // only this lookup.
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

      id = R.id.marketVal;
      TextView marketVal = rootView.findViewById(id);
      if (marketVal == null) {
        break missingId;
      }

      id = R.id.maturityDate;
      TextView maturityDate = rootView.findViewById(id);
      if (maturityDate == null) {
        break missingId;
      }

      id = R.id.obsDate;
      TextView obsDate = rootView.findViewById(id);
      if (obsDate == null) {
        break missingId;
      }

      id = R.id.purDate;
      TextView purDate = rootView.findViewById(id);
      if (purDate == null) {
        break missingId;
      }

      id = R.id.purPrice;
      TextView purPrice = rootView.findViewById(id);
      if (purPrice == null) {
        break missingId;
      }

      id = R.id.qty;
      TextView qty = rootView.findViewById(id);
      if (qty == null) {
        break missingId;
      }

      id = R.id.schemeName;
      TextView schemeName = rootView.findViewById(id);
      if (schemeName == null) {
        break missingId;
      }

      id = R.id.valPrice;
      TextView valPrice = rootView.findViewById(id);
      if (valPrice == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // Example: if only view2 is missing, 25 lookups succeed, id becomes R.id.view2, and the
      // message names view2. If view1 is also missing, view1 is reported instead, since it is
      // tried first.
      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.xirr;
      TextView xirr = rootView.findViewById(id);
      if (xirr == null) {
        break missingId;
      }

      // The cast runs only after all 27 lookups succeed. A root that is not a CardView throws
      // ClassCastException rather than the missing-view message.
      return new RowEldBinding((CardView) rootView, gainLoss, initial, invCost, lblGainLoss,
          lblInvCost, lblMarketVal, lblMatureDate, lblObsDate, lblPurDate, lblPurPrice, lblQty,
          lblValPrice, lblXIRR, llChildItems, llMain, llParent, marketVal, maturityDate, obsDate,
          purDate, purPrice, qty, schemeName, valPrice, view1, view2, xirr);
    }
    // getResourceName gives the package:type/entry form of the failed ID, so the message points at
    // the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that tolerate a layout without these views must catch NullPointerException, which is
    // what this path throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
