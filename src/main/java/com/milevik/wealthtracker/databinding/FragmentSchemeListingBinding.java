/*
 * Wraps the fragment_scheme_listing layout, rooted at a LinearLayout, in an object that holds its
 * six required child views as typed final fields. inflate creates the tree from the layout
 * resource and delegates to bind. bind resolves each id under the given root in a fixed order, so
 * the outcome is all-or-nothing: either a binding with every field set, or an exception naming the
 * first id that returned null.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class FragmentSchemeListingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final RecyclerView schemeListing;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final EditText txtSearch;

  private FragmentSchemeListingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull RecyclerView schemeListing,
      @NonNull LinearLayout searchLayout, @NonNull EditText txtSearch) {
    this.rootView = rootView;
    this.container = container;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.schemeListing = schemeListing;
    this.searchLayout = searchLayout;
    this.txtSearch = txtSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchemeListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchemeListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below so it happens at most once. Passing parent here
    // still lets the inflater build layout params of the parent's type.
    View root = inflater.inflate(R.layout.fragment_scheme_listing, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchemeListingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The labelled block gives every failed lookup one shared exit: break jumps straight to the
    // error path with id left at the id that returned null. findViewById checks rootView itself
    // and descendants at any depth, so how deeply a view is nested does not matter.
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = rootView.findViewById(id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.schemeListing;
      RecyclerView schemeListing = rootView.findViewById(id);
      if (schemeListing == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.txtSearch;
      EditText txtSearch = rootView.findViewById(id);
      if (txtSearch == null) {
        break missingId;
      }

      // Views are passed in the constructor's parameter order. rootView must be a LinearLayout or
      // the cast throws ClassCastException.
      return new FragmentSchemeListingBinding((LinearLayout) rootView, container, leftIcon,
          rightIcon, schemeListing, searchLayout, txtSearch);
    }
    // The message reads "Missing required view with ID: " followed by the package-qualified
    // resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
