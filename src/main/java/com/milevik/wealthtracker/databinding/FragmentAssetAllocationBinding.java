/*
 * Binds a layout whose root is a LinearLayout to six child views, among them a RecyclerView, a
 * ViewPager and a LinearLayout. Inflation always goes through the three-argument inflate and then
 * bind. bind checks each id in turn and builds the binding only when all six views are present.
 * The fields are final and set once, so a binding cannot be repointed at another tree.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.milevik.wealthtracker.R;

public final class FragmentAssetAllocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView assetRv;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView noData;

  @NonNull
  public final LinearLayout radioLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager viewPager;

  private FragmentAssetAllocationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView assetRv, @NonNull ImageView ivInfo, @NonNull TextView noData,
      @NonNull LinearLayout radioLayout, @NonNull TextView title, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.assetRv = assetRv;
    this.ivInfo = ivInfo;
    this.noData = noData;
    this.radioLayout = radioLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetAllocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and false, so the root comes back detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the optional addView below is the only place the root
    // joins a parent.
    View root = inflater.inflate(R.layout.fragment_asset_allocation, parent, false);
    // Requires a non-null parent whenever attachToParent is true. Otherwise addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetAllocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The first null lookup jumps past the constructor call straight to the throw, so views later
    // in the order are not checked.
    missingId: {
      id = R.id.assetRv;
      RecyclerView assetRv = rootView.findViewById(id);
      if (assetRv == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.noData;
      TextView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.radioLayout;
      LinearLayout radioLayout = rootView.findViewById(id);
      if (radioLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The inflated root must be a LinearLayout for this cast to succeed; the lookups above say
      // nothing about the root's type.
      return new FragmentAssetAllocationBinding((LinearLayout) rootView, assetRv, ivInfo, noData,
          radioLayout, title, viewPager);
    }
    // Because id is reassigned before each lookup, it names the view that failed. A tree lacking
    // only viewPager reports R.id.viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
