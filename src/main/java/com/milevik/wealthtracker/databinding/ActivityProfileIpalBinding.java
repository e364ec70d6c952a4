/*
 * Holds typed references to the views of the activity_profile_ipal layout so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads or passes an already inflated root to bind, and both routes end in bind. bind finds
 * each required view by id, wraps the toolbar include and three included rows in their own binding
 * objects, and hands everything to the private constructor. Every field is final and set once, so
 * the object never changes after construction. If any required view is absent, bind throws instead
 * of returning a partly filled binding.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.milevik.wealthtracker.R;

public final class ActivityProfileIpalBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the passed root to RelativeLayout, so any other root
   * type fails with ClassCastException before this is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSettings;

  @NonNull
  public final TextView customerCall;

  @NonNull
  public final LinearLayout customerCallLayout;

  @NonNull
  public final LinearLayout customerLayout;

  @NonNull
  public final TextView customerMail;

  @NonNull
  public final CardView cvFamilyMembers;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot() refer to
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final TextView ifamobile;

  @NonNull
  public final TextView ifaname;

  @NonNull
  public final NestedScrollView profileInfo;

  @NonNull
  public final SimpleDraweeView profilePic;

  @NonNull
  public final LinearLayout profileView;

  @NonNull
  public final TextView regcode;

  @NonNull
  public final TextView regemail;

  @NonNull
  public final TextView regmobile;

  @NonNull
  public final TextView regname;

  @NonNull
  public final TextView regphone;

  @NonNull
  public final RelativeLayout rlEmailIcon;

  @NonNull
  public final TextView rmemail;

  @NonNull
  public final LinearLayout rmmailLayout;

  @NonNull
  public final LinearLayout rmmobileLayout;

  @NonNull
  public final RecyclerView rvFamilyMembers;

  @NonNull
  public final TextView textView10;

  /**
   * Binding of the included toolbar layout rather than a raw View, so its inner views are reached
   * through this object.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView tvIfdHeading;

  @NonNull
  public final TextView tvJmRel;

  /**
   * The three RowProfileBinding fields share one binding class, each wrapping a different included
   * instance, so a change to that row's views affects all three.
   */
  @NonNull
  public final RowProfileBinding vwIfd;

  @NonNull
  public final RowProfileBinding vwJmHelpline;

  @NonNull
  public final RowProfileBinding vwJmRelManager;

  /**
   * Private so that bind is the only way in; it stores the arguments without checks because bind
   * has already confirmed none is null.
   */
  private ActivityProfileIpalBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSettings,
      @NonNull TextView customerCall, @NonNull LinearLayout customerCallLayout,
      @NonNull LinearLayout customerLayout, @NonNull TextView customerMail,
      @NonNull CardView cvFamilyMembers, @NonNull FloatingActionButton fab,
      @NonNull RelativeLayout frameLayout, @NonNull TextView ifamobile, @NonNull TextView ifaname,
      @NonNull NestedScrollView profileInfo, @NonNull SimpleDraweeView profilePic,
      @NonNull LinearLayout profileView, @NonNull TextView regcode, @NonNull TextView regemail,
      @NonNull TextView regmobile, @NonNull TextView regname, @NonNull TextView regphone,
      @NonNull RelativeLayout rlEmailIcon, @NonNull TextView rmemail,
      @NonNull LinearLayout rmmailLayout, @NonNull LinearLayout rmmobileLayout,
      @NonNull RecyclerView rvFamilyMembers, @NonNull TextView textView10,
      @NonNull ToolbarBinding toolbarLayout, @NonNull TextView tvIfdHeading,
      @NonNull TextView tvJmRel, @NonNull RowProfileBinding vwIfd,
      @NonNull RowProfileBinding vwJmHelpline, @NonNull RowProfileBinding vwJmRelManager) {
    this.rootView = rootView;
    this.btnSettings = btnSettings;
    this.customerCall = customerCall;
    this.customerCallLayout = customerCallLayout;
    this.customerLayout = customerLayout;
    this.customerMail = customerMail;
    this.cvFamilyMembers = cvFamilyMembers;
    this.fab = fab;
    this.frameLayout = frameLayout;
    this.ifamobile = ifamobile;
    this.ifaname = ifaname;
    this.profileInfo = profileInfo;
    this.profilePic = profilePic;
    this.profileView = profileView;
    this.regcode = regcode;
    this.regemail = regemail;
    this.regmobile = regmobile;
    this.regname = regname;
    this.regphone = regphone;
    this.rlEmailIcon = rlEmailIcon;
    this.rmemail = rmemail;
    this.rmmailLayout = rmmailLayout;
    this.rmmobileLayout = rmmobileLayout;
    this.rvFamilyMembers = rvFamilyMembers;
    this.textView10 = textView10;
    this.toolbarLayout = toolbarLayout;
    this.tvIfdHeading = tvIfdHeading;
    this.tvJmRel = tvJmRel;
    this.vwIfd = vwIfd;
    this.vwJmHelpline = vwJmHelpline;
    this.vwJmRelManager = vwJmRelManager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileIpalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileIpalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a non-null parent is still used to resolve
    // the root's layout parameters, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_profile_ipal, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so it may be null only when attachToParent is false;
      // true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attaching, and its lookups search the root's own subtree, so they give
    // the same result either way.
    return bind(root);
  }

  @NonNull
  public static ActivityProfileIpalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming exactly the view that
    // failed; lookups run in a fixed order and the first absent one wins, e.g. if both
    // customerCall and fab are missing the error names customerCall.
    missingId: {
      id = R.id.btnSettings;
      // findViewById searches the root and its descendants, and the result is cast to the
      // assignment's type, so a view with this id but a non-Button class fails with
      // ClassCastException rather than the missing-view error.
      Button btnSettings = rootView.findViewById(id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.customerCall;
      TextView customerCall = rootView.findViewById(id);
      if (customerCall == null) {
        break missingId;
      }

      id = R.id.customer_call_layout;
      LinearLayout customerCallLayout = rootView.findViewById(id);
      if (customerCallLayout == null) {
        break missingId;
      }

      id = R.id.customer_layout;
      LinearLayout customerLayout = rootView.findViewById(id);
      if (customerLayout == null) {
        break missingId;
      }

      id = R.id.customerMail;
      TextView customerMail = rootView.findViewById(id);
      if (customerMail == null) {
        break missingId;
      }

      id = R.id.cv_family_members;
      CardView cvFamilyMembers = rootView.findViewById(id);
      if (cvFamilyMembers == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root always exists; this is the same cast
      // that is passed to the constructor below.
      RelativeLayout frameLayout = (RelativeLayout) rootView;

      id = R.id.ifamobile;
      TextView ifamobile = rootView.findViewById(id);
      if (ifamobile == null) {
        break missingId;
      }

      id = R.id.ifaname;
      TextView ifaname = rootView.findViewById(id);
      if (ifaname == null) {
        break missingId;
      }

      id = R.id.profile_info;
      NestedScrollView profileInfo = rootView.findViewById(id);
      if (profileInfo == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      SimpleDraweeView profilePic = rootView.findViewById(id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.profile_view;
      LinearLayout profileView = rootView.findViewById(id);
      if (profileView == null) {
        break missingId;
      }

      id = R.id.regcode;
      TextView regcode = rootView.findViewById(id);
      if (regcode == null) {
        break missingId;
      }

      id = R.id.regemail;
      TextView regemail = rootView.findViewById(id);
      if (regemail == null) {
        break missingId;
      }

      id = R.id.regmobile;
      TextView regmobile = rootView.findViewById(id);
      if (regmobile == null) {
        break missingId;
      }

      id = R.id.regname;
      TextView regname = rootView.findViewById(id);
      if (regname == null) {
        break missingId;
      }

      id = R.id.regphone;
      TextView regphone = rootView.findViewById(id);
      if (regphone == null) {
        break missingId;
      }

      id = R.id.rl_email_icon;
      RelativeLayout rlEmailIcon = rootView.findViewById(id);
      if (rlEmailIcon == null) {
        break missingId;
      }

      id = R.id.rmemail;
      TextView rmemail = rootView.findViewById(id);
      if (rmemail == null) {
        break missingId;
      }

      id = R.id.rmmail_layout;
      LinearLayout rmmailLayout = rootView.findViewById(id);
      if (rmmailLayout == null) {
        break missingId;
      }

      id = R.id.rmmobile_layout;
      LinearLayout rmmobileLayout = rootView.findViewById(id);
      if (rmmobileLayout == null) {
        break missingId;
      }

      id = R.id.rv_family_members;
      RecyclerView rvFamilyMembers = rootView.findViewById(id);
      if (rvFamilyMembers == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      // The toolbar is an include, so the lookup yields its root View; the null check runs before
      // binding so that a missing include is reported by this id.
      id = R.id.toolbarLayout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Any exception from ToolbarBinding.bind propagates out of this method unchanged, since that
      // call sits outside the null-check pattern.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.tv_ifd_heading;
      TextView tvIfdHeading = rootView.findViewById(id);
      if (tvIfdHeading == null) {
        break missingId;
      }

      id = R.id.tv_jm_rel;
      TextView tvJmRel = rootView.findViewById(id);
      if (tvJmRel == null) {
        break missingId;
      }

      id = R.id.vw_ifd;
      View vwIfd = rootView.findViewById(id);
      if (vwIfd == null) {
        break missingId;
      }
      // Each included row gets its own RowProfileBinding instance, so vwIfd, vwJmHelpline and
      // vwJmRelManager hold separate view references despite using the same binding class.
      RowProfileBinding binding_vwIfd = RowProfileBinding.bind(vwIfd);

      id = R.id.vw_jm_helpline;
      View vwJmHelpline = rootView.findViewById(id);
      if (vwJmHelpline == null) {
        break missingId;
      }
      RowProfileBinding binding_vwJmHelpline = RowProfileBinding.bind(vwJmHelpline);

      id = R.id.vw_jm_rel_manager;
      View vwJmRelManager = rootView.findViewById(id);
      if (vwJmRelManager == null) {
        break missingId;
      }
      RowProfileBinding binding_vwJmRelManager = RowProfileBinding.bind(vwJmRelManager);

      // Reached only when every lookup succeeded; the root is cast again and also passed as
      // frameLayout, and the three included bindings are passed in place of raw Views.
      return new ActivityProfileIpalBinding((RelativeLayout) rootView, btnSettings, customerCall,
          customerCallLayout, customerLayout, customerMail, cvFamilyMembers, fab, frameLayout,
          ifamobile, ifaname, profileInfo, profilePic, profileView, regcode, regemail, regmobile,
          regname, regphone, rlEmailIcon, rmemail, rmmailLayout, rmmobileLayout, rvFamilyMembers,
          textView10, binding_toolbarLayout, tvIfdHeading, tvJmRel, binding_vwIfd,
          binding_vwJmHelpline, binding_vwJmRelManager);
    }
    // getResourceName turns the numeric id left by the failed step into its full resource name, in
    // package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract whenever bind returns
    // normally.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
