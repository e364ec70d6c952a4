/*
 * Binds the five children of a row_last_five_transactions layout, four text views and a separator
 * view, to final fields so a caller can fill one row without further lookups. inflate builds the
 * layout and passes its root to bind, which finds each child by id and throws with the name of the
 * first missing id.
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

public final class RowLastFiveTransactionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtProduct;

  @NonNull
  public final TextView txtSchemeName;

  /**
   * Declared as plain View, so any widget under the viewSeperator id satisfies bind.
   */
  @NonNull
  public final View viewSeperator;

  private RowLastFiveTransactionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtAmount, @NonNull TextView txtDate, @NonNull TextView txtProduct,
      @NonNull TextView txtSchemeName, @NonNull View viewSeperator) {
    this.rootView = rootView;
    this.txtAmount = txtAmount;
    this.txtDate = txtDate;
    this.txtProduct = txtProduct;
    this.txtSchemeName = txtSchemeName;
    this.viewSeperator = viewSeperator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLastFiveTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLastFiveTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the root view itself and a given parent only
    // shapes its layout params. Attaching happens below and needs a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.row_last_five_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its id before the lookup, so after a break the id variable names exactly the
   * view that was not found.
   */
  @NonNull
  public static RowLastFiveTransactionsBinding bind(@NonNull View rootView) {
    // Breaks out of the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.txtAmount;
      TextView txtAmount = rootView.findViewById(id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtProduct;
      TextView txtProduct = rootView.findViewById(id);
      if (txtProduct == null) {
        break missingId;
      }

      id = R.id.txtSchemeName;
      TextView txtSchemeName = rootView.findViewById(id);
      if (txtSchemeName == null) {
        break missingId;
      }

      id = R.id.viewSeperator;
      View viewSeperator = rootView.findViewById(id);
      if (viewSeperator == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout;
      // this can happen only after all five children were found.
      return new RowLastFiveTransactionsBinding((LinearLayout) rootView, txtAmount, txtDate,
          txtProduct, txtSchemeName, viewSeperator);
    }
    // Example: if viewSeperator is missing, id is R.id.viewSeperator, and the exception message
    // ends with its full package:id/viewSeperator name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
