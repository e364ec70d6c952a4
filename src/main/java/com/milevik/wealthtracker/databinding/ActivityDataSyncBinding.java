/*
 * Binds the views of the activity_data_sync layout to typed fields: a RelativeLayout, a
 * ProgressBar, a SimpleDraweeView and three TextViews. The inflate overloads create the tree and
 * then defer to bind. Bind looks up each child by ID in a fixed order and either returns a fully
 * populated holder or throws a NullPointerException naming the first absent ID. Every public field
 * is final and non-null once construction succeeds, so callers can use them without checks.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.milevik.wealthtracker.R;

public final class ActivityDataSyncBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, since bind casts the root view to it, and a different root type fails
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final TextView txtDataInit;

  @NonNull
  public final TextView txtPersontage;

  @NonNull
  public final TextView txttitle;

  private ActivityDataSyncBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout mainLayout, @NonNull ProgressBar progressBar,
      @NonNull SimpleDraweeView sdv, @NonNull TextView txtDataInit,
      @NonNull TextView txtPersontage, @NonNull TextView txttitle) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.sdv = sdv;
    this.txtDataInit = txtDataInit;
    this.txtPersontage = txtPersontage;
    this.txttitle = txttitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataSyncBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout parameters from a parent
    // and stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_data_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataSyncBinding bind(@NonNull View rootView) {
    // The id is reassigned before every lookup, so after a break it still holds the ID that
    // failed, and the error message below turns that ID into its resource name.
    int id;
    // A break from this labeled block jumps straight to the exception. Only a run that finds all
    // six views reaches the constructor call and returns normally.
    missingId: {
      id = R.id.mainLayout;
      RelativeLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sdv;
      SimpleDraweeView sdv = rootView.findViewById(id);
      if (sdv == null) {
        break missingId;
      }

      id = R.id.txtDataInit;
      TextView txtDataInit = rootView.findViewById(id);
      if (txtDataInit == null) {
        break missingId;
      }

      id = R.id.txtPersontage;
      TextView txtPersontage = rootView.findViewById(id);
      if (txtPersontage == null) {
        break missingId;
      }

      id = R.id.txttitle;
      TextView txttitle = rootView.findViewById(id);
      if (txttitle == null) {
        break missingId;
      }

      return new ActivityDataSyncBinding((LinearLayout) rootView, mainLayout, progressBar, sdv,
          txtDataInit, txtPersontage, txttitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
