/*
 * Holds direct references to the views of the fragment_lotwise_portfolio layout: an image, a
 * LinearLayout container, a TabLayout, a ViewPager and a TextView. inflate builds the tree and
 * passes its root to bind. bind looks up the five children in order and returns the binding only
 * if all exist; otherwise it throws with the first missing id. The root itself is exposed through
 * getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.milevik.wealthtracker.R;

public final class FragmentLotwisePortfolioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTabContainer;

  @NonNull
  public final TabLayout tlLotwisePortfolio;

  @NonNull
  public final TextView txtNotFound;

  @NonNull
  public final ViewPager viewPager;

  private FragmentLotwisePortfolioBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llTabContainer,
      @NonNull TabLayout tlLotwisePortfolio, @NonNull TextView txtNotFound,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llTabContainer = llTabContainer;
    this.tlLotwisePortfolio = tlLotwisePortfolio;
    this.txtNotFound = txtNotFound;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLotwisePortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLotwisePortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is always the layout's top view, because attaching to the parent, if asked for, is done
    // by the following addView rather than by the inflater.
    View root = inflater.inflate(R.layout.fragment_lotwise_portfolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be used on a tree inflated elsewhere, as long as its root is a LinearLayout containing all
   * five ids.
   */
  @NonNull
  public static FragmentLotwisePortfolioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llTabContainer;
      LinearLayout llTabContainer = rootView.findViewById(id);
      if (llTabContainer == null) {
        break missingId;
      }

      id = R.id.tlLotwisePortfolio;
      TabLayout tlLotwisePortfolio = rootView.findViewById(id);
      if (tlLotwisePortfolio == null) {
        break missingId;
      }

      id = R.id.txtNotFound;
      TextView txtNotFound = rootView.findViewById(id);
      if (txtNotFound == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when none of the five lookups broke out. The root cast is not checked against
      // the layout, so a different root type throws ClassCastException here.
      return new FragmentLotwisePortfolioBinding((LinearLayout) rootView, ivBack, llTabContainer,
          tlLotwisePortfolio, txtNotFound, viewPager);
    }
    // Only reached through a break, so id names the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
