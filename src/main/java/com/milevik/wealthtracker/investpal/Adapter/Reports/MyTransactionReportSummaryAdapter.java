/*
 * Shows a sticky-header list of transaction summary rows, one row per summary item and grouped
 * under headers keyed by client code. The adapter keeps two lists: main_lists is what the list
 * displays, and mFilterDataset is the full set that filter() and setFilterData() rebuild it from.
 * getView fills a product block with product code, sub type, count and amount, falling back to
 * "NA". Taps on the product or sub type text go to the OnSummaryClickListener with the row
 * position.
 */
package com.milevik.wealthtracker.investpal.Adapter.Reports;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Models.MyTransactionSummaryData;
import com.milevik.wealthtracker.investpal.Utility.Common;

import java.util.ArrayList;
import java.util.Locale;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class MyTransactionReportSummaryAdapter extends BaseAdapter implements StickyListHeadersAdapter {
    Context context;
    TextView productView;
    TextView subTypeView;
    TextView countView;
    TextView amountView;

    /**
     * The displayed rows. Count, item and header lookups all index into this list, so it must
     * change only through filter() or setFilterData() followed by notifyDataSetChanged().
     */
    private ArrayList<MyTransactionSummaryData> main_lists = new ArrayList<>();
    /**
     * Full unfiltered copy that every filter pass starts from.
     */
    private ArrayList<MyTransactionSummaryData> mFilterDataset = new ArrayList<>();
    String rupeeSymbol = "";
    private LayoutInflater mInflater;
    OnSummaryClickListener listener;

    public MyTransactionReportSummaryAdapter(Context context, ArrayList<MyTransactionSummaryData> data, OnSummaryClickListener listener) {
        this.context = context;
        // main_lists is the caller's own list object, so filtering also clears and refills the
        // list the caller passed in. mFilterDataset gets its own copy of the elements.
        this.main_lists = data;
        this.mFilterDataset.addAll(data);
        mInflater = LayoutInflater.from(context);
        this.listener = listener;
        this.rupeeSymbol = this.context.getString(R.string.rupee_symbol);
    }

    @Override
    public int getCount() {
        return main_lists.size();
    }

    @Override
    public Object getItem(int i) {
        return main_lists.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    @Override
    public View getView(int i, View v, ViewGroup viewGroup) {
        // Each call inflates a new row and ignores the recycled view. The container therefore
        // always holds exactly one product block.
        ViewHolder holder;
        LayoutInflater mInflater = LayoutInflater.from(context);
        v = mInflater.inflate(R.layout.row_my_transaction_report_summary, null);

        holder = new ViewHolder();
        holder.container = (LinearLayout) v.findViewById(R.id.llContainer);

        MyTransactionSummaryData data = main_lists.get(i);

        View view_summary_data_header = mInflater.inflate(R.layout.row_trans_summary_products, null);
        productView = (TextView) view_summary_data_header.findViewById(R.id.txtMF);
        subTypeView = (TextView) view_summary_data_header.findViewById(R.id.txtMFSubType);
        countView = (TextView) view_summary_data_header.findViewById(R.id.txtMFCount);
        amountView = (TextView) view_summary_data_header.findViewById(R.id.txtMFAmount);
        productView.setPaintFlags(productView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        subTypeView.setPaintFlags(productView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        if (data != null && data.getProducttypecode() != null && !data.getProducttypecode().isEmpty()) {
            productView.setText(data.getProducttypecode());
        } else {
            productView.setText("NA");
        }

        if (data != null && data.getType() != null && !data.getType().isEmpty()) {
            subTypeView.setText(data.getType());
        } else {
            subTypeView.setText("NA");
        }

        // A count of -1 marks a missing count and is shown as "NA".
        if (data != null && data.getCount() != -1) {
            countView.setText(String.valueOf(data.getCount()));
        } else {
            countView.setText("NA");
        }

        // The amount string is parsed as a double before formatting, so a non-empty value must be
        // numeric.
        if (data != null && data.getAppliedAmount() != null && !data.getAppliedAmount().isEmpty()) {
            amountView.setText(rupeeSymbol + " " + Common.decimal_format_amount.format(Double.parseDouble(data.getAppliedAmount())));
        } else {
            amountView.setText("NA");
        }

        // The position is stored as the view's tag and read back on click. The item handed to the
        // listener is looked up in main_lists at click time, so it reflects the current filter.
        productView.setTag(i);
        productView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = Integer.parseInt(v.getTag().toString());
                listener.onProductClick(position, main_lists.get(position));
            }
        });

        // The sub type view reports the same onProductClick event as the product view.
        subTypeView.setTag(i);
        subTypeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = Integer.parseInt(v.getTag().toString());
                listener.onProductClick(position, main_lists.get(position));
            }
        });

        holder.container.addView(view_summary_data_header);
        return v;
    }

    /**
     * An empty query restores every row. Otherwise a row is kept when its client code or client
     * name contains the query, ignoring case. For example, "ab" keeps a row whose name is "ABC
     * Traders".
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        main_lists.clear();
        if (charText.length() == 0) {
            main_lists.addAll(mFilterDataset);
        } else {
            for (MyTransactionSummaryData mData : mFilterDataset) {
                // A null client name is skipped and only the client code is matched.
                if (String.valueOf(mData.getClientCode()).toLowerCase(Locale.getDefault()).contains(charText) || (mData.getClientName() != null && mData.getClientName().toLowerCase(Locale.getDefault()).contains(charText))) {
                    main_lists.add(mData);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the full data set and resets the display to show all of it, dropping any active
     * filter.
     */
    public void setFilterData(ArrayList<MyTransactionSummaryData> data) {
        mFilterDataset.clear();
        mFilterDataset.addAll(data);
        main_lists.clear();
        main_lists.addAll(mFilterDataset);
        notifyDataSetChanged();
    }

    /**
     * StickyListHeaders groups adjacent rows with equal ids under one header. The id is the client
     * code parsed as a long, for example "1023" gives 1023, and "NA" or "N.A" map to 0.
     */
    @Override
    public long getHeaderId(int position) {
        // The "" prefix turns a null code into "null", so the null check below is never true; a
        // non-numeric code other than "N.A" or "NA" falls back to header 0.
        String clientCode = "" + main_lists.get(position).getClientCode();
        if (clientCode == null || clientCode.equalsIgnoreCase("N.A") || clientCode.equalsIgnoreCase("NA")) {
            clientCode = "0";
        }
        try {
            return (Long.parseLong(clientCode));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Header views are recycled through the HeaderViewHolder kept in the view's tag. The text is
     * "code - name", for example "1023 - ABC Traders". A null name appears as the text "null".
     */
    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder mHeaderViewHolder;
        if (convertView == null) {
            mHeaderViewHolder = new HeaderViewHolder();
            convertView = mInflater.inflate(R.layout.row_header, parent, false);
            mHeaderViewHolder.headerText = (TextView) convertView.findViewById(R.id.txtHeader);
            convertView.setTag(mHeaderViewHolder);
        } else {
            mHeaderViewHolder = (HeaderViewHolder) convertView.getTag();
        }

        String clientName;
        String clientCode = "" + main_lists.get(position).getClientCode();

        if (clientCode == null) {
            clientName = "NA";
        } else {
            clientName = clientCode + " - " + main_lists.get(position).getClientName();
        }

        mHeaderViewHolder.headerText.setText(clientName);
        return convertView;
    }

    class HeaderViewHolder {
        TextView headerText;
    }

    private class ViewHolder {
        LinearLayout container;
    }

    /**
     * Receives taps on a row's product or sub type text, with the position in the displayed list
     * and the item at that position.
     */
    public interface OnSummaryClickListener {
        public void onProductClick(int position, MyTransactionSummaryData myTransactionSummaryData);
    }
}
