/*
 * Binds the assets row layout to typed fields: a CircularProgressBar, three text views and a
 * nested LinearLayout. inflate creates the tree from R.layout.row_assets and passes its root to
 * bind. bind resolves every child by id and returns a binding holding them all, or throws naming
 * the first id it failed to find.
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
import com.milevik.wealthtracker.investpal.CustomView.CircularProgressBar;

public final class RowAssetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularProgressBar customProgressBar;

  @NonNull
  public final TextView lblAssets;

  @NonNull
  public final TextView persontage;

  @NonNull
  public final LinearLayout seprator;

  @NonNull
  public final TextView valueAssets;

  private RowAssetsBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressBar customProgressBar, @NonNull TextView lblAssets,
      @NonNull TextView persontage, @NonNull LinearLayout seprator,
      @NonNull TextView valueAssets) {
    this.rootView = rootView;
    this.customProgressBar = customProgressBar;
    this.lblAssets = lblAssets;
    this.persontage = persontage;
    this.seprator = seprator;
    this.valueAssets = valueAssets;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach so that it returns the row root itself; addView then
    // attaches it, and this requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAssetsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.custom_progressBar;
      // The generic findViewById result is cast on assignment, so a view with this id that is not
      // a CircularProgressBar fails with a ClassCastException instead of a null check.
      CircularProgressBar customProgressBar = rootView.findViewById(id);
      if (customProgressBar == null) {
        break missingId;
      }

      id = R.id.lblAssets;
      TextView lblAssets = rootView.findViewById(id);
      if (lblAssets == null) {
        break missingId;
      }

      id = R.id.persontage;
      TextView persontage = rootView.findViewById(id);
      if (persontage == null) {
        break missingId;
      }

      id = R.id.seprator;
      // The view with id seprator must be a LinearLayout for the same reason.
      LinearLayout seprator = rootView.findViewById(id);
      if (seprator == null) {
        break missingId;
      }

      id = R.id.valueAssets;
      TextView valueAssets = rootView.findViewById(id);
      if (valueAssets == null) {
        break missingId;
      }

      // The root itself must also be a LinearLayout, or this cast throws.
      return new RowAssetsBinding((LinearLayout) rootView, customProgressBar, lblAssets, persontage,
          seprator, valueAssets);
    }
    // The id reported is the first one missing in lookup order, given as its full
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
