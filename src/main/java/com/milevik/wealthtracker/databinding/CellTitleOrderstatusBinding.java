/*
 * Binds the eleven views of the cell_title_orderstatus layout to typed final fields: text fields
 * such as amount, buysell, status and txnDate, plus the layouts layoutApprovedDate, layoutBranch
 * and typeLayout. Callers inflate through either inflate method or pass an existing tree to bind.
 * Both paths end in bind, which finds each view by id under the root and builds an instance only
 * if all eleven are present. Fields are final and set once in the private constructor, so a
 * binding always refers to the views of the one tree it was built from.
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

public final class CellTitleOrderstatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView buysell;

  /**
   * Held as a plain View, so the lookup accepts any view type under the divider1 id.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final LinearLayout layoutApprovedDate;

  @NonNull
  public final LinearLayout layoutBranch;

  @NonNull
  public final TextView lblApprovedDate;

  @NonNull
  public final VerticalTextView orderType;

  @NonNull
  public final TextView schemeName;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView txnDate;

  @NonNull
  public final LinearLayout typeLayout;

  private CellTitleOrderstatusBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView buysell, @NonNull View divider1, @NonNull LinearLayout layoutApprovedDate,
      @NonNull LinearLayout layoutBranch, @NonNull TextView lblApprovedDate,
      @NonNull VerticalTextView orderType, @NonNull TextView schemeName, @NonNull TextView status,
      @NonNull TextView txnDate, @NonNull LinearLayout typeLayout) {
    this.rootView = rootView;
    this.amount = amount;
    this.buysell = buysell;
    this.divider1 = divider1;
    this.layoutApprovedDate = layoutApprovedDate;
    this.layoutBranch = layoutBranch;
    this.lblApprovedDate = lblApprovedDate;
    this.orderType = orderType;
    this.schemeName = schemeName;
    this.status = status;
    this.txnDate = txnDate;
    this.typeLayout = typeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTitleOrderstatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and nothing is added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTitleOrderstatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so that layout params come from the parent while the
    // add itself is done explicitly below; calling with attachToParent true and a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.cell_title_orderstatus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTitleOrderstatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The eleven lookups run in alphabetical field order, so a tree lacking both buysell and
    // typeLayout stops at buysell, the second lookup, and reports only that id.
    missingId: {
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.buysell;
      TextView buysell = rootView.findViewById(id);
      if (buysell == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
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

      id = R.id.lbl_approved_date;
      TextView lblApprovedDate = rootView.findViewById(id);
      if (lblApprovedDate == null) {
        break missingId;
      }

      id = R.id.orderType;
      VerticalTextView orderType = rootView.findViewById(id);
      if (orderType == null) {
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

      id = R.id.txnDate;
      TextView txnDate = rootView.findViewById(id);
      if (txnDate == null) {
        break missingId;
      }

      id = R.id.typeLayout;
      LinearLayout typeLayout = rootView.findViewById(id);
      if (typeLayout == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null.
      return new CellTitleOrderstatusBinding((LinearLayout) rootView, amount, buysell, divider1,
          layoutApprovedDate, layoutBranch, lblApprovedDate, orderType, schemeName, status, txnDate,
          typeLayout);
    }
    // getResourceName gives the id as package:type/entry text for the message, and itself throws
    // Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
