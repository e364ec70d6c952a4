/*
 * Wraps the activity_mpin_ipal layout, whose root is a ScrollView, in a holder of eleven child
 * views. inflate creates the tree and passes its root to bind, and bind fills each field by
 * searching that root and its descendants by ID. Lookups run in a fixed order and stop at the
 * first ID that is absent, so a layout that lacks several of them reports only the earliest one. A
 * holder is created only when every lookup succeeds, and its fields are final.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.PinEntryEditText;

public final class ActivityMpinIpalBinding implements ViewBinding {
  /**
   * The private root is returned by getRoot typed as ScrollView, so callers can use it without
   * casting.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout btnEnter;

  @NonNull
  public final CardView cdOtpVerify;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView investlogo;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final PinEntryEditText peetPin;

  @NonNull
  public final TextView presents;

  @NonNull
  public final TextView txtAttempts;

  @NonNull
  public final TextView txtForgot;

  @NonNull
  public final TextView txtMpin;

  @NonNull
  public final TextView txtversion;

  private ActivityMpinIpalBinding(@NonNull ScrollView rootView, @NonNull LinearLayout btnEnter,
      @NonNull CardView cdOtpVerify, @NonNull RelativeLayout container,
      @NonNull ImageView investlogo, @NonNull ImageView logo, @NonNull PinEntryEditText peetPin,
      @NonNull TextView presents, @NonNull TextView txtAttempts, @NonNull TextView txtForgot,
      @NonNull TextView txtMpin, @NonNull TextView txtversion) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.cdOtpVerify = cdOtpVerify;
    this.container = container;
    this.investlogo = investlogo;
    this.logo = logo;
    this.peetPin = peetPin;
    this.presents = presents;
    this.txtAttempts = txtAttempts;
    this.txtForgot = txtForgot;
    this.txtMpin = txtMpin;
    this.txtversion = txtversion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMpinIpalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container to take layout parameters from and stays detached
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMpinIpalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below rather than done by the inflater, so root is always
    // the ScrollView itself and bind receives the right view.
    View root = inflater.inflate(R.layout.activity_mpin_ipal, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise addView is called on null
      // and throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMpinIpalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The current ID is stored in id before each search, so the code after the labelled block
      // knows which view was missing without repeating the lookups.
      id = R.id.btn_enter;
      LinearLayout btnEnter = rootView.findViewById(id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.cd_otp_verify;
      CardView cdOtpVerify = rootView.findViewById(id);
      if (cdOtpVerify == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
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

      // This PinEntryEditText is the Utils class, the one ActivityMpinBinding uses too; both
      // layouts share the peetPin ID.
      id = R.id.peetPin;
      PinEntryEditText peetPin = rootView.findViewById(id);
      if (peetPin == null) {
        break missingId;
      }

      id = R.id.presents;
      TextView presents = rootView.findViewById(id);
      if (presents == null) {
        break missingId;
      }

      id = R.id.txt_attempts;
      TextView txtAttempts = rootView.findViewById(id);
      if (txtAttempts == null) {
        break missingId;
      }

      id = R.id.txt_forgot;
      TextView txtForgot = rootView.findViewById(id);
      if (txtForgot == null) {
        break missingId;
      }

      id = R.id.txt_mpin;
      TextView txtMpin = rootView.findViewById(id);
      if (txtMpin == null) {
        break missingId;
      }

      id = R.id.txtversion;
      TextView txtversion = rootView.findViewById(id);
      if (txtversion == null) {
        break missingId;
      }

      // The cast succeeds only if the view passed in is a ScrollView; any other root type throws
      // ClassCastException even when every child was found.
      return new ActivityMpinIpalBinding((ScrollView) rootView, btnEnter, cdOtpVerify, container,
          investlogo, logo, peetPin, presents, txtAttempts, txtForgot, txtMpin, txtversion);
    }
    // getResourceName turns the numeric ID into its package:type/entry name; for example, a
    // missing txtversion yields a name ending in id/txtversion, after ten successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
