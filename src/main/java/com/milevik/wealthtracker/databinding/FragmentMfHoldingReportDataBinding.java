/*
 * Holds typed references to the rvAssets RecyclerView and the txtNoDataFound TextView of the
 * fragment_mf_holding_report_data layout. inflate builds the layout and passes its root to bind.
 * bind looks up both ids in order and returns a binding only if both exist; otherwise it throws,
 * naming the first one missing.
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

public final class FragmentMfHoldingReportDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAssets;

  @NonNull
  public final TextView txtNoDataFound;

  private FragmentMfHoldingReportDataBinding(@NonNull LinearLayout rootView,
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
  public static FragmentMfHoldingReportDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMfHoldingReportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a parent only shapes layout params; attaching is left to addView,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_mf_holding_report_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMfHoldingReportDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // rvAssets is checked first; if it is missing, txtNoDataFound is not searched and only
      // rvAssets is reported.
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

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentMfHoldingReportDataBinding((LinearLayout) rootView, rvAssets,
          txtNoDataFound);
    }
    // Reached only through a break, with id naming the failed lookup; its full resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
