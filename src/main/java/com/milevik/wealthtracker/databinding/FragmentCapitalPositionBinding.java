/*
 * Turns an inflated fragment_capital_position layout, whose root must be a FrameLayout, into one
 * object holding typed references to its linear and relative layouts, text views and plain views.
 * Callers either use one of the inflate overloads, which hand the new root to bind, or call bind
 * directly on a view tree they already have. bind looks up every required ID under the root and
 * only then calls the private constructor, so no instance is built with a missing reference. The
 * references are final and set once, so they point at the same views for the object's whole
 * lifetime.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

/**
 * Implementing ViewBinding lets code that only knows the interface still reach the root view
 * through getRoot.
 */
public final class FragmentCapitalPositionBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which returns it typed as a
   * FrameLayout rather than a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout ll6;

  @NonNull
  public final LinearLayout ll7;

  @NonNull
  public final LinearLayout ll8;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final TextView txtCurrentFolio;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtEarnedInterest;

  @NonNull
  public final TextView txtInitialCorpus;

  @NonNull
  public final TextView txtMarketFutures;

  @NonNull
  public final TextView txtNetAddWithdraw;

  @NonNull
  public final TextView txtOtherIncome;

  @NonNull
  public final TextView txtRealisedGainLoss;

  @NonNull
  public final TextView txtTotalGainLoss;

  @NonNull
  public final TextView txtUnRealisedGainLoss;

  /**
   * The view fields follow the text order of their names, so view10 to view13 sit between view1
   * and view2; the constructor and bind use that same order.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Private, so outside code must go through bind, which has already found every view; the
   * constructor only stores what it is given.
   */
  private FragmentCapitalPositionBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll4, @NonNull LinearLayout ll5,
      @NonNull LinearLayout ll6, @NonNull LinearLayout ll7, @NonNull LinearLayout ll8,
      @NonNull RelativeLayout rl1, @NonNull RelativeLayout rlDate,
      @NonNull TextView txtCurrentFolio, @NonNull TextView txtDate,
      @NonNull TextView txtEarnedInterest, @NonNull TextView txtInitialCorpus,
      @NonNull TextView txtMarketFutures, @NonNull TextView txtNetAddWithdraw,
      @NonNull TextView txtOtherIncome, @NonNull TextView txtRealisedGainLoss,
      @NonNull TextView txtTotalGainLoss, @NonNull TextView txtUnRealisedGainLoss,
      @NonNull View view1, @NonNull View view10, @NonNull View view11, @NonNull View view12,
      @NonNull View view13, @NonNull View view2, @NonNull View view3, @NonNull View view4,
      @NonNull View view5, @NonNull View view6, @NonNull View view7, @NonNull View view8,
      @NonNull View view9) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.ll7 = ll7;
    this.ll8 = ll8;
    this.rl1 = rl1;
    this.rlDate = rlDate;
    this.txtCurrentFolio = txtCurrentFolio;
    this.txtDate = txtDate;
    this.txtEarnedInterest = txtEarnedInterest;
    this.txtInitialCorpus = txtInitialCorpus;
    this.txtMarketFutures = txtMarketFutures;
    this.txtNetAddWithdraw = txtNetAddWithdraw;
    this.txtOtherIncome = txtOtherIncome;
    this.txtRealisedGainLoss = txtRealisedGainLoss;
    this.txtTotalGainLoss = txtTotalGainLoss;
    this.txtUnRealisedGainLoss = txtUnRealisedGainLoss;
    this.view1 = view1;
    this.view10 = view10;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout attributes get no parent layout params and the view is
   * not attached anywhere; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentCapitalPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCapitalPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot forced to false lets LayoutInflater build layout params
    // from the parent yet return the inflated root itself rather than the parent, which matters
    // because bind casts its argument to FrameLayout.
    View root = inflater.inflate(R.layout.fragment_capital_position, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants, so the required views may sit at any
   * depth under the FrameLayout root.
   */
  @NonNull
  public static FragmentCapitalPositionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path below while id
    // still holds the failing ID; only a complete set of views reaches the return inside the
    // block.
    missingId: {
      id = R.id.ll1;
      // findViewById is generic, so the result is cast to the declared type here; a view with this
      // ID but of another class throws ClassCastException instead of reaching the null check.
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout ll4 = rootView.findViewById(id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll5;
      LinearLayout ll5 = rootView.findViewById(id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.ll6;
      LinearLayout ll6 = rootView.findViewById(id);
      if (ll6 == null) {
        break missingId;
      }

      id = R.id.ll7;
      LinearLayout ll7 = rootView.findViewById(id);
      if (ll7 == null) {
        break missingId;
      }

      id = R.id.ll8;
      LinearLayout ll8 = rootView.findViewById(id);
      if (ll8 == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rlDate;
      RelativeLayout rlDate = rootView.findViewById(id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.txtCurrentFolio;
      TextView txtCurrentFolio = rootView.findViewById(id);
      if (txtCurrentFolio == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtEarnedInterest;
      TextView txtEarnedInterest = rootView.findViewById(id);
      if (txtEarnedInterest == null) {
        break missingId;
      }

      id = R.id.txtInitialCorpus;
      TextView txtInitialCorpus = rootView.findViewById(id);
      if (txtInitialCorpus == null) {
        break missingId;
      }

      id = R.id.txtMarketFutures;
      TextView txtMarketFutures = rootView.findViewById(id);
      if (txtMarketFutures == null) {
        break missingId;
      }

      id = R.id.txtNetAddWithdraw;
      TextView txtNetAddWithdraw = rootView.findViewById(id);
      if (txtNetAddWithdraw == null) {
        break missingId;
      }

      id = R.id.txtOtherIncome;
      TextView txtOtherIncome = rootView.findViewById(id);
      if (txtOtherIncome == null) {
        break missingId;
      }

      id = R.id.txtRealisedGainLoss;
      TextView txtRealisedGainLoss = rootView.findViewById(id);
      if (txtRealisedGainLoss == null) {
        break missingId;
      }

      id = R.id.txtTotalGainLoss;
      TextView txtTotalGainLoss = rootView.findViewById(id);
      if (txtTotalGainLoss == null) {
        break missingId;
      }

      id = R.id.txtUnRealisedGainLoss;
      TextView txtUnRealisedGainLoss = rootView.findViewById(id);
      if (txtUnRealisedGainLoss == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first gap: if view10 and view2 are both
      // absent, view10 is checked first, so the exception names view10 and view2 is never looked
      // up.
      id = R.id.view10;
      View view10 = rootView.findViewById(id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = rootView.findViewById(id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = rootView.findViewById(id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = rootView.findViewById(id);
      if (view13 == null) {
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

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = rootView.findViewById(id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = rootView.findViewById(id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = rootView.findViewById(id);
      if (view9 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here, after all child lookups have succeeded.
      return new FragmentCapitalPositionBinding((FrameLayout) rootView, ll1, ll2, ll4, ll5, ll6,
          ll7, ll8, rl1, rlDate, txtCurrentFolio, txtDate, txtEarnedInterest, txtInitialCorpus,
          txtMarketFutures, txtNetAddWithdraw, txtOtherIncome, txtRealisedGainLoss,
          txtTotalGainLoss, txtUnRealisedGainLoss, view1, view10, view11, view12, view13, view2,
          view3, view4, view5, view6, view7, view8, view9);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, for example one
    // ending in id/ll4 when ll4 was the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
