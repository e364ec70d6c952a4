/*
 * Binds a row layout with a RelativeLayout root and keeps a divider view, a container and four
 * text views as fields. inflate builds the row and hands it to bind. bind resolves each child once
 * in field order, so later updates read fields instead of searching the tree, and it throws naming
 * the first child that is absent.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class ResaechNewsRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View lineBreak;

  @NonNull
  public final LinearLayout maincontainerReseachNews;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView reseachNewsDate;

  @NonNull
  public final TextView reseachNewsDescription;

  @NonNull
  public final TextView reseachNewsHeading;

  private ResaechNewsRowBinding(@NonNull RelativeLayout rootView, @NonNull View lineBreak,
      @NonNull LinearLayout maincontainerReseachNews, @NonNull TextView more,
      @NonNull TextView reseachNewsDate, @NonNull TextView reseachNewsDescription,
      @NonNull TextView reseachNewsHeading) {
    this.rootView = rootView;
    this.lineBreak = lineBreak;
    this.maincontainerReseachNews = maincontainerReseachNews;
    this.more = more;
    this.reseachNewsDate = reseachNewsDate;
    this.reseachNewsDescription = reseachNewsDescription;
    this.reseachNewsHeading = reseachNewsHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResaechNewsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResaechNewsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters. Attaching is left to addView below, which throws
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.resaech_news_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResaechNewsRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // id is updated before each search, so a break leaves it holding the missing view's id. For
    // example, if line_break, maincontainer_reseach_news and more exist but reseach_news_date does
    // not, the message names reseach_news_date and the remaining two are never searched.
    missingId: {
      id = R.id.line_break;
      // Unlike the other lookups, this one has no cast, so only a missing view can fail this step.
      View lineBreak = rootView.findViewById(id);
      if (lineBreak == null) {
        break missingId;
      }

      id = R.id.maincontainer_reseach_news;
      LinearLayout maincontainerReseachNews = (LinearLayout) rootView.findViewById(id);
      if (maincontainerReseachNews == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = (TextView) rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.reseach_news_date;
      TextView reseachNewsDate = (TextView) rootView.findViewById(id);
      if (reseachNewsDate == null) {
        break missingId;
      }

      id = R.id.reseach_news_description;
      TextView reseachNewsDescription = (TextView) rootView.findViewById(id);
      if (reseachNewsDescription == null) {
        break missingId;
      }

      id = R.id.reseach_news_heading;
      TextView reseachNewsHeading = (TextView) rootView.findViewById(id);
      if (reseachNewsHeading == null) {
        break missingId;
      }

      // The root is cast only after all six children are found, so a root that is not a
      // RelativeLayout fails here with ClassCastException.
      return new ResaechNewsRowBinding((RelativeLayout) rootView, lineBreak,
          maincontainerReseachNews, more, reseachNewsDate, reseachNewsDescription,
          reseachNewsHeading);
    }
    // Reached only through a break. getResourceName gives the id as package:type/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
