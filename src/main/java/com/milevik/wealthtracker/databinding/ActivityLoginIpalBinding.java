/*
 * Wraps the activity_login_ipal layout so callers get its ScrollView root and eight child views as
 * typed, non-null fields instead of repeated lookups. Either inflate overload builds the view tree
 * and hands it to bind. bind looks up every required id under the root, then either builds the
 * binding or throws on the first id that is absent.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class ActivityLoginIpalBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout btnLogin;

  @NonNull
  public final CardView cdLogin;

  @NonNull
  public final ImageView investlogo;

  @NonNull
  public final RelativeLayout loginContainer;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView presents;

  @NonNull
  public final EditText txtpassword;

  @NonNull
  public final EditText txtusername;

  /**
   * Private, so bind is the only way to get an instance, and only after every view is found.
   * Argument order must match the parameter list, because several arguments share a type (two
   * ImageViews, two EditTexts) and a swap would still compile.
   */
  private ActivityLoginIpalBinding(@NonNull ScrollView rootView, @NonNull LinearLayout btnLogin,
      @NonNull CardView cdLogin, @NonNull ImageView investlogo,
      @NonNull RelativeLayout loginContainer, @NonNull ImageView logo, @NonNull TextView presents,
      @NonNull EditText txtpassword, @NonNull EditText txtusername) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cdLogin = cdLogin;
    this.investlogo = investlogo;
    this.loginContainer = loginContainer;
    this.logo = logo;
    this.presents = presents;
    this.txtpassword = txtpassword;
    this.txtusername = txtusername;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginIpalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginIpalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so parent only supplies layout parameters; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_login_ipal, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginIpalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return below and leaves id holding the lookup
    // that failed.
    missingId: {
      id = R.id.btnLogin;
      LinearLayout btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cd_login;
      CardView cdLogin = rootView.findViewById(id);
      if (cdLogin == null) {
        break missingId;
      }

      id = R.id.investlogo;
      ImageView investlogo = rootView.findViewById(id);
      if (investlogo == null) {
        break missingId;
      }

      id = R.id.login_container;
      RelativeLayout loginContainer = rootView.findViewById(id);
      if (loginContainer == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.presents;
      TextView presents = rootView.findViewById(id);
      if (presents == null) {
        break missingId;
      }

      id = R.id.txtpassword;
      EditText txtpassword = rootView.findViewById(id);
      if (txtpassword == null) {
        break missingId;
      }

      id = R.id.txtusername;
      EditText txtusername = rootView.findViewById(id);
      if (txtusername == null) {
        break missingId;
      }

      // The cast assumes the bound view is a ScrollView; any other root type fails here with
      // ClassCastException after all lookups pass.
      return new ActivityLoginIpalBinding((ScrollView) rootView, btnLogin, cdLogin, investlogo,
          loginContainer, logo, presents, txtpassword, txtusername);
    }
    // For example, if cd_login is absent, id still holds R.id.cd_login and the message ends with
    // its full name, such as com.milevik.wealthtracker:id/cd_login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
