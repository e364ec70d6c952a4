/*
 * Binds the row_my_transaction_report_summary layout. inflate builds the view tree and passes it
 * to bind, which finds the two required containers by id and wraps them, with the root, in an
 * immutable instance. If either container is missing, bind throws with that id's resource name
 * instead of returning a partial binding.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class RowMyTransactionReportSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Same object as rootView, taken from the root rather than found by id.
   */
  @NonNull
  public final LinearLayout relativeLayout1;

  private RowMyTransactionReportSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llMain,
      @NonNull LinearLayout relativeLayout1) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.llMain = llMain;
    this.relativeLayout1 = relativeLayout1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMyTransactionReportSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The row is added to it after inflating
   * with attach off, so bind always receives the row itself.
   */
  @NonNull
  public static RowMyTransactionReportSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_my_transaction_report_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMyTransactionReportSummaryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookup order decides which id is reported: if llContainer is absent, llMain is never
    // checked.
    missingId: {
      id = R.id.llContainer;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      // A cast, not a lookup, so it cannot take the missing-id path. It fails with
      // ClassCastException if the root is another view type.
      LinearLayout relativeLayout1 = (LinearLayout) rootView;

      return new RowMyTransactionReportSummaryBinding((LinearLayout) rootView, llContainer, llMain,
          relativeLayout1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
