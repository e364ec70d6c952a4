/*
 * Gives typed access to the eight views of the fragment_filter_client_view_report layout, whose
 * root is a LinearLayout, not a FrameLayout. inflate builds the tree and hands it to bind, which
 * looks up every id in a fixed order and constructs the instance only when all are found. The
 * first absent id ends the lookups and is reported in a thrown NullPointerException. Fields are
 * final and set once in the private constructor.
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

public final class FragmentFilterClientViewReportBinding implements ViewBinding {
  /**
   * Typed LinearLayout, so getRoot returns a LinearLayout and bind needs the given root to be one.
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
  public final TextView lblCancellationDate;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView noOfFilterCount;

  @NonNull
  public final EditText txtFromDate;

  @NonNull
  public final EditText txtToDate;

  /**
   * Private and positional: bind must pass the four TextViews and two EditTexts in this order.
   * Swapping lblDate with lblCancellationDate, or txtFromDate with txtToDate, would compile yet
   * bind the wrong view.
   */
  private FragmentFilterClientViewReportBinding(@NonNull LinearLayout rootView,
      @NonNull Button applyFilter, @NonNull ImageView imgFilter,
      @NonNull RelativeLayout layoutFilter, @NonNull TextView lblCancellationDate,
      @NonNull TextView lblDate, @NonNull TextView noOfFilterCount, @NonNull EditText txtFromDate,
      @NonNull EditText txtToDate) {
    this.rootView = rootView;
    this.applyFilter = applyFilter;
    this.imgFilter = imgFilter;
    this.layoutFilter = layoutFilter;
    this.lblCancellationDate = lblCancellationDate;
    this.lblDate = lblDate;
    this.noOfFilterCount = noOfFilterCount;
    this.txtFromDate = txtFromDate;
    this.txtToDate = txtToDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterClientViewReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true a non-null parent is required, since attaching is done by addView
   * after inflating with attachToRoot false. Otherwise the parent is used only for the root's
   * layout parameters.
   */
  @NonNull
  public static FragmentFilterClientViewReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_filter_client_view_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterClientViewReportBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding that view's id.
    int id;
    missingId: {
      // applyFilter is checked first; if it is absent, the lookups end here and only its id is
      // reported, whatever else is absent.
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

      id = R.id.noOfFilterCount;
      TextView noOfFilterCount = rootView.findViewById(id);
      if (noOfFilterCount == null) {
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

      // Casts rootView to LinearLayout; a root of another class throws ClassCastException even
      // though all eight views were found.
      return new FragmentFilterClientViewReportBinding((LinearLayout) rootView, applyFilter,
          imgFilter, layoutFilter, lblCancellationDate, lblDate, noOfFilterCount, txtFromDate,
          txtToDate);
    }
    // The resource name in package:type/entry form makes the message identify the view. The
    // exception replaces any return, so no binding with null fields reaches the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
