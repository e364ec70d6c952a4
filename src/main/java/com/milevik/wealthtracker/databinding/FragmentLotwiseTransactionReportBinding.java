/*
 * Holds direct references to the views of the fragment_lotwise_transaction_report layout: an
 * image, a LinearLayout, a RecyclerView and two TextViews, under a LinearLayout root. Callers get
 * a binding from inflate, or from bind on an existing tree. bind requires every one of the five
 * ids to be present beneath the root and reports the first that is not.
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

public final class FragmentLotwiseTransactionReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final RecyclerView rvLotwiseTransaction;

  @NonNull
  public final TextView txtNotFound;

  @NonNull
  public final TextView txtSecurity;

  private FragmentLotwiseTransactionReportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout linearLayout1,
      @NonNull RecyclerView rvLotwiseTransaction, @NonNull TextView txtNotFound,
      @NonNull TextView txtSecurity) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.linearLayout1 = linearLayout1;
    this.rvLotwiseTransaction = rvLotwiseTransaction;
    this.txtNotFound = txtNotFound;
    this.txtSecurity = txtSecurity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLotwiseTransactionReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLotwiseTransactionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the root receives layout params computed from it. With a null parent
    // it gets none, which changes how its width and height attributes are applied.
    View root = inflater.inflate(R.layout.fragment_lotwise_transaction_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLotwiseTransactionReportBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups follow in field order. For a tree missing only txtSecurity, the first four
    // succeed, id is left as R.id.txtSecurity, and the message names it.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.rvLotwiseTransaction;
      RecyclerView rvLotwiseTransaction = rootView.findViewById(id);
      if (rvLotwiseTransaction == null) {
        break missingId;
      }

      id = R.id.txtNotFound;
      TextView txtNotFound = rootView.findViewById(id);
      if (txtNotFound == null) {
        break missingId;
      }

      id = R.id.txtSecurity;
      TextView txtSecurity = rootView.findViewById(id);
      if (txtSecurity == null) {
        break missingId;
      }

      // linearLayout1 is a child found by id, unlike the root, which is cast from the argument and
      // must be a LinearLayout.
      return new FragmentLotwiseTransactionReportBinding((LinearLayout) rootView, ivBack,
          linearLayout1, rvLotwiseTransaction, txtNotFound, txtSecurity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
