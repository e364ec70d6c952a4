/*
 * Binds the row_fd_header layout, exposing the header TextView, the Excel and PDF ImageViews and
 * the PDF LinearLayout. inflate produces the view tree and hands it to bind. bind fails fast with
 * a NullPointerException naming the first missing ID. relativeLayout1 is the root RelativeLayout
 * itself, so it and the private root refer to one object.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class RowFdHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgExcel;

  @NonNull
  public final ImageView imgPdf;

  @NonNull
  public final LinearLayout layoutPdf;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView txtHeader;

  private RowFdHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgExcel,
      @NonNull ImageView imgPdf, @NonNull LinearLayout layoutPdf,
      @NonNull RelativeLayout relativeLayout1, @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.imgExcel = imgExcel;
    this.imgPdf = imgPdf;
    this.layoutPdf = layoutPdf;
    this.relativeLayout1 = relativeLayout1;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFdHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the header detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFdHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. addView runs only when attachToParent is true, and that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.row_fd_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFdHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgExcel;
      ImageView imgExcel = rootView.findViewById(id);
      if (imgExcel == null) {
        break missingId;
      }

      id = R.id.imgPdf;
      ImageView imgPdf = rootView.findViewById(id);
      if (imgPdf == null) {
        break missingId;
      }

      id = R.id.layoutPdf;
      LinearLayout layoutPdf = rootView.findViewById(id);
      if (layoutPdf == null) {
        break missingId;
      }

      // No lookup is needed for relativeLayout1, because it is the root. The cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout relativeLayout1 = (RelativeLayout) rootView;

      id = R.id.txtHeader;
      TextView txtHeader = rootView.findViewById(id);
      if (txtHeader == null) {
        break missingId;
      }

      return new RowFdHeaderBinding((RelativeLayout) rootView, imgExcel, imgPdf, layoutPdf,
          relativeLayout1, txtHeader);
    }
    // Only a break reaches this point. The last assigned id names the absent view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
