/*
 * Lists a client's mutual fund holdings by asset management company, each row showing the AMC
 * name, its AUM value, and its share as a percentage text and a circular progress ring. A row
 * plays a flip-in animation the first time a position higher than any before it binds, tracked by
 * lastPosition, and detaching a row clears its animation. A tap reads the row's position back from
 * a tag on the row layout and passes the item and the position to OnItemClickListener.
 */
package com.milevik.wealthtracker.investpal.Adapter.Dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.CustomView.CircularProgressBar;
import com.milevik.wealthtracker.investpal.Models.ClientMFAMC;

import java.util.ArrayList;

public class MFAMCAdapter extends RecyclerView.Adapter<MFAMCAdapter.MyViewHolder> {

    private ArrayList<ClientMFAMC> mainlst;
    private Context mContext;
    /**
     * Highest position animated so far; it starts at -1 so that position 0 animates, and it only
     * grows.
     */
    private int lastPosition = -1;
    private OnItemClickListener onItemClickListener;

    public MFAMCAdapter(ArrayList<ClientMFAMC> mainlst, Context mContext,
                        OnItemClickListener onItemClickListener) {
        this.mainlst = mainlst;
        this.mContext = mContext;
        this.onItemClickListener= onItemClickListener;
    }

    /**
     * Runs the flip-in animation for 1000 ms only when the position is beyond every position
     * already animated, so new rows animate while scrolling down but not while scrolling back up.
     * After binds at 0, 1 and 2, a rebind at 1 is skipped because 1 is not above 2.
     */
    private void setScaleAnimation(View view, int position) {
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.card_flip_bottom_up);
            animation.setDuration(1000);
            view.startAnimation(animation);
            lastPosition = position;
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView progressPercent,amcName,marketValue;
        CircularProgressBar progressBar;
        LinearLayout parentLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            progressPercent = itemView.findViewById(R.id.txtProgressPercent);
            amcName = itemView.findViewById(R.id.txtAMCName);
            marketValue = itemView.findViewById(R.id.txtMarketValue);
            parentLayout= itemView.findViewById(R.id.llParentLayout);
            progressBar= itemView.findViewById(R.id.circularProgressbar);
        }
    }

    @Override
    public int getItemCount() {
        return mainlst.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        setScaleAnimation(holder.itemView, position);
        ClientMFAMC currentView = mainlst.get(position);
        holder.amcName.setText(currentView.getAMCName());
        holder.marketValue.setText(currentView.getAUM());
        // A null percentage clears the text and ring on a recycled row. The value must be
        // a decimal string, because parseFloat throws on anything else.
        if(currentView.getPer_AUM()!=null){
        holder.progressPercent.setText(currentView.getPer_AUM() + "%");
        holder.progressBar.setProgress(Float.parseFloat(currentView.getPer_AUM()));} else {
        holder.progressPercent.setText("");
        holder.progressBar.setProgress(0);}
        holder.progressBar.setFinishedStrokeColor(mContext.getResources().getColor(R.color.mf_progress));
        // The position is stored as a string tag on every bind, so the tag always matches the
        // row's latest position. A row bound at 3 gets "3", and a tap then calls
        // onItemClick(mainlst.get(3), 3).
        holder.parentLayout.setTag(""+position);
        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int pos = Integer.parseInt(view.getTag().toString());
                onItemClickListener.onItemClick(mainlst.get(pos), pos);
            }
        });

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_mf_amc, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull MyViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops an animation still running when the row scrolls off, so a recycled holder doesn't
        // begin its next bind partway through an animation.
        holder.itemView.clearAnimation();
    }


    public interface OnItemClickListener {
        void onItemClick(ClientMFAMC clientMFAMC, int pos);
    }

}
