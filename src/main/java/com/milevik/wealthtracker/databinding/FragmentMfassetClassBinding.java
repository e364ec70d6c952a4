/*
 * Binds the fragment_mfasset_class layout: a FrameLayout root plus ten child views kept in final
 * fields. Either inflate overload inflates the layout and passes the root to bind, which looks up
 * each id in a fixed order and only then calls the private constructor. The first id not found
 * stops bind with a NullPointerException carrying that id's resource name, and a root of any class
 * other than FrameLayout fails at the cast.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class FragmentMfassetClassBinding implements ViewBinding {
  /**
   * Handed back unchanged by getRoot; bind's cast is what guarantees it is a FrameLayout.
   */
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
  public final RecyclerView recycleviewMfAssetClass;

  @NonNull
  public final SwipeRefreshLayout refreshMfassetData;

  @NonNull
  public final TextView txtCAGRValue;

  @NonNull
  public final TextView txtMarketValue;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final View view1;

  /**
   * Private, so bind is the only caller, and the references it stores are the ones bind just
   * checked for null.
   */
  private FragmentMfassetClassBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgDownload, @NonNull ImageView imgNext, @NonNull LinearLayout llCagr,
      @NonNull LinearLayout llMarketValue, @NonNull RecyclerView recycleviewMfAssetClass,
      @NonNull SwipeRefreshLayout refreshMfassetData, @NonNull TextView txtCAGRValue,
      @NonNull TextView txtMarketValue, @NonNull TextView txtNoData, @NonNull View view1) {
    this.rootView = rootView;
    this.imgDownload = imgDownload;
    this.imgNext = imgNext;
    this.llCagr = llCagr;
    this.llMarketValue = llMarketValue;
    this.recycleviewMfAssetClass = recycleviewMfAssetClass;
    this.refreshMfassetData = refreshMfassetData;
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

  /**
   * Delegates with a null parent and no attachment, so the root's layout_* attributes are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentMfassetClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it
   * unguarded.
   */
  @NonNull
  public static FragmentMfassetClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but not attaching gives the root layout params from parent while the inflater
    // returns the root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_mfasset_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMfassetClassBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      // Because id is set before each lookup, a break leaves the code after the block holding the
      // failing id: with imgDownload absent, the exception names imgDownload and no later lookups
      // run.
      id = R.id.imgDownload;
      ImageView imgDownload = rootView.findViewById(id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.imgNext;
      ImageView imgNext = rootView.findViewById(id);
      if (imgNext == null) {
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

      id = R.id.recycleview_mf_asset_class;
      // The generic lookup casts to RecyclerView, so a different widget under this id throws
      // ClassCastException instead of the missing-view message.
      RecyclerView recycleviewMfAssetClass = rootView.findViewById(id);
      if (recycleviewMfAssetClass == null) {
        break missingId;
      }

      id = R.id.refresh_mfasset_data;
      SwipeRefreshLayout refreshMfassetData = rootView.findViewById(id);
      if (refreshMfassetData == null) {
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

      // Runs only once every lookup has returned non-null; the cast requires rootView to be a
      // FrameLayout.
      return new FragmentMfassetClassBinding((FrameLayout) rootView, imgDownload, imgNext, llCagr,
          llMarketValue, recycleviewMfAssetClass, refreshMfassetData, txtCAGRValue, txtMarketValue,
          txtNoData, view1);
    }
    // getResourceName maps the failing id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
