/*
 * Binds the fragment_multi_img_popup layout, whose root is a ScrollView, to three child views: the
 * SimpleDraweeView img and the ImageViews ivClose and ivPdf. inflate builds the tree and passes
 * its root to bind. bind looks up the three ids in order and throws at the first absent one, so a
 * returned instance never holds a null view.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.milevik.wealthtracker.R;

public final class FragmentMultiImgPopupBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SimpleDraweeView img;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPdf;

  private FragmentMultiImgPopupBinding(@NonNull ScrollView rootView, @NonNull SimpleDraweeView img,
      @NonNull ImageView ivClose, @NonNull ImageView ivPdf) {
    this.rootView = rootView;
    this.img = img;
    this.ivClose = ivClose;
    this.ivPdf = ivPdf;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultiImgPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached; attachToParent true then calls addView, which needs a non-null parent.
   */
  @NonNull
  public static FragmentMultiImgPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_multi_img_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiImgPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.img;
      SimpleDraweeView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPdf;
      ImageView ivPdf = rootView.findViewById(id);
      if (ivPdf == null) {
        break missingId;
      }

      // The ScrollView cast comes after the three lookups, so a root of another type fails here
      // with ClassCastException.
      return new FragmentMultiImgPopupBinding((ScrollView) rootView, img, ivClose, ivPdf);
    }
    // If img and ivClose are found but ivPdf is not, id is R.id.ivPdf when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
