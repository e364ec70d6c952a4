/*
 * Binds recycler_popup_card_item, a LinearLayout row with a floating action button and a text
 * label. inflate builds the row and passes it to bind, which finds the two children by id and
 * rejects the tree if either is absent. The root is also exposed as the rootMenu field, so
 * getRoot() and rootMenu return the same object.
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

public final class RecyclerPopupCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton btnMenuRight;

  @NonNull
  public final LinearLayout rootMenu;

  @NonNull
  public final TextView txtLblRight;

  private RecyclerPopupCardItemBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton btnMenuRight, @NonNull LinearLayout rootMenu,
      @NonNull TextView txtLblRight) {
    this.rootView = rootView;
    this.btnMenuRight = btnMenuRight;
    this.rootMenu = rootMenu;
    this.txtLblRight = txtLblRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerPopupCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerPopupCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the parent only provides layout params. When a parent is
    // passed with attachToParent false, the row gets the parent's layout params but is not added.
    View root = inflater.inflate(R.layout.recycler_popup_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerPopupCardItemBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress, so a break leaves it naming the absent view for the
    // message below.
    missingId: {
      id = R.id.btnMenuRight;
      FloatingActionButton btnMenuRight = rootView.findViewById(id);
      if (btnMenuRight == null) {
        break missingId;
      }

      // rootMenu needs no lookup because its id is on the root itself. The cast throws
      // ClassCastException for a non-LinearLayout root before txtLblRight is even checked.
      LinearLayout rootMenu = (LinearLayout) rootView;

      id = R.id.txtLblRight;
      TextView txtLblRight = rootView.findViewById(id);
      if (txtLblRight == null) {
        break missingId;
      }

      // The root is passed as rootView and again as rootMenu; both fields hold one view, so
      // changes through either affect the same row.
      return new RecyclerPopupCardItemBinding((LinearLayout) rootView, btnMenuRight, rootMenu,
          txtLblRight);
    }
    // Reached only by a break. The id is resolved to its resource name so the exception names the
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
