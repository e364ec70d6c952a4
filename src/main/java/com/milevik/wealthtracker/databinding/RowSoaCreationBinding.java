/*
 * Binds the row_soa_creation layout: a RelativeLayout root holding a selection CheckBox, a
 * client-name LinearLayout and three TextViews. inflate creates the view and delegates to bind.
 * bind resolves each child id in turn and throws a NullPointerException naming the first one that
 * is absent. rlMain and the private rootView are the same object, the root.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class RowSoaCreationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox chkSelection;

  @NonNull
  public final LinearLayout layoutClientName;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView txtFolio;

  @NonNull
  public final TextView txtProductCode;

  @NonNull
  public final TextView txtSchemeName;

  /**
   * Private and called only from bind once every lookup succeeded. The three TextView arguments
   * share a type, so their order must match the fields they are meant for.
   */
  private RowSoaCreationBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox chkSelection,
      @NonNull LinearLayout layoutClientName, @NonNull RelativeLayout rlMain,
      @NonNull TextView txtFolio, @NonNull TextView txtProductCode,
      @NonNull TextView txtSchemeName) {
    this.rootView = rootView;
    this.chkSelection = chkSelection;
    this.layoutClientName = layoutClientName;
    this.rlMain = rlMain;
    this.txtFolio = txtFolio;
    this.txtProductCode = txtProductCode;
    this.txtSchemeName = txtSchemeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSoaCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSoaCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; it is attached below only when attachToParent
    // is true, and it must then be non-null.
    View root = inflater.inflate(R.layout.row_soa_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order. For example, if chkSelection resolves but layout_client_name does
   * not, id still equals the layout_client_name id at the break, and the message names that entry
   * without checking the TextViews.
   */
  @NonNull
  public static RowSoaCreationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view missing from the layout.
    int id;
    missingId: {
      id = R.id.chkSelection;
      CheckBox chkSelection = rootView.findViewById(id);
      if (chkSelection == null) {
        break missingId;
      }

      id = R.id.layout_client_name;
      LinearLayout layoutClientName = rootView.findViewById(id);
      if (layoutClientName == null) {
        break missingId;
      }

      // The root itself, not a lookup, so it has no null check. The cast throws ClassCastException
      // if the root is not a RelativeLayout.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.txtFolio;
      TextView txtFolio = rootView.findViewById(id);
      if (txtFolio == null) {
        break missingId;
      }

      id = R.id.txtProductCode;
      TextView txtProductCode = rootView.findViewById(id);
      if (txtProductCode == null) {
        break missingId;
      }

      id = R.id.txtSchemeName;
      TextView txtSchemeName = rootView.findViewById(id);
      if (txtSchemeName == null) {
        break missingId;
      }

      // Reached only when all five child lookups found a view.
      return new RowSoaCreationBinding((RelativeLayout) rootView, chkSelection, layoutClientName,
          rlMain, txtFolio, txtProductCode, txtSchemeName);
    }
    // Reached only through a break, so id is the first missing id. It is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
