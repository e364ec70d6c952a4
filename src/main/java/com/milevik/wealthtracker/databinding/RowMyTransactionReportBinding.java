/*
 * Holds typed references to the views of the row_my_transaction_report layout, so callers do not
 * repeat lookups. Both inflate overloads create the view tree and hand it to bind. bind finds each
 * required child by id in a fixed order and builds the instance through the private constructor.
 * If a child is missing, the lookup stops and an exception names that id, so a binding is either
 * complete or never returned.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.CustomView.VerticalTextView;

/**
 * Instances come only from bind, because the constructor is private, so no caller ever holds a
 * partly filled binding.
 */
public final class RowMyTransactionReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutClientName;

  @NonNull
  public final LinearLayout layoutColor;

  /**
   * Refers to the same object as rootView. bind takes it from the root itself rather than by id,
   * so any change to it changes the whole row.
   */
  @NonNull
  public final LinearLayout relativeLayout1;

  @NonNull
  public final TextView txtAllotedAmount;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtFolio;

  @NonNull
  public final TextView txtScheme;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtSubType;

  /**
   * Declared as VerticalTextView, so the layout's txtTransactionType view must be that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final VerticalTextView txtTransactionType;

  private RowMyTransactionReportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutClientName, @NonNull LinearLayout layoutColor,
      @NonNull LinearLayout relativeLayout1, @NonNull TextView txtAllotedAmount,
      @NonNull TextView txtDate, @NonNull TextView txtFolio, @NonNull TextView txtScheme,
      @NonNull TextView txtStatus, @NonNull TextView txtSubType,
      @NonNull VerticalTextView txtTransactionType) {
    this.rootView = rootView;
    this.layoutClientName = layoutClientName;
    this.layoutColor = layoutColor;
    this.relativeLayout1 = relativeLayout1;
    this.txtAllotedAmount = txtAllotedAmount;
    this.txtDate = txtDate;
    this.txtFolio = txtFolio;
    this.txtScheme = txtScheme;
    this.txtStatus = txtStatus;
    this.txtSubType = txtSubType;
    this.txtTransactionType = txtTransactionType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static RowMyTransactionReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMyTransactionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach off, even when attaching is requested. Passing parent still lets
    // its layout params apply to the root. Attaching by hand means bind gets the row's own root,
    // not the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.row_my_transaction_report, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMyTransactionReportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each check sets id before its lookup, so on a null result id still names that view. If
    // layoutClientName and layoutColor are both absent, only layout_client_name is reported.
    missingId: {
      id = R.id.layout_client_name;
      LinearLayout layoutClientName = rootView.findViewById(id);
      if (layoutClientName == null) {
        break missingId;
      }

      id = R.id.layoutColor;
      LinearLayout layoutColor = rootView.findViewById(id);
      if (layoutColor == null) {
        break missingId;
      }

      // Needs no lookup because the root itself is used. This cast fails with ClassCastException
      // if the layout's root is not a LinearLayout.
      LinearLayout relativeLayout1 = (LinearLayout) rootView;

      id = R.id.txtAllotedAmount;
      TextView txtAllotedAmount = rootView.findViewById(id);
      if (txtAllotedAmount == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtFolio;
      TextView txtFolio = rootView.findViewById(id);
      if (txtFolio == null) {
        break missingId;
      }

      id = R.id.txtScheme;
      TextView txtScheme = rootView.findViewById(id);
      if (txtScheme == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtSubType;
      TextView txtSubType = rootView.findViewById(id);
      if (txtSubType == null) {
        break missingId;
      }

      id = R.id.txtTransactionType;
      VerticalTextView txtTransactionType = rootView.findViewById(id);
      if (txtTransactionType == null) {
        break missingId;
      }

      return new RowMyTransactionReportBinding((LinearLayout) rootView, layoutClientName,
          layoutColor, relativeLayout1, txtAllotedAmount, txtDate, txtFolio, txtScheme, txtStatus,
          txtSubType, txtTransactionType);
    }
    // Turns the numeric id into its resource name for the message, for example a package-qualified
    // name ending in id/txtDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
