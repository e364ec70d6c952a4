/*
 * Binds the xsip_reg_cell_title_layout tree, a LinearLayout root with nine typed children: seven
 * TextViews, a plain View in seperatorType and a VerticalTextView in txtfrequency. Both inflate
 * overloads build the tree and pass it to bind, which requires every child by id and throws on the
 * first one absent, so a constructed binding never holds a null field.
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

public final class XsipRegCellTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderstatus;

  /**
   * Typed as plain View, so whatever widget carries the seperator_type id binds here without a
   * type check.
   */
  @NonNull
  public final View seperatorType;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtamount;

  @NonNull
  public final TextView txtenddate;

  /**
   * Held as the app's VerticalTextView; bind fails with ClassCastException if the view under this
   * id is of another class.
   */
  @NonNull
  public final VerticalTextView txtfrequency;

  @NonNull
  public final TextView txtschemename;

  @NonNull
  public final TextView txtstartdate;

  @NonNull
  public final TextView unitLbl;

  private XsipRegCellTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView orderstatus, @NonNull View seperatorType, @NonNull TextView txtDate,
      @NonNull TextView txtamount, @NonNull TextView txtenddate,
      @NonNull VerticalTextView txtfrequency, @NonNull TextView txtschemename,
      @NonNull TextView txtstartdate, @NonNull TextView unitLbl) {
    this.rootView = rootView;
    this.orderstatus = orderstatus;
    this.seperatorType = seperatorType;
    this.txtDate = txtDate;
    this.txtamount = txtamount;
    this.txtenddate = txtenddate;
    this.txtfrequency = txtfrequency;
    this.txtschemename = txtschemename;
    this.txtstartdate = txtstartdate;
    this.unitLbl = unitLbl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XsipRegCellTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XsipRegCellTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; addView below does the attaching and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.xsip_reg_cell_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XsipRegCellTitleLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are assigned before each lookup, so after a break id names the absent view; e.g. with
    // orderstatus and seperator_type found but txtDate absent, id is R.id.txtDate.
    missingId: {
      id = R.id.orderstatus;
      TextView orderstatus = rootView.findViewById(id);
      if (orderstatus == null) {
        break missingId;
      }

      id = R.id.seperator_type;
      View seperatorType = rootView.findViewById(id);
      if (seperatorType == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtamount;
      TextView txtamount = rootView.findViewById(id);
      if (txtamount == null) {
        break missingId;
      }

      id = R.id.txtenddate;
      TextView txtenddate = rootView.findViewById(id);
      if (txtenddate == null) {
        break missingId;
      }

      id = R.id.txtfrequency;
      // The assignment casts the found view to VerticalTextView; a plain TextView under this id
      // throws ClassCastException instead of breaking out, so the NullPointerException path below
      // never reports it.
      VerticalTextView txtfrequency = rootView.findViewById(id);
      if (txtfrequency == null) {
        break missingId;
      }

      id = R.id.txtschemename;
      TextView txtschemename = rootView.findViewById(id);
      if (txtschemename == null) {
        break missingId;
      }

      id = R.id.txtstartdate;
      TextView txtstartdate = rootView.findViewById(id);
      if (txtstartdate == null) {
        break missingId;
      }

      id = R.id.unitLbl;
      TextView unitLbl = rootView.findViewById(id);
      if (unitLbl == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed.
      return new XsipRegCellTitleLayoutBinding((LinearLayout) rootView, orderstatus, seperatorType,
          txtDate, txtamount, txtenddate, txtfrequency, txtschemename, txtstartdate, unitLbl);
    }
    // getResourceName yields package:type/entry, so the txtDate example reports ...:id/txtDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
