/*
 * Binds the dialog_filter_mf_gain_loss_report layout to seven typed view fields. It uses the same
 * seven child ids and the same view types as the IPO status filter binding and differs only in the
 * layout it inflates. The inflate overloads produce a root and pass it to bind, which verifies
 * each child in a fixed order. bind constructs the object only when all are found and otherwise
 * throws with the first missing id. getRoot exposes the LinearLayout root for use as the dialog's
 * content.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class DialogFilterMfGainLossReportBinding implements ViewBinding {
  /**
   * The view given to bind, stored as a LinearLayout after the cast in bind succeeds.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields are final and non-null; changing any of them requires a matching edit to the
   * constructor and to bind.
   */
  @NonNull
  public final Button applyFilter;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final RelativeLayout layoutFilter;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final LinearLayout llSpinnerData;

  @NonNull
  public final TextView noOfFilterCount;

  @NonNull
  public final Spinner spnrFinancialYear;

  /**
   * Private so that no instance can exist without bind's checks having passed first.
   */
  private DialogFilterMfGainLossReportBinding(@NonNull LinearLayout rootView,
      @NonNull Button applyFilter, @NonNull ImageView imgFilter,
      @NonNull RelativeLayout layoutFilter, @NonNull TextView lblDate,
      @NonNull LinearLayout llSpinnerData, @NonNull TextView noOfFilterCount,
      @NonNull Spinner spnrFinancialYear) {
    this.rootView = rootView;
    this.applyFilter = applyFilter;
    this.imgFilter = imgFilter;
    this.layoutFilter = layoutFilter;
    this.lblDate = lblDate;
    this.llSpinnerData = llSpinnerData;
    this.noOfFilterCount = noOfFilterCount;
    this.spnrFinancialYear = spnrFinancialYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterMfGainLossReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching, so the call returns the layout root and parent only
   * contributes layout params. An attachToParent value of true with a null parent fails at
   * addView.
   */
  @NonNull
  public static DialogFilterMfGainLossReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_filter_mf_gain_loss_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is written to id before its lookup, so the exception names the view that failed. If
   * only noOfFilterCount is missing, the first five checks pass and the block exits with id equal
   * to R.id.noOfFilterCount.
   */
  @NonNull
  public static DialogFilterMfGainLossReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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

      id = R.id.lblDate;
      TextView lblDate = rootView.findViewById(id);
      if (lblDate == null) {
        break missingId;
      }

      id = R.id.llSpinnerData;
      LinearLayout llSpinnerData = rootView.findViewById(id);
      if (llSpinnerData == null) {
        break missingId;
      }

      id = R.id.noOfFilterCount;
      TextView noOfFilterCount = rootView.findViewById(id);
      if (noOfFilterCount == null) {
        break missingId;
      }

      id = R.id.spnrFinancialYear;
      Spinner spnrFinancialYear = rootView.findViewById(id);
      if (spnrFinancialYear == null) {
        break missingId;
      }

      // Runs only after all seven lookups are non-null; a root that is not a LinearLayout still
      // throws a ClassCastException at this cast.
      return new DialogFilterMfGainLossReportBinding((LinearLayout) rootView, applyFilter, imgFilter,
          layoutFilter, lblDate, llSpinnerData, noOfFilterCount, spnrFinancialYear);
    }
    // Converts the failing id into its package:type/name string so the NullPointerException
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
