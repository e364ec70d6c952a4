/*
 * Binds the fragment_mfallocation layout: a LinearLayout root plus a tab container, the layout
 * above it, a TabLayout and a ViewPager. Both inflate overloads end in bind, which must find all
 * four ids before it calls the private constructor; the first id not found ends in a
 * NullPointerException naming it.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.milevik.wealthtracker.R;

public final class FragmentMfallocationBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so a root of another class
   * fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout containerTabs;

  @NonNull
  public final LinearLayout layoutAboveTabs;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  private FragmentMfallocationBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout containerTabs, @NonNull LinearLayout layoutAboveTabs,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.containerTabs = containerTabs;
    this.layoutAboveTabs = layoutAboveTabs;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMfallocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMfallocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params here; attaching is left to the explicit addView below so
    // that the inflated view, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.fragment_mfallocation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMfallocationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      // Lookups run in field order; if both container_tabs and tabLayout are absent, the break
      // happens here and only container_tabs is named in the exception.
      id = R.id.container_tabs;
      RelativeLayout containerTabs = rootView.findViewById(id);
      if (containerTabs == null) {
        break missingId;
      }

      id = R.id.layout_above_tabs;
      LinearLayout layoutAboveTabs = rootView.findViewById(id);
      if (layoutAboveTabs == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // If this id exists but sits on a widget of another class, the generic lookup throws
      // ClassCastException rather than breaking to the missing-id report.
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentMfallocationBinding((LinearLayout) rootView, containerTabs,
          layoutAboveTabs, tabLayout, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
