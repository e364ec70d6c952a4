/*
 * Binds the row_fd_list_flip layout: a root FrameLayout holding a CardView, an EasyFlipView from
 * the easyflipview library, and five ImageViews. Unlike the other card bindings here, no field
 * aliases the root; cardView and flipView are separate children found by ID. inflate builds the
 * tree and delegates to bind. bind checks the IDs one after another and throws on the first absent
 * one.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;
import com.wajahatkarim3.easyflipview.EasyFlipView;

public final class RowFdListFlipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EasyFlipView flipView;

  @NonNull
  public final ImageView imgBuy;

  @NonNull
  public final ImageView imgCalculator;

  @NonNull
  public final ImageView imgDownloadPdf;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgRenew;

  private RowFdListFlipBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull EasyFlipView flipView, @NonNull ImageView imgBuy, @NonNull ImageView imgCalculator,
      @NonNull ImageView imgDownloadPdf, @NonNull ImageView imgLogo, @NonNull ImageView imgRenew) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.flipView = flipView;
    this.imgBuy = imgBuy;
    this.imgCalculator = imgCalculator;
    this.imgDownloadPdf = imgDownloadPdf;
    this.imgLogo = imgLogo;
    this.imgRenew = imgRenew;
  }

  /**
   * Returns the root FrameLayout. It is a different object from cardView and flipView.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFdListFlipBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFdListFlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params, then attaches explicitly. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.row_fd_list_flip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFdListFlipBinding bind(@NonNull View rootView) {
    int id;
    // Each branch stores the ID before searching. findViewById covers the root and all its
    // descendants, so a view nested inside flipView or cardView is still found.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.flipView;
      // The lookup is typed as EasyFlipView. A view with this ID of another class would fail the
      // implicit cast rather than return null.
      EasyFlipView flipView = rootView.findViewById(id);
      if (flipView == null) {
        break missingId;
      }

      id = R.id.imgBuy;
      ImageView imgBuy = rootView.findViewById(id);
      if (imgBuy == null) {
        break missingId;
      }

      id = R.id.imgCalculator;
      ImageView imgCalculator = rootView.findViewById(id);
      if (imgCalculator == null) {
        break missingId;
      }

      id = R.id.imgDownloadPdf;
      ImageView imgDownloadPdf = rootView.findViewById(id);
      if (imgDownloadPdf == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgRenew;
      ImageView imgRenew = rootView.findViewById(id);
      if (imgRenew == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after all the
      // lookups have passed.
      return new RowFdListFlipBinding((FrameLayout) rootView, cardView, flipView, imgBuy,
          imgCalculator, imgDownloadPdf, imgLogo, imgRenew);
    }
    // id names the view that was missing when the block was left through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
