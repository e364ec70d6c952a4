/*
 * Binds the order cell title layout: a client-name container, scheme and amount labels, a
 * separator, a VerticalTextView for the transaction type and a unit label. Inflation leads to
 * bind, which finds the six children by ID and throws, naming the first one missing. The resulting
 * object keeps the LinearLayout root for getRoot.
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
import com.milevik.wealthtracker.investpal.CustomView.VerticalTextView;

public final class AmoCellTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutClientName;

  @NonNull
  public final TextView schemeName;

  /**
   * Plain View type, so any element carrying the seperator_type ID is accepted.
   */
  @NonNull
  public final View seperatorType;

  @NonNull
  public final TextView transactionAmount;

  /**
   * Uses the app's own VerticalTextView class; the layout element with this ID must be that class
   * or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final VerticalTextView transactionType;

  @NonNull
  public final TextView unitLbl;

  private AmoCellTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutClientName, @NonNull TextView schemeName,
      @NonNull View seperatorType, @NonNull TextView transactionAmount,
      @NonNull VerticalTextView transactionType, @NonNull TextView unitLbl) {
    this.rootView = rootView;
    this.layoutClientName = layoutClientName;
    this.schemeName = schemeName;
    this.seperatorType = seperatorType;
    this.transactionAmount = transactionAmount;
    this.transactionType = transactionType;
    this.unitLbl = unitLbl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmoCellTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmoCellTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters at this step; addView below attaches the
    // root, and attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.amo_cell_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmoCellTitleLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Before each search id takes that view's ID, so a break leaves the missing ID in place for
    // the message; the lookup order sets which ID is named when several are absent.
    missingId: {
      id = R.id.layout_client_name;
      LinearLayout layoutClientName = rootView.findViewById(id);
      if (layoutClientName == null) {
        break missingId;
      }

      id = R.id.scheme_name;
      TextView schemeName = rootView.findViewById(id);
      if (schemeName == null) {
        break missingId;
      }

      id = R.id.seperator_type;
      View seperatorType = rootView.findViewById(id);
      if (seperatorType == null) {
        break missingId;
      }

      id = R.id.transaction_amount;
      TextView transactionAmount = rootView.findViewById(id);
      if (transactionAmount == null) {
        break missingId;
      }

      id = R.id.transaction_type;
      VerticalTextView transactionType = rootView.findViewById(id);
      if (transactionType == null) {
        break missingId;
      }

      id = R.id.unitLbl;
      TextView unitLbl = rootView.findViewById(id);
      if (unitLbl == null) {
        break missingId;
      }

      // The root cast is applied only after all six lookups pass, so a root that is not a
      // LinearLayout fails here.
      return new AmoCellTitleLayoutBinding((LinearLayout) rootView, layoutClientName, schemeName,
          seperatorType, transactionAmount, transactionType, unitLbl);
    }
    // getResourceName gives the readable package:type/entry name of the missing ID, which is
    // appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
