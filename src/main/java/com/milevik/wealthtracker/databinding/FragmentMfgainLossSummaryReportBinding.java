/*
 * Binds the five views of the fragment_mfgain_loss_summary_report layout to typed fields. inflate
 * inflates the layout, optionally attaches it to a parent itself, and hands the root to bind. bind
 * finds each view by id and either builds the binding or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Built only through bind or inflate, because the constructor is private.
 */
public final class FragmentMfgainLossSummaryReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dummyFilterCount;

  @NonNull
  public final LinearLayout dummyFilterLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final StickyListHeadersListView listview;

  @NonNull
  public final TextView txtNoData;

  private FragmentMfgainLossSummaryReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dummyFilterCount, @NonNull LinearLayout dummyFilterLayout,
      @NonNull EditText etSearch, @NonNull StickyListHeadersListView listview,
      @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.dummyFilterCount = dummyFilterCount;
    this.dummyFilterLayout = dummyFilterLayout;
    this.etSearch = etSearch;
    this.listview = listview;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMfgainLossSummaryReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMfgainLossSummaryReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is done separately below so that the
    // inflater returns this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_mfgain_loss_summary_report, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in a fixed order, and the first null breaks out of the labelled block with id
   * holding the missing view's id.
   */
  @NonNull
  public static FragmentMfgainLossSummaryReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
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

      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.listview;
      StickyListHeadersListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = rootView.findViewById(id);
      if (txtNoData == null) {
        break missingId;
      }

      // rootView must be a LinearLayout. Any other root type fails here with a ClassCastException
      // after all five lookups succeed.
      return new FragmentMfgainLossSummaryReportBinding((LinearLayout) rootView, dummyFilterCount,
          dummyFilterLayout, etSearch, listview, txtNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
