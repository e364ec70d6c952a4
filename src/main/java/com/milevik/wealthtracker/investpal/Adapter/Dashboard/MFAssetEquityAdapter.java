/*
 * Lists equity holdings by asset category, each row showing the category name, its AUM value, and
 * a percentage text with a circular progress ring. It takes ClientMFAssetCategory items, the same
 * model as the category list, but inflates the equity row layout. A row plays a flip-in animation
 * the first time a position higher than any before it binds, tracked by lastPosition, and detached
 * rows drop their animation. A tap turns the row layout's tag back into a position and reports the
 * item and that position to OnItemClickListener.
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
import com.milevik.wealthtracker.investpal.Models.ClientMFAssetCategory;

import java.util.ArrayList;

public class MFAssetEquityAdapter extends RecyclerView.Adapter<MFAssetEquityAdapter.MyViewHolder> {

    private ArrayList<ClientMFAssetCategory> mainlst;
    private Context mContext;
    /**
     * Highest position animated so far; starting at -1 lets row 0 animate.
     */
    private int lastPosition = -1;
    private OnItemClickListener onItemClickListener;

    public MFAssetEquityAdapter(ArrayList<ClientMFAssetCategory> mainlst, Context mContext, OnItemClickListener onItemClickListener) {
        this.mainlst = mainlst;
        this.mContext = mContext;
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Animates for 1000 ms only when the position exceeds lastPosition, then raises lastPosition
     * to it. Positions 0, 1 and 2 animate in turn, while a later bind at 2 or lower does not.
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
        TextView progressPercent, assetEquityName, marketValue;
        CircularProgressBar progressBar;
        LinearLayout parentLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            progressPercent = itemView.findViewById(R.id.txtProgressPercent);
            assetEquityName = itemView.findViewById(R.id.txtAssetEquityName);
            marketValue = itemView.findViewById(R.id.txtMarketValue);
            parentLayout = itemView.findViewById(R.id.llParentLayout);
            progressBar = itemView.findViewById(R.id.circularProgressbar);
        }
    }

    @Override
    public int getItemCount() {
        return mainlst.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        setScaleAnimation(holder.itemView, position);
        ClientMFAssetCategory currentView = mainlst.get(position);
        holder.assetEquityName.setText(currentView.getAssetCategory());
        holder.marketValue.setText(currentView.getAUM());
        // A null percentage clears the earlier text and progress on a reused holder. parseFloat
        // throws on a non-numeric value.
        if (currentView.getPer_AUM() != null) {
         holder.progressPercent.setText(currentView.getPer_AUM() + "%");
         holder.progressBar.setProgress(Float.parseFloat(currentView.getPer_AUM()));
     } else {
         holder.progressPercent.setText("");
         holder.progressBar.setProgress(0);
     }
        holder.progressBar.setFinishedStrokeColor(mContext.getResources().getColor(R.color.mf_progress));
        // Writing the position as a tag on every bind keeps a recycled layout tied to its latest
        // row. A row bound at 2 holds "2", and a tap passes mainlst.get(2) and 2.
        holder.parentLayout.setTag("" + position);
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_mf_asset_equity, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull MyViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Clears an unfinished animation as the row leaves the window, so the reused holder is not
        // still animating at its next bind.
        holder.itemView.clearAnimation();
    }


    /**
     * Receives the tapped equity category item and its position.
     */
    public interface OnItemClickListener {
        void onItemClick(ClientMFAssetCategory clientMFAssetCategory, int pos);
    }

}
