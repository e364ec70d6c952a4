/*
 * Binds the popup_client layout, whose RelativeLayout root holds a client list, a check image and
 * a bottom triangle image. The inflate methods load the layout and pass its root to bind. bind
 * looks up the three children in order and throws, naming the first missing id, so a returned
 * object never holds a null view.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class PopupClientBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView clientLst;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView triangleBottom;

  private PopupClientBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView clientLst,
      @NonNull ImageView imgCheck, @NonNull ImageView triangleBottom) {
    this.rootView = rootView;
    this.clientLst = clientLst;
    this.imgCheck = imgCheck;
    this.triangleBottom = triangleBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the popup root rather than the parent;
    // attaching, when asked for, happens through addView.
    View root = inflater.inflate(R.layout.popup_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupClientBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Lookups run clientLst, then imgCheck, then triangleBottom; if only triangleBottom is absent,
    // the first two succeed and id ends on R.id.triangleBottom, which the message then names.
    missingId: {
      id = R.id.clientLst;
      RecyclerView clientLst = rootView.findViewById(id);
      if (clientLst == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      ImageView imgCheck = rootView.findViewById(id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.triangleBottom;
      ImageView triangleBottom = rootView.findViewById(id);
      if (triangleBottom == null) {
        break missingId;
      }

      // Unlike the other popups, this root must be a RelativeLayout; a LinearLayout root would
      // fail the cast with ClassCastException.
      return new PopupClientBinding((RelativeLayout) rootView, clientLst, imgCheck, triangleBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
