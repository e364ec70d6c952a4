/*
 * Binds the report listing layout to typed references for its views. Both inflate overloads turn
 * R.layout.fragment_report_listing into a view tree and pass its root to bind. bind looks up
 * twenty-five views by id and calls the private constructor only when all are found, so a returned
 * binding never holds a null view. The root must be a FrameLayout, because bind casts it, and
 * getRoot hands back that same instance. A binding holds only final references, set once and never
 * changed.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.milevik.wealthtracker.R;
import com.rd.PageIndicatorView;

/**
 * Every view is a public final field, so callers read views directly but cannot replace one after
 * binding; the root stays private behind getRoot.
 */
public final class FragmentReportListingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView blanktext;

  @NonNull
  public final LinearLayout header;

  /**
   * Looked up as R.id.img_filter: where an id uses underscores, the field takes its camel-case
   * form, as imgSort does from img_sort and sortContainer from sort_container.
   */
  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView imgReportTitle;

  @NonNull
  public final ImageView imgSort;

  @NonNull
  public final ImageView imgSort1;

  @NonNull
  public final ImageView imgSort2;

  @NonNull
  public final ImageView imgSort3;

  @NonNull
  public final ImageView ivPDF;

  @NonNull
  public final ImageView ivSOACreate;

  @NonNull
  public final RelativeLayout layoutFilter;

  @NonNull
  public final LinearLayout layoutSortOne;

  @NonNull
  public final LinearLayout layoutSortThree;

  @NonNull
  public final LinearLayout layoutSortTwo;

  @NonNull
  public final TextView lblSort1;

  @NonNull
  public final TextView lblSort2;

  @NonNull
  public final TextView lblSort3;

  @NonNull
  public final EditText listsearch;

  @NonNull
  public final TextView noOfFilterCount;

  @NonNull
  public final PageIndicatorView pagerIndicator;

  @NonNull
  public final ViewPager reportViewPager;

  @NonNull
  public final RelativeLayout sortContainer;

  @NonNull
  public final TextView txtClientCode;

  @NonNull
  public final TextView txtClientName;

  @NonNull
  public final TextView txtReportHeader;

  /**
   * Private, so bind is its only caller, and bind runs it only after every lookup succeeds. Many
   * parameters share a type, such as the eight ImageViews, so swapping two arguments still
   * compiles; keep the order matching the call at the end of bind.
   */
  private FragmentReportListingBinding(@NonNull FrameLayout rootView, @NonNull TextView blanktext,
      @NonNull LinearLayout header, @NonNull ImageView imgFilter, @NonNull ImageView imgReportTitle,
      @NonNull ImageView imgSort, @NonNull ImageView imgSort1, @NonNull ImageView imgSort2,
      @NonNull ImageView imgSort3, @NonNull ImageView ivPDF, @NonNull ImageView ivSOACreate,
      @NonNull RelativeLayout layoutFilter, @NonNull LinearLayout layoutSortOne,
      @NonNull LinearLayout layoutSortThree, @NonNull LinearLayout layoutSortTwo,
      @NonNull TextView lblSort1, @NonNull TextView lblSort2, @NonNull TextView lblSort3,
      @NonNull EditText listsearch, @NonNull TextView noOfFilterCount,
      @NonNull PageIndicatorView pagerIndicator, @NonNull ViewPager reportViewPager,
      @NonNull RelativeLayout sortContainer, @NonNull TextView txtClientCode,
      @NonNull TextView txtClientName, @NonNull TextView txtReportHeader) {
    this.rootView = rootView;
    this.blanktext = blanktext;
    this.header = header;
    this.imgFilter = imgFilter;
    this.imgReportTitle = imgReportTitle;
    this.imgSort = imgSort;
    this.imgSort1 = imgSort1;
    this.imgSort2 = imgSort2;
    this.imgSort3 = imgSort3;
    this.ivPDF = ivPDF;
    this.ivSOACreate = ivSOACreate;
    this.layoutFilter = layoutFilter;
    this.layoutSortOne = layoutSortOne;
    this.layoutSortThree = layoutSortThree;
    this.layoutSortTwo = layoutSortTwo;
    this.lblSort1 = lblSort1;
    this.lblSort2 = lblSort2;
    this.lblSort3 = lblSort3;
    this.listsearch = listsearch;
    this.noOfFilterCount = noOfFilterCount;
    this.pagerIndicator = pagerIndicator;
    this.reportViewPager = reportViewPager;
    this.sortContainer = sortContainer;
    this.txtClientCode = txtClientCode;
    this.txtClientName = txtClientName;
    this.txtReportHeader = txtReportHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root given to bind, typed as FrameLayout since bind has already cast it.
    return rootView;
  }

  @NonNull
  public static FragmentReportListingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout params from a container, so use the
    // three-argument form when the view will go into a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach false lets LayoutInflater build the root's layout
    // params from parent, while the actual add is left to the check below.
    View root = inflater.inflate(R.layout.fragment_report_listing, parent, false);
    // A true attachToParent needs a non-null parent; with parent null the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any add, so if a view is missing, the exception comes when root is already a
    // child of parent.
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout. A view found under the right id but
   * of a different class throws ClassCastException at its assignment, not the missing-view error.
   * The cast of rootView to FrameLayout happens only after all lookups pass.
   */
  @NonNull
  public static FragmentReportListingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Lookups run in field name order and stop at the first null. If header and listsearch are
    // both absent, id is left at R.id.header, the break leaves the block, and listsearch is never
    // searched, so only header is named.
    missingId: {
      id = R.id.blanktext;
      // findViewById checks rootView itself and then its descendants, so a view matches at any
      // depth.
      TextView blanktext = rootView.findViewById(id);
      if (blanktext == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_filter;
      ImageView imgFilter = rootView.findViewById(id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.imgReportTitle;
      ImageView imgReportTitle = rootView.findViewById(id);
      if (imgReportTitle == null) {
        break missingId;
      }

      id = R.id.img_sort;
      ImageView imgSort = rootView.findViewById(id);
      if (imgSort == null) {
        break missingId;
      }

      id = R.id.imgSort1;
      ImageView imgSort1 = rootView.findViewById(id);
      if (imgSort1 == null) {
        break missingId;
      }

      id = R.id.imgSort2;
      ImageView imgSort2 = rootView.findViewById(id);
      if (imgSort2 == null) {
        break missingId;
      }

      id = R.id.imgSort3;
      ImageView imgSort3 = rootView.findViewById(id);
      if (imgSort3 == null) {
        break missingId;
      }

      id = R.id.ivPDF;
      ImageView ivPDF = rootView.findViewById(id);
      if (ivPDF == null) {
        break missingId;
      }

      id = R.id.ivSOACreate;
      ImageView ivSOACreate = rootView.findViewById(id);
      if (ivSOACreate == null) {
        break missingId;
      }

      id = R.id.layoutFilter;
      RelativeLayout layoutFilter = rootView.findViewById(id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.layoutSortOne;
      LinearLayout layoutSortOne = rootView.findViewById(id);
      if (layoutSortOne == null) {
        break missingId;
      }

      id = R.id.layoutSortThree;
      LinearLayout layoutSortThree = rootView.findViewById(id);
      if (layoutSortThree == null) {
        break missingId;
      }

      id = R.id.layoutSortTwo;
      LinearLayout layoutSortTwo = rootView.findViewById(id);
      if (layoutSortTwo == null) {
        break missingId;
      }

      id = R.id.lblSort1;
      TextView lblSort1 = rootView.findViewById(id);
      if (lblSort1 == null) {
        break missingId;
      }

      id = R.id.lblSort2;
      TextView lblSort2 = rootView.findViewById(id);
      if (lblSort2 == null) {
        break missingId;
      }

      id = R.id.lblSort3;
      TextView lblSort3 = rootView.findViewById(id);
      if (lblSort3 == null) {
        break missingId;
      }

      id = R.id.listsearch;
      EditText listsearch = rootView.findViewById(id);
      if (listsearch == null) {
        break missingId;
      }

      id = R.id.noOfFilterCount;
      TextView noOfFilterCount = rootView.findViewById(id);
      if (noOfFilterCount == null) {
        break missingId;
      }

      id = R.id.pagerIndicator;
      PageIndicatorView pagerIndicator = rootView.findViewById(id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.reportViewPager;
      ViewPager reportViewPager = rootView.findViewById(id);
      if (reportViewPager == null) {
        break missingId;
      }

      id = R.id.sort_container;
      RelativeLayout sortContainer = rootView.findViewById(id);
      if (sortContainer == null) {
        break missingId;
      }

      id = R.id.txtClientCode;
      TextView txtClientCode = rootView.findViewById(id);
      if (txtClientCode == null) {
        break missingId;
      }

      id = R.id.txtClientName;
      TextView txtClientName = rootView.findViewById(id);
      if (txtClientName == null) {
        break missingId;
      }

      id = R.id.txtReportHeader;
      TextView txtReportHeader = rootView.findViewById(id);
      if (txtReportHeader == null) {
        break missingId;
      }

      // Reached only when no lookup returned null, which is what lets every field keep its
      // @NonNull promise.
      return new FragmentReportListingBinding((FrameLayout) rootView, blanktext, header, imgFilter,
          imgReportTitle, imgSort, imgSort1, imgSort2, imgSort3, ivPDF, ivSOACreate, layoutFilter,
          layoutSortOne, layoutSortThree, layoutSortTwo, lblSort1, lblSort2, lblSort3, listsearch,
          noOfFilterCount, pagerIndicator, reportViewPager, sortContainer, txtClientCode,
          txtClientName, txtReportHeader);
    }
    // getResourceName turns the int id into its package:type/name form, such as
    // "com.milevik.wealthtracker:id/header", so the message names the view and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never gets a partly bound object; the message carries only the
    // first missing id, so fixing it may reveal the next one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
