/*
 * Binds the row_fdclientview_report layout, whose root is a FoldingCell from the foldingcell
 * library. Only the root is held; no child views are cached, so callers find children themselves.
 * Both inflate overloads end in bind, which checks for null and casts.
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

public final class RowFdclientviewReportBinding implements ViewBinding {
  @NonNull
  private final FoldingCell rootView;

  private RowFdclientviewReportBinding(@NonNull FoldingCell rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FoldingCell getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFdclientviewReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFdclientviewReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches only when asked. A null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.row_fdclientview_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFdclientviewReportBinding bind(@NonNull View rootView) {
    // This explicit check gives a NullPointerException with a clear message for a null root, since
    // there are no child lookups that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a FoldingCell.
    return new RowFdclientviewReportBinding((FoldingCell) rootView);
  }
}
