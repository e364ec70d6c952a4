/*
 * Binds the menu_layout view tree, whose root is a RelativeLayout, to typed fields for two
 * floating action buttons and seven linear layouts. inflate creates the tree, optionally adds it
 * to a parent, and passes it to bind. bind looks up each child by id in declaration order and
 * gives up at the first one missing. The binding it returns then serves as a fixed set of
 * references for wiring up the menu's views.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.milevik.wealthtracker.R;

public final class MenuLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the Material FloatingActionButton, so the layout must declare this element as that
   * class or a subclass of it.
   */
  @NonNull
  public final FloatingActionButton assetsMenu;

  @NonNull
  public final LinearLayout dashboard;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final LinearLayout portfolioSnap;

  @NonNull
  public final FloatingActionButton rightLabels;

  /**
   * Only bind calls this, and only after all nine child lookups have returned non-null views.
   */
  private MenuLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton assetsMenu, @NonNull LinearLayout dashboard,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout4, @NonNull LinearLayout layout5,
      @NonNull LinearLayout mainLayout, @NonNull LinearLayout menuLayout,
      @NonNull LinearLayout portfolioSnap, @NonNull FloatingActionButton rightLabels) {
    this.rootView = rootView;
    this.assetsMenu = assetsMenu;
    this.dashboard = dashboard;
    this.layout1 = layout1;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.mainLayout = mainLayout;
    this.menuLayout = menuLayout;
    this.portfolioSnap = portfolioSnap;
    this.rightLabels = rightLabels;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching. attachToParent then
    // controls the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves it naming the absent view for the
      // message after the block.
      id = R.id.assetsMenu;
      FloatingActionButton assetsMenu = (FloatingActionButton) rootView.findViewById(id);
      if (assetsMenu == null) {
        break missingId;
      }

      id = R.id.dashboard;
      LinearLayout dashboard = (LinearLayout) rootView.findViewById(id);
      if (dashboard == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = (LinearLayout) rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout4;
      LinearLayout layout4 = (LinearLayout) rootView.findViewById(id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout5;
      LinearLayout layout5 = (LinearLayout) rootView.findViewById(id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = (LinearLayout) rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.menuLayout;
      LinearLayout menuLayout = (LinearLayout) rootView.findViewById(id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.portfolioSnap;
      LinearLayout portfolioSnap = (LinearLayout) rootView.findViewById(id);
      if (portfolioSnap == null) {
        break missingId;
      }

      // Here the id right_labels maps to the camel-cased field rightLabels.
      id = R.id.right_labels;
      FloatingActionButton rightLabels = (FloatingActionButton) rootView.findViewById(id);
      if (rightLabels == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, which throws ClassCastException if the layout's root
      // element is of another type.
      return new MenuLayoutBinding((RelativeLayout) rootView, assetsMenu, dashboard, layout1,
          layout4, layout5, mainLayout, menuLayout, portfolioSnap, rightLabels);
    }
    // Builds the error text from the full resource name of the id that failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
