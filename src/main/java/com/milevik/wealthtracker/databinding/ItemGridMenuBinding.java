/*
 * Holds the two children of a grid menu item, an icon and a title, under a LinearLayout root. Both
 * inflate overloads pass through bind. bind finds both views by id and throws a
 * NullPointerException naming the id if either is absent.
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

public final class ItemGridMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemGridIcon;

  @NonNull
  public final TextView itemGridTitle;

  private ItemGridMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemGridIcon,
      @NonNull TextView itemGridTitle) {
    this.rootView = rootView;
    this.itemGridIcon = itemGridIcon;
    this.itemGridTitle = itemGridTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent to supply layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while still letting parent supply layout params.
    // Attachment, if requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_grid_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridMenuBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the id of the first view that
    // was not found; the icon is checked before the title.
    missingId: {
      id = R.id.item_grid_icon;
      ImageView itemGridIcon = rootView.findViewById(id);
      if (itemGridIcon == null) {
        break missingId;
      }

      id = R.id.item_grid_title;
      TextView itemGridTitle = rootView.findViewById(id);
      if (itemGridTitle == null) {
        break missingId;
      }

      // Casting the root assumes the item_grid_menu root is a LinearLayout; any other root type
      // throws ClassCastException.
      return new ItemGridMenuBinding((LinearLayout) rootView, itemGridIcon, itemGridTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
