/*
 * Turns the fragment_reits_invits layout into a holder of its LinearLayout root, three ImageViews,
 * a StickyListHeadersListView and a TextView. Either inflate overload builds the tree and passes
 * its root to bind. bind looks up the five children by id in a fixed order and passes them to the
 * private constructor only when none is missing.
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

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class FragmentReitsInvitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivPDF;

  @NonNull
  public final StickyListHeadersListView lstREITS;

  @NonNull
  public final TextView txtNotFound;

  /**
   * Private, so a holder exists only once bind has found all five views. The references are kept
   * as given.
   */
  private FragmentReitsInvitsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivInfo, @NonNull ImageView ivPDF,
      @NonNull StickyListHeadersListView lstREITS, @NonNull TextView txtNotFound) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivInfo = ivInfo;
    this.ivPDF = ivPDF;
    this.lstREITS = lstREITS;
    this.txtNotFound = txtNotFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReitsInvitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReitsInvitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params from it, while the false argument keeps the
    // inflater from attaching it.
    View root = inflater.inflate(R.layout.fragment_reits_invits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReitsInvitsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go ivBack, ivInfo, ivPDF, lstREITS, txtNotFound. The first one that returns null
    // breaks out of the block with id set to that view's id.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivPDF;
      ImageView ivPDF = rootView.findViewById(id);
      if (ivPDF == null) {
        break missingId;
      }

      id = R.id.lstREITS;
      StickyListHeadersListView lstREITS = rootView.findViewById(id);
      if (lstREITS == null) {
        break missingId;
      }

      id = R.id.txtNotFound;
      TextView txtNotFound = rootView.findViewById(id);
      if (txtNotFound == null) {
        break missingId;
      }

      return new FragmentReitsInvitsBinding((LinearLayout) rootView, ivBack, ivInfo, ivPDF,
          lstREITS, txtNotFound);
    }
    // Example: if only lstREITS is absent, the three lookups before it pass and id is
    // R.id.lstREITS here. The exception message carries that id's resource name, and txtNotFound
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
