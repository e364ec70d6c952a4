/*
 * Gives typed references to the five required children of the fragment_soa_details layout plus its
 * FrameLayout root. inflate inflates the layout without attaching it, optionally adds it to a
 * parent, then calls bind. bind looks each child up by ID and throws if any is absent, so a
 * returned binding never holds a null view.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class FragmentSoaDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dummyFilterCount;

  @NonNull
  public final LinearLayout dummyFilterLayout;

  @NonNull
  public final TextView nodata;

  @NonNull
  public final EditText search;

  @NonNull
  public final StickyListHeadersListView soaListView;

  private FragmentSoaDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dummyFilterCount, @NonNull LinearLayout dummyFilterLayout,
      @NonNull TextView nodata, @NonNull EditText search,
      @NonNull StickyListHeadersListView soaListView) {
    this.rootView = rootView;
    this.dummyFilterCount = dummyFilterCount;
    this.dummyFilterLayout = dummyFilterLayout;
    this.nodata = nodata;
    this.search = search;
    this.soaListView = soaListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the returned
    // root carries none until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false so the layout root, not the parent, comes back for bind; the caller's
    // flag is honoured by the addView below.
    View root = inflater.inflate(R.layout.fragment_soa_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoaDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findViewById searches rootView and its descendants and returns the first match for an ID;
    // the first null found breaks out with id still set to that ID.
    missingId: {
      id = R.id.dummyFilterCount;
      TextView dummyFilterCount = rootView.findViewById(id);
      if (dummyFilterCount == null) {
        break missingId;
      }

      id = R.id.dummyFilterLayout;
      LinearLayout dummyFilterLayout = rootView.findViewById(id);
      if (dummyFilterLayout == null) {
        break missingId;
      }

      id = R.id.nodata;
      TextView nodata = rootView.findViewById(id);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.soa_list_view;
      StickyListHeadersListView soaListView = rootView.findViewById(id);
      if (soaListView == null) {
        break missingId;
      }

      // Casting to FrameLayout means bind accepts only this layout's root type; another root type
      // throws ClassCastException after all lookups succeed.
      return new FragmentSoaDetailsBinding((FrameLayout) rootView, dummyFilterCount,
          dummyFilterLayout, nodata, search, soaListView);
    }
    // For example, if nodata is absent after dummyFilterCount and dummyFilterLayout were found, id
    // is R.id.nodata and the message ends in id/nodata; search and soa_list_view are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
