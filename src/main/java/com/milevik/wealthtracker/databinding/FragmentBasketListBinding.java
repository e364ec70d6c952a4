/*
 * Holds typed references to the views of the fragment_basket_list layout, whose root must be a
 * LinearLayout. inflate creates the tree and bind resolves the seven required children by ID.
 * Those children then fill the constructor's fields, so none of them can be null. A child that
 * cannot be found makes bind throw a NullPointerException naming its resource.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class FragmentBasketListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView basketInfoView;

  @NonNull
  public final RecyclerView basketMainView;

  @NonNull
  public final ImageButton btnLeft;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ImageButton btnRight;

  @NonNull
  public final RelativeLayout cartRelativeLayout;

  @NonNull
  public final TextView textNotify;

  private FragmentBasketListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView basketInfoView, @NonNull RecyclerView basketMainView,
      @NonNull ImageButton btnLeft, @NonNull ImageButton btnNext, @NonNull ImageButton btnRight,
      @NonNull RelativeLayout cartRelativeLayout, @NonNull TextView textNotify) {
    this.rootView = rootView;
    this.basketInfoView = basketInfoView;
    this.basketMainView = basketMainView;
    this.btnLeft = btnLeft;
    this.btnNext = btnNext;
    this.btnRight = btnRight;
    this.cartRelativeLayout = cartRelativeLayout;
    this.textNotify = textNotify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached, with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the method always returns the layout's own LinearLayout
    // root.
    View root = inflater.inflate(R.layout.fragment_basket_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves id on the first absent view in this
    // order. Resource IDs do not always match the field names: btnLeft comes from R.id.btn_left
    // and btnRight from R.id.btn_right.
    missingId: {
      id = R.id.basketInfoView;
      RecyclerView basketInfoView = rootView.findViewById(R.id.basketInfoView);
      if (basketInfoView == null) {
        break missingId;
      }

      id = R.id.basketMainView;
      RecyclerView basketMainView = rootView.findViewById(R.id.basketMainView);
      if (basketMainView == null) {
        break missingId;
      }

      id = R.id.btn_left;
      ImageButton btnLeft = rootView.findViewById(R.id.btn_left);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnNext;
      ImageButton btnNext = rootView.findViewById(R.id.btnNext);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_right;
      ImageButton btnRight = rootView.findViewById(R.id.btn_right);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.cartRelativeLayout;
      RelativeLayout cartRelativeLayout = rootView.findViewById(R.id.cartRelativeLayout);
      if (cartRelativeLayout == null) {
        break missingId;
      }

      id = R.id.textNotify;
      TextView textNotify = rootView.findViewById(R.id.textNotify);
      if (textNotify == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentBasketListBinding((LinearLayout) rootView, basketInfoView, basketMainView,
          btnLeft, btnNext, btnRight, cartRelativeLayout, textNotify);
    }
    // Converts the failed ID into its qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
