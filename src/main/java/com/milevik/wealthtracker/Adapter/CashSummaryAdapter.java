/*
 * Shows CashSummary entries as row_cashsummary rows, each with a name and a market value prefixed
 * by the rupee symbol. The adapter keeps the caller's list by reference, so the list's size and
 * contents when the RecyclerView asks for them decide what is drawn. Each new view holder replaces
 * the shared mContext with its own item view's context, and binding uses that context to format
 * amounts.
 */
package com.milevik.wealthtracker.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.Models.CashSummary;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.Utils;

import java.util.ArrayList;

public class CashSummaryAdapter extends RecyclerView.Adapter<CashSummaryAdapter.MyViewHolder> {
    private ArrayList<CashSummary> parentReportData;
    private Context mContext;
    private long expandCollapseInterval = 800;


    public CashSummaryAdapter(ArrayList<CashSummary> parentReportData, Context context) {
        // The list is stored, not copied, so changes the caller makes to it show up after the
        // RecyclerView is notified.
        this.parentReportData = parentReportData;
        this.mContext = context;
    }


    /**
     * custom function to change parent item background
     *
     * @param lyt     item layout
     * @param clrId   drawable id for background
     */
    private void changeBGColor(LinearLayout lyt, int clrId) {
        lyt.setBackground(mContext.getDrawable(clrId));
    }

    /**
     * Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
     * IllegalArgumentException for text it cannot parse.
     */
    private void changeTextColor(TextView txt, String clr) {
        txt.setTextColor(Color.parseColor(clr));
    }

    @Override
    public int getItemCount() {
        return parentReportData.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        CashSummary parentObj = this.parentReportData.get(position);

        String rupeeSymbol = Utils.getRupeeSymbol(mContext);

        // The balance text is the rupee symbol followed by the currency-formatted market value,
        // both produced with the adapter's current mContext.
        holder.balanceLabel.setText(rupeeSymbol+Utils.getCurrencyValue(mContext, parentObj.getMarketValue(),false));
        holder.nameLabel.setText(parentObj.getName());


    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_cashsummary, parent, false);

        return (new MyViewHolder(itemView));
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        protected TextView nameLabel, balanceLabel;

        MyViewHolder(View itemView) {
            super(itemView);
            // Overwrites the adapter-wide mContext, so after inflation it holds the context of the
            // most recently created row rather than the one passed to the constructor.
            mContext = itemView.getContext();
            initView(itemView);
        }

        private void initView(View view) {
            nameLabel = view.findViewById(R.id.lblName);
            balanceLabel = view.findViewById(R.id.balance);
        }

    }


}
