/*
 * Holds typed references to the nine child views of fdholding_cell_title_layout under a
 * LinearLayout root. inflate builds the tree, optionally adds it to a parent, and passes it to
 * bind. bind looks up each child by id in a fixed order. It either constructs the binding with all
 * nine or throws, naming the first id not found. Every field is final and is set once by the
 * private constructor.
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

public final class FdholdingCellTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appNo;

  @NonNull
  public final TextView fdrNo;

  @NonNull
  public final TextView investAmt;

  @NonNull
  public final LinearLayout layoutClientName;

  @NonNull
  public final TextView maturityDate;

  @NonNull
  public final LinearLayout renewLayout;

  @NonNull
  public final TextView schemeName;

  @NonNull
  public final TextView transDate;

  @NonNull
  public final TextView txtRenew;

  private FdholdingCellTitleLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView appNo,
      @NonNull TextView fdrNo, @NonNull TextView investAmt, @NonNull LinearLayout layoutClientName,
      @NonNull TextView maturityDate, @NonNull LinearLayout renewLayout,
      @NonNull TextView schemeName, @NonNull TextView transDate, @NonNull TextView txtRenew) {
    this.rootView = rootView;
    this.appNo = appNo;
    this.fdrNo = fdrNo;
    this.investAmt = investAmt;
    this.layoutClientName = layoutClientName;
    this.maturityDate = maturityDate;
    this.renewLayout = renewLayout;
    this.schemeName = schemeName;
    this.transDate = transDate;
    this.txtRenew = txtRenew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns exactly the view that bind received, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static FdholdingCellTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the result is detached and its root layout attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FdholdingCellTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root that bind expects, not
    // the parent.
    View root = inflater.inflate(R.layout.fdholding_cell_title_layout, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any existing tree whose root is a LinearLayout and contains all nine ids.
   */
  @NonNull
  public static FdholdingCellTitleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    // The first null lookup breaks out here with id holding that view's id. The lookup order
    // decides which id the error names when several are missing.
    missingId: {
      id = R.id.appNo;
      // findViewById also matches rootView itself and any descendant, taking the first view with
      // the id.
      TextView appNo = rootView.findViewById(id);
      if (appNo == null) {
        break missingId;
      }

      id = R.id.fdrNo;
      TextView fdrNo = rootView.findViewById(id);
      if (fdrNo == null) {
        break missingId;
      }

      id = R.id.investAmt;
      TextView investAmt = rootView.findViewById(id);
      if (investAmt == null) {
        break missingId;
      }

      id = R.id.layout_client_name;
      LinearLayout layoutClientName = rootView.findViewById(id);
      if (layoutClientName == null) {
        break missingId;
      }

      id = R.id.maturityDate;
      TextView maturityDate = rootView.findViewById(id);
      if (maturityDate == null) {
        break missingId;
      }

      id = R.id.renewLayout;
      LinearLayout renewLayout = rootView.findViewById(id);
      if (renewLayout == null) {
        break missingId;
      }

      id = R.id.schemeName;
      TextView schemeName = rootView.findViewById(id);
      if (schemeName == null) {
        break missingId;
      }

      id = R.id.transDate;
      TextView transDate = rootView.findViewById(id);
      if (transDate == null) {
        break missingId;
      }

      id = R.id.txtRenew;
      TextView txtRenew = rootView.findViewById(id);
      if (txtRenew == null) {
        break missingId;
      }

      // Even after every child was found, the cast throws ClassCastException if the root given to
      // bind is not a LinearLayout.
      return new FdholdingCellTitleLayoutBinding((LinearLayout) rootView, appNo, fdrNo, investAmt,
          layoutClientName, maturityDate, renewLayout, schemeName, transDate, txtRenew);
    }
    // Turns the stored id into its resource name so the message names the view rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
