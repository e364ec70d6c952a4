/*
 * Shows clients as selectable rows for a report, picking the identifier each row displays from the
 * shared Common.SelectedReportType value. For FD and MF reports only clients with a UCC that is
 * present, not "0", and with trading access are highlighted and accept taps. Other report types
 * enable every row. In single-selection mode the chosen row is held in selectedPosition and copied
 * onto each item's selected flag during binding. In multi-selection mode each item's own flag is
 * the state. Every accepted tap changes that state and calls notifyDataSetChanged, so all rows
 * redraw from it. Callers read the choices back through getClients and the items.
 */
package com.milevik.wealthtracker.investpal.Adapter.InvestNow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Utility.Common;

import java.util.List;

public class ReportClientListAdapter extends RecyclerView.Adapter<ReportClientListAdapter.MyViewHolder> {

    /**
     * Held by reference, not copied: the selected flags this adapter writes land on the caller's
     * own items.
     */
    private List<GroupMemberUCCAccess> clientlist;
    /**
     * -1 means no row is chosen; only read when singleSelection is true.
     */
    private int selectedPosition = -1;
    private boolean singleSelection;

    /**
     * mContext is accepted but not kept.
     */
    public ReportClientListAdapter(List<GroupMemberUCCAccess> clientlist, Context mContext, boolean singleSelection) {
        this.clientlist = clientlist;
        this.singleSelection = singleSelection;
    }

    /**
     * Reads straight from the list, so a position outside 0..size-1 throws from List.get.
     */
    public GroupMemberUCCAccess getClients(int pos) {
        return clientlist.get(pos);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView clientName,clientCode,clientShortName;
        ImageView clientCheckIcon;
        RelativeLayout clientLayout;

        public MyViewHolder(View view) {
            super(view);
            clientName = (TextView) view.findViewById(R.id.clientName);
            clientCode = (TextView) view.findViewById(R.id.clientCode);
            clientShortName = (TextView)view.findViewById(R.id.clientShortName);
            clientCheckIcon = (ImageView) view.findViewById(R.id.clientChk);
            clientLayout = (RelativeLayout) view.findViewById(R.id.clientLayout);
        }
    }

    @Override
    public int getItemCount() {
        return clientlist.size();
    }

    /**
     * GONE removes the icon from layout, not just from view.
     */
    public void selectClient(MyViewHolder holder, boolean select){
        if (select) {
            holder.clientCheckIcon.setVisibility(View.VISIBLE);
        } else {
            holder.clientCheckIcon.setVisibility(View.GONE);
        }
    }


    /**
     * Only stores the index; rows show it after their next bind, for example after
     * notifyDataSetChanged.
     */
    public void setSelectedPosition(int pos){
        this.selectedPosition = pos;
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.clientName.setText(clientlist.get(position).getClientName());

        // If the report type matches none of the four constants, clientCode is not set and a
        // recycled row keeps its earlier text.
        if (Common.SelectedReportType.equals(Common.FD_REPORT) || Common.SelectedReportType.equals(Common.MF_REPORT)){
            holder.clientCode.setText("UCC: " + clientlist.get(position).getUCC());
        }else if (Common.SelectedReportType.equals(Common.IPO_REPORT)){
           holder.clientCode.setText("PAN: " + clientlist.get(position).getPAN());
        }else if (Common.SelectedReportType.equals(Common.BI_REPORT)){
            holder.clientCode.setText("CC: " + clientlist.get(position).getClientCode());
        }

        // Short name is the first letter plus the letter after the first space: "Ravi Kumar" has
        // its space at 4, and 5 < 10, giving "RK". No space (-1) or a leading space (0) shows the
        // whole name.
        int firstSpace = clientlist.get(position).getClientName().indexOf(" ");
        if (firstSpace > 0 && firstSpace + 1 < clientlist.get(position).getClientName().length()) {
            String firstName = clientlist.get(position).getClientName().substring(0, 1);
            // Needs a character after the space; a name ending in its first space, like "Ravi ",
            // falls through to the full name.
            String lastName = clientlist.get(position).getClientName().substring((firstSpace + 1), +(firstSpace + 2));
            String name = firstName + lastName;
            holder.clientShortName.setText(name);
        }else {
            holder.clientShortName.setText(clientlist.get(position).getClientName().substring(0));
        }


        // Same eligibility test the click handler repeats below; both must stay in step or rows
        // look enabled but ignore taps.
        boolean isBtnEnabled = false;
        if (Common.SelectedReportType.equals(Common.FD_REPORT) || Common.SelectedReportType.equals(Common.MF_REPORT)) {
            if (clientlist.get(position).getUCC()!=null && !clientlist.get(position).getUCC().equalsIgnoreCase("0") && clientlist.get(position).isTradingAccess()) {
                holder.clientLayout.setBackgroundResource(R.drawable.circle_shadow_red);
                isBtnEnabled = true;
            } else {
                holder.clientLayout.setBackgroundResource(R.drawable.circle_client);
                isBtnEnabled = false;
            }
        }else {
            holder.clientLayout.setBackgroundResource(R.drawable.circle_shadow_red);
            isBtnEnabled = true;
        }

        // Single mode rewrites the flag of every bound row, so only the row at selectedPosition
        // ends up marked.
        if (singleSelection){
            if (selectedPosition == position){
                clientlist.get(position).setSelected(true);
                selectClient(holder,true);
            }else {
                clientlist.get(position).setSelected(false);
                selectClient(holder,false);
            }
        }else {
            // Multi mode clears a flag left on a disabled client, so an ineligible row never
            // reports as selected.
            if (clientlist.get(position).isSelected() && isBtnEnabled){
                selectClient(holder,true);
            }else {
                selectClient(holder,false);
                clientlist.get(position).setSelected(false);
            }
        }

        // Disabled FD/MF rows fall through both checks and do nothing, not even a redraw.
        holder.clientLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                if (Common.SelectedReportType.equals(Common.FD_REPORT) || Common.SelectedReportType.equals(Common.MF_REPORT)) {
                    if (clientlist.get(position).getUCC() != null && !clientlist.get(position).getUCC().equalsIgnoreCase("0") && clientlist.get(position).isTradingAccess()) {
                        if (singleSelection) {
                            // Uses the holder's current position, not the position captured when
                            // the row was bound.
                            selectedPosition = holder.getAdapterPosition();
                        } else {
                            if (!clientlist.get(position).isSelected()) {
                                clientlist.get(position).setSelected(true);
                            } else {
                                clientlist.get(position).setSelected(false);
                            }
                        }
                        // A full refresh is needed because the row that lost the single selection
                        // must also be redrawn.
                        notifyDataSetChanged();
                    }
                }else {
                    if (singleSelection) {
                        selectedPosition = holder.getAdapterPosition();
                    } else {
                        if (!clientlist.get(position).isSelected()) {
                            clientlist.get(position).setSelected(true);
                        } else {
                            clientlist.get(position).setSelected(false);
                        }
                    }
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false; RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_client, parent, false);

        return new MyViewHolder(itemView);
    }
}
