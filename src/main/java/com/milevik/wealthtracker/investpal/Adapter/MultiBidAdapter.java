/*
 * Shows one card per IPO_MultiBid with the IPO name and a nested vertical list of its client
 * details. That list is rebuilt on every bind as an IPOClientDetailsAdapter given this card's
 * position. Client row taps are forwarded to the OnBidClickListener with the client position and
 * list. Edit taps open DP_BankDetailsFragment over rlMain, passing the client position, card
 * position, IPO name and client list as arguments. Cards play an entry animation the first time
 * each new highest position is bound.
 */
package com.milevik.wealthtracker.investpal.Adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.DP_BankDetailsFragment;
import com.milevik.wealthtracker.investpal.Models.IPO_ClientDetails;
import com.milevik.wealthtracker.investpal.Models.IPO_MultiBid;

import java.io.Serializable;
import java.util.List;

public class MultiBidAdapter extends RecyclerView.Adapter<MultiBidAdapter.ViewHolder>
{
    private Context mContext;
    private List<IPO_MultiBid> itemsList;
    /**
     * Highest position animated so far; it starts at -1 so that position 0 animates.
     */
    private int lastPosition = -1;
    private OnBidClickListener onBidClickListener =null;


    public MultiBidAdapter(Context context, List<IPO_MultiBid> multiBids, OnBidClickListener onBidClickListener)
    {
        this.itemsList = multiBids;
        this.mContext = context;
        this.onBidClickListener = onBidClickListener;
    }

    /**
     * Only positions beyond the highest already animated play: binding 0, 1 and 2 animates each,
     * but rebinding 1 after scrolling back does not. The 1000 ms duration overrides whatever the
     * resource sets.
     */
    private void setScaleAnimation(View view, int position)
    {

        if(position > lastPosition)
        {
            Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.card_flip_bottom_up);
            anim.setDuration(1000);
            view.startAnimation(anim);
            lastPosition = position;
        }

    }

    @Override
    public int getItemCount()
    {
        return itemsList != null ? itemsList.size() : 0;
    }


    public void refreshAdapter(List<IPO_MultiBid> data)
    {
        itemsList = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position)
    {
        setScaleAnimation(holder.itemView,position);
        final IPO_MultiBid multiBid =itemsList.get(position);

        holder.ipoName.setText(multiBid.getIPOName());


        // A new inner adapter on each bind means the nested list reflects this bid's current
        // client list; the card position becomes the inner adapter's outer position.
        IPOClientDetailsAdapter clientDetailsAdapter = new IPOClientDetailsAdapter(mContext, multiBid.getClientDetailsList(), new IPOClientDetailsAdapter.OnDetailsClickListener() {
            @Override
            public void onClientClick(int clientPosition, List<IPO_ClientDetails> clientDetailsList) {
                // Only the client position and list are forwarded here; the outer position is not.
                onBidClickListener.onBidClick(clientPosition,clientDetailsList);

            }

            @Override
            public void onEditClick(int clientPosition, List<IPO_ClientDetails> clientDetailsList,int outerPosition) {

                Fragment dp_bankDetailsFragment = DP_BankDetailsFragment.newInstance();
                // mContext must be a FragmentActivity, otherwise this cast throws.
                FragmentTransaction ft = ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction();
                Bundle bundle=new Bundle();
                bundle.putInt("POSITION",clientPosition);
                bundle.putInt("OUTER_POSITION",outerPosition);
                bundle.putString("IPO_NAME",multiBid.getIPOName());

                // The client list must implement Serializable for this cast to succeed.
                bundle.putSerializable("CLIENT_DATA_LIST", (Serializable) clientDetailsList);
                dp_bankDetailsFragment.setArguments(bundle);
                // Added rather than replaced, so the current screen stays underneath; the back
                // stack entry lets Back remove it. The fragment's toString serves as both tag and
                // back stack name.
                ft.add(R.id.rlMain, dp_bankDetailsFragment, dp_bankDetailsFragment.toString());
                ft.addToBackStack(dp_bankDetailsFragment.toString());
                ft.commit();
            }
        },position);

        LinearLayoutManager llm = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        holder.rvClientData.setLayoutManager(llm);
        holder.rvClientData.setAdapter(clientDetailsAdapter);


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_multibid, null);
        ViewHolder viewHolder = new ViewHolder(itemView);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));

        // Reached only when getItemCount is positive, so itemsList is non-null here. With more
        // than one bid, each card is narrowed to the screen width divided by 1.15: 1080 px gives
        // 939 after the int cast. With exactly one bid the card stays full width. The width is
        // fixed when the view is created, not on bind.
        if(itemsList.size()!=1)
        {
            int width = (int) ((mContext.getResources().getDisplayMetrics().widthPixels)/1.15);
            ViewGroup.MarginLayoutParams layoutParams =
                    (RecyclerView.LayoutParams) itemView.getLayoutParams();
            layoutParams.width = Math.round(width);
            itemView.setLayoutParams(layoutParams);

        }
        return viewHolder;
    }

    public interface OnBidClickListener
    {
        void onBidClick(int position, List<IPO_ClientDetails> clientDetailsList);

    }


    public class ViewHolder extends RecyclerView.ViewHolder
    {
        protected TextView ipoName;
        public RecyclerView rvClientData;
        public LinearLayout wholeCompanyLayout;
        public ViewHolder(final View itemView)
        {
            super(itemView);

            rvClientData = (RecyclerView) itemView.findViewById(R.id.rvClientData);
            ipoName = (TextView) itemView.findViewById(R.id.txtIPOName);
            wholeCompanyLayout = (LinearLayout) itemView.findViewById(R.id.whole_company_layout);

        }
    }
}
