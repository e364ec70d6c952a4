/*
 * Binds the views of a row layout rooted in a LinearLayout: a CardView and five TextViews found by
 * id. inflate builds the row and passes it to bind, which resolves every child once, so callers
 * reach them as final fields instead of repeated findViewById calls. A binding is constructed only
 * after all six lookups succeed.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

/**
 * A view binding is a class that contains references to the views in a layout.
 */
public final class FdMaturityRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Name;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView fdrNo;

  @NonNull
  public final TextView maturityDate;

  @NonNull
  public final TextView maturityValue;

  @NonNull
  public final TextView schemeName;

  /**
   * Private so that instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private FdMaturityRowBinding(@NonNull LinearLayout rootView, @NonNull TextView Name,
      @NonNull CardView cardView, @NonNull TextView fdrNo, @NonNull TextView maturityDate,
      @NonNull TextView maturityValue, @NonNull TextView schemeName) {
    this.rootView = rootView;
    this.Name = Name;
    this.cardView = cardView;
    this.fdrNo = fdrNo;
    this.maturityDate = maturityDate;
    this.maturityValue = maturityValue;
    this.schemeName = schemeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FdMaturityRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FdMaturityRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row itself; parent, if given, only supplies
    // layout params, and addView below does the attaching, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fd_maturity_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FdMaturityRowBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // id is set before each lookup so that a break leaves it naming the view that failed; e.g. if
    // Name is found but card_view is not, the exception names card_view and the later ids are
    // never checked.
    missingId: {
      id = R.id.Name;
      TextView Name = rootView.findViewById(R.id.Name);
      if (Name == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = rootView.findViewById(R.id.card_view);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fdr_no;
      TextView fdrNo = rootView.findViewById(R.id.fdr_no);
      if (fdrNo == null) {
        break missingId;
      }

      id = R.id.maturity_date;
      TextView maturityDate = rootView.findViewById(R.id.maturity_date);
      if (maturityDate == null) {
        break missingId;
      }

      id = R.id.maturity_value;
      TextView maturityValue = rootView.findViewById(R.id.maturity_value);
      if (maturityValue == null) {
        break missingId;
      }

      id = R.id.scheme_name;
      TextView schemeName = rootView.findViewById(R.id.scheme_name);
      if (schemeName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new FdMaturityRowBinding((LinearLayout) rootView, Name, cardView, fdrNo, maturityDate,
          maturityValue, schemeName);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
