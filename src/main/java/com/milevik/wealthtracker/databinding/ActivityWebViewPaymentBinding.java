/*
 * Holds direct references to the views of the payment web-view screen, so callers reach them
 * without repeated lookups. Either inflate method builds the layout and passes its root to bind.
 * bind looks up the header label, the header container, the back image and the web view by ID, in
 * that order, and throws on the first one that is absent. The binding keeps the LinearLayout root,
 * which getRoot returns so it can be set as content or attached elsewhere.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class ActivityWebViewPaymentBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one or binding fails
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkOutLbl;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final WebView webview;

  private ActivityWebViewPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkOutLbl, @NonNull RelativeLayout headerLayout,
      @NonNull ImageView imgBack, @NonNull WebView webview) {
    this.rootView = rootView;
    this.checkOutLbl = checkOutLbl;
    this.headerLayout = headerLayout;
    this.imgBack = imgBack;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout parameters, while
    // attachment happens only through the explicit addView below; attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_view_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewPaymentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each lookup stores its ID in id before searching, so after a break id still names the view
    // that was not found; only a pass with all four views found reaches the return.
    missingId: {
      id = R.id.checkOutLbl;
      TextView checkOutLbl = rootView.findViewById(id);
      if (checkOutLbl == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityWebViewPaymentBinding((LinearLayout) rootView, checkOutLbl, headerLayout,
          imgBack, webview);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form, so the
    // message names the layout entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
