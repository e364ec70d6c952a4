/*
 * Binds list_row_notification_ipal, which has a LinearLayout root, to final fields for its icon,
 * inner layout and text views. inflate builds the tree and delegates to bind. bind looks each view
 * up by ID in a fixed order and either returns a filled instance or throws a NullPointerException
 * naming the first ID it could not find.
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

public final class ListRowNotificationIpalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNotifiIcon;

  /**
   * llMain comes from an ID lookup, so it is a view inside the tree, or the root if the root
   * carries that ID. This differs from rlMain in ListrowNotificationBinding, which is the root
   * taken without a lookup.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtKnowMore;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtNotificationHeader;

  @NonNull
  public final TextView txtNotificationMsg;

  private ListRowNotificationIpalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNotifiIcon, @NonNull LinearLayout llMain, @NonNull TextView txtDay,
      @NonNull TextView txtKnowMore, @NonNull TextView txtMonth,
      @NonNull TextView txtNotificationHeader, @NonNull TextView txtNotificationMsg) {
    this.rootView = rootView;
    this.ivNotifiIcon = ivNotifiIcon;
    this.llMain = llMain;
    this.txtDay = txtDay;
    this.txtKnowMore = txtKnowMore;
    this.txtMonth = txtMonth;
    this.txtNotificationHeader = txtNotificationHeader;
    this.txtNotificationMsg = txtNotificationMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowNotificationIpalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowNotificationIpalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the parent's layout params on the
    // root. The add needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_row_notification_ipal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowNotificationIpalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is updated before each lookup, so at a break it holds the ID that returned null; later
    // lookups are then skipped.
    missingId: {
      id = R.id.ivNotifiIcon;
      ImageView ivNotifiIcon = rootView.findViewById(id);
      if (ivNotifiIcon == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.txtDay;
      TextView txtDay = rootView.findViewById(id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txtKnowMore;
      TextView txtKnowMore = rootView.findViewById(id);
      if (txtKnowMore == null) {
        break missingId;
      }

      id = R.id.txtMonth;
      TextView txtMonth = rootView.findViewById(id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txtNotificationHeader;
      TextView txtNotificationHeader = rootView.findViewById(id);
      if (txtNotificationHeader == null) {
        break missingId;
      }

      id = R.id.txtNotificationMsg;
      TextView txtNotificationMsg = rootView.findViewById(id);
      if (txtNotificationMsg == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ListRowNotificationIpalBinding((LinearLayout) rootView, ivNotifiIcon, llMain,
          txtDay, txtKnowMore, txtMonth, txtNotificationHeader, txtNotificationMsg);
    }
    // The message uses the resource name, not the number; a missing txtKnowMore, for example,
    // gives a name ending in id/txtKnowMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
