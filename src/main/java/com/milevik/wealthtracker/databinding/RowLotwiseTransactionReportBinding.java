/*
 * Binds the row_lotwise_transaction_report layout, whose root is a CardView, and fourteen required
 * TextViews beneath it. inflate builds the tree and hands it to bind. bind casts the root, then
 * resolves each TextView by id in a fixed order. It builds the binding only if none is missing;
 * otherwise it throws a NullPointerException that names the missing id.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class RowLotwiseTransactionReportBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not a descendant: bind assigns the root view itself here, so cardView and getRoot refer to one
   * CardView.
   */
  @NonNull
  public final CardView cardView;

  /**
   * ltGainLoss and txtLtGainLoss are bound to different ids and are separate views, as are
   * txtGainLoss and txtGainLossValue, and txtNav and txtNavValue.
   */
  @NonNull
  public final TextView ltGainLoss;

  @NonNull
  public final TextView txtCost;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtGainLoss;

  @NonNull
  public final TextView txtGainLossValue;

  @NonNull
  public final TextView txtLtGainLoss;

  @NonNull
  public final TextView txtMarket;

  @NonNull
  public final TextView txtMarketValue;

  @NonNull
  public final TextView txtNav;

  @NonNull
  public final TextView txtNavValue;

  @NonNull
  public final TextView txtPurchasePrice;

  @NonNull
  public final TextView txtQuant;

  @NonNull
  public final TextView txtQuantity;

  @NonNull
  public final TextView txtValueAtCost;

  private RowLotwiseTransactionReportBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull TextView ltGainLoss, @NonNull TextView txtCost,
      @NonNull TextView txtDate, @NonNull TextView txtGainLoss,
      @NonNull TextView txtGainLossValue, @NonNull TextView txtLtGainLoss,
      @NonNull TextView txtMarket, @NonNull TextView txtMarketValue, @NonNull TextView txtNav,
      @NonNull TextView txtNavValue, @NonNull TextView txtPurchasePrice,
      @NonNull TextView txtQuant, @NonNull TextView txtQuantity, @NonNull TextView txtValueAtCost) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ltGainLoss = ltGainLoss;
    this.txtCost = txtCost;
    this.txtDate = txtDate;
    this.txtGainLoss = txtGainLoss;
    this.txtGainLossValue = txtGainLossValue;
    this.txtLtGainLoss = txtLtGainLoss;
    this.txtMarket = txtMarket;
    this.txtMarketValue = txtMarketValue;
    this.txtNav = txtNav;
    this.txtNavValue = txtNavValue;
    this.txtPurchasePrice = txtPurchasePrice;
    this.txtQuant = txtQuant;
    this.txtQuantity = txtQuantity;
    this.txtValueAtCost = txtValueAtCost;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLotwiseTransactionReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row; with no parent, the inflater has nothing to derive the root's layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLotwiseTransactionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_lotwise_transaction_report, parent, false);
    // When attaching, parent must be non-null, since addView is called on it. Because inflation
    // used attachToRoot false, the view is added only here, once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLotwiseTransactionReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup. A layout whose root is not a CardView throws
      // ClassCastException immediately and never reaches the missing-id message.
      CardView cardView = (CardView) rootView;

      // From here, each id is stored before its lookup so that a null result leaves the block
      // carrying the offending id. If txtNav is the only missing view, the eight lookups before it
      // succeed, the block exits at the ninth, and the message ends with id/txtNav.
      id = R.id.ltGainLoss;
      TextView ltGainLoss = rootView.findViewById(id);
      if (ltGainLoss == null) {
        break missingId;
      }

      id = R.id.txtCost;
      TextView txtCost = rootView.findViewById(id);
      if (txtCost == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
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

      id = R.id.txtLtGainLoss;
      TextView txtLtGainLoss = rootView.findViewById(id);
      if (txtLtGainLoss == null) {
        break missingId;
      }

      id = R.id.txtMarket;
      TextView txtMarket = rootView.findViewById(id);
      if (txtMarket == null) {
        break missingId;
      }

      id = R.id.txtMarketValue;
      TextView txtMarketValue = rootView.findViewById(id);
      if (txtMarketValue == null) {
        break missingId;
      }

      id = R.id.txtNav;
      TextView txtNav = rootView.findViewById(id);
      if (txtNav == null) {
        break missingId;
      }

      id = R.id.txtNavValue;
      TextView txtNavValue = rootView.findViewById(id);
      if (txtNavValue == null) {
        break missingId;
      }

      id = R.id.txtPurchasePrice;
      TextView txtPurchasePrice = rootView.findViewById(id);
      if (txtPurchasePrice == null) {
        break missingId;
      }

      id = R.id.txtQuant;
      TextView txtQuant = rootView.findViewById(id);
      if (txtQuant == null) {
        break missingId;
      }

      id = R.id.txtQuantity;
      TextView txtQuantity = rootView.findViewById(id);
      if (txtQuantity == null) {
        break missingId;
      }

      id = R.id.txtValueAtCost;
      TextView txtValueAtCost = rootView.findViewById(id);
      if (txtValueAtCost == null) {
        break missingId;
      }

      // The root is cast a second time for the root field; it already passed the earlier cast, so
      // this one cannot fail.
      return new RowLotwiseTransactionReportBinding((CardView) rootView, cardView, ltGainLoss,
          txtCost, txtDate, txtGainLoss, txtGainLossValue, txtLtGainLoss, txtMarket, txtMarketValue,
          txtNav, txtNavValue, txtPurchasePrice, txtQuant, txtQuantity, txtValueAtCost);
    }
    // Only reached through a break, when id holds the id whose lookup returned null.
    // getResourceName turns it into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
