/*
 * Wraps one inflated row_inv_packs tree whose root is a RelativeLayout, and exposes its image and
 * name views as final fields. Both inflate overloads end in bind, which looks up feedImage and
 * then name, and throws on the first one that is missing.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.milevik.wealthtracker.R;

public final class RowInvPacksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView feedImage;

  @NonNull
  public final TextView name;

  private RowInvPacksBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView feedImage, @NonNull TextView name) {
    this.rootView = rootView;
    this.feedImage = feedImage;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowInvPacksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInvPacksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the row itself is returned; attaching happens through the
    // addView below.
    View root = inflater.inflate(R.layout.row_inv_packs, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInvPacksBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If feedImage is missing, the break comes before name is ever looked up, so the error names
    // feedImage only.
    missingId: {
      id = R.id.feedImage;
      SimpleDraweeView feedImage = rootView.findViewById(id);
      if (feedImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, otherwise it throws
      // ClassCastException.
      return new RowInvPacksBinding((RelativeLayout) rootView, feedImage, name);
    }
    // getResourceName converts the failed id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
