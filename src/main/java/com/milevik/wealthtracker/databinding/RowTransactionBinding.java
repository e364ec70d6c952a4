/*
 * Holds typed references to the thirteen child views of the row_transaction layout plus its root
 * LinearLayout. inflate turns the layout into views and calls bind. bind resolves each child with
 * findViewById in the order the fields are declared and returns a new holder only once all of them
 * are found. Six of the children are ValueTextBox views from this app and are looked up as that
 * type. The constructor is private, so instances come only from bind or inflate.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.CustomView.ValueTextBox;
import com.milevik.wealthtracker.R;

public final class RowTransactionBinding implements ViewBinding {
  /**
   * Top of the inflated tree, reachable only through getRoot, unlike the public child fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout expandableLayout;

  @NonNull
  public final ImageView imgexpand;

  @NonNull
  public final LinearLayout lineTxnmode;

  @NonNull
  public final LinearLayout lineamount;

  @NonNull
  public final LinearLayout linescheme;

  @NonNull
  public final TextView newsDT;

  @NonNull
  public final TextView txtTxnmode;

  @NonNull
  public final ValueTextBox txtamount;

  @NonNull
  public final ValueTextBox txtdate;

  @NonNull
  public final ValueTextBox txtfolio;

  @NonNull
  public final ValueTextBox txtnetrate;

  @NonNull
  public final ValueTextBox txtquantity;

  @NonNull
  public final ValueTextBox txtscheme;

  private RowTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout expandableLayout, @NonNull ImageView imgexpand,
      @NonNull LinearLayout lineTxnmode, @NonNull LinearLayout lineamount,
      @NonNull LinearLayout linescheme, @NonNull TextView newsDT, @NonNull TextView txtTxnmode,
      @NonNull ValueTextBox txtamount, @NonNull ValueTextBox txtdate,
      @NonNull ValueTextBox txtfolio, @NonNull ValueTextBox txtnetrate,
      @NonNull ValueTextBox txtquantity, @NonNull ValueTextBox txtscheme) {
    this.rootView = rootView;
    this.expandableLayout = expandableLayout;
    this.imgexpand = imgexpand;
    this.lineTxnmode = lineTxnmode;
    this.lineamount = lineamount;
    this.linescheme = linescheme;
    this.newsDT = newsDT;
    this.txtTxnmode = txtTxnmode;
    this.txtamount = txtamount;
    this.txtdate = txtdate;
    this.txtfolio = txtfolio;
    this.txtnetrate = txtnetrate;
    this.txtquantity = txtquantity;
    this.txtscheme = txtscheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, and bind
    // needs that root; attaching happens through addView below instead. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTransactionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup stores its id first, so after a break id names the view that was not found;
      // findViewById searches rootView and all its descendants.
      id = R.id.expandableLayout;
      LinearLayout expandableLayout = rootView.findViewById(id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.imgexpand;
      ImageView imgexpand = rootView.findViewById(id);
      if (imgexpand == null) {
        break missingId;
      }

      id = R.id.lineTxnmode;
      LinearLayout lineTxnmode = rootView.findViewById(id);
      if (lineTxnmode == null) {
        break missingId;
      }

      id = R.id.lineamount;
      LinearLayout lineamount = rootView.findViewById(id);
      if (lineamount == null) {
        break missingId;
      }

      id = R.id.linescheme;
      LinearLayout linescheme = rootView.findViewById(id);
      if (linescheme == null) {
        break missingId;
      }

      id = R.id.newsDT;
      TextView newsDT = rootView.findViewById(id);
      if (newsDT == null) {
        break missingId;
      }

      id = R.id.txtTxnmode;
      TextView txtTxnmode = rootView.findViewById(id);
      if (txtTxnmode == null) {
        break missingId;
      }

      // Assigning to a ValueTextBox variable casts the found view, so a view with this id of
      // another class throws ClassCastException instead of reaching the missing-view path.
      id = R.id.txtamount;
      ValueTextBox txtamount = rootView.findViewById(id);
      if (txtamount == null) {
        break missingId;
      }

      id = R.id.txtdate;
      ValueTextBox txtdate = rootView.findViewById(id);
      if (txtdate == null) {
        break missingId;
      }

      id = R.id.txtfolio;
      ValueTextBox txtfolio = rootView.findViewById(id);
      if (txtfolio == null) {
        break missingId;
      }

      id = R.id.txtnetrate;
      ValueTextBox txtnetrate = rootView.findViewById(id);
      if (txtnetrate == null) {
        break missingId;
      }

      id = R.id.txtquantity;
      ValueTextBox txtquantity = rootView.findViewById(id);
      if (txtquantity == null) {
        break missingId;
      }

      id = R.id.txtscheme;
      ValueTextBox txtscheme = rootView.findViewById(id);
      if (txtscheme == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child is found, so a wrong root
      // type shows up only once all ids resolve.
      return new RowTransactionBinding((LinearLayout) rootView, expandableLayout, imgexpand,
          lineTxnmode, lineamount, linescheme, newsDT, txtTxnmode, txtamount, txtdate, txtfolio,
          txtnetrate, txtquantity, txtscheme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
