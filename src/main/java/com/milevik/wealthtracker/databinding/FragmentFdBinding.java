/*
 * Binds the fragment_fd layout, whose root is a FrameLayout, to a single RecyclerView field found
 * by ID. inflate builds the tree and bind does the lookup.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class FragmentFdBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout's top element must be a FrameLayout or a
   * ClassCastException is thrown.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recycleFDList;

  private FragmentFdBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recycleFDList) {
    this.rootView = rootView;
    this.recycleFDList = recycleFDList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the new root. Attaching is done by hand and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_fd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, id at the throw below can only be recycleFDList's ID.
    missingId: {
      id = R.id.recycleFDList;
      RecyclerView recycleFDList = rootView.findViewById(id);
      if (recycleFDList == null) {
        break missingId;
      }

      return new FragmentFdBinding((FrameLayout) rootView, recycleFDList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
