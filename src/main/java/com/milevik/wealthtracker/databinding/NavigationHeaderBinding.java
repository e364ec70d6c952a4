/*
 * Gives typed access to the navigation_header layout, a ConstraintLayout root with text views for
 * appname, appversion and lastlogin. Callers get an instance from either inflate overload, or from
 * bind on a header that is already inflated. bind resolves the three ids in that order and builds
 * the binding only when all three exist.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

/**
 * The text view fields are public and final; this class sets no text on them, so callers fill them
 * in.
 */
public final class NavigationHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appname;

  @NonNull
  public final TextView appversion;

  @NonNull
  public final TextView lastlogin;

  private NavigationHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appname,
      @NonNull TextView appversion, @NonNull TextView lastlogin) {
    this.rootView = rootView;
    this.appname = appname;
    this.appversion = appversion;
    this.lastlogin = lastlogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent while
    // keeping the root as the view handed to bind.
    View root = inflater.inflate(R.layout.navigation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appname;
      TextView appname = (TextView) rootView.findViewById(id);
      if (appname == null) {
        break missingId;
      }

      id = R.id.appversion;
      TextView appversion = (TextView) rootView.findViewById(id);
      if (appversion == null) {
        break missingId;
      }

      id = R.id.lastlogin;
      TextView lastlogin = (TextView) rootView.findViewById(id);
      if (lastlogin == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is called on a root that is not a ConstraintLayout.
      return new NavigationHeaderBinding((ConstraintLayout) rootView, appname, appversion,
          lastlogin);
    }
    // On a miss, id still holds the failing id; for example it is R.id.appversion when only
    // appname exists, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
