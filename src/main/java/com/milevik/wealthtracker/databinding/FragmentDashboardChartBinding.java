/*
 * Binds the views of the fragment_dashboard_chart layout, whose root must be a RelativeLayout: a
 * CardView, a LineChart from the MPAndroidChart library, a container, and six TextViews named for
 * periods. Either inflate overload inflates the layout and passes its root to bind, which finds
 * all nine ids in order before calling the private constructor. The first id it cannot find stops
 * binding with a NullPointerException that names that id.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.milevik.wealthtracker.R;

public final class FragmentDashboardChartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * A chart field typed as LineChart means the view with id chart in the layout must be that class
   * or a subclass, or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final LineChart chart;

  @NonNull
  public final RelativeLayout commonContainer;

  @NonNull
  public final TextView txt1M;

  @NonNull
  public final TextView txt1Yr;

  @NonNull
  public final TextView txt3M;

  @NonNull
  public final TextView txt3Yr;

  @NonNull
  public final TextView txt5Yr;

  @NonNull
  public final TextView txt6M;

  private FragmentDashboardChartBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull LineChart chart, @NonNull RelativeLayout commonContainer,
      @NonNull TextView txt1M, @NonNull TextView txt1Yr, @NonNull TextView txt3M,
      @NonNull TextView txt3Yr, @NonNull TextView txt5Yr, @NonNull TextView txt6M) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.chart = chart;
    this.commonContainer = commonContainer;
    this.txt1M = txt1M;
    this.txt1Yr = txt1Yr;
    this.txt3M = txt3M;
    this.txt3Yr = txt3Yr;
    this.txt5Yr = txt5Yr;
    this.txt6M = txt6M;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout root; attaching, when asked
    // for, happens in the next step and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dashboard_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids card_view and common_container become the fields cardView and commonContainer, so
      // layout edits must keep the snake-case names.
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.chart;
      LineChart chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.common_container;
      RelativeLayout commonContainer = rootView.findViewById(id);
      if (commonContainer == null) {
        break missingId;
      }

      id = R.id.txt1M;
      TextView txt1M = rootView.findViewById(id);
      if (txt1M == null) {
        break missingId;
      }

      id = R.id.txt1Yr;
      TextView txt1Yr = rootView.findViewById(id);
      if (txt1Yr == null) {
        break missingId;
      }

      id = R.id.txt3M;
      TextView txt3M = rootView.findViewById(id);
      if (txt3M == null) {
        break missingId;
      }

      id = R.id.txt3Yr;
      TextView txt3Yr = rootView.findViewById(id);
      if (txt3Yr == null) {
        break missingId;
      }

      id = R.id.txt5Yr;
      TextView txt5Yr = rootView.findViewById(id);
      if (txt5Yr == null) {
        break missingId;
      }

      id = R.id.txt6M;
      TextView txt6M = rootView.findViewById(id);
      if (txt6M == null) {
        break missingId;
      }

      // Casting to RelativeLayout ties the binding to the layout's root type; a different root
      // throws a ClassCastException even when every child was found.
      return new FragmentDashboardChartBinding((RelativeLayout) rootView, cardView, chart,
          commonContainer, txt1M, txt1Yr, txt3M, txt3Yr, txt5Yr, txt6M);
    }
    // Only the first missing id is named, because the break leaves the lookup block at once,
    // before any later lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
