/*
 * Wraps the row_running_sip_report layout, whose root is a FoldingCell, and binds no child views.
 * inflate hands the root to bind, which only checks it for null and casts it.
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

public final class RowRunningSipReportBinding implements ViewBinding {
  @NonNull
  private final FoldingCell rootView;

  private RowRunningSipReportBinding(@NonNull FoldingCell rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FoldingCell getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRunningSipReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRunningSipReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the FoldingCell itself while parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.row_running_sip_report, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRunningSipReportBinding bind(@NonNull View rootView) {
    // The explicit check is needed because no findViewById call dereferences rootView here, and
    // casting null succeeds, so without it a binding with a null root would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a FoldingCell or this cast throws ClassCastException.
    return new RowRunningSipReportBinding((FoldingCell) rootView);
  }
}
