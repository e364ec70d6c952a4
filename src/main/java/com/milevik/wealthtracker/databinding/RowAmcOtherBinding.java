/*
 * Binds the row_amc_other layout to its LinearLayout root, one TextView and one SimpleDraweeView.
 * It uses the same path as the other row bindings: inflate never attaches during inflation, and
 * bind returns an instance only when both children are found.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.milevik.wealthtracker.R;

public final class RowAmcOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the id AMCName, which differs only in case from the amcName id used by
   * RowAmcBinding.
   */
  @NonNull
  public final TextView AMCName;

  @NonNull
  public final SimpleDraweeView amcImg;

  private RowAmcOtherBinding(@NonNull LinearLayout rootView, @NonNull TextView AMCName,
      @NonNull SimpleDraweeView amcImg) {
    this.rootView = rootView;
    this.AMCName = AMCName;
    this.amcImg = amcImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAmcOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAmcOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the add below requires it to be non-null.
    View root = inflater.inflate(R.layout.row_amc_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAmcOtherBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, so when both children are missing the message names AMCName,
    // the first one checked.
    missingId: {
      id = R.id.AMCName;
      TextView AMCName = rootView.findViewById(id);
      if (AMCName == null) {
        break missingId;
      }

      id = R.id.amcImg;
      SimpleDraweeView amcImg = rootView.findViewById(id);
      if (amcImg == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RowAmcOtherBinding((LinearLayout) rootView, AMCName, amcImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
