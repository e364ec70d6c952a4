/*
 * Wraps the row_equity_holding_report layout, whose root is a CardView, and exposes twenty-two of
 * its descendants as typed public fields: four LinearLayouts and eighteen TextViews. Both inflate
 * methods end in bind, and bind also accepts a view the caller has already inflated. bind resolves
 * every child in a fixed order inside one labeled block. Any miss jumps out of the block to a
 * single error path, so a binding is built only when all twenty-two views were found. The fields
 * are final and are set once, in the private constructor.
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

public final class RowEquityHoldingReportBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the CardView passed to bind, not a copy.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView bmPer;

  @NonNull
  public final LinearLayout gainlossLayout;

  @NonNull
  public final LinearLayout llChildItems;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView txtCost;

  @NonNull
  public final TextView txtCostValue;

  @NonNull
  public final TextView txtGainLoss;

  @NonNull
  public final TextView txtGainLossVal;

  @NonNull
  public final TextView txtInitial;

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
  public final TextView txtUnits;

  @NonNull
  public final TextView txtUnitsValue;

  @NonNull
  public final TextView txtXIRRReturn;

  @NonNull
  public final TextView txtdividend;

  @NonNull
  public final TextView txtdividendLbl;

  /**
   * Many parameters share the type TextView, so swapping two arguments here or at the call in bind
   * still compiles but binds the wrong views. The parameter order must match the order used at the
   * call.
   */
  private RowEquityHoldingReportBinding(@NonNull CardView rootView, @NonNull TextView bmPer,
      @NonNull LinearLayout gainlossLayout, @NonNull LinearLayout llChildItems,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llParent, @NonNull TextView txtCost,
      @NonNull TextView txtCostValue, @NonNull TextView txtGainLoss,
      @NonNull TextView txtGainLossVal, @NonNull TextView txtInitial, @NonNull TextView txtLine1,
      @NonNull TextView txtLine2, @NonNull TextView txtMarket, @NonNull TextView txtMarketPrice,
      @NonNull TextView txtMarketValue, @NonNull TextView txtName,
      @NonNull TextView txtPurchasePrice, @NonNull TextView txtUnits,
      @NonNull TextView txtUnitsValue, @NonNull TextView txtXIRRReturn,
      @NonNull TextView txtdividend, @NonNull TextView txtdividendLbl) {
    this.rootView = rootView;
    this.bmPer = bmPer;
    this.gainlossLayout = gainlossLayout;
    this.llChildItems = llChildItems;
    this.llMain = llMain;
    this.llParent = llParent;
    this.txtCost = txtCost;
    this.txtCostValue = txtCostValue;
    this.txtGainLoss = txtGainLoss;
    this.txtGainLossVal = txtGainLossVal;
    this.txtInitial = txtInitial;
    this.txtLine1 = txtLine1;
    this.txtLine2 = txtLine2;
    this.txtMarket = txtMarket;
    this.txtMarketPrice = txtMarketPrice;
    this.txtMarketValue = txtMarketValue;
    this.txtName = txtName;
    this.txtPurchasePrice = txtPurchasePrice;
    this.txtUnits = txtUnits;
    this.txtUnitsValue = txtUnitsValue;
    this.txtXIRRReturn = txtXIRRReturn;
    this.txtdividend = txtdividend;
    this.txtdividendLbl = txtdividendLbl;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEquityHoldingReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEquityHoldingReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the view gets the parent's layout
    // params without being added. The addView below does the attaching, and it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_equity_holding_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEquityHoldingReportBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // A break from anywhere in this block skips the return and lands on the error path. At that
    // point id holds the resource id whose lookup came back null.
    missingId: {
      // Each findViewById starts again from the root and checks the root itself and then its
      // descendants. If an id occurs twice in the tree, the first match found is the one bound.
      id = R.id.bmPer;
      TextView bmPer = rootView.findViewById(id);
      if (bmPer == null) {
        break missingId;
      }

      id = R.id.gainlossLayout;
      // The found view is cast to the declared type when it is assigned. If this id sits on a
      // widget that is not a LinearLayout, the result is a ClassCastException rather than the
      // missing-view error.
      LinearLayout gainlossLayout = rootView.findViewById(id);
      if (gainlossLayout == null) {
        break missingId;
      }

      // The resource id ll_child_items is stored in the field llChildItems. A search for the field
      // name in the layout resources will not find it.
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

      id = R.id.txtUnits;
      TextView txtUnits = rootView.findViewById(id);
      if (txtUnits == null) {
        break missingId;
      }

      id = R.id.txtUnitsValue;
      TextView txtUnitsValue = rootView.findViewById(id);
      if (txtUnitsValue == null) {
        break missingId;
      }

      id = R.id.txtXIRRReturn;
      TextView txtXIRRReturn = rootView.findViewById(id);
      if (txtXIRRReturn == null) {
        break missingId;
      }

      id = R.id.txtdividend;
      TextView txtdividend = rootView.findViewById(id);
      if (txtdividend == null) {
        break missingId;
      }

      id = R.id.txtdividendLbl;
      TextView txtdividendLbl = rootView.findViewById(id);
      if (txtdividendLbl == null) {
        break missingId;
      }

      // The CardView cast happens only after all twenty-two lookups succeed. A root of another
      // type fails here with ClassCastException even though every child exists.
      return new RowEquityHoldingReportBinding((CardView) rootView, bmPer, gainlossLayout,
          llChildItems, llMain, llParent, txtCost, txtCostValue, txtGainLoss, txtGainLossVal,
          txtInitial, txtLine1, txtLine2, txtMarket, txtMarketPrice, txtMarketValue, txtName,
          txtPurchasePrice, txtUnits, txtUnitsValue, txtXIRRReturn, txtdividend, txtdividendLbl);
    }
    // The reported name is the full resource name, in the form package:id/entry. Because the
    // lookups stop at the first null, when several views are missing only the earliest in the
    // sequence, starting from bmPer, is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
