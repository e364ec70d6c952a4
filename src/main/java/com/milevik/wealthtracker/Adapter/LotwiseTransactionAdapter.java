/*
 * Fills rows of row_lotwise_transaction_report from LotWisePortfolio entries, one row per entry.
 * Each row shows purchase date, quantity and purchase price, market value and value at cost,
 * short- and long-term gain or loss, and market price. Rows have no click handling; refreshAdapter
 * swaps the list and redraws. The context field is set by the MyViewHolder constructor, which
 * always runs before any bind.
 */
package com.milevik.wealthtracker.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.Models.LotWisePortfolio;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class LotwiseTransactionAdapter extends RecyclerView.Adapter<LotwiseTransactionAdapter.MyViewHolder> {

    private long expandCollapseInterval = 800;
    private Context context;
    private List<LotWisePortfolio> parentReportData;

    /**
     * Keeps the caller's list by reference; a null list fails in getItemCount.
     */
    public LotwiseTransactionAdapter(List<LotWisePortfolio> parentReportData) {
        this.parentReportData = parentReportData;
    }

    @Override
    public int getItemCount() {
        return parentReportData.size();

    }

    /**
     * Replaces the list reference and redraws every row. Later changes to the passed list appear
     * after the next notify.
     */
    public void refreshAdapter(ArrayList<LotWisePortfolio> rptData) {
        this.parentReportData = rptData;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        LotWisePortfolio reportData = parentReportData.get(position);

        // Read once per bind and put in front of every money value in the row.
        String strRupeeSymbol = Utils.getRupeeSymbol(context);

        // A missing date shows "Purchase Date: N.A." instead.
        if (reportData.getPurchaseDate() != null) {
            holder.txtDate.setText("Purchase Date: " + reportData.getPurchaseDate());
        } else {
            holder.txtDate.setText("Purchase Date: N.A.");
        }

        // getProduct must be non-null. For "MF" in any case, quantity and purchase price use 4
        // decimals; for other products they use 2.
        if (reportData.getProduct().equalsIgnoreCase("MF")) {
            holder.txtQuantity.setText(Utils.formatDouble(reportData.getQuantity(), 4));
            holder.txtPurchasePrice.setText(strRupeeSymbol + Utils.formatDouble(reportData.getPurchasePrice(), 4));
        } else {
            holder.txtQuantity.setText(Utils.formatDouble(reportData.getQuantity(), 2));
            holder.txtPurchasePrice.setText(strRupeeSymbol + Utils.formatDouble(reportData.getPurchasePrice(), 2));
        }

        holder.txtMarketValue.setText(strRupeeSymbol + Utils.getCurrencyValue(context, reportData.getMarketValue(), false));
        holder.txtValueAtCost.setText(strRupeeSymbol + Utils.getCurrencyValue(context, reportData.getValueAtCost(), false));

        holder.txtGainLossValue.setText(strRupeeSymbol + Utils.getCurrencyValue(context, reportData.getUnrealisedGainLossShortTerm(), false));
        // The sign is read from the formatted text: a "(" or "-" anywhere makes it red, otherwise
        // green. The long-term value below follows the same rule.
        if (holder.txtGainLossValue.getText().toString().contains("(") || holder.txtGainLossValue.getText().toString().contains("-")) {
            holder.txtGainLossValue.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            holder.txtGainLossValue.setTextColor(context.getResources().getColor(R.color.green));
        }

        holder.txtLtGainLoss.setText(strRupeeSymbol + Utils.getCurrencyValue(context, reportData.getUnrealisedGainLossLongTerm(), false));
        if (holder.txtLtGainLoss.getText().toString().contains("(") || holder.txtLtGainLoss.getText().toString().contains("-")) {
            holder.txtLtGainLoss.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            holder.txtLtGainLoss.setTextColor(context.getResources().getColor(R.color.green));
        }

        // The market price always uses 2 decimals, even on "MF" rows.
        holder.txtNavValue.setText(strRupeeSymbol + Utils.formatDouble(reportData.getMarketPrice(), 2));
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_lotwise_transaction_report, parent, false);

        return new MyViewHolder(itemView);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView txtDate;
        private TextView txtQuantity;
        private TextView txtMarketValue;
        private TextView txtLtGainLoss;
        private TextView txtValueAtCost;
        private TextView txtGainLossValue;
        private TextView txtPurchasePrice;
        private TextView txtNavValue;
        private TextView txtGainLoss;

        MyViewHolder(View itemView) {
            super(itemView);
            // The adapter's context comes from the holder's row view; onBindViewHolder reads it
            // for the rupee symbol, currency formatting and colours.
            context = itemView.getContext();
            txtDate = itemView.findViewById(R.id.txtDate);
            txtQuantity = itemView.findViewById(R.id.txtQuantity);
            txtMarketValue = itemView.findViewById(R.id.txtMarketValue);
            txtLtGainLoss = itemView.findViewById(R.id.ltGainLoss);
            txtValueAtCost = itemView.findViewById(R.id.txtValueAtCost);
            txtGainLossValue = itemView.findViewById(R.id.txtGainLossValue);
            txtPurchasePrice = itemView.findViewById(R.id.txtPurchasePrice);
            txtNavValue = itemView.findViewById(R.id.txtNavValue);
            txtGainLoss = itemView.findViewById(R.id.txtGainLoss);
        }
    }
}
