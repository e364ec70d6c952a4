/*
 * Holds typed references to the widgets of the fragment_transactions_dash layout, whose root is a
 * LinearLayout. Either inflate overload inflates that layout and hands its root to bind, and bind
 * can also be called on a hierarchy inflated elsewhere. bind searches for each required child by
 * id, in the same order as the constructor's parameters, and creates the instance only after all
 * of them are found. A missing child stops the search and raises an exception naming its id, so an
 * incomplete layout fails at binding time rather than later, when a field is used.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class FragmentTransactionsDashBinding implements ViewBinding {
  /**
   * The LinearLayout root passed to bind and returned by getRoot. The separately named
   * nestedScrollView field below is a child found by id, not this root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ImageView, LinearLayout and TextView fields come in matching sets that share a suffix:
   * Bonds, EquityTrading, FD, IPO, LAS, MF, MLD, PMS and SecDebt each have one view of each type.
   * Adding or removing a suffix means editing the field, the constructor parameter, its assignment
   * and its lookup in bind together.
   */
  @NonNull
  public final ImageView ivBonds;

  @NonNull
  public final ImageView ivEquityTrading;

  @NonNull
  public final ImageView ivFD;

  @NonNull
  public final ImageView ivIPO;

  @NonNull
  public final ImageView ivLAS;

  @NonNull
  public final ImageView ivMF;

  @NonNull
  public final ImageView ivMLD;

  @NonNull
  public final ImageView ivPMS;

  @NonNull
  public final ImageView ivSecDebt;

  @NonNull
  public final LinearLayout llBonds;

  @NonNull
  public final LinearLayout llEquityTrading;

  @NonNull
  public final LinearLayout llFD;

  @NonNull
  public final LinearLayout llIPO;

  @NonNull
  public final LinearLayout llLAS;

  /**
   * llLast5Transactions, llTransactions, txtInProgress, txtLast5Transactions, txtTotal and
   * rvTop5Transaction belong to none of those sets, but they are bound the same way as the rest.
   */
  @NonNull
  public final LinearLayout llLast5Transactions;

  @NonNull
  public final LinearLayout llMF;

  @NonNull
  public final LinearLayout llMLD;

  @NonNull
  public final LinearLayout llPMS;

  @NonNull
  public final LinearLayout llSecDebt;

  @NonNull
  public final LinearLayout llTransactions;

  /**
   * A NestedScrollView found by id inside the LinearLayout root; its name matches its id, not a
   * role as root.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Only the RecyclerView reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvTop5Transaction;

  @NonNull
  public final TextView txtBonds;

  @NonNull
  public final TextView txtEquityTrading;

  @NonNull
  public final TextView txtFD;

  @NonNull
  public final TextView txtIPO;

  @NonNull
  public final TextView txtInProgress;

  @NonNull
  public final TextView txtLAS;

  @NonNull
  public final TextView txtLast5Transactions;

  @NonNull
  public final TextView txtMF;

  @NonNull
  public final TextView txtMLD;

  @NonNull
  public final TextView txtPMS;

  @NonNull
  public final TextView txtSecDebt;

  @NonNull
  public final TextView txtTotal;

  /**
   * Private so that only bind creates instances. The parameter order must match the argument list
   * in bind exactly: many parameters share a type, so a swap would still compile while binding the
   * wrong views.
   */
  private FragmentTransactionsDashBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBonds,
      @NonNull ImageView ivEquityTrading, @NonNull ImageView ivFD, @NonNull ImageView ivIPO,
      @NonNull ImageView ivLAS, @NonNull ImageView ivMF, @NonNull ImageView ivMLD,
      @NonNull ImageView ivPMS, @NonNull ImageView ivSecDebt, @NonNull LinearLayout llBonds,
      @NonNull LinearLayout llEquityTrading, @NonNull LinearLayout llFD, @NonNull LinearLayout llIPO,
      @NonNull LinearLayout llLAS, @NonNull LinearLayout llLast5Transactions,
      @NonNull LinearLayout llMF, @NonNull LinearLayout llMLD, @NonNull LinearLayout llPMS,
      @NonNull LinearLayout llSecDebt, @NonNull LinearLayout llTransactions,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvTop5Transaction,
      @NonNull TextView txtBonds, @NonNull TextView txtEquityTrading, @NonNull TextView txtFD,
      @NonNull TextView txtIPO, @NonNull TextView txtInProgress, @NonNull TextView txtLAS,
      @NonNull TextView txtLast5Transactions, @NonNull TextView txtMF, @NonNull TextView txtMLD,
      @NonNull TextView txtPMS, @NonNull TextView txtSecDebt, @NonNull TextView txtTotal) {
    this.rootView = rootView;
    this.ivBonds = ivBonds;
    this.ivEquityTrading = ivEquityTrading;
    this.ivFD = ivFD;
    this.ivIPO = ivIPO;
    this.ivLAS = ivLAS;
    this.ivMF = ivMF;
    this.ivMLD = ivMLD;
    this.ivPMS = ivPMS;
    this.ivSecDebt = ivSecDebt;
    this.llBonds = llBonds;
    this.llEquityTrading = llEquityTrading;
    this.llFD = llFD;
    this.llIPO = llIPO;
    this.llLAS = llLAS;
    this.llLast5Transactions = llLast5Transactions;
    this.llMF = llMF;
    this.llMLD = llMLD;
    this.llPMS = llPMS;
    this.llSecDebt = llSecDebt;
    this.llTransactions = llTransactions;
    this.nestedScrollView = nestedScrollView;
    this.rvTop5Transaction = rvTop5Transaction;
    this.txtBonds = txtBonds;
    this.txtEquityTrading = txtEquityTrading;
    this.txtFD = txtFD;
    this.txtIPO = txtIPO;
    this.txtInProgress = txtInProgress;
    this.txtLAS = txtLAS;
    this.txtLast5Transactions = txtLast5Transactions;
    this.txtMF = txtMF;
    this.txtMLD = txtMLD;
    this.txtPMS = txtPMS;
    this.txtSecDebt = txtSecDebt;
    this.txtTotal = txtTotal;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into layout params
   * until it is added to a container.
   */
  @NonNull
  public static FragmentTransactionsDashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionsDashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root rather than the parent.
    // The parent is still passed so the root gets layout params suited to it, and attaching
    // happens by hand below.
    View root = inflater.inflate(R.layout.fragment_transactions_dash, parent, false);
    // Callers passing true must also pass a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view that contains the required ids; findViewById checks the view itself and then
   * its descendants.
   */
  @NonNull
  public static FragmentTransactionsDashBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every null result breaks out to the error path, skipping the remaining
    // lookups and the constructor, while id keeps the value of the failed lookup.
    missingId: {
      // Example: if ivBonds through ivSecDebt are found but llBonds is missing, id is R.id.llBonds
      // when the break runs, and the exception names llBonds even if later views are also absent.
      id = R.id.ivBonds;
      ImageView ivBonds = (ImageView) rootView.findViewById(id);
      if (ivBonds == null) {
        break missingId;
      }

      id = R.id.ivEquityTrading;
      ImageView ivEquityTrading = (ImageView) rootView.findViewById(id);
      if (ivEquityTrading == null) {
        break missingId;
      }

      id = R.id.ivFD;
      ImageView ivFD = (ImageView) rootView.findViewById(id);
      if (ivFD == null) {
        break missingId;
      }

      id = R.id.ivIPO;
      ImageView ivIPO = (ImageView) rootView.findViewById(id);
      if (ivIPO == null) {
        break missingId;
      }

      id = R.id.ivLAS;
      ImageView ivLAS = (ImageView) rootView.findViewById(id);
      if (ivLAS == null) {
        break missingId;
      }

      id = R.id.ivMF;
      ImageView ivMF = (ImageView) rootView.findViewById(id);
      if (ivMF == null) {
        break missingId;
      }

      id = R.id.ivMLD;
      ImageView ivMLD = (ImageView) rootView.findViewById(id);
      if (ivMLD == null) {
        break missingId;
      }

      id = R.id.ivPMS;
      ImageView ivPMS = (ImageView) rootView.findViewById(id);
      if (ivPMS == null) {
        break missingId;
      }

      id = R.id.ivSecDebt;
      ImageView ivSecDebt = (ImageView) rootView.findViewById(id);
      if (ivSecDebt == null) {
        break missingId;
      }

      id = R.id.llBonds;
      LinearLayout llBonds = (LinearLayout) rootView.findViewById(id);
      if (llBonds == null) {
        break missingId;
      }

      id = R.id.llEquityTrading;
      LinearLayout llEquityTrading = (LinearLayout) rootView.findViewById(id);
      if (llEquityTrading == null) {
        break missingId;
      }

      id = R.id.llFD;
      LinearLayout llFD = (LinearLayout) rootView.findViewById(id);
      if (llFD == null) {
        break missingId;
      }

      id = R.id.llIPO;
      LinearLayout llIPO = (LinearLayout) rootView.findViewById(id);
      if (llIPO == null) {
        break missingId;
      }

      id = R.id.llLAS;
      LinearLayout llLAS = (LinearLayout) rootView.findViewById(id);
      if (llLAS == null) {
        break missingId;
      }

      id = R.id.llLast5Transactions;
      LinearLayout llLast5Transactions = (LinearLayout) rootView.findViewById(id);
      if (llLast5Transactions == null) {
        break missingId;
      }

      id = R.id.llMF;
      LinearLayout llMF = (LinearLayout) rootView.findViewById(id);
      if (llMF == null) {
        break missingId;
      }

      id = R.id.llMLD;
      LinearLayout llMLD = (LinearLayout) rootView.findViewById(id);
      if (llMLD == null) {
        break missingId;
      }

      id = R.id.llPMS;
      LinearLayout llPMS = (LinearLayout) rootView.findViewById(id);
      if (llPMS == null) {
        break missingId;
      }

      id = R.id.llSecDebt;
      LinearLayout llSecDebt = (LinearLayout) rootView.findViewById(id);
      if (llSecDebt == null) {
        break missingId;
      }

      id = R.id.llTransactions;
      LinearLayout llTransactions = (LinearLayout) rootView.findViewById(id);
      if (llTransactions == null) {
        break missingId;
      }

      // The cast assumes the view with this id is a NestedScrollView; a view of another type
      // throws ClassCastException rather than the missing-view error.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvTop5Transaction;
      RecyclerView rvTop5Transaction = (RecyclerView) rootView.findViewById(id);
      if (rvTop5Transaction == null) {
        break missingId;
      }

      id = R.id.txtBonds;
      TextView txtBonds = (TextView) rootView.findViewById(id);
      if (txtBonds == null) {
        break missingId;
      }

      id = R.id.txtEquityTrading;
      TextView txtEquityTrading = (TextView) rootView.findViewById(id);
      if (txtEquityTrading == null) {
        break missingId;
      }

      id = R.id.txtFD;
      TextView txtFD = (TextView) rootView.findViewById(id);
      if (txtFD == null) {
        break missingId;
      }

      id = R.id.txtIPO;
      TextView txtIPO = (TextView) rootView.findViewById(id);
      if (txtIPO == null) {
        break missingId;
      }

      id = R.id.txtInProgress;
      TextView txtInProgress = (TextView) rootView.findViewById(id);
      if (txtInProgress == null) {
        break missingId;
      }

      id = R.id.txtLAS;
      TextView txtLAS = (TextView) rootView.findViewById(id);
      if (txtLAS == null) {
        break missingId;
      }

      id = R.id.txtLast5Transactions;
      TextView txtLast5Transactions = (TextView) rootView.findViewById(id);
      if (txtLast5Transactions == null) {
        break missingId;
      }

      id = R.id.txtMF;
      TextView txtMF = (TextView) rootView.findViewById(id);
      if (txtMF == null) {
        break missingId;
      }

      id = R.id.txtMLD;
      TextView txtMLD = (TextView) rootView.findViewById(id);
      if (txtMLD == null) {
        break missingId;
      }

      id = R.id.txtPMS;
      TextView txtPMS = (TextView) rootView.findViewById(id);
      if (txtPMS == null) {
        break missingId;
      }

      id = R.id.txtSecDebt;
      TextView txtSecDebt = (TextView) rootView.findViewById(id);
      if (txtSecDebt == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      TextView txtTotal = (TextView) rootView.findViewById(id);
      if (txtTotal == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The root is cast to LinearLayout last, so a
      // root of another type throws ClassCastException only once all children exist.
      return new FragmentTransactionsDashBinding((LinearLayout) rootView, ivBonds, ivEquityTrading,
          ivFD, ivIPO, ivLAS, ivMF, ivMLD, ivPMS, ivSecDebt, llBonds, llEquityTrading, llFD, llIPO,
          llLAS, llLast5Transactions, llMF, llMLD, llPMS, llSecDebt, llTransactions,
          nestedScrollView, rvTop5Transaction, txtBonds, txtEquityTrading, txtFD, txtIPO,
          txtInProgress, txtLAS, txtLast5Transactions, txtMF, txtMLD, txtPMS, txtSecDebt, txtTotal);
    }
    // getResourceName converts the numeric id into its package:type/entry form, so the message
    // shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null return, keeping the @NonNull promise of bind for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
