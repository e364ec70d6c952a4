/*
 * Gives typed access to the views of the checkout page basket layout. The layout can be inflated
 * through one of the two inflate methods or an existing tree can be wrapped with bind; both paths
 * end in bind. bind looks up each required child and stops at the first missing one, reporting its
 * resource name. The containerMain field is the root view itself rather than a child.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

/**
 * Holds the LinearLayout root plus 12 public views. The private constructor means every instance
 * comes from bind with all of its views present.
 */
public final class LayoutCheckoutpageBasketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox chkBoxSubscribe;

  @NonNull
  public final TextView clientCode;

  @NonNull
  public final TextView clientCodeLbl;

  @NonNull
  public final TextView clientName;

  /**
   * Points to the same object as rootView, so changing it changes the root.
   */
  @NonNull
  public final LinearLayout containerMain;

  @NonNull
  public final ImageView expandTerms;

  @NonNull
  public final RelativeLayout scheme;

  @NonNull
  public final RelativeLayout schemeLayout;

  @NonNull
  public final RecyclerView schemeList;

  @NonNull
  public final TextView termsConditions;

  @NonNull
  public final LinearLayout termsLayout;

  /**
   * Only called by bind, once every lookup has found its view.
   */
  private LayoutCheckoutpageBasketBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull CheckBox chkBoxSubscribe, @NonNull TextView clientCode,
      @NonNull TextView clientCodeLbl, @NonNull TextView clientName,
      @NonNull LinearLayout containerMain, @NonNull ImageView expandTerms,
      @NonNull RelativeLayout scheme, @NonNull RelativeLayout schemeLayout,
      @NonNull RecyclerView schemeList, @NonNull TextView termsConditions,
      @NonNull LinearLayout termsLayout) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.chkBoxSubscribe = chkBoxSubscribe;
    this.clientCode = clientCode;
    this.clientCodeLbl = clientCodeLbl;
    this.clientName = clientName;
    this.containerMain = containerMain;
    this.expandTerms = expandTerms;
    this.scheme = scheme;
    this.schemeLayout = schemeLayout;
    this.schemeList = schemeList;
    this.termsConditions = termsConditions;
    this.termsLayout = termsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckoutpageBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckoutpageBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for LayoutParams and attaches by hand, so that bind gets the inflated
    // root and not the parent, which inflate returns when attaching.
    View root = inflater.inflate(R.layout.layout_checkoutpage_basket, parent, false);
    // The parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckoutpageBasketBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its ID kept for the error message.
    int id;
    // When a lookup fails, control breaks out of this block, and id still holds the ID that was
    // being looked up.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The snake_case ID chk_box_subscribe maps to the camelCase field chkBoxSubscribe.
      id = R.id.chk_box_subscribe;
      CheckBox chkBoxSubscribe = rootView.findViewById(id);
      if (chkBoxSubscribe == null) {
        break missingId;
      }

      id = R.id.clientCode;
      TextView clientCode = rootView.findViewById(id);
      if (clientCode == null) {
        break missingId;
      }

      id = R.id.clientCodeLbl;
      TextView clientCodeLbl = rootView.findViewById(id);
      if (clientCodeLbl == null) {
        break missingId;
      }

      id = R.id.clientName;
      TextView clientName = rootView.findViewById(id);
      if (clientName == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a lookup, so this step cannot break out of the
      // block. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout containerMain = (LinearLayout) rootView;

      id = R.id.expandTerms;
      ImageView expandTerms = rootView.findViewById(id);
      if (expandTerms == null) {
        break missingId;
      }

      id = R.id.scheme;
      RelativeLayout scheme = rootView.findViewById(id);
      if (scheme == null) {
        break missingId;
      }

      id = R.id.schemeLayout;
      RelativeLayout schemeLayout = rootView.findViewById(id);
      if (schemeLayout == null) {
        break missingId;
      }

      id = R.id.schemeList;
      RecyclerView schemeList = rootView.findViewById(id);
      if (schemeList == null) {
        break missingId;
      }

      id = R.id.termsConditions;
      TextView termsConditions = rootView.findViewById(id);
      if (termsConditions == null) {
        break missingId;
      }

      id = R.id.termsLayout;
      LinearLayout termsLayout = rootView.findViewById(id);
      if (termsLayout == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as containerMain.
      return new LayoutCheckoutpageBasketBinding((LinearLayout) rootView, btnSubmit, chkBoxSubscribe,
          clientCode, clientCodeLbl, clientName, containerMain, expandTerms, scheme, schemeLayout,
          schemeList, termsConditions, termsLayout);
    }
    // Turns the ID of the first missing view into its full resource name, such as one ending in
    // ":id/termsLayout", for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
