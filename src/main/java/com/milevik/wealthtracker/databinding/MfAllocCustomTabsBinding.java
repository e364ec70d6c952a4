/*
 * Binds the mf_alloc_custom_tabs view tree, whose LinearLayout root also serves as dashboardTab,
 * to typed fields for an image, a title and a top border. inflate creates the tree, optionally
 * attaches it, and calls bind. bind looks up the three children and throws, naming the id, at the
 * first one missing.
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

public final class MfAllocCustomTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout dashboardTab;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topBorder;

  private MfAllocCustomTabsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dashboardTab, @NonNull ImageView img, @NonNull TextView title,
      @NonNull View topBorder) {
    this.rootView = rootView;
    this.dashboardTab = dashboardTab;
    this.img = img;
    this.title = title;
    this.topBorder = topBorder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MfAllocCustomTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfAllocCustomTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.mf_alloc_custom_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MfAllocCustomTabsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Taken from the root itself, so this step cannot break out of the block, and id is first
      // set by the next lookup.
      LinearLayout dashboardTab = (LinearLayout) rootView;

      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_border;
      View topBorder = rootView.findViewById(id);
      if (topBorder == null) {
        break missingId;
      }

      // Reached only when img, title and top_border were all found. The root must be a
      // LinearLayout for the casts to succeed.
      return new MfAllocCustomTabsBinding((LinearLayout) rootView, dashboardTab, img, title,
          topBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
