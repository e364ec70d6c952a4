/*
 * Gives typed access to the 13 child views of the fragment_switch layout under a LinearLayout
 * root. These include two SegmentedTab views and a SegmentedGroup from the app's own CustomView
 * package. Either inflate overload builds the tree and passes it to bind; a caller may also bind
 * an existing tree. bind checks each id in a fixed order, throws naming the first absent one, and
 * only builds an instance when every view is found.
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

public final class FragmentSwitchBinding implements ViewBinding {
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

  /**
   * elementOne and elementTwo are found separately from sellType by their own ids. This class does
   * not link them to the group in any way.
   */
  @NonNull
  public final SegmentedTab elementOne;

  @NonNull
  public final SegmentedTab elementTwo;

  @NonNull
  public final TextInputLayout layoutAmountUnit;

  @NonNull
  public final TextInputLayout layoutToScheme;

  @NonNull
  public final TextInputLayout layoutminPurAmt;

  @NonNull
  public final EditText minPurAmt;

  /**
   * Only located here. No selection or listener is set by this class.
   */
  @NonNull
  public final SegmentedGroup sellType;

  @NonNull
  public final EditText toScheme;

  @NonNull
  public final CheckBox unCheckHoldings;

  private FragmentSwitchBinding(@NonNull LinearLayout rootView, @NonNull CheckBox allUnits,
      @NonNull EditText amountorunit, @NonNull EditText availAmount, @NonNull EditText availUnits,
      @NonNull SegmentedTab elementOne, @NonNull SegmentedTab elementTwo,
      @NonNull TextInputLayout layoutAmountUnit, @NonNull TextInputLayout layoutToScheme,
      @NonNull TextInputLayout layoutminPurAmt, @NonNull EditText minPurAmt,
      @NonNull SegmentedGroup sellType, @NonNull EditText toScheme,
      @NonNull CheckBox unCheckHoldings) {
    this.rootView = rootView;
    this.allUnits = allUnits;
    this.amountorunit = amountorunit;
    this.availAmount = availAmount;
    this.availUnits = availUnits;
    this.elementOne = elementOne;
    this.elementTwo = elementTwo;
    this.layoutAmountUnit = layoutAmountUnit;
    this.layoutToScheme = layoutToScheme;
    this.layoutminPurAmt = layoutminPurAmt;
    this.minPurAmt = minPurAmt;
    this.sellType = sellType;
    this.toScheme = toScheme;
    this.unCheckHoldings = unCheckHoldings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams, and the tree is never attached during inflation.
    // The manual addView below runs only when attachToParent is true, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_switch, parent, false);
    // When attachToParent is false, the root stays detached and the caller must add it to a
    // container before it is laid out.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwitchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any null lookup jumps past the return to the throw. For example, if unCheckHoldings is
    // absent, all twelve earlier lookups succeed, the last one breaks out, and the message names
    // unCheckHoldings.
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

      id = R.id.element_one;
      // The generic findViewById result is cast to SegmentedTab on assignment. A view with this id
      // but of another class raises a ClassCastException instead of taking the null path.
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
      TextInputLayout layoutAmountUnit = rootView.findViewById(id);
      if (layoutAmountUnit == null) {
        break missingId;
      }

      id = R.id.layoutToScheme;
      TextInputLayout layoutToScheme = rootView.findViewById(id);
      if (layoutToScheme == null) {
        break missingId;
      }

      id = R.id.layoutminPurAmt;
      TextInputLayout layoutminPurAmt = rootView.findViewById(id);
      if (layoutminPurAmt == null) {
        break missingId;
      }

      id = R.id.minPurAmt;
      EditText minPurAmt = rootView.findViewById(id);
      if (minPurAmt == null) {
        break missingId;
      }

      id = R.id.sellType;
      SegmentedGroup sellType = rootView.findViewById(id);
      if (sellType == null) {
        break missingId;
      }

      id = R.id.toScheme;
      EditText toScheme = rootView.findViewById(id);
      if (toScheme == null) {
        break missingId;
      }

      id = R.id.unCheckHoldings;
      CheckBox unCheckHoldings = rootView.findViewById(id);
      if (unCheckHoldings == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, whatever the children are.
      return new FragmentSwitchBinding((LinearLayout) rootView, allUnits, amountorunit, availAmount,
          availUnits, elementOne, elementTwo, layoutAmountUnit, layoutToScheme, layoutminPurAmt,
          minPurAmt, sellType, toScheme, unCheckHoldings);
    }
    // Resolves the failing id to its package:id/entry name so the exception message points at the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
