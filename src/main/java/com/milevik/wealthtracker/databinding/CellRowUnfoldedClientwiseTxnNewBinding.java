/*
 * Wraps one inflated row layout whose root is a FrameLayout and keeps typed references to fifteen
 * views inside it: an image, two linear layouts and twelve text views. The short inflate delegates
 * to the long one with no parent. The long one inflates the fixed layout resource, optionally
 * attaches it, and ends in bind. bind resolves the ids in a fixed order and either returns a fully
 * populated instance or throws, so no field is null after construction.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class CellRowUnfoldedClientwiseTxnNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Unlike the other child fields this one is an ImageView, so callers can set its image or click
   * listener without casting.
   */
  @NonNull
  public final ImageView ivDownloadPDF;

  @NonNull
  public final LinearLayout layoutClientName;

  @NonNull
  public final LinearLayout layoutColor;

  @NonNull
  public final TextView txabs;

  @NonNull
  public final TextView txtAbs;

  @NonNull
  public final TextView txtBalanceunits;

  @NonNull
  public final TextView txtClientNameFolded;

  @NonNull
  public final TextView txtCurrentnav;

  @NonNull
  public final TextView txtFolio;

  @NonNull
  public final TextView txtInvestamount;

  @NonNull
  public final TextView txtMarketvalue;

  @NonNull
  public final TextView txtPl;

  @NonNull
  public final TextView txtScheme;

  @NonNull
  public final TextView txtShowTarnsaction;

  @NonNull
  public final TextView txtXIRR;

  /**
   * Only bind calls this, and only after every looked-up argument has passed its null check, which
   * is what the NonNull markers on the fields rely on.
   */
  private CellRowUnfoldedClientwiseTxnNewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivDownloadPDF, @NonNull LinearLayout layoutClientName,
      @NonNull LinearLayout layoutColor, @NonNull TextView txabs, @NonNull TextView txtAbs,
      @NonNull TextView txtBalanceunits, @NonNull TextView txtClientNameFolded,
      @NonNull TextView txtCurrentnav, @NonNull TextView txtFolio,
      @NonNull TextView txtInvestamount, @NonNull TextView txtMarketvalue, @NonNull TextView txtPl,
      @NonNull TextView txtScheme, @NonNull TextView txtShowTarnsaction,
      @NonNull TextView txtXIRR) {
    this.rootView = rootView;
    this.ivDownloadPDF = ivDownloadPDF;
    this.layoutClientName = layoutClientName;
    this.layoutColor = layoutColor;
    this.txabs = txabs;
    this.txtAbs = txtAbs;
    this.txtBalanceunits = txtBalanceunits;
    this.txtClientNameFolded = txtClientNameFolded;
    this.txtCurrentnav = txtCurrentnav;
    this.txtFolio = txtFolio;
    this.txtInvestamount = txtInvestamount;
    this.txtMarketvalue = txtMarketvalue;
    this.txtPl = txtPl;
    this.txtScheme = txtScheme;
    this.txtShowTarnsaction = txtShowTarnsaction;
    this.txtXIRR = txtXIRR;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRowUnfoldedClientwiseTxnNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes produce no layout parameters, so the view
    // gets them only when a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRowUnfoldedClientwiseTxnNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only shapes the root's layout parameters.
    // Attachment is done by addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.cell_row_unfolded_clientwise_txn_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRowUnfoldedClientwiseTxnNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ivDownloadPDF;
      ImageView ivDownloadPDF = rootView.findViewById(id);
      if (ivDownloadPDF == null) {
        break missingId;
      }

      id = R.id.layout_client_name;
      LinearLayout layoutClientName = rootView.findViewById(id);
      if (layoutClientName == null) {
        break missingId;
      }

      id = R.id.layoutColor;
      LinearLayout layoutColor = rootView.findViewById(id);
      if (layoutColor == null) {
        break missingId;
      }

      // txabs and txt_abs are two separate ids, and both must be present; the lookup order also
      // fixes which one is reported if both are absent.
      id = R.id.txabs;
      TextView txabs = rootView.findViewById(id);
      if (txabs == null) {
        break missingId;
      }

      id = R.id.txt_abs;
      TextView txtAbs = rootView.findViewById(id);
      if (txtAbs == null) {
        break missingId;
      }

      id = R.id.txt_balanceunits;
      TextView txtBalanceunits = rootView.findViewById(id);
      if (txtBalanceunits == null) {
        break missingId;
      }

      id = R.id.txt_client_name_folded;
      TextView txtClientNameFolded = rootView.findViewById(id);
      if (txtClientNameFolded == null) {
        break missingId;
      }

      id = R.id.txt_currentnav;
      TextView txtCurrentnav = rootView.findViewById(id);
      if (txtCurrentnav == null) {
        break missingId;
      }

      id = R.id.txt_folio;
      TextView txtFolio = rootView.findViewById(id);
      if (txtFolio == null) {
        break missingId;
      }

      id = R.id.txt_investamount;
      TextView txtInvestamount = rootView.findViewById(id);
      if (txtInvestamount == null) {
        break missingId;
      }

      id = R.id.txt_marketvalue;
      TextView txtMarketvalue = rootView.findViewById(id);
      if (txtMarketvalue == null) {
        break missingId;
      }

      id = R.id.txt_pl;
      TextView txtPl = rootView.findViewById(id);
      if (txtPl == null) {
        break missingId;
      }

      id = R.id.txt_scheme;
      TextView txtScheme = rootView.findViewById(id);
      if (txtScheme == null) {
        break missingId;
      }

      id = R.id.txtShowTarnsaction;
      TextView txtShowTarnsaction = rootView.findViewById(id);
      if (txtShowTarnsaction == null) {
        break missingId;
      }

      id = R.id.txtXIRR;
      TextView txtXIRR = rootView.findViewById(id);
      if (txtXIRR == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout; a different root class
      // throws ClassCastException here even when every child was found.
      return new CellRowUnfoldedClientwiseTxnNewBinding((FrameLayout) rootView, ivDownloadPDF,
          layoutClientName, layoutColor, txabs, txtAbs, txtBalanceunits, txtClientNameFolded,
          txtCurrentnav, txtFolio, txtInvestamount, txtMarketvalue, txtPl, txtScheme,
          txtShowTarnsaction, txtXIRR);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // for example, a missing txtXIRR means all fourteen earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
