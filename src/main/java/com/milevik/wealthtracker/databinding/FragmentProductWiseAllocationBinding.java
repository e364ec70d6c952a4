/*
 * Turns the fragment_product_wise_allocation layout into a holder for its FrameLayout root, a
 * PieChart from the charting library and a LinearLayout. inflate builds the tree and passes its
 * root to bind, which looks up both children by id before calling the private constructor.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.milevik.wealthtracker.R;

public final class FragmentProductWiseAllocationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PieChart chart1;

  @NonNull
  public final LinearLayout legendEntry;

  private FragmentProductWiseAllocationBinding(@NonNull FrameLayout rootView,
      @NonNull PieChart chart1, @NonNull LinearLayout legendEntry) {
    this.rootView = rootView;
    this.chart1 = chart1;
    this.legendEntry = legendEntry;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductWiseAllocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductWiseAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_product_wise_allocation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductWiseAllocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // chart1 is looked up first, so if both ids are absent the exception names chart1.
    missingId: {
      id = R.id.chart1;
      PieChart chart1 = rootView.findViewById(id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.legendEntry;
      LinearLayout legendEntry = rootView.findViewById(id);
      if (legendEntry == null) {
        break missingId;
      }

      // Both lookups succeeded. The cast requires the root passed to bind to be a FrameLayout.
      return new FragmentProductWiseAllocationBinding((FrameLayout) rootView, chart1, legendEntry);
    }
    // Resolves the id left by the failing lookup into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
