/*
 * Binds the popup_client_access layout, whose LinearLayout root holds one RecyclerView list.
 * inflate loads the layout and calls bind, which finds the list by id and throws with its resource
 * name when the list is absent.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class PopupClientAccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView clientLst;

  private PopupClientAccessBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView clientLst) {
    this.rootView = rootView;
    this.clientLst = clientLst;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupClientAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupClientAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachToParent is honoured by the addView
    // below, so the return value is always the inflated root.
    View root = inflater.inflate(R.layout.popup_client_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupClientAccessBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // clientLst is the only required child, so when bind fails the message always names this id.
      id = R.id.clientLst;
      RecyclerView clientLst = rootView.findViewById(id);
      if (clientLst == null) {
        break missingId;
      }

      // Besides the lookup above, the root itself must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new PopupClientAccessBinding((LinearLayout) rootView, clientLst);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
