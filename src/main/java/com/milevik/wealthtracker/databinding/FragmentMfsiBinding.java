/*
 * Binds the fragment_mfsi layout to typed view references. inflate builds the view tree and passes
 * its root to bind, which finds fourteen child views by id and hands them to the private
 * constructor. The children include two CardViews, a NestedScrollView, a RecyclerView, a
 * SwipeRefreshLayout and seven TextViews, all exposed as public final fields. The FrameLayout root
 * is reached through getRoot. bind throws at the first id it cannot find, so a returned instance
 * never holds a null view.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class FragmentMfsiBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as FrameLayout instead of the plain View the ViewBinding
   * interface declares.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CardView cardViewSIP;

  @NonNull
  public final CardView cardViewSipInstallments;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * These views are only looked up and stored here; no adapter, layout manager or refresh listener
   * is set, so the caller must attach those.
   */
  @NonNull
  public final RecyclerView recycleviewSipInstallments;

  @NonNull
  public final SwipeRefreshLayout refreshSipData;

  @NonNull
  public final TextView txtCAGRValue;

  @NonNull
  public final TextView txtMarketValue;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtRealizedGainLoss;

  @NonNull
  public final TextView txtRedemptionAmount;

  @NonNull
  public final TextView txtSipInstallmentTitle;

  @NonNull
  public final TextView txtSipSummery;

  /**
   * Only bind calls this, after every view has been found.
   */
  private FragmentMfsiBinding(@NonNull FrameLayout rootView, @NonNull Button btnNext,
      @NonNull CardView cardViewSIP, @NonNull CardView cardViewSipInstallments,
      @NonNull ImageView imgNext, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recycleviewSipInstallments,
      @NonNull SwipeRefreshLayout refreshSipData, @NonNull TextView txtCAGRValue,
      @NonNull TextView txtMarketValue, @NonNull TextView txtNoData,
      @NonNull TextView txtRealizedGainLoss, @NonNull TextView txtRedemptionAmount,
      @NonNull TextView txtSipInstallmentTitle, @NonNull TextView txtSipSummery) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cardViewSIP = cardViewSIP;
    this.cardViewSipInstallments = cardViewSipInstallments;
    this.imgNext = imgNext;
    this.nestedScrollView = nestedScrollView;
    this.recycleviewSipInstallments = recycleviewSipInstallments;
    this.refreshSipData = refreshSipData;
    this.txtCAGRValue = txtCAGRValue;
    this.txtMarketValue = txtMarketValue;
    this.txtNoData = txtNoData;
    this.txtRealizedGainLoss = txtRealizedGainLoss;
    this.txtRedemptionAmount = txtRedemptionAmount;
    this.txtSipInstallmentTitle = txtSipInstallmentTitle;
    this.txtSipSummery = txtSipSummery;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so layout params declared on the root are
   * dropped and the caller adds getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentMfsiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the inflater returns the new root and not the parent. The parent
   * only supplies layout params. If attachToParent is true, addView runs before bind and needs a
   * non-null parent, or it throws NullPointerException.
   */
  @NonNull
  public static FragmentMfsiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mfsi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the order below, and only the first absent one is reported. A found view of
   * the wrong class throws ClassCastException at its assignment instead.
   */
  @NonNull
  public static FragmentMfsiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnNext;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cardViewSIP;
      CardView cardViewSIP = rootView.findViewById(id);
      if (cardViewSIP == null) {
        break missingId;
      }

      id = R.id.card_view_sip_installments;
      CardView cardViewSipInstallments = rootView.findViewById(id);
      if (cardViewSipInstallments == null) {
        break missingId;
      }

      id = R.id.imgNext;
      ImageView imgNext = rootView.findViewById(id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recycleview_sip_installments;
      RecyclerView recycleviewSipInstallments = rootView.findViewById(id);
      if (recycleviewSipInstallments == null) {
        break missingId;
      }

      id = R.id.refresh_sip_data;
      SwipeRefreshLayout refreshSipData = rootView.findViewById(id);
      if (refreshSipData == null) {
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

      id = R.id.txtRealizedGainLoss;
      TextView txtRealizedGainLoss = rootView.findViewById(id);
      if (txtRealizedGainLoss == null) {
        break missingId;
      }

      id = R.id.txtRedemptionAmount;
      TextView txtRedemptionAmount = rootView.findViewById(id);
      if (txtRedemptionAmount == null) {
        break missingId;
      }

      id = R.id.txtSipInstallmentTitle;
      TextView txtSipInstallmentTitle = rootView.findViewById(id);
      if (txtSipInstallmentTitle == null) {
        break missingId;
      }

      id = R.id.txtSipSummery;
      TextView txtSipSummery = rootView.findViewById(id);
      if (txtSipSummery == null) {
        break missingId;
      }

      // The cast of rootView to FrameLayout comes last, so a root of another type clears every id
      // check and then throws ClassCastException here.
      return new FragmentMfsiBinding((FrameLayout) rootView, btnNext, cardViewSIP,
          cardViewSipInstallments, imgNext, nestedScrollView, recycleviewSipInstallments,
          refreshSipData, txtCAGRValue, txtMarketValue, txtNoData, txtRealizedGainLoss,
          txtRedemptionAmount, txtSipInstallmentTitle, txtSipSummery);
    }
    // Runs only after a break, with id holding the first absent id. If btnNext and cardViewSIP
    // exist but card_view_sip_installments does not, the message ends with that entry's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
