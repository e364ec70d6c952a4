/*
 * Binds the fragment_xsip_due_report layout, whose root is a FrameLayout, to five typed view
 * fields. inflate builds the layout without attaching it, adds it to the parent only when asked,
 * and passes the root to bind. bind looks up each id in turn and constructs the binding only if
 * none is missing.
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

public final class FragmentXsipDueReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dummyFilterCount;

  @NonNull
  public final LinearLayout dummyFilterLayout;

  @NonNull
  public final TextView nodata;

  @NonNull
  public final EditText search;

  /**
   * Typed as the stickylistheaders library's StickyListHeadersListView, not as a RecyclerView.
   */
  @NonNull
  public final StickyListHeadersListView xsipDueRecyclerView;

  /**
   * Private, so every instance comes from bind after all five lookups have returned non-null
   * views.
   */
  private FragmentXsipDueReportBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dummyFilterCount, @NonNull LinearLayout dummyFilterLayout,
      @NonNull TextView nodata, @NonNull EditText search,
      @NonNull StickyListHeadersListView xsipDueRecyclerView) {
    this.rootView = rootView;
    this.dummyFilterCount = dummyFilterCount;
    this.dummyFilterLayout = dummyFilterLayout;
    this.nodata = nodata;
    this.search = search;
    this.xsipDueRecyclerView = xsipDueRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXsipDueReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's own layout attributes get no params until the caller
    // attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXsipDueReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here even when a parent is given, so the inflater returns the FrameLayout root
    // itself, which bind requires; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_xsip_due_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXsipDueReportBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block past the return, leaving id set to the first id
    // that was not found.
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

      id = R.id.xsip_due_recycler_view;
      StickyListHeadersListView xsipDueRecyclerView = rootView.findViewById(id);
      if (xsipDueRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was handed a view that is not a FrameLayout.
      return new FragmentXsipDueReportBinding((FrameLayout) rootView, dummyFilterCount,
          dummyFilterLayout, nodata, search, xsipDueRecyclerView);
    }
    // For example, a layout without search leaves id as R.id.search, and the message ends with its
    // resource name in package:id/search form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
