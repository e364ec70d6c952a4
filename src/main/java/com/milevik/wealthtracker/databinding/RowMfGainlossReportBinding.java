/*
 * Wraps the row_mf_gainloss_report layout, whose root is a FoldingCell, and binds no child views,
 * so getRoot is the only view it exposes. inflate inflates the layout detached, adds it to parent
 * only on request, then passes it to bind.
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

public final class RowMfGainlossReportBinding implements ViewBinding {
  @NonNull
  private final FoldingCell rootView;

  private RowMfGainlossReportBinding(@NonNull FoldingCell rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FoldingCell getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMfGainlossReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMfGainlossReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_mf_gainloss_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMfGainlossReportBinding bind(@NonNull View rootView) {
    // This explicit check gives a NullPointerException that names rootView. Beyond this, bind only
    // casts, so a root that is not a FoldingCell fails with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RowMfGainlossReportBinding((FoldingCell) rootView);
  }
}
