/*
 * Gives typed access to the five required views of the fragment_portfolio_performance layout under
 * a LinearLayout root: a CombinedChart from the imported charting library, two ImageViews, a
 * TabLayout and a ViewPager. Both inflate overloads build the tree and pass its root to bind,
 * which checks each id in field order and throws on the first one absent. Only bind constructs
 * instances.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.CombinedChart;
import com.google.android.material.tabs.TabLayout;
import com.milevik.wealthtracker.R;

public final class FragmentPortfolioPerformanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Checked first in bind, so when several views are missing the error names chart1's id before
   * any other.
   */
  @NonNull
  public final CombinedChart chart1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPDF;

  @NonNull
  public final TabLayout tlMorningStar;

  @NonNull
  public final ViewPager viewPager;

  private FragmentPortfolioPerformanceBinding(@NonNull LinearLayout rootView,
      @NonNull CombinedChart chart1, @NonNull ImageView ivBack, @NonNull ImageView ivPDF,
      @NonNull TabLayout tlMorningStar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.chart1 = chart1;
    this.ivBack = ivBack;
    this.ivPDF = ivPDF;
    this.tlMorningStar = tlMorningStar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPortfolioPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortfolioPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the new root, not parent, reaches bind. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_portfolio_performance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPortfolioPerformanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chart1;
      CombinedChart chart1 = rootView.findViewById(id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPDF;
      ImageView ivPDF = rootView.findViewById(id);
      if (ivPDF == null) {
        break missingId;
      }

      id = R.id.tlMorningStar;
      TabLayout tlMorningStar = rootView.findViewById(id);
      if (tlMorningStar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new FragmentPortfolioPerformanceBinding((LinearLayout) rootView, chart1, ivBack,
          ivPDF, tlMorningStar, viewPager);
    }
    // Reached only by a break, with id holding the failed lookup's id, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
