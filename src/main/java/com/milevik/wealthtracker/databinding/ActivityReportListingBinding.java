/*
 * Gives typed access to the seven required views of the activity_report_listing layout, rooted at
 * a ConstraintLayout. Both inflate overloads end in bind, which looks up each view by id in a
 * fixed order and either builds the immutable binding or throws, naming the first missing id.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.milevik.wealthtracker.R;
import com.rd.PageIndicatorView;

public final class ActivityReportListingBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout must keep that root type or binding
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final RelativeLayout layoutFilter;

  @NonNull
  public final TextView noOfFilterCount;

  /**
   * The lookup's assignment casts to PageIndicatorView from the com.rd library, so the layout must
   * use that view class for this id.
   */
  @NonNull
  public final PageIndicatorView pagerIndicator;

  @NonNull
  public final ViewPager reportViewPager;

  @NonNull
  public final TextView txtReportHeader;

  private ActivityReportListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout header, @NonNull ImageView imgFilter,
      @NonNull RelativeLayout layoutFilter, @NonNull TextView noOfFilterCount,
      @NonNull PageIndicatorView pagerIndicator, @NonNull ViewPager reportViewPager,
      @NonNull TextView txtReportHeader) {
    this.rootView = rootView;
    this.header = header;
    this.imgFilter = imgFilter;
    this.layoutFilter = layoutFilter;
    this.noOfFilterCount = noOfFilterCount;
    this.pagerIndicator = pagerIndicator;
    this.reportViewPager = reportViewPager;
    this.txtReportHeader = txtReportHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a non-null parent still supplies layout parameters
    // for the root.
    View root = inflater.inflate(R.layout.activity_report_listing, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, because parent is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportListingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // header is checked first, so if header and txtReportHeader are both missing, the message
    // names header only.
    missingId: {
      id = R.id.header;
      LinearLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_filter;
      ImageView imgFilter = rootView.findViewById(id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.layoutFilter;
      RelativeLayout layoutFilter = rootView.findViewById(id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.noOfFilterCount;
      TextView noOfFilterCount = rootView.findViewById(id);
      if (noOfFilterCount == null) {
        break missingId;
      }

      id = R.id.pagerIndicator;
      PageIndicatorView pagerIndicator = rootView.findViewById(id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.reportViewPager;
      ViewPager reportViewPager = rootView.findViewById(id);
      if (reportViewPager == null) {
        break missingId;
      }

      id = R.id.txtReportHeader;
      TextView txtReportHeader = rootView.findViewById(id);
      if (txtReportHeader == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null views.
      return new ActivityReportListingBinding((ConstraintLayout) rootView, header, imgFilter,
          layoutFilter, noOfFilterCount, pagerIndicator, reportViewPager, txtReportHeader);
    }
    // Converts the id left by the failed step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
