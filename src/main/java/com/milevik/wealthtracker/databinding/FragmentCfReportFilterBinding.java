/*
 * Binds the fragment_cf_report_filter layout, with a LinearLayout root, to final references for a
 * button, an image view, a check box, a relative layout and two text views. inflate passes the new
 * root to bind, which resolves each ID and then builds the object through the private constructor,
 * or throws a NullPointerException naming the first view it could not find.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class FragmentCfReportFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button applyFilter;

  /**
   * The field name imgFilter differs from its layout ID img_filter; bind looks it up by
   * img_filter, so a rename on either side must keep that lookup in step.
   */
  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final CheckBox isActiveChk;

  @NonNull
  public final RelativeLayout layoutFilter;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView noOfFilterCount;

  private FragmentCfReportFilterBinding(@NonNull LinearLayout rootView, @NonNull Button applyFilter,
      @NonNull ImageView imgFilter, @NonNull CheckBox isActiveChk,
      @NonNull RelativeLayout layoutFilter, @NonNull TextView lblDate,
      @NonNull TextView noOfFilterCount) {
    this.rootView = rootView;
    this.applyFilter = applyFilter;
    this.imgFilter = imgFilter;
    this.isActiveChk = isActiveChk;
    this.layoutFilter = layoutFilter;
    this.lblDate = lblDate;
    this.noOfFilterCount = noOfFilterCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCfReportFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCfReportFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the returned view is the layout root that bind casts to
    // LinearLayout; parent only lends its layout params and must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_cf_report_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCfReportFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // If applyFilter is found but img_filter is absent, id is left at R.id.img_filter and the
    // exception below names img_filter rather than imgFilter.
    missingId: {
      id = R.id.applyFilter;
      Button applyFilter = rootView.findViewById(id);
      if (applyFilter == null) {
        break missingId;
      }

      id = R.id.img_filter;
      ImageView imgFilter = rootView.findViewById(id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.isActiveChk;
      CheckBox isActiveChk = rootView.findViewById(id);
      if (isActiveChk == null) {
        break missingId;
      }

      id = R.id.layoutFilter;
      RelativeLayout layoutFilter = rootView.findViewById(id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.lblDate;
      TextView lblDate = rootView.findViewById(id);
      if (lblDate == null) {
        break missingId;
      }

      id = R.id.noOfFilterCount;
      TextView noOfFilterCount = rootView.findViewById(id);
      if (noOfFilterCount == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentCfReportFilterBinding((LinearLayout) rootView, applyFilter, imgFilter,
          isActiveChk, layoutFilter, lblDate, noOfFilterCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
