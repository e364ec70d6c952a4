/*
 * Wraps a layout whose root is itself a RecyclerView and exposes it both through getRoot and as
 * recView, so bind needs no child lookups.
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

import java.util.Objects;

public final class RecyclerPopupWindowBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recView;

  private RecyclerPopupWindowBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recView) {
    this.rootView = rootView;
    this.recView = recView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters. Attaching happens below, and attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.recycler_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerPopupWindowBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView. A root of any other type fails on the next
    // cast with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");
    RecyclerView recView = (RecyclerView) rootView;

    return new RecyclerPopupWindowBinding((RecyclerView) rootView, recView);
  }
}
