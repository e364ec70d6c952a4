/*
 * Gives typed, non-null access to the six child views of the row_news layout, including an
 * ExpandableTextView and an ImageButton. inflate creates the row, optionally adds it to a parent,
 * and delegates to bind. bind checks each child id in turn and constructs the instance only when
 * all are found. Otherwise it throws NullPointerException carrying the missing id's resource name.
 * getRoot exposes the root as a LinearLayout.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.CustomView.ExpandableTextView;
import com.milevik.wealthtracker.R;

public final class RowNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton expandCollapse;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final TextView newsDT;

  /**
   * Declared as ExpandableTextView, so the layout's newsDesc view must be of that class. Any other
   * widget type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ExpandableTextView newsDesc;

  @NonNull
  public final TextView newsHeader;

  @NonNull
  public final TextView showMore;

  private RowNewsBinding(@NonNull LinearLayout rootView, @NonNull ImageButton expandCollapse,
      @NonNull TextView expandableText, @NonNull TextView newsDT,
      @NonNull ExpandableTextView newsDesc, @NonNull TextView newsHeader,
      @NonNull TextView showMore) {
    this.rootView = rootView;
    this.expandCollapse = expandCollapse;
    this.expandableText = expandableText;
    this.newsDT = newsDT;
    this.newsDesc = newsDesc;
    this.newsHeader = newsHeader;
    this.showMore = showMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached row; the caller is responsible for adding getRoot() to a container.
   */
  @NonNull
  public static RowNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach off even when attaching is requested. That way bind receives the row's
    // own root rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.row_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNewsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The first of the six ids that is absent ends the checks, and that id alone is reported.
    missingId: {
      id = R.id.expand_collapse;
      ImageButton expandCollapse = rootView.findViewById(id);
      if (expandCollapse == null) {
        break missingId;
      }

      id = R.id.expandable_text;
      TextView expandableText = rootView.findViewById(id);
      if (expandableText == null) {
        break missingId;
      }

      id = R.id.newsDT;
      TextView newsDT = rootView.findViewById(id);
      if (newsDT == null) {
        break missingId;
      }

      id = R.id.newsDesc;
      ExpandableTextView newsDesc = rootView.findViewById(id);
      if (newsDesc == null) {
        break missingId;
      }

      id = R.id.newsHeader;
      TextView newsHeader = rootView.findViewById(id);
      if (newsHeader == null) {
        break missingId;
      }

      id = R.id.showMore;
      TextView showMore = rootView.findViewById(id);
      if (showMore == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here. A layout whose root is another ViewGroup
      // passes every lookup and then fails with ClassCastException.
      return new RowNewsBinding((LinearLayout) rootView, expandCollapse, expandableText, newsDT,
          newsDesc, newsHeader, showMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
