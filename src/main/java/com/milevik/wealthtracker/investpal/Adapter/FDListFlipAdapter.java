/*
 * Shows fixed-deposit offers in a RecyclerView as flip cards whose front and back swap every ten
 * seconds. onCreateViewHolder inflates the row, and MyViewHolder looks up its views once.
 * onBindViewHolder then does several things: it fills the text from the FD at that position,
 * styles the card by company code, picks the left or right layout by position parity, and wires
 * six tappable views. Each tappable view carries the FD and its position as keyed tags, and its
 * click handler reads them back and passes them to the matching OnItemClickListener callback.
 * lastPosition is shared across all binds, so the entrance animation plays only for rows further
 * down than any row already animated.
 */
package com.milevik.wealthtracker.investpal.Adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Models.FD;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import java.util.ArrayList;

public class FDListFlipAdapter extends RecyclerView.Adapter<FDListFlipAdapter.MyViewHolder>{
    /**
     * Held by reference, not copied. getItemCount and onBindViewHolder read the caller's list
     * directly, so the caller must notify the adapter after changing it.
     */
    private ArrayList<FD> mainlst;
    /**
     * Used to load the entrance animation and resolve the brand colours; row inflation uses the
     * parent's context instead.
     */
    private Context mContext;
    /**
     * Receives every tap routed from the six row views set up in onBindViewHolder.
     */
    private OnItemClickListener onItemClickListener = null;


    public FDListFlipAdapter(ArrayList<FD> lst, Context con, OnItemClickListener listener){
        this.mainlst = lst;
        this.mContext = con;
        onItemClickListener = listener;
    }

    /**
     * Highest position that has played the entrance animation so far. Starting at -1 lets position
     * 0 animate on its first bind.
     */
    private int lastPosition = -1;

    /**
     * Animates only rows beyond any animated before. After positions 0 to 4 have shown,
     * lastPosition is 4, so rebinding position 2 while scrolling back up plays nothing, while
     * position 5 animates and sets lastPosition to 5.
     */
    private void setScaleAnimation(View view, int position) {
        if (position > lastPosition) {
            Animation itemAnimation = AnimationUtils.loadAnimation(mContext, R.anim.card_flip_bottom_up);
            // Overrides whatever duration the animation resource declares with one second.
            itemAnimation.setDuration(1000);
            view.startAnimation(itemAnimation);
            lastPosition = position;
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. Passing the parent still
        // lets the row root's layout params apply.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_fd_list_flip, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int listPosition) {

        setScaleAnimation(holder.itemView, listPosition);

        final FD fdItem = mainlst.get(listPosition);

        // Each bind starts its own timer: 300000 ms in total with a tick every 10000 ms, so about
        // 30 flips of 700 ms each over five minutes. A timer from an earlier bind of the same holder
        // is cancelled first.
        if (holder.flipTimer != null) {
            holder.flipTimer.cancel();
        }
        holder.flipTimer = new CountDownTimer(300000, 10000) {
            public void onTick(long millisUntilFinished) {
                // The flip speed is set again on every tick, just before the card flips.
                holder.flipView.setFlipDuration(700);
                holder.flipView.flipTheView();
            }

            // Nothing happens at the end, so after 300000 ms the card stops flipping until the row
            // is bound again.
            public void onFinish() {
            }
        }.start();


        // Shows the tenure range as from-to, so 12 and 24 give "12-24".
        holder.tenorText.setText(fdItem.getTenureMonthFromNC() + "-" + fdItem.getTenureMonthToNC());
        // Concatenating with an empty string passes text to setText. If a getter returned an int,
        // setText(int) would treat it as a string resource id instead.
        holder.monthlyText.setText("" + fdItem.getMonthly());
        holder.quarterlyText.setText("" + fdItem.getQuarterly());
        holder.halfYearlyText.setText("" + fdItem.getHalfyearly());
        holder.annualText.setText("" + fdItem.getYearly());
        // The same rate goes into both the left and the right layout, with a percent sign, so 7.25
        // shows as "7.25%".
        holder.cumulativeRateText.setText(fdItem.getCumulativeInterestRate() + "%");
        holder.cumulativeRateRightText.setText(fdItem.getCumulativeInterestRate() + "%");

        // A null company code throws here. Holders are recycled, so any property a branch leaves
        // unset keeps the value from the row last bound to this holder. The enabled state is reset
        // here before the branches.
        holder.imgCalculator.setEnabled(true);
        holder.imgBuy.setEnabled(true);
        holder.imgRenew.setEnabled(true);
        holder.frontFrame.setEnabled(true);
        holder.backFrame.setEnabled(true);
        // Disabled views do not deliver taps to their click listeners. For this company only
        // imgDownloadPdf stays enabled, so the download-chart callback is the only one these rows
        // can reach.
        if (fdItem.getCompanyCode().equals(Common.BAJAJ_COMPANY_CODE)) {
            holder.imgLogo.setImageResource(R.drawable.bajaj_fin);
            holder.imgCumulativeBanner.setImageResource(R.drawable.bajaj_bg);
            holder.imgDownloadPdf.setBackgroundColor(mContext.getResources().getColor(R.color.blue_one));
            holder.imgCalculator.setBackgroundColor(mContext.getResources().getColor(R.color.blue_two));
            holder.imgBuy.setBackgroundColor(mContext.getResources().getColor(R.color.blue_three));
            holder.imgRenew.setBackgroundColor(mContext.getResources().getColor(R.color.blue_three));
            holder.interestRateText.setTextColor(mContext.getResources().getColor(R.color.bajaj_banner_color));
            holder.cumulativeRateText.setTextColor(mContext.getResources().getColor(R.color.bajaj_banner_color));
            holder.interestRateRightText.setTextColor(mContext.getResources().getColor(R.color.bajaj_banner_color));
            holder.cumulativeRateRightText.setTextColor(mContext.getResources().getColor(R.color.bajaj_banner_color));
            holder.imgCalculator.setEnabled(false);
            holder.imgBuy.setEnabled(false);
            holder.imgRenew.setEnabled(false);
            holder.frontFrame.setEnabled(false);
            holder.backFrame.setEnabled(false);
        } else if (fdItem.getCompanyCode().equals(Common.MAHINDRA_COMPANY_CODE)) {
            holder.imgLogo.setImageResource(R.drawable.mahindra_logo);
            holder.imgCumulativeBanner.setImageResource(R.drawable.mahindra_bg);
            holder.imgDownloadPdf.setBackgroundColor(mContext.getResources().getColor(R.color.red_one));
            holder.imgCalculator.setBackgroundColor(mContext.getResources().getColor(R.color.red_two));
            holder.imgBuy.setBackgroundColor(mContext.getResources().getColor(R.color.red_three));
            holder.imgRenew.setBackgroundColor(mContext.getResources().getColor(R.color.red_three));
            holder.interestRateText.setTextColor(mContext.getResources().getColor(R.color.mahindra_banner_color));
            holder.cumulativeRateText.setTextColor(mContext.getResources().getColor(R.color.mahindra_banner_color));
            holder.interestRateRightText.setTextColor(mContext.getResources().getColor(R.color.mahindra_banner_color));
            holder.cumulativeRateRightText.setTextColor(mContext.getResources().getColor(R.color.mahindra_banner_color));
            holder.imgCalculator.setEnabled(true);
            holder.imgBuy.setEnabled(true);
            holder.imgRenew.setEnabled(true);
        } else if (fdItem.getCompanyCode().equals(Common.PUNJAB_COMPANY_CODE)) {
            holder.imgLogo.setImageResource(R.drawable.punjab_logo);
            holder.imgCumulativeBanner.setImageResource(R.drawable.punjab_bank_bg);
            holder.imgDownloadPdf.setBackgroundColor(mContext.getResources().getColor(R.color.yellow_one));
            holder.imgCalculator.setBackgroundColor(mContext.getResources().getColor(R.color.yellow_two));
            holder.imgBuy.setBackgroundColor(mContext.getResources().getColor(R.color.yellow_three));
            holder.imgRenew.setBackgroundColor(mContext.getResources().getColor(R.color.yellow_three));
            holder.interestRateText.setTextColor(mContext.getResources().getColor(R.color.punjab_banner_color));
            holder.cumulativeRateText.setTextColor(mContext.getResources().getColor(R.color.punjab_banner_color));
            holder.interestRateRightText.setTextColor(mContext.getResources().getColor(R.color.punjab_banner_color));
            holder.cumulativeRateRightText.setTextColor(mContext.getResources().getColor(R.color.punjab_banner_color));
        }

        // Even positions show the left layout and odd positions the right one. Position 0 is left,
        // 1 right, 2 left, and so on.
        if (listPosition % 2 == 0) {
            holder.leftLayout.setVisibility(View.VISIBLE);
            holder.rightLayout.setVisibility(View.GONE);
        } else {
            holder.leftLayout.setVisibility(View.GONE);
            holder.rightLayout.setVisibility(View.VISIBLE);
        }

        // Each tag is keyed by a string resource id, since View.setTag(int, Object) needs a
        // resource id as its key. The handlers below read the item back from these keys rather
        // than from captured locals.
        holder.imgCalculator.setTag(R.string.fdTypeItem, fdItem);
        holder.imgBuy.setTag(R.string.fdTypeItem, fdItem);
        holder.imgRenew.setTag(R.string.fdTypeItem, fdItem);
        holder.imgDownloadPdf.setTag(R.string.fdTypeItem, fdItem);
        holder.frontFrame.setTag(R.string.fdTypeItem, fdItem);
        holder.backFrame.setTag(R.string.fdTypeItem, fdItem);

        // The position is stored boxed as an Integer from bind time. It is not recomputed when the
        // view is tapped.
        holder.frontFrame.setTag(R.string.fdPosition, listPosition);
        holder.backFrame.setTag(R.string.fdPosition, listPosition);
        holder.imgCalculator.setTag(R.string.fdPosition, listPosition);
        holder.imgBuy.setTag(R.string.fdPosition, listPosition);
        holder.imgRenew.setTag(R.string.fdPosition, listPosition);
        holder.imgDownloadPdf.setTag(R.string.fdPosition, listPosition);


        // Each bind installs a new listener, which replaces the one from the previous bind of this
        // holder.
        holder.imgDownloadPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap is ignored unless both tags are present. The Integer tag turns into text
                // and back, so 5 becomes "5" and then 5 again.
                if ((view.getTag(R.string.fdTypeItem) != null) && (view.getTag(R.string.fdPosition) != null)) {
                    int position = Integer.parseInt(view.getTag(R.string.fdPosition).toString());
                    FD typeItem = (FD)view.getTag(R.string.fdTypeItem);
                    onItemClickListener.onDownloadChartClick(typeItem, position);
                }
            }
        });

        holder.imgBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((view.getTag(R.string.fdTypeItem) != null) && (view.getTag(R.string.fdPosition) != null)) {
                    int position = Integer.parseInt(view.getTag(R.string.fdPosition).toString());
                    FD typeItem = (FD)view.getTag(R.string.fdTypeItem);
                    onItemClickListener.onDownloadBuyClick(typeItem, position);
                }
            }
        });

        holder.imgRenew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((view.getTag(R.string.fdTypeItem) != null) && (view.getTag(R.string.fdPosition) != null)) {
                    int position = Integer.parseInt(view.getTag(R.string.fdPosition).toString());
                    FD typeItem = (FD)view.getTag(R.string.fdTypeItem);
                    onItemClickListener.onRenewClick(typeItem, position);
                }
            }
        });

        holder.imgCalculator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((view.getTag(R.string.fdTypeItem) != null) && (view.getTag(R.string.fdPosition) != null)) {
                    int position = Integer.parseInt(view.getTag(R.string.fdPosition).toString());
                    FD typeItem = (FD)view.getTag(R.string.fdTypeItem);
                    onItemClickListener.onDownloadCalculatorClick(typeItem, position);
                }
            }
        });

        // The back and front frames both call onItemClick, so tapping either face of the card
        // gives the same callback.
        holder.backFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((view.getTag(R.string.fdTypeItem) != null) && (view.getTag(R.string.fdPosition) != null)) {
                    int position = Integer.parseInt(view.getTag(R.string.fdPosition).toString());
                    FD typeItem = (FD)view.getTag(R.string.fdTypeItem);
                    onItemClickListener.onItemClick(typeItem, position);
                }
            }
        });

        holder.frontFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((view.getTag(R.string.fdTypeItem) != null) && (view.getTag(R.string.fdPosition) != null)) {
                    int position = Integer.parseInt(view.getTag(R.string.fdPosition).toString());
                    FD typeItem = (FD)view.getTag(R.string.fdTypeItem);
                    onItemClickListener.onItemClick(typeItem, position);
                }
            }
        });


    }


    @Override
    public int getItemCount() {
        return mainlst.size();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull MyViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Cancels any entrance animation still running when the row leaves the window, so a
        // recycled view is not reused mid-animation.
        holder.itemView.clearAnimation();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Null until the first bind. onBindViewHolder keeps the running timer here so the next
         * bind of this holder can cancel it.
         */
        CountDownTimer flipTimer;
        public EasyFlipView flipView;
        public ImageView imgDownloadPdf;
        public ImageView imgCalculator;
        public ImageView imgBuy;
        public ImageView imgLogo;
        public ImageView imgCumulativeBanner;
        TextView interestRateText;
        FrameLayout frontFrame;
        FrameLayout backFrame;
        TextView interestRateRightText;
        TextView cumulativeRateRightText;
        public ImageView imgRenew;
        LinearLayout leftLayout;
        LinearLayout rightLayout;
        TextView tenorText;
        TextView monthlyText;
        TextView quarterlyText;
        TextView halfYearlyText;
        TextView annualText;
        TextView cumulativeRateText;

        public MyViewHolder(View itemView) {
            super(itemView);
            flipView = (EasyFlipView) itemView.findViewById(R.id.flipView);
            imgDownloadPdf = (ImageView) itemView.findViewById(R.id.imgDownloadPdf);
            imgCalculator = (ImageView) itemView.findViewById(R.id.imgCalculator);
            imgBuy = (ImageView) itemView.findViewById(R.id.imgBuy);
            imgLogo = (ImageView) itemView.findViewById(R.id.imgLogo);
            imgCumulativeBanner = (ImageView) itemView.findViewById(R.id.imgCumulativeBanner);
            interestRateText = (TextView) itemView.findViewById(R.id.txtInterestRate);
            frontFrame = (FrameLayout) itemView.findViewById(R.id.frameLayoutFront);
            backFrame = (FrameLayout) itemView.findViewById(R.id.frameLayoutBack);
            interestRateRightText = (TextView) itemView.findViewById(R.id.txtInterestRateRight);
            cumulativeRateRightText = (TextView) itemView.findViewById(R.id.txtCumulativeInterestRateRight);
            imgRenew = (ImageView) itemView.findViewById(R.id.imgRenew);
            leftLayout = (LinearLayout) itemView.findViewById(R.id.layoutLeft);
            rightLayout = (LinearLayout) itemView.findViewById(R.id.layoutRight);
            tenorText = (TextView) itemView.findViewById(R.id.tenorValue);
            monthlyText = (TextView) itemView.findViewById(R.id.monthlyValue);
            quarterlyText = (TextView) itemView.findViewById(R.id.quaterlyValue);
            halfYearlyText = (TextView) itemView.findViewById(R.id.halfYearlyValue);
            annualText = (TextView) itemView.findViewById(R.id.annualValue);
            cumulativeRateText = (TextView) itemView.findViewById(R.id.txtCumulativeInterestRate);
        }
    }


    /**
     * Five callbacks, each given the tapped FD and the position stored at bind time. frontFrame
     * and backFrame share onItemClick.
     */
    public interface OnItemClickListener {
        void onDownloadChartClick(FD typeItem, int position);
        void onDownloadBuyClick(FD typeItem, int position);
        void onRenewClick(FD typeItem, int position);
        void onDownloadCalculatorClick(FD typeItem, int position);
        void onItemClick(FD typeItem, int position);
    }


}
