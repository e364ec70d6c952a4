/*
 * Binds the fragment_equity_holding layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which finds nine child views by ID and keeps them with the root in one
 * object. One lookup expects the app's SnappingRecyclerView beside a plain RecyclerView, so the
 * layout must declare companyView with that class for the assignment to succeed. Callers use the
 * public final fields and getRoot instead of their own findViewById calls.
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

import com.milevik.wealthtracker.investpal.CustomView.SnappingRecyclerView;
import com.milevik.wealthtracker.R;

public final class FragmentEquityHoldingBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a LinearLayout because bind casts the inflated root to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView bankingView;

  @NonNull
  public final SnappingRecyclerView companyView;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivPDF;

  @NonNull
  public final LinearLayout linlayPager;

  @NonNull
  public final TextView noData;

  @NonNull
  public final TextView noDataEquity;

  @NonNull
  public final TextView topCompany;

  private FragmentEquityHoldingBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull RecyclerView bankingView, @NonNull SnappingRecyclerView companyView,
      @NonNull ImageView ivInfo, @NonNull ImageView ivPDF, @NonNull LinearLayout linlayPager,
      @NonNull TextView noData, @NonNull TextView noDataEquity, @NonNull TextView topCompany) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bankingView = bankingView;
    this.companyView = companyView;
    this.ivInfo = ivInfo;
    this.ivPDF = ivPDF;
    this.linlayPager = linlayPager;
    this.noData = noData;
    this.noDataEquity = noDataEquity;
    this.topCompany = topCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEquityHoldingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEquityHoldingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than the parent. The
    // parent, if any, only lends layout params until the optional addView below. attachToParent
    // true with a null parent fails with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_equity_holding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEquityHoldingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order written, and the first null breaks out with id still set. If both
    // backBtn and bankingView were absent, only backBtn's ID would be reported.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bankingView;
      RecyclerView bankingView = rootView.findViewById(id);
      if (bankingView == null) {
        break missingId;
      }

      id = R.id.companyView;
      // findViewById infers SnappingRecyclerView from this declaration. A view of another class
      // under this ID fails with ClassCastException rather than the missing-view error.
      SnappingRecyclerView companyView = rootView.findViewById(id);
      if (companyView == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivPDF;
      ImageView ivPDF = rootView.findViewById(id);
      if (ivPDF == null) {
        break missingId;
      }

      // The field is linlayPager but the ID resource keeps its own name linlay_pager. Renaming the
      // ID in the layout changes this constant.
      id = R.id.linlay_pager;
      LinearLayout linlayPager = rootView.findViewById(id);
      if (linlayPager == null) {
        break missingId;
      }

      id = R.id.noData;
      TextView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.noDataEquity;
      TextView noDataEquity = rootView.findViewById(id);
      if (noDataEquity == null) {
        break missingId;
      }

      id = R.id.topCompany;
      TextView topCompany = rootView.findViewById(id);
      if (topCompany == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views, so every field handed to the
      // constructor is non-null.
      return new FragmentEquityHoldingBinding((LinearLayout) rootView, backBtn, bankingView,
          companyView, ivInfo, ivPDF, linlayPager, noData, noDataEquity, topCompany);
    }
    // getResourceName turns the numeric ID into its full resource name so the exception message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
