/*
 * Binds the views of the fragment_my_transaction_report layout, including a
 * StickyListHeadersListView from the stickylistheaders library, to typed final fields. Both
 * inflate overloads inflate the layout without attaching it and pass the root to bind. bind looks
 * up every required view by id in a fixed order and builds the binding only when all of them are
 * present. If one is missing, it throws with that view's resource name. The root must be a
 * LinearLayout; unlike the other bindings here, no field besides the private root refers to it.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class FragmentMyTransactionReportBinding implements ViewBinding {
  /**
   * Reached only through getRoot; no public field aliases it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clientCount;

  @NonNull
  public final TextView clientName;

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
  public final ImageView imgPdf;

  @NonNull
  public final TextView investLbl;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivPDF;

  @NonNull
  public final FrameLayout layoutR;

  /**
   * The type comes from the stickylistheaders library, so the listview tag in the layout must be
   * that class for the assignment in bind to hold.
   */
  @NonNull
  public final StickyListHeadersListView listview;

  @NonNull
  public final RelativeLayout rlSort;

  @NonNull
  public final RelativeLayout rlSubTypeSort;

  @NonNull
  public final ImageView singleUser;

  @NonNull
  public final LinearLayout sortContainer;

  @NonNull
  public final Spinner spnrProduct;

  @NonNull
  public final Spinner spnrSubType;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtProduct;

  @NonNull
  public final TextView txtReportHeader;

  @NonNull
  public final TextView txtSubTypeFilter;

  /**
   * Private, so bind is the only caller, and every field is set exactly once from views bind has
   * already checked for null.
   */
  private FragmentMyTransactionReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clientCount, @NonNull TextView clientName, @NonNull EditText etSearch,
      @NonNull ImageView familyIcon, @NonNull RelativeLayout headerLayout,
      @NonNull ImageView helpGuidance, @NonNull ImageView imgBack, @NonNull ImageView imgPdf,
      @NonNull TextView investLbl, @NonNull ImageView ivInfo, @NonNull ImageView ivPDF,
      @NonNull FrameLayout layoutR, @NonNull StickyListHeadersListView listview,
      @NonNull RelativeLayout rlSort, @NonNull RelativeLayout rlSubTypeSort,
      @NonNull ImageView singleUser, @NonNull LinearLayout sortContainer,
      @NonNull Spinner spnrProduct, @NonNull Spinner spnrSubType, @NonNull TextView txtNoData,
      @NonNull TextView txtProduct, @NonNull TextView txtReportHeader,
      @NonNull TextView txtSubTypeFilter) {
    this.rootView = rootView;
    this.clientCount = clientCount;
    this.clientName = clientName;
    this.etSearch = etSearch;
    this.familyIcon = familyIcon;
    this.headerLayout = headerLayout;
    this.helpGuidance = helpGuidance;
    this.imgBack = imgBack;
    this.imgPdf = imgPdf;
    this.investLbl = investLbl;
    this.ivInfo = ivInfo;
    this.ivPDF = ivPDF;
    this.layoutR = layoutR;
    this.listview = listview;
    this.rlSort = rlSort;
    this.rlSubTypeSort = rlSubTypeSort;
    this.singleUser = singleUser;
    this.sortContainer = sortContainer;
    this.spnrProduct = spnrProduct;
    this.spnrSubType = spnrSubType;
    this.txtNoData = txtNoData;
    this.txtProduct = txtProduct;
    this.txtReportHeader = txtReportHeader;
    this.txtSubTypeFilter = txtSubTypeFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTransactionReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied as layout params until the
    // root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTransactionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. The parent, when given, only shapes the root's layout params,
    // and the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_my_transaction_report, parent, false);
    // Attachment happens by hand, so a null parent with attachToParent true fails inside addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTransactionReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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

      // help_guidance, etSearch, listview and txtNoData are app-wide id constants shared with
      // other layouts. The lookup stays within this root's tree, so it cannot pick up another
      // screen's view.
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

      id = R.id.imgPdf;
      ImageView imgPdf = rootView.findViewById(id);
      if (imgPdf == null) {
        break missingId;
      }

      id = R.id.investLbl;
      TextView investLbl = rootView.findViewById(id);
      if (investLbl == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivPDF;
      ImageView ivPDF = rootView.findViewById(id);
      if (ivPDF == null) {
        break missingId;
      }

      id = R.id.layoutR;
      FrameLayout layoutR = rootView.findViewById(id);
      if (layoutR == null) {
        break missingId;
      }

      // Typed by the library list view. If a view with this id exists but has another class, the
      // assignment throws ClassCastException instead of reporting a missing id.
      id = R.id.listview;
      StickyListHeadersListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.rlSort;
      RelativeLayout rlSort = rootView.findViewById(id);
      if (rlSort == null) {
        break missingId;
      }

      id = R.id.rlSubTypeSort;
      RelativeLayout rlSubTypeSort = rootView.findViewById(id);
      if (rlSubTypeSort == null) {
        break missingId;
      }

      id = R.id.singleUser;
      ImageView singleUser = rootView.findViewById(id);
      if (singleUser == null) {
        break missingId;
      }

      // The layout id is written sort_container, while the field is sortContainer; the lookup goes
      // by the R constant, not the field name.
      id = R.id.sort_container;
      LinearLayout sortContainer = rootView.findViewById(id);
      if (sortContainer == null) {
        break missingId;
      }

      id = R.id.spnrProduct;
      Spinner spnrProduct = rootView.findViewById(id);
      if (spnrProduct == null) {
        break missingId;
      }

      id = R.id.spnrSubType;
      Spinner spnrSubType = rootView.findViewById(id);
      if (spnrSubType == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = rootView.findViewById(id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txtProduct;
      TextView txtProduct = rootView.findViewById(id);
      if (txtProduct == null) {
        break missingId;
      }

      id = R.id.txtReportHeader;
      TextView txtReportHeader = rootView.findViewById(id);
      if (txtReportHeader == null) {
        break missingId;
      }

      id = R.id.txtSubTypeFilter;
      TextView txtSubTypeFilter = rootView.findViewById(id);
      if (txtSubTypeFilter == null) {
        break missingId;
      }

      // The root cast happens only here, after all twenty-three lookups. A root that is not a
      // LinearLayout therefore fails with ClassCastException only when every child view was found.
      return new FragmentMyTransactionReportBinding((LinearLayout) rootView, clientCount, clientName,
          etSearch, familyIcon, headerLayout, helpGuidance, imgBack, imgPdf, investLbl, ivInfo,
          ivPDF, layoutR, listview, rlSort, rlSubTypeSort, singleUser, sortContainer, spnrProduct,
          spnrSubType, txtNoData, txtProduct, txtReportHeader, txtSubTypeFilter);
    }
    // For example, if spnrSubType is absent, id equals R.id.spnrSubType, and the message ends with
    // that resource's full package:id/spnrSubType name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
