/*
 * Binds the popup_payment layout: a LinearLayout root with a divider, a close image and two text
 * views. inflate creates the tree and hands it to bind, which resolves each child in order and
 * stops at the first one absent. The root is exposed twice, as getRoot() and as the public
 * llPopupRoot field, and both refer to the same object.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class PopupPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llPopupRoot;

  @NonNull
  public final TextView txtMfBuy;

  @NonNull
  public final TextView txtMfSell;

  private PopupPaymentBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView ivClose, @NonNull LinearLayout llPopupRoot, @NonNull TextView txtMfBuy,
      @NonNull TextView txtMfSell) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivClose = ivClose;
    this.llPopupRoot = llPopupRoot;
    this.txtMfBuy = txtMfBuy;
    this.txtMfSell = txtMfSell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the code below adds the view instead. With
    // attachToParent true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.popup_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      // divider is typed as a plain View, so any widget class with this id satisfies the lookup.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // No lookup is made because the id belongs to the root itself. The cast runs after divider
      // and ivClose were found, so a non-LinearLayout root fails here with ClassCastException
      // before the text views are checked.
      LinearLayout llPopupRoot = (LinearLayout) rootView;

      // The resource ids use underscores while the fields are camel case; a renamed id must change
      // both this constant and the matching field.
      id = R.id.txt_mf_buy;
      TextView txtMfBuy = rootView.findViewById(id);
      if (txtMfBuy == null) {
        break missingId;
      }

      id = R.id.txt_mf_sell;
      TextView txtMfSell = rootView.findViewById(id);
      if (txtMfSell == null) {
        break missingId;
      }

      return new PopupPaymentBinding((LinearLayout) rootView, divider, ivClose, llPopupRoot,
          txtMfBuy, txtMfSell);
    }
    // Reached only by a break; id still holds the lookup that returned null, so the message names
    // that one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
