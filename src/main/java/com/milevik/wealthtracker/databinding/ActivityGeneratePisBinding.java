/*
 * Wraps the activity_generate_pis layout: a header RelativeLayout with a back image and a title,
 * plus a WebView, all under a LinearLayout root. inflate creates the tree and passes it to bind.
 * bind finds the four views in order and fails with the first missing id's name, or returns a
 * binding holding them.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class ActivityGeneratePisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView txtTitle;

  /**
   * Declared as android.webkit.WebView, so bind fails with ClassCastException if the view with
   * this id is some other class.
   */
  @NonNull
  public final WebView webViewGeneratePIS;

  private ActivityGeneratePisBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout headerLayout, @NonNull ImageView imgBack, @NonNull TextView txtTitle,
      @NonNull WebView webViewGeneratePIS) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.imgBack = imgBack;
    this.txtTitle = txtTitle;
    this.webViewGeneratePIS = webViewGeneratePIS;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneratePisBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneratePisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root, not the parent; attachToParent true
    // then adds it manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_generate_pis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneratePisBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks headerLayout, imgBack, txtTitle and webViewGeneratePIS in that order. id is set
    // before each lookup, so a missing webViewGeneratePIS leaves id equal to
    // R.id.webViewGeneratePIS for the message below.
    missingId: {
      id = R.id.headerLayout;
      RelativeLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.webViewGeneratePIS;
      WebView webViewGeneratePIS = rootView.findViewById(id);
      if (webViewGeneratePIS == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ActivityGeneratePisBinding((LinearLayout) rootView, headerLayout, imgBack,
          txtTitle, webViewGeneratePIS);
    }
    // Turns the numeric id into its resource name so the exception text identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
