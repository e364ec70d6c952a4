/*
 * Binds the twelve views of the cell_title_stp_swp_reg layout to typed final fields, among them
 * amount, fromtoDT, status and the frequency VerticalTextView, along with the layouts that group
 * them. The inflate overloads build the tree from that layout and pass it to bind, and bind can
 * also be called on a tree inflated elsewhere. bind checks the views one by one and throws a
 * NullPointerException naming the first absent id. A returned instance therefore never holds a
 * null field, and its root is always the LinearLayout it was bound to.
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

public final class CellTitleStpSwpRegBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  /**
   * Typed only as View, unlike the TextView fields, so any kind of view with the divider1 id is
   * accepted.
   */
  @NonNull
  public final View divider1;

  /**
   * Declared as VerticalTextView, so the view with the frequency id must be of that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final VerticalTextView frequency;

  @NonNull
  public final TextView fromtoDT;

  @NonNull
  public final LinearLayout layoutApprovedDate;

  @NonNull
  public final LinearLayout layoutBranch;

  @NonNull
  public final LinearLayout layoutFrequency;

  @NonNull
  public final TextView lblApprovedDate;

  @NonNull
  public final TextView schemeName;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView unitAmtLbl;

  private CellTitleStpSwpRegBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull View divider1, @NonNull VerticalTextView frequency, @NonNull TextView fromtoDT,
      @NonNull LinearLayout layoutApprovedDate, @NonNull LinearLayout layoutBranch,
      @NonNull LinearLayout layoutFrequency, @NonNull TextView lblApprovedDate,
      @NonNull TextView schemeName, @NonNull TextView status, @NonNull TextView type,
      @NonNull TextView unitAmtLbl) {
    this.rootView = rootView;
    this.amount = amount;
    this.divider1 = divider1;
    this.frequency = frequency;
    this.fromtoDT = fromtoDT;
    this.layoutApprovedDate = layoutApprovedDate;
    this.layoutBranch = layoutBranch;
    this.layoutFrequency = layoutFrequency;
    this.lblApprovedDate = lblApprovedDate;
    this.schemeName = schemeName;
    this.status = status;
    this.type = type;
    this.unitAmtLbl = unitAmtLbl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTitleStpSwpRegBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must add
    // getRoot to a layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTitleStpSwpRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that inflate returns the layout's own root rather than the
    // parent; the explicit addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_title_stp_swp_reg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTitleStpSwpRegBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The twelve lookups run in alphabetical field order; in a tree missing both layoutBranch and
    // unitAmtLbl, the sixth lookup breaks out and the message names layout_branch.
    missingId: {
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.frequency;
      VerticalTextView frequency = rootView.findViewById(id);
      if (frequency == null) {
        break missingId;
      }

      id = R.id.fromtoDT;
      TextView fromtoDT = rootView.findViewById(id);
      if (fromtoDT == null) {
        break missingId;
      }

      id = R.id.layout_approved_date;
      LinearLayout layoutApprovedDate = rootView.findViewById(id);
      if (layoutApprovedDate == null) {
        break missingId;
      }

      id = R.id.layout_branch;
      LinearLayout layoutBranch = rootView.findViewById(id);
      if (layoutBranch == null) {
        break missingId;
      }

      id = R.id.layout_frequency;
      LinearLayout layoutFrequency = rootView.findViewById(id);
      if (layoutFrequency == null) {
        break missingId;
      }

      id = R.id.lbl_approved_date;
      TextView lblApprovedDate = rootView.findViewById(id);
      if (lblApprovedDate == null) {
        break missingId;
      }

      id = R.id.schemeName;
      TextView schemeName = rootView.findViewById(id);
      if (schemeName == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.unitAmtLbl;
      TextView unitAmtLbl = rootView.findViewById(id);
      if (unitAmtLbl == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; a root of any class other than
      // LinearLayout throws ClassCastException at this cast.
      return new CellTitleStpSwpRegBinding((LinearLayout) rootView, amount, divider1, frequency,
          fromtoDT, layoutApprovedDate, layoutBranch, layoutFrequency, lblApprovedDate, schemeName,
          status, type, unitAmtLbl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name appended, so if only the status view
    // is absent the text ends in id/status.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
