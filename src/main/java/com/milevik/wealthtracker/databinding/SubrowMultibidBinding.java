/*
 * Holds direct references to the views of the subrow_multibid layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind, and bind can also be called on a tree that is already inflated. bind finds each required
 * child by id in a fixed order and hands all of them to the private constructor. The root fills
 * both rootView and relativeLayout1. A missing child makes bind throw instead of returning a
 * partly filled object.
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

import com.milevik.wealthtracker.R;

public final class SubrowMultibidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llMain;

  /**
   * This is the root view itself, not a child found by id, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout relativeLayout1;

  @NonNull
  public final TextView txtApplicationAmt;

  @NonNull
  public final TextView txtBidPrice;

  @NonNull
  public final TextView txtBidQty;

  @NonNull
  public final TextView txtCutff;

  @NonNull
  public final TextView txtDPID;

  @NonNull
  public final TextView txtMaxPrice;

  @NonNull
  public final TextView txtMaxQty;

  @NonNull
  public final TextView txtMinPrice;

  @NonNull
  public final TextView txtMinQty;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPAN;

  @NonNull
  public final TextView txtUPIID;

  private SubrowMultibidBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEdit,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llMain,
      @NonNull LinearLayout relativeLayout1, @NonNull TextView txtApplicationAmt,
      @NonNull TextView txtBidPrice, @NonNull TextView txtBidQty, @NonNull TextView txtCutff,
      @NonNull TextView txtDPID, @NonNull TextView txtMaxPrice, @NonNull TextView txtMaxQty,
      @NonNull TextView txtMinPrice, @NonNull TextView txtMinQty, @NonNull TextView txtName,
      @NonNull TextView txtPAN, @NonNull TextView txtUPIID) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.ivSelect = ivSelect;
    this.llMain = llMain;
    this.relativeLayout1 = relativeLayout1;
    this.txtApplicationAmt = txtApplicationAmt;
    this.txtBidPrice = txtBidPrice;
    this.txtBidQty = txtBidQty;
    this.txtCutff = txtCutff;
    this.txtDPID = txtDPID;
    this.txtMaxPrice = txtMaxPrice;
    this.txtMaxQty = txtMaxQty;
    this.txtMinPrice = txtMinPrice;
    this.txtMinQty = txtMinQty;
    this.txtName = txtName;
    this.txtPAN = txtPAN;
    this.txtUPIID = txtUPIID;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so no parent layout params are applied and the new row is left
   * detached.
   */
  @NonNull
  public static SubrowMultibidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubrowMultibidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and then adds the view by hand, so the returned
    // root is the layout's own view and not the parent. If attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.subrow_multibid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubrowMultibidBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so after a break the error names the exact view that
    // was missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, and the constructor
    // is reached only when every lookup succeeds.
    missingId: {
      id = R.id.ivEdit;
      // The cast requires the layout to declare this id on an ImageView. Any other widget type
      // fails with a ClassCastException, not the missing-view error.
      ImageView ivEdit = (ImageView) rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = (ImageView) rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = (LinearLayout) rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      // Not looked up: the root is cast directly, so a root that is not a LinearLayout throws a
      // ClassCastException here instead of the missing-view exception.
      LinearLayout relativeLayout1 = (LinearLayout) rootView;

      id = R.id.txtApplicationAmt;
      TextView txtApplicationAmt = (TextView) rootView.findViewById(id);
      if (txtApplicationAmt == null) {
        break missingId;
      }

      id = R.id.txtBidPrice;
      TextView txtBidPrice = (TextView) rootView.findViewById(id);
      if (txtBidPrice == null) {
        break missingId;
      }

      id = R.id.txtBidQty;
      TextView txtBidQty = (TextView) rootView.findViewById(id);
      if (txtBidQty == null) {
        break missingId;
      }

      id = R.id.txtCutff;
      TextView txtCutff = (TextView) rootView.findViewById(id);
      if (txtCutff == null) {
        break missingId;
      }

      id = R.id.txtDPID;
      TextView txtDPID = (TextView) rootView.findViewById(id);
      if (txtDPID == null) {
        break missingId;
      }

      id = R.id.txtMaxPrice;
      TextView txtMaxPrice = (TextView) rootView.findViewById(id);
      if (txtMaxPrice == null) {
        break missingId;
      }

      id = R.id.txtMaxQty;
      TextView txtMaxQty = (TextView) rootView.findViewById(id);
      if (txtMaxQty == null) {
        break missingId;
      }

      id = R.id.txtMinPrice;
      TextView txtMinPrice = (TextView) rootView.findViewById(id);
      if (txtMinPrice == null) {
        break missingId;
      }

      id = R.id.txtMinQty;
      TextView txtMinQty = (TextView) rootView.findViewById(id);
      if (txtMinQty == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = (TextView) rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPAN;
      TextView txtPAN = (TextView) rootView.findViewById(id);
      if (txtPAN == null) {
        break missingId;
      }

      id = R.id.txtUPIID;
      TextView txtUPIID = (TextView) rootView.findViewById(id);
      if (txtUPIID == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once, through the earlier cast, as
      // relativeLayout1.
      return new SubrowMultibidBinding((LinearLayout) rootView, ivEdit, ivSelect, llMain,
          relativeLayout1, txtApplicationAmt, txtBidPrice, txtBidQty, txtCutff, txtDPID, txtMaxPrice,
          txtMaxQty, txtMinPrice, txtMinQty, txtName, txtPAN, txtUPIID);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if only
    // txtPAN is absent, id still holds R.id.txtPAN and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
