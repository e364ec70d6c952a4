/*
 * Binds toolbar_compre_report, whose root is a CollapsingToolbarLayout holding a back button,
 * filter image and area with a count text, family and PDF images, a title and client code and name
 * texts. inflate builds the tree and passes it to bind. bind makes nine lookups by id plus one
 * cast of the root, then builds the object through the private constructor. The first missing
 * child stops bind with an exception that names its id.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.milevik.wealthtracker.R;

public final class ToolbarCompreReportBinding implements ViewBinding {
  @NonNull
  private final CollapsingToolbarLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  /**
   * This is the root itself cast to its type, not a separate child, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView ivFamily;

  @NonNull
  public final ImageView ivPDF;

  @NonNull
  public final RelativeLayout layoutFilter;

  @NonNull
  public final TextView noOfFilterCount;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtClientCode;

  @NonNull
  public final TextView txtClientName;

  private ToolbarCompreReportBinding(@NonNull CollapsingToolbarLayout rootView,
      @NonNull ImageButton backBtn, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView imgFilter, @NonNull ImageView ivFamily, @NonNull ImageView ivPDF,
      @NonNull RelativeLayout layoutFilter, @NonNull TextView noOfFilterCount,
      @NonNull TextView title, @NonNull TextView txtClientCode, @NonNull TextView txtClientName) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.collapsingToolbar = collapsingToolbar;
    this.imgFilter = imgFilter;
    this.ivFamily = ivFamily;
    this.ivPDF = ivPDF;
    this.layoutFilter = layoutFilter;
    this.noOfFilterCount = noOfFilterCount;
    this.title = title;
    this.txtClientCode = txtClientCode;
    this.txtClientName = txtClientName;
  }

  @Override
  @NonNull
  public CollapsingToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCompreReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCompreReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand only when requested. attachToParent set to true with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.toolbar_compre_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCompreReportBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the exception after a break can name the missing view.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageButton backBtn = (ImageButton) rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      // The root is cast after the backBtn lookup but before the rest. A wrong root type therefore
      // raises a ClassCastException before any later missing view is reported.
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) rootView;

      // The resource id is img_filter, so if this view is absent the error message names
      // img_filter rather than the field name.
      id = R.id.img_filter;
      ImageView imgFilter = (ImageView) rootView.findViewById(id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.ivFamily;
      ImageView ivFamily = (ImageView) rootView.findViewById(id);
      if (ivFamily == null) {
        break missingId;
      }

      id = R.id.ivPDF;
      ImageView ivPDF = (ImageView) rootView.findViewById(id);
      if (ivPDF == null) {
        break missingId;
      }

      id = R.id.layoutFilter;
      // The view under this id must be a RelativeLayout for the cast to succeed.
      RelativeLayout layoutFilter = (RelativeLayout) rootView.findViewById(id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.noOfFilterCount;
      TextView noOfFilterCount = (TextView) rootView.findViewById(id);
      if (noOfFilterCount == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtClientCode;
      TextView txtClientCode = (TextView) rootView.findViewById(id);
      if (txtClientCode == null) {
        break missingId;
      }

      id = R.id.txtClientName;
      TextView txtClientName = (TextView) rootView.findViewById(id);
      if (txtClientName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as collapsingToolbar, so both refer to
      // the same view.
      return new ToolbarCompreReportBinding((CollapsingToolbarLayout) rootView, backBtn,
          collapsingToolbar, imgFilter, ivFamily, ivPDF, layoutFilter, noOfFilterCount, title,
          txtClientCode, txtClientName);
    }
    // Reached only through a break. id then holds the failed lookup, and getResourceName turns it
    // into the name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
