/*
 * Exposes the views of the fragment_scheme_listing4switch layout, whose root is a
 * CoordinatorLayout, as typed final fields. Both inflate overloads build the view tree from the
 * layout resource and pass it to bind. You can also call bind directly on a view that was inflated
 * elsewhere. bind looks up each required child by id and either returns a fully populated binding
 * or throws, naming the first id it could not find. Because the constructor is private and every
 * field is final, no field is null once a binding exists.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class FragmentSchemeListing4switchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView schemeListing;

  @NonNull
  public final EditText txtSearch;

  @NonNull
  public final ImageView viewA;

  private FragmentSchemeListing4switchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout container, @NonNull RelativeLayout headerLayout,
      @NonNull ImageView imgBack, @NonNull RecyclerView schemeListing,
      @NonNull EditText txtSearch, @NonNull ImageView viewA) {
    this.rootView = rootView;
    this.container = container;
    this.headerLayout = headerLayout;
    this.imgBack = imgBack;
    this.schemeListing = schemeListing;
    this.txtSearch = txtSearch;
    this.viewA = viewA;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchemeListing4switchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchemeListing4switchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is passed only so the root receives
    // layout params suited to it, and attaching happens by hand below. With attachToParent true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_scheme_listing4switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchemeListing4switchBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each lookup sets id before searching, so after a break, id still holds the first view that
    // was not found and the later lookups are skipped. For example, if txtSearch is absent, the
    // block exits after five lookups with id equal to R.id.txtSearch.
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.schemeListing;
      RecyclerView schemeListing = rootView.findViewById(id);
      if (schemeListing == null) {
        break missingId;
      }

      id = R.id.txtSearch;
      EditText txtSearch = rootView.findViewById(id);
      if (txtSearch == null) {
        break missingId;
      }

      id = R.id.viewA;
      ImageView viewA = rootView.findViewById(id);
      if (viewA == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the cast throws ClassCastException if
      // rootView is not a CoordinatorLayout.
      return new FragmentSchemeListing4switchBinding((CoordinatorLayout) rootView, container,
          headerLayout, imgBack, schemeListing, txtSearch, viewA);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
