/*
 * Wraps one inflated row layout with a LinearLayout root and keeps typed references to five of its
 * child views, so callers read fields instead of repeating id lookups. Both inflate methods build
 * the tree from the same layout resource and pass it to bind, which is the only caller of the
 * private constructor. bind looks up each required id in turn and throws on the first one it
 * cannot find, so a returned instance has every field set.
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

public final class CellRowFoldedSchemewiseTxnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutClientName;

  @NonNull
  public final LinearLayout layoutWeightFolded;

  @NonNull
  public final TextView txtClientNameFolded;

  @NonNull
  public final TextView txtFolioFolded;

  @NonNull
  public final TextView txtSchemeFolded;

  @NonNull
  public final VerticalTextView txtWeightageFolded;

  private CellRowFoldedSchemewiseTxnBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutClientName, @NonNull LinearLayout layoutWeightFolded,
      @NonNull TextView txtClientNameFolded, @NonNull TextView txtFolioFolded,
      @NonNull TextView txtSchemeFolded, @NonNull VerticalTextView txtWeightageFolded) {
    this.rootView = rootView;
    this.layoutClientName = layoutClientName;
    this.layoutWeightFolded = layoutWeightFolded;
    this.txtClientNameFolded = txtClientNameFolded;
    this.txtFolioFolded = txtFolioFolded;
    this.txtSchemeFolded = txtSchemeFolded;
    this.txtWeightageFolded = txtWeightageFolded;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRowFoldedSchemewiseTxnBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters for the root, so
    // the root's layout_ attributes are not applied at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRowFoldedSchemewiseTxnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent only as a source of layout parameters; attaching happens
    // below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cell_row_folded_schemewise_txn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRowFoldedSchemewiseTxnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.layout_client_name;
      LinearLayout layoutClientName = rootView.findViewById(id);
      if (layoutClientName == null) {
        break missingId;
      }

      id = R.id.layoutWeightFolded;
      LinearLayout layoutWeightFolded = rootView.findViewById(id);
      if (layoutWeightFolded == null) {
        break missingId;
      }

      id = R.id.txt_client_name_folded;
      TextView txtClientNameFolded = rootView.findViewById(id);
      if (txtClientNameFolded == null) {
        break missingId;
      }

      id = R.id.txt_folio_folded;
      TextView txtFolioFolded = rootView.findViewById(id);
      if (txtFolioFolded == null) {
        break missingId;
      }

      id = R.id.txt_scheme_folded;
      TextView txtSchemeFolded = rootView.findViewById(id);
      if (txtSchemeFolded == null) {
        break missingId;
      }

      id = R.id.txt_weightage_folded;
      // The result is assigned as VerticalTextView, so a view with this id of another class throws
      // ClassCastException instead of failing the null check.
      VerticalTextView txtWeightageFolded = rootView.findViewById(id);
      if (txtWeightageFolded == null) {
        break missingId;
      }

      return new CellRowFoldedSchemewiseTxnBinding((LinearLayout) rootView, layoutClientName,
          layoutWeightFolded, txtClientNameFolded, txtFolioFolded, txtSchemeFolded,
          txtWeightageFolded);
    }
    // Reached only by a break, with id naming the failed lookup: if txt_folio_folded is absent,
    // the two layouts and txt_client_name_folded were found, and the message ends with that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
