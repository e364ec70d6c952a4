/*
 * Wraps the activity_report_listing_wealth layout, exposing a FrameLayout container and a
 * LinearLayout beneath a ConstraintLayout root. Callers either inflate or bind. bind checks both
 * ids in order and throws with the name of the first one absent, so a returned binding has both
 * views.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class ActivityReportListingWealthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by the id containerMain_reports; the field name differs from that id, so searching
   * the layout needs the resource id, not this field name.
   */
  @NonNull
  public final FrameLayout containerMainReports;

  @NonNull
  public final LinearLayout reporstListingParentLayout;

  private ActivityReportListingWealthBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerMainReports,
      @NonNull LinearLayout reporstListingParentLayout) {
    this.rootView = rootView;
    this.containerMainReports = containerMainReports;
    this.reporstListingParentLayout = reporstListingParentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportListingWealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportListingWealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached; with attachToParent true the caller must supply a non-null
    // parent, which it is added to below.
    View root = inflater.inflate(R.layout.activity_report_listing_wealth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportListingWealthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // If containerMain_reports is missing, that id is reported even when the second view is
      // missing too.
      id = R.id.containerMain_reports;
      FrameLayout containerMainReports = rootView.findViewById(id);
      if (containerMainReports == null) {
        break missingId;
      }

      id = R.id.reporst_listing_parent_layout;
      LinearLayout reporstListingParentLayout = rootView.findViewById(id);
      if (reporstListingParentLayout == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if the layout's root is
      // another type.
      return new ActivityReportListingWealthBinding((ConstraintLayout) rootView,
          containerMainReports, reporstListingParentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
