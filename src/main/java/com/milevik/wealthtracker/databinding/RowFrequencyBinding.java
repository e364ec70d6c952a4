/*
 * Inflates row_frequency, or wraps an existing root, and binds the RelativeLayout and the TextView
 * found under it, returning both with the ConstraintLayout root. inflate always routes through
 * bind, which checks the two ids in order and throws a NullPointerException naming the first one
 * absent.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class RowFrequencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout optionLayout;

  @NonNull
  public final TextView optionName;

  private RowFrequencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout optionLayout, @NonNull TextView optionName) {
    this.rootView = rootView;
    this.optionLayout = optionLayout;
    this.optionName = optionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so that the returned view is the row root rather than the
    // parent. A true attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.row_frequency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFrequencyBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If optionLayout is missing, the message names optionLayout
    // even when optionName is also absent.
    missingId: {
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

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException after both
      // lookups have succeeded.
      return new RowFrequencyBinding((ConstraintLayout) rootView, optionLayout, optionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
