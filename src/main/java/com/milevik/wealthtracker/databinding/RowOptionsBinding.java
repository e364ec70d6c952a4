/*
 * Binds the row_options layout, whose ConstraintLayout root contains a RelativeLayout, an
 * ImageView and a TextView. The inflate methods build the tree and pass it to bind. bind finds the
 * three children by id in order and returns the binding, or throws with the first missing id's
 * resource name. getRoot hands back the ConstraintLayout.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class RowOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView optionChk;

  @NonNull
  public final RelativeLayout optionLayout;

  @NonNull
  public final TextView optionName;

  /**
   * Private, so only bind constructs instances, after confirming every argument is non-null.
   */
  private RowOptionsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView optionChk,
      @NonNull RelativeLayout optionLayout, @NonNull TextView optionName) {
    this.rootView = rootView;
    this.optionChk = optionChk;
    this.optionLayout = optionLayout;
    this.optionName = optionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach off so that bind gets the row root. The row is attached by hand below
    // only if requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.row_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOptionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checked in the order optionChk, optionLayout, optionName. With both optionLayout and
    // optionName missing, only optionLayout is named.
    missingId: {
      id = R.id.optionChk;
      ImageView optionChk = rootView.findViewById(id);
      if (optionChk == null) {
        break missingId;
      }

      id = R.id.optionLayout;
      RelativeLayout optionLayout = rootView.findViewById(id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.optionName;
      TextView optionName = rootView.findViewById(id);
      if (optionName == null) {
        break missingId;
      }

      // Unlike the sibling row bindings, the root is cast to ConstraintLayout, so a layout whose
      // root is a LinearLayout throws ClassCastException here.
      return new RowOptionsBinding((ConstraintLayout) rootView, optionChk, optionLayout,
          optionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
