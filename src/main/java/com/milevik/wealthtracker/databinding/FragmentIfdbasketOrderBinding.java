/*
 * Binds the ifdbasket order fragment layout: a submit Button, a subscribe CheckBox, client code,
 * label and name TextViews, an expandable terms section, and a scheme RecyclerView with its
 * containers. inflate creates the layout without attaching it, adds it to the parent when asked,
 * and passes the root to bind. bind resolves eleven children by ID in a fixed order and uses the
 * root itself as containerMain, giving twelve view fields besides the root. The first missing ID
 * aborts with a NullPointerException naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class FragmentIfdbasketOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox chkBoxSubscribe;

  @NonNull
  public final TextView clientCode;

  @NonNull
  public final TextView clientCodeLbl;

  @NonNull
  public final TextView clientName;

  /**
   * Refers to the same LinearLayout as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout containerMain;

  @NonNull
  public final ImageView expandTerms;

  @NonNull
  public final RelativeLayout scheme;

  @NonNull
  public final RelativeLayout schemeLayout;

  @NonNull
  public final RecyclerView schemeList;

  @NonNull
  public final TextView termsConditions;

  @NonNull
  public final LinearLayout termsLayout;

  /**
   * Parameters come in exactly the order bind passes them. Reordering here without changing the
   * call at the return would silently swap fields of the same type, such as the four TextViews or
   * the two RelativeLayouts, with no compile error.
   */
  private FragmentIfdbasketOrderBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull CheckBox chkBoxSubscribe, @NonNull TextView clientCode,
      @NonNull TextView clientCodeLbl, @NonNull TextView clientName,
      @NonNull LinearLayout containerMain, @NonNull ImageView expandTerms,
      @NonNull RelativeLayout scheme, @NonNull RelativeLayout schemeLayout,
      @NonNull RecyclerView schemeList, @NonNull TextView termsConditions,
      @NonNull LinearLayout termsLayout) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.chkBoxSubscribe = chkBoxSubscribe;
    this.clientCode = clientCode;
    this.clientCodeLbl = clientCodeLbl;
    this.clientName = clientName;
    this.containerMain = containerMain;
    this.expandTerms = expandTerms;
    this.scheme = scheme;
    this.schemeLayout = schemeLayout;
    this.schemeList = schemeList;
    this.termsConditions = termsConditions;
    this.termsLayout = termsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIfdbasketOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIfdbasketOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView below dereferences
    // it.
    View root = inflater.inflate(R.layout.fragment_ifdbasket_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIfdbasketOrderBinding bind(@NonNull View rootView) {
    int id;
    // The scan stops at the first absent ID. For example, if both scheme and termsLayout were
    // missing, only scheme is reported because it is checked first.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.chk_box_subscribe;
      // The cast requires this view to be a CheckBox; a different widget type under this ID throws
      // ClassCastException rather than the missing-view error.
      CheckBox chkBoxSubscribe = (CheckBox) rootView.findViewById(id);
      if (chkBoxSubscribe == null) {
        break missingId;
      }

      id = R.id.clientCode;
      TextView clientCode = (TextView) rootView.findViewById(id);
      if (clientCode == null) {
        break missingId;
      }

      id = R.id.clientCodeLbl;
      TextView clientCodeLbl = (TextView) rootView.findViewById(id);
      if (clientCodeLbl == null) {
        break missingId;
      }

      id = R.id.clientName;
      TextView clientName = (TextView) rootView.findViewById(id);
      if (clientName == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it can never trigger the missing-ID path. The
      // cast matches the one applied to rootView at the return.
      LinearLayout containerMain = (LinearLayout) rootView;

      id = R.id.expandTerms;
      ImageView expandTerms = (ImageView) rootView.findViewById(id);
      if (expandTerms == null) {
        break missingId;
      }

      id = R.id.scheme;
      RelativeLayout scheme = (RelativeLayout) rootView.findViewById(id);
      if (scheme == null) {
        break missingId;
      }

      id = R.id.schemeLayout;
      RelativeLayout schemeLayout = (RelativeLayout) rootView.findViewById(id);
      if (schemeLayout == null) {
        break missingId;
      }

      id = R.id.schemeList;
      RecyclerView schemeList = (RecyclerView) rootView.findViewById(id);
      if (schemeList == null) {
        break missingId;
      }

      id = R.id.termsConditions;
      TextView termsConditions = (TextView) rootView.findViewById(id);
      if (termsConditions == null) {
        break missingId;
      }

      id = R.id.termsLayout;
      LinearLayout termsLayout = (LinearLayout) rootView.findViewById(id);
      if (termsLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor order exactly, and rootView and containerMain receive the
      // same object.
      return new FragmentIfdbasketOrderBinding((LinearLayout) rootView, btnSubmit, chkBoxSubscribe,
          clientCode, clientCodeLbl, clientName, containerMain, expandTerms, scheme, schemeLayout,
          schemeList, termsConditions, termsLayout);
    }
    // id still holds the last ID tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
