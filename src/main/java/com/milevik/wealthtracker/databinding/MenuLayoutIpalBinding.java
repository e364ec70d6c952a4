/*
 * Binds the menu_layout_ipal view tree, a RelativeLayout root with three LinearLayout children, to
 * typed fields. inflate builds the tree and hands it to bind. bind checks each child id in order
 * and throws, naming the id, as soon as one is missing.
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

import com.milevik.wealthtracker.R;

public final class MenuLayoutIpalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout menuLayout;

  private MenuLayoutIpalBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout layout1,
      @NonNull LinearLayout mainLayout, @NonNull LinearLayout menuLayout) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.mainLayout = mainLayout;
    this.menuLayout = menuLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuLayoutIpalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuLayoutIpalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching requires attachToParent to be true and
    // parent to be non-null.
    View root = inflater.inflate(R.layout.menu_layout_ipal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuLayoutIpalBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // id is set before each lookup, so the failure path reports the view that was actually
      // missing.
      id = R.id.layout1;
      LinearLayout layout1 = (LinearLayout) rootView.findViewById(id);
      if (layout1 == null) {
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

      // Reached only after all three children are found. The root must be a RelativeLayout, or the
      // cast throws.
      return new MenuLayoutIpalBinding((RelativeLayout) rootView, layout1, mainLayout, menuLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
