/*
 * Holds typed references to the views of the row_fd_card_back layout, so callers can set texts and
 * images without repeated lookups. Both inflate overloads end in bind. bind resolves each required
 * child by ID, builds the instance through the private constructor, and throws if any ID is
 * absent. The root FrameLayout is stored twice, as the private root and as frameLayoutBack, so
 * those two fields point to the same object. Every field is final, so the references never change
 * after bind returns.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class RowFdCardBackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView fdType;

  @NonNull
  public final FrameLayout frameLayoutBack;

  @NonNull
  public final ImageView imgCumulativeBanner;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final TextView txtCumulativeInterestRate;

  @NonNull
  public final TextView txtCumulativeInterestRateRight;

  @NonNull
  public final TextView txtInterestRate;

  @NonNull
  public final TextView txtInterestRateRight;

  private RowFdCardBackBinding(@NonNull FrameLayout rootView, @NonNull TextView fdType,
      @NonNull FrameLayout frameLayoutBack, @NonNull ImageView imgCumulativeBanner,
      @NonNull LinearLayout layoutLeft, @NonNull LinearLayout layoutRight,
      @NonNull TextView txtCumulativeInterestRate, @NonNull TextView txtCumulativeInterestRateRight,
      @NonNull TextView txtInterestRate, @NonNull TextView txtInterestRateRight) {
    this.rootView = rootView;
    this.fdType = fdType;
    this.frameLayoutBack = frameLayoutBack;
    this.imgCumulativeBanner = imgCumulativeBanner;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.txtCumulativeInterestRate = txtCumulativeInterestRate;
    this.txtCumulativeInterestRateRight = txtCumulativeInterestRateRight;
    this.txtInterestRate = txtInterestRate;
    this.txtInterestRateRight = txtInterestRateRight;
  }

  /**
   * Returns the same FrameLayout object that frameLayoutBack exposes, as required by the
   * ViewBinding contract.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no container layout params and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static RowFdCardBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFdCardBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent while keeping the view detached. Attaching happens below only on request. When
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.row_fd_card_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFdCardBackBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and reassigned before each lookup. After any break,
    // it still holds the ID of the view that was not found.
    int id;
    missingId: {
      id = R.id.fdType;
      TextView fdType = rootView.findViewById(id);
      if (fdType == null) {
        break missingId;
      }

      // The root itself is exposed as frameLayoutBack, so no lookup is needed. The cast throws
      // ClassCastException if the layout's root is some other view type.
      FrameLayout frameLayoutBack = (FrameLayout) rootView;

      id = R.id.imgCumulativeBanner;
      ImageView imgCumulativeBanner = rootView.findViewById(id);
      if (imgCumulativeBanner == null) {
        break missingId;
      }

      id = R.id.layoutLeft;
      LinearLayout layoutLeft = rootView.findViewById(id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layoutRight;
      LinearLayout layoutRight = rootView.findViewById(id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.txtCumulativeInterestRate;
      TextView txtCumulativeInterestRate = rootView.findViewById(id);
      if (txtCumulativeInterestRate == null) {
        break missingId;
      }

      id = R.id.txtCumulativeInterestRateRight;
      TextView txtCumulativeInterestRateRight = rootView.findViewById(id);
      if (txtCumulativeInterestRateRight == null) {
        break missingId;
      }

      id = R.id.txtInterestRate;
      TextView txtInterestRate = rootView.findViewById(id);
      if (txtInterestRate == null) {
        break missingId;
      }

      id = R.id.txtInterestRateRight;
      TextView txtInterestRateRight = rootView.findViewById(id);
      if (txtInterestRateRight == null) {
        break missingId;
      }

      return new RowFdCardBackBinding((FrameLayout) rootView, fdType, frameLayoutBack,
          imgCumulativeBanner, layoutLeft, layoutRight, txtCumulativeInterestRate,
          txtCumulativeInterestRateRight, txtInterestRate, txtInterestRateRight);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
