/*
 * Binds a LinearLayout-rooted layout to a FlowLayout, a LinearLayout and a RecyclerView. The
 * inflate overloads funnel into bind. bind looks the three views up by id and either returns a
 * fully populated binding or throws for the first one missing.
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
import com.nex3z.flowlayout.FlowLayout;

public final class FragmentAssetAllocationDetailsDataBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flowBullets;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final RecyclerView rvAssets;

  private FragmentAssetAllocationDetailsDataBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flowBullets, @NonNull LinearLayout llBar,
      @NonNull RecyclerView rvAssets) {
    this.rootView = rootView;
    this.flowBullets = flowBullets;
    this.llBar = llBar;
    this.rvAssets = rvAssets;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetAllocationDetailsDataBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the tree detached, with no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetAllocationDetailsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; it happens only in the branch below.
    View root = inflater.inflate(R.layout.fragment_asset_allocation_details_data, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetAllocationDetailsDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Three lookups in order: flowBullets, llBar, rvAssets. If flowBullets is absent, the other
    // two are never looked up.
    missingId: {
      id = R.id.flowBullets;
      FlowLayout flowBullets = rootView.findViewById(id);
      if (flowBullets == null) {
        break missingId;
      }

      id = R.id.llBar;
      LinearLayout llBar = rootView.findViewById(id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.rvAssets;
      RecyclerView rvAssets = rootView.findViewById(id);
      if (rvAssets == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentAssetAllocationDetailsDataBinding((LinearLayout) rootView, flowBullets,
          llBar, rvAssets);
    }
    // Names the missing view through its resource name so the failure can be traced to a layout
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
