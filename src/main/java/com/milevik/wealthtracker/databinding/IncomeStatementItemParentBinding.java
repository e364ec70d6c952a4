/*
 * Wraps one inflated income statement parent row in typed fields: a LinearLayout root holding a
 * RecyclerView for sub-items, an icon, a scheme name text, income total and heading texts, and a
 * plain view. Both inflate overloads end in bind. bind looks up each required child by id and
 * builds the holder through the private constructor, so callers read the public fields instead of
 * searching the tree again. No field changes after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class IncomeStatementItemParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView childSubItemList;

  @NonNull
  public final ImageView iconIs;

  @NonNull
  public final LinearLayout parentboxLayout;

  @NonNull
  public final TextView schemeName;

  @NonNull
  public final TextView totalIncome;

  @NonNull
  public final TextView totalIncomeHeading;

  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind, and only after every view has been found non-null.
   */
  private IncomeStatementItemParentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView childSubItemList, @NonNull ImageView iconIs,
      @NonNull LinearLayout parentboxLayout, @NonNull TextView schemeName,
      @NonNull TextView totalIncome, @NonNull TextView totalIncomeHeading, @NonNull View view1) {
    this.rootView = rootView;
    this.childSubItemList = childSubItemList;
    this.iconIs = iconIs;
    this.parentboxLayout = parentboxLayout;
    this.schemeName = schemeName;
    this.totalIncome = totalIncome;
    this.totalIncomeHeading = totalIncomeHeading;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomeStatementItemParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomeStatementItemParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the root gets the parent's layout params without being
    // added here; the addView below does the adding. attachToParent true with a null parent throws
    // at that addView call.
    View root = inflater.inflate(R.layout.income_statement_item_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomeStatementItemParentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break out of this labeled block leaves
    // the id of the first missing view. Checks run in field order and stop at the first failure.
    missingId: {
      id = R.id.child_sub_item_list;
      RecyclerView childSubItemList = rootView.findViewById(id);
      if (childSubItemList == null) {
        break missingId;
      }

      id = R.id.icon_is;
      ImageView iconIs = rootView.findViewById(id);
      if (iconIs == null) {
        break missingId;
      }

      id = R.id.parentbox_layout;
      LinearLayout parentboxLayout = rootView.findViewById(id);
      if (parentboxLayout == null) {
        break missingId;
      }

      id = R.id.schemeName;
      TextView schemeName = rootView.findViewById(id);
      if (schemeName == null) {
        break missingId;
      }

      id = R.id.total_income;
      TextView totalIncome = rootView.findViewById(id);
      if (totalIncome == null) {
        break missingId;
      }

      id = R.id.total_income_heading;
      TextView totalIncomeHeading = rootView.findViewById(id);
      if (totalIncomeHeading == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails here with a
      // ClassCastException.
      return new IncomeStatementItemParentBinding((LinearLayout) rootView, childSubItemList, iconIs,
          parentboxLayout, schemeName, totalIncome, totalIncomeHeading, view1);
    }
    // Turns the numeric id into its resource name. For example, a missing icon gives a message
    // ending in icon_is rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
