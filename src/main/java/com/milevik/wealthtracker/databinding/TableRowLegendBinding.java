/*
 * Binds the table_row_legend layout, which has only a TableRow root and no child references. Both
 * inflate overloads end in bind, which just checks the root for null and casts it.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class TableRowLegendBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  private TableRowLegendBinding(@NonNull TableRow rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static TableRowLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableRowLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached, and addView runs only when attachToParent is true. In that
    // case a null parent throws.
    View root = inflater.inflate(R.layout.table_row_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableRowLegendBinding bind(@NonNull View rootView) {
    // This is the only null guard, because bind does no child lookups that would otherwise fail on
    // a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast needs the inflated or passed-in root to be a TableRow, otherwise it throws a
    // ClassCastException.
    return new TableRowLegendBinding((TableRow) rootView);
  }
}
