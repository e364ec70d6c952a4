/*
 * Binds the row_mf_amc layout: a LinearLayout root holding a CardView, a CircularProgressBar, an
 * inner LinearLayout and three text views. inflate creates the layout and calls bind. bind looks
 * up all six children by id in field order, throws naming the first one absent, and otherwise
 * passes them with the root to the private constructor. The root is reachable only through
 * getRoot, since every field is a distinct lookup.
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

public final class RowMfAmcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * If the view carrying this id is of a different class, the implicit cast in bind throws
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final CircularProgressBar circularProgressbar;

  /**
   * Found by id rather than being the root. Because findViewById also checks the view it is called
   * on, a root carrying this id would satisfy the lookup.
   */
  @NonNull
  public final LinearLayout llParentLayout;

  @NonNull
  public final TextView txtAMCName;

  @NonNull
  public final TextView txtMarketValue;

  @NonNull
  public final TextView txtProgressPercent;

  private RowMfAmcBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull CircularProgressBar circularProgressbar, @NonNull LinearLayout llParentLayout,
      @NonNull TextView txtAMCName, @NonNull TextView txtMarketValue,
      @NonNull TextView txtProgressPercent) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.circularProgressbar = circularProgressbar;
    this.llParentLayout = llParentLayout;
    this.txtAMCName = txtAMCName;
    this.txtMarketValue = txtMarketValue;
    this.txtProgressPercent = txtProgressPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMfAmcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; it is added to only when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static RowMfAmcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_mf_amc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMfAmcBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception below.
    int id;
    missingId: {
      // The layout id card_view feeds the cardView field. The order of these lookups decides which
      // id is reported when several are missing.
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.circularProgressbar;
      CircularProgressBar circularProgressbar = rootView.findViewById(id);
      if (circularProgressbar == null) {
        break missingId;
      }

      id = R.id.llParentLayout;
      LinearLayout llParentLayout = rootView.findViewById(id);
      if (llParentLayout == null) {
        break missingId;
      }

      id = R.id.txtAMCName;
      TextView txtAMCName = rootView.findViewById(id);
      if (txtAMCName == null) {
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

      // The root is cast only here, so a root that is not a LinearLayout fails after all six
      // lookups pass.
      return new RowMfAmcBinding((LinearLayout) rootView, cardView, circularProgressbar,
          llParentLayout, txtAMCName, txtMarketValue, txtProgressPercent);
    }
    // The id still holds the value set just before the failed lookup; for instance, a missing
    // txtMarketValue yields a message ending in id/txtMarketValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
