/*
 * Holds direct references to a RecyclerView and a TextView from the fragment_lotwise_data layout.
 * bind checks both ids under the given root and returns a binding only when both resolve. inflate
 * just creates the tree and delegates to bind.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class FragmentLotwiseDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLotwisePortfolio;

  @NonNull
  public final TextView txtNotFound;

  private FragmentLotwiseDataBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLotwisePortfolio, @NonNull TextView txtNotFound) {
    this.rootView = rootView;
    this.rvLotwisePortfolio = rvLotwisePortfolio;
    this.txtNotFound = txtNotFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLotwiseDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: the root gets no parent-derived layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLotwiseDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lotwise_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLotwiseDataBinding bind(@NonNull View rootView) {
    int id;
    // The shared id variable records which lookup failed. For a tree holding rvLotwisePortfolio
    // but no txtNotFound, id ends as R.id.txtNotFound and that name appears in the message.
    missingId: {
      id = R.id.rvLotwisePortfolio;
      RecyclerView rvLotwisePortfolio = rootView.findViewById(id);
      if (rvLotwisePortfolio == null) {
        break missingId;
      }

      id = R.id.txtNotFound;
      TextView txtNotFound = rootView.findViewById(id);
      if (txtNotFound == null) {
        break missingId;
      }

      return new FragmentLotwiseDataBinding((LinearLayout) rootView, rvLotwisePortfolio,
          txtNotFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException to signal that a non-null view field could not be filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
