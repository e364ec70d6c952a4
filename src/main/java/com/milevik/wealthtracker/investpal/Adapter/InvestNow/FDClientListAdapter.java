/*
 * Shows clients as circular avatars with name, UCC and initials, with at most one client ticked at
 * a time. selectedPosition alone decides the ticked row, and each bind writes it into the client's
 * selected flag. A client can be picked, and is drawn with the red shadow, only when it has
 * trading access and its UCC is not "0", compared case-insensitively. Callers read the choice
 * through getSelectedPosition or the clients' flags.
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

public class FDClientListAdapter extends RecyclerView.Adapter<FDClientListAdapter.MyViewHolder> {
    /**
     * A value of -1 means no client is selected yet.
     */
    private int selectedPosition = -1;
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
     * Keeps the list by reference, so the selected flags set during binding are visible to the
     * caller.
     */
    public FDClientListAdapter(List<GroupMemberUCCAccess> clientlist, Context context, boolean singleSelection) {
        this.clientlist=clientlist;
    }

     public GroupMemberUCCAccess getClients( int position){
        return  clientlist.get(position);
    }

    @Override
    public int getItemCount() {
        return clientlist.size();
    }
    /**
     * Returns -1 until a client is clicked or a position is set from outside.
     */
    public int getSelectedPosition(){
        return selectedPosition;
    }
    public void selectClient(MyViewHolder holder, boolean status){
        if (status){
            holder.checkMark.setVisibility(View.VISIBLE);
        }
        else{
            holder.checkMark.setVisibility(View.GONE);
        }
    }

    public void setSelectedPosition(int lastSelectedPosition) {
        selectedPosition = lastSelectedPosition;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.clientName.setText(clientlist.get(position).getClientName());
        holder.clientCode.setText("UCC : "+clientlist.get(position).getUCC());

        // Initials are the first letter plus the letter after the first space, so "Asha Rao" gives
        // "AR". A name with no space, one starting with a space, or one ending in its first space
        // is shown whole.
        int spaceIndex=clientlist.get(position).getClientName().indexOf(" ");
        if(spaceIndex>0 && spaceIndex<clientlist.get(position).getClientName().length()-1){
            String shortName=clientlist.get(position).getClientName().substring(0,1)+""+clientlist.get(position).getClientName().substring(spaceIndex+1,spaceIndex+2);
            holder.clientShortName.setText(shortName);
        }
        else{
            holder.clientShortName.setText(clientlist.get(position).getClientName().substring(0));

        }

        // A UCC of "0" is drawn as not selectable even when the client has trading access.
        if (clientlist.get(position).isTradingAccess() && (!clientlist.get(position).getUCC().equalsIgnoreCase("0"))) {
            holder.clientLayout.setBackgroundResource(R.drawable.circle_shadow_red);
        } else {
            holder.clientLayout.setBackgroundResource(R.drawable.circle_client);
        }
        // Every bind rewrites the bound client's flag, so only the row at selectedPosition stays
        // flagged.
        if (selectedPosition == position) {
            clientlist.get(position).setSelected(true);
            selectClient(holder,true);
        } else {
            clientlist.get(position).setSelected(false);
            selectClient(holder,false);
        }

        holder.clientLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same test as the background: only clients with trading access and a UCC
                // other than "0" can be picked. The whole list is then rebound to move the tick.
                if(clientlist.get(position).isTradingAccess() && !(clientlist.get(position).getUCC().equalsIgnoreCase("0"))){
                    selectedPosition = holder.getAdapterPosition();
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
