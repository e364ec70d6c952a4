/*
 * Holds typed references to the views with the ids looked up below, taken from one inflated
 * layout_checkoutpage_multiple tree, so callers need no repeated id searches. A caller either
 * inflates the layout through one of the two inflate methods or passes an already inflated tree to
 * bind. Both paths end in bind, which searches the root for each id in turn. It throws on the
 * first id it cannot find; otherwise it hands every view to the private constructor. Every field
 * is final and set once, so a binding stays tied to the single tree it was built from and keeps no
 * other state.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.milevik.wealthtracker.R;

public final class LayoutCheckoutpageMultipleBinding implements ViewBinding {
  /**
   * The top of the bound tree. bind casts it to LinearLayout, so a layout whose root is any other
   * class fails with ClassCastException before any binding is created.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView amountImg;

  @NonNull
  public final RelativeLayout amountLayout;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView checkOutLbl;

  @NonNull
  public final CheckBox chkBoxSubscribe;

  @NonNull
  public final ImageView circleCenter;

  @NonNull
  public final RecyclerView clientsView;

  @NonNull
  public final LinearLayout container;

  /**
   * Not found by id. bind assigns the root view itself here, so this field and getRoot() return
   * the very same object.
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
  public final TextView minAmount;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView option;

  @NonNull
  public final RelativeLayout outsideLayout;

  @NonNull
  public final TextView schemeCode;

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

  /**
   * The one field whose type comes from outside the Android platform and AndroidX. The view at
   * typeImg in the layout must be this class or a subclass.
   */
  @NonNull
  public final SimpleDraweeView typeImg;

  @NonNull
  public final LinearLayout typeLayout;

  /**
   * view1, view2 and view3 are bound as plain View, so whatever view class the layout declares at
   * these ids is accepted without a cast failure.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final ImageView viewA;

  /**
   * Private, and called only from bind after every lookup has returned non-null, so no field of a
   * constructed binding ever holds null.
   */
  private LayoutCheckoutpageMultipleBinding(
      @NonNull LinearLayout rootView,
      @NonNull ImageView amountImg,
      @NonNull RelativeLayout amountLayout,
      @NonNull Button btnSubmit,
      @NonNull TextView checkOutLbl,
      @NonNull CheckBox chkBoxSubscribe,
      @NonNull ImageView circleCenter,
      @NonNull RecyclerView clientsView,
      @NonNull LinearLayout container,
      @NonNull LinearLayout containerMain,
      @NonNull ImageView cuttOffImg,
      @NonNull TextView cuttoffTime,
      @NonNull TextView euin,
      @NonNull ImageView euinImg,
      @NonNull TextView euinLbl,
      @NonNull ImageView expandScheme,
      @NonNull ImageView expandTerms,
      @NonNull RelativeLayout headerLayout,
      @NonNull ImageView helpCheckout,
      @NonNull ImageView imgBack,
      @NonNull TextView isin,
      @NonNull ImageView isinImg,
      @NonNull RelativeLayout isinLayout,
      @NonNull TextView isinLbl,
      @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2,
      @NonNull LinearLayout layout3,
      @NonNull TextView lblCuttoff,
      @NonNull TextView lblMinAmount,
      @NonNull TextView lblSchemeCode,
      @NonNull TextView minAmount,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView option,
      @NonNull RelativeLayout outsideLayout,
      @NonNull TextView schemeCode,
      @NonNull LinearLayout schemeDetailLayout,
      @NonNull ImageView schemeImg,
      @NonNull RelativeLayout schemeLayout,
      @NonNull TextView schemeName,
      @NonNull TextView schemeNav,
      @NonNull RelativeLayout schemecodeLayout,
      @NonNull ImageView settleImg,
      @NonNull TextView settlementType,
      @NonNull TextView settlementTypeLbl,
      @NonNull TextView termsConditions,
      @NonNull LinearLayout termsLayout,
      @NonNull SimpleDraweeView typeImg,
      @NonNull LinearLayout typeLayout,
      @NonNull View view1,
      @NonNull View view2,
      @NonNull View view3,
      @NonNull ImageView viewA) {
    this.rootView = rootView;
    this.amountImg = amountImg;
    this.amountLayout = amountLayout;
    this.btnSubmit = btnSubmit;
    this.checkOutLbl = checkOutLbl;
    this.chkBoxSubscribe = chkBoxSubscribe;
    this.circleCenter = circleCenter;
    this.clientsView = clientsView;
    this.container = container;
    this.containerMain = containerMain;
    this.cuttOffImg = cuttOffImg;
    this.cuttoffTime = cuttoffTime;
    this.euin = euin;
    this.euinImg = euinImg;
    this.euinLbl = euinLbl;
    this.expandScheme = expandScheme;
    this.expandTerms = expandTerms;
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
    this.minAmount = minAmount;
    this.nestedScrollView = nestedScrollView;
    this.option = option;
    this.outsideLayout = outsideLayout;
    this.schemeCode = schemeCode;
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
    this.typeImg = typeImg;
    this.typeLayout = typeLayout;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.viewA = viewA;
  }

  /**
   * Returns the LinearLayout that was passed to bind, the same object as containerMain; this is
   * the view a caller adds to a container or shows on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment. The root's XML layout params therefore have no parent to
   * be resolved against, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static LayoutCheckoutpageMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given it supplies layout params for the root even when attachToParent is
   * false; attaching, if asked, happens only after inflation.
   */
  @NonNull
  public static LayoutCheckoutpageMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.layout_checkoutpage_multiple, parent, false);
    // Attaching by hand after inflation means the binding's root is the new child whether or not
    // it was added, and it is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs on the freshly inflated tree, so a layout file missing any required id throws here, not
    // at some later use of a field.
    return bind(root);
  }

  /**
   * Accepts any tree built elsewhere, not only one from inflate, as long as its root is a
   * LinearLayout. findViewById searches the root and all its descendants for each id.
   */
  @NonNull
  public static LayoutCheckoutpageMultipleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and falling
    // through to the error code below. The only way past the closing brace is therefore a missing
    // view.
    missingId: {
      // Lookups run in field order. If several ids are absent, only the first in this order is
      // reported; for example, with both btnSubmit and euin missing, the error names btnSubmit.
      id = R.id.amountImg;
      ImageView amountImg = rootView.findViewById(id);
      if (amountImg == null) {
        break missingId;
      }

      id = R.id.amountLayout;
      RelativeLayout amountLayout = rootView.findViewById(id);
      if (amountLayout == null) {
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

      id = R.id.clientsView;
      RecyclerView clientsView = rootView.findViewById(id);
      if (clientsView == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // No lookup and no null check are needed, since the root is never absent. id is left holding
      // R.id.container, and because this step cannot break, it never changes which id an error
      // reports.
      LinearLayout containerMain = (LinearLayout) rootView;

      // From here on id is overwritten before each search, so at any break it names exactly the
      // lookup that returned null.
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

      id = R.id.outsideLayout;
      RelativeLayout outsideLayout = rootView.findViewById(id);
      if (outsideLayout == null) {
        break missingId;
      }

      id = R.id.schemeCode;
      TextView schemeCode = rootView.findViewById(id);
      if (schemeCode == null) {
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

      // findViewById's generic return is cast on assignment. A view found at this id that is not a
      // SimpleDraweeView throws ClassCastException instead of the missing-view error.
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

      // The search returns the first matching view in the tree. If the layout repeats an id, only
      // that first view is bound.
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

      // The final lookup; passing it means all views are non-null and the block can return.
      id = R.id.viewA;
      ImageView viewA = rootView.findViewById(id);
      if (viewA == null) {
        break missingId;
      }

      // rootView is cast again here. It is the same object already stored as containerMain, so the
      // binding holds the root twice under two names.
      return new LayoutCheckoutpageMultipleBinding((LinearLayout) rootView, amountImg, amountLayout,
          btnSubmit, checkOutLbl, chkBoxSubscribe, circleCenter, clientsView, container,
          containerMain, cuttOffImg, cuttoffTime, euin, euinImg, euinLbl, expandScheme,
          expandTerms, headerLayout, helpCheckout, imgBack, isin, isinImg, isinLayout, isinLbl,
          layout1, layout2, layout3, lblCuttoff, lblMinAmount, lblSchemeCode, minAmount,
          nestedScrollView, option, outsideLayout, schemeCode, schemeDetailLayout, schemeImg,
          schemeLayout, schemeName, schemeNav, schemecodeLayout, settleImg, settlementType,
          settlementTypeLbl, termsConditions, termsLayout, typeImg, typeLayout, view1, view2, view3,
          viewA);
    }
    // Reached only through a break, with id still set to the failed lookup. getResourceName gives
    // the package:type/entry form, so a missing euin would be reported as
    // com.milevik.wealthtracker:id/euin.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so bind and both inflate methods declare no throws clause, and
    // callers get no compile-time prompt to handle a layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
