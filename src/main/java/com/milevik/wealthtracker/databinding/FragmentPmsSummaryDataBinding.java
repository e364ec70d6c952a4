/*
 * Gives typed access to the two required views of the fragment_pms_summary_data layout, a
 * RecyclerView and a TextView, under a LinearLayout root. inflate builds the tree and passes its
 * root to bind, which checks rvAssets then txtNotFound and throws on the first one missing, so an
 * instance never holds a null view.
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

public final class FragmentPmsSummaryDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAssets;

  /**
   * Uses the same id as FragmentPmsSummaryBinding's txtNotFound. findViewById searches only within
   * the given root, so each binding gets the view from its own layout.
   */
  @NonNull
  public final TextView txtNotFound;

  private FragmentPmsSummaryDataBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAssets, @NonNull TextView txtNotFound) {
    this.rootView = rootView;
    this.rvAssets = rvAssets;
    this.txtNotFound = txtNotFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPmsSummaryDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPmsSummaryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pms_summary_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPmsSummaryDataBinding bind(@NonNull View rootView) {
    int id;
    // Example: if rvAssets is found but txtNotFound is not, id is R.id.txtNotFound at the break
    // and the message below names it.
    missingId: {
      id = R.id.rvAssets;
      RecyclerView rvAssets = rootView.findViewById(id);
      if (rvAssets == null) {
        break missingId;
      }

      id = R.id.txtNotFound;
      TextView txtNotFound = rootView.findViewById(id);
      if (txtNotFound == null) {
        break missingId;
      }

      return new FragmentPmsSummaryDataBinding((LinearLayout) rootView, rvAssets, txtNotFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
