/*
 * Holds typed references to the views of the fragment_mf_amc_aum layout, including a PieChart, two
 * RecyclerViews, several text views and containers. inflate builds the layout and passes its root
 * to bind. bind looks up ten child ids in a fixed order and throws a NullPointerException naming
 * the first one absent. The rlParentLayout field is not looked up by id; it is the root itself, so
 * it and getRoot return the same RelativeLayout. The private constructor sets all fields once.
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

public final class FragmentMfAmcAumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView amcDataRecycler;

  @NonNull
  public final RelativeLayout clientSummary;

  @NonNull
  public final PieChart halfPieChart;

  @NonNull
  public final TextView investesAmt;

  @NonNull
  public final LinearLayout legendContainer;

  @NonNull
  public final RecyclerView legendRecycler;

  @NonNull
  public final TextView overallReturn;

  @NonNull
  public final LinearLayout random;

  /**
   * Same object as rootView, because bind fills it from the root rather than from an id lookup.
   */
  @NonNull
  public final RelativeLayout rlParentLayout;

  @NonNull
  public final LinearLayout shadow;

  @NonNull
  public final TextView txtNoData;

  private FragmentMfAmcAumBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView amcDataRecycler, @NonNull RelativeLayout clientSummary,
      @NonNull PieChart halfPieChart, @NonNull TextView investesAmt,
      @NonNull LinearLayout legendContainer, @NonNull RecyclerView legendRecycler,
      @NonNull TextView overallReturn, @NonNull LinearLayout random,
      @NonNull RelativeLayout rlParentLayout, @NonNull LinearLayout shadow,
      @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.amcDataRecycler = amcDataRecycler;
    this.clientSummary = clientSummary;
    this.halfPieChart = halfPieChart;
    this.investesAmt = investesAmt;
    this.legendContainer = legendContainer;
    this.legendRecycler = legendRecycler;
    this.overallReturn = overallReturn;
    this.random = random;
    this.rlParentLayout = rlParentLayout;
    this.shadow = shadow;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMfAmcAumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMfAmcAumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a parent only contributes layout params; attachment, if requested,
    // is the separate addView below.
    View root = inflater.inflate(R.layout.fragment_mf_amc_aum, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here, before any
      // view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMfAmcAumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The lookups run in this order and stop at the first miss, so if both legend_recycler and
      // shadow are absent only legend_recycler is reported.
      id = R.id.amc_data_recycler;
      RecyclerView amcDataRecycler = rootView.findViewById(id);
      if (amcDataRecycler == null) {
        break missingId;
      }

      id = R.id.client_summary;
      RelativeLayout clientSummary = rootView.findViewById(id);
      if (clientSummary == null) {
        break missingId;
      }

      id = R.id.half_pie_chart;
      PieChart halfPieChart = rootView.findViewById(id);
      if (halfPieChart == null) {
        break missingId;
      }

      id = R.id.investes_amt;
      TextView investesAmt = rootView.findViewById(id);
      if (investesAmt == null) {
        break missingId;
      }

      id = R.id.legend_container;
      LinearLayout legendContainer = rootView.findViewById(id);
      if (legendContainer == null) {
        break missingId;
      }

      id = R.id.legend_recycler;
      RecyclerView legendRecycler = rootView.findViewById(id);
      if (legendRecycler == null) {
        break missingId;
      }

      id = R.id.overall_return;
      TextView overallReturn = rootView.findViewById(id);
      if (overallReturn == null) {
        break missingId;
      }

      id = R.id.random;
      LinearLayout random = rootView.findViewById(id);
      if (random == null) {
        break missingId;
      }

      // The root is used directly without an id check, so no missing-view error can cover it. The
      // cast runs before shadow and txt_no_data are looked up, so a root of another type throws
      // ClassCastException even when those views are also missing.
      RelativeLayout rlParentLayout = (RelativeLayout) rootView;

      id = R.id.shadow;
      LinearLayout shadow = rootView.findViewById(id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.txt_no_data;
      TextView txtNoData = rootView.findViewById(id);
      if (txtNoData == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as rlParentLayout, which is why both
      // fields hold the same view.
      return new FragmentMfAmcAumBinding((RelativeLayout) rootView, amcDataRecycler, clientSummary,
          halfPieChart, investesAmt, legendContainer, legendRecycler, overallReturn, random,
          rlParentLayout, shadow, txtNoData);
    }
    // Only reached by a break; id names the lookup that returned null, and its full resource name
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
