/*
 * Binds the row_fdholding_report layout, whose root is a FoldingCell. The binding keeps only that
 * root, so any child views must be looked up by the caller. inflate creates the view and calls
 * bind. bind rejects a null root and then casts it.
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

public final class RowFdholdingReportBinding implements ViewBinding {
  @NonNull
  private final FoldingCell rootView;

  private RowFdholdingReportBinding(@NonNull FoldingCell rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FoldingCell getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFdholdingReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFdholdingReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. Attaching happens below, and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_fdholding_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFdholdingReportBinding bind(@NonNull View rootView) {
    // Guards against a null root, because nothing else in bind would dereference it before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FoldingCell makes this cast throw ClassCastException.
    return new RowFdholdingReportBinding((FoldingCell) rootView);
  }
}
