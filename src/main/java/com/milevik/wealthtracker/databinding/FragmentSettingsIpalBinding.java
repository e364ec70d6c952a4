/*
 * Gives callers typed, final references to the views of the fragment_settings_ipal layout so they
 * need no lookups of their own. Both inflate overloads inflate the layout unattached, optionally
 * add it to a parent, and pass the root to bind. bind finds each of the eight required children by
 * ID and wraps the toolbar view in a ToolbarBinding. An instance exists only when every child was
 * found; otherwise bind throws instead of returning a partly filled object.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.CustomView.SwitchButton;

public final class FragmentSettingsIpalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lockSettingsContainer;

  @NonNull
  public final LinearLayout refreshDataContainer;

  @NonNull
  public final TextView refreshNow;

  @NonNull
  public final SwitchButton sbVoice;

  /**
   * Holds what ToolbarBinding.bind returned for the view with ID toolbarLayout, not that View
   * itself.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView txtLastUpdateDate;

  @NonNull
  public final TextView txtLockSettings;

  @NonNull
  public final LinearLayout voiceContainer;

  private FragmentSettingsIpalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lockSettingsContainer, @NonNull LinearLayout refreshDataContainer,
      @NonNull TextView refreshNow, @NonNull SwitchButton sbVoice,
      @NonNull ToolbarBinding toolbarLayout, @NonNull TextView txtLastUpdateDate,
      @NonNull TextView txtLockSettings, @NonNull LinearLayout voiceContainer) {
    this.rootView = rootView;
    this.lockSettingsContainer = lockSettingsContainer;
    this.refreshDataContainer = refreshDataContainer;
    this.refreshNow = refreshNow;
    this.sbVoice = sbVoice;
    this.toolbarLayout = toolbarLayout;
    this.txtLastUpdateDate = txtLastUpdateDate;
    this.txtLockSettings = txtLockSettings;
    this.voiceContainer = voiceContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsIpalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsIpalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflate would otherwise return the parent, not the
    // layout root that bind needs; passing the parent still lets the inflater give the root
    // matching layout params.
    View root = inflater.inflate(R.layout.fragment_settings_ipal, parent, false);
    // Attaching needs a non-null parent; with null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsIpalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it still holds the ID that came back
    // null; checks run top to bottom, so only the first missing view is reported.
    missingId: {
      id = R.id.lock_settings_container;
      LinearLayout lockSettingsContainer = rootView.findViewById(id);
      if (lockSettingsContainer == null) {
        break missingId;
      }

      id = R.id.refresh_data_container;
      LinearLayout refreshDataContainer = rootView.findViewById(id);
      if (refreshDataContainer == null) {
        break missingId;
      }

      id = R.id.refresh_now;
      TextView refreshNow = rootView.findViewById(id);
      if (refreshNow == null) {
        break missingId;
      }

      id = R.id.sbVoice;
      SwitchButton sbVoice = rootView.findViewById(id);
      if (sbVoice == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.txtLastUpdateDate;
      TextView txtLastUpdateDate = rootView.findViewById(id);
      if (txtLastUpdateDate == null) {
        break missingId;
      }

      id = R.id.txtLockSettings;
      TextView txtLockSettings = rootView.findViewById(id);
      if (txtLockSettings == null) {
        break missingId;
      }

      id = R.id.voice_container;
      LinearLayout voiceContainer = rootView.findViewById(id);
      if (voiceContainer == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's LinearLayout root; any other view type throws
      // ClassCastException even when every ID was found.
      return new FragmentSettingsIpalBinding((LinearLayout) rootView, lockSettingsContainer,
          refreshDataContainer, refreshNow, sbVoice, binding_toolbarLayout, txtLastUpdateDate,
          txtLockSettings, voiceContainer);
    }
    // Reached only through a break; getResourceName turns the int into package:type/name text, so
    // a missing refresh_now yields "Missing required view with ID: <package>:id/refresh_now".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
