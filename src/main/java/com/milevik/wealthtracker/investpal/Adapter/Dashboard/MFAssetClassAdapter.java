/*
 * Lists mutual fund holdings by asset class, each row showing the class name, its AUM value, and a
 * percentage text with a circular progress ring. A row animates in when its position is beyond
 * every position already animated, which lastPosition tracks, and detaching a row cancels its
 * animation. Each bind stores the row's position as a string tag on the row layout, and a tap
 * parses that tag to hand the item and its position to OnItemClickListener.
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
import com.milevik.wealthtracker.investpal.Models.ClientMFAssetClass;

import java.util.ArrayList;

public class MFAssetClassAdapter extends RecyclerView.Adapter<MFAssetClassAdapter.MyViewHolder> {

    private ArrayList<ClientMFAssetClass> mainlst;
    private Context mContext;
    /**
     * Holds -1 until the first bind, and after that the largest position that has animated.
     */
    private int lastPosition = -1;
    private OnItemClickListener onItemClickListener;

    public MFAssetClassAdapter(ArrayList<ClientMFAssetClass> mainlst, Context mContext, OnItemClickListener onItemClickListener) {
        this.mainlst = mainlst;
        this.mContext = mContext;
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Only positions above lastPosition animate, for 1000 ms each. Binds at 0 and then 1 both
     * animate, but a rebind at 0 after scrolling back is skipped.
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
        TextView progressPercent, assetName, marketValue;
        CircularProgressBar progressBar;
        LinearLayout parentLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            progressPercent = itemView.findViewById(R.id.txtProgressPercent);
            assetName = itemView.findViewById(R.id.txtAssetName);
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
        ClientMFAssetClass currentView = mainlst.get(position);
        holder.assetName.setText(currentView.getAssetName());
        holder.marketValue.setText(currentView.getAUM());
        // When the percentage is null, the text and ring are cleared on a recycled view. The
        // string must parse as a float.
        if (currentView.getPer_AUM() != null) {
            holder.progressPercent.setText(currentView.getPer_AUM() + "%");
            holder.progressBar.setProgress(Float.parseFloat(currentView.getPer_AUM()));
        } else {
            holder.progressPercent.setText("");
            holder.progressBar.setProgress(0);
        }
        holder.progressBar.setFinishedStrokeColor(mContext.getResources().getColor(R.color.mf_progress));
        // The tag is rewritten on each bind, so a recycled layout always carries its current
        // position. A row bound at 4 holds "4", and a tap on it reports mainlst.get(4) with 4.
        holder.parentLayout.setTag("" + position);
        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Integer.parseInt succeeds here because the tag is always the decimal string
                // written at bind time.
                int pos = Integer.parseInt(view.getTag().toString());
                onItemClickListener.onItemClick(mainlst.get(pos), pos);
            }
        });

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_mf_asset_class, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull MyViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Ends any animation still running when the row goes off screen, so the row's next bind
        // does not inherit it.
        holder.itemView.clearAnimation();
    }


    /**
     * Receives the tapped asset class and its position in the list.
     */
    public interface OnItemClickListener {
        void onItemClick(ClientMFAssetClass clientMFAssetClass, int pos);
    }

}
