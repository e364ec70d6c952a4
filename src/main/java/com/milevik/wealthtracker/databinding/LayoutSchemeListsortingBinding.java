/*
 * Binds the layout_scheme_listsorting layout. inflate builds the tree and delegates to bind, which
 * finds each required child by ID and stores it, together with the LinearLayout root, in final
 * fields of a new instance. A layout missing any of those IDs makes bind throw instead of
 * returning a partial object.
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
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class LayoutSchemeListsortingBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, so callers get the concrete root class without a
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView AMCName;

  @NonNull
  public final TextView Amount;

  @NonNull
  public final ImageView closeSorting;

  @NonNull
  public final ImageView crossAmount;

  @NonNull
  public final ImageView filterView;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout returnHighLow;

  @NonNull
  public final LinearLayout returnLowHigh;

  @NonNull
  public final LinearLayout riskHighLow;

  @NonNull
  public final LinearLayout riskLowHigh;

  private LayoutSchemeListsortingBinding(@NonNull LinearLayout rootView, @NonNull TextView AMCName,
      @NonNull TextView Amount, @NonNull ImageView closeSorting, @NonNull ImageView crossAmount,
      @NonNull ImageView filterView, @NonNull View line2, @NonNull LinearLayout returnHighLow,
      @NonNull LinearLayout returnLowHigh, @NonNull LinearLayout riskHighLow,
      @NonNull LinearLayout riskLowHigh) {
    this.rootView = rootView;
    this.AMCName = AMCName;
    this.Amount = Amount;
    this.closeSorting = closeSorting;
    this.crossAmount = crossAmount;
    this.filterView = filterView;
    this.line2 = line2;
    this.returnHighLow = returnHighLow;
    this.returnLowHigh = returnLowHigh;
    this.riskHighLow = riskHighLow;
    this.riskLowHigh = riskLowHigh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSchemeListsortingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSchemeListsortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent supply the root's layout
    // params. If attachToParent is true, the root is then added by hand, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_scheme_listsorting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if a view is missing the exception comes with the root already
    // attached.
    return bind(root);
  }

  @NonNull
  public static LayoutSchemeListsortingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is reassigned before every lookup, so after a break it names the view that was missing.
    // The order below decides which view is reported when more than one is absent.
    missingId: {
      id = R.id.AMCName;
      // findViewById is generic, so the assignment checks the class. A view with this ID that is
      // not a TextView throws ClassCastException rather than breaking out of the block.
      TextView AMCName = rootView.findViewById(id);
      if (AMCName == null) {
        break missingId;
      }

      id = R.id.Amount;
      TextView Amount = rootView.findViewById(id);
      if (Amount == null) {
        break missingId;
      }

      id = R.id.closeSorting;
      ImageView closeSorting = rootView.findViewById(id);
      if (closeSorting == null) {
        break missingId;
      }

      id = R.id.crossAmount;
      ImageView crossAmount = rootView.findViewById(id);
      if (crossAmount == null) {
        break missingId;
      }

      id = R.id.filterView;
      ImageView filterView = rootView.findViewById(id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.returnHighLow;
      LinearLayout returnHighLow = rootView.findViewById(id);
      if (returnHighLow == null) {
        break missingId;
      }

      id = R.id.returnLowHigh;
      LinearLayout returnLowHigh = rootView.findViewById(id);
      if (returnLowHigh == null) {
        break missingId;
      }

      id = R.id.riskHighLow;
      LinearLayout riskHighLow = rootView.findViewById(id);
      if (riskHighLow == null) {
        break missingId;
      }

      id = R.id.riskLowHigh;
      LinearLayout riskLowHigh = rootView.findViewById(id);
      if (riskLowHigh == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout at the top of the tree; any other class throws
      // ClassCastException.
      return new LayoutSchemeListsortingBinding((LinearLayout) rootView, AMCName, Amount,
          closeSorting, crossAmount, filterView, line2, returnHighLow, returnLowHigh, riskHighLow,
          riskLowHigh);
    }
    // getResourceName gives the package-qualified name for the exception message. For example, if
    // riskLowHigh is absent, the name ends in id/riskLowHigh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
