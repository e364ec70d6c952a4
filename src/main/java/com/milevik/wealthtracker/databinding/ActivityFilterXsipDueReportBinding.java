/*
 * Holds typed references to the views of the activity_filter_xsip_due_report layout, so callers do
 * not look them up one by one. Both inflate overloads build the view tree from that layout, may
 * add it to a parent, and pass its root to bind. bind looks up each required child by id in a
 * fixed order and stops at the first one that is absent. When all are found it hands them to the
 * private constructor, which only stores them; getRoot returns the LinearLayout at the top.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

/**
 * An instance comes only from bind, because the constructor is private. Each public field is final
 * and marked non-null because bind never builds an instance while any view is missing.
 */
public final class ActivityFilterXsipDueReportBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which overrides the ViewBinding method with the
   * narrower LinearLayout return type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button applyFilter;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final RelativeLayout layoutFilter;

  @NonNull
  public final LinearLayout layoutFrequency;

  @NonNull
  public final LinearLayout layoutFrequencyHeader;

  @NonNull
  public final TextView lblCancellationDate;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblFrequency;

  @NonNull
  public final TextView noOfFilterCount;

  @NonNull
  public final TextView txtFrequency;

  @NonNull
  public final EditText txtFromDate;

  @NonNull
  public final EditText txtToDate;

  /**
   * Only stores references and checks nothing, since bind has already found every view. Several
   * parameters share the type TextView, so swapping two of them in a call would still compile but
   * would wire the wrong views.
   */
  private ActivityFilterXsipDueReportBinding(@NonNull LinearLayout rootView,
      @NonNull Button applyFilter, @NonNull ImageView imgFilter,
      @NonNull RelativeLayout layoutFilter, @NonNull LinearLayout layoutFrequency,
      @NonNull LinearLayout layoutFrequencyHeader, @NonNull TextView lblCancellationDate,
      @NonNull TextView lblDate, @NonNull TextView lblFrequency, @NonNull TextView noOfFilterCount,
      @NonNull TextView txtFrequency, @NonNull EditText txtFromDate, @NonNull EditText txtToDate) {
    this.rootView = rootView;
    this.applyFilter = applyFilter;
    this.imgFilter = imgFilter;
    this.layoutFilter = layoutFilter;
    this.layoutFrequency = layoutFrequency;
    this.layoutFrequencyHeader = layoutFrequencyHeader;
    this.lblCancellationDate = lblCancellationDate;
    this.lblDate = lblDate;
    this.lblFrequency = lblFrequency;
    this.noOfFilterCount = noOfFilterCount;
    this.txtFrequency = txtFrequency;
    this.txtFromDate = txtFromDate;
    this.txtToDate = txtToDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterXsipDueReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no container to produce LayoutParams
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterXsipDueReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. The parent then only
    // supplies LayoutParams, and the call returns the layout's own root rather than the parent,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_filter_xsip_due_report, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterXsipDueReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing view. On
    // success the method returns from inside the block and never reaches the throw below.
    missingId: {
      id = R.id.applyFilter;
      // findViewById searches rootView and its descendants. The result is cast to Button at this
      // assignment, so a view with this id of another class throws ClassCastException.
      Button applyFilter = rootView.findViewById(id);
      if (applyFilter == null) {
        break missingId;
      }

      id = R.id.img_filter;
      ImageView imgFilter = rootView.findViewById(id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.layoutFilter;
      RelativeLayout layoutFilter = rootView.findViewById(id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.layout_frequency;
      LinearLayout layoutFrequency = rootView.findViewById(id);
      if (layoutFrequency == null) {
        break missingId;
      }

      id = R.id.layout_frequency_header;
      LinearLayout layoutFrequencyHeader = rootView.findViewById(id);
      if (layoutFrequencyHeader == null) {
        break missingId;
      }

      id = R.id.lbl_cancellation_date;
      TextView lblCancellationDate = rootView.findViewById(id);
      if (lblCancellationDate == null) {
        break missingId;
      }

      id = R.id.lblDate;
      TextView lblDate = rootView.findViewById(id);
      if (lblDate == null) {
        break missingId;
      }

      id = R.id.lbl_frequency;
      TextView lblFrequency = rootView.findViewById(id);
      if (lblFrequency == null) {
        break missingId;
      }

      id = R.id.noOfFilterCount;
      TextView noOfFilterCount = rootView.findViewById(id);
      if (noOfFilterCount == null) {
        break missingId;
      }

      id = R.id.txt_frequency;
      TextView txtFrequency = rootView.findViewById(id);
      if (txtFrequency == null) {
        break missingId;
      }

      id = R.id.txt_from_date;
      EditText txtFromDate = rootView.findViewById(id);
      if (txtFromDate == null) {
        break missingId;
      }

      id = R.id.txt_to_date;
      EditText txtToDate = rootView.findViewById(id);
      if (txtToDate == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new ActivityFilterXsipDueReportBinding((LinearLayout) rootView, applyFilter, imgFilter,
          layoutFilter, layoutFrequency, layoutFrequencyHeader, lblCancellationDate, lblDate,
          lblFrequency, noOfFilterCount, txtFrequency, txtFromDate, txtToDate);
    }
    // Example: if applyFilter is found but img_filter is not, id still holds R.id.img_filter. The
    // message then names that resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
