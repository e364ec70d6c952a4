/*
 * Binds a toolbar layout with a LinearLayout root and keeps seven child views: a back button, a
 * filter container with its count text and image, a header layout, a title and a Toolbar. inflate
 * builds the tree and hands it to bind. bind checks the children in that order and stops at the
 * first one that is absent, throwing with that view's resource name.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class ReportToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final FrameLayout filter;

  @NonNull
  public final TextView filterCount;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final RelativeLayout relativeLayoutHeader;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private ReportToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backBtn,
      @NonNull FrameLayout filter, @NonNull TextView filterCount, @NonNull ImageView imgFilter,
      @NonNull RelativeLayout relativeLayoutHeader, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.filter = filter;
    this.filterCount = filterCount;
    this.imgFilter = imgFilter;
    this.relativeLayoutHeader = relativeLayoutHeader;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container supplies layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters here, and attaching is done by addView below. That
    // call throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.report_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // Each step stores its id before searching, so a break carries out the missing view's id. For
    // example, if backBtn, filter and filterCount exist but imgFilter does not, the message names
    // imgFilter and the last three views are never searched.
    missingId: {
      id = R.id.backBtn;
      ImageButton backBtn = (ImageButton) rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.filter;
      // Each result is cast to its field's type. A view with the right id but another class
      // therefore fails with ClassCastException rather than the missing-view message.
      FrameLayout filter = (FrameLayout) rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.filterCount;
      TextView filterCount = (TextView) rootView.findViewById(id);
      if (filterCount == null) {
        break missingId;
      }

      id = R.id.imgFilter;
      ImageView imgFilter = (ImageView) rootView.findViewById(id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.relativeLayoutHeader;
      RelativeLayout relativeLayoutHeader = (RelativeLayout) rootView.findViewById(id);
      if (relativeLayoutHeader == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast comes only after all seven children are found, so a non-LinearLayout root
      // fails here.
      return new ReportToolbarBinding((LinearLayout) rootView, backBtn, filter, filterCount,
          imgFilter, relativeLayoutHeader, title, toolbar);
    }
    // Reached only by a break. The id becomes a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
