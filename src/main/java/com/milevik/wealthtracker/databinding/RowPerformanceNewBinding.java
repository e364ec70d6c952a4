/*
 * Holds typed references to the performance row's root layout and its four text views, so callers
 * can fill them without searching the tree. Both inflate overloads read the layout and pass the
 * result to bind. bind looks up each child by id and either builds the binding or throws, naming
 * the first id it could not find.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class RowPerformanceNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout relativeLayout1;

  @NonNull
  public final TextView txtCategoryAverage;

  @NonNull
  public final TextView txtCategoryBest;

  @NonNull
  public final TextView txtFundReturn;

  @NonNull
  public final TextView txtTenure;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every field has
   * passed its null check first.
   */
  private RowPerformanceNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout relativeLayout1, @NonNull TextView txtCategoryAverage,
      @NonNull TextView txtCategoryBest, @NonNull TextView txtFundReturn,
      @NonNull TextView txtTenure) {
    this.rootView = rootView;
    this.relativeLayout1 = relativeLayout1;
    this.txtCategoryAverage = txtCategoryAverage;
    this.txtCategoryBest = txtCategoryBest;
    this.txtFundReturn = txtFundReturn;
    this.txtTenure = txtTenure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPerformanceNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation, so it must be non-null when
   * attachToParent is true. Inflating with false and calling addView afterwards keeps root as the
   * row itself rather than the parent.
   */
  @NonNull
  public static RowPerformanceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_performance_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPerformanceNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // relativeLayout1 is the root itself, cast rather than looked up, so it and rootView point
      // to the same view; a root of any other type throws ClassCastException here.
      LinearLayout relativeLayout1 = (LinearLayout) rootView;

      id = R.id.txtCategoryAverage;
      TextView txtCategoryAverage = rootView.findViewById(id);
      if (txtCategoryAverage == null) {
        break missingId;
      }

      id = R.id.txtCategoryBest;
      TextView txtCategoryBest = rootView.findViewById(id);
      if (txtCategoryBest == null) {
        break missingId;
      }

      id = R.id.txtFundReturn;
      TextView txtFundReturn = rootView.findViewById(id);
      if (txtFundReturn == null) {
        break missingId;
      }

      id = R.id.txtTenure;
      TextView txtTenure = rootView.findViewById(id);
      if (txtTenure == null) {
        break missingId;
      }

      return new RowPerformanceNewBinding((LinearLayout) rootView, relativeLayout1,
          txtCategoryAverage, txtCategoryBest, txtFundReturn, txtTenure);
    }
    // Example: with txtCategoryAverage present and txtCategoryBest absent, id still holds
    // R.id.txtCategoryBest at the break. The message then names that resource in
    // package:type/entry form, and txtFundReturn and txtTenure are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
