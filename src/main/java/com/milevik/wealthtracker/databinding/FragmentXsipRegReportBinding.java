/*
 * Binds the fragment_xsip_reg_report layout, whose root is a FrameLayout, to six typed view
 * fields. inflate creates the layout unattached, adds it to the parent when asked, and passes the
 * root to bind. bind fetches each required id and creates the binding only when none of them is
 * null. A missing view produces a NullPointerException carrying that view's resource name.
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

public final class FragmentXsipRegReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout datalayout;

  @NonNull
  public final TextView dummyFilterCount;

  @NonNull
  public final LinearLayout dummyFilterLayout;

  /**
   * Typed as the stickylistheaders library's StickyListHeadersListView rather than a plain
   * ListView or RecyclerView.
   */
  @NonNull
  public final StickyListHeadersListView rptlst;

  @NonNull
  public final TextView txtnotfound;

  @NonNull
  public final EditText txtsearch;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private FragmentXsipRegReportBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout datalayout, @NonNull TextView dummyFilterCount,
      @NonNull LinearLayout dummyFilterLayout, @NonNull StickyListHeadersListView rptlst,
      @NonNull TextView txtnotfound, @NonNull EditText txtsearch) {
    this.rootView = rootView;
    this.datalayout = datalayout;
    this.dummyFilterCount = dummyFilterCount;
    this.dummyFilterLayout = dummyFilterLayout;
    this.rptlst = rptlst;
    this.txtnotfound = txtnotfound;
    this.txtsearch = txtsearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXsipRegReportBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params until the caller places it in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXsipRegReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Given a parent, the inflater builds layout params from it but returns the root itself rather
    // than the parent, because attach is false; bind needs the root to cast it.
    View root = inflater.inflate(R.layout.fragment_xsip_reg_report, parent, false);
    // Attaching by hand requires a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXsipRegReportBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The first lookup that returns null breaks out past the return, and id still names that view
    // for the throw below.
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

      id = R.id.rptlst;
      StickyListHeadersListView rptlst = rootView.findViewById(id);
      if (rptlst == null) {
        break missingId;
      }

      id = R.id.txtnotfound;
      TextView txtnotfound = rootView.findViewById(id);
      if (txtnotfound == null) {
        break missingId;
      }

      id = R.id.txtsearch;
      EditText txtsearch = rootView.findViewById(id);
      if (txtsearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a view that is not a FrameLayout.
      return new FragmentXsipRegReportBinding((FrameLayout) rootView, datalayout, dummyFilterCount,
          dummyFilterLayout, rptlst, txtnotfound, txtsearch);
    }
    // For example, if rptlst were absent, id would be R.id.rptlst, and the message would end with
    // its resource name in package:id/rptlst form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
