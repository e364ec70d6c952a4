/*
 * Wraps the activity_other_banks layout, whose root is a FrameLayout, exposing six child views: a
 * Button, an EditText, an ImageView, an androidx RecyclerView, a RelativeLayout and a TextView.
 * inflate creates the tree and bind looks each child up by ID in declaration order, throwing on
 * the first absent ID. A holder exists only when all six were found.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class ActivityOtherBanksBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout, the type bind casts the root to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rvOtherBanks;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView txtNoData;

  private ActivityOtherBanksBinding(@NonNull FrameLayout rootView, @NonNull Button btnSearch,
      @NonNull EditText edtSearch, @NonNull ImageView imgBack,
      @NonNull RecyclerView rvOtherBanks, @NonNull RelativeLayout titleLayout,
      @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.edtSearch = edtSearch;
    this.imgBack = imgBack;
    this.rvOtherBanks = rvOtherBanks;
    this.titleLayout = titleLayout;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherBanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherBanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the inflater return the FrameLayout root rather than parent;
    // attaching happens in the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_other_banks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherBanksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each search so that, after a failed check breaks out of the labelled
      // block, it names the missing view.
      id = R.id.btnSearch;
      Button btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rvOtherBanks;
      // rvOtherBanks must be the androidx RecyclerView class or a subclass of it, or this
      // assignment throws ClassCastException.
      RecyclerView rvOtherBanks = rootView.findViewById(id);
      if (rvOtherBanks == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = rootView.findViewById(id);
      if (txtNoData == null) {
        break missingId;
      }

      // Built only after all six lookups succeed; the cast fails if the root is not a FrameLayout.
      return new ActivityOtherBanksBinding((FrameLayout) rootView, btnSearch, edtSearch, imgBack,
          rvOtherBanks, titleLayout, txtNoData);
    }
    // Example: with txtNoData absent, five lookups succeed and the message ends with that ID's
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
