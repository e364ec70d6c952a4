/*
 * Binds the views of the row_cmp_pf_new layout to typed fields, so callers reach each TextView and
 * LinearLayout of one portfolio row without repeated lookups. Callers either call inflate, which
 * builds the layout and hands it to bind, or call bind directly on a view they already hold. bind
 * resolves every required child by id in a fixed order and throws a NullPointerException naming
 * the first id it cannot find. The private constructor is reached only when all lookups succeed,
 * so each public field of a built object is non-null. The object holds no state beyond these final
 * references.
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

public final class RowCmpPfNewBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; it is the same object as layoutMoreDetails,
   * because bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the id _buy; Sell, Stp, Switch, Swp and Xsip follow the same pattern, each with an
   * underscore-prefixed, lower-case id.
   */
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
   * Not looked up by id: bind fills it with the root view itself, so it always equals getRoot().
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
   * Typed as a plain View, so any view class carrying the id seperator_type satisfies bind.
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
   * Only bind calls this, after every lookup has succeeded, so no argument is null here.
   */
  private RowCmpPfNewBinding(@NonNull LinearLayout rootView, @NonNull TextView Buy,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container; use the
   * three-argument form when the row will sit in a known ViewGroup.
   */
  @NonNull
  public static RowCmpPfNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCmpPfNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while false keeps it from
    // attaching, so the attach below happens at most once and only on request.
    View root = inflater.inflate(R.layout.row_cmp_pf_new, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, such as a recycled row; the root must be a
   * LinearLayout, or the cast throws ClassCastException.
   */
  @NonNull
  public static RowCmpPfNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup stores its id first, so a break carries the id that failed. Example: if _buy is
    // found but _sell is not, id holds R.id._sell when control reaches the throw.
    missingId: {
      id = R.id._buy;
      TextView Buy = rootView.findViewById(id);
      if (Buy == null) {
        break missingId;
      }

      id = R.id._sell;
      TextView Sell = rootView.findViewById(id);
      if (Sell == null) {
        break missingId;
      }

      id = R.id._stp;
      TextView Stp = rootView.findViewById(id);
      if (Stp == null) {
        break missingId;
      }

      id = R.id._switch;
      TextView Switch = rootView.findViewById(id);
      if (Switch == null) {
        break missingId;
      }

      id = R.id._swp;
      TextView Swp = rootView.findViewById(id);
      if (Swp == null) {
        break missingId;
      }

      id = R.id._xsip;
      TextView Xsip = rootView.findViewById(id);
      if (Xsip == null) {
        break missingId;
      }

      id = R.id.absoluteReturn;
      TextView absoluteReturn = rootView.findViewById(id);
      if (absoluteReturn == null) {
        break missingId;
      }

      id = R.id.amountInvested;
      TextView amountInvested = rootView.findViewById(id);
      if (amountInvested == null) {
        break missingId;
      }

      id = R.id.currentMVMore;
      TextView currentMVMore = rootView.findViewById(id);
      if (currentMVMore == null) {
        break missingId;
      }

      id = R.id.folioNo;
      TextView folioNo = rootView.findViewById(id);
      if (folioNo == null) {
        break missingId;
      }

      id = R.id.holdingCost;
      TextView holdingCost = rootView.findViewById(id);
      if (holdingCost == null) {
        break missingId;
      }

      id = R.id.layoutColor;
      LinearLayout layoutColor = rootView.findViewById(id);
      if (layoutColor == null) {
        break missingId;
      }

      // No check and no id update here: the root cannot be missing, and a root that is not a
      // LinearLayout raises ClassCastException rather than the missing-view error.
      LinearLayout layoutMoreDetails = (LinearLayout) rootView;

      id = R.id.nav;
      TextView nav = rootView.findViewById(id);
      if (nav == null) {
        break missingId;
      }

      id = R.id.navDate;
      TextView navDate = rootView.findViewById(id);
      if (navDate == null) {
        break missingId;
      }

      id = R.id.realizedgainloss;
      TextView realizedgainloss = rootView.findViewById(id);
      if (realizedgainloss == null) {
        break missingId;
      }

      id = R.id.schemeNameMore;
      TextView schemeNameMore = rootView.findViewById(id);
      if (schemeNameMore == null) {
        break missingId;
      }

      id = R.id.seperator_type;
      View seperatorType = rootView.findViewById(id);
      if (seperatorType == null) {
        break missingId;
      }

      id = R.id.transactionLayout;
      LinearLayout transactionLayout = rootView.findViewById(id);
      if (transactionLayout == null) {
        break missingId;
      }

      id = R.id.uccMore;
      TextView uccMore = rootView.findViewById(id);
      if (uccMore == null) {
        break missingId;
      }

      id = R.id.unitLbl;
      TextView unitLbl = rootView.findViewById(id);
      if (unitLbl == null) {
        break missingId;
      }

      id = R.id.unitMore;
      TextView unitMore = rootView.findViewById(id);
      if (unitMore == null) {
        break missingId;
      }

      id = R.id.unrealizedgainloss;
      TextView unrealizedgainloss = rootView.findViewById(id);
      if (unrealizedgainloss == null) {
        break missingId;
      }

      id = R.id.xirrMore;
      TextView xirrMore = rootView.findViewById(id);
      if (xirrMore == null) {
        break missingId;
      }

      return new RowCmpPfNewBinding((LinearLayout) rootView, Buy, Sell, Stp, Switch, Swp, Xsip,
          absoluteReturn, amountInvested, currentMVMore, folioNo, holdingCost, layoutColor,
          layoutMoreDetails, nav, navDate, realizedgainloss, schemeNameMore, seperatorType,
          transactionLayout, uccMore, unitLbl, unitMore, unrealizedgainloss, xirrMore);
    }
    // getResourceName gives the full name in the form package:id/name, so the message identifies
    // the missing view, for example one ending in id/_sell.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
