/*
 * Wraps an inflated custom_toolbar layout so callers reach its thirteen child views through typed
 * final fields instead of repeated id lookups. Both inflate overloads inflate the layout and pass
 * its root to bind. bind looks up each child by id, stops at the first one that is missing, and
 * calls the private constructor only when every lookup has succeeded. getRoot then hands back the
 * LinearLayout root, which the caller attaches or shows. An instance is built once and its
 * references never change afterwards.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class CustomToolbarBinding implements ViewBinding {
  /**
   * Holds the same view that was passed to bind. It is typed as a LinearLayout because bind casts
   * it, so a root of any other type fails during bind and never gets stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is non-null once an instance exists, because bind refuses to construct
   * one while any lookup has returned null.
   */
  @NonNull
  public final ImageView btnAddIpaldash;

  @NonNull
  public final FrameLayout flCart;

  @NonNull
  public final FrameLayout flNotification;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView ivMFBuySell;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivProfileSel;

  @NonNull
  public final TextView nameIpaldash;

  @NonNull
  public final LinearLayout nameProfileLayoutIpaldash;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView txtNotificationCnt;

  @NonNull
  public final LinearLayout wealthhome;

  @NonNull
  public final TextView wealthtext;

  /**
   * Private, so bind is the only way to get an instance. The constructor stores the references
   * without checking them and relies on bind's null checks having run first.
   */
  private CustomToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnAddIpaldash,
      @NonNull FrameLayout flCart, @NonNull FrameLayout flNotification,
      @NonNull ImageView imageView6, @NonNull ImageView ivMFBuySell, @NonNull ImageView ivProfile,
      @NonNull ImageView ivProfileSel, @NonNull TextView nameIpaldash,
      @NonNull LinearLayout nameProfileLayoutIpaldash, @NonNull TextView textView2,
      @NonNull TextView txtNotificationCnt, @NonNull LinearLayout wealthhome,
      @NonNull TextView wealthtext) {
    this.rootView = rootView;
    this.btnAddIpaldash = btnAddIpaldash;
    this.flCart = flCart;
    this.flNotification = flNotification;
    this.imageView6 = imageView6;
    this.ivMFBuySell = ivMFBuySell;
    this.ivProfile = ivProfile;
    this.ivProfileSel = ivProfileSel;
    this.nameIpaldash = nameIpaldash;
    this.nameProfileLayoutIpaldash = nameProfileLayoutIpaldash;
    this.textView2 = textView2;
    this.txtNotificationCnt = txtNotificationCnt;
    this.wealthhome = wealthhome;
    this.wealthtext = wealthtext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Has no parent, so the root gets no layout params from a container and is not attached to
   * anything. The caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so parent only supplies layout params and the inflater
   * returns the layout root rather than the parent. Attaching is left to the explicit addView
   * below. When attachToParent is true, parent must be non-null because addView is called on it
   * directly.
   */
  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the thirteen ids in a fixed order and stores each one in id before looking it up, so a
   * failure names the exact view that was absent. For example, a root that has btn_add_ipaldash
   * but no flCart leaves the block while id holds R.id.flCart. findViewById searches the root and
   * its descendants, so a child may sit at any depth.
   */
  @NonNull
  public static CustomToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_add_ipaldash;
      ImageView btnAddIpaldash = rootView.findViewById(id);
      if (btnAddIpaldash == null) {
        break missingId;
      }

      id = R.id.flCart;
      FrameLayout flCart = rootView.findViewById(id);
      if (flCart == null) {
        break missingId;
      }

      id = R.id.flNotification;
      FrameLayout flNotification = rootView.findViewById(id);
      if (flNotification == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.ivMFBuySell;
      ImageView ivMFBuySell = rootView.findViewById(id);
      if (ivMFBuySell == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = rootView.findViewById(id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivProfileSel;
      ImageView ivProfileSel = rootView.findViewById(id);
      if (ivProfileSel == null) {
        break missingId;
      }

      id = R.id.name_ipaldash;
      TextView nameIpaldash = rootView.findViewById(id);
      if (nameIpaldash == null) {
        break missingId;
      }

      id = R.id.name_profile_layout_ipaldash;
      LinearLayout nameProfileLayoutIpaldash = rootView.findViewById(id);
      if (nameProfileLayoutIpaldash == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.txtNotificationCnt;
      TextView txtNotificationCnt = rootView.findViewById(id);
      if (txtNotificationCnt == null) {
        break missingId;
      }

      id = R.id.wealthhome;
      LinearLayout wealthhome = rootView.findViewById(id);
      if (wealthhome == null) {
        break missingId;
      }

      id = R.id.wealthtext;
      TextView wealthtext = rootView.findViewById(id);
      if (wealthtext == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. A root that is not a LinearLayout fails
      // only at this cast, with a ClassCastException instead of the missing-view error.
      return new CustomToolbarBinding((LinearLayout) rootView, btnAddIpaldash, flCart,
          flNotification, imageView6, ivMFBuySell, ivProfile, ivProfileSel, nameIpaldash,
          nameProfileLayoutIpaldash, textView2, txtNotificationCnt, wealthhome, wealthtext);
    }
    // getResourceName expands the stored id into its package:type/name form, so the message shows
    // a readable name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
