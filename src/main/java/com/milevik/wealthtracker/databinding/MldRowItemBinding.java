/*
 * Holds typed references to the views of the mld_row_item layout: a card of label and value text
 * views, three linear layouts and two plain views. The inflate overloads inflate that layout and
 * pass its root to bind, and callers may also call bind on a root they already have. bind looks up
 * every view by id once, so later access is a field read rather than a tree search. It never
 * returns a partial binding: one absent id makes it throw.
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
 * Every public field is final and set only by the private constructor, so a binding stays tied to
 * one inflated row; views of another row need a new binding from bind.
 */
public final class MldRowItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed CardView because bind casts the root to that
   * class.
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

  /**
   * Resolved from R.id.ll_child_items; this is the only field here whose name differs from its
   * id's spelling.
   */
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
   * view1 and view2 are looked up as plain View with no cast, so any view class under those ids is
   * accepted.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final TextView xirr;

  /**
   * Parameters follow the order in which bind looks the views up. A new view in the layout needs a
   * field, a parameter, a lookup in bind and an argument in its new-expression.
   */
  private MldRowItemBinding(@NonNull CardView rootView, @NonNull TextView gainLoss,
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

  /**
   * Shorthand for no parent and no attachment.
   */
  @NonNull
  public static MldRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MldRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot forced to false lets the inflater take layout params from
    // parent without adding the view. The returned view is then the card itself, never parent.
    // Adding is done explicitly below, and a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.mld_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view is reported after the row is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static MldRowItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Lookups run in a fixed order and stop at the first miss. If the layout lacked lblQty, the
    // ten lookups before it succeed, id is left at R.id.lblQty, and nothing after it is searched.
    missingId: {
      id = R.id.gainLoss;
      // A view found under this id but of a non-TextView class fails here with ClassCastException,
      // not with the missing-view message.
      TextView gainLoss = (TextView) rootView.findViewById(id);
      if (gainLoss == null) {
        break missingId;
      }

      id = R.id.initial;
      TextView initial = (TextView) rootView.findViewById(id);
      if (initial == null) {
        break missingId;
      }

      id = R.id.invCost;
      TextView invCost = (TextView) rootView.findViewById(id);
      if (invCost == null) {
        break missingId;
      }

      id = R.id.lblGainLoss;
      TextView lblGainLoss = (TextView) rootView.findViewById(id);
      if (lblGainLoss == null) {
        break missingId;
      }

      id = R.id.lblInvCost;
      TextView lblInvCost = (TextView) rootView.findViewById(id);
      if (lblInvCost == null) {
        break missingId;
      }

      id = R.id.lblMarketVal;
      TextView lblMarketVal = (TextView) rootView.findViewById(id);
      if (lblMarketVal == null) {
        break missingId;
      }

      id = R.id.lblMatureDate;
      TextView lblMatureDate = (TextView) rootView.findViewById(id);
      if (lblMatureDate == null) {
        break missingId;
      }

      id = R.id.lblObsDate;
      TextView lblObsDate = (TextView) rootView.findViewById(id);
      if (lblObsDate == null) {
        break missingId;
      }

      id = R.id.lblPurDate;
      TextView lblPurDate = (TextView) rootView.findViewById(id);
      if (lblPurDate == null) {
        break missingId;
      }

      id = R.id.lblPurPrice;
      TextView lblPurPrice = (TextView) rootView.findViewById(id);
      if (lblPurPrice == null) {
        break missingId;
      }

      id = R.id.lblQty;
      TextView lblQty = (TextView) rootView.findViewById(id);
      if (lblQty == null) {
        break missingId;
      }

      id = R.id.lblValPrice;
      TextView lblValPrice = (TextView) rootView.findViewById(id);
      if (lblValPrice == null) {
        break missingId;
      }

      id = R.id.lblXIRR;
      TextView lblXIRR = (TextView) rootView.findViewById(id);
      if (lblXIRR == null) {
        break missingId;
      }

      id = R.id.ll_child_items;
      LinearLayout llChildItems = (LinearLayout) rootView.findViewById(id);
      if (llChildItems == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = (LinearLayout) rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llParent;
      LinearLayout llParent = (LinearLayout) rootView.findViewById(id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.marketVal;
      TextView marketVal = (TextView) rootView.findViewById(id);
      if (marketVal == null) {
        break missingId;
      }

      id = R.id.maturityDate;
      TextView maturityDate = (TextView) rootView.findViewById(id);
      if (maturityDate == null) {
        break missingId;
      }

      id = R.id.obsDate;
      TextView obsDate = (TextView) rootView.findViewById(id);
      if (obsDate == null) {
        break missingId;
      }

      id = R.id.purDate;
      TextView purDate = (TextView) rootView.findViewById(id);
      if (purDate == null) {
        break missingId;
      }

      id = R.id.purPrice;
      TextView purPrice = (TextView) rootView.findViewById(id);
      if (purPrice == null) {
        break missingId;
      }

      id = R.id.qty;
      TextView qty = (TextView) rootView.findViewById(id);
      if (qty == null) {
        break missingId;
      }

      id = R.id.schemeName;
      TextView schemeName = (TextView) rootView.findViewById(id);
      if (schemeName == null) {
        break missingId;
      }

      id = R.id.valPrice;
      TextView valPrice = (TextView) rootView.findViewById(id);
      if (valPrice == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.xirr;
      TextView xirr = (TextView) rootView.findViewById(id);
      if (xirr == null) {
        break missingId;
      }

      // Reached only when all 27 lookups found a view. Casting rootView to CardView still throws
      // ClassCastException if bind was given a root of another class.
      return new MldRowItemBinding((CardView) rootView, gainLoss, initial, invCost, lblGainLoss,
          lblInvCost, lblMarketVal, lblMatureDate, lblObsDate, lblPurDate, lblPurPrice, lblQty,
          lblValPrice, lblXIRR, llChildItems, llMain, llParent, marketVal, maturityDate, obsDate,
          purDate, purPrice, qty, schemeName, valPrice, view1, view2, xirr);
    }
    // Converts the numeric id into its package:type/entry resource name, so the message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
