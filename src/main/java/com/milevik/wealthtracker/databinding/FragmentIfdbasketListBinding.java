/*
 * Binds the ifdbasket list fragment layout, exposing its root LinearLayout, a RecyclerView
 * basketInfoView, an ImageButton btnNext, a RelativeLayout cartRelativeLayout and a TextView
 * textNotify. The inflate overloads create the layout detached, optionally attach it, then call
 * bind. bind looks up the four children in declaration order and throws a NullPointerException
 * naming the first missing ID.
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

public final class FragmentIfdbasketListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView basketInfoView;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final RelativeLayout cartRelativeLayout;

  @NonNull
  public final TextView textNotify;

  /**
   * The private constructor only stores references, because bind has already checked every view.
   */
  private FragmentIfdbasketListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView basketInfoView, @NonNull ImageButton btnNext,
      @NonNull RelativeLayout cartRelativeLayout, @NonNull TextView textNotify) {
    this.rootView = rootView;
    this.basketInfoView = basketInfoView;
    this.btnNext = btnNext;
    this.cartRelativeLayout = cartRelativeLayout;
    this.textNotify = textNotify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIfdbasketListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned binding's root stays free-standing until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIfdbasketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attachToParent is true, so the returned View is the layout
    // root and not the parent. Attaching is then done by addView.
    View root = inflater.inflate(R.layout.fragment_ifdbasket_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIfdbasketListBinding bind(@NonNull View rootView) {
    int id;
    // If the layout's root is not a LinearLayout, all lookups can succeed and the cast at the
    // return still fails with ClassCastException instead of the missing-ID message.
    missingId: {
      id = R.id.basketInfoView;
      RecyclerView basketInfoView = (RecyclerView) rootView.findViewById(id);
      if (basketInfoView == null) {
        break missingId;
      }

      id = R.id.btnNext;
      ImageButton btnNext = (ImageButton) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cartRelativeLayout;
      RelativeLayout cartRelativeLayout = (RelativeLayout) rootView.findViewById(id);
      if (cartRelativeLayout == null) {
        break missingId;
      }

      id = R.id.textNotify;
      TextView textNotify = (TextView) rootView.findViewById(id);
      if (textNotify == null) {
        break missingId;
      }

      return new FragmentIfdbasketListBinding((LinearLayout) rootView, basketInfoView, btnNext,
          cartRelativeLayout, textNotify);
    }
    // getResourceName turns the numeric ID back into its resource name for the message; for
    // example, a missing btnNext reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
