/*
 * Wraps the row_schemewise_unit_holding_report layout, whose root is a FoldingCell, and exposes
 * only that root with no child views. The inflate overloads create the view and hand it to bind,
 * which checks it for null and casts it.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;
import com.ramotion.foldingcell.FoldingCell;

public final class RowSchemewiseUnitHoldingReportBinding implements ViewBinding {
  @NonNull
  private final FoldingCell rootView;

  private RowSchemewiseUnitHoldingReportBinding(@NonNull FoldingCell rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FoldingCell getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSchemewiseUnitHoldingReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSchemewiseUnitHoldingReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.row_schemewise_unit_holding_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSchemewiseUnitHoldingReportBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only test bind makes. The cast below throws
    // ClassCastException if the root is not a FoldingCell.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RowSchemewiseUnitHoldingReportBinding((FoldingCell) rootView);
  }
}
