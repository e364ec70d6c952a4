/*
 * Wraps a layout whose root is a FrameLayout and exposes twelve of its child views as final
 * fields, so callers do not have to look them up again. Both inflate overloads end in bind. bind
 * looks up each required child by id in a fixed order, then either builds the binding or throws.
 * Fields are set once in the private constructor, so a binding only ever holds non-null views from
 * the tree it was built from. Callers install that tree through getRoot.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class FragmentAmcCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView amcListingView;

  @NonNull
  public final ImageButton btnLeft;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ImageButton btnRight;

  @NonNull
  public final TextView categoryLbl;

  @NonNull
  public final ImageView circleCenter;

  @NonNull
  public final RecyclerView fundCategoryView;

  @NonNull
  public final TextView lbltxn;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout line2Layout;

  @NonNull
  public final TextView optionLbl;

  @NonNull
  public final RecyclerView optionView;

  /**
   * Private so that bind is the only way to create an instance; bind calls it only after every
   * view has passed its null check.
   */
  private FragmentAmcCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView amcListingView, @NonNull ImageButton btnLeft,
      @NonNull ImageButton btnNext, @NonNull ImageButton btnRight, @NonNull TextView categoryLbl,
      @NonNull ImageView circleCenter, @NonNull RecyclerView fundCategoryView,
      @NonNull TextView lbltxn, @NonNull View line2, @NonNull LinearLayout line2Layout,
      @NonNull TextView optionLbl, @NonNull RecyclerView optionView) {
    this.rootView = rootView;
    this.amcListingView = amcListingView;
    this.btnLeft = btnLeft;
    this.btnNext = btnNext;
    this.btnRight = btnRight;
    this.categoryLbl = categoryLbl;
    this.circleCenter = circleCenter;
    this.fundCategoryView = fundCategoryView;
    this.lbltxn = lbltxn;
    this.line2 = line2;
    this.line2Layout = line2Layout;
    this.optionLbl = optionLbl;
    this.optionView = optionView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmcCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree is inflated without parent-derived layout
    // parameters and is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmcCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent to the inflater but always with false. The inflater can then build layout
    // parameters from the parent, while this method decides whether to attach.
    View root = inflater.inflate(R.layout.fragment_amc__category, parent, false);
    // When attachToParent is true the parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAmcCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labelled block reaches the throw below only through a break. Reaching the return inside
    // it means all twelve lookups found a view.
    missingId: {
      id = R.id.amcListingView;
      RecyclerView amcListingView = rootView.findViewById(id);
      if (amcListingView == null) {
        break missingId;
      }

      id = R.id.btn_left;
      ImageButton btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnNext;
      ImageButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_right;
      ImageButton btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.categoryLbl;
      TextView categoryLbl = rootView.findViewById(id);
      if (categoryLbl == null) {
        break missingId;
      }

      id = R.id.circle_center;
      ImageView circleCenter = rootView.findViewById(id);
      if (circleCenter == null) {
        break missingId;
      }

      id = R.id.fundCategoryView;
      RecyclerView fundCategoryView = rootView.findViewById(id);
      if (fundCategoryView == null) {
        break missingId;
      }

      id = R.id.lbltxn;
      TextView lbltxn = rootView.findViewById(id);
      if (lbltxn == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line2Layout;
      LinearLayout line2Layout = rootView.findViewById(id);
      if (line2Layout == null) {
        break missingId;
      }

      id = R.id.optionLbl;
      TextView optionLbl = rootView.findViewById(id);
      if (optionLbl == null) {
        break missingId;
      }

      id = R.id.optionView;
      RecyclerView optionView = rootView.findViewById(id);
      if (optionView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout. Another root type throws
      // ClassCastException here, even though every child lookup succeeded.
      return new FragmentAmcCategoryBinding((FrameLayout) rootView, amcListingView, btnLeft,
          btnNext, btnRight, categoryLbl, circleCenter, fundCategoryView, lbltxn, line2,
          line2Layout, optionLbl, optionView);
    }
    // id still holds the last id tried, so the message names the first missing view. For example,
    // if both btnNext and optionView are absent, the block breaks at btnNext and the message ends
    // with its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
