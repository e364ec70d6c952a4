/*
 * Turns the fragment_portfolio_report layout into a holder of typed view references. Either
 * inflate overload builds the view tree and passes its root to bind, which finds ten required
 * children by id in a fixed order and hands them, with the root, to the private constructor.
 * Callers then use the public final fields and getRoot. A layout lacking any of the ids makes bind
 * throw rather than return a partly filled holder.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class FragmentPortfolioReportBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to LinearLayout, so a root of another
   * type fails with ClassCastException before any holder exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clientCode;

  @NonNull
  public final TextView costValue;

  @NonNull
  public final TextView gainLoss;

  @NonNull
  public final TextView headFamily;

  @NonNull
  public final TextView linkedAccount;

  @NonNull
  public final RecyclerView listHorizontal;

  @NonNull
  public final TextView portfolioVal;

  @NonNull
  public final LinearLayout radioLayout;

  @NonNull
  public final RecyclerView rvPortfolioSnapshot;

  @NonNull
  public final TextView selectedName;

  private FragmentPortfolioReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clientCode, @NonNull TextView costValue, @NonNull TextView gainLoss,
      @NonNull TextView headFamily, @NonNull TextView linkedAccount,
      @NonNull RecyclerView listHorizontal, @NonNull TextView portfolioVal,
      @NonNull LinearLayout radioLayout, @NonNull RecyclerView rvPortfolioSnapshot,
      @NonNull TextView selectedName) {
    this.rootView = rootView;
    this.clientCode = clientCode;
    this.costValue = costValue;
    this.gainLoss = gainLoss;
    this.headFamily = headFamily;
    this.linkedAccount = linkedAccount;
    this.listHorizontal = listHorizontal;
    this.portfolioVal = portfolioVal;
    this.radioLayout = radioLayout;
    this.rvPortfolioSnapshot = rvPortfolioSnapshot;
    this.selectedName = selectedName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the inflated root gets
   * no layout params from any container.
   */
  @NonNull
  public static FragmentPortfolioReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortfolioReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. parent is passed only so the root's layout params are
    // built from it, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_portfolio_report, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPortfolioReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks out of this labeled block with id still holding the id just tried.
    // When all ten are found, the return inside ends the method and the code after the block never
    // runs.
    missingId: {
      id = R.id.clientCode;
      TextView clientCode = rootView.findViewById(id);
      if (clientCode == null) {
        break missingId;
      }

      id = R.id.costValue;
      TextView costValue = rootView.findViewById(id);
      if (costValue == null) {
        break missingId;
      }

      id = R.id.gainLoss;
      TextView gainLoss = rootView.findViewById(id);
      if (gainLoss == null) {
        break missingId;
      }

      id = R.id.headFamily;
      TextView headFamily = rootView.findViewById(id);
      if (headFamily == null) {
        break missingId;
      }

      id = R.id.linkedAccount;
      TextView linkedAccount = rootView.findViewById(id);
      if (linkedAccount == null) {
        break missingId;
      }

      id = R.id.list_horizontal;
      RecyclerView listHorizontal = rootView.findViewById(id);
      if (listHorizontal == null) {
        break missingId;
      }

      id = R.id.portfolioVal;
      TextView portfolioVal = rootView.findViewById(id);
      if (portfolioVal == null) {
        break missingId;
      }

      id = R.id.radioLayout;
      LinearLayout radioLayout = rootView.findViewById(id);
      if (radioLayout == null) {
        break missingId;
      }

      id = R.id.rvPortfolioSnapshot;
      RecyclerView rvPortfolioSnapshot = rootView.findViewById(id);
      if (rvPortfolioSnapshot == null) {
        break missingId;
      }

      id = R.id.selectedName;
      TextView selectedName = rootView.findViewById(id);
      if (selectedName == null) {
        break missingId;
      }

      return new FragmentPortfolioReportBinding((LinearLayout) rootView, clientCode, costValue,
          gainLoss, headFamily, linkedAccount, listHorizontal, portfolioVal, radioLayout,
          rvPortfolioSnapshot, selectedName);
    }
    // Example: if clientCode and costValue are found but gainLoss is not, id holds R.id.gainLoss
    // here. The resolved name, in package:type/entry form, ends in id/gainLoss and goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
