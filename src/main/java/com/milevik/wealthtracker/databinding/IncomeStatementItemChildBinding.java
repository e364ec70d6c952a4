/*
 * Binds the income_statement_item_child layout, whose root is a LinearLayout, to eight TextView
 * fields. The inflate overloads create the layout without letting the inflater attach it, add it
 * to a parent only when asked, and then call bind. bind finds each id on the root or its
 * descendants in a fixed order, builds the binding once all eight are present, and otherwise
 * throws a NullPointerException naming the first missing id. The fields are final, so one binding
 * refers to one set of views for its whole life.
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

import com.milevik.wealthtracker.R;

public final class IncomeStatementItemChildBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; it is not looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView childAmount;

  @NonNull
  public final TextView childAmountHeading;

  @NonNull
  public final TextView childDate;

  @NonNull
  public final TextView childDateHeading;

  @NonNull
  public final TextView childInitialIcon;

  @NonNull
  public final TextView childNarration;

  @NonNull
  public final TextView childNarrationHeading;

  @NonNull
  public final TextView childschemeName;

  private IncomeStatementItemChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView childAmount, @NonNull TextView childAmountHeading,
      @NonNull TextView childDate, @NonNull TextView childDateHeading,
      @NonNull TextView childInitialIcon, @NonNull TextView childNarration,
      @NonNull TextView childNarrationHeading, @NonNull TextView childschemeName) {
    this.rootView = rootView;
    this.childAmount = childAmount;
    this.childAmountHeading = childAmountHeading;
    this.childDate = childDate;
    this.childDateHeading = childDateHeading;
    this.childInitialIcon = childInitialIcon;
    this.childNarration = childNarration;
    this.childNarrationHeading = childNarrationHeading;
    this.childschemeName = childschemeName;
  }

  /**
   * Returns the root as LinearLayout, narrowing the ViewBinding type so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomeStatementItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root tag's layout attributes have no params to fill until the caller
    // adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomeStatementItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params from the parent
    // while still returning the new root, which bind needs to cast; attaching happens afterwards,
    // only on request.
    View root = inflater.inflate(R.layout.income_statement_item_child, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomeStatementItemChildBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A null result breaks out of this labelled block, skipping the return and reaching the throw
    // with id still set. For example, if child_narration is missing, the first five lookups
    // succeed and the exception names child_narration; the two later views are never looked up.
    missingId: {
      id = R.id.child_amount;
      TextView childAmount = rootView.findViewById(id);
      if (childAmount == null) {
        break missingId;
      }

      id = R.id.child_amount_heading;
      TextView childAmountHeading = rootView.findViewById(id);
      if (childAmountHeading == null) {
        break missingId;
      }

      id = R.id.child_date;
      TextView childDate = rootView.findViewById(id);
      if (childDate == null) {
        break missingId;
      }

      id = R.id.child_date_heading;
      TextView childDateHeading = rootView.findViewById(id);
      if (childDateHeading == null) {
        break missingId;
      }

      id = R.id.child_initial_icon;
      TextView childInitialIcon = rootView.findViewById(id);
      if (childInitialIcon == null) {
        break missingId;
      }

      id = R.id.child_narration;
      TextView childNarration = rootView.findViewById(id);
      if (childNarration == null) {
        break missingId;
      }

      id = R.id.child_narration_heading;
      TextView childNarrationHeading = rootView.findViewById(id);
      if (childNarrationHeading == null) {
        break missingId;
      }

      id = R.id.childschemeName;
      TextView childschemeName = rootView.findViewById(id);
      if (childschemeName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout, even
      // when all eight ids are found.
      return new IncomeStatementItemChildBinding((LinearLayout) rootView, childAmount,
          childAmountHeading, childDate, childDateHeading, childInitialIcon, childNarration,
          childNarrationHeading, childschemeName);
    }
    // getResourceName gives the name in package:id/entry form, so the message ends with, for
    // example, package:id/child_narration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
