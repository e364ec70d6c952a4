/*
 * Binds the dialog_filter_schemewise_report layout to seven typed fields, among them an EditText
 * for the date where the other filter dialogs have a spinner or a text view. Either inflate
 * overload inflates the layout and passes its root to bind. bind resolves every child by id and
 * builds the instance only when none is missing, reporting the first absent id otherwise. getRoot
 * returns the LinearLayout root that the dialog displays.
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

public final class DialogFilterSchemewiseReportBinding implements ViewBinding {
  /**
   * Set from bind's argument after the cast to LinearLayout, so it is the same object that bind
   * received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button applyFilter;

  /**
   * The only editable view in this binding, looked up second in bind, straight after applyFilter.
   */
  @NonNull
  public final EditText edtDate;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final RelativeLayout layoutFilter;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final TextView noOfFilterCount;

  /**
   * Only bind calls this constructor, once all seven lookups have returned non-null views.
   */
  private DialogFilterSchemewiseReportBinding(@NonNull LinearLayout rootView,
      @NonNull Button applyFilter, @NonNull EditText edtDate, @NonNull ImageView imgFilter,
      @NonNull RelativeLayout layoutFilter, @NonNull TextView lblDate, @NonNull LinearLayout llDate,
      @NonNull TextView noOfFilterCount) {
    this.rootView = rootView;
    this.applyFilter = applyFilter;
    this.edtDate = edtDate;
    this.imgFilter = imgFilter;
    this.layoutFilter = layoutFilter;
    this.lblDate = lblDate;
    this.llDate = llDate;
    this.noOfFilterCount = noOfFilterCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterSchemewiseReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Detached inflation makes the returned view the layout root, so bind searches the right
   * subtree. The optional addView afterwards requires parent to be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static DialogFilterSchemewiseReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_filter_schemewise_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order applyFilter, edtDate, img_filter, layoutFilter, lblDate, llDate,
   * noOfFilterCount, and stop at the first miss. A root that lacks only llDate reports
   * R.id.llDate.
   */
  @NonNull
  public static DialogFilterSchemewiseReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.applyFilter;
      Button applyFilter = rootView.findViewById(id);
      if (applyFilter == null) {
        break missingId;
      }

      id = R.id.edtDate;
      EditText edtDate = rootView.findViewById(id);
      if (edtDate == null) {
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

      id = R.id.lblDate;
      TextView lblDate = rootView.findViewById(id);
      if (lblDate == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.noOfFilterCount;
      TextView noOfFilterCount = rootView.findViewById(id);
      if (noOfFilterCount == null) {
        break missingId;
      }

      // The cast is the final possible failure: it throws a ClassCastException when the root is
      // not a LinearLayout.
      return new DialogFilterSchemewiseReportBinding((LinearLayout) rootView, applyFilter, edtDate,
          imgFilter, layoutFilter, lblDate, llDate, noOfFilterCount);
    }
    // The failing id is converted into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
