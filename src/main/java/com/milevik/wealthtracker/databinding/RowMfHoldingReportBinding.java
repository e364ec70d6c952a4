/*
 * Holds typed references to the nineteen child views of the row_mf_holding_report layout, whose
 * root is a CardView. inflate builds the view hierarchy detached, attaches it to parent only when
 * asked, and hands the root to bind. bind can also be called on a view that was inflated some
 * other way. bind looks up each id under the root in a fixed order, and either returns a holder
 * with every field set or throws a NullPointerException naming the first id it could not find. All
 * fields are final and are set only after a successful lookup, so callers need no null checks on
 * them.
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

public final class RowMfHoldingReportBinding implements ViewBinding {
  /**
   * This field is private and is reached through getRoot. It is the view a caller adds to a
   * parent.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llChildItems;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llParent;

  /**
   * txtCostVal and txtCostValue, and likewise txtGainLoss and txtGainLossVal, txtMarketVal and
   * txtMarketValue, and txtUnits and txtUnitsValue, are separate views with their own ids.
   * Swapping ids in the layout silently changes which view each field refers to.
   */
  @NonNull
  public final TextView txtCostVal;

  @NonNull
  public final TextView txtCostValue;

  @NonNull
  public final TextView txtCurrentNAV;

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
  public final TextView txtMarketVal;

  @NonNull
  public final TextView txtMarketValue;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPurchaseNAV;

  @NonNull
  public final TextView txtUnits;

  @NonNull
  public final TextView txtUnitsValue;

  @NonNull
  public final TextView txtXIRR;

  @NonNull
  public final TextView txtXIRRReturn;

  /**
   * The constructor is private, so instances come only from bind, which has already found every
   * argument. Most parameters share the type TextView, so a reordered argument list in bind would
   * still compile but would put views in the wrong fields.
   */
  private RowMfHoldingReportBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llChildItems, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llParent, @NonNull TextView txtCostVal, @NonNull TextView txtCostValue,
      @NonNull TextView txtCurrentNAV, @NonNull TextView txtGainLoss,
      @NonNull TextView txtGainLossVal, @NonNull TextView txtInitial, @NonNull TextView txtLine1,
      @NonNull TextView txtLine2, @NonNull TextView txtMarketVal,
      @NonNull TextView txtMarketValue, @NonNull TextView txtName, @NonNull TextView txtPurchaseNAV,
      @NonNull TextView txtUnits, @NonNull TextView txtUnitsValue, @NonNull TextView txtXIRR,
      @NonNull TextView txtXIRRReturn) {
    this.rootView = rootView;
    this.llChildItems = llChildItems;
    this.llMain = llMain;
    this.llParent = llParent;
    this.txtCostVal = txtCostVal;
    this.txtCostValue = txtCostValue;
    this.txtCurrentNAV = txtCurrentNAV;
    this.txtGainLoss = txtGainLoss;
    this.txtGainLossVal = txtGainLossVal;
    this.txtInitial = txtInitial;
    this.txtLine1 = txtLine1;
    this.txtLine2 = txtLine2;
    this.txtMarketVal = txtMarketVal;
    this.txtMarketValue = txtMarketValue;
    this.txtName = txtName;
    this.txtPurchaseNAV = txtPurchaseNAV;
    this.txtUnits = txtUnits;
    this.txtUnitsValue = txtUnitsValue;
    this.txtXIRR = txtXIRR;
    this.txtXIRRReturn = txtXIRRReturn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * This shorthand inflates with no parent and no attachment. The returned root therefore has no
   * layout params from a parent.
   */
  @NonNull
  public static RowMfHoldingReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMfHoldingReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root even though attach is
    // false. The view is added by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_mf_holding_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMfHoldingReportBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Each lookup sets id before searching. A failed lookup breaks out of the labelled block with
    // id naming the missing view, and the constructor call is skipped.
    missingId: {
      // The layout id is ll_child_items while the field is llChildItems, so renaming the id in the
      // layout means changing this line as well.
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

      id = R.id.txtCurrentNAV;
      TextView txtCurrentNAV = rootView.findViewById(id);
      if (txtCurrentNAV == null) {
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

      id = R.id.txtPurchaseNAV;
      TextView txtPurchaseNAV = rootView.findViewById(id);
      if (txtPurchaseNAV == null) {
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

      // Execution reaches this point only if all nineteen lookups succeeded. The cast throws
      // ClassCastException if the root is not a CardView.
      return new RowMfHoldingReportBinding((CardView) rootView, llChildItems, llMain, llParent,
          txtCostVal, txtCostValue, txtCurrentNAV, txtGainLoss, txtGainLossVal, txtInitial, txtLine1,
          txtLine2, txtMarketVal, txtMarketValue, txtName, txtPurchaseNAV, txtUnits, txtUnitsValue,
          txtXIRR, txtXIRRReturn);
    }
    // getResourceName turns the stored id into the resource name used in the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
