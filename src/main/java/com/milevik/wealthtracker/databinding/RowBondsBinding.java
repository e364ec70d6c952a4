/*
 * Binds the views of the row_bonds layout: a CardView root and twenty-one required children, three
 * LinearLayouts and eighteen TextViews, each found by id and kept in a final field. Instances are
 * made only through bind, and both inflate overloads end by calling it on the freshly inflated
 * root, so the id checks run on every path. bind looks the children up one after another and
 * either passes them all to the private constructor or throws a NullPointerException naming the
 * first id it could not find. Once built, the fields never change, so one instance can be kept per
 * row view and its children read without repeated lookups.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class RowBondsBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and handed out by getRoot with its CardView type so callers
   * need no cast.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public field below is non-null whenever an instance exists, because bind refuses to
   * construct one if any lookup returns null; the fields are final, so binding a different view
   * means calling bind again for a new instance.
   */
  @NonNull
  public final LinearLayout llChildItems;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView txtCost;

  @NonNull
  public final TextView txtCostValue;

  @NonNull
  public final TextView txtCoupanR;

  @NonNull
  public final TextView txtCoupanRate;

  @NonNull
  public final TextView txtInitial;

  @NonNull
  public final TextView txtIntrest;

  @NonNull
  public final TextView txtIntrestAcc;

  @NonNull
  public final TextView txtIntrestAccured;

  @NonNull
  public final TextView txtIntrestEarned;

  @NonNull
  public final TextView txtMaturity;

  @NonNull
  public final TextView txtMaturityDate;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNext;

  @NonNull
  public final TextView txtNextIntPayoutDate;

  @NonNull
  public final TextView txtQunt;

  @NonNull
  public final TextView txtQuntity;

  @NonNull
  public final TextView txtYTM;

  @NonNull
  public final TextView txtYTMofAcquistion;

  /**
   * Private so every instance comes from bind, which has already checked each argument; the
   * constructor only stores references and checks nothing itself.
   */
  private RowBondsBinding(@NonNull CardView rootView, @NonNull LinearLayout llChildItems,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llParent, @NonNull TextView txtCost,
      @NonNull TextView txtCostValue, @NonNull TextView txtCoupanR, @NonNull TextView txtCoupanRate,
      @NonNull TextView txtInitial, @NonNull TextView txtIntrest, @NonNull TextView txtIntrestAcc,
      @NonNull TextView txtIntrestAccured, @NonNull TextView txtIntrestEarned,
      @NonNull TextView txtMaturity, @NonNull TextView txtMaturityDate, @NonNull TextView txtName,
      @NonNull TextView txtNext, @NonNull TextView txtNextIntPayoutDate, @NonNull TextView txtQunt,
      @NonNull TextView txtQuntity, @NonNull TextView txtYTM,
      @NonNull TextView txtYTMofAcquistion) {
    this.rootView = rootView;
    this.llChildItems = llChildItems;
    this.llMain = llMain;
    this.llParent = llParent;
    this.txtCost = txtCost;
    this.txtCostValue = txtCostValue;
    this.txtCoupanR = txtCoupanR;
    this.txtCoupanRate = txtCoupanRate;
    this.txtInitial = txtInitial;
    this.txtIntrest = txtIntrest;
    this.txtIntrestAcc = txtIntrestAcc;
    this.txtIntrestAccured = txtIntrestAccured;
    this.txtIntrestEarned = txtIntrestEarned;
    this.txtMaturity = txtMaturity;
    this.txtMaturityDate = txtMaturityDate;
    this.txtName = txtName;
    this.txtNext = txtNext;
    this.txtNextIntPayoutDate = txtNextIntPayoutDate;
    this.txtQunt = txtQunt;
    this.txtQuntity = txtQuntity;
    this.txtYTM = txtYTM;
    this.txtYTMofAcquistion = txtYTMofAcquistion;
  }

  /**
   * Returns the same view bind received, so attaching or recycling it moves the whole row with all
   * fields still pointing into it.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent: the inflater then has no parent to build layout params for the root,
   * so the root's layout_ attributes from the XML are not turned into layout params here.
   */
  @NonNull
  public static RowBondsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater and adds the view itself when attachToParent is true, so
   * bind receives the row's own root and not the parent the inflater would otherwise return. The
   * parent is still given to the inflater so the root gets layout params of the parent's type;
   * with attachToParent true, parent must not be null or addView throws.
   */
  @NonNull
  public static RowBondsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_bonds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id before searching, so a break leaves id naming the missing view.
   * Checks follow field order and stop at the first miss: with both txtName and txtYTM absent,
   * only txtName is reported. findViewById searches rootView and all its descendants, so a child
   * at any depth passes.
   */
  @NonNull
  public static RowBondsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ll_child_items;
      LinearLayout llChildItems = rootView.findViewById(id);
      if (llChildItems == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llParent;
      LinearLayout llParent = rootView.findViewById(id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.txtCost;
      TextView txtCost = rootView.findViewById(id);
      if (txtCost == null) {
        break missingId;
      }

      id = R.id.txtCostValue;
      TextView txtCostValue = rootView.findViewById(id);
      if (txtCostValue == null) {
        break missingId;
      }

      id = R.id.txtCoupanR;
      TextView txtCoupanR = rootView.findViewById(id);
      if (txtCoupanR == null) {
        break missingId;
      }

      id = R.id.txtCoupanRate;
      TextView txtCoupanRate = rootView.findViewById(id);
      if (txtCoupanRate == null) {
        break missingId;
      }

      id = R.id.txtInitial;
      TextView txtInitial = rootView.findViewById(id);
      if (txtInitial == null) {
        break missingId;
      }

      id = R.id.txtIntrest;
      TextView txtIntrest = rootView.findViewById(id);
      if (txtIntrest == null) {
        break missingId;
      }

      id = R.id.txtIntrestAcc;
      TextView txtIntrestAcc = rootView.findViewById(id);
      if (txtIntrestAcc == null) {
        break missingId;
      }

      id = R.id.txtIntrestAccured;
      TextView txtIntrestAccured = rootView.findViewById(id);
      if (txtIntrestAccured == null) {
        break missingId;
      }

      id = R.id.txtIntrestEarned;
      TextView txtIntrestEarned = rootView.findViewById(id);
      if (txtIntrestEarned == null) {
        break missingId;
      }

      id = R.id.txtMaturity;
      TextView txtMaturity = rootView.findViewById(id);
      if (txtMaturity == null) {
        break missingId;
      }

      id = R.id.txtMaturityDate;
      TextView txtMaturityDate = rootView.findViewById(id);
      if (txtMaturityDate == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtNext;
      TextView txtNext = rootView.findViewById(id);
      if (txtNext == null) {
        break missingId;
      }

      id = R.id.txtNextIntPayoutDate;
      TextView txtNextIntPayoutDate = rootView.findViewById(id);
      if (txtNextIntPayoutDate == null) {
        break missingId;
      }

      id = R.id.txtQunt;
      TextView txtQunt = rootView.findViewById(id);
      if (txtQunt == null) {
        break missingId;
      }

      id = R.id.txtQuntity;
      TextView txtQuntity = rootView.findViewById(id);
      if (txtQuntity == null) {
        break missingId;
      }

      id = R.id.txtYTM;
      TextView txtYTM = rootView.findViewById(id);
      if (txtYTM == null) {
        break missingId;
      }

      id = R.id.txtYTMofAcquistion;
      TextView txtYTMofAcquistion = rootView.findViewById(id);
      if (txtYTMofAcquistion == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed; the cast throws a ClassCastException if
      // rootView is not a CardView.
      return new RowBondsBinding((CardView) rootView, llChildItems, llMain, llParent, txtCost,
          txtCostValue, txtCoupanR, txtCoupanRate, txtInitial, txtIntrest, txtIntrestAcc,
          txtIntrestAccured, txtIntrestEarned, txtMaturity, txtMaturityDate, txtName, txtNext,
          txtNextIntPayoutDate, txtQunt, txtQuntity, txtYTM, txtYTMofAcquistion);
    }
    // Reached only by a break; getResourceName turns the failing id into its package:type/entry
    // name for the message, so the absent layout entry can be located.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
