/*
 * Binds the views of the fragment_fdclientview_registration_report layout to five typed fields.
 * The inflate overloads build the layout and pass its root to bind. bind finds each required child
 * by id, in a fixed order, and either builds the binding or throws naming the first id it could
 * not find.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Instances come only from bind; the fields are final and always non-null once it returns.
 */
public final class FragmentFdclientviewRegistrationReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dummyFilterCount;

  @NonNull
  public final LinearLayout dummyFilterLayout;

  @NonNull
  public final TextView nodata;

  @NonNull
  public final StickyListHeadersListView recyclerView;

  @NonNull
  public final EditText search;

  /**
   * Only stores the references that bind has already checked.
   */
  private FragmentFdclientviewRegistrationReportBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dummyFilterCount, @NonNull LinearLayout dummyFilterLayout,
      @NonNull TextView nodata, @NonNull StickyListHeadersListView recyclerView,
      @NonNull EditText search) {
    this.rootView = rootView;
    this.dummyFilterCount = dummyFilterCount;
    this.dummyFilterLayout = dummyFilterLayout;
    this.nodata = nodata;
    this.recyclerView = recyclerView;
    this.search = search;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attaching.
   */
  @NonNull
  public static FragmentFdclientviewRegistrationReportBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFdclientviewRegistrationReportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; if attachToParent is true, parent must be non-null, since
    // addView is called on it before binding.
    View root = inflater.inflate(R.layout.fragment_fdclientview_registration_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout and must contain every required id somewhere in its tree.
   */
  @NonNull
  public static FragmentFdclientviewRegistrationReportBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the current lookup, so after a break it names the view that is
    // missing.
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

      id = R.id.nodata;
      TextView nodata = rootView.findViewById(id);
      if (nodata == null) {
        break missingId;
      }

      // The id is recycler_view, but the view found there is a StickyListHeadersListView.
      id = R.id.recycler_view;
      StickyListHeadersListView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a FrameLayout.
      return new FragmentFdclientviewRegistrationReportBinding((FrameLayout) rootView,
          dummyFilterCount, dummyFilterLayout, nodata, recyclerView, search);
    }
    // Turns the missing id into its full resource name, for example ending in id/search if that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
