/*
 * Binds the row_bullet layout, a LinearLayout root that must contain one CircleImageView with id
 * civ; both inflate overloads end in bind, which finds that view or throws naming its id.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowBulletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civ;

  private RowBulletBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civ) {
    this.rootView = rootView;
    this.civ = civ;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBulletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the row is added through addView, so parent must be non-null; bind
   * always receives the inflated root, never the parent.
   */
  @NonNull
  public static RowBulletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_bullet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBulletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one lookup, civ is the only id that can reach the throw; the cast below fails with a
    // ClassCastException if the root is not a LinearLayout.
    missingId: {
      id = R.id.civ;
      CircleImageView civ = rootView.findViewById(id);
      if (civ == null) {
        break missingId;
      }

      return new RowBulletBinding((LinearLayout) rootView, civ);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
