/*
 * Gives typed access to twenty-five views of the activity_profile layout, whose top-level view
 * must be a LinearLayout. Both inflate overloads funnel into bind. bind resolves each id in a
 * fixed order inside one labeled block and passes the results to the private constructor. The
 * first id that cannot be found ends the block, and its resource name goes into a
 * NullPointerException. A returned binding therefore has every field filled. A layout change that
 * drops, renames or retypes any listed view makes bind fail at runtime rather than leave a null
 * field.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnSettings;

  @NonNull
  public final LinearLayout headOfFamily;

  @NonNull
  public final RelativeLayout hofCheckedLayout;

  @NonNull
  public final RelativeLayout hofInitialsLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayout linkedAcctsLayout;

  @NonNull
  public final LinearLayout llProfileContainer;

  /**
   * A scrolling container inside the layout, separate from the root, which is a LinearLayout and
   * is returned by getRoot.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final LinearLayout rowHof;

  /**
   * Only the view reference is held here. Setting up an adapter and layout manager is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView rvLinkedAccounts;

  @NonNull
  public final TextView txtClientUcc;

  @NonNull
  public final TextView txtEmailId;

  @NonNull
  public final TextView txtHofAcct;

  @NonNull
  public final TextView txtHofInitials;

  @NonNull
  public final TextView txtHofName;

  /**
   * Declared as an ImageView, so the layout's view under txt_member_initials must be an ImageView
   * or a subclass. Text setters of TextView are not available through this field.
   */
  @NonNull
  public final ImageView txtMemberInitials;

  @NonNull
  public final TextView txtMobNo;

  @NonNull
  public final TextView txtProfileName;

  @NonNull
  public final TextView txtRmEmailId;

  @NonNull
  public final TextView txtRmMobNo;

  @NonNull
  public final TextView txtRmName;

  @NonNull
  public final TextView txtSsEmailId;

  @NonNull
  public final TextView txtSsMobNo;

  @NonNull
  public final TextView txtSsName;

  /**
   * Takes the root plus twenty-five views in the same order that bind looks them up. Because only
   * bind calls it, each argument has already been checked for null.
   */
  private ActivityProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnSettings,
      @NonNull LinearLayout headOfFamily, @NonNull RelativeLayout hofCheckedLayout,
      @NonNull RelativeLayout hofInitialsLayout, @NonNull ImageView imgBack,
      @NonNull ImageView ivInfo, @NonNull LinearLayout linkedAcctsLayout,
      @NonNull LinearLayout llProfileContainer, @NonNull NestedScrollView nestedScroll,
      @NonNull LinearLayout rowHof, @NonNull RecyclerView rvLinkedAccounts,
      @NonNull TextView txtClientUcc, @NonNull TextView txtEmailId, @NonNull TextView txtHofAcct,
      @NonNull TextView txtHofInitials, @NonNull TextView txtHofName,
      @NonNull ImageView txtMemberInitials, @NonNull TextView txtMobNo,
      @NonNull TextView txtProfileName, @NonNull TextView txtRmEmailId, @NonNull TextView txtRmMobNo,
      @NonNull TextView txtRmName, @NonNull TextView txtSsEmailId, @NonNull TextView txtSsMobNo,
      @NonNull TextView txtSsName) {
    this.rootView = rootView;
    this.btnSettings = btnSettings;
    this.headOfFamily = headOfFamily;
    this.hofCheckedLayout = hofCheckedLayout;
    this.hofInitialsLayout = hofInitialsLayout;
    this.imgBack = imgBack;
    this.ivInfo = ivInfo;
    this.linkedAcctsLayout = linkedAcctsLayout;
    this.llProfileContainer = llProfileContainer;
    this.nestedScroll = nestedScroll;
    this.rowHof = rowHof;
    this.rvLinkedAccounts = rvLinkedAccounts;
    this.txtClientUcc = txtClientUcc;
    this.txtEmailId = txtEmailId;
    this.txtHofAcct = txtHofAcct;
    this.txtHofInitials = txtHofInitials;
    this.txtHofName = txtHofName;
    this.txtMemberInitials = txtMemberInitials;
    this.txtMobNo = txtMobNo;
    this.txtProfileName = txtProfileName;
    this.txtRmEmailId = txtRmEmailId;
    this.txtRmMobNo = txtRmMobNo;
    this.txtRmName = txtRmName;
    this.txtSsEmailId = txtSsEmailId;
    this.txtSsMobNo = txtSsMobNo;
    this.txtSsName = txtSsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only affects layout params. When
    // attachToParent is true, parent must be non-null because addView is called on it next.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all twenty-five lookups a single exit. Any null result breaks out
    // with id set to the missing view, and the code after the block builds the error from it.
    missingId: {
      id = R.id.btn_settings;
      // Each lookup casts its result to the declared type at assignment. A view of an unexpected
      // type under an existing id throws ClassCastException instead of reaching the null check.
      ImageView btnSettings = rootView.findViewById(id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.head_of_family;
      LinearLayout headOfFamily = rootView.findViewById(id);
      if (headOfFamily == null) {
        break missingId;
      }

      id = R.id.hof_checked_layout;
      RelativeLayout hofCheckedLayout = rootView.findViewById(id);
      if (hofCheckedLayout == null) {
        break missingId;
      }

      id = R.id.hof_initials_layout;
      RelativeLayout hofInitialsLayout = rootView.findViewById(id);
      if (hofInitialsLayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.linked_accts_layout;
      LinearLayout linkedAcctsLayout = rootView.findViewById(id);
      if (linkedAcctsLayout == null) {
        break missingId;
      }

      id = R.id.ll_profile_container;
      LinearLayout llProfileContainer = rootView.findViewById(id);
      if (llProfileContainer == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.row_hof;
      LinearLayout rowHof = rootView.findViewById(id);
      if (rowHof == null) {
        break missingId;
      }

      id = R.id.rv_linked_accounts;
      // Looked up like the other views. A missing rv_linked_accounts stops the binding here, after
      // all earlier ids have been found.
      RecyclerView rvLinkedAccounts = rootView.findViewById(id);
      if (rvLinkedAccounts == null) {
        break missingId;
      }

      id = R.id.txt_client_ucc;
      TextView txtClientUcc = rootView.findViewById(id);
      if (txtClientUcc == null) {
        break missingId;
      }

      id = R.id.txt_email_id;
      TextView txtEmailId = rootView.findViewById(id);
      if (txtEmailId == null) {
        break missingId;
      }

      id = R.id.txt_hof_acct;
      TextView txtHofAcct = rootView.findViewById(id);
      if (txtHofAcct == null) {
        break missingId;
      }

      id = R.id.txt_hof_initials;
      TextView txtHofInitials = rootView.findViewById(id);
      if (txtHofInitials == null) {
        break missingId;
      }

      id = R.id.txt_hof_name;
      TextView txtHofName = rootView.findViewById(id);
      if (txtHofName == null) {
        break missingId;
      }

      id = R.id.txt_member_initials;
      // The ImageView type used here must match the field type and the view actually present in
      // the layout. A TextView under this id would fail the cast.
      ImageView txtMemberInitials = rootView.findViewById(id);
      if (txtMemberInitials == null) {
        break missingId;
      }

      id = R.id.txt_mob_no;
      TextView txtMobNo = rootView.findViewById(id);
      if (txtMobNo == null) {
        break missingId;
      }

      id = R.id.txt_profile_name;
      TextView txtProfileName = rootView.findViewById(id);
      if (txtProfileName == null) {
        break missingId;
      }

      id = R.id.txt_rm_email_id;
      TextView txtRmEmailId = rootView.findViewById(id);
      if (txtRmEmailId == null) {
        break missingId;
      }

      id = R.id.txt_rm_mob_no;
      TextView txtRmMobNo = rootView.findViewById(id);
      if (txtRmMobNo == null) {
        break missingId;
      }

      id = R.id.txt_rm_name;
      TextView txtRmName = rootView.findViewById(id);
      if (txtRmName == null) {
        break missingId;
      }

      id = R.id.txt_ss_email_id;
      TextView txtSsEmailId = rootView.findViewById(id);
      if (txtSsEmailId == null) {
        break missingId;
      }

      id = R.id.txt_ss_mob_no;
      TextView txtSsMobNo = rootView.findViewById(id);
      if (txtSsMobNo == null) {
        break missingId;
      }

      id = R.id.txt_ss_name;
      TextView txtSsName = rootView.findViewById(id);
      if (txtSsName == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed. The root cast requires the top-level
      // view to be a LinearLayout, which getRoot then returns as that type.
      return new ActivityProfileBinding((LinearLayout) rootView, btnSettings, headOfFamily,
          hofCheckedLayout, hofInitialsLayout, imgBack, ivInfo, linkedAcctsLayout,
          llProfileContainer, nestedScroll, rowHof, rvLinkedAccounts, txtClientUcc, txtEmailId,
          txtHofAcct, txtHofInitials, txtHofName, txtMemberInitials, txtMobNo, txtProfileName,
          txtRmEmailId, txtRmMobNo, txtRmName, txtSsEmailId, txtSsMobNo, txtSsName);
    }
    // Runs only after a break out of the block. getResourceName turns the failing numeric id into
    // its package:type/entry name, so the exception names the R.id entry instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
