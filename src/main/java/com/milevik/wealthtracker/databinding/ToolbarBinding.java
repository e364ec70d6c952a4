/*
 * Binds the toolbar layout: a LinearLayout root that holds a Toolbar, a title TextView and four
 * ImageButtons. inflate builds the tree and calls bind, and bind looks up all six children in a
 * fixed order before calling the constructor. When a child is absent, bind throws an exception
 * that names the first missing id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ImageButton btnnews;

  @NonNull
  public final ImageButton btnnotification;

  @NonNull
  public final ImageButton btnsettings;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backBtn,
      @NonNull ImageButton btnnews, @NonNull ImageButton btnnotification,
      @NonNull ImageButton btnsettings, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnnews = btnnews;
    this.btnnotification = btnnotification;
    this.btnsettings = btnsettings;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and attaches manually, so the binding's root is this view and not the
    // parent. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the error message after a break refers to the view that could
    // not be found.
    int id;
    // Each break skips the constructor call and lands on the throw after this block.
    missingId: {
      id = R.id.backBtn;
      // The cast needs the view under backBtn to be an ImageButton. A different widget type throws
      // a ClassCastException instead of the missing-view error.
      ImageButton backBtn = (ImageButton) rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btnnews;
      ImageButton btnnews = (ImageButton) rootView.findViewById(id);
      if (btnnews == null) {
        break missingId;
      }

      id = R.id.btnnotification;
      ImageButton btnnotification = (ImageButton) rootView.findViewById(id);
      if (btnnotification == null) {
        break missingId;
      }

      id = R.id.btnsettings;
      ImageButton btnsettings = (ImageButton) rootView.findViewById(id);
      if (btnsettings == null) {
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

      // The root is cast to LinearLayout only here, after all lookups have succeeded, so a root of
      // the wrong type fails at this point.
      return new ToolbarBinding((LinearLayout) rootView, backBtn, btnnews, btnnotification,
          btnsettings, title, toolbar);
    }
    // Turns the numeric id into its resource name for the exception text. For example, a missing
    // toolbar view yields a message naming the toolbar id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
