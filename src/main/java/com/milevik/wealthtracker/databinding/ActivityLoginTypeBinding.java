/*
 * Binds the activity_login_type layout, a LinearLayout root holding two Buttons, to typed fields
 * through the same inflate-then-bind path, where bind throws naming the first required id it
 * cannot find.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class ActivityLoginTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button lockPtnBtn;

  @NonNull
  public final Button mPinBtn;

  private ActivityLoginTypeBinding(@NonNull LinearLayout rootView, @NonNull Button lockPtnBtn,
      @NonNull Button mPinBtn) {
    this.rootView = rootView;
    this.lockPtnBtn = lockPtnBtn;
    this.mPinBtn = mPinBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching; a true attachToParent
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_login_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so if both buttons are missing only lock_ptn_btn is named in
      // the exception.
      id = R.id.lock_ptn_btn;
      Button lockPtnBtn = rootView.findViewById(id);
      if (lockPtnBtn == null) {
        break missingId;
      }

      id = R.id.m_pin_btn;
      Button mPinBtn = rootView.findViewById(id);
      if (mPinBtn == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout, otherwise ClassCastException is
      // thrown once both buttons have been found.
      return new ActivityLoginTypeBinding((LinearLayout) rootView, lockPtnBtn, mPinBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
