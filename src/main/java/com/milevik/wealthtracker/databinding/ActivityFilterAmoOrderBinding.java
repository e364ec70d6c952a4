/*
 * Binds the activity_filter_amo_order layout: two LinearLayouts and two TextViews under a
 * LinearLayout root. Inflating goes through bind, which looks up the layout_transaction_type,
 * layout_transaction_type_header, lbl_transaction_type and txt_transaction_type IDs in that order.
 * The snake_case IDs map to camelCase fields. A missing ID ends the lookups at once and raises a
 * NullPointerException carrying that resource name.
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

public final class ActivityFilterAmoOrderBinding implements ViewBinding {
  /**
   * The root type is fixed as LinearLayout by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTransactionType;

  @NonNull
  public final LinearLayout layoutTransactionTypeHeader;

  @NonNull
  public final TextView lblTransactionType;

  @NonNull
  public final TextView txtTransactionType;

  private ActivityFilterAmoOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTransactionType,
      @NonNull LinearLayout layoutTransactionTypeHeader, @NonNull TextView lblTransactionType,
      @NonNull TextView txtTransactionType) {
    this.rootView = rootView;
    this.layoutTransactionType = layoutTransactionType;
    this.layoutTransactionTypeHeader = layoutTransactionTypeHeader;
    this.lblTransactionType = lblTransactionType;
    this.txtTransactionType = txtTransactionType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterAmoOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterAmoOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters. The explicit addView attaches the
    // root when attachToParent is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_filter_amo_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterAmoOrderBinding bind(@NonNull View rootView) {
    // Updated before each findViewById, so it names the failing view when the labeled block is
    // exited by break.
    int id;
    missingId: {
      // Checks run top to bottom. If layout_transaction_type is missing, the remaining three IDs
      // are never searched and the error names layout_transaction_type.
      id = R.id.layout_transaction_type;
      LinearLayout layoutTransactionType = rootView.findViewById(id);
      if (layoutTransactionType == null) {
        break missingId;
      }

      id = R.id.layout_transaction_type_header;
      LinearLayout layoutTransactionTypeHeader = rootView.findViewById(id);
      if (layoutTransactionTypeHeader == null) {
        break missingId;
      }

      id = R.id.lbl_transaction_type;
      TextView lblTransactionType = rootView.findViewById(id);
      if (lblTransactionType == null) {
        break missingId;
      }

      id = R.id.txt_transaction_type;
      TextView txtTransactionType = rootView.findViewById(id);
      if (txtTransactionType == null) {
        break missingId;
      }

      // Reached only when all four lookups return a view, so the holder never contains null
      // fields.
      return new ActivityFilterAmoOrderBinding((LinearLayout) rootView, layoutTransactionType,
          layoutTransactionTypeHeader, lblTransactionType, txtTransactionType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
