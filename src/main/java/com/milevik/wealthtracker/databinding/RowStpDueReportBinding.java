/*
 * Wraps a row layout whose root is a FoldingCell from the folding cell library, exposing only that
 * root and no child views. inflate builds the view from the layout resource, optionally adds it to
 * a parent and hands it to bind, which rejects null and casts the view.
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

public final class RowStpDueReportBinding implements ViewBinding {
  @NonNull
  private final FoldingCell rootView;

  private RowStpDueReportBinding(@NonNull FoldingCell rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FoldingCell getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStpDueReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStpDueReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated FoldingCell itself comes back, not the parent; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.row_stp_due_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStpDueReportBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so without this check a binding with a null root could
    // be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a FoldingCell makes this cast throw ClassCastException.
    return new RowStpDueReportBinding((FoldingCell) rootView);
  }
}
