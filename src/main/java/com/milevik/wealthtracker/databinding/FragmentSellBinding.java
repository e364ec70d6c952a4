/*
 * Holds the nine required child views of the fragment_sell layout: check boxes, edit texts, a
 * TextInputLayout from Material Components, and SegmentedGroup and SegmentedTab views from the
 * app's CustomView package. inflate creates the view tree and delegates to bind. bind looks each
 * view up by id in a fixed order, and the binding is built only when all nine are found. Otherwise
 * bind throws, naming the first missing id. The root and every field are final, so a binding never
 * changes after construction.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.CustomView.SegmentedGroup;
import com.milevik.wealthtracker.investpal.CustomView.SegmentedTab;

public final class FragmentSellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox allUnits;

  @NonNull
  public final EditText amountorunit;

  @NonNull
  public final EditText availAmount;

  @NonNull
  public final EditText availUnits;

  @NonNull
  public final SegmentedTab elementOne;

  @NonNull
  public final SegmentedTab elementTwo;

  @NonNull
  public final TextInputLayout layoutAmountUnit;

  @NonNull
  public final SegmentedGroup sellType;

  @NonNull
  public final CheckBox unCheckHoldings;

  private FragmentSellBinding(@NonNull LinearLayout rootView, @NonNull CheckBox allUnits,
      @NonNull EditText amountorunit, @NonNull EditText availAmount,
      @NonNull EditText availUnits, @NonNull SegmentedTab elementOne,
      @NonNull SegmentedTab elementTwo, @NonNull TextInputLayout layoutAmountUnit,
      @NonNull SegmentedGroup sellType, @NonNull CheckBox unCheckHoldings) {
    this.rootView = rootView;
    this.allUnits = allUnits;
    this.amountorunit = amountorunit;
    this.availAmount = availAmount;
    this.availUnits = availUnits;
    this.elementOne = elementOne;
    this.elementTwo = elementTwo;
    this.layoutAmountUnit = layoutAmountUnit;
    this.sellType = sellType;
    this.unCheckHoldings = unCheckHoldings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent, if given, only supplies layout params, and the optional
    // attach below requires it to be non-null.
    View root = inflater.inflate(R.layout.fragment_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in this order, and the first null one ends the block with id still set to that
    // view's id, so only the first missing view is ever reported.
    missingId: {
      id = R.id.allUnits;
      CheckBox allUnits = rootView.findViewById(id);
      if (allUnits == null) {
        break missingId;
      }

      id = R.id.amountorunit;
      EditText amountorunit = rootView.findViewById(id);
      if (amountorunit == null) {
        break missingId;
      }

      id = R.id.availAmount;
      EditText availAmount = rootView.findViewById(id);
      if (availAmount == null) {
        break missingId;
      }

      id = R.id.availUnits;
      EditText availUnits = rootView.findViewById(id);
      if (availUnits == null) {
        break missingId;
      }

      // The resource ids here are element_one and element_two, unlike the camelCase field names,
      // so search the layout for the underscore form.
      id = R.id.element_one;
      SegmentedTab elementOne = rootView.findViewById(id);
      if (elementOne == null) {
        break missingId;
      }

      id = R.id.element_two;
      SegmentedTab elementTwo = rootView.findViewById(id);
      if (elementTwo == null) {
        break missingId;
      }

      id = R.id.layoutAmountUnit;
      // The generic findViewById casts the found view to TextInputLayout at this assignment; a
      // different view class under this id throws ClassCastException rather than failing the null
      // check.
      TextInputLayout layoutAmountUnit = rootView.findViewById(id);
      if (layoutAmountUnit == null) {
        break missingId;
      }

      id = R.id.sellType;
      // Both SegmentedGroup and SegmentedTab come from the app's CustomView package, so the layout
      // must declare those classes under these ids for the casts to succeed.
      SegmentedGroup sellType = rootView.findViewById(id);
      if (sellType == null) {
        break missingId;
      }

      id = R.id.unCheckHoldings;
      CheckBox unCheckHoldings = rootView.findViewById(id);
      if (unCheckHoldings == null) {
        break missingId;
      }

      // All nine lookups succeeded. The views are passed in constructor order, and a root that is
      // not a LinearLayout throws ClassCastException here.
      return new FragmentSellBinding((LinearLayout) rootView, allUnits, amountorunit, availAmount,
          availUnits, elementOne, elementTwo, layoutAmountUnit, sellType, unCheckHoldings);
    }
    // The resource name of the failing id, such as the full name of unCheckHoldings if only that
    // view is absent, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
