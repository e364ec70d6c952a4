/*
 * Shows report categories as swipeable rows. The front layout shows the category name, description
 * and icon, and a swipe reveals a history layout with a second name and an HTML description. A
 * ViewBinderHelper keyed by category id remembers which row is swiped open, and at most one row is
 * open at a time. A tap on either layout sets a pressed background and then, after a 100 ms timer,
 * passes the item to the listener with true for the front layout and false for the history layout.
 * Rows whose history id is -1 hide the history and cannot be dragged. New rows play an entry
 * animation only as the list reaches positions it has not shown before.
 */
package com.milevik.wealthtracker.investpal.Adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.facebook.drawee.generic.RoundingParams;
import com.milevik.wealthtracker.Constants.NetworkConstants;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Models.ReportCategory;

import java.util.ArrayList;

public class ReportCategoryAdapter extends RecyclerView.Adapter<ReportCategoryAdapter.MyViewHolder> {

    private ArrayList<ReportCategory> mainlst;
    private Context mContext;
    /**
     * Highest position animated so far. It starts at -1 so that position 0 animates on its first
     * bind.
     */
    private int lastPosition = -1;

    private OnItemClickListener onItemClickListener;
    public interface OnItemClickListener {
        void onItemClick(ReportCategory item, boolean isFrontLayout);
    }
    /**
     * Keeps each row's open or closed swipe state by key. A recycled holder then shows the state
     * of the item it is bound to, not the state of the previous item.
     */
    private ViewBinderHelper binderHelper = new ViewBinderHelper();

    public ReportCategoryAdapter(ArrayList<ReportCategory> lst, Context ctx, OnItemClickListener onItemClickListener) {
        mainlst = lst;
        mContext = ctx;
        this.onItemClickListener = onItemClickListener;
        binderHelper.setOpenOnlyOne(true);
    }

    /**
     * Animates only positions above lastPosition, and lastPosition never decreases. For example,
     * once positions 0 to 5 have been bound, scrolling back to 3 binds it without animation, while
     * reaching 6 animates it and raises lastPosition to 6.
     */
    private void setScaleAnimation(View view, int position) {
        if (position > lastPosition) {
            Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.card_flip_bottom_up);
            // The 500 ms set here replaces any duration declared in the animation resource.
            anim.setDuration(500);
            view.startAnimation(anim);
            lastPosition = position;
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView categoryName, categoryDesc, historyCategoryName, historyCategoryDesc;
        ImageView categoryImage;
        CardView subCategoryCard;
        RelativeLayout frontLayout, historyParentLayout;
        LinearLayout blueLayout, historyLayout;
        SwipeRevealLayout swipeLayout;

        public MyViewHolder(View view) {
            super(view);
            categoryName = (TextView) view.findViewById(R.id.categoryName);
            categoryDesc = (TextView) view.findViewById(R.id.categoryDesc);
            categoryImage = (ImageView) view.findViewById(R.id.categoryImg);
            frontLayout = (RelativeLayout) view.findViewById(R.id.frontLayout);
            swipeLayout = (SwipeRevealLayout) view.findViewById(R.id.swipe_layout);
            historyParentLayout = (RelativeLayout) view.findViewById(R.id.historyParentLayout);
            historyCategoryName = (TextView) view.findViewById(R.id.historyCategoryName);
            historyCategoryDesc = (TextView) view.findViewById(R.id.historyCategoryDesc);
            blueLayout = (LinearLayout) view.findViewById(R.id.layoutBlue);
            historyLayout = (LinearLayout) view.findViewById(R.id.historyLayout);
            subCategoryCard = (CardView) view.findViewById(R.id.subCategoryCardView);
        }
    }

    @Override
    public int getItemCount() {
        return mainlst.size();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull MyViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Clears any running entry animation so that a view scrolled off mid-animation does not
        // still carry it when it is reused.
        holder.itemView.clearAnimation();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Binding by the category id restores the swipe state saved for that item. Items that
        // share an id share one open or closed state.
        binderHelper.bind(holder.swipeLayout, String.valueOf(mainlst.get(position).getCategoryId()));

        setScaleAnimation(holder.itemView, position);

        ReportCategory reportCategory = mainlst.get(position);
        holder.categoryName.setText(reportCategory.getCategoryName());
        holder.categoryDesc.setText(reportCategory.getCategoryDesc());
        // Each tag stores the bound position as a string. The click handlers parse it back when
        // the timer ends to look up the item in mainlst.
        holder.frontLayout.setTag(String.valueOf(position));
        holder.itemView.setTag(String.valueOf(position));
        holder.historyLayout.setTag(String.valueOf(position));

        RoundingParams roundingParams = RoundingParams.fromCornersRadius(50f);
        roundingParams.setRoundAsCircle(true);
        Uri imageUri = Uri.parse(NetworkConstants.IMAGE_BASE_URL + reportCategory.getCategoryImage());
        // The icon and its background are both resource ids carried by the item.
        holder.categoryImage.setImageResource(mainlst.get(position).getIcons());
        holder.categoryImage.setBackgroundResource(mainlst.get(position).getColor());

        holder.historyCategoryName.setText(reportCategory.getHistoryCategoryName());

        // The single-argument Html.fromHtml is deprecated from API 24, so newer devices use the
        // flagged overload. Legacy mode keeps the older parsing behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Nougat and above versions
            holder.historyCategoryDesc.setText(Html.fromHtml(reportCategory.getHistoryCategoryDesc(), Html.FROM_HTML_MODE_LEGACY));

        } else {
            // phones running an SDK before nougat
            holder.historyCategoryDesc.setText(Html.fromHtml(reportCategory.getHistoryCategoryDesc()));
        }


        RoundingParams roundingParams1 = RoundingParams.fromCornersRadius(50f);
        roundingParams1.setRoundAsCircle(true);
        Uri imageUri1 = Uri.parse(NetworkConstants.IMAGE_BASE_URL + reportCategory.getHistoryCategoryImage());


        // A tap on the revealed history part reports the item with false.
        holder.historyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The pressed background is set before the wait, so it has a chance to draw before
                // the listener runs.
                view.setBackgroundResource(R.drawable.report_listing_click_bg);

                // Both the interval and the total are 100 ms, so onTick does nothing useful and
                // only onFinish matters. onFinish reads the tag at that moment, not when the tap
                // happened.
                new CountDownTimer(100,100){

                    @Override
                    public void onTick(long millis) {

                    }

                    @Override
                    public void onFinish() {
                        onItemClickListener.onItemClick(mainlst.get(Integer.parseInt(view.getTag().toString())), false);
                    }
                }.start();
            }
        });

        // A tap on the front part reports the same kind of item with true.
        holder.frontLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                view.setBackgroundResource(R.drawable.report_listing_click_bg);

                new CountDownTimer(100,100){

                    @Override
                    public void onTick(long millis) {

                    }

                    @Override
                    public void onFinish() {
                        onItemClickListener.onItemClick(mainlst.get(Integer.parseInt(view.getTag().toString())), true);
                    }
                }.start();
            }
        });

        // check if sub category does not exist
        if (reportCategory.getHistoryCategoryId() == -1) {
            holder.historyLayout.setVisibility(View.GONE);
            holder.blueLayout.setVisibility(View.GONE);

            // Locking the drag stops the row from being swiped open to reveal an empty history
            // area.
            holder.swipeLayout.setLockDrag(true);
        } else {
            // Both branches set visibility and the drag lock, because a recycled holder may still
            // carry the opposite state from its previous item.
            holder.historyLayout.setVisibility(View.VISIBLE);
            holder.blueLayout.setVisibility(View.VISIBLE);


            // Gives the history container the full width and a height that wraps its content
            // whenever the history is shown.
            holder.historyParentLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            holder.swipeLayout.setLockDrag(false);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent, without attaching to it, keeps the layout attributes of the
        // row's XML root.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_report_category, parent, false);

        return new MyViewHolder(itemView);
    }
}
