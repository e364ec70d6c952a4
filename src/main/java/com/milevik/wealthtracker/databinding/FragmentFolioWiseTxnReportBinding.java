/*
 * Wraps the inflated folio-wise transaction report layout and exposes its root LinearLayout plus
 * five child views as typed fields, so callers avoid repeated lookups. Both inflate overloads lead
 * to bind. bind looks up each required child by resource ID in a fixed order, then either builds
 * the instance or throws, naming the first ID it could not find. An instance holds only these view
 * references and no other state.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class FragmentFolioWiseTxnReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recylerview;

  @NonNull
  public final TextView txtFolio;

  @NonNull
  public final TextView txtNoData;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentFolioWiseTxnReportBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout headerLayout, @NonNull ImageView imgBack,
      @NonNull RecyclerView recylerview, @NonNull TextView txtFolio, @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.imgBack = imgBack;
    this.recylerview = recylerview;
    this.txtFolio = txtFolio;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFolioWiseTxnReportBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false yields a detached root, so the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFolioWiseTxnReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the view is added manually below. This keeps the
    // returned View the layout's own root rather than the parent, which bind needs because it
    // casts that root to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_folio_wise_txn_report, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFolioWiseTxnReportBinding bind(@NonNull View rootView) {
    // id holds the ID currently being looked up, so after a break the error path knows which view
    // was missing.
    int id;
    // Each null lookup breaks out of this labelled block straight to the error path. The block
    // returns only when all five views are found.
    missingId: {
      id = R.id.headerLayout;
      RelativeLayout headerLayout = (RelativeLayout) rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.recylerview;
      RecyclerView recylerview = (RecyclerView) rootView.findViewById(id);
      if (recylerview == null) {
        break missingId;
      }

      id = R.id.txtFolio;
      TextView txtFolio = (TextView) rootView.findViewById(id);
      if (txtFolio == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = (TextView) rootView.findViewById(id);
      if (txtNoData == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; a different root type throws
      // ClassCastException here.
      return new FragmentFolioWiseTxnReportBinding((LinearLayout) rootView, headerLayout, imgBack,
          recylerview, txtFolio, txtNoData);
    }
    // For example, if txtFolio were absent, id would still be R.id.txtFolio and the message would
    // name that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
