/*
 * Binds the asset-allocation details row to typed fields for its image and five text views.
 * inflate builds the tree from R.layout.row_asset_allocation_details and passes the root to bind.
 * bind finds each child by id in a fixed order. It returns a binding only when all six are
 * present, and otherwise throws with the id of the first one missing.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class RowAssetAllocationDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAsset;

  @NonNull
  public final TextView txtCostValue;

  @NonNull
  public final TextView txtGainLoss;

  @NonNull
  public final TextView txtMarketValue;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtXIRR;

  private RowAssetAllocationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAsset, @NonNull TextView txtCostValue, @NonNull TextView txtGainLoss,
      @NonNull TextView txtMarketValue, @NonNull TextView txtName, @NonNull TextView txtXIRR) {
    this.rootView = rootView;
    this.imgAsset = imgAsset;
    this.txtCostValue = txtCostValue;
    this.txtGainLoss = txtGainLoss;
    this.txtMarketValue = txtMarketValue;
    this.txtName = txtName;
    this.txtXIRR = txtXIRR;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAssetAllocationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAssetAllocationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the inflated root instead of parent. That
    // root is then added by hand when attachToParent is set, and parent must not be null in that
    // case.
    View root = inflater.inflate(R.layout.row_asset_allocation_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAssetAllocationDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_asset;
      // findViewById searches rootView and all its descendants, so each required view may sit at
      // any depth in the row.
      ImageView imgAsset = rootView.findViewById(id);
      if (imgAsset == null) {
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

      id = R.id.txtXIRR;
      TextView txtXIRR = rootView.findViewById(id);
      if (txtXIRR == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. A different root type throws a
      // ClassCastException even though every child was found.
      return new RowAssetAllocationDetailsBinding((LinearLayout) rootView, imgAsset, txtCostValue,
          txtGainLoss, txtMarketValue, txtName, txtXIRR);
    }
    // Only the first missing id in lookup order is reported: a row lacking txtCostValue and
    // txtName reports txtCostValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
