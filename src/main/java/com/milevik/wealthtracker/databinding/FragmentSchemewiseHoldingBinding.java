/*
 * Binds the fragment_schemewise_holding layout, rooted at a LinearLayout, to six typed final
 * fields, one of which is a StickyListHeadersListView from the stickylistheaders library. inflate
 * produces the tree and passes it to bind, which resolves the children in a fixed order and
 * constructs the binding only if every one is present. Otherwise it throws a NullPointerException
 * carrying the resource name of the first missing id.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class FragmentSchemewiseHoldingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dummyFilterCount;

  @NonNull
  public final LinearLayout dummyFilterLayout;

  @NonNull
  public final ImageView imgPdf;

  @NonNull
  public final StickyListHeadersListView listview;

  @NonNull
  public final TextView noData;

  @NonNull
  public final EditText txtsearch;

  private FragmentSchemewiseHoldingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dummyFilterCount, @NonNull LinearLayout dummyFilterLayout,
      @NonNull ImageView imgPdf, @NonNull StickyListHeadersListView listview,
      @NonNull TextView noData, @NonNull EditText txtsearch) {
    this.rootView = rootView;
    this.dummyFilterCount = dummyFilterCount;
    this.dummyFilterLayout = dummyFilterLayout;
    this.imgPdf = imgPdf;
    this.listview = listview;
    this.noData = noData;
    this.txtsearch = txtsearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchemewiseHoldingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchemewiseHoldingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; parent only shapes the root's layout params, and attaching is
    // done below when requested.
    View root = inflater.inflate(R.layout.fragment_schemewise_holding, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchemewiseHoldingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // id is reassigned before every lookup, so the error path after this block always reports the
    // id whose lookup most recently returned null.
    missingId: {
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

      id = R.id.imgPdf;
      ImageView imgPdf = rootView.findViewById(id);
      if (imgPdf == null) {
        break missingId;
      }

      id = R.id.listview;
      // findViewById is generic, so the view found under R.id.listview is cast to
      // StickyListHeadersListView at this assignment. A view of another class carrying that id
      // throws ClassCastException here instead of reaching the null check.
      StickyListHeadersListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.noData;
      TextView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.txtsearch;
      EditText txtsearch = rootView.findViewById(id);
      if (txtsearch == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. A root that is not a LinearLayout fails the
      // cast with ClassCastException.
      return new FragmentSchemewiseHoldingBinding((LinearLayout) rootView, dummyFilterCount,
          dummyFilterLayout, imgPdf, listview, noData, txtsearch);
    }
    // Resolves the numeric id to its resource name for the error text; an id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
