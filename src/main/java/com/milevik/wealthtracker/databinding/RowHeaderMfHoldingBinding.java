/*
 * Inflates row_header_mf_holding, or wraps an existing root, and binds three TextViews under its
 * LinearLayout root. Each inflate call passes through bind, which looks the views up in a fixed
 * order. The first id that is not found ends binding with a NullPointerException carrying that
 * id's resource name.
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

public final class RowHeaderMfHoldingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCostValue;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtMarketValue;

  private RowHeaderMfHoldingBinding(@NonNull LinearLayout rootView, @NonNull TextView txtCostValue,
      @NonNull TextView txtHeader, @NonNull TextView txtMarketValue) {
    this.rootView = rootView;
    this.txtCostValue = txtCostValue;
    this.txtHeader = txtHeader;
    this.txtMarketValue = txtMarketValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHeaderMfHoldingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHeaderMfHoldingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the row root, while the parent still
    // supplies its LayoutParams. When attachToParent is true and the parent is null, addView
    // throws.
    View root = inflater.inflate(R.layout.row_header_mf_holding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHeaderMfHoldingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run txtCostValue, then txtHeader, then txtMarketValue. If both of the last two are
    // missing, for example, only txtHeader is named, because the break happens before id moves on.
    missingId: {
      id = R.id.txtCostValue;
      TextView txtCostValue = rootView.findViewById(id);
      if (txtCostValue == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = rootView.findViewById(id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.txtMarketValue;
      TextView txtMarketValue = rootView.findViewById(id);
      if (txtMarketValue == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all three views are found, so a wrong root type
      // surfaces as a ClassCastException instead.
      return new RowHeaderMfHoldingBinding((LinearLayout) rootView, txtCostValue, txtHeader,
          txtMarketValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
