/*
 * Holds typed references to ten views of the activity_otp_verification_ipal layout, so callers
 * reach them as fields instead of repeated lookups. Either inflate overload builds the view tree
 * and passes it to bind. bind looks up each view by id and hands them all to the private
 * constructor. bind can also be called directly on a tree inflated elsewhere, provided its
 * top-level view is a ScrollView. If any of the ten ids is absent, bind throws rather than
 * returning a partly filled object.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.PinEntryEditText;

public final class ActivityOtpVerificationIpalBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cdOtpVerify;

  @NonNull
  public final CardView cdResend;

  @NonNull
  public final ImageView investlogo;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final PinEntryEditText peetOTP;

  @NonNull
  public final TextView presents;

  @NonNull
  public final Button resendOTP;

  @NonNull
  public final TextView resendTimer;

  @NonNull
  public final TextView txtOTPSend;

  @NonNull
  public final LinearLayout verifyOTP;

  /**
   * Private, so bind is the only way to build an instance, and each field has already passed its
   * null check by the time it is stored.
   */
  private ActivityOtpVerificationIpalBinding(@NonNull ScrollView rootView,
      @NonNull CardView cdOtpVerify, @NonNull CardView cdResend, @NonNull ImageView investlogo,
      @NonNull ImageView logo, @NonNull PinEntryEditText peetOTP, @NonNull TextView presents,
      @NonNull Button resendOTP, @NonNull TextView resendTimer, @NonNull TextView txtOTPSend,
      @NonNull LinearLayout verifyOTP) {
    this.rootView = rootView;
    this.cdOtpVerify = cdOtpVerify;
    this.cdResend = cdResend;
    this.investlogo = investlogo;
    this.logo = logo;
    this.peetOTP = peetOTP;
    this.presents = presents;
    this.resendOTP = resendOTP;
    this.resendTimer = resendTimer;
    this.txtOTPSend = txtOTPSend;
    this.verifyOTP = verifyOTP;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpVerificationIpalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no layout params from a container, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpVerificationIpalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so here the parent only supplies layout params and the
    // addView call below does the attaching. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_otp_verification_ipal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpVerificationIpalBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path with id still holding
    // the missing id. Lookups run in this order, so only the first absent view is reported.
    missingId: {
      id = R.id.cd_otp_verify;
      // The assignment casts the lookup result, so a view of another type under this id throws
      // ClassCastException before the null check is reached.
      CardView cdOtpVerify = rootView.findViewById(id);
      if (cdOtpVerify == null) {
        break missingId;
      }

      id = R.id.cd_resend;
      CardView cdResend = rootView.findViewById(id);
      if (cdResend == null) {
        break missingId;
      }

      id = R.id.investlogo;
      ImageView investlogo = rootView.findViewById(id);
      if (investlogo == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.peetOTP;
      PinEntryEditText peetOTP = rootView.findViewById(id);
      if (peetOTP == null) {
        break missingId;
      }

      id = R.id.presents;
      TextView presents = rootView.findViewById(id);
      if (presents == null) {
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

      id = R.id.verifyOTP;
      LinearLayout verifyOTP = rootView.findViewById(id);
      if (verifyOTP == null) {
        break missingId;
      }

      // This cast requires the layout's top-level view to be a ScrollView, which getRoot returns
      // as that type.
      return new ActivityOtpVerificationIpalBinding((ScrollView) rootView, cdOtpVerify, cdResend,
          investlogo, logo, peetOTP, presents, resendOTP, resendTimer, txtOTPSend, verifyOTP);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view's R.id entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
