/*
 * Binds the layout_other_amc_list layout, exposing its list view and search field as final fields.
 * Both inflate methods lead into bind, which searches the root for the two ids. If either is
 * absent, bind throws an error naming it; otherwise it builds the binding around the root cast to
 * LinearLayout.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class LayoutOtherAmcListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView amcListing;

  @NonNull
  public final EditText searchAMC;

  private LayoutOtherAmcListBinding(@NonNull LinearLayout rootView, @NonNull ListView amcListing,
      @NonNull EditText searchAMC) {
    this.rootView = rootView;
    this.amcListing = amcListing;
    this.searchAMC = searchAMC;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOtherAmcListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOtherAmcListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_other_amc_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOtherAmcListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // amcListing is checked before searchAMC, so when both are missing the error names
      // amcListing.
      id = R.id.amcListing;
      ListView amcListing = rootView.findViewById(id);
      if (amcListing == null) {
        break missingId;
      }

      id = R.id.searchAMC;
      EditText searchAMC = rootView.findViewById(id);
      if (searchAMC == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even though both lookups
      // succeeded.
      return new LayoutOtherAmcListBinding((LinearLayout) rootView, amcListing, searchAMC);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
