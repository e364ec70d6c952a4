/*
 * Binds the views of cell_row_folded_clientwise_txn_new, a folded transaction row with client,
 * scheme, folio and a vertical XIRR label. inflate builds the tree and hands it to bind. bind
 * resolves six children by ID in a fixed order and either returns a complete binding or throws
 * naming the first missing view. It shares the layout_client_name, layoutColor and txt_*_folded
 * IDs with the gain/loss row binding.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.CustomView.VerticalTextView;

/**
 * All view fields are final and non-null, because bind refuses to construct an instance with any
 * view absent.
 */
public final class CellRowFoldedClientwiseTxnNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutClientName;

  @NonNull
  public final LinearLayout layoutColor;

  @NonNull
  public final TextView txtClientNameFolded;

  @NonNull
  public final TextView txtFolioFolded;

  @NonNull
  public final TextView txtSchemeFolded;

  /**
   * Must be a VerticalTextView in the layout; a plain TextView under this ID would fail with
   * ClassCastException inside bind.
   */
  @NonNull
  public final VerticalTextView txtXirrFolded;

  /**
   * Private, so bind's null checks are the only path to an instance.
   */
  private CellRowFoldedClientwiseTxnNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutClientName, @NonNull LinearLayout layoutColor,
      @NonNull TextView txtClientNameFolded, @NonNull TextView txtFolioFolded,
      @NonNull TextView txtSchemeFolded, @NonNull VerticalTextView txtXirrFolded) {
    this.rootView = rootView;
    this.layoutClientName = layoutClientName;
    this.layoutColor = layoutColor;
    this.txtClientNameFolded = txtClientNameFolded;
    this.txtFolioFolded = txtFolioFolded;
    this.txtSchemeFolded = txtSchemeFolded;
    this.txtXirrFolded = txtXirrFolded;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRowFoldedClientwiseTxnNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRowFoldedClientwiseTxnNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this row's root, which bind expects;
    // attachment happens afterwards with addView.
    View root = inflater.inflate(R.layout.cell_row_folded_clientwise_txn_new, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here before any view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRowFoldedClientwiseTxnNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the ID to report.
    int id;
    // Each step sets id first, so after a break it names the view that was not found. For example,
    // a layout lacking txt_folio_folded ends with id equal to R.id.txt_folio_folded, and the
    // scheme and XIRR lookups are skipped.
    missingId: {
      id = R.id.layout_client_name;
      LinearLayout layoutClientName = rootView.findViewById(R.id.layout_client_name);
      if (layoutClientName == null) {
        break missingId;
      }

      id = R.id.layoutColor;
      LinearLayout layoutColor = rootView.findViewById(R.id.layoutColor);
      if (layoutColor == null) {
        break missingId;
      }

      id = R.id.txt_client_name_folded;
      TextView txtClientNameFolded = rootView.findViewById(R.id.txt_client_name_folded);
      if (txtClientNameFolded == null) {
        break missingId;
      }

      id = R.id.txt_folio_folded;
      TextView txtFolioFolded = rootView.findViewById(R.id.txt_folio_folded);
      if (txtFolioFolded == null) {
        break missingId;
      }

      id = R.id.txt_scheme_folded;
      TextView txtSchemeFolded = rootView.findViewById(R.id.txt_scheme_folded);
      if (txtSchemeFolded == null) {
        break missingId;
      }

      id = R.id.txt_xirr_folded;
      VerticalTextView txtXirrFolded = rootView.findViewById(R.id.txt_xirr_folded);
      if (txtXirrFolded == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all six lookups succeed.
      return new CellRowFoldedClientwiseTxnNewBinding((LinearLayout) rootView, layoutClientName,
          layoutColor, txtClientNameFolded, txtFolioFolded, txtSchemeFolded, txtXirrFolded);
    }
    // getResourceName gives the readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
