/*
 * Feeds a sticky-header list of running SIP records, where each row is a folding cell and rows are
 * grouped under a header built from client code and name. Two lists are kept: mDatasetFilter holds
 * every record and mDataset holds the rows currently shown, which every getter and view method
 * indexes into. filter and updateData are the only methods that fill mDataset, so one of them must
 * run before anything appears. getView turns each record's string fields into display text,
 * falling back to NA when a field is null or empty. unfoldedIndexes records which positions the
 * caller has marked as unfolded through the register methods.
 */
package com.milevik.wealthtracker.investpal.Adapter.Reports;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.CustomView.VerticalTextView;
import com.milevik.wealthtracker.investpal.Models.RunningSIPReport;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.ramotion.foldingcell.FoldingCell;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

import org.apache.commons.lang3.text.WordUtils;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/*RunningSIPReport Adapter*/
public class RunningSIPReportAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    /**
     * Rows currently shown; getCount, getItem, getHeaderView, getHeaderId and getView all read
     * positions from this list.
     */
    private ArrayList<RunningSIPReport> mDataset = new ArrayList<>();
    /**
     * Full unfiltered copy that filter searches, so clearing the search can restore every row.
     */
    private ArrayList<RunningSIPReport> mDatasetFilter = new ArrayList<>();
    /**
     * Positions marked unfolded by registerToggle, registerUnfold and registerFold, keyed by index
     * into mDataset rather than by record.
     */
    private HashSet<Integer> unfoldedIndexes = new HashSet<>();
    Context context;
    private LayoutInflater mInflater;
    private int resource;
    /**
     * One holder field shared by every getView call; it is reassigned on each call before any view
     * is touched.
     */
    ViewHolder viewHolder;
    /**
     * Read once from a string resource in the constructor and prefixed only to the SIP amount
     * text.
     */
    String rupeeSymbol = "";

    /**
     * Only mDatasetFilter is filled here, so getCount stays 0 until filter or updateData copies
     * rows into mDataset.
     */
    public RunningSIPReportAdapter(ArrayList<RunningSIPReport> objects, int resource, Context context) {
        mDatasetFilter.addAll(objects);
        this.context = context;
        this.resource = resource;
        mInflater = LayoutInflater.from(context);
        rupeeSymbol = this.context.getString(R.string.rupee_symbol);
    }

    /**
     * Rebuilds mDataset from mDatasetFilter using a case-insensitive substring match in the
     * default locale.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        mDataset.clear();
        // An empty query restores every record in its original order.
        if (charText.length() == 0) {
            mDataset.addAll(mDatasetFilter);
        } else {
            for (RunningSIPReport wp : mDatasetFilter) {
                // A record is kept if any of client name, UCC, scheme name or folio number
                // contains the query; for example "12" keeps a record whose folio is "A1234".
                if (wp.getClientName().toLowerCase(Locale.getDefault()).contains(charText) ||
                        String.valueOf(wp.getUCC()).toLowerCase(Locale.getDefault()).contains(charText) ||
                        String.valueOf(wp.getSchemeName()).toLowerCase(Locale.getDefault()).contains(charText) ||
                        String.valueOf(wp.getFolioNo()).toLowerCase(Locale.getDefault()).contains(charText)) {
                    mDataset.add(wp);
                }

            }
        }
        // Tells the list to call getCount and getView again so the new row set is drawn.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDataset.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataset.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it refers to a different record after the list is
        // filtered.
        return position;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        // Header views are inflated once and then reused through the tag holder.
        if (convertView == null) {
            holder = new HeaderViewHolder();
            convertView = mInflater.inflate(R.layout.row_header, parent, false);
            holder.headerText = (TextView) convertView.findViewById(R.id.txtHeader);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        //set header text as client code and client name
        String headerText = mDataset.get(position).getClientCode() + " - " + mDataset.get(position).getClientName();
        holder.headerText.setText(headerText);
        return convertView;
    }

    /*Get header id of each record*/
    @Override
    public long getHeaderId(int position) {
        // Rows with equal client codes share one header. Long.parseLong throws
        // NumberFormatException if the code is not a plain integer, such as "C101".
        return Long.parseLong(mDataset.get(position).getClientCode());
    }

    /*set data in controls*/
    @Override
    public View getView(int position, View view, ViewGroup parent) {

        // The layout in resource must have a FoldingCell as its root, or this cast throws
        // ClassCastException.
        FoldingCell cell = (FoldingCell) view;
        if (cell == null) {
            // A new cell looks up all its child views once and stores them in a holder, so
            // recycled cells can skip findViewById.
            cell = (FoldingCell) mInflater.inflate(resource, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.schemeName = (TextView) cell.findViewById(R.id.schemeName);
            viewHolder.ucc = (TextView) cell.findViewById(R.id.ucc);
            viewHolder.balUnits = (TextView) cell.findViewById(R.id.txtBalUnits);
            viewHolder.sipAmt = (TextView) cell.findViewById(R.id.txtSipAmt);
            viewHolder.mode = (TextView) cell.findViewById(R.id.mode);
            viewHolder.cagr = (VerticalTextView) cell.findViewById(R.id.cagr);
            viewHolder.frequency = (TextView) cell.findViewById(R.id.frequency);

            viewHolder.schemeNameMore = (TextView) cell.findViewById(R.id.schemeNameMore);
            viewHolder.uccMore = (TextView) cell.findViewById(R.id.uccMore);
            viewHolder.modeMore = (TextView) cell.findViewById(R.id.modeMore);
            viewHolder.sipAmtMore = (TextView) cell.findViewById(R.id.txtSipAmtMore);
            viewHolder.cagrMore = (TextView) cell.findViewById(R.id.cagrMore);
            viewHolder.balUnitsMore = (TextView) cell.findViewById(R.id.txtBalUnitMore);
            viewHolder.folioNoMore = (TextView) cell.findViewById(R.id.txtFolioNoMore);
            viewHolder.currentVal = (TextView) cell.findViewById(R.id.txtCurrentVal);
            viewHolder.startDate = (TextView) cell.findViewById(R.id.txtStartDate);
            viewHolder.endDate = (TextView) cell.findViewById(R.id.txtEndDate);
            viewHolder.realizedGainLoss = (TextView) cell.findViewById(R.id.txtRealizedGainLoss);
            viewHolder.profit = (TextView) cell.findViewById(R.id.txtProfit);

            viewHolder.redeemAmt = (TextView) cell.findViewById(R.id.txtRedeemAmt);
            viewHolder.costOfHolding = (TextView) cell.findViewById(R.id.txtCostOfHolding);

            cell.setTag(viewHolder);
        } else {
            // for existing cell set valid valid state(without animation)
            if (unfoldedIndexes.contains(position)) {
                // A recycled cell is folded without animation in both branches, so every reused
                // cell starts out folded whatever unfoldedIndexes holds.
                cell.fold(true);
            } else {
                cell.fold(true);
            }

            viewHolder = (ViewHolder) cell.getTag();
        }
        // Balance units get two decimals, for example "12.3456" becomes "12.35" and "5" becomes
        // "5.00".
        DecimalFormat df = new DecimalFormat("0.00");

        RunningSIPReport runningSIPReportReport = mDataset.get(position);
        //region Scheme Name
        if (runningSIPReportReport.getSchemeName() != null && !runningSIPReportReport.getSchemeName().isEmpty())
        {
            // Lowercasing first makes capitalize title-case every word, for example "HDFC TOP 100
            // FUND" becomes "Hdfc Top 100 Fund".
            viewHolder.schemeName.setText(WordUtils.capitalize(runningSIPReportReport.getSchemeName().toLowerCase()));
            viewHolder.schemeNameMore.setText(WordUtils.capitalize(runningSIPReportReport.getSchemeName().toLowerCase()));
        }
        else
        {
            viewHolder.schemeName.setText("NA");
            viewHolder.schemeNameMore.setText("NA");
        }
        //end Region schemename


        //region Balance Unit
        if (runningSIPReportReport.getBalUnits() != null && !runningSIPReportReport.getBalUnits().isEmpty())
        {
            // Double.parseDouble throws NumberFormatException for non-empty text that is not a
            // number; the same holds for every numeric field below.
            viewHolder.balUnits.setText(df.format(Double.parseDouble(runningSIPReportReport.getBalUnits())) + "");
            viewHolder.balUnitsMore.setText(df.format(Double.parseDouble(runningSIPReportReport.getBalUnits())) + "");
        }
        else
        {
            viewHolder.balUnits.setText("NA");
            viewHolder.balUnitsMore.setText("NA");
        }
        //end region balance unit

        //region sip Amt
        if (runningSIPReportReport.getSIPAmt() != null && !runningSIPReportReport.getSIPAmt().isEmpty())
        {
            // Only the SIP amount carries the rupee symbol; current value, redeem amount, holding
            // and realized gain are shown without it.
            viewHolder.sipAmt.setText(rupeeSymbol + Common.decimal_format_amount.format(Double.parseDouble(runningSIPReportReport.getSIPAmt())));
            viewHolder.sipAmtMore.setText(rupeeSymbol + Common.decimal_format_amount.format(Double.parseDouble(runningSIPReportReport.getSIPAmt())));
        }
        else
        {
            viewHolder.sipAmt.setText("NA");
            viewHolder.sipAmtMore.setText("NA");
        }
        //end region sip Amt

        //region cagr
        if (runningSIPReportReport.getCAGR() != null && !runningSIPReportReport.getCAGR().isEmpty())
        {
            // Parsing and then concatenating prints the double form, so "12" shows as "12.0%" and
            // "12.5" as "12.5%".
            viewHolder.cagr.setText((Double.parseDouble(runningSIPReportReport.getCAGR()) + "%") + "");
            viewHolder.cagrMore.setText(Double.parseDouble(runningSIPReportReport.getCAGR()) + "%");
        }
        else
        {
            viewHolder.cagr.setText("NA");
            viewHolder.cagrMore.setText("NA");
        }
        //end region cagr

        //region mode
        if (runningSIPReportReport.getMode() != null && !runningSIPReportReport.getMode().isEmpty())
        {
            viewHolder.mode.setText("" + runningSIPReportReport.getMode());
            viewHolder.modeMore.setText("" + runningSIPReportReport.getMode());
            // "Online" in any letter case is shown in green, and any other non-empty mode is shown
            // in blue.
            if (runningSIPReportReport.getMode().equalsIgnoreCase("Online")) {
                viewHolder.mode.setTextColor(context.getResources().getColor(R.color.jm_green));
            } else {
                viewHolder.mode.setTextColor(context.getResources().getColor(R.color.jm_blue));
            }
        }
        else
        {
            viewHolder.mode.setText("NA");
            viewHolder.modeMore.setText("NA");
        }
        //end Region mode

        //region Ucc
        if (runningSIPReportReport.getUCC() != null && !runningSIPReportReport.getUCC().isEmpty())
        {
            // The "UCC: " prefix is kept even when the value falls back to NA.
            viewHolder.ucc.setText("UCC: " + runningSIPReportReport.getUCC());
            viewHolder.uccMore.setText("UCC: " + runningSIPReportReport.getUCC());
        }
        else
        {
            viewHolder.ucc.setText("UCC: " + "NA");
            viewHolder.uccMore.setText("UCC: " + "NA");
        }
        //endRegion ucc

        //region Folio no
        if (runningSIPReportReport.getFolioNo() != null && !runningSIPReportReport.getFolioNo().isEmpty())
            viewHolder.folioNoMore.setText(runningSIPReportReport.getFolioNo());
        else
            viewHolder.folioNoMore.setText("NA");
        //endRegion folio no

        //startregion current value
        if (runningSIPReportReport.getCurrentMktVal() != null && !runningSIPReportReport.getCurrentMktVal().isEmpty())
            viewHolder.currentVal.setText(String.valueOf(Common.decimal_format_amount.format(Double.parseDouble(runningSIPReportReport.getCurrentMktVal()))));
        else
            viewHolder.currentVal.setText("NA");
        //end region current value

        //startregion start date
        if (runningSIPReportReport.getStartDate() != null && !runningSIPReportReport.getStartDate().isEmpty())
            viewHolder.startDate.setText(Common.convertDate(runningSIPReportReport.getStartDate(), Common.dateFormat_yyyyMMddTHHmmss));
        else
            viewHolder.startDate.setText("NA");
        //endregion start date

        //startregion end date
        if (runningSIPReportReport.getEndDate() != null && !runningSIPReportReport.getEndDate().isEmpty())
            viewHolder.endDate.setText(Common.convertDate(runningSIPReportReport.getEndDate(), Common.dateFormat_yyyyMMddTHHmmss));
        else
            viewHolder.endDate.setText("NA");
        //endregion end date

        //startregion realized gain loss
        if (runningSIPReportReport.getRealizedGainLoss() != null && !runningSIPReportReport.getRealizedGainLoss().isEmpty()) {
            Log.e(">>>>>>", ">>" + runningSIPReportReport.getRealizedGainLoss());
            viewHolder.realizedGainLoss.setText(Common.decimal_format_amount.format(Double.parseDouble((runningSIPReportReport.getRealizedGainLoss()))));
        } else {
            viewHolder.realizedGainLoss.setText("NA");
        }
        //endregion realized gain loss

        //startregion redeem amt
        if (runningSIPReportReport.getRedeemAmt() != null && !runningSIPReportReport.getRedeemAmt().isEmpty())
            viewHolder.redeemAmt.setText(Common.decimal_format_amount.format(Double.parseDouble(runningSIPReportReport.getRedeemAmt())));
        else
            viewHolder.redeemAmt.setText("NA");
        //endregion redeem amt

        //region holding
        if (runningSIPReportReport.getHolding() != null && !runningSIPReportReport.getHolding().isEmpty())
            viewHolder.costOfHolding.setText(Common.decimal_format_amount.format(Double.parseDouble((runningSIPReportReport.getHolding()))));
        else
            viewHolder.costOfHolding.setText("NA");
        //endregion holding

        //startregion profit
        if (runningSIPReportReport.getProfit() != null && !runningSIPReportReport.getProfit().isEmpty())
            viewHolder.profit.setText(Common.decimal_format_amount.format(Double.parseDouble((runningSIPReportReport.getProfit()))) + "%");
        else
            viewHolder.profit.setText("NA");
        //endregion profit

         //region FREQUENCY
        viewHolder.frequency.setText(runningSIPReportReport.getFrequency());
        //endregion FREQUENCY

        return cell;
    }

    /**
     * Flips the stored state of one position by removing it if present and adding it otherwise.
     */
    public void registerToggle(int position) {
        if (unfoldedIndexes.contains(position))
            registerFold(position);
        else
            registerUnfold(position);
    }

    public void registerFold(int position) {
        // The int is autoboxed to Integer, so this removes the stored position value and not an
        // element at an index.
        unfoldedIndexes.remove(position);
    }

    public void registerUnfold(int position) {
        unfoldedIndexes.add(position);
    }

    /**
     * Replaces both lists with the new records, which also drops any active search, and then
     * refreshes the list.
     */
    public void updateData(ArrayList<RunningSIPReport> arrayListRunningSIPReport) {
        mDataset.clear();
        mDataset.addAll(arrayListRunningSIPReport);
        mDatasetFilter.clear();
        mDatasetFilter.addAll(mDataset);
        notifyDataSetChanged();
    }

    // View lookup cache
    public class ViewHolder {
        /**
         * Fields with and without the More suffix are filled with the same values by getView, so
         * each value appears in two views of one cell.
         */
        TextView schemeName;
        TextView ucc;
        TextView mode;
        TextView sipAmt;
        TextView balUnits;
        TextView frequency;

        TextView schemeNameMore;
        TextView uccMore;
        TextView modeMore;
        TextView sipAmtMore;
        VerticalTextView cagr;
        TextView cagrMore;
        TextView balUnitsMore;

        TextView folioNoMore;
        TextView currentVal;
        TextView startDate;
        TextView endDate;
        TextView realizedGainLoss;
        TextView profit;
        TextView redeemAmt;
        TextView costOfHolding;
    }

    /**
     * Caches the header's single text view so reused header views skip findViewById.
     */
    class HeaderViewHolder {
        TextView headerText;
    }

}
