/*
 * Wraps the row_f_n_o layout, a LinearLayout root with seventeen required descendants: three
 * LinearLayouts and fourteen TextViews, each exposed as a final public field. Both inflate methods
 * end in bind, and bind also accepts a view the caller has already inflated. bind looks up every
 * child in a fixed order inside a labeled block. The first null lookup leaves the block with its
 * id still recorded, and an exception names that id. Only a complete set of lookups reaches the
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

public final class RowFNOBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns the same LinearLayout that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChildItems;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView txtAbsGainLoss;

  @NonNull
  public final TextView txtGainLoss;

  @NonNull
  public final TextView txtInitial;

  @NonNull
  public final TextView txtMarket;

  @NonNull
  public final TextView txtMarketPrice;

  @NonNull
  public final TextView txtMarketVal;

  /**
   * txtMarketVal and txtMarketValue are bound from different resource ids, so they are two
   * separate views. The same holds for txtQuantity and txtQunt.
   */
  @NonNull
  public final TextView txtMarketValue;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtQuantity;

  @NonNull
  public final TextView txtQunt;

  @NonNull
  public final TextView txtTrade;

  @NonNull
  public final TextView txtTradePrice;

  @NonNull
  public final TextView txtValueAtTrade;

  @NonNull
  public final TextView txtValueAtTradePrice;

  /**
   * Fourteen parameters are TextViews, so the compiler cannot catch arguments passed in the wrong
   * order. Keep the call in bind aligned with this parameter list.
   */
  private RowFNOBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llChildItems,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llParent,
      @NonNull TextView txtAbsGainLoss, @NonNull TextView txtGainLoss, @NonNull TextView txtInitial,
      @NonNull TextView txtMarket, @NonNull TextView txtMarketPrice,
      @NonNull TextView txtMarketVal, @NonNull TextView txtMarketValue, @NonNull TextView txtName,
      @NonNull TextView txtQuantity, @NonNull TextView txtQunt, @NonNull TextView txtTrade,
      @NonNull TextView txtTradePrice, @NonNull TextView txtValueAtTrade,
      @NonNull TextView txtValueAtTradePrice) {
    this.rootView = rootView;
    this.llChildItems = llChildItems;
    this.llMain = llMain;
    this.llParent = llParent;
    this.txtAbsGainLoss = txtAbsGainLoss;
    this.txtGainLoss = txtGainLoss;
    this.txtInitial = txtInitial;
    this.txtMarket = txtMarket;
    this.txtMarketPrice = txtMarketPrice;
    this.txtMarketVal = txtMarketVal;
    this.txtMarketValue = txtMarketValue;
    this.txtName = txtName;
    this.txtQuantity = txtQuantity;
    this.txtQunt = txtQunt;
    this.txtTrade = txtTrade;
    this.txtTradePrice = txtTradePrice;
    this.txtValueAtTrade = txtValueAtTrade;
    this.txtValueAtTradePrice = txtValueAtTradePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFNOBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFNOBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only to build layout params because attachToRoot is false. Adding the view is
    // left to the check below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.row_f_n_o, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFNOBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // The label lets any of the seventeen checks leave the block in one step. Falling out of the
    // block means some lookup failed, because the successful path returns inside it.
    missingId: {
      // The resource id ll_child_items is stored in llChildItems. Each lookup searches from the
      // root, and if an id is repeated, the first match is taken.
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

      id = R.id.txtAbsGainLoss;
      // findViewById returns the declared type by cast. An id attached to a view that is not a
      // TextView throws ClassCastException at this assignment instead of taking the missing-view
      // path.
      TextView txtAbsGainLoss = rootView.findViewById(id);
      if (txtAbsGainLoss == null) {
        break missingId;
      }

      id = R.id.txtGainLoss;
      TextView txtGainLoss = rootView.findViewById(id);
      if (txtGainLoss == null) {
        break missingId;
      }

      id = R.id.txtInitial;
      TextView txtInitial = rootView.findViewById(id);
      if (txtInitial == null) {
        break missingId;
      }

      id = R.id.txtMarket;
      TextView txtMarket = rootView.findViewById(id);
      if (txtMarket == null) {
        break missingId;
      }

      id = R.id.txtMarketPrice;
      TextView txtMarketPrice = rootView.findViewById(id);
      if (txtMarketPrice == null) {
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

      id = R.id.txtQuantity;
      TextView txtQuantity = rootView.findViewById(id);
      if (txtQuantity == null) {
        break missingId;
      }

      id = R.id.txtQunt;
      TextView txtQunt = rootView.findViewById(id);
      if (txtQunt == null) {
        break missingId;
      }

      id = R.id.txtTrade;
      TextView txtTrade = rootView.findViewById(id);
      if (txtTrade == null) {
        break missingId;
      }

      id = R.id.txtTradePrice;
      TextView txtTradePrice = rootView.findViewById(id);
      if (txtTradePrice == null) {
        break missingId;
      }

      id = R.id.txtValueAtTrade;
      TextView txtValueAtTrade = rootView.findViewById(id);
      if (txtValueAtTrade == null) {
        break missingId;
      }

      id = R.id.txtValueAtTradePrice;
      TextView txtValueAtTradePrice = rootView.findViewById(id);
      if (txtValueAtTradePrice == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed. A root that is not a LinearLayout
      // therefore fails here, not with the missing-view message.
      return new RowFNOBinding((LinearLayout) rootView, llChildItems, llMain, llParent,
          txtAbsGainLoss, txtGainLoss, txtInitial, txtMarket, txtMarketPrice, txtMarketVal,
          txtMarketValue, txtName, txtQuantity, txtQunt, txtTrade, txtTradePrice, txtValueAtTrade,
          txtValueAtTradePrice);
    }
    // If txtName and txtQunt are both absent, the message names txtName, because its check comes
    // earlier. The message gives the full resource name, in the form package:id/txtName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
