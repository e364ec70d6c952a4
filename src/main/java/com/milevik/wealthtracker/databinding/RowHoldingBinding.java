/*
 * Inflates row_holding, or wraps an existing root, and binds six child views of three different
 * classes under its LinearLayout root. Both inflate overloads end in bind, the only caller of the
 * private constructor, so every field of a returned instance is non-null. bind checks the ids in
 * declaration order and throws a NullPointerException naming the first missing one. A root or
 * child view of an unexpected class fails its cast with a ClassCastException.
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

import com.milevik.wealthtracker.CustomView.LabelTextView;
import com.milevik.wealthtracker.CustomView.ValueTextBox;
import com.milevik.wealthtracker.R;

public final class RowHoldingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView newsDT;

  @NonNull
  public final LabelTextView txtmarketValHeader;

  @NonNull
  public final ValueTextBox txtmarketval;

  @NonNull
  public final ValueTextBox txtpercentage;

  @NonNull
  public final ValueTextBox txtquantity;

  @NonNull
  public final ValueTextBox txtscheme;

  private RowHoldingBinding(@NonNull LinearLayout rootView, @NonNull TextView newsDT,
      @NonNull LabelTextView txtmarketValHeader, @NonNull ValueTextBox txtmarketval,
      @NonNull ValueTextBox txtpercentage, @NonNull ValueTextBox txtquantity,
      @NonNull ValueTextBox txtscheme) {
    this.rootView = rootView;
    this.newsDT = newsDT;
    this.txtmarketValHeader = txtmarketValHeader;
    this.txtmarketval = txtmarketval;
    this.txtpercentage = txtpercentage;
    this.txtquantity = txtquantity;
    this.txtscheme = txtscheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHoldingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHoldingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the row rather than the parent, and bind
    // receives that row. A parent is then required when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.row_holding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHoldingBinding bind(@NonNull View rootView) {
    int id;
    // Setting id just before each lookup lets the exception after the block name the view that
    // stopped binding. If newsDT and txtscheme are both missing, only newsDT is reported.
    missingId: {
      id = R.id.newsDT;
      TextView newsDT = rootView.findViewById(id);
      if (newsDT == null) {
        break missingId;
      }

      id = R.id.txtmarketValHeader;
      // The lookup result is typed as LabelTextView here and as ValueTextBox for the four value
      // fields below. A view under one of these ids that has another class throws a
      // ClassCastException at the assignment.
      LabelTextView txtmarketValHeader = rootView.findViewById(id);
      if (txtmarketValHeader == null) {
        break missingId;
      }

      id = R.id.txtmarketval;
      ValueTextBox txtmarketval = rootView.findViewById(id);
      if (txtmarketval == null) {
        break missingId;
      }

      id = R.id.txtpercentage;
      ValueTextBox txtpercentage = rootView.findViewById(id);
      if (txtpercentage == null) {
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

      // Reached only when all six lookups have succeeded. The root must be a LinearLayout for this
      // cast to pass.
      return new RowHoldingBinding((LinearLayout) rootView, newsDT, txtmarketValHeader, txtmarketval,
          txtpercentage, txtquantity, txtscheme);
    }
    // id still holds the failing lookup's value here, and getResourceName converts it into the
    // readable package:id/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
