/*
 * Binds the row_trans_summary_products layout to its root LinearLayout, which is also exposed as
 * llMF, and to four TextViews. inflate creates the tree with LayoutInflater and passes it to bind.
 * bind looks up each TextView by id in a fixed order and builds the holder only when all four are
 * found. A missing view ends in a NullPointerException naming its id, and a root of any other
 * class fails the LinearLayout cast.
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

public final class RowTransSummaryProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMF;

  @NonNull
  public final TextView txtMF;

  @NonNull
  public final TextView txtMFAmount;

  @NonNull
  public final TextView txtMFCount;

  @NonNull
  public final TextView txtMFSubType;

  private RowTransSummaryProductsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMF, @NonNull TextView txtMF, @NonNull TextView txtMFAmount,
      @NonNull TextView txtMFCount, @NonNull TextView txtMFSubType) {
    this.rootView = rootView;
    this.llMF = llMF;
    this.txtMF = txtMF;
    this.txtMFAmount = txtMFAmount;
    this.txtMFCount = txtMFCount;
    this.txtMFSubType = txtMFSubType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTransSummaryProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTransSummaryProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_trans_summary_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTransSummaryProductsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast, not looked up, so llMF and rootView are the same object.
      LinearLayout llMF = (LinearLayout) rootView;

      id = R.id.txtMF;
      TextView txtMF = rootView.findViewById(id);
      if (txtMF == null) {
        break missingId;
      }

      id = R.id.txtMFAmount;
      TextView txtMFAmount = rootView.findViewById(id);
      if (txtMFAmount == null) {
        break missingId;
      }

      id = R.id.txtMFCount;
      TextView txtMFCount = rootView.findViewById(id);
      if (txtMFCount == null) {
        break missingId;
      }

      id = R.id.txtMFSubType;
      TextView txtMFSubType = rootView.findViewById(id);
      if (txtMFSubType == null) {
        break missingId;
      }

      return new RowTransSummaryProductsBinding((LinearLayout) rootView, llMF, txtMF, txtMFAmount,
          txtMFCount, txtMFSubType);
    }
    // id still holds the id of the lookup that failed. For example, if txtMF is found but
    // txtMFAmount is not, the message names txtMFAmount's resource, and txtMFCount and
    // txtMFSubType are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
