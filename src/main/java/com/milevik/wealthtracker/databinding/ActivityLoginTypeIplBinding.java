/*
 * Binds the activity_login_type_ipl layout, whose root is a ScrollView, exposing two Buttons and a
 * TextView. It uses the same lock_ptn_btn and m_pin_btn ids as ActivityLoginTypeBinding, so both
 * classes resolve the same R.id constants against different layouts.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class ActivityLoginTypeIplBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button lockPtnBtn;

  @NonNull
  public final Button mPinBtn;

  @NonNull
  public final TextView txtOTPSend;

  /**
   * Private, so only bind creates instances, after confirming that all three views exist.
   */
  private ActivityLoginTypeIplBinding(@NonNull ScrollView rootView, @NonNull Button lockPtnBtn,
      @NonNull Button mPinBtn, @NonNull TextView txtOTPSend) {
    this.rootView = rootView;
    this.lockPtnBtn = lockPtnBtn;
    this.mPinBtn = mPinBtn;
    this.txtOTPSend = txtOTPSend;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginTypeIplBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginTypeIplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens below when requested, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.activity_login_type_ipl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginTypeIplBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported by name.
    int id;
    missingId: {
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

      // Checked last, so a layout missing txtOTPSend fails only after both buttons were found, and
      // the message names txtOTPSend.
      id = R.id.txtOTPSend;
      TextView txtOTPSend = rootView.findViewById(id);
      if (txtOTPSend == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a ScrollView.
      return new ActivityLoginTypeIplBinding((ScrollView) rootView, lockPtnBtn, mPinBtn,
          txtOTPSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
