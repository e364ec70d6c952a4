/*
 * Binds the fragment_eld layout to typed fields. inflate builds the view tree and hands its root
 * to bind, which finds six child views by ID and stores them with the root in one object whose
 * fields never change. Callers then use the public final fields instead of their own lookups, and
 * getRoot returns the LinearLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class FragmentEldBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot. bind casts the inflated root to LinearLayout,
   * so the layout's top element must be one, or a ClassCastException is thrown.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivPDF;

  @NonNull
  public final TextView noelddata;

  @NonNull
  public final RecyclerView rvELDs;

  @NonNull
  public final LinearLayout titleView;

  private FragmentEldBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivInfo, @NonNull ImageView ivPDF, @NonNull TextView noelddata,
      @NonNull RecyclerView rvELDs, @NonNull LinearLayout titleView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivInfo = ivInfo;
    this.ivPDF = ivPDF;
    this.noelddata = noelddata;
    this.rvELDs = rvELDs;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root is detached and gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the new root itself, not the
    // parent. A given parent still supplies layout params, and attaching is done by hand below. A
    // true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_eld, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before the search, so a break out of this block leaves id
    // holding the first view that was not found.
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

      id = R.id.noelddata;
      TextView noelddata = rootView.findViewById(id);
      if (noelddata == null) {
        break missingId;
      }

      id = R.id.rvELDs;
      RecyclerView rvELDs = rootView.findViewById(id);
      if (rvELDs == null) {
        break missingId;
      }

      id = R.id.titleView;
      LinearLayout titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new FragmentEldBinding((LinearLayout) rootView, ivBack, ivInfo, ivPDF, noelddata,
          rvELDs, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
