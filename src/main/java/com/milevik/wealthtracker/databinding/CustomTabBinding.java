/*
 * Binds the custom_tab layout: a RelativeLayout root with an ImageView icon, a LinearLayout
 * seprator, a plain View sepview and a TextView title. Inflation passes through bind, which
 * resolves the four ids in field order. It throws a NullPointerException naming the first one not
 * found.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class CustomTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout seprator;

  /**
   * Typed only as View, so any widget class with this id satisfies the lookup, and callers get no
   * narrower type.
   */
  @NonNull
  public final View sepview;

  @NonNull
  public final TextView title;

  private CustomTabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout seprator, @NonNull View sepview, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.seprator = seprator;
    this.sepview = sepview;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against a non-null parent builds the root's layout params for that parent even
    // without attaching.
    View root = inflater.inflate(R.layout.custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.seprator;
      LinearLayout seprator = rootView.findViewById(id);
      if (seprator == null) {
        break missingId;
      }

      // The lookup infers View here, so unlike the other three it cannot fail with
      // ClassCastException.
      id = R.id.sepview;
      View sepview = rootView.findViewById(id);
      if (sepview == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new CustomTabBinding((RelativeLayout) rootView, icon, seprator, sepview, title);
    }
    // id holds whichever of icon, seprator, sepview or title broke out first. getResourceName
    // expands it to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
