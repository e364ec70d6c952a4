/*
 * Binds the activity_login layout, with a LinearLayout root, to a Button, two EditTexts and three
 * TextViews. inflate builds the tree and passes it to bind. bind resolves each view by id,
 * throwing with the resource name of the first one absent. Otherwise it returns a binding whose
 * fields are fixed for its lifetime.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

/**
 * The constructor is private and called only from bind, so every instance has all six views
 * present.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnverify;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtUsername;

  @NonNull
  public final TextView txtForgotPassword;

  @NonNull
  public final TextView txtForgotUsername;

  @NonNull
  public final TextView txttitle;

  /**
   * Two EditText and three TextView parameters share types, so their order in the call from bind
   * is what keeps each field on the right view.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnverify,
      @NonNull EditText edtPassword, @NonNull EditText edtUsername,
      @NonNull TextView txtForgotPassword, @NonNull TextView txtForgotUsername,
      @NonNull TextView txttitle) {
    this.rootView = rootView;
    this.btnverify = btnverify;
    this.edtPassword = edtPassword;
    this.edtUsername = edtUsername;
    this.txtForgotPassword = txtForgotPassword;
    this.txtForgotUsername = txtForgotUsername;
    this.txttitle = txttitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no LayoutParams from a container during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root for bind. With attachToParent true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order. If btnverify is found but edt_password is not, id equals
    // R.id.edt_password when control jumps to the throw.
    missingId: {
      id = R.id.btnverify;
      Button btnverify = rootView.findViewById(id);
      if (btnverify == null) {
        break missingId;
      }

      id = R.id.edt_password;
      // The resource id edt_password maps to field edtPassword; the assignment casts to EditText,
      // so a plain TextView with this id would throw ClassCastException.
      EditText edtPassword = rootView.findViewById(id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edt_username;
      EditText edtUsername = rootView.findViewById(id);
      if (edtUsername == null) {
        break missingId;
      }

      id = R.id.txtForgotPassword;
      TextView txtForgotPassword = rootView.findViewById(id);
      if (txtForgotPassword == null) {
        break missingId;
      }

      id = R.id.txtForgotUsername;
      TextView txtForgotUsername = rootView.findViewById(id);
      if (txtForgotUsername == null) {
        break missingId;
      }

      id = R.id.txttitle;
      TextView txttitle = rootView.findViewById(id);
      if (txttitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which fails if the layout's top view is another class.
      return new ActivityLoginBinding((LinearLayout) rootView, btnverify, edtPassword, edtUsername,
          txtForgotPassword, txtForgotUsername, txttitle);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
