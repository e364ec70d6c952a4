/*
 * Binds R.layout.fragment_running_sipfilter to seven views under a LinearLayout root, among them a
 * Button, an EditText and a RelativeLayout. Each inflate overload inflates the layout and hands
 * its root to bind. bind looks up the ids in field order and builds the binding once all are
 * present; otherwise it throws a NullPointerException naming the first id it could not find.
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

public final class FragmentRunningSipfilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button applyFilter;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final RelativeLayout layoutFilter;

  @NonNull
  public final TextView lblCancellationDate;

  @NonNull
  public final LinearLayout llCustomDate;

  @NonNull
  public final TextView noOfFilterCount;

  @NonNull
  public final EditText txtFromDate;

  /**
   * Called only from bind after every lookup has passed, so all seven fields are non-null; keep
   * its parameter order in step with the call there.
   */
  private FragmentRunningSipfilterBinding(@NonNull LinearLayout rootView, @NonNull Button applyFilter,
      @NonNull ImageView imgFilter, @NonNull RelativeLayout layoutFilter,
      @NonNull TextView lblCancellationDate, @NonNull LinearLayout llCustomDate,
      @NonNull TextView noOfFilterCount, @NonNull EditText txtFromDate) {
    this.rootView = rootView;
    this.applyFilter = applyFilter;
    this.imgFilter = imgFilter;
    this.layoutFilter = layoutFilter;
    this.lblCancellationDate = lblCancellationDate;
    this.llCustomDate = llCustomDate;
    this.noOfFilterCount = noOfFilterCount;
    this.txtFromDate = txtFromDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRunningSipfilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRunningSipfilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so LayoutInflater can build the root's layout params from it; the
    // attach, if any, is done by addView below.
    View root = inflater.inflate(R.layout.fragment_running_sipfilter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRunningSipfilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      // Lookups stop at the first null: without applyFilter and txt_from_date, id stays
      // R.id.applyFilter and the error names only that.
      id = R.id.applyFilter;
      Button applyFilter = rootView.findViewById(id);
      if (applyFilter == null) {
        break missingId;
      }

      // Ids with underscores map to camel-case fields, here img_filter to imgFilter, and below
      // lbl_cancellation_date and txt_from_date.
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

      id = R.id.llCustomDate;
      LinearLayout llCustomDate = rootView.findViewById(id);
      if (llCustomDate == null) {
        break missingId;
      }

      id = R.id.noOfFilterCount;
      TextView noOfFilterCount = rootView.findViewById(id);
      if (noOfFilterCount == null) {
        break missingId;
      }

      id = R.id.txt_from_date;
      // A view with this id that is not an EditText, such as a plain TextView, throws
      // ClassCastException on assignment instead of the missing-view error.
      EditText txtFromDate = rootView.findViewById(id);
      if (txtFromDate == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a wrong root type is reported only after every child
      // lookup succeeded.
      return new FragmentRunningSipfilterBinding((LinearLayout) rootView, applyFilter, imgFilter,
          layoutFilter, lblCancellationDate, llCustomDate, noOfFilterCount, txtFromDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
