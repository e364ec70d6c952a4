/*
 * Binds the row_menu_popup layout: a LinearLayout root holding a floating action button and a text
 * label. Either inflate overload produces the root and hands it to bind. bind finds btnMenu and
 * txtLbl by id, throws naming the first one absent, and exposes the root itself both through
 * getRoot and as rootMenu.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.milevik.wealthtracker.R;

public final class RowMenuPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton btnMenu;

  /**
   * The same object as the root view, because bind casts the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout rootMenu;

  @NonNull
  public final TextView txtLbl;

  private RowMenuPopupBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton btnMenu, @NonNull LinearLayout rootMenu,
      @NonNull TextView txtLbl) {
    this.rootView = rootView;
    this.btnMenu = btnMenu;
    this.rootMenu = rootMenu;
    this.txtLbl = txtLbl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMenuPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMenuPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; when attachToParent is true the parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.row_menu_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMenuPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.btnMenu;
      FloatingActionButton btnMenu = rootView.findViewById(id);
      if (btnMenu == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A root that is not a LinearLayout therefore fails
      // with ClassCastException only after btnMenu has been found, while a missing btnMenu is
      // reported first.
      LinearLayout rootMenu = (LinearLayout) rootView;

      id = R.id.txtLbl;
      TextView txtLbl = rootView.findViewById(id);
      if (txtLbl == null) {
        break missingId;
      }

      return new RowMenuPopupBinding((LinearLayout) rootView, btnMenu, rootMenu, txtLbl);
    }
    // Only reached by a break, so id is R.id.btnMenu or R.id.txtLbl, whichever was found missing
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
