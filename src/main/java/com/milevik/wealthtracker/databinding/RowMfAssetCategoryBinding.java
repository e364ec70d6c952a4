/*
 * Binds the row_mf_asset_category layout: a LinearLayout root with a CardView, a
 * CircularProgressBar, an inner LinearLayout and four text views. Each inflate overload inflates
 * the layout without attaching and calls bind, adding the root to the parent first only when
 * asked. bind resolves the seven children in field order, stopping at the first absent id to throw
 * a NullPointerException naming it. Only after all seven are found does it cast the root and build
 * the binding.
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
import com.milevik.wealthtracker.investpal.CustomView.CircularProgressBar;

public final class RowMfAssetCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to the layout id card_view, not cardView; renaming either side breaks the lookup in
   * bind.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CircularProgressBar circularProgressbar;

  /**
   * An inner layout located by id; it is a different reference from the root unless the root
   * itself carries this id.
   */
  @NonNull
  public final LinearLayout llParentLayout;

  /**
   * Looked up before txtAssetName, so if both are missing the message names txtAssetClass.
   */
  @NonNull
  public final TextView txtAssetClass;

  @NonNull
  public final TextView txtAssetName;

  @NonNull
  public final TextView txtMarketValue;

  @NonNull
  public final TextView txtProgressPercent;

  private RowMfAssetCategoryBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull CircularProgressBar circularProgressbar, @NonNull LinearLayout llParentLayout,
      @NonNull TextView txtAssetClass, @NonNull TextView txtAssetName,
      @NonNull TextView txtMarketValue, @NonNull TextView txtProgressPercent) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.circularProgressbar = circularProgressbar;
    this.llParentLayout = llParentLayout;
    this.txtAssetClass = txtAssetClass;
    this.txtAssetName = txtAssetName;
    this.txtMarketValue = txtMarketValue;
    this.txtProgressPercent = txtProgressPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMfAssetCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets it supply layout params even when not attaching; attachToParent true
   * with a null parent fails at addView.
   */
  @NonNull
  public static RowMfAssetCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_mf_asset_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step assigns id before calling findViewById, so on a break id always matches the view
   * that came back null. With seven lookups, the reported id is the earliest missing one in the
   * order below.
   */
  @NonNull
  public static RowMfAssetCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.circularProgressbar;
      // The generic findViewById casts to the declared type, so a view of another class under this
      // id throws ClassCastException rather than being reported as missing.
      CircularProgressBar circularProgressbar = rootView.findViewById(id);
      if (circularProgressbar == null) {
        break missingId;
      }

      id = R.id.llParentLayout;
      LinearLayout llParentLayout = rootView.findViewById(id);
      if (llParentLayout == null) {
        break missingId;
      }

      id = R.id.txtAssetClass;
      TextView txtAssetClass = rootView.findViewById(id);
      if (txtAssetClass == null) {
        break missingId;
      }

      id = R.id.txtAssetName;
      TextView txtAssetName = rootView.findViewById(id);
      if (txtAssetName == null) {
        break missingId;
      }

      id = R.id.txtMarketValue;
      TextView txtMarketValue = rootView.findViewById(id);
      if (txtMarketValue == null) {
        break missingId;
      }

      id = R.id.txtProgressPercent;
      TextView txtProgressPercent = rootView.findViewById(id);
      if (txtProgressPercent == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup has succeeded.
      return new RowMfAssetCategoryBinding((LinearLayout) rootView, cardView, circularProgressbar,
          llParentLayout, txtAssetClass, txtAssetName, txtMarketValue, txtProgressPercent);
    }
    // getResourceName turns the numeric id into its package-qualified name, for example one ending
    // in id/txtAssetName when that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
