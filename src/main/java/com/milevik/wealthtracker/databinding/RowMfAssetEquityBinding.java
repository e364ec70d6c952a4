/*
 * Binds the row_mf_asset_equity layout: a LinearLayout root with a CardView, a
 * CircularProgressBar, an inner LinearLayout and three text views. inflate builds the layout
 * detached, optionally adds it to a parent, then calls bind. bind checks the six children by id in
 * field order and throws naming the first one absent. When all six are found, it casts the root
 * and passes everything to the private constructor, and getRoot later returns that root.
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

public final class RowMfAssetEquityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to the layout id card_view; the field name and the id differ, so both must be kept in
   * step when renaming.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CircularProgressBar circularProgressbar;

  @NonNull
  public final LinearLayout llParentLayout;

  /**
   * Its id, txtAssetEquityName, is what the exception names if this text view is missing from the
   * layout.
   */
  @NonNull
  public final TextView txtAssetEquityName;

  @NonNull
  public final TextView txtMarketValue;

  @NonNull
  public final TextView txtProgressPercent;

  /**
   * Private so only bind, after every null check has passed, can create an instance; arguments are
   * stored unchanged.
   */
  private RowMfAssetEquityBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull CircularProgressBar circularProgressbar, @NonNull LinearLayout llParentLayout,
      @NonNull TextView txtAssetEquityName, @NonNull TextView txtMarketValue,
      @NonNull TextView txtProgressPercent) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.circularProgressbar = circularProgressbar;
    this.llParentLayout = llParentLayout;
    this.txtAssetEquityName = txtAssetEquityName;
    this.txtMarketValue = txtMarketValue;
    this.txtProgressPercent = txtProgressPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflated root has no parent-derived layout params until the caller
   * attaches it.
   */
  @NonNull
  public static RowMfAssetEquityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMfAssetEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; addView runs solely when attachToParent is true
    // and then requires a non-null parent.
    View root = inflater.inflate(R.layout.row_mf_asset_equity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each of the six lookups overwrites id first, so a break leaves id equal to the view that came
   * back null. For example, if only txtProgressPercent is absent, five lookups succeed and the
   * message ends with id/txtProgressPercent.
   */
  @NonNull
  public static RowMfAssetEquityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.circularProgressbar;
      // The assignment casts the found view to CircularProgressBar, so a different class under
      // this id throws ClassCastException instead of being reported as missing.
      CircularProgressBar circularProgressbar = rootView.findViewById(id);
      if (circularProgressbar == null) {
        break missingId;
      }

      id = R.id.llParentLayout;
      LinearLayout llParentLayout = rootView.findViewById(id);
      if (llParentLayout == null) {
        break missingId;
      }

      id = R.id.txtAssetEquityName;
      TextView txtAssetEquityName = rootView.findViewById(id);
      if (txtAssetEquityName == null) {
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

      // The root is cast here, after the lookups, so a non-LinearLayout root fails only once every
      // child was found.
      return new RowMfAssetEquityBinding((LinearLayout) rootView, cardView, circularProgressbar,
          llParentLayout, txtAssetEquityName, txtMarketValue, txtProgressPercent);
    }
    // Reached only through a break, so id is never left unassigned here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
