/*
 * Wraps a row_ipo_status_report layout whose root is a FoldingCell and exposes only that root,
 * because no child views are bound. Both inflate paths end in the cast inside bind.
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

public final class RowIpoStatusReportBinding implements ViewBinding {
  @NonNull
  private final FoldingCell rootView;

  private RowIpoStatusReportBinding(@NonNull FoldingCell rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FoldingCell getRoot() {
    return rootView;
  }

  @NonNull
  public static RowIpoStatusReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowIpoStatusReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_ipo_status_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowIpoStatusReportBinding bind(@NonNull View rootView) {
    // Casting null does not fail in Java, so this explicit check is what rejects a null rootView,
    // with a message naming it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the layout's root is any view type other than FoldingCell.
    return new RowIpoStatusReportBinding((FoldingCell) rootView);
  }
}
