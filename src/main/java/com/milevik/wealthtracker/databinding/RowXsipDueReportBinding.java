/*
 * Binds the row_xsip_due_report layout, whose root is a FoldingCell from the
 * com.ramotion.foldingcell library. No children are looked up, so getRoot is the only access to
 * the tree. inflate creates the view and passes it to bind.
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

public final class RowXsipDueReportBinding implements ViewBinding {
  @NonNull
  private final FoldingCell rootView;

  private RowXsipDueReportBinding(@NonNull FoldingCell rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FoldingCell getRoot() {
    return rootView;
  }

  @NonNull
  public static RowXsipDueReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowXsipDueReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_xsip_due_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowXsipDueReportBinding bind(@NonNull View rootView) {
    // A null root would pass the FoldingCell cast, so this check is what rejects it; the message
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RowXsipDueReportBinding((FoldingCell) rootView);
  }
}
