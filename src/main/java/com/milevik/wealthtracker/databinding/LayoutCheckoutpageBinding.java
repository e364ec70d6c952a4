/*
 * Gives typed, direct access to every view of the checkout page layout, so callers need no
 * findViewById calls of their own. Both inflate methods inflate the layout resource and pass the
 * result to bind. bind looks up each required child by id and stops with a NullPointerException
 * that names the first id it cannot find. When every view is found, bind hands all the references
 * to the private constructor. The resulting object only holds final references: it keeps no other
 * state and never changes the views. Callers place the page on screen through getRoot, and fill
 * and read it through the public fields.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.milevik.wealthtracker.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances come only
 * from bind, called directly or through inflate, because the constructor is private.
 */
public final class LayoutCheckoutpageBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with the view it was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView amountImg;

  @NonNull
  public final RelativeLayout amountLayout;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView checkOutLbl;

  /**
   * The binding's only CheckBox; its state is read and set through isChecked and setChecked.
   */
  @NonNull
  public final CheckBox chkBoxSubscribe;

  @NonNull
  public final ImageView circleCenter;

  @NonNull
  public final TextView clientCode;

  @NonNull
  public final TextView clientCodeLbl;

  @NonNull
  public final TextView clientName;

  @NonNull
  public final LinearLayout container;

  /**
   * Holds the same object as rootView, because bind assigns the root view itself here rather than
   * looking up a child.
   */
  @NonNull
  public final LinearLayout containerMain;

  @NonNull
  public final ImageView cuttOffImg;

  @NonNull
  public final TextView cuttoffTime;

  @NonNull
  public final TextView euin;

  @NonNull
  public final ImageView euinImg;

  @NonNull
  public final TextView euinLbl;

  @NonNull
  public final ImageView expandScheme;

  @NonNull
  public final ImageView expandTerms;

  @NonNull
  public final TextView folio;

  /**
   * The binding's only EditText, so unlike the TextView fields its content can be typed by the
   * user and read back with getText.
   */
  @NonNull
  public final EditText folioNo;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView helpCheckout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView isin;

  @NonNull
  public final ImageView isinImg;

  @NonNull
  public final RelativeLayout isinLayout;

  @NonNull
  public final TextView isinLbl;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final TextView lblCuttoff;

  @NonNull
  public final TextView lblMinAmount;

  @NonNull
  public final TextView lblSchemeCode;

  @NonNull
  public final TextView lbltxn;

  /**
   * Typed only as View, like view1, view2 and view3, so only the base View API is available on it
   * without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView minAmount;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView option;

  @NonNull
  public final TextView schemeCode;

  @NonNull
  public final LinearLayout schemeDetail;

  @NonNull
  public final LinearLayout schemeDetailLayout;

  @NonNull
  public final ImageView schemeImg;

  @NonNull
  public final RelativeLayout schemeLayout;

  @NonNull
  public final TextView schemeName;

  @NonNull
  public final TextView schemeNav;

  @NonNull
  public final RelativeLayout schemecodeLayout;

  @NonNull
  public final ImageView settleImg;

  @NonNull
  public final TextView settlementType;

  @NonNull
  public final TextView settlementTypeLbl;

  @NonNull
  public final TextView termsConditions;

  @NonNull
  public final LinearLayout termsLayout;

  @NonNull
  public final LinearLayout transationDetail;

  /**
   * A Fresco SimpleDraweeView rather than a plain ImageView, so images are loaded into it through
   * Fresco, for example with setImageURI.
   */
  @NonNull
  public final SimpleDraweeView typeImg;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final LinearLayout uccInfo;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final ImageView viewA;

  private LayoutCheckoutpageBinding(@NonNull LinearLayout rootView, @NonNull ImageView amountImg,
      @NonNull RelativeLayout amountLayout, @NonNull Button btnDelete, @NonNull Button btnSubmit,
      @NonNull TextView checkOutLbl, @NonNull CheckBox chkBoxSubscribe,
      @NonNull ImageView circleCenter, @NonNull TextView clientCode, @NonNull TextView clientCodeLbl,
      @NonNull TextView clientName, @NonNull LinearLayout container,
      @NonNull LinearLayout containerMain, @NonNull ImageView cuttOffImg,
      @NonNull TextView cuttoffTime, @NonNull TextView euin, @NonNull ImageView euinImg,
      @NonNull TextView euinLbl, @NonNull ImageView expandScheme, @NonNull ImageView expandTerms,
      @NonNull TextView folio, @NonNull EditText folioNo, @NonNull RelativeLayout headerLayout,
      @NonNull ImageView helpCheckout, @NonNull ImageView imgBack, @NonNull TextView isin,
      @NonNull ImageView isinImg, @NonNull RelativeLayout isinLayout, @NonNull TextView isinLbl,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
      @NonNull TextView lblCuttoff, @NonNull TextView lblMinAmount, @NonNull TextView lblSchemeCode,
      @NonNull TextView lbltxn, @NonNull View line1, @NonNull TextView minAmount,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView option,
      @NonNull TextView schemeCode, @NonNull LinearLayout schemeDetail,
      @NonNull LinearLayout schemeDetailLayout, @NonNull ImageView schemeImg,
      @NonNull RelativeLayout schemeLayout, @NonNull TextView schemeName,
      @NonNull TextView schemeNav, @NonNull RelativeLayout schemecodeLayout,
      @NonNull ImageView settleImg, @NonNull TextView settlementType,
      @NonNull TextView settlementTypeLbl, @NonNull TextView termsConditions,
      @NonNull LinearLayout termsLayout, @NonNull LinearLayout transationDetail,
      @NonNull SimpleDraweeView typeImg, @NonNull LinearLayout typeLayout,
      @NonNull LinearLayout uccInfo, @NonNull View view1, @NonNull View view2, @NonNull View view3,
      @NonNull ImageView viewA) {
    this.rootView = rootView;
    this.amountImg = amountImg;
    this.amountLayout = amountLayout;
    this.btnDelete = btnDelete;
    this.btnSubmit = btnSubmit;
    this.checkOutLbl = checkOutLbl;
    this.chkBoxSubscribe = chkBoxSubscribe;
    this.circleCenter = circleCenter;
    this.clientCode = clientCode;
    this.clientCodeLbl = clientCodeLbl;
    this.clientName = clientName;
    this.container = container;
    this.containerMain = containerMain;
    this.cuttOffImg = cuttOffImg;
    this.cuttoffTime = cuttoffTime;
    this.euin = euin;
    this.euinImg = euinImg;
    this.euinLbl = euinLbl;
    this.expandScheme = expandScheme;
    this.expandTerms = expandTerms;
    this.folio = folio;
    this.folioNo = folioNo;
    this.headerLayout = headerLayout;
    this.helpCheckout = helpCheckout;
    this.imgBack = imgBack;
    this.isin = isin;
    this.isinImg = isinImg;
    this.isinLayout = isinLayout;
    this.isinLbl = isinLbl;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.lblCuttoff = lblCuttoff;
    this.lblMinAmount = lblMinAmount;
    this.lblSchemeCode = lblSchemeCode;
    this.lbltxn = lbltxn;
    this.line1 = line1;
    this.minAmount = minAmount;
    this.nestedScrollView = nestedScrollView;
    this.option = option;
    this.schemeCode = schemeCode;
    this.schemeDetail = schemeDetail;
    this.schemeDetailLayout = schemeDetailLayout;
    this.schemeImg = schemeImg;
    this.schemeLayout = schemeLayout;
    this.schemeName = schemeName;
    this.schemeNav = schemeNav;
    this.schemecodeLayout = schemecodeLayout;
    this.settleImg = settleImg;
    this.settlementType = settlementType;
    this.settlementTypeLbl = settlementTypeLbl;
    this.termsConditions = termsConditions;
    this.termsLayout = termsLayout;
    this.transationDetail = transationDetail;
    this.typeImg = typeImg;
    this.typeLayout = typeLayout;
    this.uccInfo = uccInfo;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.viewA = viewA;
  }

  /**
   * Returns the top LinearLayout of the page, which is the view to add to the screen; every other
   * field holds this root or a view inside its subtree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere; the caller must add it to a view hierarchy, for example as the content view.
   */
  @NonNull
  public static LayoutCheckoutpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the layout is inflated against it, so the root's layout_ attributes
   * become layout parameters suited to that parent. The root is still always inflated detached and
   * is added afterwards only if attachToParent is true. Either way the method returns the binding,
   * never the parent. attachToParent set to true needs a non-null parent, because parent.addView
   * is called on it directly.
   */
  @NonNull
  public static LayoutCheckoutpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, which
    // bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_checkoutpage, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, with the layout parameters generated during
      // inflation.
      parent.addView(root);
    }
    // Binding runs after attaching, so when a required view is missing the exception is thrown
    // even though the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, not only a freshly inflated one.
   * findViewById checks the view itself and its descendants and returns the first match it finds.
   * The given view must also be a LinearLayout, because it is cast to that type for both rootView
   * and containerMain.
   */
  @NonNull
  public static LayoutCheckoutpageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup a single exit. A break skips past the return to
    // the error code, and id still holds the value set just before the failing lookup. For
    // example, if amountImg and amountLayout are found but btnDelete is not, id equals
    // R.id.btnDelete when the block is left, and the message names that id.
    missingId: {
      id = R.id.amountImg;
      // The declared local type fixes the generic type of findViewById. A view that has this id
      // but an incompatible class therefore fails here with ClassCastException instead of taking
      // the missing-id path.
      ImageView amountImg = rootView.findViewById(id);
      if (amountImg == null) {
        break missingId;
      }

      id = R.id.amountLayout;
      RelativeLayout amountLayout = rootView.findViewById(id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.checkOutLbl;
      TextView checkOutLbl = rootView.findViewById(id);
      if (checkOutLbl == null) {
        break missingId;
      }

      id = R.id.chk_box_subscribe;
      CheckBox chkBoxSubscribe = rootView.findViewById(id);
      if (chkBoxSubscribe == null) {
        break missingId;
      }

      id = R.id.circle_center;
      ImageView circleCenter = rootView.findViewById(id);
      if (circleCenter == null) {
        break missingId;
      }

      id = R.id.clientCode;
      TextView clientCode = rootView.findViewById(id);
      if (clientCode == null) {
        break missingId;
      }

      id = R.id.clientCodeLbl;
      TextView clientCodeLbl = rootView.findViewById(id);
      if (clientCodeLbl == null) {
        break missingId;
      }

      id = R.id.clientName;
      TextView clientName = rootView.findViewById(id);
      if (clientName == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // This field gets no lookup and no null check, so this cast is where a root that is not a
      // LinearLayout fails with ClassCastException, once the earlier lookups have passed.
      LinearLayout containerMain = (LinearLayout) rootView;

      id = R.id.cuttOffImg;
      ImageView cuttOffImg = rootView.findViewById(id);
      if (cuttOffImg == null) {
        break missingId;
      }

      id = R.id.cuttoffTime;
      TextView cuttoffTime = rootView.findViewById(id);
      if (cuttoffTime == null) {
        break missingId;
      }

      id = R.id.euin;
      TextView euin = rootView.findViewById(id);
      if (euin == null) {
        break missingId;
      }

      id = R.id.euinImg;
      ImageView euinImg = rootView.findViewById(id);
      if (euinImg == null) {
        break missingId;
      }

      id = R.id.euinLbl;
      TextView euinLbl = rootView.findViewById(id);
      if (euinLbl == null) {
        break missingId;
      }

      id = R.id.expandScheme;
      ImageView expandScheme = rootView.findViewById(id);
      if (expandScheme == null) {
        break missingId;
      }

      id = R.id.expandTerms;
      ImageView expandTerms = rootView.findViewById(id);
      if (expandTerms == null) {
        break missingId;
      }

      id = R.id.folio;
      TextView folio = rootView.findViewById(id);
      if (folio == null) {
        break missingId;
      }

      id = R.id.folioNo;
      EditText folioNo = rootView.findViewById(id);
      if (folioNo == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.help_checkout;
      ImageView helpCheckout = rootView.findViewById(id);
      if (helpCheckout == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.isin;
      TextView isin = rootView.findViewById(id);
      if (isin == null) {
        break missingId;
      }

      id = R.id.isinImg;
      ImageView isinImg = rootView.findViewById(id);
      if (isinImg == null) {
        break missingId;
      }

      id = R.id.isinLayout;
      RelativeLayout isinLayout = rootView.findViewById(id);
      if (isinLayout == null) {
        break missingId;
      }

      id = R.id.isinLbl;
      TextView isinLbl = rootView.findViewById(id);
      if (isinLbl == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.lblCuttoff;
      TextView lblCuttoff = rootView.findViewById(id);
      if (lblCuttoff == null) {
        break missingId;
      }

      id = R.id.lblMinAmount;
      TextView lblMinAmount = rootView.findViewById(id);
      if (lblMinAmount == null) {
        break missingId;
      }

      id = R.id.lblSchemeCode;
      TextView lblSchemeCode = rootView.findViewById(id);
      if (lblSchemeCode == null) {
        break missingId;
      }

      id = R.id.lbltxn;
      TextView lbltxn = rootView.findViewById(id);
      if (lbltxn == null) {
        break missingId;
      }

      id = R.id.line1;
      // Declared as plain View, so a view of any class with this id is accepted; only its absence
      // can make this lookup fail.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.minAmount;
      TextView minAmount = rootView.findViewById(id);
      if (minAmount == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.option;
      TextView option = rootView.findViewById(id);
      if (option == null) {
        break missingId;
      }

      id = R.id.schemeCode;
      TextView schemeCode = rootView.findViewById(id);
      if (schemeCode == null) {
        break missingId;
      }

      id = R.id.schemeDetail;
      LinearLayout schemeDetail = rootView.findViewById(id);
      if (schemeDetail == null) {
        break missingId;
      }

      id = R.id.schemeDetailLayout;
      LinearLayout schemeDetailLayout = rootView.findViewById(id);
      if (schemeDetailLayout == null) {
        break missingId;
      }

      id = R.id.schemeImg;
      ImageView schemeImg = rootView.findViewById(id);
      if (schemeImg == null) {
        break missingId;
      }

      id = R.id.schemeLayout;
      RelativeLayout schemeLayout = rootView.findViewById(id);
      if (schemeLayout == null) {
        break missingId;
      }

      id = R.id.schemeName;
      TextView schemeName = rootView.findViewById(id);
      if (schemeName == null) {
        break missingId;
      }

      id = R.id.schemeNav;
      TextView schemeNav = rootView.findViewById(id);
      if (schemeNav == null) {
        break missingId;
      }

      id = R.id.schemecodeLayout;
      RelativeLayout schemecodeLayout = rootView.findViewById(id);
      if (schemecodeLayout == null) {
        break missingId;
      }

      id = R.id.settleImg;
      ImageView settleImg = rootView.findViewById(id);
      if (settleImg == null) {
        break missingId;
      }

      id = R.id.settlementType;
      TextView settlementType = rootView.findViewById(id);
      if (settlementType == null) {
        break missingId;
      }

      id = R.id.settlementTypeLbl;
      TextView settlementTypeLbl = rootView.findViewById(id);
      if (settlementTypeLbl == null) {
        break missingId;
      }

      id = R.id.termsConditions;
      TextView termsConditions = rootView.findViewById(id);
      if (termsConditions == null) {
        break missingId;
      }

      id = R.id.termsLayout;
      LinearLayout termsLayout = rootView.findViewById(id);
      if (termsLayout == null) {
        break missingId;
      }

      id = R.id.transationDetail;
      LinearLayout transationDetail = rootView.findViewById(id);
      if (transationDetail == null) {
        break missingId;
      }

      id = R.id.typeImg;
      SimpleDraweeView typeImg = rootView.findViewById(id);
      if (typeImg == null) {
        break missingId;
      }

      id = R.id.typeLayout;
      LinearLayout typeLayout = rootView.findViewById(id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.ucc_info;
      LinearLayout uccInfo = rootView.findViewById(id);
      if (uccInfo == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.viewA;
      // The last lookup; once it passes, every local is non-null, which is what makes the
      // constructor's @NonNull fields hold.
      ImageView viewA = rootView.findViewById(id);
      if (viewA == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block; the block has no other normal exit, so
      // the code after it runs only after a break.
      return new LayoutCheckoutpageBinding((LinearLayout) rootView, amountImg, amountLayout,
          btnDelete, btnSubmit, checkOutLbl, chkBoxSubscribe, circleCenter, clientCode,
          clientCodeLbl, clientName, container, containerMain, cuttOffImg, cuttoffTime, euin,
          euinImg, euinLbl, expandScheme, expandTerms, folio, folioNo, headerLayout, helpCheckout,
          imgBack, isin, isinImg, isinLayout, isinLbl, layout1, layout2, layout3, lblCuttoff,
          lblMinAmount, lblSchemeCode, lbltxn, line1, minAmount, nestedScrollView, option,
          schemeCode, schemeDetail, schemeDetailLayout, schemeImg, schemeLayout, schemeName,
          schemeNav, schemecodeLayout, settleImg, settlementType, settlementTypeLbl,
          termsConditions, termsLayout, transationDetail, typeImg, typeLayout, uccInfo, view1,
          view2, view3, viewA);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a bare number; it uses the resources of the view being bound.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding: no
    // binding exists for a layout that lacks any required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
