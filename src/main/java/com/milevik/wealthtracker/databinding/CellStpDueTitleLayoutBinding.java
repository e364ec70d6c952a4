/*
 * Binds the nine views of the cell_stp_due_title_layout layout to typed final fields, so callers
 * read them without doing their own lookups. An instance comes from an inflate method, which
 * builds the view tree and hands it to bind, or from calling bind on a tree already inflated. bind
 * finds each view by id under a LinearLayout root and throws on the first one it cannot find. The
 * constructor is private and bind checks every view before calling it, so no field of a returned
 * instance is null.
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

public final class CellStpDueTitleLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed LinearLayout because bind casts the root it is given
   * to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerticalTextView frequency;

  @NonNull
  public final LinearLayout layoutClientName;

  @NonNull
  public final LinearLayout layoutFrequency;

  @NonNull
  public final TextView schemeName;

  @NonNull
  public final View seperatorType;

  @NonNull
  public final TextView sipDueDate;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView unitAmtLbl;

  @NonNull
  public final TextView unitsAmount;

  private CellStpDueTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalTextView frequency, @NonNull LinearLayout layoutClientName,
      @NonNull LinearLayout layoutFrequency, @NonNull TextView schemeName,
      @NonNull View seperatorType, @NonNull TextView sipDueDate, @NonNull TextView type,
      @NonNull TextView unitAmtLbl, @NonNull TextView unitsAmount) {
    this.rootView = rootView;
    this.frequency = frequency;
    this.layoutClientName = layoutClientName;
    this.layoutFrequency = layoutFrequency;
    this.schemeName = schemeName;
    this.seperatorType = seperatorType;
    this.sipDueDate = sipDueDate;
    this.type = type;
    this.unitAmtLbl = unitAmtLbl;
    this.unitsAmount = unitsAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellStpDueTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is left unattached, and the inflater has no parent from which to
    // build layout params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellStpDueTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: the parent only lets the inflater build layout params for the
    // root, and the next lines do the adding, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.cell_stp_due_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellStpDueTitleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Views are checked in alphabetical order of field name, so if frequency and unitsAmount were
    // both absent the break happens at frequency and only that id appears in the message.
    missingId: {
      id = R.id.frequency;
      VerticalTextView frequency = rootView.findViewById(id);
      if (frequency == null) {
        break missingId;
      }

      id = R.id.layout_client_name;
      LinearLayout layoutClientName = rootView.findViewById(id);
      if (layoutClientName == null) {
        break missingId;
      }

      id = R.id.layout_frequency;
      LinearLayout layoutFrequency = rootView.findViewById(id);
      if (layoutFrequency == null) {
        break missingId;
      }

      id = R.id.scheme_name;
      TextView schemeName = rootView.findViewById(id);
      if (schemeName == null) {
        break missingId;
      }

      id = R.id.seperator_type;
      View seperatorType = rootView.findViewById(id);
      if (seperatorType == null) {
        break missingId;
      }

      id = R.id.sip_due_date;
      TextView sipDueDate = rootView.findViewById(id);
      if (sipDueDate == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.unitAmtLbl;
      TextView unitAmtLbl = rootView.findViewById(id);
      if (unitAmtLbl == null) {
        break missingId;
      }

      id = R.id.units_amount;
      TextView unitsAmount = rootView.findViewById(id);
      if (unitsAmount == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new CellStpDueTitleLayoutBinding((LinearLayout) rootView, frequency,
          layoutClientName, layoutFrequency, schemeName, seperatorType, sipDueDate, type,
          unitAmtLbl, unitsAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
