/*
 * Binds the activity_lock_pattern layout, with a CoordinatorLayout root, to typed fields: a
 * LinearLayout, a MaterialLockView and four TextViews. The static inflate methods build the tree
 * and pass the root to bind. bind resolves each id in a fixed order, throws naming the first one
 * absent, and otherwise passes every view to the private constructor. getRoot then returns the
 * CoordinatorLayout.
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

import com.milevik.wealthtracker.CustomView.MaterialLockView;
import com.milevik.wealthtracker.R;

/**
 * Binding for the lock pattern screen. pattern uses the MaterialLockView from
 * com.milevik.wealthtracker.CustomView, as ActivityLockPatternIpalBinding does.
 */
public final class ActivityLockPatternBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, so bind accepts only a tree whose root is that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView attemptCounterText;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final MaterialLockView pattern;

  @NonNull
  public final TextView txtconfirm;

  @NonNull
  public final TextView txtforgot;

  @NonNull
  public final TextView txttitle;

  /**
   * Stores the six found views and the root without further checks; callers get a binding only
   * after bind has verified each one is present.
   */
  private ActivityLockPatternBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView attemptCounterText, @NonNull LinearLayout mainLayout,
      @NonNull MaterialLockView pattern, @NonNull TextView txtconfirm, @NonNull TextView txtforgot,
      @NonNull TextView txttitle) {
    this.rootView = rootView;
    this.attemptCounterText = attemptCounterText;
    this.mainLayout = mainLayout;
    this.pattern = pattern;
    this.txtconfirm = txtconfirm;
    this.txtforgot = txtforgot;
    this.txttitle = txttitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockPatternBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing supplies LayoutParams for the root's layout attributes at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts. Adding to the
    // parent happens afterwards and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lock_pattern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockPatternBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups in field order. Example: if attemptCounterText and mainLayout exist but pattern
    // is missing, id equals R.id.pattern when the break jumps to the throw.
    missingId: {
      id = R.id.attemptCounterText;
      TextView attemptCounterText = rootView.findViewById(id);
      if (attemptCounterText == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.pattern;
      // The assignment casts to MaterialLockView, so a view with this id of another class throws
      // ClassCastException rather than taking the missing-view path.
      MaterialLockView pattern = rootView.findViewById(id);
      if (pattern == null) {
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

      id = R.id.txttitle;
      TextView txttitle = rootView.findViewById(id);
      if (txttitle == null) {
        break missingId;
      }

      // Casting the root to CoordinatorLayout fails if the layout's top view is another class.
      return new ActivityLockPatternBinding((CoordinatorLayout) rootView, attemptCounterText,
          mainLayout, pattern, txtconfirm, txtforgot, txttitle);
    }
    // getResourceName looks up the id in rootView's resources, so the message carries the name
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
