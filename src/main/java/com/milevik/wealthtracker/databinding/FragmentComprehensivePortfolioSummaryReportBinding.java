/*
 * Binds the five views of the fragment_comprehensive_portfolio_summary_report layout, whose root
 * must be a FrameLayout, to typed fields. Either inflate overload creates the view tree and passes
 * its root to bind, which finds each id in order and builds the binding only when none is missing;
 * otherwise it throws a NullPointerException that names the first absent id.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class FragmentComprehensivePortfolioSummaryReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dummyFilterCount;

  @NonNull
  public final LinearLayout dummyFilterLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final StickyListHeadersListView lstHolldingView;

  @NonNull
  public final TextView noData;

  private FragmentComprehensivePortfolioSummaryReportBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dummyFilterCount, @NonNull LinearLayout dummyFilterLayout,
      @NonNull EditText etSearch, @NonNull StickyListHeadersListView lstHolldingView,
      @NonNull TextView noData) {
    this.rootView = rootView;
    this.dummyFilterCount = dummyFilterCount;
    this.dummyFilterLayout = dummyFilterLayout;
    this.etSearch = etSearch;
    this.lstHolldingView = lstHolldingView;
    this.noData = noData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComprehensivePortfolioSummaryReportBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComprehensivePortfolioSummaryReportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached by hand below, and that step
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_comprehensive_portfolio_summary_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComprehensivePortfolioSummaryReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order, and id is updated before each one so that a failure reports
      // exactly the view that was not found.
      id = R.id.dummyFilterCount;
      TextView dummyFilterCount = rootView.findViewById(id);
      if (dummyFilterCount == null) {
        break missingId;
      }

      id = R.id.dummyFilterLayout;
      LinearLayout dummyFilterLayout = rootView.findViewById(id);
      if (dummyFilterLayout == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.lstHolldingView;
      StickyListHeadersListView lstHolldingView = rootView.findViewById(id);
      if (lstHolldingView == null) {
        break missingId;
      }

      id = R.id.noData;
      TextView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws a ClassCastException after all five
      // lookups have succeeded.
      return new FragmentComprehensivePortfolioSummaryReportBinding((FrameLayout) rootView,
          dummyFilterCount, dummyFilterLayout, etSearch, lstHolldingView, noData);
    }
    // The full resource name, such as one ending in id/etSearch, replaces the bare integer id in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
