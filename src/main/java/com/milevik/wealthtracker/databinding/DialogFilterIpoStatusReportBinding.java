/*
 * Binds the dialog_filter_ipo_status_report layout to seven typed fields: an apply button, a
 * filter icon and layout, a date label, a spinner container, a filter-count text and a
 * financial-year Spinner. Callers inflate through either inflate overload, which passes the root
 * to bind. bind resolves each child by id and builds the object only when all seven are present;
 * otherwise it throws and names the first missing one. getRoot returns the LinearLayout that
 * callers use as the dialog content.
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

public final class DialogFilterIpoStatusReportBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to LinearLayout at construction time.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this one is set once by bind's successful path and is guaranteed
   * non-null.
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
   * Reachable only through bind, which has already null-checked every argument.
   */
  private DialogFilterIpoStatusReportBinding(@NonNull LinearLayout rootView,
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
  public static DialogFilterIpoStatusReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached so that root is the layout's own root. It is then added to
   * parent only when requested, which needs a non-null parent.
   */
  @NonNull
  public static DialogFilterIpoStatusReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_filter_ipo_status_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order fixes which view gets reported. If both lblDate and spnrFinancialYear are
   * absent, the error names lblDate, because its check runs first and breaks out before the later
   * ones.
   */
  @NonNull
  public static DialogFilterIpoStatusReportBinding bind(@NonNull View rootView) {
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

      // The rootView cast is the last check: a root of another type throws a ClassCastException
      // here even though every child was found.
      return new DialogFilterIpoStatusReportBinding((LinearLayout) rootView, applyFilter, imgFilter,
          layoutFilter, lblDate, llSpinnerData, noOfFilterCount, spnrFinancialYear);
    }
    // id still holds the value assigned just before the failed lookup, and the resource name built
    // from it forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
