/*
 * Gives typed access to the seven required views of the fragment_pms_summary layout under a
 * LinearLayout root: three ImageViews, a LinearLayout, a TabLayout, a TextView and a ViewPager.
 * Both inflate overloads build the tree and hand its root to bind, which looks each id up in field
 * order and throws naming the first one it cannot find. Only bind constructs instances, so every
 * field is non-null.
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

public final class FragmentPmsSummaryBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to it. A root of another class fails with
   * ClassCastException only after all seven lookups succeed.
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
  public final LinearLayout llTabContainer;

  @NonNull
  public final TabLayout tlMorningStar;

  @NonNull
  public final TextView txtNotFound;

  @NonNull
  public final ViewPager viewPager;

  private FragmentPmsSummaryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivInfo, @NonNull ImageView ivPDF, @NonNull LinearLayout llTabContainer,
      @NonNull TabLayout tlMorningStar, @NonNull TextView txtNotFound,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivInfo = ivInfo;
    this.ivPDF = ivPDF;
    this.llTabContainer = llTabContainer;
    this.tlMorningStar = tlMorningStar;
    this.txtNotFound = txtNotFound;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPmsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPmsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root, not parent, which bind needs.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pms_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPmsSummaryBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still holding the failing id. Example: if ivBack is
    // found but ivInfo is not, id is R.id.ivInfo and the message names that resource.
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

      id = R.id.llTabContainer;
      LinearLayout llTabContainer = rootView.findViewById(id);
      if (llTabContainer == null) {
        break missingId;
      }

      id = R.id.tlMorningStar;
      TabLayout tlMorningStar = rootView.findViewById(id);
      if (tlMorningStar == null) {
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

      return new FragmentPmsSummaryBinding((LinearLayout) rootView, ivBack, ivInfo, ivPDF,
          llTabContainer, tlMorningStar, txtNotFound, viewPager);
    }
    // Reached only by a break. It converts the failing id to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
