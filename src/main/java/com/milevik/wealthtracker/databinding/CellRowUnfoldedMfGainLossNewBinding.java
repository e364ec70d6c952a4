/*
 * Wraps one inflated row layout with a LinearLayout root and keeps typed references to the root
 * and twelve views, eleven of them found by id. The root itself is also published as
 * layoutMoreDetails, so that field and getRoot return the same object. Inflation goes through the
 * fixed layout resource into bind, which checks each id in order and throws on the first absent
 * one.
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

public final class CellRowUnfoldedMfGainLossNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutClientName;

  @NonNull
  public final LinearLayout layoutColor;

  /**
   * Holds the same LinearLayout as rootView, so hiding or restyling it affects the whole row, not
   * a child section.
   */
  @NonNull
  public final LinearLayout layoutMoreDetails;

  @NonNull
  public final TextView txtClientNameFolded;

  @NonNull
  public final TextView txtFolio;

  @NonNull
  public final TextView txtGainlossamount;

  @NonNull
  public final TextView txtPurchasenav;

  @NonNull
  public final TextView txtRedemptiondate;

  @NonNull
  public final TextView txtRedemptionnav;

  @NonNull
  public final TextView txtRedemptiontype;

  @NonNull
  public final TextView txtScheme;

  @NonNull
  public final TextView txtUnitsredeemed;

  private CellRowUnfoldedMfGainLossNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutClientName, @NonNull LinearLayout layoutColor,
      @NonNull LinearLayout layoutMoreDetails, @NonNull TextView txtClientNameFolded,
      @NonNull TextView txtFolio, @NonNull TextView txtGainlossamount,
      @NonNull TextView txtPurchasenav, @NonNull TextView txtRedemptiondate,
      @NonNull TextView txtRedemptionnav, @NonNull TextView txtRedemptiontype,
      @NonNull TextView txtScheme, @NonNull TextView txtUnitsredeemed) {
    this.rootView = rootView;
    this.layoutClientName = layoutClientName;
    this.layoutColor = layoutColor;
    this.layoutMoreDetails = layoutMoreDetails;
    this.txtClientNameFolded = txtClientNameFolded;
    this.txtFolio = txtFolio;
    this.txtGainlossamount = txtGainlossamount;
    this.txtPurchasenav = txtPurchasenav;
    this.txtRedemptiondate = txtRedemptiondate;
    this.txtRedemptionnav = txtRedemptionnav;
    this.txtRedemptiontype = txtRedemptiontype;
    this.txtScheme = txtScheme;
    this.txtUnitsredeemed = txtUnitsredeemed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRowUnfoldedMfGainLossNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout parameters
    // at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRowUnfoldedMfGainLossNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, supplies layout parameters only; attaching is done by addView
    // below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.cell_row_unfolded_mf_gain_loss_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRowUnfoldedMfGainLossNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.layout_client_name;
      LinearLayout layoutClientName = rootView.findViewById(id);
      if (layoutClientName == null) {
        break missingId;
      }

      id = R.id.layoutColor;
      LinearLayout layoutColor = rootView.findViewById(id);
      if (layoutColor == null) {
        break missingId;
      }

      // No lookup is done for this field: the root is reused as is, id keeps its previous value,
      // and there is no null check, so this step is never the reported failure.
      LinearLayout layoutMoreDetails = (LinearLayout) rootView;

      id = R.id.txt_client_name_folded;
      TextView txtClientNameFolded = rootView.findViewById(id);
      if (txtClientNameFolded == null) {
        break missingId;
      }

      id = R.id.txt_folio;
      TextView txtFolio = rootView.findViewById(id);
      if (txtFolio == null) {
        break missingId;
      }

      id = R.id.txt_gainlossamount;
      TextView txtGainlossamount = rootView.findViewById(id);
      if (txtGainlossamount == null) {
        break missingId;
      }

      id = R.id.txt_purchasenav;
      TextView txtPurchasenav = rootView.findViewById(id);
      if (txtPurchasenav == null) {
        break missingId;
      }

      id = R.id.txt_redemptiondate;
      TextView txtRedemptiondate = rootView.findViewById(id);
      if (txtRedemptiondate == null) {
        break missingId;
      }

      id = R.id.txt_redemptionnav;
      TextView txtRedemptionnav = rootView.findViewById(id);
      if (txtRedemptionnav == null) {
        break missingId;
      }

      id = R.id.txt_redemptiontype;
      TextView txtRedemptiontype = rootView.findViewById(id);
      if (txtRedemptiontype == null) {
        break missingId;
      }

      id = R.id.txt_scheme;
      TextView txtScheme = rootView.findViewById(id);
      if (txtScheme == null) {
        break missingId;
      }

      id = R.id.txt_unitsredeemed;
      TextView txtUnitsredeemed = rootView.findViewById(id);
      if (txtUnitsredeemed == null) {
        break missingId;
      }

      // The first argument and layoutMoreDetails are casts of the same rootView, so a root that is
      // not a LinearLayout fails with ClassCastException at the earlier cast, before any text view
      // is looked up.
      return new CellRowUnfoldedMfGainLossNewBinding((LinearLayout) rootView, layoutClientName,
          layoutColor, layoutMoreDetails, txtClientNameFolded, txtFolio, txtGainlossamount,
          txtPurchasenav, txtRedemptiondate, txtRedemptionnav, txtRedemptiontype, txtScheme,
          txtUnitsredeemed);
    }
    // id still holds the last lookup attempted; if txt_redemptiondate is absent, for example, the
    // message names it and the four later lookups are never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
