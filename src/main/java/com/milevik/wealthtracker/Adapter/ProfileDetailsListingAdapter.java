/*
 * Shows member profiles as a single-choice list. Each row has the member's name, a fixed "Account
 * : N.A." line, and either an initials badge or a checked marker depending on the item's selected
 * flag. A tap reads the row's position from the root layout's tag, set on each bind, and toggles
 * the selected flag on the ProfileDetails object. It clears the previously selected item, reports
 * the chosen profile or null to the OnProfileClickListener, and rebinds every row. The selection
 * state lives on the item objects plus lastSelectedPosition.
 */
package com.milevik.wealthtracker.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.Models.ProfileDetails;
import com.milevik.wealthtracker.R;

import java.util.ArrayList;
import java.util.List;

public class ProfileDetailsListingAdapter extends RecyclerView.Adapter<ProfileDetailsListingAdapter.ViewHolder>{
    /**
     * Holds the same ProfileDetails objects the caller passed, so their selected flags change on
     * the caller's objects too. A null list gives an empty adapter.
     */
    private List<ProfileDetails> profileDetailsArrayList = new ArrayList<>();
    private OnProfileClickListener onLinkedAcctClickListener = null;
    Context context;
    /**
     * Index of the item this adapter last selected, or -1 when a tap has cleared the selection or
     * none has been made.
     */
    private int lastSelectedPosition = -1;


    public ProfileDetailsListingAdapter(List<ProfileDetails> list, Context context, OnProfileClickListener listener) {
        if(list!=null)
            this.profileDetailsArrayList.addAll(list);
        this.onLinkedAcctClickListener = listener;
        this.context = context;
        // Items report no stable ids, so the notifyDataSetChanged after each tap rebinds every
        // visible row.
        setHasStableIds(false);
    }

    @Override
    public int getItemCount() {
        return this.profileDetailsArrayList != null ? this.profileDetailsArrayList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txtMemberName, txtMemberAcct, txtMemberInitials;
        private LinearLayout rootRowLinkedAcct;
        private RelativeLayout rlInitialLayout, checkedLayout;


        public ViewHolder(View view) {
            super(view);
            txtMemberName = (TextView) itemView.findViewById(R.id.txt_member_name);
            txtMemberAcct = (TextView) itemView.findViewById(R.id.txt_member_acct);
            txtMemberInitials = (TextView) itemView.findViewById(R.id.txt_member_initials);
            rootRowLinkedAcct = (LinearLayout) itemView.findViewById(R.id.root_row_linked_acct);
            rlInitialLayout = itemView.findViewById(R.id.initial_layout);
            checkedLayout = itemView.findViewById(R.id.checked_layout);
            // Example with rows 0, 1 and 2: tapping 1 selects it and sets lastSelectedPosition to
            // 1. Tapping 2 then selects 2, clears 1 and sets lastSelectedPosition to 2. Tapping 2
            // again clears it, reports null and resets lastSelectedPosition to -1.
            rootRowLinkedAcct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tag holds the Integer position stored by the last bind, unboxed here.
                    int pos = (int) rootRowLinkedAcct.getTag();
                    if (profileDetailsArrayList.get(pos).isSelected()) {
                        profileDetailsArrayList.get(pos).setSelected(false);
                        onLinkedAcctClickListener.onProfileSelected(null);
                        lastSelectedPosition = -1;

                    } else {
                        profileDetailsArrayList.get(pos).setSelected(true);
                        // Unselecting the earlier item keeps at most one selected flag set by taps
                        // through this adapter.
                        if (lastSelectedPosition != -1) {
                            profileDetailsArrayList.get(lastSelectedPosition).setSelected(false);
                        }

                        onLinkedAcctClickListener.onProfileSelected(profileDetailsArrayList.get(getAdapterPosition()));
                        lastSelectedPosition = pos;
                    }
                    // A full refresh is used because two rows can change on one tap, the newly
                    // selected one and the previously selected one.
                    notifyDataSetChanged();

                }
            });
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ProfileDetails profileDetails = profileDetailsArrayList.get(position);

        holder.txtMemberName.setText(profileDetails.getName());
        // Every row shows the same fixed account text, whatever the profile.
        holder.txtMemberAcct.setText("Account : N.A.");
        // Initials are set on every bind, so a recycled holder shows the current name's initials.
        // Example: "Asha Rao" gives "AR". A name without a space has
        // lastIndexOf(" ") of -1, so it uses the first letter twice, as in "Ravi" giving "RR". Trailing
        // spaces are ignored when picking the second letter.
        if (profileDetails.getName() != null && !profileDetails.getName().isEmpty()) {
            // Build Initials ....
            profileDetails.getName();
            int secondIndex = profileDetails.getName().replaceAll(" +$", "").lastIndexOf(" ") + 1;
            String mInitials = profileDetails.getName().substring(0, 1) +
                    (profileDetails.getName().substring(secondIndex, secondIndex + 1));
            holder.txtMemberInitials.setText(mInitials);
        } else {
            holder.txtMemberInitials.setText("");
        }

        // A selected profile swaps its initials badge for the checked marker. Both views are set
        // on every bind, so reused holders show the current state.
        if (!profileDetails.isSelected()) {
            holder.rlInitialLayout.setVisibility(View.VISIBLE);
            holder.checkedLayout.setVisibility(View.GONE);
        } else {
            holder.rlInitialLayout.setVisibility(View.GONE);
            holder.checkedLayout.setVisibility(View.VISIBLE);
        }

        // Stored on every bind so that a reused holder's click reports the position it is now
        // showing.
        holder.rootRowLinkedAcct.setTag(position);
    }

    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.itemView.clearAnimation();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row uses row_linked_accounts, inflated without attaching so that RecyclerView can
        // add it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_linked_accounts, parent, false);
        return new ViewHolder(view);
    }

    public interface OnProfileClickListener {
        /**
         * Gets the newly selected profile, or null when a tap clears the selection.
         */
        void onProfileSelected(ProfileDetails info);
    }

    public interface getItemClicks {
        void onItemClick(Object obj);
    }
}
