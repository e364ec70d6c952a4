/*
 * Binds a parent row in a parent and child listing. Under a LinearLayout root it exposes
 * llChildItems, llColor, rvClilds, tvParentName and txtPercentage. inflate always ends in bind,
 * which looks up all five ids in order and constructs the holder only when each one is found. As a
 * result, every public field is non-null once an instance exists.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class ItemParentChildListingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChildItems;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final RecyclerView rvClilds;

  @NonNull
  public final TextView tvParentName;

  @NonNull
  public final TextView txtPercentage;

  private ItemParentChildListingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChildItems, @NonNull LinearLayout llColor,
      @NonNull RecyclerView rvClilds, @NonNull TextView tvParentName,
      @NonNull TextView txtPercentage) {
    this.rootView = rootView;
    this.llChildItems = llChildItems;
    this.llColor = llColor;
    this.rvClilds = rvClilds;
    this.tvParentName = tvParentName;
    this.txtPercentage = txtPercentage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParentChildListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParentChildListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so layout params come from parent while the view stays
    // detached until the explicit addView below. Passing attachToParent true with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.item_parent_child_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParentChildListingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to one shared error path with id still set to
    // the missing view. For example, a layout lacking rvClilds reports R.id.rvClilds even though
    // llChildItems and llColor were found.
    missingId: {
      id = R.id.ll_child_items;
      LinearLayout llChildItems = rootView.findViewById(id);
      if (llChildItems == null) {
        break missingId;
      }

      id = R.id.llColor;
      LinearLayout llColor = rootView.findViewById(id);
      if (llColor == null) {
        break missingId;
      }

      id = R.id.rvClilds;
      RecyclerView rvClilds = rootView.findViewById(id);
      if (rvClilds == null) {
        break missingId;
      }

      id = R.id.tv_parentName;
      TextView tvParentName = rootView.findViewById(id);
      if (tvParentName == null) {
        break missingId;
      }

      id = R.id.txtPercentage;
      TextView txtPercentage = rootView.findViewById(id);
      if (txtPercentage == null) {
        break missingId;
      }

      // The five found views plus the cast root become final fields; nothing rebinds them later. A
      // root that is not a LinearLayout throws ClassCastException here.
      return new ItemParentChildListingBinding((LinearLayout) rootView, llChildItems, llColor,
          rvClilds, tvParentName, txtPercentage);
    }
    // Resolving the id to its name makes the message point at the layout entry that is absent,
    // instead of an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
