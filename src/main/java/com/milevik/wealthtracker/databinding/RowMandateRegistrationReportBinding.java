/*
 * Wraps the row_mandate_registration_report layout, whose root is a FoldingCell from the
 * com.ramotion.foldingcell library. No child views are bound, so the binding only gives typed
 * access to that root.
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

public final class RowMandateRegistrationReportBinding implements ViewBinding {
  @NonNull
  private final FoldingCell rootView;

  private RowMandateRegistrationReportBinding(@NonNull FoldingCell rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FoldingCell getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMandateRegistrationReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMandateRegistrationReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_mandate_registration_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMandateRegistrationReportBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path. This explicit null test throws a
    // NullPointerException with the message rootView. The cast below throws ClassCastException for
    // any root that is not a FoldingCell.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RowMandateRegistrationReportBinding((FoldingCell) rootView);
  }
}
