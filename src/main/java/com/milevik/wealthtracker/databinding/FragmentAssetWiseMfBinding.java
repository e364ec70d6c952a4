/*
 * Keeps typed references to the children of the fragment_asset_wise_mf layout, whose root must be
 * a LinearLayout. The inflate methods build the tree, and bind then resolves each required view by
 * ID, in the order the fields are checked, before calling the private constructor. Every field of
 * a returned binding is therefore non-null. rootView and llParentLayout both point to the same
 * root object. A lookup that finds nothing ends binding with a NullPointerException naming that
 * ID.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.milevik.wealthtracker.R;

public final class FragmentAssetWiseMfBinding implements ViewBinding {
  /**
   * Returned from getRoot; it is the identical object stored in llParentLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout clientSummary;

  @NonNull
  public final LinearLayout dataView;

  @NonNull
  public final TextView equity;

  @NonNull
  public final PieChart halfPieChart;

  @NonNull
  public final TextView investesAmt;

  @NonNull
  public final LinearLayout legendContainer;

  @NonNull
  public final RecyclerView legendRecycler;

  @NonNull
  public final LinearLayout llParentLayout;

  @NonNull
  public final LinearLayout llShadow;

  @NonNull
  public final TextView overallReturn;

  @NonNull
  public final LinearLayout random;

  @NonNull
  public final View viewSeparator;

  private FragmentAssetWiseMfBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout clientSummary, @NonNull LinearLayout dataView,
      @NonNull TextView equity, @NonNull PieChart halfPieChart, @NonNull TextView investesAmt,
      @NonNull LinearLayout legendContainer, @NonNull RecyclerView legendRecycler,
      @NonNull LinearLayout llParentLayout, @NonNull LinearLayout llShadow,
      @NonNull TextView overallReturn, @NonNull LinearLayout random, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.clientSummary = clientSummary;
    this.dataView = dataView;
    this.equity = equity;
    this.halfPieChart = halfPieChart;
    this.investesAmt = investesAmt;
    this.legendContainer = legendContainer;
    this.legendRecycler = legendRecycler;
    this.llParentLayout = llParentLayout;
    this.llShadow = llShadow;
    this.overallReturn = overallReturn;
    this.random = random;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetWiseMfBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching. The caller must place the
    // returned root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetWiseMfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so the layout's root comes back
    // even when parent is given. parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.fragment_asset_wise_mf, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetWiseMfBinding bind(@NonNull View rootView) {
    int id;
    // Every block assigns id before searching. On the first failed lookup, the break jumps past
    // the return with id still naming the view that was not found. Later views are not searched at
    // all.
    missingId: {
      id = R.id.client_summary;
      RelativeLayout clientSummary = rootView.findViewById(R.id.client_summary);
      if (clientSummary == null) {
        break missingId;
      }

      id = R.id.dataView;
      LinearLayout dataView = rootView.findViewById(R.id.dataView);
      if (dataView == null) {
        break missingId;
      }

      id = R.id.equity;
      TextView equity = rootView.findViewById(R.id.equity);
      if (equity == null) {
        break missingId;
      }

      id = R.id.half_pie_chart;
      PieChart halfPieChart = rootView.findViewById(R.id.half_pie_chart);
      if (halfPieChart == null) {
        break missingId;
      }

      id = R.id.investes_amt;
      TextView investesAmt = rootView.findViewById(R.id.investes_amt);
      if (investesAmt == null) {
        break missingId;
      }

      id = R.id.legend_container;
      LinearLayout legendContainer = rootView.findViewById(R.id.legend_container);
      if (legendContainer == null) {
        break missingId;
      }

      id = R.id.legend_recycler;
      RecyclerView legendRecycler = rootView.findViewById(R.id.legend_recycler);
      if (legendRecycler == null) {
        break missingId;
      }

      // The root stands in for this field without a lookup or null check. This cast fails with
      // ClassCastException if the root is some other view type.
      LinearLayout llParentLayout = (LinearLayout) rootView;

      id = R.id.llShadow;
      LinearLayout llShadow = rootView.findViewById(R.id.llShadow);
      if (llShadow == null) {
        break missingId;
      }

      id = R.id.overall_return;
      TextView overallReturn = rootView.findViewById(R.id.overall_return);
      if (overallReturn == null) {
        break missingId;
      }

      id = R.id.random;
      LinearLayout random = rootView.findViewById(R.id.random);
      if (random == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = rootView.findViewById(R.id.viewSeparator);
      if (viewSeparator == null) {
        break missingId;
      }

      // Runs only after the last lookup, viewSeparator, succeeded.
      return new FragmentAssetWiseMfBinding((LinearLayout) rootView, clientSummary, dataView,
          equity, halfPieChart, investesAmt, legendContainer, legendRecycler, llParentLayout,
          llShadow, overallReturn, random, viewSeparator);
    }
    // Produces the fully qualified resource name, such as one ending in id/half_pie_chart when the
    // pie chart is absent. This name becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
