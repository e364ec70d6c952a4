/*
 * Binds the row_findcategory layout: a ConstraintLayout root with a category check ImageView, a
 * category icon ImageView, a name TextView and a RelativeLayout container. inflate builds the tree
 * and passes it to bind. bind looks up the four children in a fixed order and constructs the
 * binding only when all exist. Otherwise it throws a NullPointerException naming the first missing
 * ID.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class RowFindcategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView categoryChk;

  @NonNull
  public final RelativeLayout categoryLayout;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ImageView imgCategory;

  private RowFindcategoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView categoryChk,
      @NonNull RelativeLayout categoryLayout, @NonNull TextView categoryName,
      @NonNull ImageView imgCategory) {
    this.rootView = rootView;
    this.categoryChk = categoryChk;
    this.categoryLayout = categoryLayout;
    this.categoryName = categoryName;
    this.imgCategory = imgCategory;
  }

  /**
   * Returns the ConstraintLayout root. Unlike some sibling bindings, no public field aliases it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFindcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFindcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create fitting layout params without attaching.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.row_findcategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFindcategoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call, while id
    // keeps the ID that failed.
    missingId: {
      id = R.id.categoryChk;
      ImageView categoryChk = rootView.findViewById(id);
      if (categoryChk == null) {
        break missingId;
      }

      id = R.id.categoryLayout;
      RelativeLayout categoryLayout = rootView.findViewById(id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.categoryName;
      TextView categoryName = rootView.findViewById(id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.imgCategory;
      ImageView imgCategory = rootView.findViewById(id);
      if (imgCategory == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new RowFindcategoryBinding((ConstraintLayout) rootView, categoryChk, categoryLayout,
          categoryName, imgCategory);
    }
    // getResourceName converts the failing numeric ID into its resource name so the exception
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
