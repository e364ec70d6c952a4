/*
 * Resolves the eight child views of the fragment_comfolio_report_filter layout (a button, an edit
 * field, an image view, a relative layout, a linear layout and three text views) and keeps them
 * beside the LinearLayout root. Callers either inflate the layout through one of the inflate
 * overloads or hand an existing tree to bind, and both routes end in bind. bind resolves every
 * child before the private constructor stores them. If any child is absent, no instance is made
 * and a NullPointerException naming that ID is thrown instead.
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

@SuppressWarnings("CanBeFinal")
public final class FragmentComfolioReportFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button applyFilter;

  @NonNull
  public final EditText fromDate;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final RelativeLayout layoutFilter;

  @NonNull
  public final TextView lblCancellationDate;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final LinearLayout llCalender;

  @NonNull
  public final TextView noOfFilterCount;

  private FragmentComfolioReportFilterBinding(@NonNull LinearLayout rootView,
      @NonNull Button applyFilter, @NonNull EditText fromDate, @NonNull ImageView imgFilter,
      @NonNull RelativeLayout layoutFilter, @NonNull TextView lblCancellationDate,
      @NonNull TextView lblDate, @NonNull LinearLayout llCalender,
      @NonNull TextView noOfFilterCount) {
    this.rootView = rootView;
    this.applyFilter = applyFilter;
    this.fromDate = fromDate;
    this.imgFilter = imgFilter;
    this.layoutFilter = layoutFilter;
    this.lblCancellationDate = lblCancellationDate;
    this.lblDate = lblDate;
    this.llCalender = llCalender;
    this.noOfFilterCount = noOfFilterCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComfolioReportFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComfolioReportFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation because inflating with attach true would return
    // parent, not the new root; parent still supplies layout params and must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_comfolio_report_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComfolioReportFilterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as an early exit: every lookup first records its ID, and the first
    // null lookup jumps past the return, so the code after the block reports exactly that ID; e.g.
    // a tree lacking R.id.lblDate fails there even though the five views before it were found.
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

      id = R.id.llCalender;
      LinearLayout llCalender = rootView.findViewById(id);
      if (llCalender == null) {
        break missingId;
      }

      id = R.id.noOfFilterCount;
      TextView noOfFilterCount = rootView.findViewById(id);
      if (noOfFilterCount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top-level element must be of that type
      // or this throws ClassCastException.
      return new FragmentComfolioReportFilterBinding((LinearLayout) rootView, applyFilter, fromDate,
          imgFilter, layoutFilter, lblCancellationDate, lblDate, llCalender, noOfFilterCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
