/*
 * Gives typed access to the six child views of the fragment_stp_swp_reg layout, whose root is a
 * FrameLayout. The inflate overloads build the tree and pass it to bind; bind can also be called
 * directly on an existing tree. bind checks each id in order, throws naming the first absent one,
 * and only then calls the private constructor.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class FragmentStpSwpRegBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout datalayout;

  @NonNull
  public final TextView dummyFilterCount;

  @NonNull
  public final LinearLayout dummyFilterLayout;

  /**
   * A StickyListHeadersListView from the se.emilsjolander library. This class only finds it and
   * sets no adapter on it.
   */
  @NonNull
  public final StickyListHeadersListView lststpSwpreg;

  @NonNull
  public final TextView nodata;

  @NonNull
  public final EditText search;

  /**
   * Reached only from bind after all six lookups succeed, so no field is ever null.
   */
  private FragmentStpSwpRegBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout datalayout,
      @NonNull TextView dummyFilterCount, @NonNull LinearLayout dummyFilterLayout,
      @NonNull StickyListHeadersListView lststpSwpreg, @NonNull TextView nodata,
      @NonNull EditText search) {
    this.rootView = rootView;
    this.datalayout = datalayout;
    this.dummyFilterCount = dummyFilterCount;
    this.dummyFilterLayout = dummyFilterLayout;
    this.lststpSwpreg = lststpSwpreg;
    this.nodata = nodata;
    this.search = search;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStpSwpRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStpSwpRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching but with the parent given, so LayoutParams match that parent. The
    // attach then happens below only when asked, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_stp_swp_reg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStpSwpRegBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The first null lookup leaves this block with id still holding the failing view's id. For
    // instance, a tree lacking nodata passes the first four checks and stops with id equal to
    // R.id.nodata, so search is never looked up.
    missingId: {
      id = R.id.datalayout;
      LinearLayout datalayout = rootView.findViewById(id);
      if (datalayout == null) {
        break missingId;
      }

      id = R.id.dummyFilterCount;
      TextView dummyFilterCount = rootView.findViewById(id);
      if (dummyFilterCount == null) {
        break missingId;
      }

      id = R.id.dummyFilterLayout;
      LinearLayout dummyFilterLayout = rootView.findViewById(id);
      if (dummyFilterLayout == null) {
        break missingId;
      }

      id = R.id.lststp_swpreg;
      StickyListHeadersListView lststpSwpreg = rootView.findViewById(id);
      if (lststpSwpreg == null) {
        break missingId;
      }

      id = R.id.nodata;
      TextView nodata = rootView.findViewById(id);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      // Casting the root to FrameLayout means a tree topped by any other view type fails with a
      // ClassCastException here.
      return new FragmentStpSwpRegBinding((FrameLayout) rootView, datalayout, dummyFilterCount,
          dummyFilterLayout, lststpSwpreg, nodata, search);
    }
    // Converts the failing id into its package:id/entry name so the thrown message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
