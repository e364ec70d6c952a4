/*
 * Binds the popup_notification_ipal layout, a RelativeLayout holding a toolbar row, a close image,
 * a clear-all button, two text views, and a RecyclerView inside a SwipeRefreshLayout. Both inflate
 * overloads end in bind, and bind can also wrap a tree inflated elsewhere. bind checks the seven
 * children in a fixed order and throws on the first one it cannot find. A returned instance
 * therefore always has every public field set. Callers keep the instance and use getRoot as the
 * content view and the fields to wire up listeners and adapters.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class PopupNotificationIpalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClearAll;

  @NonNull
  public final ImageView ivCloseArrow;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtNotifications;

  private PopupNotificationIpalBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnClearAll, @NonNull ImageView ivCloseArrow,
      @NonNull RelativeLayout rlToolbar, @NonNull RecyclerView rvNotification,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView txtNote,
      @NonNull TextView txtNotifications) {
    this.rootView = rootView;
    this.btnClearAll = btnClearAll;
    this.ivCloseArrow = ivCloseArrow;
    this.rlToolbar = rlToolbar;
    this.rvNotification = rvNotification;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtNote = txtNote;
    this.txtNotifications = txtNotifications;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNotificationIpalBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so the caller must add getRoot() to a
    // container before it shows.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNotificationIpalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below so the view is added
    // exactly once. A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.popup_notification_ipal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNotificationIpalBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one shared error path. id still holds
    // the id that failed, for example R.id.rvNotification when the list view is absent, while the
    // toolbar and earlier views were found.
    missingId: {
      id = R.id.btnClearAll;
      Button btnClearAll = rootView.findViewById(id);
      if (btnClearAll == null) {
        break missingId;
      }

      id = R.id.ivCloseArrow;
      ImageView ivCloseArrow = rootView.findViewById(id);
      if (ivCloseArrow == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      // rlToolbar is found by id inside the root rather than being the root itself, so the layout
      // nests a second RelativeLayout under the top one.
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.rvNotification;
      RecyclerView rvNotification = rootView.findViewById(id);
      if (rvNotification == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txtNote;
      TextView txtNote = rootView.findViewById(id);
      if (txtNote == null) {
        break missingId;
      }

      id = R.id.txtNotifications;
      TextView txtNotifications = rootView.findViewById(id);
      if (txtNotifications == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout; any other root type throws
      // ClassCastException only after all seven lookups have succeeded.
      return new PopupNotificationIpalBinding((RelativeLayout) rootView, btnClearAll, ivCloseArrow,
          rlToolbar, rvNotification, swipeRefreshLayout, txtNote, txtNotifications);
    }
    // Turns the failing id into its resource name for the message; a NullPointerException is
    // thrown, not a checked exception, so callers are not forced to catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
