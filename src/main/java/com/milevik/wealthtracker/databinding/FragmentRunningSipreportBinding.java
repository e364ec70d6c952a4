/*
 * Binds R.layout.fragment_running_sipreport to six views under a LinearLayout root, one of them a
 * StickyListHeadersListView from an external list library. inflate builds the view tree and passes
 * the root to bind. bind resolves each id in order and returns a binding only when all six are
 * found; otherwise it throws with the first missing id's resource name.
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

public final class FragmentRunningSipreportBinding implements ViewBinding {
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

  /**
   * Only bind calls this, after each of the six lookups returned a view, so callers may use every
   * field without a null check.
   */
  private FragmentRunningSipreportBinding(@NonNull LinearLayout rootView,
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
  public static FragmentRunningSipreportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is built without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRunningSipreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_running_sipreport, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRunningSipreportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // The first null ends the block: with imgPdf and txtsearch both absent, id stays R.id.imgPdf
    // and txtsearch is never searched.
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
      // The view under R.id.listview must be a StickyListHeadersListView; another class throws
      // ClassCastException here rather than the missing-view error.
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

      // The root cast happens only now, so a root that is not a LinearLayout fails after every
      // child was found.
      return new FragmentRunningSipreportBinding((LinearLayout) rootView, dummyFilterCount,
          dummyFilterLayout, imgPdf, listview, noData, txtsearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
