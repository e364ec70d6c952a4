/*
 * Lists per-client portfolio summaries in a sticky-header list view, with one header per client
 * code and a row of totals under it. main_lists is what getCount, getView and the header methods
 * read, and mFilterDataset is a full copy that filter searches and that setFilterData replaces.
 * Both filter and setFilterData clear and refill main_lists in place, then notify the list.
 * Tapping a row hands its position and model to the OnSummaryClickListener given to the
 * constructor.
 */
package com.milevik.wealthtracker.investpal.Fragments.Reports.ipal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevik.wealthtracker.Models.ComprehensivePortfolioSummary;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.Utils;

import java.util.ArrayList;
import java.util.Locale;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class ComprehensivePortFolioSummaryAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    Context context;
    /**
     * Set to the constructor's list by reference, so filter and setFilterData change the caller's
     * list as well.
     */
    private ArrayList<ComprehensivePortfolioSummary> main_lists = new ArrayList<ComprehensivePortfolioSummary>();
    /**
     * Holds a full copy of all rows; only setFilterData replaces it after construction.
     */
    private ArrayList<ComprehensivePortfolioSummary> mFilterDataset = new ArrayList<>();
    private LayoutInflater mInflater;
    /**
     * Read once in the constructor from the rupee_symbol string resource, and placed before every
     * money value.
     */
    String rupeSymbol = "";

    private OnSummaryClickListener onDetailsClickListener = null;

    public ComprehensivePortFolioSummaryAdapter(Context context, ArrayList<ComprehensivePortfolioSummary> listing, OnSummaryClickListener onDetailsClickListener) {

        this.context = context;
        this.main_lists = listing;
        mFilterDataset.addAll(listing);
        this.mInflater = LayoutInflater.from(context);
        this.onDetailsClickListener = onDetailsClickListener;
        rupeSymbol = context.getString(R.string.rupee_symbol);
    }

    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        main_lists.clear();

        if (charText.length() == 0) {
            main_lists.addAll(mFilterDataset);
        } else {
            for (ComprehensivePortfolioSummary ar : mFilterDataset) {
                // This is a case-insensitive substring match on client code or client name, so the
                // query "12" keeps a row with code 1203. An empty query restores every row.
                if (String.valueOf(ar.getClientCode()).toLowerCase(Locale.getDefault()).contains(charText) ||
                        ar.getClientName().toLowerCase(Locale.getDefault()).contains(charText)
                ) {
                    main_lists.add(ar);
                }
            }
        }
        notifyDataSetChanged();

    }

    /**
     * A single holder field is shared across calls and overwritten by each getView, so rows do not
     * keep their own holder.
     */
    ViewHolder viewHolder;

    @Override
    public int getCount() {
        return main_lists.size();
    }

    @Override
    public long getHeaderId(int position) {
        // The header id is the client code parsed as a long, so adjacent rows with the same code
        // share one header. A code that is not a whole number makes Long.parseLong throw.
        String clientCode = "" + main_lists.get(position).getClientCode();
        return Long.parseLong(clientCode == null ? "0" : clientCode);
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        if (convertView == null) {
            holder = new HeaderViewHolder();
            // Header views are reused through convertView and their tag holder.
            convertView = mInflater.inflate(R.layout.row_header, parent, false);
            holder.headerText = (TextView) convertView.findViewById(R.id.txtHeader);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        // header text is the client code followed by the client name
        String clientCode = "" + main_lists.get(position).getClientCode();
        String headerText = clientCode == null ? "NA" : clientCode + " - " + main_lists.get(position).getClientName();
        holder.headerText.setText(headerText);
        return convertView;

    }

    @Override
    public Object getItem(int position) {
        return main_lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // A fresh row is inflated on every call, and no earlier holder is read back from
        // convertView.
        convertView = inflater.inflate(R.layout.row_comprehensive_portfolio_summary, null);
        viewHolder = new ViewHolder();
        viewHolder.mainLayout = convertView.findViewById(R.id.llMain);
        // The row position is stored in the llMain tag so that the click listener can read it back
        // for that row.
        viewHolder.mainLayout.setTag(position);
        viewHolder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int position = Integer.parseInt(view.getTag().toString());
                // The model is looked up in main_lists when the click happens, so it is the row
                // shown at that position under the current filter.
                onDetailsClickListener.onItemClick(position, main_lists.get(position));

            }

        });

        viewHolder.totalAmountInvested = (TextView) convertView.findViewById(R.id.txtTotalAmountInvested);
        viewHolder.costOfBalanceHoldings = (TextView) convertView.findViewById(R.id.txtCostOfBalanceHoldings);
        viewHolder.currentMarketValue = (TextView) convertView.findViewById(R.id.txtCurrentMarketValue);
        viewHolder.unrealisedGainLoss = (TextView) convertView.findViewById(R.id.txtUnrealisedGainLoss);
        viewHolder.realisedGainLoss = (TextView) convertView.findViewById(R.id.txtRealisedGainLoss);
        viewHolder.dividendPayout = (TextView) convertView.findViewById(R.id.txtDividentPayout);
        viewHolder.totalProfit = (TextView) convertView.findViewById(R.id.txtTotalProfit);
        viewHolder.cagr = (TextView) convertView.findViewById(R.id.txtCAGR);

        ComprehensivePortfolioSummary portfolioSummary = main_lists.get(position);
        // Each value arrives as a string and goes through Double.parseDouble. A null or
        // non-numeric string throws out of getView, since nothing here catches it. Amount
        // invested, dividend payout and CAGR pass 3 to Utils.formatDouble; the other values pass
        // 2.
        viewHolder.totalAmountInvested.setText(rupeSymbol + " " + Utils.formatDouble(Double.parseDouble(portfolioSummary.getAmountInvested()), 3));
        viewHolder.costOfBalanceHoldings.setText(rupeSymbol + " " + Utils.formatDouble(Double.parseDouble(portfolioSummary.getCostOfMarketValue()), 2));
        viewHolder.currentMarketValue.setText(rupeSymbol + " " + Utils.formatDouble(Double.parseDouble(portfolioSummary.getMarketValue()), 2));
        viewHolder.unrealisedGainLoss.setText(rupeSymbol + " " + Utils.formatDouble(Double.parseDouble(portfolioSummary.getUnrealisedGainLoss()), 2));
        viewHolder.realisedGainLoss.setText(rupeSymbol + " " + Utils.formatDouble(Double.parseDouble(portfolioSummary.getRealisedGainLoss()), 2));
        viewHolder.dividendPayout.setText(rupeSymbol + " " + Utils.formatDouble(Double.parseDouble(portfolioSummary.getDividendPayout()), 3));
        viewHolder.totalProfit.setText(rupeSymbol + " " + Utils.formatDouble(Double.parseDouble(portfolioSummary.getTotalProfit()), 2));
        viewHolder.cagr.setText(Utils.formatDouble(Double.parseDouble(portfolioSummary.getCAGR()), 3) + "%");
        return convertView;

    }

    class HeaderViewHolder {
        TextView headerText;
    }

    private class ViewHolder {
        TextView totalAmountInvested;
        TextView costOfBalanceHoldings;
        TextView currentMarketValue;
        TextView unrealisedGainLoss;
        TextView realisedGainLoss;
        TextView dividendPayout;
        TextView totalProfit;
        TextView cagr;
        LinearLayout mainLayout;
    }

    public interface OnSummaryClickListener {
        void onItemClick(int position, ComprehensivePortfolioSummary model);
    }

    /**
     * Replaces the full copy with the new rows and shows all of them, which drops any filter that
     * was in effect.
     */
    public void setFilterData(ArrayList<ComprehensivePortfolioSummary> listing) {
        mFilterDataset.clear();
        mFilterDataset.addAll(listing);
        main_lists.clear();
        main_lists.addAll(mFilterDataset);
        notifyDataSetChanged();
    }
}
