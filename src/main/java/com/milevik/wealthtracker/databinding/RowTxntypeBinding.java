/*
 * Wraps a row_txntype view tree: a LinearLayout root holding two ImageViews, a RelativeLayout and
 * a TextView, each found by id. inflate creates the tree and delegates to bind. bind checks the
 * four ids in turn and stops at the first missing one, throwing a NullPointerException with that
 * id's resource name. Fields are final and set once in the private constructor, so a binding keeps
 * referring to the views it was built with.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class RowTxntypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconType;

  @NonNull
  public final ImageView txnChk;

  @NonNull
  public final RelativeLayout txntypeLayout;

  @NonNull
  public final TextView txntypeName;

  private RowTxntypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconType,
      @NonNull ImageView txnChk, @NonNull RelativeLayout txntypeLayout,
      @NonNull TextView txntypeName) {
    this.rootView = rootView;
    this.iconType = iconType;
    this.txnChk = txnChk;
    this.txntypeLayout = txntypeLayout;
    this.txntypeName = txntypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTxntypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTxntypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_txntype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTxntypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iconType;
      ImageView iconType = rootView.findViewById(id);
      if (iconType == null) {
        break missingId;
      }

      id = R.id.txnChk;
      ImageView txnChk = rootView.findViewById(id);
      if (txnChk == null) {
        break missingId;
      }

      id = R.id.txntypeLayout;
      RelativeLayout txntypeLayout = rootView.findViewById(id);
      if (txntypeLayout == null) {
        break missingId;
      }

      id = R.id.txntypeName;
      TextView txntypeName = rootView.findViewById(id);
      if (txntypeName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root is cast to LinearLayout here, and the
      // cast throws if the layout's top view is another class.
      return new RowTxntypeBinding((LinearLayout) rootView, iconType, txnChk, txntypeLayout,
          txntypeName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
