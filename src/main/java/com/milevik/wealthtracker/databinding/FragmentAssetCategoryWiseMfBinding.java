/*
 * Holds typed references to the views of the fragment_asset_category_wise_mf layout, whose root
 * must be a LinearLayout. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up each required child by ID in a fixed order and hands them all to the private
 * constructor, so every field of a finished binding is non-null. The root fills both rootView and
 * llParentLayout, so those two fields hold the same object. If a child is absent, binding stops
 * with a NullPointerException that names its resource.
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

public final class FragmentAssetCategoryWiseMfBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same LinearLayout instance that llParentLayout refers to.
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

  private FragmentAssetCategoryWiseMfBinding(@NonNull LinearLayout rootView,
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
  public static FragmentAssetCategoryWiseMfBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container, and it stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetCategoryWiseMfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and not parent.
    // A non-null parent still lets the inflater build layout parameters for that root from its
    // layout attributes.
    View root = inflater.inflate(R.layout.fragment_asset_category_wise_mf, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetCategoryWiseMfBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup. Breaking out of this labeled block
    // therefore leaves id holding the first ID, in this order, that the tree lacks. findViewById
    // also checks the root itself and every nested descendant, not just direct children.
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

      // The root is reused here rather than looked up, so there is no null check. The cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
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

      // Reached only when all eleven lookups succeeded. The root is cast a second time for the
      // rootView field.
      return new FragmentAssetCategoryWiseMfBinding((LinearLayout) rootView, clientSummary,
          dataView, equity, halfPieChart, investesAmt, legendContainer, legendRecycler,
          llParentLayout, llShadow, overallReturn, random, viewSeparator);
    }
    // getResourceName returns the qualified package:type/entry form, so a missing equity view
    // yields a name ending in id/equity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
