/*
 * Holds typed references to the fragment_viewer layout: a FrameLayout root, plus a LinearLayout
 * and a WebView found inside it. bind looks up both children by id and throws, naming the first
 * one it cannot find.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class FragmentViewerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * rootview, in lowercase, is a child found by id; it is a different view from the private
   * rootView that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootview;

  @NonNull
  public final WebView webview;

  private FragmentViewerBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout rootview,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.rootview = rootview;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rootview;
      LinearLayout rootview = (LinearLayout) rootView.findViewById(id);
      if (rootview == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = (WebView) rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; otherwise ClassCastException is thrown.
      return new FragmentViewerBinding((FrameLayout) rootView, rootview, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
