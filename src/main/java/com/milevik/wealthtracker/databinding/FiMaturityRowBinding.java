/*
 * Binds a fi_maturity_row tree to typed fields: a CardView plus five TextViews under a
 * LinearLayout root. Callers either inflate, which defers to bind, or call bind on an existing
 * root. bind checks each id in turn and builds the object only when all six views are present.
 * Otherwise it throws with the missing id's name.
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

public final class FiMaturityRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Name;

  /**
   * Typed as the androidx CardView, so the view with id card_view must be that class or a
   * subclass. Otherwise the assignment in bind fails with ClassCastException.
   */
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

  private FiMaturityRowBinding(@NonNull LinearLayout rootView, @NonNull TextView Name,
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
  public static FiMaturityRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiMaturityRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root itself; the parent is used only
    // for layout parameters.
    View root = inflater.inflate(R.layout.fi_maturity_row, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiMaturityRowBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    // A missing view breaks out with id still set to that view's id, so the error below reports
    // the first absent one in lookup order.
    missingId: {
      id = R.id.Name;
      TextView Name = rootView.findViewById(id);
      if (Name == null) {
        break missingId;
      }

      // Most ids here use underscores while the fields are camelCase. For example, cardView comes
      // from card_view and fdrNo from fdr_no, so search the layout for the underscored form.
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fdr_no;
      TextView fdrNo = rootView.findViewById(id);
      if (fdrNo == null) {
        break missingId;
      }

      id = R.id.maturity_date;
      TextView maturityDate = rootView.findViewById(id);
      if (maturityDate == null) {
        break missingId;
      }

      id = R.id.maturity_value;
      TextView maturityValue = rootView.findViewById(id);
      if (maturityValue == null) {
        break missingId;
      }

      id = R.id.scheme_name;
      TextView schemeName = rootView.findViewById(id);
      if (schemeName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind was given a tree whose root is not a
      // LinearLayout.
      return new FiMaturityRowBinding((LinearLayout) rootView, Name, cardView, fdrNo, maturityDate,
          maturityValue, schemeName);
    }
    // Resolves the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
