/*
 * Wraps the row_amo_order layout, whose root must be a FoldingCell, and exposes no child views;
 * callers reach its content only through getRoot().
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;
import com.ramotion.foldingcell.FoldingCell;

public final class RowAmoOrderBinding implements ViewBinding {
  @NonNull
  private final FoldingCell rootView;

  private RowAmoOrderBinding(@NonNull FoldingCell rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FoldingCell getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAmoOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAmoOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_amo_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAmoOrderBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else touches rootView, and a cast of null succeeds, so
    // without this check a null root would yield a binding whose getRoot() returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a FoldingCell throws ClassCastException here.
    return new RowAmoOrderBinding((FoldingCell) rootView);
  }
}
