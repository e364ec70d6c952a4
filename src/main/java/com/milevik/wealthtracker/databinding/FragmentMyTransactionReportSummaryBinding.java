/*
 * Binds the five views of the fragment_my_transaction_report_summary layout to typed final fields.
 * Inflating goes through bind, which checks each id in order. bind throws on the first missing
 * view and otherwise returns a binding whose fields are never null. The root must be a
 * LinearLayout.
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

public final class FragmentMyTransactionReportSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dummyFilterCount;

  @NonNull
  public final LinearLayout dummyFilterLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final StickyListHeadersListView listview;

  @NonNull
  public final TextView txtNoData;

  /**
   * Private, so only bind creates instances, after confirming that every argument is present.
   */
  private FragmentMyTransactionReportSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dummyFilterCount, @NonNull LinearLayout dummyFilterLayout,
      @NonNull EditText etSearch, @NonNull StickyListHeadersListView listview,
      @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.dummyFilterCount = dummyFilterCount;
    this.dummyFilterLayout = dummyFilterLayout;
    this.etSearch = etSearch;
    this.listview = listview;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTransactionReportSummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTransactionReportSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the layout root comes back. A non-null parent only supplies
    // layout params; a null one leaves the root without them.
    View root = inflater.inflate(R.layout.fragment_my_transaction_report_summary, parent, false);
    // parent must be non-null here, since the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTransactionReportSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so if several views are missing, dummyFilterCount is the one named in the
      // exception.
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

      id = R.id.listview;
      StickyListHeadersListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = rootView.findViewById(id);
      if (txtNoData == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong type throws ClassCastException only after
      // all five lookups succeed.
      return new FragmentMyTransactionReportSummaryBinding((LinearLayout) rootView, dummyFilterCount,
          dummyFilterLayout, etSearch, listview, txtNoData);
    }
    // id holds the last id tried, which is the missing one; its full resource name completes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
