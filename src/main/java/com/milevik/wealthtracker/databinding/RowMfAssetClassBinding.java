/*
 * Binds the row_mf_asset_class layout: a LinearLayout root containing a CardView, a
 * CircularProgressBar, an inner LinearLayout and three text views. The inflate overloads create
 * the layout and pass the root to bind. bind finds the six children by id in a fixed order and
 * either builds the binding or throws a NullPointerException that names the first missing id.
 * Fields are final and set only by the private constructor, so a binding never points at views
 * from another tree.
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

public final class RowMfAssetClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Tied to the layout id card_view; bind reports that id if no such view exists.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CircularProgressBar circularProgressbar;

  /**
   * Located by id inside the row rather than taken from the root, so the layout must define a view
   * with this id.
   */
  @NonNull
  public final LinearLayout llParentLayout;

  @NonNull
  public final TextView txtAssetName;

  @NonNull
  public final TextView txtMarketValue;

  @NonNull
  public final TextView txtProgressPercent;

  private RowMfAssetClassBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull CircularProgressBar circularProgressbar, @NonNull LinearLayout llParentLayout,
      @NonNull TextView txtAssetName, @NonNull TextView txtMarketValue,
      @NonNull TextView txtProgressPercent) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.circularProgressbar = circularProgressbar;
    this.llParentLayout = llParentLayout;
    this.txtAssetName = txtAssetName;
    this.txtMarketValue = txtMarketValue;
    this.txtProgressPercent = txtProgressPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached row whose root has no parent-derived layout params; the caller must add it
   * to a container itself.
   */
  @NonNull
  public static RowMfAssetClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMfAssetClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so a parent that is passed only provides layout params unless
    // attachToParent asks for addView, which needs that parent to be non-null.
    View root = inflater.inflate(R.layout.row_mf_asset_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first lookup that returns null. For example, with card_view and
   * circularProgressbar present but llParentLayout missing, id holds R.id.llParentLayout at the
   * break, so that is the name in the exception.
   */
  @NonNull
  public static RowMfAssetClassBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.circularProgressbar;
      // A view under this id with a class other than CircularProgressBar causes a
      // ClassCastException at this assignment, not the missing-view exception.
      CircularProgressBar circularProgressbar = rootView.findViewById(id);
      if (circularProgressbar == null) {
        break missingId;
      }

      id = R.id.llParentLayout;
      LinearLayout llParentLayout = rootView.findViewById(id);
      if (llParentLayout == null) {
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

      // Only a root that is a LinearLayout passes this cast, and it runs after all six lookups
      // succeed.
      return new RowMfAssetClassBinding((LinearLayout) rootView, cardView, circularProgressbar,
          llParentLayout, txtAssetName, txtMarketValue, txtProgressPercent);
    }
    // The exception names the id set just before the failed lookup, since no later assignment ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
