/*
 * Binds the row_amc layout to its ConstraintLayout root plus two TextViews, a SimpleDraweeView and
 * a RelativeLayout. inflate creates the row without attaching it during inflation, adds it to the
 * parent only on request, then hands it to bind. bind looks up the four children by id and builds
 * the binding only if all of them are present.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.milevik.wealthtracker.R;

public final class RowAmcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under the id OtherView, and the field keeps that id's leading capital.
   */
  @NonNull
  public final TextView OtherView;

  @NonNull
  public final SimpleDraweeView amcImg;

  @NonNull
  public final RelativeLayout amcLayout;

  @NonNull
  public final TextView amcName;

  private RowAmcBinding(@NonNull ConstraintLayout rootView, @NonNull TextView OtherView,
      @NonNull SimpleDraweeView amcImg, @NonNull RelativeLayout amcLayout,
      @NonNull TextView amcName) {
    this.rootView = rootView;
    this.OtherView = OtherView;
    this.amcImg = amcImg;
    this.amcLayout = amcLayout;
    this.amcName = amcName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAmcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAmcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view the row itself; parent, if given, still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.row_amc, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. The final cast throws ClassCastException otherwise, but
   * only after all four lookups succeed.
   */
  @NonNull
  public static RowAmcBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.OtherView;
      TextView OtherView = rootView.findViewById(id);
      if (OtherView == null) {
        break missingId;
      }

      id = R.id.amcImg;
      SimpleDraweeView amcImg = rootView.findViewById(id);
      if (amcImg == null) {
        break missingId;
      }

      id = R.id.amcLayout;
      RelativeLayout amcLayout = rootView.findViewById(id);
      if (amcLayout == null) {
        break missingId;
      }

      id = R.id.amcName;
      TextView amcName = rootView.findViewById(id);
      if (amcName == null) {
        break missingId;
      }

      return new RowAmcBinding((ConstraintLayout) rootView, OtherView, amcImg, amcLayout, amcName);
    }
    // Reached only through a break; a layout lacking amcImg, for example, gives a message ending
    // in :id/amcImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
