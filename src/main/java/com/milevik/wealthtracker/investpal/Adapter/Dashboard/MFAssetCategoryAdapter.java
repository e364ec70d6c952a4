/*
 * Lists mutual fund holdings by asset category, each row showing the category name, its asset
 * class, its AUM value, and a percentage text with a matching circular progress ring. A row plays
 * a flip-in animation the first time a position higher than any earlier one binds, with
 * lastPosition as the high-water mark, and detaching a row clears its animation. Rows in this
 * adapter have no click handling.
 */
package com.milevik.wealthtracker.investpal.Adapter.Dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.CustomView.CircularProgressBar;
import com.milevik.wealthtracker.investpal.Models.ClientMFAssetCategory;

import java.util.ArrayList;

public class MFAssetCategoryAdapter extends RecyclerView.Adapter<MFAssetCategoryAdapter.MyViewHolder> {

    private ArrayList<ClientMFAssetCategory> mainlst;
    private Context mContext;
    /**
     * Highest position animated so far; -1 lets position 0 animate, and because it never
     * decreases, each position animates at most once.
     */
    private int lastPosition = -1;

    public MFAssetCategoryAdapter(ArrayList<ClientMFAssetCategory> mainlst, Context mContext) {
        this.mainlst = mainlst;
        this.mContext = mContext;
    }

    /**
     * Loads the flip-in animation, sets it to 1000 ms and starts it only for positions past
     * lastPosition. Binds at 0, 1 and 2 each animate, but scrolling back to 1 does not, since 1 is
     * not above 2.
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
        TextView progressPercent, assetName, marketValue,assetClass;
        CircularProgressBar progressBar;

        public MyViewHolder(View itemView) {
            super(itemView);
            progressPercent = itemView.findViewById(R.id.txtProgressPercent);
            assetName = itemView.findViewById(R.id.txtAssetName);
            marketValue = itemView.findViewById(R.id.txtMarketValue);
            progressBar = itemView.findViewById(R.id.circularProgressbar);
            assetClass = itemView.findViewById(R.id.txtAssetClass);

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
        holder.assetName.setText(currentView.getAssetCategory());
        holder.marketValue.setText(currentView.getAUM());
        holder.assetClass.setText(currentView.getAssetClass());
        // A null percentage clears the text and ring of a recycled holder. A non-numeric string
        // makes parseFloat throw.
        if (currentView.getPer_AUM() != null) {
            holder.progressPercent.setText(currentView.getPer_AUM() + "%");
            holder.progressBar.setProgress(Float.parseFloat(currentView.getPer_AUM()));
        } else {
            holder.progressPercent.setText("");
            holder.progressBar.setProgress(0);
        }

        holder.progressBar.setFinishedStrokeColor(mContext.getResources().getColor(R.color.mf_progress));
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_mf_asset_category, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull MyViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Cancels an animation still running on a row as it leaves the window, so a reused holder
        // starts without one.
        holder.itemView.clearAnimation();
    }

    /**
     * Callback type taking a category item and its position; the constructor takes no instance of
     * it.
     */
    public interface OnItemClickListener {
        void onItemClick(ClientMFAssetCategory clientMFAssetCategory, int pos);
    }

}
