/*
 * Wraps one inflated row_inner_port_snapshot tree whose root is a LinearLayout, and exposes its
 * four TextViews as final fields. inflate creates the tree, adds it to the parent only on request,
 * and passes the root to bind. bind looks up each id in order and throws on the first one that is
 * missing.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class RowInnerPortSnapshotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView marketValue;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totPer;

  @NonNull
  public final TextView xirr;

  private RowInnerPortSnapshotBinding(@NonNull LinearLayout rootView,
      @NonNull TextView marketValue, @NonNull TextView title, @NonNull TextView totPer,
      @NonNull TextView xirr) {
    this.rootView = rootView;
    this.marketValue = marketValue;
    this.title = title;
    this.totPer = totPer;
    this.xirr = xirr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowInnerPortSnapshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInnerPortSnapshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned root is the row itself; the addView below does the
    // attaching when asked.
    View root = inflater.inflate(R.layout.row_inner_port_snapshot, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInnerPortSnapshotBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this block by break skips the remaining lookups and reaches the throw, so only the
    // first absent id is named.
    missingId: {
      id = R.id.marketValue;
      TextView marketValue = rootView.findViewById(id);
      if (marketValue == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.totPer;
      TextView totPer = rootView.findViewById(id);
      if (totPer == null) {
        break missingId;
      }

      id = R.id.xirr;
      TextView xirr = rootView.findViewById(id);
      if (xirr == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new RowInnerPortSnapshotBinding((LinearLayout) rootView, marketValue, title, totPer,
          xirr);
    }
    // id holds the id of the lookup that failed, e.g. R.id.totPer when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
