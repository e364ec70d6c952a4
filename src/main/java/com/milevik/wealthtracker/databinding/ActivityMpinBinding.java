/*
 * Wraps the activity_mpin layout: inflate builds the view tree and hands its root to bind, which
 * finds seven child views by ID and stores them, with the root, in an immutable holder. bind can
 * also be called on a tree inflated elsewhere, as long as its root is a CoordinatorLayout that
 * contains every listed ID. Each call returns a new holder, and no state is shared between
 * holders.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.PinEntryEditText;

public final class ActivityMpinBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with the CoordinatorLayout
   * type that the cast in bind guarantees.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView attemptCounterText;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final PinEntryEditText peetPin;

  @NonNull
  public final TextView txtMpin;

  @NonNull
  public final TextView txtforgot;

  @NonNull
  public final TextView txttitle;

  private ActivityMpinBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView attemptCounterText, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout mainLayout, @NonNull PinEntryEditText peetPin,
      @NonNull TextView txtMpin, @NonNull TextView txtforgot, @NonNull TextView txttitle) {
    this.rootView = rootView;
    this.attemptCounterText = attemptCounterText;
    this.linearLayout2 = linearLayout2;
    this.mainLayout = mainLayout;
    this.peetPin = peetPin;
    this.txtMpin = txtMpin;
    this.txtforgot = txtforgot;
    this.txttitle = txttitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMpinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout root rather
    // than parent; parent is still passed so it can supply layout parameters.
    View root = inflater.inflate(R.layout.activity_mpin, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMpinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is overwritten before each lookup, so when a lookup fails and control leaves the
      // labelled block, id still holds the ID that was not found.
      id = R.id.attemptCounterText;
      TextView attemptCounterText = rootView.findViewById(id);
      if (attemptCounterText == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.peetPin;
      PinEntryEditText peetPin = rootView.findViewById(id);
      if (peetPin == null) {
        break missingId;
      }

      id = R.id.txt_mpin;
      TextView txtMpin = rootView.findViewById(id);
      if (txtMpin == null) {
        break missingId;
      }

      id = R.id.txtforgot;
      TextView txtforgot = rootView.findViewById(id);
      if (txtforgot == null) {
        break missingId;
      }

      id = R.id.txttitle;
      TextView txttitle = rootView.findViewById(id);
      if (txttitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new ActivityMpinBinding((CoordinatorLayout) rootView, attemptCounterText,
          linearLayout2, mainLayout, peetPin, txtMpin, txtforgot, txttitle);
    }
    // Example: if only txtforgot is absent, the first five lookups succeed and the message ends
    // with that ID's package:type/entry name, for example com.milevik.wealthtracker:id/txtforgot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
