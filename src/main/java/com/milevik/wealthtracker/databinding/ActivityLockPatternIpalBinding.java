/*
 * Binds the activity_lock_pattern_ipal layout, with a RelativeLayout root, to ten typed views,
 * among them a CardView, two ImageViews and a MaterialLockView. inflate creates the tree and hands
 * it to bind. bind checks each id in a fixed order, throws on the first one it cannot find, and
 * otherwise builds the binding through the private constructor. Callers then read the public final
 * fields or getRoot.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.CustomView.MaterialLockView;

/**
 * Binding for the pattern screen of the investpal flow. pattern here is
 * com.milevik.wealthtracker.CustomView.MaterialLockView, the same class as in
 * ActivityLockPatternBinding.
 */
public final class ActivityLockPatternIpalBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot with the RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView attemptCounterText;

  @NonNull
  public final CardView cdOtpVerify;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView investlogo;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final MaterialLockView pattern;

  @NonNull
  public final TextView presents;

  @NonNull
  public final TextView txtconfirm;

  @NonNull
  public final TextView txtforgot;

  @NonNull
  public final TextView txtversion;

  /**
   * Takes eleven views and only assigns them. Four of the parameters are TextView and two are
   * ImageView, so positional mistakes between those would compile silently; bind passes them in
   * the same order as the fields.
   */
  private ActivityLockPatternIpalBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView attemptCounterText, @NonNull CardView cdOtpVerify,
      @NonNull RelativeLayout container, @NonNull ImageView investlogo, @NonNull ImageView logo,
      @NonNull MaterialLockView pattern, @NonNull TextView presents, @NonNull TextView txtconfirm,
      @NonNull TextView txtforgot, @NonNull TextView txtversion) {
    this.rootView = rootView;
    this.attemptCounterText = attemptCounterText;
    this.cdOtpVerify = cdOtpVerify;
    this.container = container;
    this.investlogo = investlogo;
    this.logo = logo;
    this.pattern = pattern;
    this.presents = presents;
    this.txtconfirm = txtconfirm;
    this.txtforgot = txtforgot;
    this.txtversion = txtversion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockPatternIpalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockPatternIpalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value the layout root. A true attachToParent adds it
    // afterwards and so needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_lock_pattern_ipal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockPatternIpalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten lookups run in the order the fields are declared. For example, if the first four are
    // found and logo is absent, id holds R.id.logo at the break and the exception names it.
    missingId: {
      id = R.id.attemptCounterText;
      TextView attemptCounterText = rootView.findViewById(id);
      if (attemptCounterText == null) {
        break missingId;
      }

      id = R.id.cd_otp_verify;
      // The resource id is cd_otp_verify while the field is cdOtpVerify; the lookup uses the id,
      // and the cast to androidx CardView fails for any other view class.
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

      id = R.id.pattern;
      // Cast to MaterialLockView at assignment; a different view class with this id throws
      // ClassCastException here.
      MaterialLockView pattern = rootView.findViewById(id);
      if (pattern == null) {
        break missingId;
      }

      id = R.id.presents;
      TextView presents = rootView.findViewById(id);
      if (presents == null) {
        break missingId;
      }

      id = R.id.txtconfirm;
      TextView txtconfirm = rootView.findViewById(id);
      if (txtconfirm == null) {
        break missingId;
      }

      id = R.id.txtforgot;
      TextView txtforgot = rootView.findViewById(id);
      if (txtforgot == null) {
        break missingId;
      }

      id = R.id.txtversion;
      TextView txtversion = rootView.findViewById(id);
      if (txtversion == null) {
        break missingId;
      }

      // The inflated root must be a RelativeLayout for this cast to succeed.
      return new ActivityLockPatternIpalBinding((RelativeLayout) rootView, attemptCounterText,
          cdOtpVerify, container, investlogo, logo, pattern, presents, txtconfirm, txtforgot,
          txtversion);
    }
    // Only reached after a break, with id set to the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
