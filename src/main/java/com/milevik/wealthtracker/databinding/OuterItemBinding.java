/*
 * Binds the outer_item layout, a FrameLayout root holding a header FrameLayout, a header_alpha
 * view and an InnerRecyclerView, to typed fields. inflate creates the layout and passes its root
 * to bind. bind looks up header, header_alpha and recycler_view in that order and throws, naming
 * the first that is missing; otherwise it builds the binding.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;
import com.ramotion.garlandview.inner.InnerRecyclerView;

public final class OuterItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout header;

  /**
   * Fetched as plain View, so any class under header_alpha is accepted. header and recyclerView
   * are cast, and they fail with ClassCastException if the layout uses another class.
   */
  @NonNull
  public final View headerAlpha;

  @NonNull
  public final InnerRecyclerView recyclerView;

  private OuterItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout header,
      @NonNull View headerAlpha, @NonNull InnerRecyclerView recyclerView) {
    this.rootView = rootView;
    this.header = header;
    this.headerAlpha = headerAlpha;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OuterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OuterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attachToRoot to false keeps root as the inflated FrameLayout rather than parent,
    // which the root cast in bind relies on. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.outer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OuterItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.header;
      FrameLayout header = (FrameLayout) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_alpha;
      View headerAlpha = rootView.findViewById(id);
      if (headerAlpha == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      InnerRecyclerView recyclerView = (InnerRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new OuterItemBinding((FrameLayout) rootView, header, headerAlpha, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
