/*
 * Wraps one inflated row_investment_ideas tree whose root is a CardView, and exposes that card and
 * its image view as final fields. inflate builds the tree, attaches it only on request, and passes
 * the root to bind. bind needs just one lookup, for the image view, and throws if that view is
 * absent.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.milevik.wealthtracker.R;

public final class RowInvestmentIdeasBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvInvestmentIdea;

  @NonNull
  public final SimpleDraweeView ivInvestmentIdea;

  private RowInvestmentIdeasBinding(@NonNull CardView rootView,
      @NonNull CardView cvInvestmentIdea, @NonNull SimpleDraweeView ivInvestmentIdea) {
    this.rootView = rootView;
    this.cvInvestmentIdea = cvInvestmentIdea;
    this.ivInvestmentIdea = ivInvestmentIdea;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowInvestmentIdeasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInvestmentIdeasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the card itself is returned; attaching, when requested, is done by
    // the addView below with a non-null parent.
    View root = inflater.inflate(R.layout.row_investment_ideas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInvestmentIdeasBinding bind(@NonNull View rootView) {
    // The root card is itself exposed as cvInvestmentIdea.
    CardView cvInvestmentIdea = (CardView) rootView;

    // The cast above happens before any lookup, so a root that is not a CardView fails with
    // ClassCastException even when the image view is present.
    int id;
    missingId: {
      // The only view that can be reported missing is this one, because the card comes from the
      // root.
      id = R.id.iv_investment_idea;
      SimpleDraweeView ivInvestmentIdea = rootView.findViewById(id);
      if (ivInvestmentIdea == null) {
        break missingId;
      }

      // rootView and cvInvestmentIdea receive the same CardView, so getRoot() and the field are
      // interchangeable.
      return new RowInvestmentIdeasBinding((CardView) rootView, cvInvestmentIdea, ivInvestmentIdea);
    }
    // Reached only when iv_investment_idea is absent; its resource name becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
