/*
 * Gives typed references to the views of the row_bid_list layout, whose root is a LinearLayout.
 * The inflate overloads inflate that layout and hand its root to bind. bind finds six children by
 * id, takes the root itself as relativeLayout1, and returns the binding only when every lookup
 * succeeds; otherwise it throws a NullPointerException naming the first missing id. The object
 * keeps no state beyond these references.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class RowBidListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frMain;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llDelete;

  /**
   * Not found by id: bind assigns the root here, so this field is a LinearLayout and the same
   * object getRoot returns.
   */
  @NonNull
  public final LinearLayout relativeLayout1;

  @NonNull
  public final TextView txBidPrice;

  @NonNull
  public final TextView txtAmountBlocked;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNoOfShares;

  private RowBidListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frMain,
      @NonNull ImageView ivDelete, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout relativeLayout1, @NonNull TextView txBidPrice,
      @NonNull TextView txtAmountBlocked, @NonNull TextView txtName,
      @NonNull TextView txtNoOfShares) {
    this.rootView = rootView;
    this.frMain = frMain;
    this.ivDelete = ivDelete;
    this.llDelete = llDelete;
    this.relativeLayout1 = relativeLayout1;
    this.txBidPrice = txBidPrice;
    this.txtAmountBlocked = txtAmountBlocked;
    this.txtName = txtName;
    this.txtNoOfShares = txtNoOfShares;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBidListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is only used to build the root's LayoutParams; attaching is done with addView and
   * only when attachToParent is true, so passing true needs a non-null parent.
   */
  @NonNull
  public static RowBidListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the row root rather than the parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.row_bid_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order frMain, ivDelete, llDelete, then the text views, and the first null
   * ends the search. When several ids are absent, only the earliest in this order is reported.
   */
  @NonNull
  public static RowBidListBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.frMain;
      FrameLayout frMain = rootView.findViewById(id);
      if (frMain == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      // The root cast happens mid-sequence. A root that is not a LinearLayout throws
      // ClassCastException here, after frMain, ivDelete and llDelete have been found but before
      // the four text views are checked.
      LinearLayout relativeLayout1 = (LinearLayout) rootView;

      id = R.id.txBidPrice;
      TextView txBidPrice = rootView.findViewById(id);
      if (txBidPrice == null) {
        break missingId;
      }

      id = R.id.txtAmountBlocked;
      TextView txtAmountBlocked = rootView.findViewById(id);
      if (txtAmountBlocked == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtNoOfShares;
      TextView txtNoOfShares = rootView.findViewById(id);
      if (txtNoOfShares == null) {
        break missingId;
      }

      // The arguments must follow the constructor's order. The four TextView arguments sit side by
      // side, so swapping two of them still compiles but binds each field to the wrong view.
      return new RowBidListBinding((LinearLayout) rootView, frMain, ivDelete, llDelete,
          relativeLayout1, txBidPrice, txtAmountBlocked, txtName, txtNoOfShares);
    }
    // Turns the recorded id into its package:type/entry name, so the exception names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
