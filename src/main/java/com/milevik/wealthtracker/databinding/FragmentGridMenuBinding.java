/*
 * Binds the grid menu fragment layout. Its root RelativeLayout is exposed twice, through getRoot()
 * and as layoutGrid. bind only has to find one child, the RecyclerView under R.id.menu_grid_view,
 * and throws naming that ID if it is absent.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class FragmentGridMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final RelativeLayout layoutGrid;

  @NonNull
  public final RecyclerView menuGridView;

  private FragmentGridMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutGrid, @NonNull RecyclerView menuGridView) {
    this.rootView = rootView;
    this.layoutGrid = layoutGrid;
    this.menuGridView = menuGridView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGridMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGridMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_grid_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGridMenuBinding bind(@NonNull View rootView) {
    // layoutGrid is the root itself rather than a looked-up child, so it needs no null check. A
    // root that is not a RelativeLayout fails with ClassCastException here, before any lookup.
    RelativeLayout layoutGrid = (RelativeLayout) rootView;

    int id;
    missingId: {
      // This is the only child lookup. If it fails, id still holds R.id.menu_grid_view, so the
      // exception message names that resource.
      id = R.id.menu_grid_view;
      RecyclerView menuGridView = (RecyclerView) rootView.findViewById(id);
      if (menuGridView == null) {
        break missingId;
      }

      // The root and layoutGrid arguments are the same RelativeLayout object.
      return new FragmentGridMenuBinding((RelativeLayout) rootView, layoutGrid, menuGridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
