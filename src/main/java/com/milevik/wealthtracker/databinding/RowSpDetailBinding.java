/*
 * Binds the row_sp_detail layout, whose root is a CardView, and exposes twenty-one child views:
 * three plain View fields, three LinearLayouts and fifteen TextViews. inflate creates the view and
 * passes it to bind. bind looks up every id once, in field order, and either builds the binding or
 * throws a NullPointerException naming the first id it could not resolve. The root is returned by
 * getRoot and is not repeated in any public field.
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

public final class RowSpDetailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as plain View, so any widget under this id passes the lookup; only its presence is
   * checked.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout llChildItems;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView txtCostVal;

  @NonNull
  public final TextView txtCostValue;

  @NonNull
  public final TextView txtGainLoss;

  @NonNull
  public final TextView txtGainLossVal;

  @NonNull
  public final TextView txtInitial;

  @NonNull
  public final TextView txtIsin;

  @NonNull
  public final TextView txtMarketVal;

  @NonNull
  public final TextView txtMarketValue;

  @NonNull
  public final TextView txtMaturityDate;

  @NonNull
  public final TextView txtMaturityDateVal;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtValDate;

  @NonNull
  public final TextView txtValuationDate;

  @NonNull
  public final TextView txtXIRR;

  @NonNull
  public final TextView txtXIRRReturn;

  /**
   * Private and called only from bind once every lookup succeeded. Fifteen arguments are
   * TextViews, and fields such as txtCostVal and txtCostValue or txtValDate and txtValuationDate
   * differ only by a suffix. Arguments are matched by position, so swapping two of them compiles
   * and silently binds each field to the other's view.
   */
  private RowSpDetailBinding(@NonNull CardView rootView, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull LinearLayout llChildItems, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llParent, @NonNull TextView txtCostVal,
      @NonNull TextView txtCostValue, @NonNull TextView txtGainLoss,
      @NonNull TextView txtGainLossVal, @NonNull TextView txtInitial, @NonNull TextView txtIsin,
      @NonNull TextView txtMarketVal, @NonNull TextView txtMarketValue,
      @NonNull TextView txtMaturityDate, @NonNull TextView txtMaturityDateVal,
      @NonNull TextView txtName, @NonNull TextView txtValDate, @NonNull TextView txtValuationDate,
      @NonNull TextView txtXIRR, @NonNull TextView txtXIRRReturn) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.llChildItems = llChildItems;
    this.llMain = llMain;
    this.llParent = llParent;
    this.txtCostVal = txtCostVal;
    this.txtCostValue = txtCostValue;
    this.txtGainLoss = txtGainLoss;
    this.txtGainLossVal = txtGainLossVal;
    this.txtInitial = txtInitial;
    this.txtIsin = txtIsin;
    this.txtMarketVal = txtMarketVal;
    this.txtMarketValue = txtMarketValue;
    this.txtMaturityDate = txtMaturityDate;
    this.txtMaturityDateVal = txtMaturityDateVal;
    this.txtName = txtName;
    this.txtValDate = txtValDate;
    this.txtValuationDate = txtValuationDate;
    this.txtXIRR = txtXIRR;
    this.txtXIRRReturn = txtXIRRReturn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. When attachToParent is true, it must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.row_sp_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id before searching rootView and its descendants, so a break leaves id on
   * the view that was missing. For example, a layout lacking only txtIsin resolves the three
   * lines, three LinearLayouts and first five TextViews, then throws naming txtIsin without
   * checking the rest.
   */
  @NonNull
  public static RowSpDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view missing from the layout.
    int id;
    missingId: {
      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      // The ids mix snake case and camel case, while the fields use the camel-case form;
      // ll_child_items maps to llChildItems. Renaming an id in the layout means changing the
      // reference here.
      id = R.id.ll_child_items;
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

      id = R.id.txtCostVal;
      TextView txtCostVal = rootView.findViewById(id);
      if (txtCostVal == null) {
        break missingId;
      }

      id = R.id.txtCostValue;
      TextView txtCostValue = rootView.findViewById(id);
      if (txtCostValue == null) {
        break missingId;
      }

      id = R.id.txtGainLoss;
      TextView txtGainLoss = rootView.findViewById(id);
      if (txtGainLoss == null) {
        break missingId;
      }

      id = R.id.txtGainLossVal;
      TextView txtGainLossVal = rootView.findViewById(id);
      if (txtGainLossVal == null) {
        break missingId;
      }

      id = R.id.txtInitial;
      TextView txtInitial = rootView.findViewById(id);
      if (txtInitial == null) {
        break missingId;
      }

      id = R.id.txtIsin;
      TextView txtIsin = rootView.findViewById(id);
      if (txtIsin == null) {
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

      id = R.id.txtMaturityDate;
      TextView txtMaturityDate = rootView.findViewById(id);
      if (txtMaturityDate == null) {
        break missingId;
      }

      id = R.id.txtMaturityDateVal;
      TextView txtMaturityDateVal = rootView.findViewById(id);
      if (txtMaturityDateVal == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtValDate;
      TextView txtValDate = rootView.findViewById(id);
      if (txtValDate == null) {
        break missingId;
      }

      id = R.id.txtValuationDate;
      TextView txtValuationDate = rootView.findViewById(id);
      if (txtValuationDate == null) {
        break missingId;
      }

      id = R.id.txtXIRR;
      TextView txtXIRR = rootView.findViewById(id);
      if (txtXIRR == null) {
        break missingId;
      }

      // Last lookup; passing it means all twenty-one children exist under the root.
      id = R.id.txtXIRRReturn;
      TextView txtXIRRReturn = rootView.findViewById(id);
      if (txtXIRRReturn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView. The child fields keep
      // their own declared types.
      return new RowSpDetailBinding((CardView) rootView, line1, line2, line3, llChildItems, llMain,
          llParent, txtCostVal, txtCostValue, txtGainLoss, txtGainLossVal, txtInitial, txtIsin,
          txtMarketVal, txtMarketValue, txtMaturityDate, txtMaturityDateVal, txtName, txtValDate,
          txtValuationDate, txtXIRR, txtXIRRReturn);
    }
    // Reached only through a break, so id is the first missing one. getResourceName gives its full
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
