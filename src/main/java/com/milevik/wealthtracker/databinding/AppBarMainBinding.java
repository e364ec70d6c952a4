/*
 * Holds typed references to the views of the app_bar_main layout, so callers can reach them
 * without looking up ids themselves. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each of the nineteen required child views by id in a fixed order,
 * then passes them, with the root cast to ConstraintLayout, to the private constructor. If any
 * view is missing, bind throws a NullPointerException that names the first absent id, so a binding
 * object exists only when every view was found. The references are final and never change after
 * that.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

/**
 * Implements ViewBinding, whose only required method is getRoot; the child views are reached
 * through the public final fields instead.
 */
public final class AppBarMainBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView asOnDt;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView fab;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView imgCalendar;

  @NonNull
  public final ImageView imgrefreshicon;

  @NonNull
  public final LinearLayout lastUpdatedContainer;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final TextView notificationCount;

  @NonNull
  public final FrameLayout notificationLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbarMain;

  @NonNull
  public final TextView txtLastUpdated;

  @NonNull
  public final TextView txtPortfolioValue;

  @NonNull
  public final TextView txtTotalValueAtCost;

  @NonNull
  public final TextView txtUnrealizedGainLoss;

  @NonNull
  public final TextView txtXIIRValue;

  @NonNull
  public final ImageView viewA;

  @NonNull
  public final LinearLayout xirrLayout;

  /**
   * Private, so bind is the only path that creates a binding, and bind calls it only after every
   * lookup has succeeded; that is what makes the NonNull annotations on the fields hold.
   */
  private AppBarMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView asOnDt,
      @NonNull ImageView btnAdd, @NonNull ImageView fab, @NonNull LinearLayout headerLayout,
      @NonNull ImageView imgCalendar, @NonNull ImageView imgrefreshicon,
      @NonNull LinearLayout lastUpdatedContainer, @NonNull FrameLayout mainContainer,
      @NonNull TextView notificationCount, @NonNull FrameLayout notificationLayout,
      @NonNull TextView title, @NonNull Toolbar toolbarMain, @NonNull TextView txtLastUpdated,
      @NonNull TextView txtPortfolioValue, @NonNull TextView txtTotalValueAtCost,
      @NonNull TextView txtUnrealizedGainLoss, @NonNull TextView txtXIIRValue,
      @NonNull ImageView viewA, @NonNull LinearLayout xirrLayout) {
    this.rootView = rootView;
    this.asOnDt = asOnDt;
    this.btnAdd = btnAdd;
    this.fab = fab;
    this.headerLayout = headerLayout;
    this.imgCalendar = imgCalendar;
    this.imgrefreshicon = imgrefreshicon;
    this.lastUpdatedContainer = lastUpdatedContainer;
    this.mainContainer = mainContainer;
    this.notificationCount = notificationCount;
    this.notificationLayout = notificationLayout;
    this.title = title;
    this.toolbarMain = toolbarMain;
    this.txtLastUpdated = txtLastUpdated;
    this.txtPortfolioValue = txtPortfolioValue;
    this.txtTotalValueAtCost = txtTotalValueAtCost;
    this.txtUnrealizedGainLoss = txtUnrealizedGainLoss;
    this.txtXIIRValue = txtXIIRValue;
    this.viewA = viewA;
    this.xirrLayout = xirrLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching, so the root carries no layout params
   * derived from a container.
   */
  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attachToParent is true keeps the return value the layout's own root.
    // With true, the inflater would return parent instead, and bind would search and cast the
    // wrong view. parent is still passed so that the root's layout params come from it.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    // Attaching is done by hand here, so parent must be non-null whenever attachToParent is true,
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookup order decides which id is reported when several views are missing: only the first
    // one reached is named. For example, if both btn_add and fab are absent, the error names
    // btn_add.
    missingId: {
      id = R.id.asOnDt;
      // findViewById searches the root and all of its descendants, so these views may sit at any
      // depth.
      TextView asOnDt = rootView.findViewById(id);
      if (asOnDt == null) {
        break missingId;
      }

      id = R.id.btn_add;
      ImageView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.fab;
      ImageView fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.imgCalendar;
      ImageView imgCalendar = rootView.findViewById(id);
      if (imgCalendar == null) {
        break missingId;
      }

      id = R.id.imgrefreshicon;
      ImageView imgrefreshicon = rootView.findViewById(id);
      if (imgrefreshicon == null) {
        break missingId;
      }

      id = R.id.last_updated_container;
      LinearLayout lastUpdatedContainer = rootView.findViewById(id);
      if (lastUpdatedContainer == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      FrameLayout mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.notificationCount;
      TextView notificationCount = rootView.findViewById(id);
      if (notificationCount == null) {
        break missingId;
      }

      id = R.id.notificationLayout;
      FrameLayout notificationLayout = rootView.findViewById(id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      Toolbar toolbarMain = rootView.findViewById(id);
      if (toolbarMain == null) {
        break missingId;
      }

      id = R.id.txt_last_updated;
      TextView txtLastUpdated = rootView.findViewById(id);
      if (txtLastUpdated == null) {
        break missingId;
      }

      id = R.id.txtPortfolioValue;
      TextView txtPortfolioValue = rootView.findViewById(id);
      if (txtPortfolioValue == null) {
        break missingId;
      }

      id = R.id.txtTotalValueAtCost;
      TextView txtTotalValueAtCost = rootView.findViewById(id);
      if (txtTotalValueAtCost == null) {
        break missingId;
      }

      id = R.id.txtUnrealizedGainLoss;
      TextView txtUnrealizedGainLoss = rootView.findViewById(id);
      if (txtUnrealizedGainLoss == null) {
        break missingId;
      }

      id = R.id.txtXIIRValue;
      TextView txtXIIRValue = rootView.findViewById(id);
      if (txtXIIRValue == null) {
        break missingId;
      }

      id = R.id.viewA;
      ImageView viewA = rootView.findViewById(id);
      if (viewA == null) {
        break missingId;
      }

      id = R.id.xirrLayout;
      LinearLayout xirrLayout = rootView.findViewById(id);
      if (xirrLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // id above was found.
      return new AppBarMainBinding((ConstraintLayout) rootView, asOnDt, btnAdd, fab, headerLayout,
          imgCalendar, imgrefreshicon, lastUpdatedContainer, mainContainer, notificationCount,
          notificationLayout, title, toolbarMain, txtLastUpdated, txtPortfolioValue,
          txtTotalValueAtCost, txtUnrealizedGainLoss, txtXIIRValue, viewA, xirrLayout);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // gives the package:type/entry form, such as com.milevik.wealthtracker:id/fab, and throws
    // Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
