/*
 * Binds the totals row of the row_comprehensive_portfolio_summary layout to final fields. inflate
 * builds the layout and passes it to bind. bind looks up llMain and eight text views by id and
 * reuses the root as relativeLayout1. It then either throws a NullPointerException naming the
 * first missing id or returns a binding whose fields are all non-null.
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

public final class RowComprehensivePortfolioSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Despite its name, this is the root LinearLayout itself, set in bind without a lookup, so it is
   * the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout relativeLayout1;

  @NonNull
  public final TextView txtCAGR;

  @NonNull
  public final TextView txtCostOfBalanceHoldings;

  @NonNull
  public final TextView txtCurrentMarketValue;

  @NonNull
  public final TextView txtDividentPayout;

  @NonNull
  public final TextView txtRealisedGainLoss;

  @NonNull
  public final TextView txtTotalAmountInvested;

  @NonNull
  public final TextView txtTotalProfit;

  @NonNull
  public final TextView txtUnrealisedGainLoss;

  /**
   * Called only from bind, once every lookup has returned a view.
   */
  private RowComprehensivePortfolioSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMain, @NonNull LinearLayout relativeLayout1,
      @NonNull TextView txtCAGR, @NonNull TextView txtCostOfBalanceHoldings,
      @NonNull TextView txtCurrentMarketValue, @NonNull TextView txtDividentPayout,
      @NonNull TextView txtRealisedGainLoss, @NonNull TextView txtTotalAmountInvested,
      @NonNull TextView txtTotalProfit, @NonNull TextView txtUnrealisedGainLoss) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.relativeLayout1 = relativeLayout1;
    this.txtCAGR = txtCAGR;
    this.txtCostOfBalanceHoldings = txtCostOfBalanceHoldings;
    this.txtCurrentMarketValue = txtCurrentMarketValue;
    this.txtDividentPayout = txtDividentPayout;
    this.txtRealisedGainLoss = txtRealisedGainLoss;
    this.txtTotalAmountInvested = txtTotalAmountInvested;
    this.txtTotalProfit = txtTotalProfit;
    this.txtUnrealisedGainLoss = txtUnrealisedGainLoss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no container layout params.
   */
  @NonNull
  public static RowComprehensivePortfolioSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowComprehensivePortfolioSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that match that
    // parent; the optional attach follows.
    View root = inflater.inflate(R.layout.row_comprehensive_portfolio_summary, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowComprehensivePortfolioSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookup order decides which id is reported: if llMain and txtCAGR are both absent, the error
    // names llMain, because it is checked first.
    missingId: {
      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      // The root is used directly, so id is not changed here and this step cannot trigger the
      // missing-view error; a root that is not a LinearLayout throws ClassCastException.
      LinearLayout relativeLayout1 = (LinearLayout) rootView;

      id = R.id.txtCAGR;
      TextView txtCAGR = rootView.findViewById(id);
      if (txtCAGR == null) {
        break missingId;
      }

      id = R.id.txtCostOfBalanceHoldings;
      TextView txtCostOfBalanceHoldings = rootView.findViewById(id);
      if (txtCostOfBalanceHoldings == null) {
        break missingId;
      }

      id = R.id.txtCurrentMarketValue;
      TextView txtCurrentMarketValue = rootView.findViewById(id);
      if (txtCurrentMarketValue == null) {
        break missingId;
      }

      id = R.id.txtDividentPayout;
      TextView txtDividentPayout = rootView.findViewById(id);
      if (txtDividentPayout == null) {
        break missingId;
      }

      id = R.id.txtRealisedGainLoss;
      TextView txtRealisedGainLoss = rootView.findViewById(id);
      if (txtRealisedGainLoss == null) {
        break missingId;
      }

      id = R.id.txtTotalAmountInvested;
      TextView txtTotalAmountInvested = rootView.findViewById(id);
      if (txtTotalAmountInvested == null) {
        break missingId;
      }

      id = R.id.txtTotalProfit;
      TextView txtTotalProfit = rootView.findViewById(id);
      if (txtTotalProfit == null) {
        break missingId;
      }

      id = R.id.txtUnrealisedGainLoss;
      TextView txtUnrealisedGainLoss = rootView.findViewById(id);
      if (txtUnrealisedGainLoss == null) {
        break missingId;
      }

      return new RowComprehensivePortfolioSummaryBinding((LinearLayout) rootView, llMain,
          relativeLayout1, txtCAGR, txtCostOfBalanceHoldings, txtCurrentMarketValue,
          txtDividentPayout, txtRealisedGainLoss, txtTotalAmountInvested, txtTotalProfit,
          txtUnrealisedGainLoss);
    }
    // Reached only by a break; id still holds the last id tried, which is the one not found, and
    // getResourceName turns it into a readable package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
