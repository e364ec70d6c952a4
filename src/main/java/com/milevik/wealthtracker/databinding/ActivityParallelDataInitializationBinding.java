/*
 * Wraps the activity_parallel_data_initialization layout and keeps typed references to six of its
 * views. The root must be a LinearLayout. inflate creates the tree and delegates to bind. bind
 * checks the six ids in order, stops at the first one not found, and throws with that id's
 * resource name. Only a complete set of views reaches the private constructor.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class ActivityParallelDataInitializationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dataImg;

  @NonNull
  public final TextView dataTxt;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtDataInit;

  /**
   * Reachable only through bind, after every argument has been checked for null.
   */
  private ActivityParallelDataInitializationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dataImg, @NonNull TextView dataTxt, @NonNull ImageView logo,
      @NonNull RelativeLayout mainLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView txtDataInit) {
    this.rootView = rootView;
    this.dataImg = dataImg;
    this.dataTxt = dataTxt;
    this.logo = logo;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.txtDataInit = txtDataInit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParallelDataInitializationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no container. The result is detached, and its layout params are
    // not taken from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParallelDataInitializationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The parent is used only for layout params, and
    // attaching happens just below, which requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_parallel_data_initialization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParallelDataInitializationBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this block, skipping the constructor call. id keeps
    // the failing id for the message.
    missingId: {
      id = R.id.data_img;
      ImageView dataImg = rootView.findViewById(id);
      if (dataImg == null) {
        break missingId;
      }

      id = R.id.data_txt;
      TextView dataTxt = rootView.findViewById(id);
      if (dataTxt == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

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

      id = R.id.txtDataInit;
      TextView txtDataInit = rootView.findViewById(id);
      if (txtDataInit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree with any other top-level type throws
      // ClassCastException.
      return new ActivityParallelDataInitializationBinding((LinearLayout) rootView, dataImg,
          dataTxt, logo, mainLayout, progressBar, txtDataInit);
    }
    // Reached only by a break above. The thrown message carries the resource name of the id that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
