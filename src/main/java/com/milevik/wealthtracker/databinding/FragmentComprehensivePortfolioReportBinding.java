/*
 * Binds the views of the fragment_comprehensive_portfolio_report layout, whose root must be a
 * FrameLayout, to typed final fields so callers reach them without their own lookups. Control runs
 * one way: either inflate overload builds the view tree, then hands its root to bind, which looks
 * up every required id in a fixed order and calls the private constructor only once all of them
 * are found. A single missing id stops the lookups and raises a NullPointerException naming that
 * id. The binding holds references only and keeps no other state.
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

import com.milevik.wealthtracker.R;
import com.rd.PageIndicatorView;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Instances come only from bind, by way of either inflate overload or a direct call on an existing
 * view tree, because the constructor is private.
 */
public final class FragmentComprehensivePortfolioReportBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, which returns the FrameLayout type
   * rather than plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is non-null because bind reaches the constructor only after every one
   * of its lookups has returned a view.
   */
  @NonNull
  public final TextView blanktext;

  @NonNull
  public final TextView clientCount;

  @NonNull
  public final TextView clientName;

  @NonNull
  public final RelativeLayout dummyFilterLayout;

  @NonNull
  public final ImageView familyIcon;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView helpGuidance;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView imgPdf;

  @NonNull
  public final ImageView imgReportTitle;

  @NonNull
  public final ImageView imgSort;

  @NonNull
  public final TextView investLbl;

  @NonNull
  public final ImageView ivMarketValue;

  @NonNull
  public final ImageView ivSOACreate;

  @NonNull
  public final ImageView ivSchemeSort;

  @NonNull
  public final ImageView ivXIRRSort;

  @NonNull
  public final FrameLayout layoutR;

  @NonNull
  public final LinearLayout llMarketValue;

  @NonNull
  public final LinearLayout llSortScheme;

  @NonNull
  public final LinearLayout llSortXIRR;

  @NonNull
  public final StickyListHeadersListView lstHolldingView;

  @NonNull
  public final TextView noData;

  @NonNull
  public final PageIndicatorView pagerIndicator;

  @NonNull
  public final ImageView singleUser;

  @NonNull
  public final RelativeLayout sortContainer;

  @NonNull
  public final TextView txtCAGR;

  @NonNull
  public final TextView txtClientCode;

  @NonNull
  public final TextView txtClientName;

  @NonNull
  public final TextView txtReportHeader;

  @NonNull
  public final TextView txtmv;

  @NonNull
  public final TextView txtscheme;

  @NonNull
  public final EditText txtsearch;

  /**
   * Stores the views exactly as bind found them; it runs no checks of its own, so its non-null
   * guarantee rests entirely on bind.
   */
  private FragmentComprehensivePortfolioReportBinding(@NonNull FrameLayout rootView,
      @NonNull TextView blanktext, @NonNull TextView clientCount, @NonNull TextView clientName,
      @NonNull RelativeLayout dummyFilterLayout, @NonNull ImageView familyIcon,
      @NonNull LinearLayout header, @NonNull RelativeLayout headerLayout,
      @NonNull ImageView helpGuidance, @NonNull ImageView imgBack, @NonNull ImageView imgFilter,
      @NonNull ImageView imgPdf, @NonNull ImageView imgReportTitle, @NonNull ImageView imgSort,
      @NonNull TextView investLbl, @NonNull ImageView ivMarketValue,
      @NonNull ImageView ivSOACreate, @NonNull ImageView ivSchemeSort,
      @NonNull ImageView ivXIRRSort, @NonNull FrameLayout layoutR,
      @NonNull LinearLayout llMarketValue, @NonNull LinearLayout llSortScheme,
      @NonNull LinearLayout llSortXIRR, @NonNull StickyListHeadersListView lstHolldingView,
      @NonNull TextView noData, @NonNull PageIndicatorView pagerIndicator,
      @NonNull ImageView singleUser, @NonNull RelativeLayout sortContainer, @NonNull TextView txtCAGR,
      @NonNull TextView txtClientCode, @NonNull TextView txtClientName,
      @NonNull TextView txtReportHeader, @NonNull TextView txtmv, @NonNull TextView txtscheme,
      @NonNull EditText txtsearch) {
    this.rootView = rootView;
    this.blanktext = blanktext;
    this.clientCount = clientCount;
    this.clientName = clientName;
    this.dummyFilterLayout = dummyFilterLayout;
    this.familyIcon = familyIcon;
    this.header = header;
    this.headerLayout = headerLayout;
    this.helpGuidance = helpGuidance;
    this.imgBack = imgBack;
    this.imgFilter = imgFilter;
    this.imgPdf = imgPdf;
    this.imgReportTitle = imgReportTitle;
    this.imgSort = imgSort;
    this.investLbl = investLbl;
    this.ivMarketValue = ivMarketValue;
    this.ivSOACreate = ivSOACreate;
    this.ivSchemeSort = ivSchemeSort;
    this.ivXIRRSort = ivXIRRSort;
    this.layoutR = layoutR;
    this.llMarketValue = llMarketValue;
    this.llSortScheme = llSortScheme;
    this.llSortXIRR = llSortXIRR;
    this.lstHolldingView = lstHolldingView;
    this.noData = noData;
    this.pagerIndicator = pagerIndicator;
    this.singleUser = singleUser;
    this.sortContainer = sortContainer;
    this.txtCAGR = txtCAGR;
    this.txtClientCode = txtClientCode;
    this.txtClientName = txtClientName;
    this.txtReportHeader = txtReportHeader;
    this.txtmv = txtmv;
    this.txtscheme = txtscheme;
    this.txtsearch = txtsearch;
  }

  /**
   * Returns the same root that bind received, so a caller can attach it to a container or return
   * it as the fragment's view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent; the
   * caller must add it to a container itself.
   */
  @NonNull
  public static FragmentComprehensivePortfolioReportBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComprehensivePortfolioReportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that suit it;
    // attachToRoot stays false so that the layout root, not the parent, comes back from inflate.
    View root = inflater.inflate(R.layout.fragment_comprehensive_portfolio_report, parent, false);
    // Adds the root by hand when asked; a caller passing attachToParent true must also pass a
    // non-null parent, otherwise this call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so a required view may sit at any
   * depth; when an id occurs more than once, whichever match findViewById returns is the one used.
   */
  @NonNull
  public static FragmentComprehensivePortfolioReportBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so after a break the variable still holds the id whose
    // view was absent, and the error can name it.
    int id;
    // The label lets any failed lookup jump past the constructor call straight to the error code
    // below; a label and a local variable of the same name do not clash in Java.
    missingId: {
      id = R.id.blanktext;
      // The generic findViewById casts to the declared type at this assignment, so a view that has
      // this id but is of another class causes a ClassCastException rather than reaching the null
      // check.
      TextView blanktext = rootView.findViewById(id);
      if (blanktext == null) {
        break missingId;
      }

      id = R.id.clientCount;
      TextView clientCount = rootView.findViewById(id);
      if (clientCount == null) {
        break missingId;
      }

      id = R.id.clientName;
      TextView clientName = rootView.findViewById(id);
      if (clientName == null) {
        break missingId;
      }

      id = R.id.dummyFilterLayout;
      RelativeLayout dummyFilterLayout = rootView.findViewById(id);
      if (dummyFilterLayout == null) {
        break missingId;
      }

      id = R.id.familyIcon;
      ImageView familyIcon = rootView.findViewById(id);
      if (familyIcon == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      // The resource id is help_guidance while the field is helpGuidance, so a search for the
      // field name will not find the layout id; img_filter and img_sort below follow the same
      // pattern.
      id = R.id.help_guidance;
      ImageView helpGuidance = rootView.findViewById(id);
      if (helpGuidance == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_filter;
      ImageView imgFilter = rootView.findViewById(id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.imgPdf;
      ImageView imgPdf = rootView.findViewById(id);
      if (imgPdf == null) {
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

      id = R.id.investLbl;
      TextView investLbl = rootView.findViewById(id);
      if (investLbl == null) {
        break missingId;
      }

      id = R.id.ivMarketValue;
      ImageView ivMarketValue = rootView.findViewById(id);
      if (ivMarketValue == null) {
        break missingId;
      }

      id = R.id.ivSOACreate;
      ImageView ivSOACreate = rootView.findViewById(id);
      if (ivSOACreate == null) {
        break missingId;
      }

      id = R.id.ivSchemeSort;
      ImageView ivSchemeSort = rootView.findViewById(id);
      if (ivSchemeSort == null) {
        break missingId;
      }

      id = R.id.ivXIRRSort;
      ImageView ivXIRRSort = rootView.findViewById(id);
      if (ivXIRRSort == null) {
        break missingId;
      }

      id = R.id.layoutR;
      FrameLayout layoutR = rootView.findViewById(id);
      if (layoutR == null) {
        break missingId;
      }

      id = R.id.llMarketValue;
      LinearLayout llMarketValue = rootView.findViewById(id);
      if (llMarketValue == null) {
        break missingId;
      }

      id = R.id.llSortScheme;
      LinearLayout llSortScheme = rootView.findViewById(id);
      if (llSortScheme == null) {
        break missingId;
      }

      id = R.id.llSortXIRR;
      LinearLayout llSortXIRR = rootView.findViewById(id);
      if (llSortXIRR == null) {
        break missingId;
      }

      id = R.id.lstHolldingView;
      // The list's type comes from the stickylistheaders library, so the view carrying this id in
      // the layout must be of that class or of a subclass.
      StickyListHeadersListView lstHolldingView = rootView.findViewById(id);
      if (lstHolldingView == null) {
        break missingId;
      }

      id = R.id.noData;
      TextView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.pagerIndicator;
      PageIndicatorView pagerIndicator = rootView.findViewById(id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.singleUser;
      ImageView singleUser = rootView.findViewById(id);
      if (singleUser == null) {
        break missingId;
      }

      // The layout id sort_container maps to the field sortContainer.
      id = R.id.sort_container;
      RelativeLayout sortContainer = rootView.findViewById(id);
      if (sortContainer == null) {
        break missingId;
      }

      id = R.id.txtCAGR;
      TextView txtCAGR = rootView.findViewById(id);
      if (txtCAGR == null) {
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

      id = R.id.txtmv;
      TextView txtmv = rootView.findViewById(id);
      if (txtmv == null) {
        break missingId;
      }

      id = R.id.txtscheme;
      TextView txtscheme = rootView.findViewById(id);
      if (txtscheme == null) {
        break missingId;
      }

      id = R.id.txtsearch;
      EditText txtsearch = rootView.findViewById(id);
      if (txtsearch == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; if the layout's root type changes,
      // binding fails here with a ClassCastException even though every child view was found.
      return new FragmentComprehensivePortfolioReportBinding((FrameLayout) rootView, blanktext,
          clientCount, clientName, dummyFilterLayout, familyIcon, header, headerLayout,
          helpGuidance, imgBack, imgFilter, imgPdf, imgReportTitle, imgSort, investLbl,
          ivMarketValue, ivSOACreate, ivSchemeSort, ivXIRRSort, layoutR, llMarketValue,
          llSortScheme, llSortXIRR, lstHolldingView, noData, pagerIndicator, singleUser,
          sortContainer, txtCAGR, txtClientCode, txtClientName, txtReportHeader, txtmv, txtscheme,
          txtsearch);
    }
    // getResourceName returns the full name in package:type/entry form, so a layout without
    // txtsearch gives a message ending in id/txtsearch; only the first missing id is reported,
    // even when later ones are missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
