/*
 * Turns the fragment_report_dashboard layout into a holder of its FrameLayout root, six TextViews,
 * a RecyclerView and a PageIndicatorView. inflate builds the tree and passes its root to bind,
 * which finds the eight children by id in a fixed order and only then calls the private
 * constructor. Callers reach the views through the public final fields and the root through
 * getRoot.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;
import com.rd.PageIndicatorView;

public final class FragmentReportDashboardBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to FrameLayout, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView businessReportswitch;

  @NonNull
  public final TextView fdReportswitch;

  @NonNull
  public final TextView ipoReportswitch;

  @NonNull
  public final TextView mfReportswitch;

  @NonNull
  public final TextView noteTextview;

  @NonNull
  public final RecyclerView recycleReportCategory;

  @NonNull
  public final TextView selectedreport;

  @NonNull
  public final PageIndicatorView subCategoryPagerIndicator;

  private FragmentReportDashboardBinding(@NonNull FrameLayout rootView,
      @NonNull TextView businessReportswitch, @NonNull TextView fdReportswitch,
      @NonNull TextView ipoReportswitch, @NonNull TextView mfReportswitch,
      @NonNull TextView noteTextview, @NonNull RecyclerView recycleReportCategory,
      @NonNull TextView selectedreport, @NonNull PageIndicatorView subCategoryPagerIndicator) {
    this.rootView = rootView;
    this.businessReportswitch = businessReportswitch;
    this.fdReportswitch = fdReportswitch;
    this.ipoReportswitch = ipoReportswitch;
    this.mfReportswitch = mfReportswitch;
    this.noteTextview = noteTextview;
    this.recycleReportCategory = recycleReportCategory;
    this.selectedreport = selectedreport;
    this.subCategoryPagerIndicator = subCategoryPagerIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument inflate with no parent and no attaching, so the returned
    // root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. Attaching, if requested, is done by
    // addView afterwards, which throws on a null parent.
    View root = inflater.inflate(R.layout.fragment_report_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so when a search returns null and breaks out, id
    // names exactly that view. A successful run ends with the return inside the block.
    missingId: {
      // The resource ids use underscores, such as business_reportswitch, while the fields take
      // camel-case names, such as businessReportswitch.
      id = R.id.business_reportswitch;
      TextView businessReportswitch = rootView.findViewById(id);
      if (businessReportswitch == null) {
        break missingId;
      }

      id = R.id.fd_reportswitch;
      TextView fdReportswitch = rootView.findViewById(id);
      if (fdReportswitch == null) {
        break missingId;
      }

      id = R.id.ipo_reportswitch;
      TextView ipoReportswitch = rootView.findViewById(id);
      if (ipoReportswitch == null) {
        break missingId;
      }

      id = R.id.mf_reportswitch;
      TextView mfReportswitch = rootView.findViewById(id);
      if (mfReportswitch == null) {
        break missingId;
      }

      id = R.id.note_textview;
      TextView noteTextview = rootView.findViewById(id);
      if (noteTextview == null) {
        break missingId;
      }

      id = R.id.recycleReportCategory;
      RecyclerView recycleReportCategory = rootView.findViewById(id);
      if (recycleReportCategory == null) {
        break missingId;
      }

      id = R.id.selectedreport;
      TextView selectedreport = rootView.findViewById(id);
      if (selectedreport == null) {
        break missingId;
      }

      id = R.id.subCategoryPagerIndicator;
      PageIndicatorView subCategoryPagerIndicator = rootView.findViewById(id);
      if (subCategoryPagerIndicator == null) {
        break missingId;
      }

      return new FragmentReportDashboardBinding((FrameLayout) rootView, businessReportswitch,
          fdReportswitch, ipoReportswitch, mfReportswitch, noteTextview, recycleReportCategory,
          selectedreport, subCategoryPagerIndicator);
    }
    // Example: with the first four switches found but note_textview absent, id is
    // R.id.note_textview here. The message names it, and the three later views are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
