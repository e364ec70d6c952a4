/*
 * Binds the six child views of fiholding_cell_title_layout, five TextViews and one LinearLayout,
 * under a LinearLayout root. inflate creates the tree, optionally attaches it, then calls bind.
 * bind looks up the children in a fixed order and either passes them all to the private
 * constructor or throws naming the first id that is missing. Fields are final and stay tied to the
 * bound tree.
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

public final class FiholdingCellTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fdrNo;

  @NonNull
  public final TextView invDate;

  @NonNull
  public final TextView investAmt;

  @NonNull
  public final LinearLayout layoutClientName;

  @NonNull
  public final TextView maturityDate;

  @NonNull
  public final TextView schemeName;

  private FiholdingCellTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fdrNo, @NonNull TextView invDate, @NonNull TextView investAmt,
      @NonNull LinearLayout layoutClientName, @NonNull TextView maturityDate,
      @NonNull TextView schemeName) {
    this.rootView = rootView;
    this.fdrNo = fdrNo;
    this.invDate = invDate;
    this.investAmt = investAmt;
    this.layoutClientName = layoutClientName;
    this.maturityDate = maturityDate;
    this.schemeName = schemeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static FiholdingCellTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated tree is detached and its root layout attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiholdingCellTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the new root for bind; any attaching happens only
    // in the step below.
    View root = inflater.inflate(R.layout.fiholding_cell_title_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiholdingCellTitleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    // Each null result breaks here with id left on the view that was missing. With fdrNo and
    // schemeName both absent, the message names fdrNo, the first one checked.
    missingId: {
      id = R.id.fdrNo;
      TextView fdrNo = rootView.findViewById(id);
      if (fdrNo == null) {
        break missingId;
      }

      id = R.id.invDate;
      TextView invDate = rootView.findViewById(id);
      if (invDate == null) {
        break missingId;
      }

      id = R.id.investAmt;
      TextView investAmt = rootView.findViewById(id);
      if (investAmt == null) {
        break missingId;
      }

      // This field reads the underscored id layout_client_name, while the other ids here match
      // their field names exactly.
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

      id = R.id.schemeName;
      TextView schemeName = rootView.findViewById(id);
      if (schemeName == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the missing-view error when the root is not a
      // LinearLayout.
      return new FiholdingCellTitleLayoutBinding((LinearLayout) rootView, fdrNo, invDate, investAmt,
          layoutClientName, maturityDate, schemeName);
    }
    // Maps the stored id to its resource name so the exception message can name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
