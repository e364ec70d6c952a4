/*
 * Binds toolbar_ipal: a LinearLayout root holding a Toolbar, a back button, a title, a header and
 * a logout RelativeLayout, and four ImageViews. inflate creates the tree and calls bind. bind
 * makes nine lookups in a fixed order and calls the constructor only if all of them succeed. The
 * first null result ends bind with an exception that names the missing id.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class ToolbarIpalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ImageView help;

  @NonNull
  public final RelativeLayout relativeLayoutHeader;

  @NonNull
  public final RelativeLayout rlLogout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarIcon;

  @NonNull
  public final ImageView toolbarIcon2;

  /**
   * bind casts the view under txt_phone to ImageView, so the layout must declare it as an
   * ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView txtPhone;

  private ToolbarIpalBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backBtn,
      @NonNull ImageView help, @NonNull RelativeLayout relativeLayoutHeader,
      @NonNull RelativeLayout rlLogout, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarIcon, @NonNull ImageView toolbarIcon2,
      @NonNull ImageView txtPhone) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.help = help;
    this.relativeLayoutHeader = relativeLayoutHeader;
    this.rlLogout = rlLogout;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarIcon = toolbarIcon;
    this.toolbarIcon2 = toolbarIcon2;
    this.txtPhone = txtPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarIpalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarIpalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added by hand when attachToParent is true. This needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.toolbar_ipal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarIpalBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error after a break names the view that is missing.
    int id;
    // Any break jumps past the constructor call to the throw below the block.
    missingId: {
      id = R.id.backBtn;
      ImageButton backBtn = (ImageButton) rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.help;
      ImageView help = (ImageView) rootView.findViewById(id);
      if (help == null) {
        break missingId;
      }

      id = R.id.relativeLayoutHeader;
      RelativeLayout relativeLayoutHeader = (RelativeLayout) rootView.findViewById(id);
      if (relativeLayoutHeader == null) {
        break missingId;
      }

      // The view under the resource id rl_logout must be a RelativeLayout for this cast to
      // succeed.
      id = R.id.rl_logout;
      RelativeLayout rlLogout = (RelativeLayout) rootView.findViewById(id);
      if (rlLogout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarIcon;
      ImageView toolbarIcon = (ImageView) rootView.findViewById(id);
      if (toolbarIcon == null) {
        break missingId;
      }

      id = R.id.toolbarIcon2;
      ImageView toolbarIcon2 = (ImageView) rootView.findViewById(id);
      if (toolbarIcon2 == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      ImageView txtPhone = (ImageView) rootView.findViewById(id);
      if (txtPhone == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all nine lookups have succeeded.
      return new ToolbarIpalBinding((LinearLayout) rootView, backBtn, help, relativeLayoutHeader,
          rlLogout, title, toolbar, toolbarIcon, toolbarIcon2, txtPhone);
    }
    // getResourceName converts the failed id into its resource name for the message. For example,
    // a missing help image reports the help id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
