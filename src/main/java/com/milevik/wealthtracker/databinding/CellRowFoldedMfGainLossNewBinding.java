/*
 * Binds the views of cell_row_folded_mf_gain_loss_new, a folded gain/loss row showing client,
 * scheme, folio, the gain or loss, and a vertical redemption-date label. Callers either inflate
 * it, which builds the tree and then binds it, or pass an existing tree to bind. bind checks seven
 * IDs in a fixed order, and any absent one ends with a NullPointerException naming it. Apart from
 * txt_gainloss_folded and txtRedemptionDate, its IDs match the client-wise transaction row
 * binding, so code can fill the shared views in the same way.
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
 * Fields are set once in the private constructor and never reassigned, so a held binding always
 * points at the same views.
 */
public final class CellRowFoldedMfGainLossNewBinding implements ViewBinding {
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
  public final TextView txtGainlossFolded;

  /**
   * Must be a VerticalTextView; a view of another class with this ID makes bind throw
   * ClassCastException instead of reporting it missing.
   */
  @NonNull
  public final VerticalTextView txtRedemptionDate;

  @NonNull
  public final TextView txtSchemeFolded;

  /**
   * Called only from bind, once every argument has been confirmed non-null.
   */
  private CellRowFoldedMfGainLossNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutClientName, @NonNull LinearLayout layoutColor,
      @NonNull TextView txtClientNameFolded, @NonNull TextView txtFolioFolded,
      @NonNull TextView txtGainlossFolded, @NonNull VerticalTextView txtRedemptionDate,
      @NonNull TextView txtSchemeFolded) {
    this.rootView = rootView;
    this.layoutClientName = layoutClientName;
    this.layoutColor = layoutColor;
    this.txtClientNameFolded = txtClientNameFolded;
    this.txtFolioFolded = txtFolioFolded;
    this.txtGainlossFolded = txtGainlossFolded;
    this.txtRedemptionDate = txtRedemptionDate;
    this.txtSchemeFolded = txtSchemeFolded;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRowFoldedMfGainLossNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without layout params derived from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRowFoldedMfGainLossNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, which would return the parent; the root returned
    // here is what bind needs.
    View root = inflater.inflate(R.layout.cell_row_folded_mf_gain_loss_new, parent, false);
    if (attachToParent) {
      // attachToParent true assumes parent is non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRowFoldedMfGainLossNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the ID to report.
    int id;
    // id always holds the ID of the lookup in progress, so breaking out reports exactly that view.
    // For example, if the first four views resolve but txt_gainloss_folded does not, id is
    // R.id.txt_gainloss_folded and the last two lookups never run.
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

      id = R.id.txt_gainloss_folded;
      TextView txtGainlossFolded = rootView.findViewById(R.id.txt_gainloss_folded);
      if (txtGainlossFolded == null) {
        break missingId;
      }

      id = R.id.txtRedemptionDate;
      VerticalTextView txtRedemptionDate = rootView.findViewById(R.id.txtRedemptionDate);
      if (txtRedemptionDate == null) {
        break missingId;
      }

      id = R.id.txt_scheme_folded;
      TextView txtSchemeFolded = rootView.findViewById(R.id.txt_scheme_folded);
      if (txtSchemeFolded == null) {
        break missingId;
      }

      // Reached only when all seven views exist; a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new CellRowFoldedMfGainLossNewBinding((LinearLayout) rootView, layoutClientName,
          layoutColor, txtClientNameFolded, txtFolioFolded, txtGainlossFolded, txtRedemptionDate,
          txtSchemeFolded);
    }
    // Turns the numeric ID into its resource name so the exception points at the view in the
    // layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
