/*
 * Binds a row layout rooted at a RelativeLayout to its CheckBox and its code TextView. inflate
 * creates the row from row_multiselection and hands it to bind, which finds both children by ID
 * and throws a NullPointerException naming the first one missing.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class RowMultiselectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final TextView code;

  private RowMultiselectionBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkBox1, @NonNull TextView code) {
    this.rootView = rootView;
    this.checkBox1 = checkBox1;
    this.code = code;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMultiselectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMultiselectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching follows attachToParent, which
    // needs a non-null parent when true.
    View root = inflater.inflate(R.layout.row_multiselection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMultiselectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkBox1;
      CheckBox checkBox1 = rootView.findViewById(id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so this binding accepts only a row whose root is that
      // type and throws ClassCastException otherwise.
      return new RowMultiselectionBinding((RelativeLayout) rootView, checkBox1, code);
    }
    // If checkBox1 is found but code is not, id holds R.id.code and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
