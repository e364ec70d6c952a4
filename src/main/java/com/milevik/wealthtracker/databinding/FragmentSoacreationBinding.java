/*
 * Exposes the nine required child views of the fragment_soacreation layout as final fields over a
 * RelativeLayout root, including a radio group with two radio buttons. Callers get an instance
 * from inflate, or from bind directly on an already inflated view. inflate inflates the layout
 * unattached, optionally adds the root to a parent and delegates to bind. bind checks each ID in
 * turn and throws a NullPointerException naming the first one it cannot find.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class FragmentSoacreationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView actAMCFolioNo;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final StickyListHeadersListView listview;

  @NonNull
  public final TextView noData;

  @NonNull
  public final RadioGroup radioGroupSOA;

  /**
   * Found by its own ID search, not through radioGroupSOA, so bind does not require this button to
   * sit inside that group; anywhere under the root is enough.
   */
  @NonNull
  public final RadioButton rdoAMCName;

  @NonNull
  public final RadioButton rdoFolioNo;

  @NonNull
  public final TextView txtClientName;

  private FragmentSoacreationBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView actAMCFolioNo, @NonNull Button btnNext,
      @NonNull Button btnSearch, @NonNull StickyListHeadersListView listview,
      @NonNull TextView noData, @NonNull RadioGroup radioGroupSOA, @NonNull RadioButton rdoAMCName,
      @NonNull RadioButton rdoFolioNo, @NonNull TextView txtClientName) {
    this.rootView = rootView;
    this.actAMCFolioNo = actAMCFolioNo;
    this.btnNext = btnNext;
    this.btnSearch = btnSearch;
    this.listview = listview;
    this.noData = noData;
    this.radioGroupSOA = radioGroupSOA;
    this.rdoAMCName = rdoAMCName;
    this.rdoFolioNo = rdoFolioNo;
    this.txtClientName = txtClientName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoacreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoacreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root; attaching
    // stays false because inflate would then return the parent instead of the root bind expects.
    View root = inflater.inflate(R.layout.fragment_soacreation, parent, false);
    // Adding happens here, after inflation; attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoacreationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path with
    // id naming the failed lookup.
    missingId: {
      id = R.id.actAMCFolioNo;
      AutoCompleteTextView actAMCFolioNo = rootView.findViewById(id);
      if (actAMCFolioNo == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      Button btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.listview;
      StickyListHeadersListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.noData;
      TextView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.radioGroupSOA;
      RadioGroup radioGroupSOA = rootView.findViewById(id);
      if (radioGroupSOA == null) {
        break missingId;
      }

      id = R.id.rdoAMCName;
      RadioButton rdoAMCName = rootView.findViewById(id);
      if (rdoAMCName == null) {
        break missingId;
      }

      id = R.id.rdoFolioNo;
      RadioButton rdoFolioNo = rootView.findViewById(id);
      if (rdoFolioNo == null) {
        break missingId;
      }

      id = R.id.txtClientName;
      TextView txtClientName = rootView.findViewById(id);
      if (txtClientName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a view of another type passes every lookup yet fails
      // this cast with ClassCastException.
      return new FragmentSoacreationBinding((RelativeLayout) rootView, actAMCFolioNo, btnNext,
          btnSearch, listview, noData, radioGroupSOA, rdoAMCName, rdoFolioNo, txtClientName);
    }
    // For example, with actAMCFolioNo and btnNext present but btnSearch absent, id is
    // R.id.btnSearch, the remaining six lookups never run, and the message names id/btnSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
