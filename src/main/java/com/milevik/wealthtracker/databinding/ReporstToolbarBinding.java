/*
 * Binds a toolbar layout with a ConstraintLayout root and keeps its back button, header container,
 * image and title as fields. inflate builds the tree and passes it to bind. bind finds each child
 * by id once, in field order, and either builds the binding or throws naming the first view it
 * could not find.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class ReporstToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imgBack;

  @NonNull
  public final LinearLayout reportToolbarHeader;

  @NonNull
  public final ImageView reportsToolIvFamily;

  @NonNull
  public final TextView title;

  private ReporstToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton imgBack,
      @NonNull LinearLayout reportToolbarHeader, @NonNull ImageView reportsToolIvFamily,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.reportToolbarHeader = reportToolbarHeader;
    this.reportsToolIvFamily = reportsToolIvFamily;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReporstToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReporstToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so that attaching is left to the addView below. With
    // attachToParent true and a null parent, that call throws NullPointerException.
    View root = inflater.inflate(R.layout.reporst_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReporstToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // id is reassigned before every lookup, so on break it holds the missing view's id. If imgBack
    // and reportToolbarHeader exist but reports_tool_ivFamily does not, the message names
    // reports_tool_ivFamily and title is never searched.
    missingId: {
      id = R.id.imgBack;
      ImageButton imgBack = (ImageButton) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.reportToolbarHeader;
      LinearLayout reportToolbarHeader = (LinearLayout) rootView.findViewById(id);
      if (reportToolbarHeader == null) {
        break missingId;
      }

      id = R.id.reports_tool_ivFamily;
      ImageView reportsToolIvFamily = (ImageView) rootView.findViewById(id);
      if (reportsToolIvFamily == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ReporstToolbarBinding((ConstraintLayout) rootView, imgBack, reportToolbarHeader,
          reportsToolIvFamily, title);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
