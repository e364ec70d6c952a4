/*
 * Binds the thirteen views of the fragment_mfgain_loss_summery_filter layout to typed final
 * fields. Callers get an instance either from inflate, which inflates the layout, adds it to the
 * parent only on request, and then delegates, or from bind, given an existing root view. bind
 * searches for each required id in turn and throws a NullPointerException naming the first one it
 * cannot find. Only after every view is found does the private constructor store them together
 * with the root.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

/**
 * No public constructor exists, so every instance has passed the null checks in bind.
 */
public final class FragmentMfgainLossSummeryFilterBinding implements ViewBinding {
  /**
   * Stored as a LinearLayout because bind casts the root to that type. getRoot returns this same
   * object every time.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button applyFilter;

  @NonNull
  public final CheckBox chkBoxCustom;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final RelativeLayout layoutFilter;

  @NonNull
  public final TextView lblCancellationDate;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final LinearLayout llCustomDate;

  @NonNull
  public final LinearLayout llFinancialYear;

  @NonNull
  public final LinearLayout llSpinnerData;

  @NonNull
  public final TextView noOfFilterCount;

  @NonNull
  public final Spinner spnrFinancialYear;

  @NonNull
  public final EditText txtFromDate;

  @NonNull
  public final EditText txtToDate;

  /**
   * Parameter order matches the argument order in bind. Several parameters share a type (TextView,
   * LinearLayout, EditText), so a reorder that compiles can still bind the wrong view.
   */
  private FragmentMfgainLossSummeryFilterBinding(@NonNull LinearLayout rootView,
      @NonNull Button applyFilter, @NonNull CheckBox chkBoxCustom, @NonNull ImageView imgFilter,
      @NonNull RelativeLayout layoutFilter, @NonNull TextView lblCancellationDate,
      @NonNull TextView lblDate, @NonNull LinearLayout llCustomDate,
      @NonNull LinearLayout llFinancialYear, @NonNull LinearLayout llSpinnerData,
      @NonNull TextView noOfFilterCount, @NonNull Spinner spnrFinancialYear,
      @NonNull EditText txtFromDate, @NonNull EditText txtToDate) {
    this.rootView = rootView;
    this.applyFilter = applyFilter;
    this.chkBoxCustom = chkBoxCustom;
    this.imgFilter = imgFilter;
    this.layoutFilter = layoutFilter;
    this.lblCancellationDate = lblCancellationDate;
    this.lblDate = lblDate;
    this.llCustomDate = llCustomDate;
    this.llFinancialYear = llFinancialYear;
    this.llSpinnerData = llSpinnerData;
    this.noOfFilterCount = noOfFilterCount;
    this.spnrFinancialYear = spnrFinancialYear;
    this.txtFromDate = txtFromDate;
    this.txtToDate = txtToDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMfgainLossSummeryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result stays detached and its root layout params are
    // not built for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMfgainLossSummeryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed as attachToRoot so that inflate returns the layout root. When
    // attaching is requested it happens by hand below.
    View root = inflater.inflate(R.layout.fragment_mfgain_loss_summery_filter, parent, false);
    // This path needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each view is looked up under rootView and its descendants. The first absent id ends the
   * labelled block without reaching the return.
   */
  @NonNull
  public static FragmentMfgainLossSummeryFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // id is reassigned before every lookup, so after a break it names the view that was missing.
    // For example, if applyFilter and chkBoxCustom are found but img_filter is not, the exception
    // names the img_filter id.
    missingId: {
      id = R.id.applyFilter;
      Button applyFilter = rootView.findViewById(id);
      if (applyFilter == null) {
        break missingId;
      }

      id = R.id.chkBoxCustom;
      CheckBox chkBoxCustom = rootView.findViewById(id);
      if (chkBoxCustom == null) {
        break missingId;
      }

      // The layout id is snake case (img_filter) while the field is camel case (imgFilter).
      // Renaming one side alone breaks the lookup or the build.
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

      // The same snake-case id to camel-case field mapping applies here and to txt_from_date and
      // txt_to_date below.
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

      id = R.id.llCustomDate;
      LinearLayout llCustomDate = rootView.findViewById(id);
      if (llCustomDate == null) {
        break missingId;
      }

      id = R.id.llFinancialYear;
      LinearLayout llFinancialYear = rootView.findViewById(id);
      if (llFinancialYear == null) {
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

      // The cast to LinearLayout runs only after all thirteen lookups succeed. A root of another
      // type therefore fails here rather than with the missing-view message.
      return new FragmentMfgainLossSummeryFilterBinding((LinearLayout) rootView, applyFilter,
          chkBoxCustom, imgFilter, layoutFilter, lblCancellationDate, lblDate, llCustomDate,
          llFinancialYear, llSpinnerData, noOfFilterCount, spnrFinancialYear, txtFromDate,
          txtToDate);
    }
    // The resource name includes package and type, for example "<package>:id/txt_to_date", which
    // pins down the exact id that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
