/*
 * Holds typed references to the views of the activity_dashboard_new_ipal layout, so callers do not
 * have to look them up again. Both inflate methods build the view tree and pass its root to bind.
 * Bind finds each required child by ID and wraps them through the private constructor. Bind can
 * also be called directly on a tree that is already inflated.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class ActivityDashboardNewIpalBinding implements ViewBinding {
  /**
   * The root has to be a RelativeLayout, because bind casts the passed view to that type. getRoot
   * returns this same instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivAppFabMenu;

  private ActivityDashboardNewIpalBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView ivAppFabMenu) {
    this.rootView = rootView;
    this.container = container;
    this.ivAppFabMenu = ivAppFabMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardNewIpalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardNewIpalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a parent supply layout parameters, and the
    // explicit addView below attaches the view at most once. A true attachToParent needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_dashboard_new_ipal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardNewIpalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivAppFabMenu;
      ImageView ivAppFabMenu = rootView.findViewById(id);
      if (ivAppFabMenu == null) {
        break missingId;
      }

      return new ActivityDashboardNewIpalBinding((RelativeLayout) rootView, container,
          ivAppFabMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
