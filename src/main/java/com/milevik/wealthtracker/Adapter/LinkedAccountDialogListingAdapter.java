/*
 * Lists linked accounts in a selection dialog and lets the user pick one by tapping. Selection
 * lives in the LinkedAccounts objects of the caller's list, which the adapter keeps by reference,
 * so the caller can read the choice back from that list. prevIdx remembers the index last selected
 * by a tap. Each row shows the name, the UCC or "N.A.", and initials built from the name. A
 * selected row swaps the initials for a check-circle background.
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

public class LinkedAccountDialogListingAdapter extends RecyclerView.Adapter<LinkedAccountDialogListingAdapter.ViewHolder> {
    private ArrayList<LinkedAccounts> linkedAcctsData;
    Context context;
    /**
     * Index of the last row selected by a tap, or -1 before any tap. It is not reset when that row
     * is deselected.
     */
    private int prevIdx = -1;

    public LinkedAccountDialogListingAdapter(ArrayList<LinkedAccounts> linkedAcctsData, Context context) {
        // A null list leaves the field null, and getItemCount then reports zero rows.
        if (linkedAcctsData != null) {
            this.linkedAcctsData = linkedAcctsData;
        }
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return linkedAcctsData != null ? linkedAcctsData.size() : 0;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        LinkedAccounts linkedAcct = linkedAcctsData.get(position);

        holder.txtMemberName.setText(linkedAcct.getName());

        if (linkedAcct.getUCC() != null) {
            holder.txtMemberAcct.setText(linkedAcct.getUCC().toString());
        } else {
            holder.txtMemberAcct.setText("N.A.");
        }

        // Cleared first, so a recycled holder does not keep the initials of its previous row.
        holder.txtMemberInitials.setText("");

        if(linkedAcct.getName() != null && !linkedAcct.getName().isEmpty()) {

            if (holder.txtMemberInitials.getText().toString().length() == 0) {
                // Splitting on single spaces yields empty pieces for repeated spaces, and those
                // are skipped. For "ab  cd" the pieces are "ab", "" and "cd", and the initials
                // become "ac". Either branch below appends the piece's first character to the
                // current text, so the result is the same whichever branch runs.
                String[] splitName = linkedAcct.getName().split(" ");

                for (int i = 0; i < splitName.length; i++) {
                    if (!splitName[i].isEmpty()) {
                        if (holder.txtMemberInitials.getText() == "") {
                            holder.txtMemberInitials.setText(splitName[i].substring(0, 1));
                        } else {
                            String initials = holder.txtMemberInitials.getText().toString();
                            holder.txtMemberInitials.setText(initials + splitName[i].substring(0, 1));
                        }
                    }
                }
            }
        }

        // A selected row makes the initials transparent, so only the checked-circle background
        // shows.
        if (linkedAcct.isSelected()) {
            holder.llRootRow.setBackgroundResource(R.drawable.rounded_back_off_white);
            holder.rlInitialLayout.setBackgroundResource(R.drawable.ic_checked_circle);
            holder.txtMemberInitials.setTextColor(context.getResources().getColor(android.R.color.transparent));
        } else {
            holder.txtMemberInitials.setTextColor(context.getResources().getColor(R.color.red));
            holder.rlInitialLayout.setBackgroundResource(R.drawable.circle_profile_outline);
            holder.llRootRow.setBackgroundResource(R.drawable.rounded_back_white);
        }

        holder.llRootRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a row clears any previously selected one and selects the row tapped;
                // tapping the already selected row only clears it.
                int tappedIdx = holder.getAdapterPosition();
                // Trace with three rows: tapping row 1 selects it and sets prevIdx to 1. Tapping
                // row 2 then clears row 1 and selects row 2. Tapping row 2 again clears it and
                // leaves prevIdx at 2, and one more tap on row 2 selects it again.
                boolean tappedWasSelected = prevIdx != -1 && tappedIdx == prevIdx
                        && linkedAcctsData.get(prevIdx).isSelected();
                if (prevIdx != -1 && linkedAcctsData.get(prevIdx).isSelected()) {
                    linkedAcctsData.get(prevIdx).setSelected(false);
                }
                if (!tappedWasSelected) {
                    prevIdx = tappedIdx;
                    linkedAcctsData.get(prevIdx).setSelected(true);
                }
                // Rebinds every row, so both the cleared row and the newly selected row repaint.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_linked_account_selection_dialog, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.itemView.clearAnimation();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Field initializers run after super(itemView) returns, so itemView is already set when
         * these lookups run.
         */
        private TextView txtMemberName = (TextView) itemView.findViewById(R.id.txt_member_name);
        private TextView txtMemberAcct = (TextView) itemView.findViewById(R.id.txt_member_acct);
        private TextView txtMemberInitials = (TextView) itemView.findViewById(R.id.txt_member_initials);
        private LinearLayout llRootRow = (LinearLayout) itemView.findViewById(R.id.root_row);
        private RelativeLayout rlInitialLayout = (RelativeLayout) itemView.findViewById(R.id.initial_layout);

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
