/*
 * Exposes six views of the fragment_sensex layout, rooted at a LinearLayout: five TextViews and a
 * LineChart from the MPAndroidChart library. inflate builds the tree and passes it to bind. bind
 * resolves each child id in turn and either returns a binding with every field set or throws a
 * NullPointerException naming the first id that was not found.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.milevik.wealthtracker.R;

public final class FragmentSensexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeVal;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView perChange;

  @NonNull
  public final TextView today;

  @NonNull
  public final TextView todayLbl;

  @NonNull
  public final TextView value;

  private FragmentSensexBinding(@NonNull LinearLayout rootView, @NonNull TextView changeVal,
      @NonNull LineChart lineChart, @NonNull TextView perChange, @NonNull TextView today,
      @NonNull TextView todayLbl, @NonNull TextView value) {
    this.rootView = rootView;
    this.changeVal = changeVal;
    this.lineChart = lineChart;
    this.perChange = perChange;
    this.today = today;
    this.todayLbl = todayLbl;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSensexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSensexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a supplied parent only determines layout params, and
    // attaching happens below only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sensex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSensexBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each step stores the id before searching, so a break leaves id naming the view that was
    // missing. For example, if only todayLbl is absent, four lookups succeed and the error names
    // R.id.todayLbl.
    missingId: {
      id = R.id.changeVal;
      TextView changeVal = rootView.findViewById(id);
      if (changeVal == null) {
        break missingId;
      }

      id = R.id.lineChart;
      // The generic findViewById casts the result to LineChart at this assignment, so a view of a
      // different class under this id throws ClassCastException.
      LineChart lineChart = rootView.findViewById(id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.perChange;
      TextView perChange = rootView.findViewById(id);
      if (perChange == null) {
        break missingId;
      }

      id = R.id.today;
      TextView today = rootView.findViewById(id);
      if (today == null) {
        break missingId;
      }

      id = R.id.todayLbl;
      TextView todayLbl = rootView.findViewById(id);
      if (todayLbl == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // Built only after all six views are found; the root must be a LinearLayout for this cast.
      return new FragmentSensexBinding((LinearLayout) rootView, changeVal, lineChart, perChange,
          today, todayLbl, value);
    }
    // The numeric id is converted to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
