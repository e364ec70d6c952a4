/*
 * Shows a list of ClientMFSecurity rows as cards with security name, AUM text and a percentage
 * ring drawn in colorPrimaryDark. Each position plays an entry animation the first time it is
 * bound. Rows have no click handling, and the card layout is row_mf_amc.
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
import com.milevik.wealthtracker.investpal.Models.ClientMFSecurity;

import java.util.ArrayList;

public class MFSecurityAdapter extends RecyclerView.Adapter<MFSecurityAdapter.MyViewHolder> {
    /**
     * The caller's list is stored by reference, so changes to it appear once the adapter is
     * notified.
     */
    private ArrayList<ClientMFSecurity> mainlst;
    private Context mContext;
    /**
     * Highest position animated so far. It starts at -1 so that position 0 animates on first bind.
     */
    private int lastPosition = -1;
    public MFSecurityAdapter(ArrayList<ClientMFSecurity> mainlst, Context context) {
        this.mainlst = mainlst;
        this.mContext = context;
    }

    /*Here is the key method to apply the animation*/
    private void setScaleAnimation(View viewToAnimate, int position) {
        // Only positions past the highest one animated play the animation. Scrolling back to
        // earlier rows does not replay it, and each new furthest position moves the mark forward.
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.card_flip_bottom_up);
            // The duration is forced to one second, whatever the resource sets.
            animation.setDuration(1000);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return this.mainlst.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        setScaleAnimation(holder.itemView, position);
        ClientMFSecurity listdata = mainlst.get(position);
        // The view named for an AMC name shows the security name, because this adapter reuses the
        // row_mf_amc layout.
        holder.amcNameText.setText(listdata.getSecurityName());
        holder.marketValueText.setText(listdata.getAUM());
        // A null percent clears the text and ring; a
        // non-numeric value makes parseFloat throw.
        if (listdata.getPer_AUM() != null){
            holder.percentText.setText(listdata.getPer_AUM() + "%");
            holder.progressBar.setProgress(Float.parseFloat(listdata.getPer_AUM()));
        } else {
            holder.percentText.setText("");
            holder.progressBar.setProgress(0f);
        }
        // The ring's finished stroke is set to colorPrimaryDark on every bind.
        holder.progressBar.setFinishedStrokeColor(mContext.getResources().getColor(R.color.colorPrimaryDark));
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves attaching the row to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_mf_amc, parent, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        // init the item view's
        TextView percentText, amcNameText, marketValueText;
        CircularProgressBar progressBar;
        public MyViewHolder(View itemView) {
            super(itemView);

            // get the reference of item view's
            percentText = itemView.findViewById(R.id.txtProgressPercent);
            amcNameText = itemView.findViewById(R.id.txtAMCName);
            marketValueText = itemView.findViewById(R.id.txtMarketValue);
            progressBar = itemView.findViewById(R.id.circularProgressbar);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull MyViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Clearing the animation on detach stops a running entry animation from resuming on a
        // reused view.
        holder.itemView.clearAnimation();
    }
}
