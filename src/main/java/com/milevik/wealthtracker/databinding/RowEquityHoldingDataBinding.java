/*
 * Wraps the row_equity_holding_data layout, a LinearLayout root with two TextView children, in one
 * object with a typed field for each view. Both inflate methods end in bind, and bind also accepts
 * a view the caller has already inflated. bind finds both children before it builds the object, so
 * a binding it returns always has every field set.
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

public final class RowEquityHoldingDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtPercentage;

  /**
   * Private, so bind is the only way to create an instance, and each argument comes from a lookup
   * that succeeded.
   */
  private RowEquityHoldingDataBinding(@NonNull LinearLayout rootView, @NonNull TextView txtMonth,
      @NonNull TextView txtPercentage) {
    this.rootView = rootView;
    this.txtMonth = txtMonth;
    this.txtPercentage = txtPercentage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEquityHoldingDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEquityHoldingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that parent, but attachToRoot is
    // false, so any attaching happens below. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.row_equity_holding_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEquityHoldingDataBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.txtMonth;
      TextView txtMonth = rootView.findViewById(id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txtPercentage;
      TextView txtPercentage = rootView.findViewById(id);
      if (txtPercentage == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new RowEquityHoldingDataBinding((LinearLayout) rootView, txtMonth, txtPercentage);
    }
    // id still holds the id of the lookup that failed. If txtMonth and txtPercentage are both
    // absent, only txtMonth is named, because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
