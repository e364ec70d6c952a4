/*
 * Binds a LinearLayout-rooted layout to a single RecyclerView. The inflate overloads pass the tree
 * to bind. bind performs one lookup and throws if the view is absent, so no labelled block is
 * needed.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class FragmentAssetAllocationDetailsInner1DataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAssets;

  private FragmentAssetAllocationDetailsInner1DataBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAssets) {
    // Both fields are final, so the root and the RecyclerView stay tied to the same inflated tree.
    this.rootView = rootView;
    this.rvAssets = rvAssets;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetAllocationDetailsInner1DataBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetAllocationDetailsInner1DataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the branch below adds the root to the parent only when asked.
    View root = inflater.inflate(R.layout.fragment_asset_allocation_details_inner1_data, parent, false);
    // A null parent combined with a true flag makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetAllocationDetailsInner1DataBinding bind(@NonNull View rootView) {
    // findViewById searches the root and its descendants, so rvAssets may sit at any depth.
    int id = R.id.rvAssets;
    RecyclerView rvAssets = rootView.findViewById(id);
    if (rvAssets == null) {
      // The single lookup throws right away, naming R.id.rvAssets by its resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the inflated root to be a LinearLayout; otherwise it throws
    // ClassCastException.
    return new FragmentAssetAllocationDetailsInner1DataBinding((LinearLayout) rootView, rvAssets);
  }
}
