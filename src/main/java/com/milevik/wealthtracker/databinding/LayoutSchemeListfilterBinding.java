/*
 * Holds typed references to the views of the layout_scheme_listfilter layout, so callers can reach
 * them without doing their own lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each required child by ID and passes all of them, with the root, to
 * the private constructor. bind can also be called directly on a tree that was inflated elsewhere.
 * After construction nothing changes: every public field is a final reference into that one tree.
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
import com.milevik.wealthtracker.investpal.CustomView.SnappingRecyclerView;

public final class LayoutSchemeListfilterBinding implements ViewBinding {
  /**
   * This is the LinearLayout that bind received. getRoot returns it, and it is the view to add to
   * a hierarchy or set as content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout AMCLayout;

  @NonNull
  public final TextView AMCName;

  @NonNull
  public final TextView Amount;

  @NonNull
  public final LinearLayout amountLayout;

  /**
   * Declared as the app's SnappingRecyclerView rather than a plain RecyclerView, so the view under
   * R.id.amountView must be of that class. Otherwise the assignment from findViewById in bind
   * throws ClassCastException.
   */
  @NonNull
  public final SnappingRecyclerView amountView;

  @NonNull
  public final ImageView applyFilter;

  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final ImageView crossAmc;

  @NonNull
  public final ImageView crossAmount;

  @NonNull
  public final ImageView crossCategory;

  @NonNull
  public final ImageView crossOption;

  @NonNull
  public final RecyclerView filterRecView;

  @NonNull
  public final TextView filterTitle;

  @NonNull
  public final ImageView filterView;

  @NonNull
  public final TextView funType;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView option;

  @NonNull
  public final LinearLayout optionLayout;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private LayoutSchemeListfilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout AMCLayout, @NonNull TextView AMCName, @NonNull TextView Amount,
      @NonNull LinearLayout amountLayout, @NonNull SnappingRecyclerView amountView,
      @NonNull ImageView applyFilter, @NonNull LinearLayout categoryLayout,
      @NonNull ImageView crossAmc, @NonNull ImageView crossAmount, @NonNull ImageView crossCategory,
      @NonNull ImageView crossOption, @NonNull RecyclerView filterRecView,
      @NonNull TextView filterTitle, @NonNull ImageView filterView, @NonNull TextView funType,
      @NonNull View line2, @NonNull View line3, @NonNull TextView option,
      @NonNull LinearLayout optionLayout) {
    this.rootView = rootView;
    this.AMCLayout = AMCLayout;
    this.AMCName = AMCName;
    this.Amount = Amount;
    this.amountLayout = amountLayout;
    this.amountView = amountView;
    this.applyFilter = applyFilter;
    this.categoryLayout = categoryLayout;
    this.crossAmc = crossAmc;
    this.crossAmount = crossAmount;
    this.crossCategory = crossCategory;
    this.crossOption = crossOption;
    this.filterRecView = filterRecView;
    this.filterTitle = filterTitle;
    this.filterView = filterView;
    this.funType = funType;
    this.line2 = line2;
    this.line3 = line3;
    this.option = option;
    this.optionLayout = optionLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSchemeListfilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSchemeListfilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach forced to false, so the inflater can use it for the root's
    // layout params while leaving the root detached. When attachToParent is true the root is added
    // on the next lines, so parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_scheme_listfilter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown with the root
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutSchemeListfilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below. id is set
    // before each lookup, so at the break it still holds the ID that came back null.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // missing only the earliest one in this sequence is reported. findViewById searches the root
      // itself and all its descendants.
      id = R.id.AMCLayout;
      LinearLayout AMCLayout = rootView.findViewById(id);
      if (AMCLayout == null) {
        break missingId;
      }

      id = R.id.AMCName;
      TextView AMCName = rootView.findViewById(id);
      if (AMCName == null) {
        break missingId;
      }

      id = R.id.Amount;
      TextView Amount = rootView.findViewById(id);
      if (Amount == null) {
        break missingId;
      }

      id = R.id.amountLayout;
      LinearLayout amountLayout = rootView.findViewById(id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.amountView;
      SnappingRecyclerView amountView = rootView.findViewById(id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.applyFilter;
      ImageView applyFilter = rootView.findViewById(id);
      if (applyFilter == null) {
        break missingId;
      }

      id = R.id.categoryLayout;
      LinearLayout categoryLayout = rootView.findViewById(id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.crossAmc;
      ImageView crossAmc = rootView.findViewById(id);
      if (crossAmc == null) {
        break missingId;
      }

      id = R.id.crossAmount;
      ImageView crossAmount = rootView.findViewById(id);
      if (crossAmount == null) {
        break missingId;
      }

      id = R.id.crossCategory;
      ImageView crossCategory = rootView.findViewById(id);
      if (crossCategory == null) {
        break missingId;
      }

      id = R.id.crossOption;
      ImageView crossOption = rootView.findViewById(id);
      if (crossOption == null) {
        break missingId;
      }

      id = R.id.filterRecView;
      RecyclerView filterRecView = rootView.findViewById(id);
      if (filterRecView == null) {
        break missingId;
      }

      id = R.id.filterTitle;
      TextView filterTitle = rootView.findViewById(id);
      if (filterTitle == null) {
        break missingId;
      }

      id = R.id.filterView;
      ImageView filterView = rootView.findViewById(id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.funType;
      TextView funType = rootView.findViewById(id);
      if (funType == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.option;
      TextView option = rootView.findViewById(id);
      if (option == null) {
        break missingId;
      }

      id = R.id.optionLayout;
      LinearLayout optionLayout = rootView.findViewById(id);
      if (optionLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast needs the root of the tree to be
      // a LinearLayout; any other root class throws ClassCastException here.
      return new LayoutSchemeListfilterBinding((LinearLayout) rootView, AMCLayout, AMCName, Amount,
          amountLayout, amountView, applyFilter, categoryLayout, crossAmc, crossAmount,
          crossCategory, crossOption, filterRecView, filterTitle, filterView, funType, line2, line3,
          option, optionLayout);
    }
    // Turns the numeric ID into its package-qualified resource name. For example, a missing
    // crossAmc gives a name ending in id/crossAmc, so the message names the view instead of
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying that name, not as a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
