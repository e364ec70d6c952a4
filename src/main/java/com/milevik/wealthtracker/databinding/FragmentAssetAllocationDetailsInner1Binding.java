/*
 * Binds a LinearLayout-rooted layout to three ImageViews, a TabLayout and a ViewPager. Inflation
 * passes through the three-argument inflate to bind. bind requires all five ids in a fixed order
 * before calling the private constructor. A binding therefore always holds five non-null views
 * from a single inflated tree.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.milevik.wealthtracker.R;

public final class FragmentAssetAllocationDetailsInner1Binding implements ViewBinding {
  /**
   * The tree's root, returned by getRoot without a cast because it is stored as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivPDF;

  @NonNull
  public final TabLayout tlMorningStar;

  @NonNull
  public final ViewPager viewPager;

  private FragmentAssetAllocationDetailsInner1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivInfo, @NonNull ImageView ivPDF,
      @NonNull TabLayout tlMorningStar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivInfo = ivInfo;
    this.ivPDF = ivPDF;
    this.tlMorningStar = tlMorningStar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetAllocationDetailsInner1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetAllocationDetailsInner1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here; attaching is handled separately so that it happens at most once.
    View root = inflater.inflate(R.layout.fragment_asset_allocation_details_inner1, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetAllocationDetailsInner1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Order matters for the error only: ivBack, ivInfo, ivPDF, tlMorningStar, then viewPager. A
    // tree missing both ivPDF and viewPager reports ivPDF.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivPDF;
      ImageView ivPDF = rootView.findViewById(id);
      if (ivPDF == null) {
        break missingId;
      }

      id = R.id.tlMorningStar;
      TabLayout tlMorningStar = rootView.findViewById(id);
      if (tlMorningStar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type makes this cast throw even though every
      // child lookup succeeded.
      return new FragmentAssetAllocationDetailsInner1Binding((LinearLayout) rootView, ivBack, ivInfo,
          ivPDF, tlMorningStar, viewPager);
    }
    // id holds the id whose lookup returned null, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
