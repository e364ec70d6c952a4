/*
 * Wraps the row_mf_portfolio_report layout, whose root is a FoldingCell, and binds no child views,
 * so getRoot is the only access it gives. inflate inflates the layout detached, adds it to parent
 * only when attachToParent is true, then calls bind.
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

public final class RowMfPortfolioReportBinding implements ViewBinding {
  @NonNull
  private final FoldingCell rootView;

  private RowMfPortfolioReportBinding(@NonNull FoldingCell rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FoldingCell getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMfPortfolioReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMfPortfolioReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_mf_portfolio_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMfPortfolioReportBinding bind(@NonNull View rootView) {
    // A null root fails here with an exception naming rootView. Any root that is not a FoldingCell
    // passes this check and then fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RowMfPortfolioReportBinding((FoldingCell) rootView);
  }
}
