/*
 * Binds the xirr_layout view tree, giving typed fields for the click_portfolio text, the txtMTD,
 * txtQTD and txtYTD texts and the viewA image. Both inflate overloads create the tree and defer to
 * bind, which checks every child before the private constructor stores them, so no binding is
 * created with a child missing.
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
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class XirrLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clickPortfolio;

  /**
   * Always the same object as the root, since bind takes it from rootView rather than from a
   * lookup.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView txtMTD;

  @NonNull
  public final TextView txtQTD;

  @NonNull
  public final TextView txtYTD;

  @NonNull
  public final ImageView viewA;

  private XirrLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView clickPortfolio,
      @NonNull RelativeLayout mainLayout, @NonNull TextView txtMTD, @NonNull TextView txtQTD,
      @NonNull TextView txtYTD, @NonNull ImageView viewA) {
    this.rootView = rootView;
    this.clickPortfolio = clickPortfolio;
    this.mainLayout = mainLayout;
    this.txtMTD = txtMTD;
    this.txtQTD = txtQTD;
    this.txtYTD = txtYTD;
    this.viewA = viewA;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XirrLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XirrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only shapes the root's layout params; a true attachToParent adds the view
    // afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.xirr_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XirrLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id on the view that was missing.
      id = R.id.click_portfolio;
      TextView clickPortfolio = rootView.findViewById(id);
      if (clickPortfolio == null) {
        break missingId;
      }

      // mainLayout is the root itself, so it is cast rather than looked up; a root that is not a
      // RelativeLayout throws ClassCastException here, before txtMTD and the later views are
      // checked.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.txtMTD;
      TextView txtMTD = rootView.findViewById(id);
      if (txtMTD == null) {
        break missingId;
      }

      id = R.id.txtQTD;
      TextView txtQTD = rootView.findViewById(id);
      if (txtQTD == null) {
        break missingId;
      }

      id = R.id.txtYTD;
      TextView txtYTD = rootView.findViewById(id);
      if (txtYTD == null) {
        break missingId;
      }

      id = R.id.viewA;
      ImageView viewA = rootView.findViewById(id);
      if (viewA == null) {
        break missingId;
      }

      return new XirrLayoutBinding((RelativeLayout) rootView, clickPortfolio, mainLayout, txtMTD,
          txtQTD, txtYTD, viewA);
    }
    // Turns the stored id into its package:type/entry name, e.g. ...:id/txtQTD when
    // click_portfolio and txtMTD exist but txtQTD does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
