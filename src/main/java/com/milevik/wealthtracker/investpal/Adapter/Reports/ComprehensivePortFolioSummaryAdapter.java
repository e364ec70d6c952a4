/*
 * Shows one portfolio summary per row in a sticky-header list, grouping adjacent rows under a
 * header made from client code and name. Each row turns eight numeric strings into formatted
 * figures and forwards taps to an OnSummaryClickListener with the tapped position and summary.
 * filter narrows the shown list against a master copy by client code or name, and setFilterData
 * replaces both lists at once.
 */
package com.milevik.wealthtracker.investpal.Adapter.Reports;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Models.ComprehensivePortfolioSummary;
import com.milevik.wealthtracker.investpal.Utility.Utils;

import java.util.ArrayList;
import java.util.Locale;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class ComprehensivePortFolioSummaryAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    private LayoutInflater mInflater;

    /**
     * The shown list is the very list passed to the constructor, not a copy, so filter and
     * setFilterData also change the caller's list.
     */
    private ArrayList<ComprehensivePortfolioSummary> main_lists = new ArrayList<>();
    /**
     * Master copy that filter searches and restores from.
     */
    private ArrayList<ComprehensivePortfolioSummary> mFilterDataset = new ArrayList<>();
    /**
     * Read once from resources in the constructor and put in front of every money figure.
     */
    String currencySymbol = "";
    Context context;
    private OnSummaryClickListener onDetailsClickListener = null;

    public ComprehensivePortFolioSummaryAdapter(Context context, ArrayList<ComprehensivePortfolioSummary> main_list, OnSummaryClickListener onDetailsClickListener) {
        this.context = context;
        this.main_lists = main_list;
        this.mFilterDataset.addAll(main_list);
        mInflater = LayoutInflater.from(context);
        this.onDetailsClickListener = onDetailsClickListener;
        currencySymbol = this.context.getString(R.string.rupee_symbol);
    }

    /**
     * Case-insensitive substring match, in the default locale, on client code or client name; an
     * empty query shows the whole master list again.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        main_lists.clear();
        if (charText.length() == 0) {
            main_lists.addAll(mFilterDataset);
        } else {
            for (ComprehensivePortfolioSummary theOrder : mFilterDataset) {
                if ((String.valueOf(theOrder.getClientCode())).toLowerCase(Locale.getDefault()).contains(charText)
                        || theOrder.getClientName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    main_lists.add(theOrder);
                }
            }
        }
        notifyDataSetChanged();
    }

    class HeaderViewHolder {
        TextView headerText;
    }

    @Override
    public int getCount() {
        return main_lists.size();
    }

    @Override
    public long getHeaderId(int i) {
        // The client code must be numeric: "1023" yields header id 1023, which adjacent rows with
        // that code share, while letters make Long.parseLong throw NumberFormatException.
        String clientCode =   "" + main_lists.get(i).getClientCode();
        Long aLong;
        if (clientCode == null)
            aLong = Long.parseLong("0");
        else
            aLong = Long.parseLong(clientCode);
        return aLong;
    }

    @Override
    public View getHeaderView(int i, View view, ViewGroup viewGroup) {
        HeaderViewHolder holder;
        if (view == null) {
            holder = new HeaderViewHolder();
            view = mInflater.inflate(R.layout.row_header, viewGroup, false);
            holder.headerText = (TextView) view.findViewById(R.id.txtHeader);
            view.setTag(holder);
        } else {
            holder = (HeaderViewHolder) view.getTag();
        }
        // The header reads code, a spaced dash, then name, e.g. "1023 - " followed by the client
        // name.
        String headerName = "" + main_lists.get(i).getClientCode();
        if (headerName == null)
            headerName = "NA";
        else
            headerName = headerName + " - " + main_lists.get(i).getClientName();
        holder.headerText.setText(headerName);
        return view;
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
        // Inflates a new row on every call instead of reusing convertView, so a new holder is
        // built each time too.
        View view = LayoutInflater.from(context).inflate(R.layout.row_comprehensive_portfolio_summary, null);
        currentHolder = new ViewHolder();
        currentHolder.mainLayout = (LinearLayout) view.findViewById(R.id.llMain);
        // The position is kept as the layout's tag and read back on click to pick the summary from
        // the shown list.
        currentHolder.mainLayout.setTag(position);
        currentHolder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = Integer.parseInt(v.getTag().toString());
                onDetailsClickListener.onItemClick(pos, main_lists.get(pos));
            }
        });
        currentHolder.totalInvestedText = (TextView) view.findViewById(R.id.txtTotalAmountInvested);
        currentHolder.costOfHoldingsText = (TextView) view.findViewById(R.id.txtCostOfBalanceHoldings);
        currentHolder.currentValueText = (TextView) view.findViewById(R.id.txtCurrentMarketValue);
        currentHolder.unrealisedGainText = (TextView) view.findViewById(R.id.txtUnrealisedGainLoss);
        currentHolder.realisedGainText = (TextView) view.findViewById(R.id.txtRealisedGainLoss);
        currentHolder.dividendText = (TextView) view.findViewById(R.id.txtDividentPayout);
        currentHolder.totalProfitText = (TextView) view.findViewById(R.id.txtTotalProfit);
        currentHolder.cagrText = (TextView) view.findViewById(R.id.txtCAGR);

        ComprehensivePortfolioSummary summary = main_lists.get(position);

        // Each figure is a string parsed with Double.parseDouble, so a null value throws
        // NullPointerException and non-numeric text throws NumberFormatException. The invested
        // amount, dividend and CAGR pass 3 to Utils.formatDouble, and the other figures pass 2.
        currentHolder.totalInvestedText.setText(currencySymbol + " " + Utils.formatDouble(Double.parseDouble(summary.getAmountInvested()), 3));
        currentHolder.costOfHoldingsText.setText(currencySymbol + " " + Utils.formatDouble(Double.parseDouble(summary.getCostOfMarketValue()), 2));
        currentHolder.currentValueText.setText(currencySymbol + " " + Utils.formatDouble(Double.parseDouble(summary.getMarketValue()), 2));
        currentHolder.unrealisedGainText.setText(currencySymbol + " " + Utils.formatDouble(Double.parseDouble(summary.getUnrealisedGainLoss()), 2));
        currentHolder.realisedGainText.setText(currencySymbol + " " + Utils.formatDouble(Double.parseDouble(summary.getRealisedGainLoss()), 2));
        currentHolder.dividendText.setText(currencySymbol + " " + Utils.formatDouble(Double.parseDouble(summary.getDividendPayout()), 3));
        currentHolder.totalProfitText.setText(currencySymbol + " " + Utils.formatDouble(Double.parseDouble(summary.getTotalProfit()), 2));
        // CAGR is shown with a percent sign and without the currency symbol.
        currentHolder.cagrText.setText(Utils.formatDouble(Double.parseDouble(summary.getCAGR()), 3) + "%");
        return view;
    }

    private ViewHolder currentHolder;

    private class ViewHolder {
        TextView totalInvestedText;
        TextView costOfHoldingsText;
        TextView currentValueText;
        TextView unrealisedGainText;
        TextView realisedGainText;
        TextView dividendText;
        TextView totalProfitText;
        TextView cagrText;
        LinearLayout mainLayout;
    }

    /**
     * Copies dataset into the master list, then makes the shown list equal to it, dropping any
     * active filter.
     */
    public void setFilterData(ArrayList<ComprehensivePortfolioSummary> dataset) {
        this.mFilterDataset.clear();
        this.mFilterDataset.addAll(dataset);
        this.main_lists.clear();
        this.main_lists.addAll(mFilterDataset);
        notifyDataSetChanged();
    }

    /**
     * Receives the position in the currently shown, possibly filtered, list along with that
     * summary.
     */
    public interface OnSummaryClickListener {
        public void onItemClick(int position, ComprehensivePortfolioSummary obj);

    }

}
