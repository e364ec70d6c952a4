/*
 * Holds typed references to the views of the cell_mf_portfolio_layout layout, so a portfolio row
 * can be filled without repeated lookups. Either inflate overload builds the view tree and hands
 * it to bind. bind can also be called on a tree inflated elsewhere. It finds each child by ID in a
 * fixed order and passes them all to the private constructor. Because bind throws rather than
 * building a partial object, every field of an existing instance is non-null. layoutMoreDetails is
 * not looked up: it is the root view itself.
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
 * Instances exist only through bind, so the public final view fields are set once and cannot be
 * reassigned.
 */
public final class CellMfPortfolioLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; layoutMoreDetails points to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Buy;

  @NonNull
  public final TextView Sell;

  @NonNull
  public final TextView Stp;

  @NonNull
  public final TextView Switch;

  @NonNull
  public final TextView Swp;

  @NonNull
  public final TextView Xsip;

  @NonNull
  public final TextView absoluteReturn;

  @NonNull
  public final TextView amountInvested;

  @NonNull
  public final TextView currentMVMore;

  @NonNull
  public final TextView folioNo;

  @NonNull
  public final TextView holdingCost;

  @NonNull
  public final LinearLayout layoutColor;

  /**
   * Assigned the root in bind instead of a child found by ID, so hiding or changing it affects the
   * whole cell.
   */
  @NonNull
  public final LinearLayout layoutMoreDetails;

  @NonNull
  public final TextView nav;

  @NonNull
  public final TextView navDate;

  @NonNull
  public final TextView realizedgainloss;

  @NonNull
  public final TextView schemeNameMore;

  /**
   * Declared as a plain View, so any view class carrying this ID satisfies bind.
   */
  @NonNull
  public final View seperatorType;

  @NonNull
  public final LinearLayout transactionLayout;

  @NonNull
  public final TextView uccMore;

  @NonNull
  public final TextView unitLbl;

  @NonNull
  public final TextView unitMore;

  @NonNull
  public final TextView unrealizedgainloss;

  @NonNull
  public final TextView xirrMore;

  /**
   * Stores the references as given; only bind calls it, after every lookup has succeeded.
   */
  private CellMfPortfolioLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView Buy,
      @NonNull TextView Sell, @NonNull TextView Stp, @NonNull TextView Switch,
      @NonNull TextView Swp, @NonNull TextView Xsip, @NonNull TextView absoluteReturn,
      @NonNull TextView amountInvested, @NonNull TextView currentMVMore,
      @NonNull TextView folioNo, @NonNull TextView holdingCost, @NonNull LinearLayout layoutColor,
      @NonNull LinearLayout layoutMoreDetails, @NonNull TextView nav, @NonNull TextView navDate,
      @NonNull TextView realizedgainloss, @NonNull TextView schemeNameMore,
      @NonNull View seperatorType, @NonNull LinearLayout transactionLayout,
      @NonNull TextView uccMore, @NonNull TextView unitLbl, @NonNull TextView unitMore,
      @NonNull TextView unrealizedgainloss, @NonNull TextView xirrMore) {
    this.rootView = rootView;
    this.Buy = Buy;
    this.Sell = Sell;
    this.Stp = Stp;
    this.Switch = Switch;
    this.Swp = Swp;
    this.Xsip = Xsip;
    this.absoluteReturn = absoluteReturn;
    this.amountInvested = amountInvested;
    this.currentMVMore = currentMVMore;
    this.folioNo = folioNo;
    this.holdingCost = holdingCost;
    this.layoutColor = layoutColor;
    this.layoutMoreDetails = layoutMoreDetails;
    this.nav = nav;
    this.navDate = navDate;
    this.realizedgainloss = realizedgainloss;
    this.schemeNameMore = schemeNameMore;
    this.seperatorType = seperatorType;
    this.transactionLayout = transactionLayout;
    this.uccMore = uccMore;
    this.unitLbl = unitLbl;
    this.unitMore = unitMore;
    this.unrealizedgainloss = unrealizedgainloss;
    this.xirrMore = xirrMore;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMfPortfolioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so its XML layout_
    // attributes are dropped until the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMfPortfolioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create matching layout params, but attaching is
    // always false here. If the inflater attached the view itself, it would return the parent
    // instead of this layout's root.
    View root = inflater.inflate(R.layout.cell_mf_portfolio_layout, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws with the root possibly already
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static CellMfPortfolioLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the ID to report.
    int id;
    // Each step records the ID before its lookup, so a break leaves id naming the view that
    // failed. For example, if _buy and _sell resolve but _stp is absent, the third check breaks
    // with id equal to R.id._stp, and no later lookup runs.
    missingId: {
      id = R.id._buy;
      // findViewById is generic, so a view of another class under this ID throws
      // ClassCastException at the assignment instead of being reported as missing.
      TextView Buy = rootView.findViewById(R.id._buy);
      if (Buy == null) {
        break missingId;
      }

      id = R.id._sell;
      TextView Sell = rootView.findViewById(R.id._sell);
      if (Sell == null) {
        break missingId;
      }

      id = R.id._stp;
      TextView Stp = rootView.findViewById(R.id._stp);
      if (Stp == null) {
        break missingId;
      }

      id = R.id._switch;
      TextView Switch = rootView.findViewById(R.id._switch);
      if (Switch == null) {
        break missingId;
      }

      id = R.id._swp;
      TextView Swp = rootView.findViewById(R.id._swp);
      if (Swp == null) {
        break missingId;
      }

      id = R.id._xsip;
      TextView Xsip = rootView.findViewById(R.id._xsip);
      if (Xsip == null) {
        break missingId;
      }

      id = R.id.absoluteReturn;
      TextView absoluteReturn = rootView.findViewById(R.id.absoluteReturn);
      if (absoluteReturn == null) {
        break missingId;
      }

      id = R.id.amountInvested;
      TextView amountInvested = rootView.findViewById(R.id.amountInvested);
      if (amountInvested == null) {
        break missingId;
      }

      id = R.id.currentMVMore;
      TextView currentMVMore = rootView.findViewById(R.id.currentMVMore);
      if (currentMVMore == null) {
        break missingId;
      }

      id = R.id.folioNo;
      TextView folioNo = rootView.findViewById(R.id.folioNo);
      if (folioNo == null) {
        break missingId;
      }

      id = R.id.holdingCost;
      TextView holdingCost = rootView.findViewById(R.id.holdingCost);
      if (holdingCost == null) {
        break missingId;
      }

      id = R.id.layoutColor;
      LinearLayout layoutColor = rootView.findViewById(R.id.layoutColor);
      if (layoutColor == null) {
        break missingId;
      }

      // No lookup or null check is done here. A root that is not a LinearLayout fails at this cast
      // with ClassCastException, before the remaining lookups run.
      LinearLayout layoutMoreDetails = (LinearLayout) rootView;

      id = R.id.nav;
      TextView nav = rootView.findViewById(R.id.nav);
      if (nav == null) {
        break missingId;
      }

      id = R.id.navDate;
      TextView navDate = rootView.findViewById(R.id.navDate);
      if (navDate == null) {
        break missingId;
      }

      id = R.id.realizedgainloss;
      TextView realizedgainloss = rootView.findViewById(R.id.realizedgainloss);
      if (realizedgainloss == null) {
        break missingId;
      }

      id = R.id.schemeNameMore;
      TextView schemeNameMore = rootView.findViewById(R.id.schemeNameMore);
      if (schemeNameMore == null) {
        break missingId;
      }

      id = R.id.seperator_type;
      View seperatorType = rootView.findViewById(R.id.seperator_type);
      if (seperatorType == null) {
        break missingId;
      }

      id = R.id.transactionLayout;
      LinearLayout transactionLayout = rootView.findViewById(R.id.transactionLayout);
      if (transactionLayout == null) {
        break missingId;
      }

      id = R.id.uccMore;
      TextView uccMore = rootView.findViewById(R.id.uccMore);
      if (uccMore == null) {
        break missingId;
      }

      id = R.id.unitLbl;
      TextView unitLbl = rootView.findViewById(R.id.unitLbl);
      if (unitLbl == null) {
        break missingId;
      }

      id = R.id.unitMore;
      TextView unitMore = rootView.findViewById(R.id.unitMore);
      if (unitMore == null) {
        break missingId;
      }

      id = R.id.unrealizedgainloss;
      TextView unrealizedgainloss = rootView.findViewById(R.id.unrealizedgainloss);
      if (unrealizedgainloss == null) {
        break missingId;
      }

      id = R.id.xirrMore;
      TextView xirrMore = rootView.findViewById(R.id.xirrMore);
      if (xirrMore == null) {
        break missingId;
      }

      // The root is cast here too; all arguments are known non-null at this point.
      return new CellMfPortfolioLayoutBinding((LinearLayout) rootView, Buy, Sell, Stp, Switch, Swp,
          Xsip, absoluteReturn, amountInvested, currentMVMore, folioNo, holdingCost, layoutColor,
          layoutMoreDetails, nav, navDate, realizedgainloss, schemeNameMore, seperatorType,
          transactionLayout, uccMore, unitLbl, unitMore, unrealizedgainloss, xirrMore);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the view as written in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never handle a half-bound row.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
