/*
 * Inflates or wraps the content_main layout and resolves its required child views once, holding
 * them in public final fields so callers need no repeated lookups. Both inflate overloads end in
 * bind, which searches the root's subtree id by id. It then either builds the binding or throws a
 * NullPointerException naming the first id that was not found. The root must be a LinearLayout,
 * because bind casts it, and the same root object is also exposed as containeHead. Instances only
 * hold references to the views they were built from.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

/**
 * Typed holder for one content_main tree. The constructor is private, so an instance can only come
 * from inflate or bind, and every field has passed the null check in bind.
 */
public final class ContentMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object here and to containeHead.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final TextView clientCount;

  @NonNull
  public final TextView clientName;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and getRoot refer to the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout containeHead;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerMain;

  @NonNull
  public final ImageView familyIcon;

  @NonNull
  public final ImageView fdIc;

  @NonNull
  public final RelativeLayout fdLayout;

  @NonNull
  public final LinearLayout fdLayout1;

  @NonNull
  public final ImageView filterView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView helpGuidance;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView investLbl;

  @NonNull
  public final LinearLayout investNowOptionsLayout;

  @NonNull
  public final ImageView ipoIc;

  @NonNull
  public final RelativeLayout ipoLayout;

  @NonNull
  public final LinearLayout ipoLayout1;

  @NonNull
  public final RelativeLayout layoutProductContainer;

  @NonNull
  public final FrameLayout layoutR;

  @NonNull
  public final TextView lblFD;

  @NonNull
  public final TextView lblIPo;

  @NonNull
  public final TextView lblMF;

  @NonNull
  public final ImageView mfIc;

  @NonNull
  public final RelativeLayout mfLayout;

  @NonNull
  public final LinearLayout mfLayout1;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final ImageView singleUser;

  @NonNull
  public final TextView txnLbl;

  @NonNull
  public final ImageView viewA;

  /**
   * Only bind calls this, and only after every lookup succeeded, so none of the arguments is null.
   */
  private ContentMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardView,
      @NonNull TextView clientCount, @NonNull TextView clientName,
      @NonNull LinearLayout containeHead, @NonNull LinearLayout container,
      @NonNull LinearLayout containerMain, @NonNull ImageView familyIcon,
      @NonNull ImageView fdIc, @NonNull RelativeLayout fdLayout,
      @NonNull LinearLayout fdLayout1, @NonNull ImageView filterView,
      @NonNull RelativeLayout headerLayout, @NonNull ImageView helpGuidance,
      @NonNull ImageView imgBack, @NonNull TextView investLbl,
      @NonNull LinearLayout investNowOptionsLayout, @NonNull ImageView ipoIc,
      @NonNull RelativeLayout ipoLayout, @NonNull LinearLayout ipoLayout1,
      @NonNull RelativeLayout layoutProductContainer, @NonNull FrameLayout layoutR,
      @NonNull TextView lblFD, @NonNull TextView lblIPo, @NonNull TextView lblMF,
      @NonNull ImageView mfIc, @NonNull RelativeLayout mfLayout,
      @NonNull LinearLayout mfLayout1, @NonNull RelativeLayout rlMain,
      @NonNull ImageView singleUser, @NonNull TextView txnLbl, @NonNull ImageView viewA) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clientCount = clientCount;
    this.clientName = clientName;
    this.containeHead = containeHead;
    this.container = container;
    this.containerMain = containerMain;
    this.familyIcon = familyIcon;
    this.fdIc = fdIc;
    this.fdLayout = fdLayout;
    this.fdLayout1 = fdLayout1;
    this.filterView = filterView;
    this.headerLayout = headerLayout;
    this.helpGuidance = helpGuidance;
    this.imgBack = imgBack;
    this.investLbl = investLbl;
    this.investNowOptionsLayout = investNowOptionsLayout;
    this.ipoIc = ipoIc;
    this.ipoLayout = ipoLayout;
    this.ipoLayout1 = ipoLayout1;
    this.layoutProductContainer = layoutProductContainer;
    this.layoutR = layoutR;
    this.lblFD = lblFD;
    this.lblIPo = lblIPo;
    this.lblMF = lblMF;
    this.mfIc = mfIc;
    this.mfLayout = mfLayout;
    this.mfLayout1 = mfLayout1;
    this.rlMain = rlMain;
    this.singleUser = singleUser;
    this.txnLbl = txnLbl;
    this.viewA = viewA;
  }

  /**
   * Returns the LinearLayout given to bind, typed narrower than View so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the layout_* attributes on the XML root are not
   * resolved against any container.
   */
  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent, the inflater builds the root's layout params for that parent even when
   * attachToParent is false; attaching is then done here rather than by the inflater.
   */
  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root itself rather than the parent, which
    // bind needs in order to cast and search it.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView, so callers
    // that ask to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root, not the parent, so its lookups stay inside this layout's
    // subtree.
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching. For example, if card_view and clientCount exist
    // but clientName does not, id holds R.id.clientName when control leaves the block.
    missingId: {
      // findViewById searches the root and all its descendants and returns null when no view has
      // the id. The assignment infers the target class, so a view with this id of another class
      // throws ClassCastException instead of breaking out.
      id = R.id.card_view;
      LinearLayout cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.clientCount;
      TextView clientCount = rootView.findViewById(id);
      if (clientCount == null) {
        break missingId;
      }

      id = R.id.clientName;
      TextView clientName = rootView.findViewById(id);
      if (clientName == null) {
        break missingId;
      }

      // containeHead has no lookup and can never take the missing-id path. The cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout containeHead = (LinearLayout) rootView;

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.containerMain;
      LinearLayout containerMain = rootView.findViewById(id);
      if (containerMain == null) {
        break missingId;
      }

      id = R.id.familyIcon;
      ImageView familyIcon = rootView.findViewById(id);
      if (familyIcon == null) {
        break missingId;
      }

      id = R.id.fd_ic;
      ImageView fdIc = rootView.findViewById(id);
      if (fdIc == null) {
        break missingId;
      }

      id = R.id.fdLayout;
      RelativeLayout fdLayout = rootView.findViewById(id);
      if (fdLayout == null) {
        break missingId;
      }

      id = R.id.fdLayout1;
      LinearLayout fdLayout1 = rootView.findViewById(id);
      if (fdLayout1 == null) {
        break missingId;
      }

      id = R.id.filterView;
      ImageView filterView = rootView.findViewById(id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.help_guidance;
      ImageView helpGuidance = rootView.findViewById(id);
      if (helpGuidance == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.investLbl;
      TextView investLbl = rootView.findViewById(id);
      if (investLbl == null) {
        break missingId;
      }

      id = R.id.invest_now_options_layout;
      LinearLayout investNowOptionsLayout = rootView.findViewById(id);
      if (investNowOptionsLayout == null) {
        break missingId;
      }

      id = R.id.ipo_ic;
      ImageView ipoIc = rootView.findViewById(id);
      if (ipoIc == null) {
        break missingId;
      }

      id = R.id.ipoLayout;
      RelativeLayout ipoLayout = rootView.findViewById(id);
      if (ipoLayout == null) {
        break missingId;
      }

      id = R.id.ipoLayout1;
      LinearLayout ipoLayout1 = rootView.findViewById(id);
      if (ipoLayout1 == null) {
        break missingId;
      }

      id = R.id.layoutProductContainer;
      RelativeLayout layoutProductContainer = rootView.findViewById(id);
      if (layoutProductContainer == null) {
        break missingId;
      }

      id = R.id.layoutR;
      FrameLayout layoutR = rootView.findViewById(id);
      if (layoutR == null) {
        break missingId;
      }

      id = R.id.lblFD;
      TextView lblFD = rootView.findViewById(id);
      if (lblFD == null) {
        break missingId;
      }

      id = R.id.lblIPo;
      TextView lblIPo = rootView.findViewById(id);
      if (lblIPo == null) {
        break missingId;
      }

      id = R.id.lblMF;
      TextView lblMF = rootView.findViewById(id);
      if (lblMF == null) {
        break missingId;
      }

      id = R.id.mf_ic;
      ImageView mfIc = rootView.findViewById(id);
      if (mfIc == null) {
        break missingId;
      }

      id = R.id.mfLayout;
      RelativeLayout mfLayout = rootView.findViewById(id);
      if (mfLayout == null) {
        break missingId;
      }

      id = R.id.mfLayout1;
      LinearLayout mfLayout1 = rootView.findViewById(id);
      if (mfLayout1 == null) {
        break missingId;
      }

      id = R.id.rlMain;
      RelativeLayout rlMain = rootView.findViewById(id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.singleUser;
      ImageView singleUser = rootView.findViewById(id);
      if (singleUser == null) {
        break missingId;
      }

      id = R.id.txnLbl;
      TextView txnLbl = rootView.findViewById(id);
      if (txnLbl == null) {
        break missingId;
      }

      id = R.id.viewA;
      ImageView viewA = rootView.findViewById(id);
      if (viewA == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root is passed twice, once as the root
      // and once as containeHead.
      return new ContentMainBinding((LinearLayout) rootView, cardView, clientCount, clientName,
          containeHead, container, containerMain, familyIcon, fdIc, fdLayout, fdLayout1, filterView,
          headerLayout, helpGuidance, imgBack, investLbl, investNowOptionsLayout, ipoIc, ipoLayout,
          ipoLayout1, layoutProductContainer, layoutR, lblFD, lblIPo, lblMF, mfIc, mfLayout,
          mfLayout1, rlMain, singleUser, txnLbl, viewA);
    }
    // Only reached through a break, so id is set. getResourceName expands it to the full
    // package:type/entry name, so the message names the XML id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time instead of leaving a null field that would fail later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
