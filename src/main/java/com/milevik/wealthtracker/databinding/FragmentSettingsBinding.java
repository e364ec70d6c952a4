/*
 * Collects eleven required views of the fragment_settings layout, rooted at a FrameLayout, into
 * final fields. They include a SwitchCompat and a ValueTextBox from the app's CustomView package.
 * inflate produces the view tree from the layout and delegates to bind. bind resolves every child
 * in a fixed order and constructs the binding only when all are present. The first missing id ends
 * the lookups and is reported in a NullPointerException, so a binding object never holds a null
 * view.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.CustomView.ValueTextBox;
import com.milevik.wealthtracker.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout aboutContainer;

  @NonNull
  public final LinearLayout changeLockContainer;

  @NonNull
  public final RelativeLayout diagonallayout;

  @NonNull
  public final LinearLayout linesyncdata;

  @NonNull
  public final LinearLayout logOutContainer;

  @NonNull
  public final SwitchCompat switchnotificaton;

  @NonNull
  public final TextView txtLockSettings;

  @NonNull
  public final TextView txtabout;

  @NonNull
  public final TextView txtlogout;

  @NonNull
  public final TextView txtsync;

  @NonNull
  public final ValueTextBox txtupdate;

  private FragmentSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout aboutContainer, @NonNull LinearLayout changeLockContainer,
      @NonNull RelativeLayout diagonallayout, @NonNull LinearLayout linesyncdata,
      @NonNull LinearLayout logOutContainer, @NonNull SwitchCompat switchnotificaton,
      @NonNull TextView txtLockSettings, @NonNull TextView txtabout, @NonNull TextView txtlogout,
      @NonNull TextView txtsync, @NonNull ValueTextBox txtupdate) {
    this.rootView = rootView;
    this.aboutContainer = aboutContainer;
    this.changeLockContainer = changeLockContainer;
    this.diagonallayout = diagonallayout;
    this.linesyncdata = linesyncdata;
    this.logOutContainer = logOutContainer;
    this.switchnotificaton = switchnotificaton;
    this.txtLockSettings = txtLockSettings;
    this.txtabout = txtabout;
    this.txtlogout = txtlogout;
    this.txtsync = txtsync;
    this.txtupdate = txtupdate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching happens at most once, below. A parent
    // passed here still gives the root matching layout params.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // addView is called on parent, so attachToParent true needs a non-null parent or a
    // NullPointerException follows.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The labelled block funnels every failed lookup to the single error path, with id still set
    // to the id that produced null; lookups after the first failure never run.
    missingId: {
      // Several ids in this layout use underscores (about_container, change_lock_container,
      // log_out_container, txt_lock_settings) while the fields use camelCase; others, such as
      // linesyncdata and switchnotificaton, match their field names exactly.
      id = R.id.about_container;
      LinearLayout aboutContainer = rootView.findViewById(id);
      if (aboutContainer == null) {
        break missingId;
      }

      id = R.id.change_lock_container;
      LinearLayout changeLockContainer = rootView.findViewById(id);
      if (changeLockContainer == null) {
        break missingId;
      }

      id = R.id.diagonallayout;
      RelativeLayout diagonallayout = rootView.findViewById(id);
      if (diagonallayout == null) {
        break missingId;
      }

      id = R.id.linesyncdata;
      LinearLayout linesyncdata = rootView.findViewById(id);
      if (linesyncdata == null) {
        break missingId;
      }

      id = R.id.log_out_container;
      LinearLayout logOutContainer = rootView.findViewById(id);
      if (logOutContainer == null) {
        break missingId;
      }

      id = R.id.switchnotificaton;
      // The generic findViewById casts the found view to SwitchCompat here; a different class
      // under this id throws ClassCastException rather than returning null.
      SwitchCompat switchnotificaton = rootView.findViewById(id);
      if (switchnotificaton == null) {
        break missingId;
      }

      id = R.id.txt_lock_settings;
      TextView txtLockSettings = rootView.findViewById(id);
      if (txtLockSettings == null) {
        break missingId;
      }

      id = R.id.txtabout;
      TextView txtabout = rootView.findViewById(id);
      if (txtabout == null) {
        break missingId;
      }

      id = R.id.txtlogout;
      TextView txtlogout = rootView.findViewById(id);
      if (txtlogout == null) {
        break missingId;
      }

      id = R.id.txtsync;
      TextView txtsync = rootView.findViewById(id);
      if (txtsync == null) {
        break missingId;
      }

      id = R.id.txtupdate;
      // ValueTextBox is the app's own view class. The layout must declare this id with that class,
      // or this assignment throws ClassCastException.
      ValueTextBox txtupdate = rootView.findViewById(id);
      if (txtupdate == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The views are passed in constructor order,
      // and rootView must be a FrameLayout or the cast throws ClassCastException.
      return new FragmentSettingsBinding((FrameLayout) rootView, aboutContainer,
          changeLockContainer, diagonallayout, linesyncdata, logOutContainer, switchnotificaton,
          txtLockSettings, txtabout, txtlogout, txtsync, txtupdate);
    }
    // getResourceName converts the failing numeric id into its full resource name for the message,
    // and throws Resources.NotFoundException itself if the id is not among these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
