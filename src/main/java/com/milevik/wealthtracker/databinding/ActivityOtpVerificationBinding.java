/*
 * Wraps the activity_otp_verification layout, whose root is a FrameLayout, exposing an EditText,
 * two Buttons and three TextViews. inflate creates the tree and bind finds each child by ID,
 * returning a holder only when all six exist and throwing a NullPointerException naming the first
 * missing ID otherwise.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class ActivityOtpVerificationBinding implements ViewBinding {
  /**
   * Private and read through getRoot, typed as FrameLayout by the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText otp;

  @NonNull
  public final Button resendOTP;

  @NonNull
  public final TextView resendTimer;

  @NonNull
  public final TextView txtOTPSend;

  @NonNull
  public final TextView txttitle;

  @NonNull
  public final Button verifyOTP;

  private ActivityOtpVerificationBinding(@NonNull FrameLayout rootView, @NonNull EditText otp,
      @NonNull Button resendOTP, @NonNull TextView resendTimer, @NonNull TextView txtOTPSend,
      @NonNull TextView txttitle, @NonNull Button verifyOTP) {
    this.rootView = rootView;
    this.otp = otp;
    this.resendOTP = resendOTP;
    this.resendTimer = resendTimer;
    this.txtOTPSend = txtOTPSend;
    this.txttitle = txttitle;
    this.verifyOTP = verifyOTP;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and gets no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own root; the branch below attaches it,
    // and with a null parent that throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_otp_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpVerificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup records its ID in id first, so a failed check exits the labelled block with
      // the missing ID still held.
      id = R.id.otp;
      EditText otp = rootView.findViewById(id);
      if (otp == null) {
        break missingId;
      }

      id = R.id.resendOTP;
      Button resendOTP = rootView.findViewById(id);
      if (resendOTP == null) {
        break missingId;
      }

      id = R.id.resendTimer;
      TextView resendTimer = rootView.findViewById(id);
      if (resendTimer == null) {
        break missingId;
      }

      id = R.id.txtOTPSend;
      TextView txtOTPSend = rootView.findViewById(id);
      if (txtOTPSend == null) {
        break missingId;
      }

      id = R.id.txttitle;
      // Only rootView and its descendants are searched, so another layout using the txttitle ID
      // does not affect this lookup.
      TextView txttitle = rootView.findViewById(id);
      if (txttitle == null) {
        break missingId;
      }

      id = R.id.verifyOTP;
      Button verifyOTP = rootView.findViewById(id);
      if (verifyOTP == null) {
        break missingId;
      }

      // Reached only after all six views are found; the cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new ActivityOtpVerificationBinding((FrameLayout) rootView, otp, resendOTP, resendTimer,
          txtOTPSend, txttitle, verifyOTP);
    }
    // Example: if verifyOTP alone is missing, five lookups succeed and the message ends with that
    // ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
