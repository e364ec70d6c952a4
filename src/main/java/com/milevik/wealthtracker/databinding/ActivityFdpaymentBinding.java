/*
 * Gives typed access to the activity_fdpayment layout: a LinearLayout root holding a header with a
 * back ImageButton and a title, followed by a WebView. The inflate methods create the tree and
 * delegate to bind. Bind checks the four required children in the order back button, header,
 * title, web view. Bind returns the holder only when all four exist; otherwise it throws with the
 * first missing ID.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class ActivityFdpaymentBinding implements ViewBinding {
  /**
   * Bind casts the supplied root to LinearLayout, so a root of any other type fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final RelativeLayout relativeLayoutHeader;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webViewFdPayment;

  private ActivityFdpaymentBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backBtn,
      @NonNull RelativeLayout relativeLayoutHeader, @NonNull TextView title,
      @NonNull WebView webViewFdPayment) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.relativeLayoutHeader = relativeLayoutHeader;
    this.title = title;
    this.webViewFdPayment = webViewFdPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFdpaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the view is created detached and without parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFdpaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is split out so the parent can still shape the layout parameters while addView
    // controls whether the view is actually added. A true flag with a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.activity_fdpayment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFdpaymentBinding bind(@NonNull View rootView) {
    // Tracks the most recent ID looked up, so the error path below can report exactly which view
    // was absent.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageButton backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.relativeLayoutHeader;
      RelativeLayout relativeLayoutHeader = rootView.findViewById(id);
      if (relativeLayoutHeader == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webViewFdPayment;
      WebView webViewFdPayment = rootView.findViewById(id);
      if (webViewFdPayment == null) {
        break missingId;
      }

      // Only the full sequence of successful lookups reaches this line, so every field is set to a
      // non-null view.
      return new ActivityFdpaymentBinding((LinearLayout) rootView, backBtn, relativeLayoutHeader,
          title, webViewFdPayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
