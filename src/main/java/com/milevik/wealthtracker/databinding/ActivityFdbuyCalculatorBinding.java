/*
 * Wraps the activity_fdbuy_calculator layout: a header with back and help images, a title, a
 * client name label, and a NestedScrollView around a LinearLayout container. The inflate methods
 * produce the tree and hand its root to bind. Bind resolves all eight children by ID and passes
 * them with the root to the private constructor. A layout that lacks any of them makes bind throw
 * instead of returning a partly filled holder.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class ActivityFdbuyCalculatorBinding implements ViewBinding {
  /**
   * Bind casts the root to RelativeLayout, so this layout's outermost element must be of that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clientName;

  @NonNull
  public final LinearLayout containerMain;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView helpFd;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView titleLbl;

  @NonNull
  public final ImageView viewA;

  private ActivityFdbuyCalculatorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView clientName, @NonNull LinearLayout containerMain,
      @NonNull RelativeLayout headerLayout, @NonNull ImageView helpFd, @NonNull ImageView imgBack,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView titleLbl,
      @NonNull ImageView viewA) {
    this.rootView = rootView;
    this.clientName = clientName;
    this.containerMain = containerMain;
    this.headerLayout = headerLayout;
    this.helpFd = helpFd;
    this.imgBack = imgBack;
    this.nestedScrollView = nestedScrollView;
    this.titleLbl = titleLbl;
    this.viewA = viewA;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFdbuyCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFdbuyCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. The addView call attaches it only when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fdbuy_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFdbuyCalculatorBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. For example, if clientName, containerMain and
    // headerLayout are found but help_fd is absent, then id equals R.id.help_fd at the break. The
    // message names help_fd, and imgBack through viewA are never searched.
    int id;
    missingId: {
      id = R.id.clientName;
      // findViewById searches the root and all of its descendants, so these views may sit at any
      // depth, such as inside the NestedScrollView.
      TextView clientName = rootView.findViewById(id);
      if (clientName == null) {
        break missingId;
      }

      id = R.id.containerMain;
      LinearLayout containerMain = rootView.findViewById(id);
      if (containerMain == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.help_fd;
      ImageView helpFd = rootView.findViewById(id);
      if (helpFd == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.titleLbl;
      TextView titleLbl = rootView.findViewById(id);
      if (titleLbl == null) {
        break missingId;
      }

      id = R.id.viewA;
      ImageView viewA = rootView.findViewById(id);
      if (viewA == null) {
        break missingId;
      }

      // This is reached only after all eight lookups return non-null, which keeps the
      // constructor's non-null contract.
      return new ActivityFdbuyCalculatorBinding((RelativeLayout) rootView, clientName,
          containerMain, headerLayout, helpFd, imgBack, nestedScrollView, titleLbl, viewA);
    }
    // getResourceName converts the integer ID into its package-qualified resource name, so the
    // exception names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
