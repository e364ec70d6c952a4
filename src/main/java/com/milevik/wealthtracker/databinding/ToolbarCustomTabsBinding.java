/*
 * Binds toolbar_custom_tabs: a LinearLayout root, exposed as dashboardTab, that contains an image,
 * a title text and a plain View named topBorder. inflate creates the tree and calls bind, which
 * makes three lookups and throws with the missing id when one of them fails.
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

public final class ToolbarCustomTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dashboardTab;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topBorder;

  private ToolbarCustomTabsBinding(@NonNull LinearLayout rootView,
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
  public static ToolbarCustomTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCustomTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and calls addView only when attachToParent is true. parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.toolbar_custom_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCustomTabsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by a cast, not a lookup. id is not assigned yet, but no break can
      // happen before the img lookup sets it.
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
      // There is no cast, so any View type under top_border is accepted. Only its absence causes a
      // failure.
      View topBorder = rootView.findViewById(id);
      if (topBorder == null) {
        break missingId;
      }

      // The root is passed twice: as rootView and again, through the earlier cast, as
      // dashboardTab.
      return new ToolbarCustomTabsBinding((LinearLayout) rootView, dashboardTab, img, title,
          topBorder);
    }
    // Builds the exception text from the name of the id whose lookup returned null. For example, a
    // missing border view names top_border.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
