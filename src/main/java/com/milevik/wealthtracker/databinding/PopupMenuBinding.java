/*
 * Binds the popup_menu layout, whose root is itself the RecyclerView, so bind does no child
 * lookups and exposes the same view both as getRoot and as recView.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class PopupMenuBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * recView and rootView refer to one object; there is no separate list inside the root.
   */
  @NonNull
  public final RecyclerView recView;

  private PopupMenuBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recView) {
    this.rootView = rootView;
    this.recView = recView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMenuBinding bind(@NonNull View rootView) {
    // This explicit check gives a null argument a NullPointerException with the message rootView,
    // raised before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Since the list is the root, the only thing this layout requires is a RecyclerView root; any
    // other root type throws ClassCastException here.
    RecyclerView recView = (RecyclerView) rootView;

    return new PopupMenuBinding((RecyclerView) rootView, recView);
  }
}
