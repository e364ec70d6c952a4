/*
 * Binds the mandate_cell_title_layout view tree to typed fields, following the same steps as the
 * other layout wrappers. An inflate overload builds the tree and optionally attaches it to a
 * parent, then calls bind. bind resolves ten children by id in a fixed order and returns a binding
 * only when all of them exist. If one is absent, it throws a NullPointerException naming that id.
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

public final class MandateCellTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView clientCode;

  @NonNull
  public final TextView createdDate;

  @NonNull
  public final LinearLayout layoutClientName;

  @NonNull
  public final TextView mandateId;

  /**
   * Stored untyped, so no cast can fail for this element.
   */
  @NonNull
  public final View seperatorType;

  @NonNull
  public final TextView status;

  @NonNull
  public final VerticalTextView txnType;

  @NonNull
  public final TextView unitLbl;

  @NonNull
  public final TextView unitsAmount;

  private MandateCellTitleLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView bankName,
      @NonNull TextView clientCode, @NonNull TextView createdDate,
      @NonNull LinearLayout layoutClientName, @NonNull TextView mandateId,
      @NonNull View seperatorType, @NonNull TextView status, @NonNull VerticalTextView txnType,
      @NonNull TextView unitLbl, @NonNull TextView unitsAmount) {
    this.rootView = rootView;
    this.bankName = bankName;
    this.clientCode = clientCode;
    this.createdDate = createdDate;
    this.layoutClientName = layoutClientName;
    this.mandateId = mandateId;
    this.seperatorType = seperatorType;
    this.status = status;
    this.txnType = txnType;
    this.unitLbl = unitLbl;
    this.unitsAmount = unitsAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MandateCellTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MandateCellTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below when attachToParent is true,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.mandate_cell_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MandateCellTitleLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // id always holds the most recent lookup, which is what the error path after the block
      // reports.
      id = R.id.bank_name;
      TextView bankName = (TextView) rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.clientCode;
      TextView clientCode = (TextView) rootView.findViewById(id);
      if (clientCode == null) {
        break missingId;
      }

      id = R.id.created_date;
      TextView createdDate = (TextView) rootView.findViewById(id);
      if (createdDate == null) {
        break missingId;
      }

      id = R.id.layout_client_name;
      LinearLayout layoutClientName = (LinearLayout) rootView.findViewById(id);
      if (layoutClientName == null) {
        break missingId;
      }

      id = R.id.mandate_id;
      TextView mandateId = (TextView) rootView.findViewById(id);
      if (mandateId == null) {
        break missingId;
      }

      id = R.id.seperator_type;
      View seperatorType = rootView.findViewById(id);
      if (seperatorType == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = (TextView) rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.txnType;
      // The cast requires the layout to declare this element as VerticalTextView or a subclass of
      // it. A plain TextView here would throw ClassCastException instead of the missing-view
      // error.
      VerticalTextView txnType = (VerticalTextView) rootView.findViewById(id);
      if (txnType == null) {
        break missingId;
      }

      id = R.id.unitLbl;
      TextView unitLbl = (TextView) rootView.findViewById(id);
      if (unitLbl == null) {
        break missingId;
      }

      id = R.id.units_amount;
      TextView unitsAmount = (TextView) rootView.findViewById(id);
      if (unitsAmount == null) {
        break missingId;
      }

      // Only reached when no lookup broke out. The root itself must be a LinearLayout, or this
      // cast throws.
      return new MandateCellTitleLayoutBinding((LinearLayout) rootView, bankName, clientCode,
          createdDate, layoutClientName, mandateId, seperatorType, status, txnType, unitLbl,
          unitsAmount);
    }
    // Resolves the numeric id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
