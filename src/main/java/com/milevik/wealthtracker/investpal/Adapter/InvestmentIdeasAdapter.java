/*
 * Shows each DashboardBanner as an image card whose picture loads from a URL built from two
 * NetworkConstants prefixes plus the banner's mobile file name. A tap on the card hands the banner
 * at that row to the OnObjClickListener. The mFromDashboard flag decides whether cards keep their
 * layout width or are stretched to fill the parent.
 */
package com.milevik.wealthtracker.investpal.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.Models.DashboardBanner;

import java.util.ArrayList;

public class InvestmentIdeasAdapter extends RecyclerView.Adapter<InvestmentIdeasAdapter.InvestmentIdeasViewHolder> {

    private ArrayList<DashboardBanner> mDashboardBannersList;
    private OnObjClickListener mOnObjClickListener;
    /**
     * Set once in the constructor, so every row of one adapter follows the same width rule.
     */
    private boolean mFromDashboard;

    public InvestmentIdeasAdapter(Context context, ArrayList<DashboardBanner> dashboardBannerList, boolean mFromDashboard, OnObjClickListener onObjClickListener) {

        this.mDashboardBannersList = dashboardBannerList;
        this.mOnObjClickListener = onObjClickListener;
        this.mFromDashboard =mFromDashboard ;
    }

    @Override
    public int getItemCount() {
        // The list must not be null, since it is read with no null check.
        return mDashboardBannersList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull InvestmentIdeasViewHolder holder, final int position) {

        // The parts are joined with no separator added, e.g. prefixes "a/" and "b/" with file name
        // "x.png" give "a/b/x.png".
        String imageUri = NetworkConstants.IMAGE_PATH2GET + NetworkConstants.DashBoardBannerImageBasePath + mDashboardBannersList.get(position).getFileNameMob();
        // When not on the dashboard, the card's existing layout params are widened in place to
        // MATCH_PARENT before the image is set.
        if(!mFromDashboard){
            holder.mCvInvIdeas.getLayoutParams().width=ViewGroup.LayoutParams.MATCH_PARENT;
        }
        holder.mIvInvIdeas.setImageURI(imageUri);
        Log.e("Image PAth", "=>" + imageUri);
        holder.mCvInvIdeas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The banner is looked up again at tap time by the bound position, not taken from
                // the object read during binding.
                DashboardBanner dashboardBanner = mDashboardBannersList.get(position);
                mOnObjClickListener.onObjClick(dashboardBanner);
            }
        });
    }

    @NonNull
    @Override
    public InvestmentIdeasViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_investment_ideas, parent, false);
        return new InvestmentIdeasViewHolder(view);
    }

    public class InvestmentIdeasViewHolder extends RecyclerView.ViewHolder {

        private SimpleDraweeView mIvInvIdeas;
        private CardView mCvInvIdeas;

        public InvestmentIdeasViewHolder(@NonNull View itemView) {
            super(itemView);
            mCvInvIdeas = (CardView) itemView.findViewById(R.id.cv_investment_idea);
            mIvInvIdeas = (SimpleDraweeView) itemView.findViewById(R.id.iv_investment_idea);
        }
    }

    public interface OnObjClickListener {
        void onObjClick(DashboardBanner dashboardBanner);

    }
}
