/*
 * Binds the activity_settings layout, whose LinearLayout root holds one required FrameLayout.
 * inflate creates the root unattached, optionally adds it to parent, then calls bind. bind finds
 * the container or throws, naming its id.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id root_frame_container among the root's descendants; it must be a FrameLayout or the
   * assignment cast fails.
   */
  @NonNull
  public final FrameLayout rootFrameContainer;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout rootFrameContainer) {
    this.rootView = rootView;
    this.rootFrameContainer = rootFrameContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.root_frame_container;
      FrameLayout rootFrameContainer = rootView.findViewById(id);
      if (rootFrameContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; any other root type throws ClassCastException.
      return new ActivitySettingsBinding((LinearLayout) rootView, rootFrameContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
