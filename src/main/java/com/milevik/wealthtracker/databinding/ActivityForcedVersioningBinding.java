/*
 * Binds the activity_forced_versioning layout to typed fields: two Buttons and three TextViews
 * under a RelativeLayout root. inflate creates the tree and delegates to bind, which looks up
 * every view by id. bind throws on the first id it cannot find, otherwise builds the binding.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

/**
 * All five view fields are final and set once by the private constructor, so a binding never
 * points at views from another tree.
 */
public final class ActivityForcedVersioningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnignore;

  @NonNull
  public final Button btnupdate;

  @NonNull
  public final TextView txtmessage;

  @NonNull
  public final TextView txtnewversion;

  @NonNull
  public final TextView txtpoints;

  private ActivityForcedVersioningBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnignore, @NonNull Button btnupdate, @NonNull TextView txtmessage,
      @NonNull TextView txtnewversion, @NonNull TextView txtpoints) {
    this.rootView = rootView;
    this.btnignore = btnignore;
    this.btnupdate = btnupdate;
    this.txtmessage = txtmessage;
    this.txtnewversion = txtnewversion;
    this.txtpoints = txtpoints;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForcedVersioningBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForcedVersioningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root even when a parent is given; a true
    // attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forced_versioning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForcedVersioningBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, btnignore first. If btnignore exists but btnupdate does not, id
    // is R.id.btnupdate at the break, and that name reaches the exception.
    missingId: {
      id = R.id.btnignore;
      Button btnignore = rootView.findViewById(id);
      if (btnignore == null) {
        break missingId;
      }

      id = R.id.btnupdate;
      Button btnupdate = rootView.findViewById(id);
      if (btnupdate == null) {
        break missingId;
      }

      id = R.id.txtmessage;
      TextView txtmessage = rootView.findViewById(id);
      if (txtmessage == null) {
        break missingId;
      }

      id = R.id.txtnewversion;
      TextView txtnewversion = rootView.findViewById(id);
      if (txtnewversion == null) {
        break missingId;
      }

      id = R.id.txtpoints;
      TextView txtpoints = rootView.findViewById(id);
      if (txtpoints == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout, matching the rootView field type.
      return new ActivityForcedVersioningBinding((RelativeLayout) rootView, btnignore, btnupdate,
          txtmessage, txtnewversion, txtpoints);
    }
    // Reached only through a break, so id here is always an id that findViewById returned null
    // for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
