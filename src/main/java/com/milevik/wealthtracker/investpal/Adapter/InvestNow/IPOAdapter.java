/*
 * Lists IPOs as swipeable cards showing the name, start and end dates, quantity and price limits,
 * and subscription totals. Each card is animated the first time its position is reached. A shared
 * ViewBinderHelper remembers each card's swipe state by IPO id and lets only one card stay open at
 * a time. onBindViewHolder fills the texts from the IPO at that position and wires the taps. A tap
 * on the card body reports the position and the IPO to the OnIPOClickListener given to the
 * constructor. Item ids and view types are both the position itself.
 */
package com.milevik.wealthtracker.investpal.Adapter.InvestNow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Models.IPO;
import com.milevik.wealthtracker.investpal.Utility.Utils;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public class IPOAdapter extends RecyclerView.Adapter<IPOAdapter.DataObjectHolder> {

    private int resource;
    private ArrayList<IPO> mDataset;
    private OnIPOClickListener onIPOClickListener;
    private Context mContext;
    /**
     * Highest position animated so far. The starting value of -1 lets position 0 animate on the
     * first bind.
     */
    private int lastPosition = -1;
    private ViewBinderHelper binderHelper = new ViewBinderHelper();

    public class DataObjectHolder extends RecyclerView.ViewHolder {
        public RelativeLayout mParentLayout;

        private TextView txtName;
        private TextView txtStartDate;
        private TextView txtEndDate;
        private TextView txtMinQty;
        private TextView txtMinPrice;
        private TextView txtMaxPrice;
        private TextView txtTotalSubscription;
        private TextView txtOverSubscription;
        LinearLayout editLayout;
        LinearLayout convertLayout;
        public SwipeRevealLayout swipeLayout;

        public DataObjectHolder(View view) {
            super(view);
            swipeLayout = view.findViewById(R.id.swipe_layout);
            txtName = (TextView) view.findViewById(R.id.txtName);
            txtStartDate = (TextView) view.findViewById(R.id.txtStartDate);
            txtEndDate = (TextView) view.findViewById(R.id.txtEndDate);
            txtMinQty = (TextView) view.findViewById(R.id.txtMinQty);
            txtMinPrice = (TextView) view.findViewById(R.id.txtMinPrice);
            txtMaxPrice = (TextView) view.findViewById(R.id.txtMaxPrice);
            txtTotalSubscription = (TextView) view.findViewById(R.id.txtTotalSubscription);
            txtOverSubscription = (TextView) view.findViewById(R.id.txtOverSubscription);
            editLayout = (LinearLayout) view.findViewById(R.id.layoutEdit);
            convertLayout = (LinearLayout) view.findViewById(R.id.layoutConvert);

            mParentLayout = (RelativeLayout) view.findViewById(R.id.parentLayout);
        }
    }

    public IPOAdapter(ArrayList<IPO> myDataset, Context mContext, OnIPOClickListener onIPOClickListener) {
        this.mDataset = myDataset;
        this.mContext = mContext;
        this.resource = resource;
        this.onIPOClickListener = onIPOClickListener;
        // Stable ids are turned on, and getItemId returns the position, so each id follows a row
        // index rather than a particular IPO.
        setHasStableIds(true);
        // With this setting, opening one card's swipe layout closes any other card that is open.
        binderHelper.setOpenOnlyOne(true);
    }

    private void setScaleAnimation(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            // The card grows from zero to full size around its center over 700 ms. Because
            // lastPosition only rises, after binding positions 0 to 5 a rebind of 3 is not
            // animated, but the first bind of 6 is.
            ScaleAnimation anim = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            anim.setDuration(700);
            viewToAnimate.startAnimation(anim);
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    @Override
    public void onBindViewHolder(final DataObjectHolder holder, @SuppressLint("RecyclerView") final int position) {

        setScaleAnimation(holder.itemView, position);
        final IPO ipo = mDataset.get(position);
        // Keying by the IPO id lets the helper restore this card's open or closed swipe state when
        // the view is bound to that IPO again.
        binderHelper.bind(holder.swipeLayout, String.valueOf(mDataset.get(position).getId()));
        // Each of the three tappable areas carries the bound position as its tag.
        holder.editLayout.setTag(position);
        holder.convertLayout.setTag(position);
        holder.mParentLayout.setTag(position);
        holder.txtName.setText(ipo.getName());
        // Both dates are handed to Utils with the stored pattern yyyy-MM-dd'T'HH:mm:ss and the
        // display pattern dd-MM-yyyy.
        holder.txtStartDate.setText(Utils.formatDateFromOnetoAnother(ipo.getStartDate(), "yyyy-MM-dd'T'HH:mm:ss", "dd-MM-yyyy"));
        holder.txtEndDate.setText(Utils.formatDateFromOnetoAnother(ipo.getEndDate(), "yyyy-MM-dd'T'HH:mm:ss", "dd-MM-yyyy"));
        holder.txtMinQty.setText("Min Qty :" + ipo.getMinQty());
        holder.txtMinPrice.setText("Min Price :" + ipo.getMinPrice());
        holder.txtMaxPrice.setText("Max Price :" + ipo.getMaxPrice());
        // Builds two lines: the label, then the rupee_symbol string, a space, the amount and "
        // Cr". A total of 120 gives "120 Cr" after the symbol on the second line.
        holder.txtTotalSubscription.setText("Total Subscription\n" + mContext.getResources().getString(R.string.rupee_symbol) + " " + ipo.getTotalSubscription() + " Cr");
        holder.txtOverSubscription.setText("Over Subscription\n" + mContext.getResources().getString(R.string.rupee_symbol) + " " + ipo.getOverSubscription() + " Cr");
        holder.editLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        holder.convertLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        holder.mParentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured at bind time, together with the IPO read during
                // that same bind.
                onIPOClickListener.onItemClick(position, ipo);
            }
        });
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent,
                                               int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_ipo, parent, false);

        DataObjectHolder dataObjectHolder = new DataObjectHolder(view);
        return dataObjectHolder;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Callback for IPO rows. This adapter invokes onItemClick when the card body is tapped.
     */
    public interface OnIPOClickListener {
        void onOverSubscriptionClick(int position, IPO data);

        void onTotalSubscriptionClick(int position, IPO data);

        void onItemClick(int position, IPO data);
    }
}
