/*
 * Holds the three required TextViews of a row_equity_company layout whose root is a FrameLayout.
 * inflate builds the row detached, adds it to the parent only on request, and passes it to bind.
 * bind is the only caller of the private constructor and throws on the first of the three IDs it
 * cannot find.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class RowEquityCompanyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView marketValue;

  @NonNull
  public final TextView xirr;

  /**
   * All three arguments are TextViews in the same order as bind's lookups. Swapping them compiles
   * but binds the wrong view to a field.
   */
  private RowEquityCompanyBinding(@NonNull FrameLayout rootView, @NonNull TextView companyName,
      @NonNull TextView marketValue, @NonNull TextView xirr) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.marketValue = marketValue;
    this.xirr = xirr;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEquityCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEquityCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Attachment happens below, and a true attachToParent
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.row_equity_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEquityCompanyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.companyName;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.marketValue;
      TextView marketValue = rootView.findViewById(id);
      if (marketValue == null) {
        break missingId;
      }

      // Example: if companyName and marketValue exist but xirr does not, id ends as R.id.xirr and
      // the message names it.
      id = R.id.xirr;
      TextView xirr = rootView.findViewById(id);
      if (xirr == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after all three lookups
      // have passed.
      return new RowEquityCompanyBinding((FrameLayout) rootView, companyName, marketValue, xirr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
