/*
 * Holds typed references to the views of the fragment_mf layout: three ImageButtons, an EditText,
 * a SnappingRecyclerView, two RecyclerViews, and several labels and containers. inflate builds the
 * layout and passes its root to bind. bind looks up thirteen ids in a fixed order. It returns a
 * binding only when all thirteen are found; otherwise it throws a NullPointerException naming the
 * first missing id. getRoot exposes the root as a LinearLayout, and the private constructor sets
 * every field exactly once.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.CustomView.SnappingRecyclerView;

public final class FragmentMfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout amcListing;

  @NonNull
  public final RecyclerView amcListingView;

  @NonNull
  public final LinearLayout amountLayout;

  /**
   * Typed as the project's SnappingRecyclerView, so the layout must declare that class at this id;
   * a plain RecyclerView there makes the lookup in bind throw ClassCastException.
   */
  @NonNull
  public final SnappingRecyclerView amountView;

  @NonNull
  public final ImageButton btnLeft;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ImageButton btnRight;

  @NonNull
  public final TextView categoryLbl;

  @NonNull
  public final ImageView circleCenter;

  @NonNull
  public final EditText customAmt;

  @NonNull
  public final TextView lbltxn;

  /**
   * Typed as plain View, so any widget with the line2 id satisfies the lookup.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final RecyclerView txnListing;

  private FragmentMfBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout amcListing,
      @NonNull RecyclerView amcListingView, @NonNull LinearLayout amountLayout,
      @NonNull SnappingRecyclerView amountView, @NonNull ImageButton btnLeft,
      @NonNull ImageButton btnNext, @NonNull ImageButton btnRight, @NonNull TextView categoryLbl,
      @NonNull ImageView circleCenter, @NonNull EditText customAmt, @NonNull TextView lbltxn,
      @NonNull View line2, @NonNull RecyclerView txnListing) {
    this.rootView = rootView;
    this.amcListing = amcListing;
    this.amcListingView = amcListingView;
    this.amountLayout = amountLayout;
    this.amountView = amountView;
    this.btnLeft = btnLeft;
    this.btnNext = btnNext;
    this.btnRight = btnRight;
    this.categoryLbl = categoryLbl;
    this.circleCenter = circleCenter;
    this.customAmt = customAmt;
    this.lbltxn = lbltxn;
    this.line2 = line2;
    this.txnListing = txnListing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMfBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no container layout params and the
    // caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a given parent only shapes layout params, and attaching is
    // left to addView, which throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_mf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMfBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each id is assigned before its lookup so the break carries the right value; one missing
      // view stops the search, leaving later ones unchecked.
      id = R.id.amcListing;
      LinearLayout amcListing = rootView.findViewById(id);
      if (amcListing == null) {
        break missingId;
      }

      id = R.id.amcListingView;
      RecyclerView amcListingView = rootView.findViewById(id);
      if (amcListingView == null) {
        break missingId;
      }

      id = R.id.amountLayout;
      LinearLayout amountLayout = rootView.findViewById(id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.amountView;
      SnappingRecyclerView amountView = rootView.findViewById(id);
      if (amountView == null) {
        break missingId;
      }

      // Resource ids here mix snake_case and camelCase, so the id name does not always equal the
      // field name: btn_left binds to btnLeft and circle_center to circleCenter, while btnNext
      // keeps its name.
      id = R.id.btn_left;
      ImageButton btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnNext;
      ImageButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_right;
      ImageButton btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.categoryLbl;
      TextView categoryLbl = rootView.findViewById(id);
      if (categoryLbl == null) {
        break missingId;
      }

      id = R.id.circle_center;
      ImageView circleCenter = rootView.findViewById(id);
      if (circleCenter == null) {
        break missingId;
      }

      id = R.id.customAmt;
      EditText customAmt = rootView.findViewById(id);
      if (customAmt == null) {
        break missingId;
      }

      id = R.id.lbltxn;
      TextView lbltxn = rootView.findViewById(id);
      if (lbltxn == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.txnListing;
      RecyclerView txnListing = rootView.findViewById(id);
      if (txnListing == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException, even after all
      // thirteen children were found.
      return new FragmentMfBinding((LinearLayout) rootView, amcListing, amcListingView, amountLayout,
          amountView, btnLeft, btnNext, btnRight, categoryLbl, circleCenter, customAmt, lbltxn,
          line2, txnListing);
    }
    // If the first eight views exist but circle_center does not, id holds R.id.circle_center and
    // the message ends with its full name in package:id/circle_center form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
