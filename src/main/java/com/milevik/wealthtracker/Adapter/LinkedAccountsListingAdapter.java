/*
 * Shows linked accounts as a single-choice list. Each row shows the name, the account id, and
 * initials built from the name, or a check layout in place of the initials when the account is
 * flagged selected. The constructor copies the given list into linkedAcctsData. onBindViewHolder
 * stores each row's position as a tag on its root layout, and the click handler set up in
 * ViewHolder reads that tag, flips the selected flags, reports the new choice (or null) to
 * OnLinkedAcctClickListener, and redraws every row. lastSelectedPosition carries state between
 * clicks, so a new choice clears the one made before it.
 */
package com.milevik.wealthtracker.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.Models.LinkedAccounts;
import com.milevik.wealthtracker.R;

import java.util.ArrayList;

public class LinkedAccountsListingAdapter extends RecyclerView.Adapter<LinkedAccountsListingAdapter.ViewHolder> {

    Context context;

    public interface getItemClicks {
        void onItemClick(Object circularModel);
    }

    /**
     * -1 means no row has been chosen by a click. Otherwise it is the index of the row last
     * selected, which is cleared when another row is chosen.
     */
    private int lastSelectedPosition = -1;
    private OnLinkedAcctClickListener onLinkedAcctClickListener = null;
    private ArrayList<LinkedAccounts> linkedAcctsData = new ArrayList<>();

    public LinkedAccountsListingAdapter(ArrayList<LinkedAccounts> linkeddAcctdetails, Context context, OnLinkedAcctClickListener onLinkedAcctClickListener) {
        // Only the list is copied; the LinkedAccounts objects are the caller's, so the selected
        // flags set on click change the caller's objects too. A null list leaves the adapter
        // empty.
        if (linkeddAcctdetails != null)
            this.linkedAcctsData.addAll(linkeddAcctdetails);
        this.context = context;
        this.onLinkedAcctClickListener = onLinkedAcctClickListener;
        setHasStableIds(false);
    }


    @Override
    public int getItemCount() {

            return linkedAcctsData != null? linkedAcctsData.size() : 0;

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LinkedAccounts linkeddAcctdetails = linkedAcctsData.get(position);
        holder.txtMemberName.setText(linkeddAcctdetails.getName());
        // getAccountId must be non-null here, since toString is called on it.
        holder.txtMemberAcct.setText(linkeddAcctdetails.getAccountId().toString());
        // The initials view is cleared first so a recycled holder does not keep the initials
        // from the row it showed before.
        holder.txtMemberInitials.setText("");
        if(linkeddAcctdetails.getName() != null && !linkeddAcctdetails.getName().isEmpty())
        {
            if(holder.txtMemberInitials.getText().toString().length() == 0)
            {
                // Initials are the first character of each space-separated word. Example: "Ab  Cd
                // Ef" splits into "Ab", "", "Cd", "Ef"; the empty piece from the double space is
                // skipped, giving "ACE".
                String[] str = (linkeddAcctdetails.getName()).split(" ");
                for(String strs : str)
                {
                    if(!strs.isEmpty()) {
                        if(holder.txtMemberInitials.getText() == "")
                        {
                            holder.txtMemberInitials.setText(String.valueOf(strs.charAt(0)));
                        }else {
                            String text = holder.txtMemberInitials.getText().toString();
                            holder.txtMemberInitials.setText(text + strs.charAt(0));
                        }
                    }
                }
            }
        }

        // The selected flag decides which of the two layouts shows. The initials are bound either
        // way, so they are ready when the row is deselected.
        if(!linkedAcctsData.get(position).isSelected())
        {
            holder.rlInitialLayout.setVisibility(View.VISIBLE);
            holder.checkedLayout.setVisibility(View.GONE);
        }else{
            holder.rlInitialLayout.setVisibility(View.GONE);
            holder.checkedLayout.setVisibility(View.VISIBLE);
        }

        // The click handler reads this tag to find its row, so it must be set again on every bind
        // as holders are recycled.
        holder.rootRowLinkedAcct.setTag(position);
    }

    @Override
    public LinkedAccountsListingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_linked_accounts, parent, false);
        return new LinkedAccountsListingAdapter.ViewHolder(v);
    }

    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops any animation still running on the row view once it leaves the window.
        holder.itemView.clearAnimation();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView txtMemberName;
        private TextView txtMemberAcct;
        private TextView txtMemberInitials;
        private LinearLayout rootRowLinkedAcct;
        private RelativeLayout rlInitialLayout;
        private RelativeLayout checkedLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            txtMemberName = itemView.findViewById(R.id.txt_member_name);
            txtMemberAcct = itemView.findViewById(R.id.txt_member_acct);
            txtMemberInitials = itemView.findViewById(R.id.txt_member_initials);
            rootRowLinkedAcct = itemView.findViewById(R.id.root_row_linked_acct);
            rlInitialLayout = itemView.findViewById(R.id.initial_layout);
            checkedLayout = itemView.findViewById(R.id.checked_layout);

            rootRowLinkedAcct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicking the selected row clears it and reports null. Clicking another row
                    // selects it, clears the row at lastSelectedPosition, and reports the new
                    // item. Example: with row 2 chosen, clicking row 5 leaves only row 5 selected
                    // and lastSelectedPosition at 5; clicking row 5 again leaves none selected and
                    // the field at -1.
                    int pos = (int) rootRowLinkedAcct.getTag();
                    if (linkedAcctsData.get(pos).isSelected()) {
                        linkedAcctsData.get(pos).setSelected(false);
                        onLinkedAcctClickListener.onLinkedAcctSelected(null);
                        lastSelectedPosition = -1;
                    } else {
                        linkedAcctsData.get(pos).setSelected(true);
                        if (lastSelectedPosition != -1) {
                            linkedAcctsData.get(lastSelectedPosition).setSelected(false);
                        }
                        onLinkedAcctClickListener.onLinkedAcctSelected(linkedAcctsData.get(getAdapterPosition()));
                        lastSelectedPosition = pos;
                    }
                    // A full refresh is used because two rows can change in one click: the newly
                    // chosen one and the one cleared.
                    notifyDataSetChanged();
                }
            });

        }
    }

    /**
     * Receives the chosen LinkedAccounts, or null when the current row is deselected.
     */
    public interface OnLinkedAcctClickListener {
        void onLinkedAcctSelected(LinkedAccounts linkedaccts);
    }
}
