/*
 * Binds the dialog_filter_txn_wise_holding_report layout to seven typed fields, using txtToDate
 * where the IPO and gain-loss filters use a financial-year Spinner. An inflate overload inflates
 * the layout and passes its root to bind. bind resolves each child by id, throws on the first one
 * missing, and otherwise builds the instance. getRoot returns the LinearLayout root that callers
 * place in the dialog.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class DialogFilterTxnWiseHoldingReportBinding implements ViewBinding {
  /**
   * The root passed to bind, kept as a LinearLayout after the cast there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public view fields are final and assigned only by the constructor, so a binding always refers
   * to the views found at bind time.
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
  public final TextView txtToDate;

  /**
   * Private: instances come from bind, which null-checks every argument before calling this
   * constructor.
   */
  private DialogFilterTxnWiseHoldingReportBinding(@NonNull LinearLayout rootView,
      @NonNull Button applyFilter, @NonNull ImageView imgFilter,
      @NonNull RelativeLayout layoutFilter, @NonNull TextView lblDate,
      @NonNull LinearLayout llSpinnerData, @NonNull TextView noOfFilterCount,
      @NonNull TextView txtToDate) {
    this.rootView = rootView;
    this.applyFilter = applyFilter;
    this.imgFilter = imgFilter;
    this.layoutFilter = layoutFilter;
    this.lblDate = lblDate;
    this.llSpinnerData = llSpinnerData;
    this.noOfFilterCount = noOfFilterCount;
    this.txtToDate = txtToDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterTxnWiseHoldingReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached so that bind receives the layout's own root. It is added to
   * parent afterwards only when attachToParent is true, and then parent must not be null.
   */
  @NonNull
  public static DialogFilterTxnWiseHoldingReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_filter_txn_wise_holding_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order and each stores its id first. If llSpinnerData and txtToDate
   * are both missing, the failure reports llSpinnerData, because the checks stop at the first
   * miss.
   */
  @NonNull
  public static DialogFilterTxnWiseHoldingReportBinding bind(@NonNull View rootView) {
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

      id = R.id.txtToDate;
      TextView txtToDate = rootView.findViewById(id);
      if (txtToDate == null) {
        break missingId;
      }

      // Reached after all seven views are found; a root that is not a LinearLayout then fails with
      // a ClassCastException at this cast.
      return new DialogFilterTxnWiseHoldingReportBinding((LinearLayout) rootView, applyFilter,
          imgFilter, layoutFilter, lblDate, llSpinnerData, noOfFilterCount, txtToDate);
    }
    // Turns the recorded id into a resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
