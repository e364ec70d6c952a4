/*
 * Binds the row_soa_detail layout: a LinearLayout root with two ImageViews, six TextViews and a
 * VerticalTextView from the app's CustomView package. Callers go through inflate or bind. bind
 * finds every child once, stops at the first missing id and throws a NullPointerException carrying
 * that id's resource name. Otherwise it returns a binding whose nine public fields, like the
 * private root, never change.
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
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.CustomView.VerticalTextView;

public final class RowSoaDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final TextView txtAmcName;

  @NonNull
  public final TextView txtFolioNo;

  @NonNull
  public final TextView txtRemarks;

  @NonNull
  public final TextView txtRequestBy;

  @NonNull
  public final TextView txtRequestCompletedDate;

  @NonNull
  public final TextView txtRequestDate;

  @NonNull
  public final VerticalTextView txtStatus;

  /**
   * Private and called only from bind after all nine lookups succeeded. Six of the arguments are
   * TextViews, so an order mistake among them compiles and binds the wrong views.
   */
  private RowSoaDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDownload,
      @NonNull ImageView ivEmail, @NonNull TextView txtAmcName, @NonNull TextView txtFolioNo,
      @NonNull TextView txtRemarks, @NonNull TextView txtRequestBy,
      @NonNull TextView txtRequestCompletedDate, @NonNull TextView txtRequestDate,
      @NonNull VerticalTextView txtStatus) {
    this.rootView = rootView;
    this.ivDownload = ivDownload;
    this.ivEmail = ivEmail;
    this.txtAmcName = txtAmcName;
    this.txtFolioNo = txtFolioNo;
    this.txtRemarks = txtRemarks;
    this.txtRequestBy = txtRequestBy;
    this.txtRequestCompletedDate = txtRequestCompletedDate;
    this.txtRequestDate = txtRequestDate;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSoaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSoaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attachment happens through addView below. That
    // call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_soa_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching, so at any break id names the view that was not found.
   * For example, a layout missing only txtRemarks passes both image views, txtAmcName and
   * txtFolioNo, then throws naming txtRemarks.
   */
  @NonNull
  public static RowSoaDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view missing from the layout.
    int id;
    missingId: {
      id = R.id.iv_download;
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_email;
      ImageView ivEmail = rootView.findViewById(id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.txtAmcName;
      TextView txtAmcName = rootView.findViewById(id);
      if (txtAmcName == null) {
        break missingId;
      }

      id = R.id.txtFolioNo;
      TextView txtFolioNo = rootView.findViewById(id);
      if (txtFolioNo == null) {
        break missingId;
      }

      id = R.id.txtRemarks;
      TextView txtRemarks = rootView.findViewById(id);
      if (txtRemarks == null) {
        break missingId;
      }

      id = R.id.txtRequestBy;
      TextView txtRequestBy = rootView.findViewById(id);
      if (txtRequestBy == null) {
        break missingId;
      }

      id = R.id.txtRequestCompletedDate;
      TextView txtRequestCompletedDate = rootView.findViewById(id);
      if (txtRequestCompletedDate == null) {
        break missingId;
      }

      id = R.id.txtRequestDate;
      TextView txtRequestDate = rootView.findViewById(id);
      if (txtRequestDate == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      // findViewById is generic, so the result is cast to VerticalTextView on assignment. A
      // different view type under this id throws ClassCastException instead of the missing-view
      // message.
      VerticalTextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      // Unlike some sibling bindings, none of these fields aliases the root. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new RowSoaDetailBinding((LinearLayout) rootView, ivDownload, ivEmail, txtAmcName,
          txtFolioNo, txtRemarks, txtRequestBy, txtRequestCompletedDate, txtRequestDate, txtStatus);
    }
    // Reached only through a break; getResourceName turns the stored id into its
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
