/*
 * Binds the fragment_mfsipcontainer layout to typed view references. inflate builds the view tree
 * and hands its root to bind, which finds nine child views by id: seven TextViews, a FrameLayout
 * and a HorizontalScrollView. bind passes them with the LinearLayout root to the private
 * constructor. It throws at the first missing id instead of returning a partly filled object.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class FragmentMfsipcontainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amcTitle;

  @NonNull
  public final TextView assetCategoryTitle;

  @NonNull
  public final TextView assetClassTitle;

  /**
   * Stored only as a FrameLayout; nothing in this class adds content to it, so whatever fills it
   * is added by the caller.
   */
  @NonNull
  public final FrameLayout frameLayoutMfContainer;

  @NonNull
  public final HorizontalScrollView hsvMfSip;

  @NonNull
  public final TextView ratingTitle;

  @NonNull
  public final TextView sectorTitle;

  @NonNull
  public final TextView securityTitle;

  @NonNull
  public final TextView sipTitle;

  /**
   * Private so that instances come only from bind, after all nine lookups succeed.
   */
  private FragmentMfsipcontainerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amcTitle, @NonNull TextView assetCategoryTitle,
      @NonNull TextView assetClassTitle, @NonNull FrameLayout frameLayoutMfContainer,
      @NonNull HorizontalScrollView hsvMfSip, @NonNull TextView ratingTitle,
      @NonNull TextView sectorTitle, @NonNull TextView securityTitle, @NonNull TextView sipTitle) {
    this.rootView = rootView;
    this.amcTitle = amcTitle;
    this.assetCategoryTitle = assetCategoryTitle;
    this.assetClassTitle = assetClassTitle;
    this.frameLayoutMfContainer = frameLayoutMfContainer;
    this.hsvMfSip = hsvMfSip;
    this.ratingTitle = ratingTitle;
    this.sectorTitle = sectorTitle;
    this.securityTitle = securityTitle;
    this.sipTitle = sipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMfsipcontainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached so that bind receives the inflated root. attachToParent true
   * then adds it with addView, which throws NullPointerException if parent is null.
   */
  @NonNull
  public static FragmentMfsipcontainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mfsipcontainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below; a view found under the wrong class throws ClassCastException
   * at its assignment rather than reaching the missing-id message.
   */
  @NonNull
  public static FragmentMfsipcontainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.amcTitle;
      TextView amcTitle = rootView.findViewById(id);
      if (amcTitle == null) {
        break missingId;
      }

      id = R.id.assetCategoryTitle;
      TextView assetCategoryTitle = rootView.findViewById(id);
      if (assetCategoryTitle == null) {
        break missingId;
      }

      id = R.id.assetClassTitle;
      TextView assetClassTitle = rootView.findViewById(id);
      if (assetClassTitle == null) {
        break missingId;
      }

      id = R.id.frameLayoutMfContainer;
      FrameLayout frameLayoutMfContainer = rootView.findViewById(id);
      if (frameLayoutMfContainer == null) {
        break missingId;
      }

      id = R.id.hsvMfSip;
      HorizontalScrollView hsvMfSip = rootView.findViewById(id);
      if (hsvMfSip == null) {
        break missingId;
      }

      id = R.id.ratingTitle;
      TextView ratingTitle = rootView.findViewById(id);
      if (ratingTitle == null) {
        break missingId;
      }

      id = R.id.sectorTitle;
      TextView sectorTitle = rootView.findViewById(id);
      if (sectorTitle == null) {
        break missingId;
      }

      id = R.id.securityTitle;
      TextView securityTitle = rootView.findViewById(id);
      if (securityTitle == null) {
        break missingId;
      }

      id = R.id.sipTitle;
      TextView sipTitle = rootView.findViewById(id);
      if (sipTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a different root type
      // fails here with ClassCastException.
      return new FragmentMfsipcontainerBinding((LinearLayout) rootView, amcTitle, assetCategoryTitle,
          assetClassTitle, frameLayoutMfContainer, hsvMfSip, ratingTitle, sectorTitle, securityTitle,
          sipTitle);
    }
    // If amcTitle through hsvMfSip are found but ratingTitle is not, id holds R.id.ratingTitle and
    // its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
