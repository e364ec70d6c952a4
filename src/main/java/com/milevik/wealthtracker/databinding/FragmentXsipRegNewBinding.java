/*
 * Binds the fragment_xsip_reg_new layout, whose root is a CoordinatorLayout, to six typed view
 * fields. The inflate overloads create the layout detached, optionally add it to a parent, and
 * call bind. bind resolves every id beneath the root and builds the binding only when all six are
 * present; otherwise it throws a NullPointerException naming the first missing id.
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

public final class FragmentXsipRegNewBinding implements ViewBinding {
  /**
   * The bound root itself, returned by getRoot as a CoordinatorLayout so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvXsipReg;

  @NonNull
  public final TextView txtAmountSort;

  @NonNull
  public final TextView txtNoDataFound;

  @NonNull
  public final TextView txtSchemeSort;

  @NonNull
  public final TextView txtStatusSort;

  /**
   * Private, so the non-null guarantee on each field rests on the checks in bind.
   */
  private FragmentXsipRegNewBinding(@NonNull CoordinatorLayout rootView, @NonNull EditText etSearch,
      @NonNull RecyclerView rvXsipReg, @NonNull TextView txtAmountSort,
      @NonNull TextView txtNoDataFound, @NonNull TextView txtSchemeSort,
      @NonNull TextView txtStatusSort) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvXsipReg = rvXsipReg;
    this.txtAmountSort = txtAmountSort;
    this.txtNoDataFound = txtNoDataFound;
    this.txtSchemeSort = txtSchemeSort;
    this.txtStatusSort = txtStatusSort;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXsipRegNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are made for the root until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXsipRegNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the inflater make layout params from
    // the parent while still returning the root, which bind casts to CoordinatorLayout.
    View root = inflater.inflate(R.layout.fragment_xsip_reg_new, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXsipRegNewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup stores its id before searching, so a break here carries the missing id down to
    // the throw below; lookups stop at the first view that is not found.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rvXsipReg;
      RecyclerView rvXsipReg = rootView.findViewById(id);
      if (rvXsipReg == null) {
        break missingId;
      }

      id = R.id.txtAmountSort;
      TextView txtAmountSort = rootView.findViewById(id);
      if (txtAmountSort == null) {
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

      id = R.id.txtStatusSort;
      TextView txtStatusSort = rootView.findViewById(id);
      if (txtStatusSort == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a CoordinatorLayout.
      return new FragmentXsipRegNewBinding((CoordinatorLayout) rootView, etSearch, rvXsipReg,
          txtAmountSort, txtNoDataFound, txtSchemeSort, txtStatusSort);
    }
    // For example, a layout missing txtStatusSort gives a message ending with its resource name in
    // package:id/txtStatusSort form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
