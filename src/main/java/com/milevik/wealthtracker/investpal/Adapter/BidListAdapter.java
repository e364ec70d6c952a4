/*
 * Shows IPO bids in a RecyclerView. Each row shows the name, bid price and amount blocked from one
 * IPO_ClientDetails, and a tap on the row's delete area reports that row's position to the
 * OnBidClickListener passed to the constructor. Callers replace the whole list through
 * refreshAdapter. Rows flagged as hidden shrink to zero size; the others are sized to the screen
 * width divided by 1.15.
 */
package com.milevik.wealthtracker.investpal.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Models.IPO_ClientDetails;
import com.milevik.wealthtracker.investpal.Utility.Utils;

import java.util.List;

public class BidListAdapter extends RecyclerView.Adapter<BidListAdapter.ViewHolder> {
    /**
     * Implemented by the host screen, which receives row positions from this adapter and looks the
     * bid up in its own data.
     */
    public interface OnBidClickListener {
        void onBidClick(int position);

        void onDeleteClick(int position);
    }

    private Context mContext;

    private OnBidClickListener onBidClickListener = null;
    private List<IPO_ClientDetails> itemsList;

    public BidListAdapter(Context context, List<IPO_ClientDetails> clientDetailsList,
                          OnBidClickListener onBidClickListener) {
        this.itemsList = clientDetailsList;
        this.mContext = context;
        this.onBidClickListener = onBidClickListener;
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before data arrives and
        // onBindViewHolder is then never called.
        return itemsList != null ? itemsList.size() : 0;
    }

    /**
     * Swaps in the new list reference and calls notifyDataSetChanged, so every visible row rebinds
     * against the new data and delete clicks report positions in the new list.
     */
    public void refreshAdapter(List<IPO_ClientDetails> clientDetailsList) {
        this.itemsList = clientDetailsList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder,
                                 @SuppressLint("RecyclerView") final int position) {
        IPO_ClientDetails mIPOClientDetails = itemsList.get(position);
        // Concatenating with "" turns each getter's value, whatever its type, into a String before
        // Utils.setValidString gets it.
        viewHolder.nameText.setText(Utils.setValidString("" + mIPOClientDetails.getName()));
        viewHolder.bidPriceText.setText(Utils.setValidString("" + mIPOClientDetails.getBidPrice1()));
        viewHolder.amountBlockedText.setText(Utils.setValidString("" + mIPOClientDetails.getAmtBlocked()));
        viewHolder.deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the position this row was bound at, captured when
                // onBindViewHolder ran.
                onBidClickListener.onDeleteClick(position);
            }
        });
        // Hide the row when it is flagged as hidden
        if (mIPOClientDetails.isHide()) {
            viewHolder.rootLayout.setVisibility(View.GONE);
            RecyclerView.LayoutParams param1 =
                    new RecyclerView.LayoutParams(0, 0);
            viewHolder.rootLayout.setLayoutParams(param1);
        } else {
            // This branch restores visibility and the row size set in onCreateViewHolder, undoing
            // the zero size a recycled row may carry.
            viewHolder.rootLayout.setVisibility(View.VISIBLE);
            // Example: on a screen 1080 pixels wide, 1080 / 1.15 = 939.13, which the cast
            // truncates to 939 pixels, the same width onCreateViewHolder gives.
            DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
            viewHolder.rootLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    (int) (metrics.widthPixels / 1.15), RecyclerView.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // Inflated with no parent, so the view gets no RecyclerView layout params from the
        // inflater and they are set by hand below.
        View itemLayoutView = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.row_bid_list, null);
        ViewHolder rcv = new ViewHolder(itemLayoutView);
        itemLayoutView.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        int width = (int) (metrics.widthPixels / 1.15);
        // This cast works because setLayoutParams above just gave the view
        // RecyclerView.LayoutParams.
        RecyclerView.LayoutParams param =
                (RecyclerView.LayoutParams) itemLayoutView.getLayoutParams();
        param.width = Math.round(width);
        itemLayoutView.setLayoutParams(param);
        return rcv;
    }

    /**
     * Holds the row's views, looked up once when the holder is created and reused on every rebind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        protected TextView nameText;
        protected TextView bidPriceText;
        protected TextView amountBlockedText;
        LinearLayout rootLayout;
        LinearLayout deleteLayout;

        public ViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.txtName);
            bidPriceText = view.findViewById(R.id.txBidPrice);
            amountBlockedText = view.findViewById(R.id.txtAmountBlocked);
            rootLayout = view.findViewById(R.id.relativeLayout1);
            deleteLayout = view.findViewById(R.id.llDelete);
        }
    }
}
