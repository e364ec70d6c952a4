/*
 * Binds the views of the fragment_mfgain_loss_report layout to typed final fields. Both inflate
 * overloads inflate the layout without letting the inflater attach it, optionally add it to the
 * parent by hand, and then pass the root to bind. bind looks up twenty-three views by id in a
 * fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names that id. Only when every lookup succeeds does it call the private constructor, so a built
 * instance never holds a null view. After construction the fields are never reassigned.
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

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Instances can only come from bind, directly or through inflate, because the constructor is
 * private.
 */
public final class FragmentMfgainLossReportBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout there. A root of any other type passes every
   * lookup and then fails at that cast with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clientCount;

  @NonNull
  public final TextView clientName;

  @NonNull
  public final TextView dummyFilterCount;

  @NonNull
  public final LinearLayout dummyFilterLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView familyIcon;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView helpGuidance;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDateSort;

  @NonNull
  public final ImageView imgPdf;

  @NonNull
  public final ImageView imgSchemeSort;

  @NonNull
  public final TextView investLbl;

  @NonNull
  public final FrameLayout layoutR;

  @NonNull
  public final TextView lblSort1;

  @NonNull
  public final TextView lblSort2;

  /**
   * The list widget comes from the stickylistheaders library rather than the platform, so the
   * layout must declare that class under the id listview.
   */
  @NonNull
  public final StickyListHeadersListView listview;

  @NonNull
  public final LinearLayout llSortDate;

  @NonNull
  public final LinearLayout llSortScheme;

  @NonNull
  public final ImageView singleUser;

  @NonNull
  public final LinearLayout sortContainer;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtReportHeader;

  private FragmentMfgainLossReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clientCount, @NonNull TextView clientName,
      @NonNull TextView dummyFilterCount, @NonNull LinearLayout dummyFilterLayout,
      @NonNull EditText etSearch, @NonNull ImageView familyIcon,
      @NonNull RelativeLayout headerLayout, @NonNull ImageView helpGuidance,
      @NonNull ImageView imgBack, @NonNull ImageView imgDateSort, @NonNull ImageView imgPdf,
      @NonNull ImageView imgSchemeSort, @NonNull TextView investLbl,
      @NonNull FrameLayout layoutR, @NonNull TextView lblSort1, @NonNull TextView lblSort2,
      @NonNull StickyListHeadersListView listview, @NonNull LinearLayout llSortDate,
      @NonNull LinearLayout llSortScheme, @NonNull ImageView singleUser,
      @NonNull LinearLayout sortContainer, @NonNull TextView txtNoData,
      @NonNull TextView txtReportHeader) {
    this.rootView = rootView;
    this.clientCount = clientCount;
    this.clientName = clientName;
    this.dummyFilterCount = dummyFilterCount;
    this.dummyFilterLayout = dummyFilterLayout;
    this.etSearch = etSearch;
    this.familyIcon = familyIcon;
    this.headerLayout = headerLayout;
    this.helpGuidance = helpGuidance;
    this.imgBack = imgBack;
    this.imgDateSort = imgDateSort;
    this.imgPdf = imgPdf;
    this.imgSchemeSort = imgSchemeSort;
    this.investLbl = investLbl;
    this.layoutR = layoutR;
    this.lblSort1 = lblSort1;
    this.lblSort2 = lblSort2;
    this.listview = listview;
    this.llSortDate = llSortDate;
    this.llSortScheme = llSortScheme;
    this.singleUser = singleUser;
    this.sortContainer = sortContainer;
    this.txtNoData = txtNoData;
    this.txtReportHeader = txtReportHeader;
  }

  /**
   * Returns the same root object on every call, as the ViewBinding interface requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build the root's layout params against, so
   * layout attributes on the layout's root element are not applied.
   */
  @NonNull
  public static FragmentMfgainLossReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMfgainLossReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are generated for it. attachToRoot stays false
    // because a true value would make inflate return the parent instead of the layout's own root,
    // and bind needs the latter.
    View root = inflater.inflate(R.layout.fragment_mfgain_loss_report, parent, false);
    // attachToParent set to true needs a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that contains these ids, not only one made by inflate. The search starts at
   * rootView and goes down through its descendants.
   */
  @NonNull
  public static FragmentMfgainLossReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break out of this labelled block skips the return, so control reaches the throw with id
    // still holding the id that failed. For example, if clientCount is found but clientName is
    // not, id is R.id.clientName when the block exits.
    missingId: {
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

      id = R.id.familyIcon;
      ImageView familyIcon = rootView.findViewById(id);
      if (familyIcon == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      // The layout id is written help_guidance while the field is helpGuidance. A rename must
      // change the id here and in the layout, not just the field.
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

      id = R.id.imgDateSort;
      ImageView imgDateSort = rootView.findViewById(id);
      if (imgDateSort == null) {
        break missingId;
      }

      id = R.id.imgPdf;
      ImageView imgPdf = rootView.findViewById(id);
      if (imgPdf == null) {
        break missingId;
      }

      id = R.id.imgSchemeSort;
      ImageView imgSchemeSort = rootView.findViewById(id);
      if (imgSchemeSort == null) {
        break missingId;
      }

      id = R.id.investLbl;
      TextView investLbl = rootView.findViewById(id);
      if (investLbl == null) {
        break missingId;
      }

      id = R.id.layoutR;
      FrameLayout layoutR = rootView.findViewById(id);
      if (layoutR == null) {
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

      id = R.id.listview;
      StickyListHeadersListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.llSortDate;
      LinearLayout llSortDate = rootView.findViewById(id);
      if (llSortDate == null) {
        break missingId;
      }

      id = R.id.llSortScheme;
      LinearLayout llSortScheme = rootView.findViewById(id);
      if (llSortScheme == null) {
        break missingId;
      }

      id = R.id.singleUser;
      ImageView singleUser = rootView.findViewById(id);
      if (singleUser == null) {
        break missingId;
      }

      // As with help_guidance, the layout uses the snake-case id sort_container for the field
      // sortContainer.
      id = R.id.sort_container;
      LinearLayout sortContainer = rootView.findViewById(id);
      if (sortContainer == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = rootView.findViewById(id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txtReportHeader;
      TextView txtReportHeader = rootView.findViewById(id);
      if (txtReportHeader == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, and several share a type. Swapping
      // two TextViews or ImageViews would still compile but bind the wrong views.
      return new FragmentMfgainLossReportBinding((LinearLayout) rootView, clientCount, clientName,
          dummyFilterCount, dummyFilterLayout, etSearch, familyIcon, headerLayout, helpGuidance,
          imgBack, imgDateSort, imgPdf, imgSchemeSort, investLbl, layoutR, lblSort1, lblSort2,
          listview, llSortDate, llSortScheme, singleUser, sortContainer, txtNoData, txtReportHeader);
    }
    // getResourceName gives the full package:type/entry name, so the message shows something like
    // "Missing required view with ID: <package>:id/clientName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
