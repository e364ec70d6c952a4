/*
 * Gives typed access to the five required views of the browserview layout, which include a
 * WebView, under a LinearLayout root. The inflate overloads build the tree and call bind. bind
 * finds each view by id and either returns a fully populated binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.milevik.wealthtracker.R;

public final class BrowserviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView imgBtnClose;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txttoolbartitle;

  @NonNull
  public final WebView webView;

  /**
   * Private and called only from bind after all five lookups succeed, so no field is ever null.
   */
  private BrowserviewBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView imgBtnClose, @NonNull Toolbar toolbar, @NonNull TextView txttoolbartitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.imgBtnClose = imgBtnClose;
    this.toolbar = toolbar;
    this.txttoolbartitle = txttoolbartitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned root is this layout's LinearLayout and not parent. It
    // is then added to parent by hand when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.browserview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If appbar and webView are both missing, the error names appbar, the first one checked.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.imgBtnClose;
      ImageView imgBtnClose = rootView.findViewById(id);
      if (imgBtnClose == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txttoolbartitle;
      TextView txttoolbartitle = rootView.findViewById(id);
      if (txttoolbartitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root cast comes after all id checks, so a missing id is reported before a root of the
      // wrong type, which throws ClassCastException.
      return new BrowserviewBinding((LinearLayout) rootView, appbar, imgBtnClose, toolbar,
          txttoolbartitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
