/*
 * Binds the row_clientwise_txn_report layout, whose root is a FoldingCell and which exposes no
 * child views, so the binding holds only the root.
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

public final class RowClientwiseTxnReportBinding implements ViewBinding {
  @NonNull
  private final FoldingCell rootView;

  private RowClientwiseTxnReportBinding(@NonNull FoldingCell rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FoldingCell getRoot() {
    return rootView;
  }

  @NonNull
  public static RowClientwiseTxnReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowClientwiseTxnReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.row_clientwise_txn_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no id lookups: it throws a NullPointerException with message rootView when given null and
   * a ClassCastException when the root is not a FoldingCell, and otherwise always succeeds.
   */
  @NonNull
  public static RowClientwiseTxnReportBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RowClientwiseTxnReportBinding((FoldingCell) rootView);
  }
}
