/*
 * Binds one inflated asset-allocation row to typed fields for its image and six text views.
 * inflate builds the view tree from R.layout.row_asset_allocation and hands the root to bind. bind
 * looks up each required child by id and either returns a binding holding all of them or throws,
 * naming the first one it could not find. The fields are final and set only in the private
 * constructor, so a binding is only obtained through inflate or bind.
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

public final class RowAssetAllocationBinding implements ViewBinding {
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

  @NonNull
  public final TextView xirrLbl;

  private RowAssetAllocationBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAsset,
      @NonNull TextView txtCostValue, @NonNull TextView txtGainLoss,
      @NonNull TextView txtMarketValue, @NonNull TextView txtName, @NonNull TextView txtXIRR,
      @NonNull TextView xirrLbl) {
    this.rootView = rootView;
    this.imgAsset = imgAsset;
    this.txtCostValue = txtCostValue;
    this.txtGainLoss = txtGainLoss;
    this.txtMarketValue = txtMarketValue;
    this.txtName = txtName;
    this.txtXIRR = txtXIRR;
    this.xirrLbl = xirrLbl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAssetAllocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAssetAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the row's own root rather than the
    // parent. Attaching is done afterwards by addView, which needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_asset_allocation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAssetAllocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_asset;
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

      id = R.id.xirrLbl;
      TextView xirrLbl = rootView.findViewById(id);
      if (xirrLbl == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new RowAssetAllocationBinding((LinearLayout) rootView, imgAsset, txtCostValue,
          txtGainLoss, txtMarketValue, txtName, txtXIRR, xirrLbl);
    }
    // Lookups run in a fixed order, so if both txtName and txtXIRR are absent the message names
    // txtName. getResourceName gives the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
