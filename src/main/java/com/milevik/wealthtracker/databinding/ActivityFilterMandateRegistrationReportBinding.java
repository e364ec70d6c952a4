/*
 * Holds typed references to the twelve views of the activity_filter_mandate_registration_report
 * layout under a LinearLayout root. These views are a filter header with an image and a count
 * label, a frequency section, from and to date EditTexts, a cancellation-date label and an apply
 * Button. The inflate overloads create the tree and pass its root to bind. Bind resolves each
 * child by ID in declaration order and hands them all to the private constructor. If any ID is
 * absent, bind throws rather than returning, so a returned holder always has all twelve fields
 * populated.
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

public final class ActivityFilterMandateRegistrationReportBinding implements ViewBinding {
  /**
   * Bind casts the root to LinearLayout, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button applyFilter;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final RelativeLayout layoutFilter;

  /**
   * Both frequency layouts and the frequency label and text are separate required views. Each one
   * must exist in the layout for bind to succeed.
   */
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

  /**
   * The date fields are EditTexts, unlike the other text views, and bind requires that these IDs
   * resolve to that type.
   */
  @NonNull
  public final EditText txtFromDate;

  @NonNull
  public final EditText txtToDate;

  private ActivityFilterMandateRegistrationReportBinding(@NonNull LinearLayout rootView,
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
  public static ActivityFilterMandateRegistrationReportBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterMandateRegistrationReportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. When attachToParent is true, addView below adds it once,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_filter_mandate_registration_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterMandateRegistrationReportBinding bind(@NonNull View rootView) {
    // Receives each ID just before its lookup, so it identifies the view that caused a break.
    int id;
    missingId: {
      // The lookups follow the order of the constructor parameters. The first null found, for
      // example img_filter when applyFilter exists, exits the block with id still set to that
      // view's ID.
      id = R.id.applyFilter;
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

      // The two date EditTexts are checked last. A layout missing only txt_to_date still fails
      // after all eleven earlier views are found.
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

      // This is reached only when all twelve lookups succeed. The cast of the root happens here,
      // after the children have been found.
      return new ActivityFilterMandateRegistrationReportBinding((LinearLayout) rootView, applyFilter,
          imgFilter, layoutFilter, layoutFrequency, layoutFrequencyHeader, lblCancellationDate,
          lblDate, lblFrequency, noOfFilterCount, txtFrequency, txtFromDate, txtToDate);
    }
    // Resolves the failing integer ID to its resource name so the NullPointerException message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
