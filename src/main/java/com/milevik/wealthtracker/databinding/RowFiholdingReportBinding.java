/*
 * Binds the row_fiholding_report layout to its FoldingCell root and holds no child references.
 * Both inflate overloads pass the inflated view to bind. bind rejects a null root and then casts
 * it to FoldingCell.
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

public final class RowFiholdingReportBinding implements ViewBinding {
  @NonNull
  private final FoldingCell rootView;

  private RowFiholdingReportBinding(@NonNull FoldingCell rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FoldingCell getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFiholdingReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFiholdingReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached; addView runs only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_fiholding_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFiholdingReportBinding bind(@NonNull View rootView) {
    // Rejects a null root with a named NullPointerException. Without child lookups, the cast alone
    // would silently accept null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException unless the layout's root is a FoldingCell.
    return new RowFiholdingReportBinding((FoldingCell) rootView);
  }
}
