/*
 * Wraps one inflated row layout with a LinearLayout root and keeps typed references to the root
 * and fifteen views, fourteen of them found by id, including one VerticalTextView. The root is
 * also published as layoutMoreDetails, so that field and getRoot share one object. Both inflate
 * methods read the fixed layout resource and pass the tree to bind. bind resolves each id in a set
 * order and throws on the first absent one, so a returned instance has every field filled.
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
import com.milevik.wealthtracker.investpal.CustomView.VerticalTextView;

public final class CellRowUnfoldedSchemewiseTxnBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, whose override narrows the type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutClientName;

  /**
   * Same object as rootView, so changes to it apply to the entire row.
   */
  @NonNull
  public final LinearLayout layoutMoreDetails;

  @NonNull
  public final LinearLayout layoutWeightUnFolded;

  @NonNull
  public final TextView lblBalanceunits;

  @NonNull
  public final TextView lblInvestamount;

  @NonNull
  public final TextView txtClientNameFolded;

  @NonNull
  public final TextView txtCostofinvest;

  @NonNull
  public final TextView txtCurrentvalue;

  @NonNull
  public final TextView txtDeleteOrder;

  @NonNull
  public final TextView txtFolio;

  @NonNull
  public final TextView txtLatestnav;

  @NonNull
  public final TextView txtModifyOrder;

  @NonNull
  public final TextView txtScheme;

  @NonNull
  public final TextView txtTotalunits;

  @NonNull
  public final VerticalTextView txtWeightage;

  /**
   * Private, and reached only from bind after every looked-up view has passed its null check.
   */
  private CellRowUnfoldedSchemewiseTxnBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutClientName, @NonNull LinearLayout layoutMoreDetails,
      @NonNull LinearLayout layoutWeightUnFolded, @NonNull TextView lblBalanceunits,
      @NonNull TextView lblInvestamount, @NonNull TextView txtClientNameFolded,
      @NonNull TextView txtCostofinvest, @NonNull TextView txtCurrentvalue,
      @NonNull TextView txtDeleteOrder, @NonNull TextView txtFolio, @NonNull TextView txtLatestnav,
      @NonNull TextView txtModifyOrder, @NonNull TextView txtScheme, @NonNull TextView txtTotalunits,
      @NonNull VerticalTextView txtWeightage) {
    this.rootView = rootView;
    this.layoutClientName = layoutClientName;
    this.layoutMoreDetails = layoutMoreDetails;
    this.layoutWeightUnFolded = layoutWeightUnFolded;
    this.lblBalanceunits = lblBalanceunits;
    this.lblInvestamount = lblInvestamount;
    this.txtClientNameFolded = txtClientNameFolded;
    this.txtCostofinvest = txtCostofinvest;
    this.txtCurrentvalue = txtCurrentvalue;
    this.txtDeleteOrder = txtDeleteOrder;
    this.txtFolio = txtFolio;
    this.txtLatestnav = txtLatestnav;
    this.txtModifyOrder = txtModifyOrder;
    this.txtScheme = txtScheme;
    this.txtTotalunits = txtTotalunits;
    this.txtWeightage = txtWeightage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRowUnfoldedSchemewiseTxnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes yield no layout parameters until a caller adds
    // the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRowUnfoldedSchemewiseTxnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; the addView below does it and requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cell_row_unfolded_schemewise_txn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRowUnfoldedSchemewiseTxnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.layout_client_name;
      LinearLayout layoutClientName = rootView.findViewById(id);
      if (layoutClientName == null) {
        break missingId;
      }

      // The root is taken directly with no id lookup, so id keeps layout_client_name. A root that
      // is not a LinearLayout throws ClassCastException here, before the remaining lookups run.
      LinearLayout layoutMoreDetails = (LinearLayout) rootView;

      id = R.id.layoutWeightUnFolded;
      LinearLayout layoutWeightUnFolded = rootView.findViewById(id);
      if (layoutWeightUnFolded == null) {
        break missingId;
      }

      // The two lbl views are required just like the txt views; bind treats labels and values
      // alike.
      id = R.id.lbl_balanceunits;
      TextView lblBalanceunits = rootView.findViewById(id);
      if (lblBalanceunits == null) {
        break missingId;
      }

      id = R.id.lbl_investamount;
      TextView lblInvestamount = rootView.findViewById(id);
      if (lblInvestamount == null) {
        break missingId;
      }

      id = R.id.txt_client_name_folded;
      TextView txtClientNameFolded = rootView.findViewById(id);
      if (txtClientNameFolded == null) {
        break missingId;
      }

      id = R.id.txt_costofinvest;
      TextView txtCostofinvest = rootView.findViewById(id);
      if (txtCostofinvest == null) {
        break missingId;
      }

      id = R.id.txt_currentvalue;
      TextView txtCurrentvalue = rootView.findViewById(id);
      if (txtCurrentvalue == null) {
        break missingId;
      }

      id = R.id.txtDeleteOrder;
      TextView txtDeleteOrder = rootView.findViewById(id);
      if (txtDeleteOrder == null) {
        break missingId;
      }

      id = R.id.txt_folio;
      TextView txtFolio = rootView.findViewById(id);
      if (txtFolio == null) {
        break missingId;
      }

      id = R.id.txt_latestnav;
      TextView txtLatestnav = rootView.findViewById(id);
      if (txtLatestnav == null) {
        break missingId;
      }

      id = R.id.txtModifyOrder;
      TextView txtModifyOrder = rootView.findViewById(id);
      if (txtModifyOrder == null) {
        break missingId;
      }

      id = R.id.txt_scheme;
      TextView txtScheme = rootView.findViewById(id);
      if (txtScheme == null) {
        break missingId;
      }

      id = R.id.txt_totalunits;
      TextView txtTotalunits = rootView.findViewById(id);
      if (txtTotalunits == null) {
        break missingId;
      }

      id = R.id.txt_weightage;
      // The target type is VerticalTextView, so a view under this id of another class throws
      // ClassCastException rather than reaching the null check.
      VerticalTextView txtWeightage = rootView.findViewById(id);
      if (txtWeightage == null) {
        break missingId;
      }

      return new CellRowUnfoldedSchemewiseTxnBinding((LinearLayout) rootView, layoutClientName,
          layoutMoreDetails, layoutWeightUnFolded, lblBalanceunits, lblInvestamount,
          txtClientNameFolded, txtCostofinvest, txtCurrentvalue, txtDeleteOrder, txtFolio,
          txtLatestnav, txtModifyOrder, txtScheme, txtTotalunits, txtWeightage);
    }
    // Reached only by a break; if txtDeleteOrder is absent, for example, the seven lookups before
    // it succeeded and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
