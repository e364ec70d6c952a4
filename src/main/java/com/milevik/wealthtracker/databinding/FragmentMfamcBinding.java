/*
 * Binds the fragment_mfamc layout: a FrameLayout root plus ten child views held in final fields.
 * Control runs from either inflate overload into bind, which resolves each id in a fixed order and
 * builds the instance only once all ten are found. The ids match those of the asset-class binding
 * except for the list and refresh views, so both screens expose the same download, value and
 * empty-state views.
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

public final class FragmentMfamcBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; its FrameLayout type comes from the cast in bind.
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
  public final RecyclerView recycleviewMfAmc;

  @NonNull
  public final SwipeRefreshLayout refreshMfamcData;

  @NonNull
  public final TextView txtCAGRValue;

  @NonNull
  public final TextView txtMarketValue;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final View view1;

  /**
   * Private, so instances exist only through bind, after each argument has passed its null check.
   */
  private FragmentMfamcBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgDownload,
      @NonNull ImageView imgNext, @NonNull LinearLayout llCagr,
      @NonNull LinearLayout llMarketValue, @NonNull RecyclerView recycleviewMfAmc,
      @NonNull SwipeRefreshLayout refreshMfamcData, @NonNull TextView txtCAGRValue,
      @NonNull TextView txtMarketValue, @NonNull TextView txtNoData, @NonNull View view1) {
    this.rootView = rootView;
    this.imgDownload = imgDownload;
    this.imgNext = imgNext;
    this.llCagr = llCagr;
    this.llMarketValue = llMarketValue;
    this.recycleviewMfAmc = recycleviewMfAmc;
    this.refreshMfamcData = refreshMfamcData;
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
   * Without a parent, the root's layout_* attributes are not resolved against a container.
   */
  @NonNull
  public static FragmentMfamcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView, so callers must pass a parent
   * whenever they ask for attachment.
   */
  @NonNull
  public static FragmentMfamcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with parent but without attaching keeps the parent's layout params on the root
    // while returning the root itself, which bind expects.
    View root = inflater.inflate(R.layout.fragment_mfamc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMfamcBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      // id is assigned before each lookup so the code after the block can report it: if
      // imgDownload and imgNext resolve but llCagr does not, id holds R.id.llCagr at the break,
      // and later ids are never checked.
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

      id = R.id.recycleview_mf_amc;
      // A view found under this id but not a RecyclerView makes the generic findViewById throw
      // ClassCastException, which bypasses the missing-id message.
      RecyclerView recycleviewMfAmc = rootView.findViewById(id);
      if (recycleviewMfAmc == null) {
        break missingId;
      }

      id = R.id.refresh_mfamc_data;
      SwipeRefreshLayout refreshMfamcData = rootView.findViewById(id);
      if (refreshMfamcData == null) {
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

      // Only reached when none of the ten lookups breaks out; rootView must itself be a
      // FrameLayout for this cast.
      return new FragmentMfamcBinding((FrameLayout) rootView, imgDownload, imgNext, llCagr,
          llMarketValue, recycleviewMfAmc, refreshMfamcData, txtCAGRValue, txtMarketValue, txtNoData,
          view1);
    }
    // Converts the failing id into its package:type/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
