/*
 * Lists transactions in a sticky-header list grouped by client code. main_lists is the list on
 * screen and mFilterDataset is the full set. filter() rebuilds main_lists from mFilterDataset by a
 * text match, and setFilterData() replaces both lists. getView inflates a new row each time and
 * shows date, scheme, allotted amount, folio, type, sub-type and status.
 */
package com.milevik.wealthtracker.investpal.Adapter.Reports;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.CustomView.VerticalTextView;
import com.milevik.wealthtracker.investpal.Models.MyTransactions;
import com.milevik.wealthtracker.investpal.Utility.Common;

import java.util.ArrayList;
import java.util.Locale;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class MyTransactionReportAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    private ArrayList<MyTransactions> main_lists = new ArrayList<>();
    private ArrayList<MyTransactions> mFilterDataset = new ArrayList<>();
    Context context;
    private LayoutInflater mInflater;
    ViewHolder viewHolder;
    String rupeeSymbol  = "";

    // constructor
    public MyTransactionReportAdapter(Context context, ArrayList<MyTransactions> list
    ) {
        this.context = context;
        // main_lists is the caller's list itself, not a copy, so filter() and setFilterData()
        // clear and refill that same list in place.
        main_lists = list;
        // mFilterDataset gets its own copy of the rows, and filter() searches that copy.
        mFilterDataset.addAll(main_lists);
        mInflater = LayoutInflater.from(context);
        rupeeSymbol = this.context.getString(R.string.rupee_symbol);
    }

    /**
     * Filter the updated data
     * @param text
     */
    public void filter(String text) {
        // Lower-cases the query with the device locale; text must not be null.
        text = text.toLowerCase(Locale.getDefault());
        main_lists.clear();
        // An empty query restores every row from mFilterDataset.
        if (text.length() == 0) {
            main_lists.addAll(mFilterDataset);
        } else {
            for (MyTransactions msd : mFilterDataset) {
                // Matching is a case-insensitive substring test on scheme, folio and status; a
                // null scheme, folio or status becomes "null" and is searchable.
                if (String.valueOf(msd.getScheme()).toLowerCase(Locale.getDefault()).
                        contains(text) || String.valueOf(msd.getFolioNo()).toLowerCase(Locale.getDefault()).
                        contains(text) || String.valueOf(msd.getTxnStatus()).toLowerCase(Locale.getDefault()).
                        contains(text)) {
                    main_lists.add(msd);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public long getHeaderId(int position) {
        // The client code is joined to a string, so a null code becomes "null", fails to parse and
        // falls through to id 0; e.g. code "1023" gives id 1023.
        String ccode = "" + main_lists.get(position).getClientCode();
        if (ccode == null)
            ccode = "0";
        // Any parse failure is caught and printed, and the id becomes 0, so every such row shares
        // one header.
        try {
            return Long.parseLong(ccode);
        }catch (Exception ex){
            ex.printStackTrace();
        }

        return Long.parseLong("0");
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        if (convertView == null) {
            holder = new HeaderViewHolder();
            convertView = mInflater.inflate(R.layout.row_header, parent, false);
            holder.headerText = (TextView) convertView.findViewById(R.id.txtHeader);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        // Header reads the code, " - " and the client name; a null code appears as "null".
        String ccode = "" + main_lists.get(position).getClientCode();
        if (ccode == null)
            ccode = "NA";
        ccode = ccode + " - " + main_lists.get(position).getClientName();
        holder.headerText.setText(ccode);
        return convertView;
    }

    @Override
    public int getCount() {
        return main_lists.size();
    }

    @Override
    public Object getItem(int position) {
        return main_lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class HeaderViewHolder {
        TextView headerText;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated on every call, so convertView is not reused.
        convertView = LayoutInflater.from(context).inflate(R.layout.row_my_transaction_report, null);
        viewHolder = new ViewHolder();

        viewHolder.dateText = (TextView) convertView.findViewById(R.id.txtDate);
        viewHolder.schemeText = (TextView) convertView.findViewById(R.id.txtScheme);
        viewHolder.allottedAmountText = (TextView) convertView.findViewById(R.id.txtAllotedAmount);
        viewHolder.folioText = (TextView)convertView.findViewById(R.id.txtFolio);
        viewHolder.transactionTypeText = (VerticalTextView)convertView.findViewById(R.id.txtTransactionType);
        viewHolder.subTypeText = (TextView)convertView.findViewById(R.id.txtSubType);
        viewHolder.statusText = (TextView)convertView.findViewById(R.id.txtStatus);



        MyTransactions transactions = main_lists.get(position);
        String date = transactions.getTransDate();
        // A null or empty date leaves the date text as the layout set it; otherwise
        // Common.convertDate reformats it from the yyyyMMddTHHmmss pattern.
        if(date != null && !date.isEmpty()){
            date =  Common.convertDate(date, Common.dateFormat_yyyyMMddTHHmmss);
            viewHolder.dateText.setText(date);
        }



        viewHolder.schemeText.setText(transactions.getScheme());
        // The allotted amount is appended after the rupee symbol and a space with no number
        // formatting.
        viewHolder.allottedAmountText.setText(rupeeSymbol +" "+ transactions.getAllottedAmount());
        viewHolder.folioText.setText(transactions.getFolioNo());
        viewHolder.transactionTypeText.setText(transactions.getTransType());
        viewHolder.subTypeText.setText(transactions.getProductSubType());
        viewHolder.statusText.setText(transactions.getTxnStatus());

        return convertView;
    }

    private class ViewHolder {
        TextView dateText;
        TextView schemeText,allottedAmountText,folioText,subTypeText;
        TextView statusText;
        VerticalTextView transactionTypeText;
    }

    /**
     * mFilterDataset is filled from the argument first and main_lists is copied from it, so both
     * lists match afterwards.
     */
    public void setFilterData(ArrayList<MyTransactions> list) {
        mFilterDataset.clear();
        mFilterDataset.addAll(list);

        main_lists.clear();
        main_lists.addAll(mFilterDataset);
        notifyDataSetChanged();
    }

}
