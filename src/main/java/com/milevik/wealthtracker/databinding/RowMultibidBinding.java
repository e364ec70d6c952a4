/*
 * Wraps a row layout whose root is a LinearLayout, keeping direct references to its RecyclerView,
 * its title TextView and an inner LinearLayout so callers skip repeated lookups. Either inflate
 * overload builds the view tree from row_multibid and hands it to bind, which finds each child by
 * ID and stops at the first one that is absent.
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

public final class RowMultibidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view: bind takes it from the root itself rather than by an ID lookup.
   */
  @NonNull
  public final LinearLayout relativeLayout1;

  @NonNull
  public final RecyclerView rvClientData;

  @NonNull
  public final TextView txtIPOName;

  @NonNull
  public final LinearLayout wholeCompanyLayout;

  private RowMultibidBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout relativeLayout1, @NonNull RecyclerView rvClientData,
      @NonNull TextView txtIPOName, @NonNull LinearLayout wholeCompanyLayout) {
    this.rootView = rootView;
    this.relativeLayout1 = relativeLayout1;
    this.rvClientData = rvClientData;
    this.txtIPOName = txtIPOName;
    this.wholeCompanyLayout = wholeCompanyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMultibidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMultibidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand lets the parent supply layout params during
    // inflation, while attaching stays under the caller's flag.
    View root = inflater.inflate(R.layout.row_multibid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMultibidBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-ID error.
      LinearLayout relativeLayout1 = (LinearLayout) rootView;

      id = R.id.rvClientData;
      RecyclerView rvClientData = rootView.findViewById(id);
      if (rvClientData == null) {
        break missingId;
      }

      id = R.id.txtIPOName;
      TextView txtIPOName = rootView.findViewById(id);
      if (txtIPOName == null) {
        break missingId;
      }

      id = R.id.whole_company_layout;
      LinearLayout wholeCompanyLayout = rootView.findViewById(id);
      if (wholeCompanyLayout == null) {
        break missingId;
      }

      return new RowMultibidBinding((LinearLayout) rootView, relativeLayout1, rvClientData,
          txtIPOName, wholeCompanyLayout);
    }
    // id still holds the last ID tried, so the message names the first view not found; for
    // example, if rvClientData resolves but txtIPOName does not, the message names txtIPOName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
