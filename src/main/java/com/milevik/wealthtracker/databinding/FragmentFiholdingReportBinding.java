/*
 * Gives typed access to the eight views of the fragment_fiholding_report layout under a
 * FrameLayout root, among them a search EditText and a StickyListHeadersListView. inflate builds
 * the view tree and passes it to bind, which looks up each id in a fixed order. bind calls the
 * private constructor only when all are present; otherwise it throws, naming the first absent id.
 * All fields are final, so an instance keeps the views found when it was bound.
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

public final class FragmentFiholdingReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dummyFilterCount;

  @NonNull
  public final LinearLayout dummyFilterLayout;

  @NonNull
  public final ImageView imgExcel;

  @NonNull
  public final ImageView imgPdf;

  @NonNull
  public final LinearLayout layoutPdf;

  @NonNull
  public final TextView nodata;

  /**
   * Declared as StickyListHeadersListView from the stickylistheaders library, so callers use that
   * class's API on it, not RecyclerView's.
   */
  @NonNull
  public final StickyListHeadersListView recyclerView;

  @NonNull
  public final EditText search;

  /**
   * Private, and bind passes the views by position in this order. The two ImageViews, the two
   * LinearLayouts and the two TextViews must not be swapped, since a swap still compiles.
   */
  private FragmentFiholdingReportBinding(@NonNull FrameLayout rootView,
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

  @NonNull
  public static FragmentFiholdingReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; otherwise the parent only supplies
   * layout parameters for the root during inflation.
   */
  @NonNull
  public static FragmentFiholdingReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fiholding_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFiholdingReportBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding that view's id.
    int id;
    missingId: {
      // Checks stop at the first absent view, so if dummyFilterCount is absent nothing after it is
      // looked up and only its id is reported.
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

      // A view with the recycler_view id that is not a StickyListHeadersListView makes this
      // assignment throw ClassCastException instead of breaking out.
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

      return new FragmentFiholdingReportBinding((FrameLayout) rootView, dummyFilterCount,
          dummyFilterLayout, imgExcel, imgPdf, layoutPdf, nodata, recyclerView, search);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
