/*
 * Binds a layout with a FrameLayout root to five views: a StickyListHeadersListView, an EditText,
 * two TextViews and a LinearLayout. Either inflate overload produces the tree and hands it to
 * bind. bind looks up each view by id in declaration order and throws on the first one it cannot
 * find. The constructor is private, so every instance comes from bind with non-null fields tied to
 * a single tree.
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

public final class FragmentAmoOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StickyListHeadersListView amoOrderRecyclerView;

  @NonNull
  public final TextView dummyFilterCount;

  @NonNull
  public final LinearLayout dummyFilterLayout;

  @NonNull
  public final TextView nodata;

  @NonNull
  public final EditText search;

  private FragmentAmoOrderBinding(@NonNull FrameLayout rootView,
      @NonNull StickyListHeadersListView amoOrderRecyclerView, @NonNull TextView dummyFilterCount,
      @NonNull LinearLayout dummyFilterLayout, @NonNull TextView nodata,
      @NonNull EditText search) {
    this.rootView = rootView;
    this.amoOrderRecyclerView = amoOrderRecyclerView;
    this.dummyFilterCount = dummyFilterCount;
    this.dummyFilterLayout = dummyFilterLayout;
    this.nodata = nodata;
    this.search = search;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmoOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the inflated root detached and without
    // layout parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmoOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to this method, so the inflater gets false even when a parent is
    // supplied.
    View root = inflater.inflate(R.layout.fragment_amo_order, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmoOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, so when several views are absent the exception reports
    // whichever comes first, for example amo_order_recycler_view ahead of search.
    missingId: {
      id = R.id.amo_order_recycler_view;
      StickyListHeadersListView amoOrderRecyclerView = rootView.findViewById(id);
      if (amoOrderRecyclerView == null) {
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

      // The null checks above do not test the root's type. This cast fails if the inflated root is
      // not a FrameLayout.
      return new FragmentAmoOrderBinding((FrameLayout) rootView, amoOrderRecyclerView,
          dummyFilterCount, dummyFilterLayout, nodata, search);
    }
    // Converts the numeric id into its resource name, so the message shows package:type/entry
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
