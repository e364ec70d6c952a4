/*
 * Binds the views of the fragment_fdholding_registration_report layout to eight typed fields. The
 * inflate overloads create the layout and pass its root to bind. bind looks up each required child
 * by id, in order, and either passes them all to the private constructor or throws naming the
 * first id it could not find. Its set of views is the same as the client-view report binding's,
 * plus the two image views and layoutPdf.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Built only through bind; each field is final and non-null once construction succeeds.
 */
public final class FragmentFdholdingRegistrationReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dummyFilterCount;

  @NonNull
  public final LinearLayout dummyFilterLayout;

  /**
   * imgExcel, imgPdf and layoutPdf are bound under ids spelled exactly like their field names.
   */
  @NonNull
  public final ImageView imgExcel;

  @NonNull
  public final ImageView imgPdf;

  @NonNull
  public final LinearLayout layoutPdf;

  @NonNull
  public final TextView nodata;

  @NonNull
  public final StickyListHeadersListView recyclerView;

  @NonNull
  public final EditText search;

  /**
   * Only stores the references; all null checks happen in bind before this runs.
   */
  private FragmentFdholdingRegistrationReportBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dummyFilterCount, @NonNull LinearLayout dummyFilterLayout,
      @NonNull ImageView imgExcel, @NonNull ImageView imgPdf, @NonNull LinearLayout layoutPdf,
      @NonNull TextView nodata, @NonNull StickyListHeadersListView recyclerView,
      @NonNull EditText search) {
    this.rootView = rootView;
    this.dummyFilterCount = dummyFilterCount;
    this.dummyFilterLayout = dummyFilterLayout;
    this.imgExcel = imgExcel;
    this.imgPdf = imgPdf;
    this.layoutPdf = layoutPdf;
    this.nodata = nodata;
    this.recyclerView = recyclerView;
    this.search = search;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, leaving the root detached.
   */
  @NonNull
  public static FragmentFdholdingRegistrationReportBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFdholdingRegistrationReportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by hand below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fdholding_registration_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an inflated root whose descendants hold all eight required ids; findViewById also
   * checks the root itself.
   */
  @NonNull
  public static FragmentFdholdingRegistrationReportBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the missing view, and
    // later lookups are skipped.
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

      id = R.id.imgExcel;
      ImageView imgExcel = rootView.findViewById(id);
      if (imgExcel == null) {
        break missingId;
      }

      id = R.id.imgPdf;
      ImageView imgPdf = rootView.findViewById(id);
      if (imgPdf == null) {
        break missingId;
      }

      id = R.id.layoutPdf;
      LinearLayout layoutPdf = rootView.findViewById(id);
      if (layoutPdf == null) {
        break missingId;
      }

      id = R.id.nodata;
      TextView nodata = rootView.findViewById(id);
      if (nodata == null) {
        break missingId;
      }

      // The id is recycler_view, while the field is a StickyListHeadersListView named
      // recyclerView.
      id = R.id.recycler_view;
      StickyListHeadersListView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new FragmentFdholdingRegistrationReportBinding((FrameLayout) rootView, dummyFilterCount,
          dummyFilterLayout, imgExcel, imgPdf, layoutPdf, nodata, recyclerView, search);
    }
    // For example, a layout lacking imgPdf breaks with id set to R.id.imgPdf, and the thrown
    // message ends in a resource name like package:id/imgPdf.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
