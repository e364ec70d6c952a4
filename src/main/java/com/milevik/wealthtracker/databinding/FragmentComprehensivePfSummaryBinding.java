/*
 * Holds the views of the fragment_comprehensive_pf_summary layout: a filter-count label in its
 * container, a sticky-header list and a no-data label. The inflate overloads create the tree and
 * call bind. bind checks the four children before the private constructor keeps them in final
 * fields alongside the LinearLayout root.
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

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@SuppressWarnings("CanBeFinal")
public final class FragmentComprehensivePfSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dummyFilterCount;

  @NonNull
  public final LinearLayout dummyFilterLayout;

  @NonNull
  public final StickyListHeadersListView rvCompSummary;

  @NonNull
  public final TextView txtNoDataFound;

  private FragmentComprehensivePfSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dummyFilterCount, @NonNull LinearLayout dummyFilterLayout,
      @NonNull StickyListHeadersListView rvCompSummary, @NonNull TextView txtNoDataFound) {
    this.rootView = rootView;
    this.dummyFilterCount = dummyFilterCount;
    this.dummyFilterLayout = dummyFilterLayout;
    this.rvCompSummary = rvCompSummary;
    this.txtNoDataFound = txtNoDataFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComprehensivePfSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root's layout params are not
    // resolved against any container and the result stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComprehensivePfSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, not parent, so bind receives the right tree.
    View root = inflater.inflate(R.layout.fragment_comprehensive_pf_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComprehensivePfSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out on the first null lookup skips the constructor entirely, so no partly filled
    // binding can be returned; id still holds the failed ID for the message.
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

      id = R.id.rvCompSummary;
      StickyListHeadersListView rvCompSummary = rootView.findViewById(id);
      if (rvCompSummary == null) {
        break missingId;
      }

      id = R.id.txtNoDataFound;
      TextView txtNoDataFound = rootView.findViewById(id);
      if (txtNoDataFound == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentComprehensivePfSummaryBinding((LinearLayout) rootView, dummyFilterCount,
          dummyFilterLayout, rvCompSummary, txtNoDataFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
