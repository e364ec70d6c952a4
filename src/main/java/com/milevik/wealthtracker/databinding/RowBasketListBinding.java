/*
 * Gives typed references to the four required child views of the row_basket_list layout, whose
 * root is a ConstraintLayout. The inflate overloads inflate that layout and pass its root to bind.
 * bind finds each child by id and either builds the binding or throws a NullPointerException
 * naming the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class RowBasketListBinding implements ViewBinding {
  /**
   * Cast only when bind constructs the object, after all four lookups succeed, so a missing child
   * is reported before a wrong root type would be.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout basketLayout;

  @NonNull
  public final TextView basketName;

  @NonNull
  public final ImageView chkIcon;

  @NonNull
  public final ImageView icon;

  private RowBasketListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout basketLayout, @NonNull TextView basketName,
      @NonNull ImageView chkIcon, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.basketLayout = basketLayout;
    this.basketName = basketName;
    this.chkIcon = chkIcon;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBasketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done with addView only when attachToParent is true, so passing true needs a
   * non-null parent; the parent otherwise only supplies LayoutParams during inflation.
   */
  @NonNull
  public static RowBasketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_basket_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBasketListBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // The lookups run in the order basketLayout, basketName, chkIcon, icon, and this order decides
    // which id is named when more than one is absent.
    missingId: {
      id = R.id.basketLayout;
      RelativeLayout basketLayout = rootView.findViewById(id);
      if (basketLayout == null) {
        break missingId;
      }

      id = R.id.basketName;
      TextView basketName = rootView.findViewById(id);
      if (basketName == null) {
        break missingId;
      }

      id = R.id.chkIcon;
      ImageView chkIcon = rootView.findViewById(id);
      if (chkIcon == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even though every
      // child was found.
      return new RowBasketListBinding((ConstraintLayout) rootView, basketLayout, basketName,
          chkIcon, icon);
    }
    // Turns the recorded id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
