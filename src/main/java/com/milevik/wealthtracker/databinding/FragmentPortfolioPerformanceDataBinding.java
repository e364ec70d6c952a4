/*
 * Gives typed access to the two required views of the fragment_portfolio_performance_data layout,
 * a RecyclerView and a TextView, under a LinearLayout root. inflate builds the tree and passes its
 * root to bind, which checks rvAssets then txtNoDataFound and throws on the first missing one, so
 * an instance never holds a null view.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class FragmentPortfolioPerformanceDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares the rvAssets id with FragmentPmsSummaryDataBinding. Lookups stay within the given root,
   * so each binding finds the view of its own layout.
   */
  @NonNull
  public final RecyclerView rvAssets;

  @NonNull
  public final TextView txtNoDataFound;

  private FragmentPortfolioPerformanceDataBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAssets, @NonNull TextView txtNoDataFound) {
    this.rootView = rootView;
    this.rvAssets = rvAssets;
    this.txtNoDataFound = txtNoDataFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPortfolioPerformanceDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortfolioPerformanceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_portfolio_performance_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPortfolioPerformanceDataBinding bind(@NonNull View rootView) {
    int id;
    // Example: if rvAssets is found but txtNoDataFound is not, id is R.id.txtNoDataFound at the
    // break and the message names it.
    missingId: {
      id = R.id.rvAssets;
      RecyclerView rvAssets = rootView.findViewById(id);
      if (rvAssets == null) {
        break missingId;
      }

      id = R.id.txtNoDataFound;
      TextView txtNoDataFound = rootView.findViewById(id);
      if (txtNoDataFound == null) {
        break missingId;
      }

      return new FragmentPortfolioPerformanceDataBinding((LinearLayout) rootView, rvAssets,
          txtNoDataFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
