/*
 * Binds the fragment_comprehensive_pf layout, whose root is a CoordinatorLayout, to typed fields:
 * a search field, a RecyclerView and four text views. Inflating goes through either inflate
 * overload, and both end in bind. bind looks up the six children in a fixed order and builds the
 * instance only if none is missing.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

@SuppressWarnings("CanBeFinal")
public final class FragmentComprehensivePfBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvComprehensivePF;

  @NonNull
  public final TextView txtCAGRSort;

  @NonNull
  public final TextView txtMarketValueSort;

  @NonNull
  public final TextView txtNoDataFound;

  @NonNull
  public final TextView txtSchemeSort;

  private FragmentComprehensivePfBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText etSearch, @NonNull RecyclerView rvComprehensivePF,
      @NonNull TextView txtCAGRSort, @NonNull TextView txtMarketValueSort,
      @NonNull TextView txtNoDataFound, @NonNull TextView txtSchemeSort) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvComprehensivePF = rvComprehensivePF;
    this.txtCAGRSort = txtCAGRSort;
    this.txtMarketValueSort = txtMarketValueSort;
    this.txtNoDataFound = txtNoDataFound;
    this.txtSchemeSort = txtSchemeSort;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComprehensivePfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComprehensivePfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the new root itself, which bind requires; the optional
    // addView afterwards assumes parent is non-null.
    View root = inflater.inflate(R.layout.fragment_comprehensive_pf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComprehensivePfBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup and read only after a break, so the exception below
    // names the first child, in this sequence, that findViewById could not find.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rvComprehensivePF;
      RecyclerView rvComprehensivePF = rootView.findViewById(id);
      if (rvComprehensivePF == null) {
        break missingId;
      }

      id = R.id.txtCAGRSort;
      TextView txtCAGRSort = rootView.findViewById(id);
      if (txtCAGRSort == null) {
        break missingId;
      }

      id = R.id.txtMarketValueSort;
      TextView txtMarketValueSort = rootView.findViewById(id);
      if (txtMarketValueSort == null) {
        break missingId;
      }

      id = R.id.txtNoDataFound;
      TextView txtNoDataFound = rootView.findViewById(id);
      if (txtNoDataFound == null) {
        break missingId;
      }

      id = R.id.txtSchemeSort;
      TextView txtSchemeSort = rootView.findViewById(id);
      if (txtSchemeSort == null) {
        break missingId;
      }

      // Constructing the binding casts the root to CoordinatorLayout; a tree with a different root
      // type makes this throw ClassCastException rather than the missing-view error.
      return new FragmentComprehensivePfBinding((CoordinatorLayout) rootView, etSearch,
          rvComprehensivePF, txtCAGRSort, txtMarketValueSort, txtNoDataFound, txtSchemeSort);
    }
    // getResourceName turns the numeric ID into its resource name, so the failure message
    // identifies the layout element rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
