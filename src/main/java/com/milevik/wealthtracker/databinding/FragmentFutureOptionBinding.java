/*
 * Binds the future-option fragment layout: its root LinearLayout, a back ImageView, a header
 * LinearLayout, a StickyListHeadersListView and a not-found TextView. inflate creates the layout
 * detached, optionally attaches it, and hands the root to bind. bind resolves the four children by
 * ID and throws, naming the first missing one. Fields are final and set once in the private
 * constructor.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class FragmentFutureOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final StickyListHeadersListView lstOrderView;

  @NonNull
  public final TextView txtNotFound;

  private FragmentFutureOptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llHeader, @NonNull StickyListHeadersListView lstOrderView,
      @NonNull TextView txtNotFound) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llHeader = llHeader;
    this.lstOrderView = lstOrderView;
    this.txtNotFound = txtNotFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFutureOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFutureOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_future_option, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFutureOptionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivBack, llHeader, lstOrderView, txtNotFound. The first null stops
    // the scan, so only that ID is reported even if later ones are also missing.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = (LinearLayout) rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.lstOrderView;
      // The cast requires the view under lstOrderView to be a StickyListHeadersListView; any other
      // view type there fails with ClassCastException rather than the missing-ID message.
      StickyListHeadersListView lstOrderView = (StickyListHeadersListView) rootView.findViewById(id);
      if (lstOrderView == null) {
        break missingId;
      }

      id = R.id.txtNotFound;
      TextView txtNotFound = (TextView) rootView.findViewById(id);
      if (txtNotFound == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child was found.
      return new FragmentFutureOptionBinding((LinearLayout) rootView, ivBack, llHeader,
          lstOrderView, txtNotFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
