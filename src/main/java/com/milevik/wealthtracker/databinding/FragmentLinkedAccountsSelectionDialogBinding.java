/*
 * Holds direct references to the views of the fragment_linked_accounts_selection_dialog layout.
 * Both inflate overloads end in bind, which looks up each required child by id and either builds
 * the binding or throws, naming the first id it could not find.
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

public final class FragmentLinkedAccountsSelectionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPDF;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RecyclerView rvLinkedAccounts;

  @NonNull
  public final TextView txtMyAcct;

  private FragmentLinkedAccountsSelectionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPDF, @NonNull LinearLayout mainLayout,
      @NonNull RecyclerView rvLinkedAccounts, @NonNull TextView txtMyAcct) {
    this.rootView = rootView;
    this.ivPDF = ivPDF;
    this.mainLayout = mainLayout;
    this.rvLinkedAccounts = rvLinkedAccounts;
    this.txtMyAcct = txtMyAcct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLinkedAccountsSelectionDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLinkedAccountsSelectionDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root. Attaching
    // happens separately, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_linked_accounts_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLinkedAccountsSelectionDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the failing id and the message
    // below names that view.
    missingId: {
      id = R.id.ivPDF;
      ImageView ivPDF = rootView.findViewById(id);
      if (ivPDF == null) {
        break missingId;
      }

      // mainLayout is the root itself, not a child lookup. A root that is not a LinearLayout fails
      // with a ClassCastException rather than the missing-view error.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.rv_linked_accounts;
      RecyclerView rvLinkedAccounts = rootView.findViewById(id);
      if (rvLinkedAccounts == null) {
        break missingId;
      }

      id = R.id.txt_my_acct;
      TextView txtMyAcct = rootView.findViewById(id);
      if (txtMyAcct == null) {
        break missingId;
      }

      return new FragmentLinkedAccountsSelectionDialogBinding((LinearLayout) rootView, ivPDF,
          mainLayout, rvLinkedAccounts, txtMyAcct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
