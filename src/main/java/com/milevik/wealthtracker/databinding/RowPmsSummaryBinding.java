/*
 * Gives typed handles to the card-rooted PMS summary row: three nested linear layouts and fourteen
 * text views. The inflate overloads delegate to bind, which resolves every id under the root in a
 * fixed order. It then either builds the binding or throws, naming the first id that was not
 * found. All public fields are final, so an instance stays tied to the view tree it was built
 * from.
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

public final class RowPmsSummaryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llChildItems;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView txtAbsoluteGainLoss;

  @NonNull
  public final TextView txtAccountNo;

  @NonNull
  public final TextView txtAmtInvested;

  @NonNull
  public final TextView txtAmtInvestedValue;

  @NonNull
  public final TextView txtGainLoss;

  @NonNull
  public final TextView txtGainLossValue;

  @NonNull
  public final TextView txtInitial;

  @NonNull
  public final TextView txtLine1;

  @NonNull
  public final TextView txtLine2;

  @NonNull
  public final TextView txtMarketVal;

  @NonNull
  public final TextView txtMarketValue;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtXIRR;

  @NonNull
  public final TextView txtXIRRReturn;

  /**
   * Arguments arrive in the order bind resolves them. Many share the type TextView, so swapping
   * two, such as txtMarketVal and txtMarketValue, would still compile but wire the wrong view.
   */
  private RowPmsSummaryBinding(@NonNull CardView rootView, @NonNull LinearLayout llChildItems,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llParent,
      @NonNull TextView txtAbsoluteGainLoss, @NonNull TextView txtAccountNo,
      @NonNull TextView txtAmtInvested, @NonNull TextView txtAmtInvestedValue,
      @NonNull TextView txtGainLoss, @NonNull TextView txtGainLossValue,
      @NonNull TextView txtInitial, @NonNull TextView txtLine1, @NonNull TextView txtLine2,
      @NonNull TextView txtMarketVal, @NonNull TextView txtMarketValue, @NonNull TextView txtName,
      @NonNull TextView txtXIRR, @NonNull TextView txtXIRRReturn) {
    this.rootView = rootView;
    this.llChildItems = llChildItems;
    this.llMain = llMain;
    this.llParent = llParent;
    this.txtAbsoluteGainLoss = txtAbsoluteGainLoss;
    this.txtAccountNo = txtAccountNo;
    this.txtAmtInvested = txtAmtInvested;
    this.txtAmtInvestedValue = txtAmtInvestedValue;
    this.txtGainLoss = txtGainLoss;
    this.txtGainLossValue = txtGainLossValue;
    this.txtInitial = txtInitial;
    this.txtLine1 = txtLine1;
    this.txtLine2 = txtLine2;
    this.txtMarketVal = txtMarketVal;
    this.txtMarketValue = txtMarketValue;
    this.txtName = txtName;
    this.txtXIRR = txtXIRR;
    this.txtXIRRReturn = txtXIRRReturn;
  }

  /**
   * Returns CardView rather than View, so callers can use card methods on the root without
   * casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPmsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and is not attached; the caller must
    // add it to a container.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it.
   * Inflating with false keeps root as the card itself, which bind needs in order to search it and
   * cast it to CardView.
   */
  @NonNull
  public static RowPmsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_pms_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPmsSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The resource id is ll_child_items although the field is llChildItems, so renaming the id
      // in the layout means changing this constant, not the field.
      id = R.id.ll_child_items;
      // findViewById searches the root and all its descendants and returns the first match, so a
      // duplicated id in the layout binds whichever view it meets first.
      LinearLayout llChildItems = rootView.findViewById(id);
      if (llChildItems == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llParent;
      LinearLayout llParent = rootView.findViewById(id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.txtAbsoluteGainLoss;
      TextView txtAbsoluteGainLoss = rootView.findViewById(id);
      if (txtAbsoluteGainLoss == null) {
        break missingId;
      }

      id = R.id.txtAccountNo;
      TextView txtAccountNo = rootView.findViewById(id);
      if (txtAccountNo == null) {
        break missingId;
      }

      id = R.id.txtAmtInvested;
      TextView txtAmtInvested = rootView.findViewById(id);
      if (txtAmtInvested == null) {
        break missingId;
      }

      id = R.id.txtAmtInvestedValue;
      TextView txtAmtInvestedValue = rootView.findViewById(id);
      if (txtAmtInvestedValue == null) {
        break missingId;
      }

      id = R.id.txtGainLoss;
      TextView txtGainLoss = rootView.findViewById(id);
      if (txtGainLoss == null) {
        break missingId;
      }

      id = R.id.txtGainLossValue;
      TextView txtGainLossValue = rootView.findViewById(id);
      if (txtGainLossValue == null) {
        break missingId;
      }

      id = R.id.txtInitial;
      TextView txtInitial = rootView.findViewById(id);
      if (txtInitial == null) {
        break missingId;
      }

      id = R.id.txtLine1;
      TextView txtLine1 = rootView.findViewById(id);
      if (txtLine1 == null) {
        break missingId;
      }

      id = R.id.txtLine2;
      TextView txtLine2 = rootView.findViewById(id);
      if (txtLine2 == null) {
        break missingId;
      }

      id = R.id.txtMarketVal;
      TextView txtMarketVal = rootView.findViewById(id);
      if (txtMarketVal == null) {
        break missingId;
      }

      id = R.id.txtMarketValue;
      TextView txtMarketValue = rootView.findViewById(id);
      if (txtMarketValue == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtXIRR;
      TextView txtXIRR = rootView.findViewById(id);
      if (txtXIRR == null) {
        break missingId;
      }

      id = R.id.txtXIRRReturn;
      TextView txtXIRRReturn = rootView.findViewById(id);
      if (txtXIRRReturn == null) {
        break missingId;
      }

      // The root is cast to CardView only after every lookup succeeds, so a root of another type
      // throws ClassCastException rather than the missing-view error.
      return new RowPmsSummaryBinding((CardView) rootView, llChildItems, llMain, llParent,
          txtAbsoluteGainLoss, txtAccountNo, txtAmtInvested, txtAmtInvestedValue, txtGainLoss,
          txtGainLossValue, txtInitial, txtLine1, txtLine2, txtMarketVal, txtMarketValue, txtName,
          txtXIRR, txtXIRRReturn);
    }
    // Example: if the layout lacks both txtLine2 and txtName, txtLine2 is checked first, so id
    // holds R.id.txtLine2 at the break and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
