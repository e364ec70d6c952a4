/*
 * Binds the fragment_about tree, three TextViews under a FrameLayout root, to typed final fields.
 * It follows the same sequence as the other bindings: inflate creates the tree and calls bind.
 * bind looks up txtterms, txttitle and version in order and throws naming the first one absent.
 * Here the root is a FrameLayout, so getRoot returns and bind casts to that type.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtterms;

  @NonNull
  public final TextView txttitle;

  @NonNull
  public final TextView version;

  private FragmentAboutBinding(@NonNull FrameLayout rootView, @NonNull TextView txtterms,
      @NonNull TextView txttitle, @NonNull TextView version) {
    this.rootView = rootView;
    this.txtterms = txtterms;
    this.txttitle = txttitle;
    this.version = version;
  }

  /**
   * Narrows the return type to FrameLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated root itself; the parent supplies only
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    // Each missing view breaks out with id still set, so the error reports the first absent id in
    // lookup order.
    missingId: {
      id = R.id.txtterms;
      TextView txtterms = rootView.findViewById(id);
      if (txtterms == null) {
        break missingId;
      }

      id = R.id.txttitle;
      TextView txttitle = rootView.findViewById(id);
      if (txttitle == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a FrameLayout.
      return new FragmentAboutBinding((FrameLayout) rootView, txtterms, txttitle, version);
    }
    // Resolves the numeric id to its resource name so the thrown message can name the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
