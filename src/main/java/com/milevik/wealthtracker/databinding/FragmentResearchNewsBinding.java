/*
 * Binds R.layout.fragment_research_news, rooted in a LinearLayout, to six views: two ImageViews,
 * three TextViews and a RecyclerView. inflate builds the views and calls bind, which resolves each
 * id in turn and constructs the binding only when none is missing; otherwise it throws with the
 * first missing id's name.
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

public final class FragmentResearchNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView noData;

  @NonNull
  public final TextView noNewsText;

  @NonNull
  public final RecyclerView schemeListing;

  @NonNull
  public final TextView title;

  /**
   * bind is the only caller, so each argument has already been checked non-null. ivBack and ivInfo
   * share a type, as do the three TextViews, so a swapped argument would still compile.
   */
  private FragmentResearchNewsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivInfo, @NonNull TextView noData, @NonNull TextView noNewsText,
      @NonNull RecyclerView schemeListing, @NonNull TextView title) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivInfo = ivInfo;
    this.noData = noData;
    this.noNewsText = noNewsText;
    this.schemeListing = schemeListing;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResearchNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither given container layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResearchNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_research_news, parent, false);
    // Attaching with a null parent fails here with a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResearchNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // With noData and title both missing, the break at noData leaves id at R.id.noData, and title
    // is never looked up.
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

      id = R.id.noData;
      TextView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      // The id is no_news_text; the field is its camel-case form noNewsText.
      id = R.id.no_news_text;
      TextView noNewsText = rootView.findViewById(id);
      if (noNewsText == null) {
        break missingId;
      }

      id = R.id.schemeListing;
      RecyclerView schemeListing = rootView.findViewById(id);
      if (schemeListing == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only now, after all six children were found; a root that is not a
      // LinearLayout throws ClassCastException.
      return new FragmentResearchNewsBinding((LinearLayout) rootView, ivBack, ivInfo, noData,
          noNewsText, schemeListing, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
