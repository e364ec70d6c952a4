/*
 * Binds the card, expandable layout and four text views of one row_cms_bank_search item to final
 * fields. inflate builds the layout and delegates to bind, which looks up the six children by id
 * in declaration order and throws a NullPointerException naming the first absent id; otherwise it
 * wraps the root, which must be a LinearLayout, in a new binding.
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

public final class RowCmsBankSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewBranch;

  /**
   * Bound from the id expand_layout, the only field here whose name differs from its id.
   */
  @NonNull
  public final LinearLayout expandLayout;

  @NonNull
  public final TextView txtBranchCode;

  @NonNull
  public final TextView txtBranchLocation;

  @NonNull
  public final TextView txtBranchName;

  @NonNull
  public final TextView txtPincode;

  private RowCmsBankSearchBinding(@NonNull LinearLayout rootView, @NonNull CardView cardViewBranch,
      @NonNull LinearLayout expandLayout, @NonNull TextView txtBranchCode,
      @NonNull TextView txtBranchLocation, @NonNull TextView txtBranchName,
      @NonNull TextView txtPincode) {
    this.rootView = rootView;
    this.cardViewBranch = cardViewBranch;
    this.expandLayout = expandLayout;
    this.txtBranchCode = txtBranchCode;
    this.txtBranchLocation = txtBranchLocation;
    this.txtBranchName = txtBranchName;
    this.txtPincode = txtPincode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCmsBankSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCmsBankSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the step below, so it happens
    // only on request.
    View root = inflater.inflate(R.layout.row_cms_bank_search, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCmsBankSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Six lookups, each storing its id before the search; a miss breaks out with that id, e.g.
    // R.id.txtBranchName when the first four are present but the fifth is not.
    missingId: {
      id = R.id.cardViewBranch;
      CardView cardViewBranch = rootView.findViewById(id);
      if (cardViewBranch == null) {
        break missingId;
      }

      id = R.id.expand_layout;
      LinearLayout expandLayout = rootView.findViewById(id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.txtBranchCode;
      TextView txtBranchCode = rootView.findViewById(id);
      if (txtBranchCode == null) {
        break missingId;
      }

      id = R.id.txtBranchLocation;
      TextView txtBranchLocation = rootView.findViewById(id);
      if (txtBranchLocation == null) {
        break missingId;
      }

      id = R.id.txtBranchName;
      TextView txtBranchName = rootView.findViewById(id);
      if (txtBranchName == null) {
        break missingId;
      }

      id = R.id.txtPincode;
      TextView txtPincode = rootView.findViewById(id);
      if (txtPincode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout.
      return new RowCmsBankSearchBinding((LinearLayout) rootView, cardViewBranch, expandLayout,
          txtBranchCode, txtBranchLocation, txtBranchName, txtPincode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
