/*
 * Holds typed references to the three image views and the recycler view of the fragment_bonds
 * layout, whose root must be a LinearLayout. inflate builds the tree and bind finds each child by
 * ID, in a fixed order, before constructing the binding. If any child is absent, bind throws a
 * NullPointerException that names it.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class FragmentBondsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivPDF;

  @NonNull
  public final RecyclerView rvBonds;

  private FragmentBondsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivInfo, @NonNull ImageView ivPDF, @NonNull RecyclerView rvBonds) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivInfo = ivInfo;
    this.ivPDF = ivPDF;
    this.rvBonds = rvBonds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBondsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBondsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's root is returned. Attaching is done by hand below,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bonds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBondsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivBack, ivInfo, ivPDF, rvBonds. id always holds the ID of the
    // current step, so the first missing one is the one reported.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = rootView.findViewById(R.id.ivInfo);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivPDF;
      ImageView ivPDF = rootView.findViewById(R.id.ivPDF);
      if (ivPDF == null) {
        break missingId;
      }

      id = R.id.rvBonds;
      RecyclerView rvBonds = rootView.findViewById(R.id.rvBonds);
      if (rvBonds == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentBondsBinding((LinearLayout) rootView, ivBack, ivInfo, ivPDF, rvBonds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
