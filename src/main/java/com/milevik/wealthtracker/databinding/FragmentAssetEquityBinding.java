/*
 * Holds typed references to the views of the fragment_asset_equity layout, whose root must be a
 * FrameLayout. The inflate overloads create the view tree and pass it to bind. bind resolves nine
 * required children by ID in a fixed order and gives them to the private constructor, so a binding
 * exists only when every one was found. If any child is absent, bind throws a NullPointerException
 * that carries the missing resource's name.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class FragmentAssetEquityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final LinearLayout llCagr;

  @NonNull
  public final LinearLayout llMarketValue;

  @NonNull
  public final RecyclerView recycleviewMfAssetEquity;

  @NonNull
  public final TextView txtCAGRValue;

  @NonNull
  public final TextView txtMarketValue;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final View view1;

  private FragmentAssetEquityBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgDownload, @NonNull ImageView imgNext, @NonNull LinearLayout llCagr,
      @NonNull LinearLayout llMarketValue, @NonNull RecyclerView recycleviewMfAssetEquity,
      @NonNull TextView txtCAGRValue, @NonNull TextView txtMarketValue, @NonNull TextView txtNoData,
      @NonNull View view1) {
    this.rootView = rootView;
    this.imgDownload = imgDownload;
    this.imgNext = imgNext;
    this.llCagr = llCagr;
    this.llMarketValue = llMarketValue;
    this.recycleviewMfAssetEquity = recycleviewMfAssetEquity;
    this.txtCAGRValue = txtCAGRValue;
    this.txtMarketValue = txtMarketValue;
    this.txtNoData = txtNoData;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetEquityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root is inflated without container layout parameters and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the FrameLayout root is returned. The manual
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_asset_equity, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetEquityBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it on the first missing view in this
    // sequence. Searching from rootView finds views at any depth.
    missingId: {
      id = R.id.imgDownload;
      ImageView imgDownload = rootView.findViewById(R.id.imgDownload);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.imgNext;
      ImageView imgNext = rootView.findViewById(R.id.imgNext);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.llCagr;
      LinearLayout llCagr = rootView.findViewById(R.id.llCagr);
      if (llCagr == null) {
        break missingId;
      }

      id = R.id.llMarketValue;
      LinearLayout llMarketValue = rootView.findViewById(R.id.llMarketValue);
      if (llMarketValue == null) {
        break missingId;
      }

      id = R.id.recycleview_mf_asset_equity;
      RecyclerView recycleviewMfAssetEquity = rootView.findViewById(R.id.recycleview_mf_asset_equity);
      if (recycleviewMfAssetEquity == null) {
        break missingId;
      }

      id = R.id.txtCAGRValue;
      TextView txtCAGRValue = rootView.findViewById(R.id.txtCAGRValue);
      if (txtCAGRValue == null) {
        break missingId;
      }

      id = R.id.txtMarketValue;
      TextView txtMarketValue = rootView.findViewById(R.id.txtMarketValue);
      if (txtMarketValue == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = rootView.findViewById(R.id.txtNoData);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a FrameLayout.
      return new FragmentAssetEquityBinding((FrameLayout) rootView, imgDownload, imgNext, llCagr,
          llMarketValue, recycleviewMfAssetEquity, txtCAGRValue, txtMarketValue, txtNoData, view1);
    }
    // Turns the numeric ID into its qualified name, for example one ending in id/txtNoData, so the
    // exception message tells the reader which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
