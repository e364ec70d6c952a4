/*
 * Binds the row_lotwise_portfolio layout, exposing its RelativeLayout root and nineteen required
 * descendants: one Button, one CardView, three LinearLayouts and fourteen TextViews. Either
 * inflate overload produces the view tree and passes it to bind. bind finds every descendant by id
 * before constructing the binding, so a returned instance never holds a null field. None of the
 * public fields here is the root itself; the root is reached only through getRoot.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class RowLotwisePortfolioBinding implements ViewBinding {
  /**
   * bind casts the inflated root to RelativeLayout only after all nineteen lookups succeed. A
   * layout whose root is another ViewGroup therefore fails with ClassCastException at that late
   * step.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnTransDetails;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView lblValueCost;

  @NonNull
  public final LinearLayout llChildItems;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llParent;

  /**
   * ltGainLoss and txtGainLoss are bound to separate ids, as are txtQuant and txtQuantity, and
   * txtXIIR and txtXIIRValue. Each pair is two distinct views, and each one is checked by its own
   * lookup.
   */
  @NonNull
  public final TextView ltGainLoss;

  @NonNull
  public final TextView txtFolioNo;

  @NonNull
  public final TextView txtGainLoss;

  @NonNull
  public final TextView txtGainLossVal;

  @NonNull
  public final TextView txtInitials;

  @NonNull
  public final TextView txtMarket;

  @NonNull
  public final TextView txtMarketValue;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtQuant;

  @NonNull
  public final TextView txtQuantity;

  @NonNull
  public final TextView txtValueAtCost;

  @NonNull
  public final TextView txtXIIR;

  @NonNull
  public final TextView txtXIIRValue;

  private RowLotwisePortfolioBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnTransDetails, @NonNull CardView cardView,
      @NonNull TextView lblValueCost, @NonNull LinearLayout llChildItems,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llParent, @NonNull TextView ltGainLoss,
      @NonNull TextView txtFolioNo, @NonNull TextView txtGainLoss, @NonNull TextView txtGainLossVal,
      @NonNull TextView txtInitials, @NonNull TextView txtMarket,
      @NonNull TextView txtMarketValue, @NonNull TextView txtName, @NonNull TextView txtQuant,
      @NonNull TextView txtQuantity, @NonNull TextView txtValueAtCost, @NonNull TextView txtXIIR,
      @NonNull TextView txtXIIRValue) {
    this.rootView = rootView;
    this.btnTransDetails = btnTransDetails;
    this.cardView = cardView;
    this.lblValueCost = lblValueCost;
    this.llChildItems = llChildItems;
    this.llMain = llMain;
    this.llParent = llParent;
    this.ltGainLoss = ltGainLoss;
    this.txtFolioNo = txtFolioNo;
    this.txtGainLoss = txtGainLoss;
    this.txtGainLossVal = txtGainLossVal;
    this.txtInitials = txtInitials;
    this.txtMarket = txtMarket;
    this.txtMarketValue = txtMarketValue;
    this.txtName = txtName;
    this.txtQuant = txtQuant;
    this.txtQuantity = txtQuantity;
    this.txtValueAtCost = txtValueAtCost;
    this.txtXIIR = txtXIIR;
    this.txtXIIRValue = txtXIIRValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLotwisePortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload takes no parent and does not attach, so the caller is left to place the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLotwisePortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The real parent is passed, but attaching is left to the next lines. This lets the inflater
    // use parent to build the root's layout params while attachToParent alone decides whether the
    // view is added.
    View root = inflater.inflate(R.layout.row_lotwise_portfolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLotwisePortfolioBinding bind(@NonNull View rootView) {
    int id;
    // Nineteen lookups follow in a fixed order, and id is reassigned before each one so that
    // whichever returns null first is the one reported. For example, with llMain and txtName both
    // absent, the block exits at llMain and txtName is never searched.
    missingId: {
      id = R.id.btnTransDetails;
      // findViewById infers its return type from the local variable. A view with this id but of
      // another type throws ClassCastException instead of taking the missing-id path.
      Button btnTransDetails = rootView.findViewById(id);
      if (btnTransDetails == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.lblValueCost;
      TextView lblValueCost = rootView.findViewById(id);
      if (lblValueCost == null) {
        break missingId;
      }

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

      id = R.id.ltGainLoss;
      TextView ltGainLoss = rootView.findViewById(id);
      if (ltGainLoss == null) {
        break missingId;
      }

      id = R.id.txtFolioNo;
      TextView txtFolioNo = rootView.findViewById(id);
      if (txtFolioNo == null) {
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

      id = R.id.txtInitials;
      TextView txtInitials = rootView.findViewById(id);
      if (txtInitials == null) {
        break missingId;
      }

      id = R.id.txtMarket;
      TextView txtMarket = rootView.findViewById(id);
      if (txtMarket == null) {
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

      id = R.id.txtQuant;
      TextView txtQuant = rootView.findViewById(id);
      if (txtQuant == null) {
        break missingId;
      }

      id = R.id.txtQuantity;
      TextView txtQuantity = rootView.findViewById(id);
      if (txtQuantity == null) {
        break missingId;
      }

      id = R.id.txtValueAtCost;
      TextView txtValueAtCost = rootView.findViewById(id);
      if (txtValueAtCost == null) {
        break missingId;
      }

      id = R.id.txtXIIR;
      TextView txtXIIR = rootView.findViewById(id);
      if (txtXIIR == null) {
        break missingId;
      }

      id = R.id.txtXIIRValue;
      TextView txtXIIRValue = rootView.findViewById(id);
      if (txtXIIRValue == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null; the root cast here is the last
      // step that can still fail.
      return new RowLotwisePortfolioBinding((RelativeLayout) rootView, btnTransDetails, cardView,
          lblValueCost, llChildItems, llMain, llParent, ltGainLoss, txtFolioNo, txtGainLoss,
          txtGainLossVal, txtInitials, txtMarket, txtMarketValue, txtName, txtQuant, txtQuantity,
          txtValueAtCost, txtXIIR, txtXIIRValue);
    }
    // getResourceName returns the package:type/entry form. The message then reads like "Missing
    // required view with ID: com.milevik.wealthtracker:id/llMain".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
