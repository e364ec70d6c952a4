/*
 * Holds direct references to the views of a card item layout with a LinearLayout root: two
 * floating action buttons, four text views, and the root again as the menu container. inflate
 * creates the tree and passes it to bind, or a caller can pass an existing tree straight to bind.
 * bind searches for each child only once, so later access is a field read. If a child is absent,
 * bind throws with that child's name.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.milevik.wealthtracker.R;

public final class RecyclerPopupCardItemReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton btnMenuLeft;

  @NonNull
  public final FloatingActionButton btnMenuRight;

  /**
   * Refers to the same object as rootView, because bind fills it from the root itself rather than
   * from a child search.
   */
  @NonNull
  public final LinearLayout rootMenu;

  @NonNull
  public final TextView txtDashLeft;

  @NonNull
  public final TextView txtDashRight;

  @NonNull
  public final TextView txtLblLeft;

  @NonNull
  public final TextView txtLblRight;

  private RecyclerPopupCardItemReportBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton btnMenuLeft, @NonNull FloatingActionButton btnMenuRight,
      @NonNull LinearLayout rootMenu, @NonNull TextView txtDashLeft,
      @NonNull TextView txtDashRight, @NonNull TextView txtLblLeft, @NonNull TextView txtLblRight) {
    this.rootView = rootView;
    this.btnMenuLeft = btnMenuLeft;
    this.btnMenuRight = btnMenuRight;
    this.rootMenu = rootMenu;
    this.txtDashLeft = txtDashLeft;
    this.txtDashRight = txtDashRight;
    this.txtLblLeft = txtLblLeft;
    this.txtLblRight = txtLblRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerPopupCardItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerPopupCardItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters.
    // Attaching happens below, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.recycler_popup_card_item_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerPopupCardItemReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // id is set before each search, so a break leaves it holding the missing view's id. For
    // example, if btnMenuLeft is found and btnMenuRight is absent, the exception names
    // btnMenuRight and no later view is searched.
    missingId: {
      id = R.id.btnMenuLeft;
      FloatingActionButton btnMenuLeft = (FloatingActionButton) rootView.findViewById(id);
      if (btnMenuLeft == null) {
        break missingId;
      }

      id = R.id.btnMenuRight;
      FloatingActionButton btnMenuRight = (FloatingActionButton) rootView.findViewById(id);
      if (btnMenuRight == null) {
        break missingId;
      }

      // The root is taken as the menu container without a search, so a root that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout rootMenu = (LinearLayout) rootView;

      id = R.id.txtDashLeft;
      TextView txtDashLeft = (TextView) rootView.findViewById(id);
      if (txtDashLeft == null) {
        break missingId;
      }

      id = R.id.txtDashRight;
      TextView txtDashRight = (TextView) rootView.findViewById(id);
      if (txtDashRight == null) {
        break missingId;
      }

      id = R.id.txtLblLeft;
      TextView txtLblLeft = (TextView) rootView.findViewById(id);
      if (txtLblLeft == null) {
        break missingId;
      }

      id = R.id.txtLblRight;
      TextView txtLblRight = (TextView) rootView.findViewById(id);
      if (txtLblRight == null) {
        break missingId;
      }

      return new RecyclerPopupCardItemReportBinding((LinearLayout) rootView, btnMenuLeft,
          btnMenuRight, rootMenu, txtDashLeft, txtDashRight, txtLblLeft, txtLblRight);
    }
    // Reached only by a break. getResourceName gives the id in package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
