/*
 * Binds the report filter layout to typed fields so screen code can read and update its date
 * inputs, labels, containers and apply button directly. Both inflate methods end in bind. bind
 * searches the root's view tree for sixteen required views in a fixed order. If every view is
 * found, bind builds the binding; otherwise it throws, naming the first missing ID. Every public
 * field is final and set once in the private constructor, so a binding always refers to the views
 * of the one tree it was built from.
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

public final class ActivityXsipregReportFilterBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind casts the passed view to LinearLayout, so the
   * layout's top element must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button applyFilter;

  /**
   * fromDate and toDate are EditText fields, so callers read and set their text directly; the
   * other labels are plain TextViews.
   */
  @NonNull
  public final EditText fromDate;

  @NonNull
  public final ImageView imgFilter;

  /**
   * The four LinearLayout containers here are looked up by ID, unlike the root, and so must be
   * descendants of the root or the root itself.
   */
  @NonNull
  public final LinearLayout layoutAddStatus;

  @NonNull
  public final RelativeLayout layoutFilter;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final LinearLayout layoutTxnType;

  @NonNull
  public final LinearLayout layoutaddTxnType;

  @NonNull
  public final TextView lblCancellationDate;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblFrequency;

  @NonNull
  public final TextView lblTxnType;

  /**
   * Typed as a TextView; the binding only exposes it and sets no text.
   */
  @NonNull
  public final TextView noOfFilterCount;

  @NonNull
  public final TextView status;

  @NonNull
  public final EditText toDate;

  @NonNull
  public final TextView txnType;

  /**
   * Private so that instances come only from bind, after every view has been found; the argument
   * order must match the call at the end of bind.
   */
  private ActivityXsipregReportFilterBinding(@NonNull LinearLayout rootView,
      @NonNull Button applyFilter, @NonNull EditText fromDate, @NonNull ImageView imgFilter,
      @NonNull LinearLayout layoutAddStatus, @NonNull RelativeLayout layoutFilter,
      @NonNull LinearLayout layoutStatus, @NonNull LinearLayout layoutTxnType,
      @NonNull LinearLayout layoutaddTxnType, @NonNull TextView lblCancellationDate,
      @NonNull TextView lblDate, @NonNull TextView lblFrequency, @NonNull TextView lblTxnType,
      @NonNull TextView noOfFilterCount, @NonNull TextView status, @NonNull EditText toDate,
      @NonNull TextView txnType) {
    this.rootView = rootView;
    this.applyFilter = applyFilter;
    this.fromDate = fromDate;
    this.imgFilter = imgFilter;
    this.layoutAddStatus = layoutAddStatus;
    this.layoutFilter = layoutFilter;
    this.layoutStatus = layoutStatus;
    this.layoutTxnType = layoutTxnType;
    this.layoutaddTxnType = layoutaddTxnType;
    this.lblCancellationDate = lblCancellationDate;
    this.lblDate = lblDate;
    this.lblFrequency = lblFrequency;
    this.lblTxnType = lblTxnType;
    this.noOfFilterCount = noOfFilterCount;
    this.status = status;
    this.toDate = toDate;
    this.txnType = txnType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXsipregReportFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root gets no container layout parameters and
    // stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXsipregReportFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attachment happens through
    // addView below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_xsipreg_report_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXsipregReportFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is overwritten before each lookup, so when a break leaves this block it holds the ID that
    // came back null. The order of the lookups decides which ID is reported when several are
    // missing.
    missingId: {
      id = R.id.applyFilter;
      Button applyFilter = rootView.findViewById(id);
      if (applyFilter == null) {
        break missingId;
      }

      id = R.id.fromDate;
      EditText fromDate = rootView.findViewById(id);
      if (fromDate == null) {
        break missingId;
      }

      // Resource names such as img_filter and lbl_cancellation_date differ from their camel-case
      // field names, so a renamed layout ID must be matched here by its resource name.
      id = R.id.img_filter;
      ImageView imgFilter = rootView.findViewById(id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.layoutAddStatus;
      // findViewById returns the type the variable asks for; if the layout element with this ID is
      // not a LinearLayout, the assignment throws ClassCastException rather than reaching the null
      // check.
      LinearLayout layoutAddStatus = rootView.findViewById(id);
      if (layoutAddStatus == null) {
        break missingId;
      }

      id = R.id.layoutFilter;
      RelativeLayout layoutFilter = rootView.findViewById(id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.layoutStatus;
      LinearLayout layoutStatus = rootView.findViewById(id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.layoutTxnType;
      LinearLayout layoutTxnType = rootView.findViewById(id);
      if (layoutTxnType == null) {
        break missingId;
      }

      id = R.id.layoutaddTxnType;
      LinearLayout layoutaddTxnType = rootView.findViewById(id);
      if (layoutaddTxnType == null) {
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

      id = R.id.lblTxnType;
      TextView lblTxnType = rootView.findViewById(id);
      if (lblTxnType == null) {
        break missingId;
      }

      id = R.id.noOfFilterCount;
      TextView noOfFilterCount = rootView.findViewById(id);
      if (noOfFilterCount == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.toDate;
      EditText toDate = rootView.findViewById(id);
      if (toDate == null) {
        break missingId;
      }

      id = R.id.txnType;
      TextView txnType = rootView.findViewById(id);
      if (txnType == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the cast of the root is checked here, after
      // the child lookups.
      return new ActivityXsipregReportFilterBinding((LinearLayout) rootView, applyFilter, fromDate,
          imgFilter, layoutAddStatus, layoutFilter, layoutStatus, layoutTxnType, layoutaddTxnType,
          lblCancellationDate, lblDate, lblFrequency, lblTxnType, noOfFilterCount, status, toDate,
          txnType);
    }
    // The message carries the full resource name from getResourceName, in package:type/entry form,
    // for the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
