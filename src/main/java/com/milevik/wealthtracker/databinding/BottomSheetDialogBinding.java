/*
 * Wraps the bottom_sheet_dialog layout, whose root is a LinearLayout, in typed view references.
 * inflate creates the tree and defers to bind. bind looks up six required children by id, reuses
 * the root itself for one field, and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class BottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cameraImg;

  /**
   * Same object as rootView and getRoot, not a separate child view.
   */
  @NonNull
  public final LinearLayout fragmentHistoryMenuBottom;

  @NonNull
  public final ImageView galleryImg;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final LinearLayout layoutView;

  @NonNull
  public final TextView txtCamera;

  @NonNull
  public final TextView txtGallery;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so every field is non-null.
   */
  private BottomSheetDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView cameraImg,
      @NonNull LinearLayout fragmentHistoryMenuBottom, @NonNull ImageView galleryImg,
      @NonNull LinearLayout layoutDelete, @NonNull LinearLayout layoutView,
      @NonNull TextView txtCamera, @NonNull TextView txtGallery) {
    this.rootView = rootView;
    this.cameraImg = cameraImg;
    this.fragmentHistoryMenuBottom = fragmentHistoryMenuBottom;
    this.galleryImg = galleryImg;
    this.layoutDelete = layoutDelete;
    this.layoutView = layoutView;
    this.txtCamera = txtCamera;
    this.txtGallery = txtGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, but attaching stays manual. As a result, root is always this
    // layout's LinearLayout rather than parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If camera_img and txt_gallery are both missing, only camera_img is reported, because it is
    // checked first.
    missingId: {
      id = R.id.camera_img;
      ImageView cameraImg = rootView.findViewById(id);
      if (cameraImg == null) {
        break missingId;
      }

      // No lookup here: the root view itself holds this id, so it is cast rather than searched
      // for. A root that is not a LinearLayout fails here with ClassCastException, before
      // gallery_img or any later id is checked.
      LinearLayout fragmentHistoryMenuBottom = (LinearLayout) rootView;

      id = R.id.gallery_img;
      ImageView galleryImg = rootView.findViewById(id);
      if (galleryImg == null) {
        break missingId;
      }

      id = R.id.layout_delete;
      LinearLayout layoutDelete = rootView.findViewById(id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layout_view;
      LinearLayout layoutView = rootView.findViewById(id);
      if (layoutView == null) {
        break missingId;
      }

      id = R.id.txt_camera;
      TextView txtCamera = rootView.findViewById(id);
      if (txtCamera == null) {
        break missingId;
      }

      id = R.id.txt_gallery;
      TextView txtGallery = rootView.findViewById(id);
      if (txtGallery == null) {
        break missingId;
      }

      return new BottomSheetDialogBinding((LinearLayout) rootView, cameraImg,
          fragmentHistoryMenuBottom, galleryImg, layoutDelete, layoutView, txtCamera, txtGallery);
    }
    // Reached only after a break; turns the numeric id into its package:type/entry resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
