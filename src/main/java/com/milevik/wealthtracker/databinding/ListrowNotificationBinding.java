/*
 * Binds listrow_notification. Its RelativeLayout root is also exposed as rlMain, alongside the
 * date, header and message text views. inflate creates the tree and passes it to bind, which looks
 * up the three text views by ID and throws a NullPointerException naming the first missing one.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class ListrowNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind sets it from a cast of the root, not from a lookup, so getRoot()
   * and rlMain refer to one view.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView txtNotificationDate;

  @NonNull
  public final TextView txtNotificationHeader;

  @NonNull
  public final TextView txtNotificationMsg;

  private ListrowNotificationBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlMain,
      @NonNull TextView txtNotificationDate, @NonNull TextView txtNotificationHeader,
      @NonNull TextView txtNotificationMsg) {
    this.rootView = rootView;
    this.rlMain = rlMain;
    this.txtNotificationDate = txtNotificationDate;
    this.txtNotificationHeader = txtNotificationHeader;
    this.txtNotificationMsg = txtNotificationMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListrowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListrowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true the root is added
    // by hand and parent must be non-null.
    View root = inflater.inflate(R.layout.listrow_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListrowNotificationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // No null check is needed since the root itself is used. If the root is not a
      // RelativeLayout, this cast throws ClassCastException before any lookup, instead of the
      // missing-view NullPointerException.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.txtNotificationDate;
      TextView txtNotificationDate = rootView.findViewById(id);
      if (txtNotificationDate == null) {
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

      return new ListrowNotificationBinding((RelativeLayout) rootView, rlMain, txtNotificationDate,
          txtNotificationHeader, txtNotificationMsg);
    }
    // At this point id is one of the three text view IDs: the first that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
