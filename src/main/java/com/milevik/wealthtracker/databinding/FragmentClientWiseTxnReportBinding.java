/*
 * Gives typed access to the views of the fragment_client_wise_txn_report layout: a search field, a
 * sticky-header list, a no-data label and a filter-count label inside its own container. Both
 * inflate overloads build the view tree and pass its root to bind. bind finds each required child
 * by ID and hands the full set to the private constructor. The instance holds only final
 * references, so it stays tied to the one tree it was bound to.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@SuppressWarnings("CanBeFinal")
public final class FragmentClientWiseTxnReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dummyFilterCount;

  @NonNull
  public final LinearLayout dummyFilterLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final StickyListHeadersListView txnhodingListview;

  @NonNull
  public final TextView txtNoData;

  private FragmentClientWiseTxnReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dummyFilterCount, @NonNull LinearLayout dummyFilterLayout,
      @NonNull EditText etSearch, @NonNull StickyListHeadersListView txnhodingListview,
      @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.dummyFilterCount = dummyFilterCount;
    this.dummyFilterLayout = dummyFilterLayout;
    this.etSearch = etSearch;
    this.txnhodingListview = txnhodingListview;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientWiseTxnReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive the root's layout params from,
    // and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientWiseTxnReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the call return the inflated root rather than the parent, which
    // bind needs; attachToParent true therefore requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_client_wise_txn_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientWiseTxnReportBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so a null result breaks out with id naming that
    // view; the first missing child in this order is the one reported.
    missingId: {
      id = R.id.dummyFilterCount;
      TextView dummyFilterCount = rootView.findViewById(id);
      if (dummyFilterCount == null) {
        break missingId;
      }

      id = R.id.dummyFilterLayout;
      LinearLayout dummyFilterLayout = rootView.findViewById(id);
      if (dummyFilterLayout == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.txnhoding_listview;
      StickyListHeadersListView txnhodingListview = rootView.findViewById(id);
      if (txnhodingListview == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = rootView.findViewById(id);
      if (txtNoData == null) {
        break missingId;
      }

      // Binding a tree whose root is not a LinearLayout fails at this cast with a
      // ClassCastException.
      return new FragmentClientWiseTxnReportBinding((LinearLayout) rootView, dummyFilterCount,
          dummyFilterLayout, etSearch, txnhodingListview, txtNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
