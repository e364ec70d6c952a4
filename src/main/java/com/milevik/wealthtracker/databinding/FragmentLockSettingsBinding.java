/*
 * Holds direct references to a RelativeLayout and two TextViews inside the fragment_lock_settings
 * layout, rooted in a LinearLayout. Callers either inflate a fresh tree or pass an existing root
 * to bind. In both cases bind decides whether every required child is present.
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

public final class FragmentLockSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout diagonallayout;

  @NonNull
  public final TextView txtLockPattern;

  @NonNull
  public final TextView txtMPin;

  private FragmentLockSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout diagonallayout, @NonNull TextView txtLockPattern,
      @NonNull TextView txtMPin) {
    this.rootView = rootView;
    this.diagonallayout = diagonallayout;
    this.txtLockPattern = txtLockPattern;
    this.txtMPin = txtMPin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLockSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLockSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so root is the layout's own top
    // view and bind can cast it. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_lock_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLockSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run diagonallayout, then txtLockPattern, then txtMPin. If both txtLockPattern and
      // txtMPin are absent, the exception names only txtLockPattern, because the break happens at
      // the first failure.
      id = R.id.diagonallayout;
      RelativeLayout diagonallayout = rootView.findViewById(id);
      if (diagonallayout == null) {
        break missingId;
      }

      id = R.id.txtLockPattern;
      TextView txtLockPattern = rootView.findViewById(id);
      if (txtLockPattern == null) {
        break missingId;
      }

      id = R.id.txtMPin;
      TextView txtMPin = rootView.findViewById(id);
      if (txtMPin == null) {
        break missingId;
      }

      return new FragmentLockSettingsBinding((LinearLayout) rootView, diagonallayout, txtLockPattern,
          txtMPin);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
