/*
 * Shows clients as circular avatars with name, UCC and initials, and lets the user tick clients
 * that have trading access. In single-selection mode, selectedPosition alone decides which row is
 * ticked, and each bind writes that choice into the client's selected flag. In multi-selection
 * mode, each click flips the client's own selected flag, and a bind only displays it. Clients
 * without trading access get a plain background and ignore clicks. Each accepted click rebinds the
 * whole list.
 */
package com.milevik.wealthtracker.investpal.Adapter.InvestNow;

import android.annotation.SuppressLint;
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

import java.util.List;

public class ClientListAdapter extends RecyclerView.Adapter<ClientListAdapter.MyViewHolder> {
    /**
     * A value of -1 means no client is selected. It is used only in single-selection mode.
     */
    private int selectedPosition = -1;
    /**
     * Fixed at construction: true lets one client be ticked at a time, false lets any number be
     * ticked.
     */
    private boolean singleSelection=false;
    private List<GroupMemberUCCAccess> clientlist;


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView clientName,clientCode,clientShortName;
        RelativeLayout clientLayout;
        ImageView checkMark;

        public MyViewHolder(View view) {
            super(view);
            clientName = (TextView) view.findViewById(R.id.clientName);
            clientCode = (TextView) view.findViewById(R.id.clientCode);
            clientShortName =  view.findViewById(R.id.clientShortName);
            checkMark =  view.findViewById(R.id.clientChk);
            clientLayout =  view.findViewById(R.id.clientLayout);
        }
    }

    /**
     * Keeps the list by reference. Selected flags are written straight into its items, so the
     * caller can read them afterwards.
     */
    public ClientListAdapter( List<GroupMemberUCCAccess> clientlist,Context context, boolean singleSelection) {
        this.clientlist=clientlist;
        this.singleSelection=singleSelection;
    }

     /**
      * Returns the client at the given index. Callers can read its selected flag after the user
      * has ticked rows.
      */
     public GroupMemberUCCAccess getClients( int position){
        return  clientlist.get(position);
    }

    @Override
    public int getItemCount() {
        return clientlist.size();
    }

    /**
     * Changes only the checkmark's visibility and leaves the client's selected flag as it is.
     */
    public void selectClient(MyViewHolder holder, boolean status){
        if (status){
            holder.checkMark.setVisibility(View.VISIBLE);
        }
        else{
            holder.checkMark.setVisibility(View.GONE);
        }
    }

    /**
     * Takes effect only in single-selection mode, and only when rows are next bound. The caller
     * must notify the adapter to redraw.
     */
    public void setSelectedPosition(int lastSelectedPosition) {
        selectedPosition = lastSelectedPosition;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.clientName.setText(clientlist.get(position).getClientName());
        holder.clientCode.setText("UCC : "+clientlist.get(position).getUCC());
        // Initials are the first letter plus the letter after the first space, so "Ravi Kumar"
        // gives "RK". A name with no space, starting with one, or whose first space is its last
        // character, is shown whole.
        int spaceIndex=clientlist.get(position).getClientName().indexOf(" ");
        if(spaceIndex>0 && spaceIndex+1<clientlist.get(position).getClientName().length()){
            String shortName=clientlist.get(position).getClientName().substring(0,1)+""+clientlist.get(position).getClientName().substring(spaceIndex+1,spaceIndex+2);
            holder.clientShortName.setText(shortName);
        }
        else{
            holder.clientShortName.setText(clientlist.get(position).getClientName().substring(0));

        }
        // Clients with trading access get the red shadow circle, which marks them as tickable.
        if (clientlist.get(position).isTradingAccess()) {
            holder.clientLayout.setBackgroundResource(R.drawable.circle_shadow_red);
        } else {
            holder.clientLayout.setBackgroundResource(R.drawable.circle_client);
        }
        // In single-selection mode, every bind overwrites the bound client's flag, so the flags of
        // all bound rows follow selectedPosition.
        if(singleSelection){
            if (selectedPosition == position) {
                clientlist.get(position).setSelected(true);
                selectClient(holder,true);
            } else {
                clientlist.get(position).setSelected(false);
                selectClient(holder,false);
            }
        }
        else{
            if(clientlist.get(position).isSelected()){
                selectClient(holder,true);
            }
            else{
                selectClient(holder,false);
            }
        }


        holder.clientLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks on clients without trading access are ignored.
                if(clientlist.get(position).isTradingAccess()){
                    if(singleSelection){
                        // The range check skips -1 and any index left out of range after the list
                        // shrank. It clears the old client's flag before the selection moves.
                        if (selectedPosition >= 0 && selectedPosition < clientlist.size()) {
                            clientlist.get(selectedPosition).setSelected(false);
                        }
                        selectedPosition = holder.getAdapterPosition();
                    }
                    else{
                        // In multi-selection mode, each click flips this client's flag.
                        if(!clientlist.get(position).isSelected()){
                            clientlist.get(position).setSelected(true);
                        }
                        else{
                            clientlist.get(position).setSelected(false);
                        }
                    }
                    // Rebinding every row is what clears the tick on the previously selected row.
                    notifyDataSetChanged();
                }

            }
        });

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_client, parent, false);
        return new MyViewHolder(itemView);
    }



}
