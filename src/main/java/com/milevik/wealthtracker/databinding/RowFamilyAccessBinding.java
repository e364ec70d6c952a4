/*
 * Wraps the row_family_access layout, a LinearLayout root with two TextView children, tv_code and
 * tv_name. Both inflate methods end in bind, and bind also accepts a view the caller has already
 * inflated. The root itself also fills the llRootFamilySelection field, so that field and getRoot
 * refer to one object.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class RowFamilyAccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRootFamilySelection;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind is the only way to build an instance. In practice rootView and
   * llRootFamilySelection always receive the same view.
   */
  private RowFamilyAccessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRootFamilySelection, @NonNull TextView tvCode,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llRootFamilySelection = llRootFamilySelection;
    this.tvCode = tvCode;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFamilyAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFamilyAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. When attachToParent is true,
    // parent must be non-null, or the addView below throws.
    View root = inflater.inflate(R.layout.row_family_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFamilyAccessBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // No lookup is made for this field because it is the root itself. The cast runs before any
      // child lookup, so a root of another type throws ClassCastException even when both children
      // exist.
      LinearLayout llRootFamilySelection = (LinearLayout) rootView;

      // The resource ids tv_code and tv_name are stored in the fields tvCode and tvName.
      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new RowFamilyAccessBinding((LinearLayout) rootView, llRootFamilySelection, tvCode,
          tvName);
    }
    // If both children are missing, only tv_code is reported, because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
