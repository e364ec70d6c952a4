/*
 * Binds the fragment_mf_rating layout to typed references: a FrameLayout root plus fourteen child
 * views, each held in a final field. Control runs from either inflate overload into bind, which
 * looks up every required id under the root and only then calls the private constructor, so a
 * built instance never holds a null view. A missing id ends bind with a NullPointerException
 * naming that id, and a root that is not a FrameLayout fails at the cast.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class FragmentMfRatingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed FrameLayout because bind casts the given view to that
   * class; getRoot hands back this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView imgFilterTick;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final RelativeLayout layoutFilter;

  @NonNull
  public final LinearLayout llCagr;

  @NonNull
  public final LinearLayout llMarketValue;

  @NonNull
  public final TextView noOfFilterCount;

  @NonNull
  public final RecyclerView recycleviewMfRating;

  @NonNull
  public final SwipeRefreshLayout refreshMfratingData;

  @NonNull
  public final TextView txtCAGRValue;

  @NonNull
  public final TextView txtMarketValue;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final View view1;

  /**
   * Private, so bind is the only way in; it stores the references exactly as bind found them, with
   * no further checks.
   */
  private FragmentMfRatingBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgDownload,
      @NonNull ImageView imgFilter, @NonNull ImageView imgFilterTick, @NonNull ImageView imgNext,
      @NonNull RelativeLayout layoutFilter, @NonNull LinearLayout llCagr,
      @NonNull LinearLayout llMarketValue, @NonNull TextView noOfFilterCount,
      @NonNull RecyclerView recycleviewMfRating, @NonNull SwipeRefreshLayout refreshMfratingData,
      @NonNull TextView txtCAGRValue, @NonNull TextView txtMarketValue, @NonNull TextView txtNoData,
      @NonNull View view1) {
    this.rootView = rootView;
    this.imgDownload = imgDownload;
    this.imgFilter = imgFilter;
    this.imgFilterTick = imgFilterTick;
    this.imgNext = imgNext;
    this.layoutFilter = layoutFilter;
    this.llCagr = llCagr;
    this.llMarketValue = llMarketValue;
    this.noOfFilterCount = noOfFilterCount;
    this.recycleviewMfRating = recycleviewMfRating;
    this.refreshMfratingData = refreshMfratingData;
    this.txtCAGRValue = txtCAGRValue;
    this.txtMarketValue = txtMarketValue;
    this.txtNoData = txtNoData;
    this.view1 = view1;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers can use the root's own type
   * without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_* attributes on the XML root have no container to resolve against;
   * use the three-argument form when a parent is known.
   */
  @NonNull
  public static FragmentMfRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentMfRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while still returning the inflated view itself, which bind needs as its root; attaching here
    // would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_mf_rating, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the binding wrapped around the new root; addView with one
      // argument appends it as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere; findViewById searches rootView and all its
   * descendants, so the ids may sit at any depth.
   */
  @NonNull
  public static FragmentMfRatingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      // Each step stores the id before looking it up, so a break leaves id naming the view not
      // found: if imgDownload resolves but img_filter does not, id still holds R.id.img_filter
      // when control leaves the block, and with several missing only the first in this order is
      // reported.
      id = R.id.imgDownload;
      // The generic findViewById casts to the declared type, so a view with this id but a
      // different class throws ClassCastException here instead of taking the missing-id path.
      ImageView imgDownload = rootView.findViewById(id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.img_filter;
      ImageView imgFilter = rootView.findViewById(id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.imgFilterTick;
      ImageView imgFilterTick = rootView.findViewById(id);
      if (imgFilterTick == null) {
        break missingId;
      }

      id = R.id.imgNext;
      ImageView imgNext = rootView.findViewById(id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.layoutFilter;
      RelativeLayout layoutFilter = rootView.findViewById(id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.llCagr;
      LinearLayout llCagr = rootView.findViewById(id);
      if (llCagr == null) {
        break missingId;
      }

      id = R.id.llMarketValue;
      LinearLayout llMarketValue = rootView.findViewById(id);
      if (llMarketValue == null) {
        break missingId;
      }

      id = R.id.noOfFilterCount;
      TextView noOfFilterCount = rootView.findViewById(id);
      if (noOfFilterCount == null) {
        break missingId;
      }

      id = R.id.recycleview_mf_rating;
      RecyclerView recycleviewMfRating = rootView.findViewById(id);
      if (recycleviewMfRating == null) {
        break missingId;
      }

      id = R.id.refresh_mfrating_data;
      SwipeRefreshLayout refreshMfratingData = rootView.findViewById(id);
      if (refreshMfratingData == null) {
        break missingId;
      }

      id = R.id.txtCAGRValue;
      TextView txtCAGRValue = rootView.findViewById(id);
      if (txtCAGRValue == null) {
        break missingId;
      }

      id = R.id.txtMarketValue;
      TextView txtMarketValue = rootView.findViewById(id);
      if (txtMarketValue == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = rootView.findViewById(id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups return non-null; the cast requires rootView itself
      // to be a FrameLayout.
      return new FragmentMfRatingBinding((FrameLayout) rootView, imgDownload, imgFilter,
          imgFilterTick, imgNext, layoutFilter, llCagr, llMarketValue, noOfFilterCount,
          recycleviewMfRating, refreshMfratingData, txtCAGRValue, txtMarketValue, txtNoData, view1);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
