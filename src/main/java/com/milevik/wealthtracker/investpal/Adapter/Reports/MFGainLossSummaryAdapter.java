/*
 * Shows mutual-fund capital gain and loss summary rows in a sticky-header list, grouping rows
 * under a header of client code and name. main_lists holds the rows on screen and mFilterDataset
 * holds the full set. filter() rebuilds main_lists from mFilterDataset by a text match, while
 * refreshAdapter() and setFilterData() replace both lists. Tapping a row hands its position and
 * model to the OnSummaryClickListener given at construction.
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
import com.milevik.wealthtracker.investpal.Models.MFCapitalGaninLossSummary;
import com.milevik.wealthtracker.investpal.Utility.Utils;

import java.util.ArrayList;
import java.util.Locale;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class MFGainLossSummaryAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    /**
     * Rows currently shown; every count, item, header and view lookup indexes into this list.
     */
    private ArrayList<MFCapitalGaninLossSummary> main_lists = new ArrayList<>();
    /**
     * Full unfiltered set that filter() searches; only refreshAdapter() and setFilterData()
     * replace it.
     */
    private ArrayList<MFCapitalGaninLossSummary> mFilterDataset = new ArrayList<>();
    Context context;
    private LayoutInflater mInflater;
    ViewHolder viewHolder;
    private OnSummaryClickListener onDetailsClickListener = null;
    /**
     * Read once from resources in the constructor and put in front of both gain and loss amounts.
     */
    String rupeeSymbol  = "";

    // constructor
    public MFGainLossSummaryAdapter(Context context, ArrayList<MFCapitalGaninLossSummary> list , OnSummaryClickListener onDetailsClickListener
    ) {
        this.context = context;
        // The caller's list is copied, so filter() and setFilterData() leave it whole.
        main_lists = new ArrayList<>(list);
        mFilterDataset.addAll(main_lists);
        mInflater = LayoutInflater.from(context);
        this.onDetailsClickListener = onDetailsClickListener;
        rupeeSymbol = this.context.getString(R.string.rupee_symbol);
    }

    /**
     * Filter the updated data
     * @param text
     */
    public void filter(String text) {
        // Lower-cases the query with the device locale so matching ignores case; text must not be
        // null or this line throws.
        text = text.toLowerCase(Locale.getDefault());
        main_lists.clear();
        // An empty query restores every row from mFilterDataset.
        if (text.length() == 0) {
            main_lists.addAll(mFilterDataset);
        } else {
            for (MFCapitalGaninLossSummary msd : mFilterDataset) {
                // A row matches when the query is a substring of client code, client name, folio
                // or scheme name; e.g. query "12" keeps a row with code "1203". Only the code goes
                // through String.valueOf, so a null code is tested as "null", while the other
                // three fields are lower-cased directly.
                if (String.valueOf(msd.getClientCode()).toLowerCase(Locale.getDefault()).
                        contains(text) || msd.getClientName().toLowerCase(Locale.getDefault()).
                        contains(text) || msd.getFolioNo().toLowerCase(Locale.getDefault()).
                        contains(text) || msd.getSchemeName().toLowerCase(Locale.getDefault()).
                        contains(text)) {
                    main_lists.add(msd);
                }
            }
        }
        // Makes the list redraw from the rebuilt main_lists.
        notifyDataSetChanged();
    }

    @Override
    public long getHeaderId(int position) {
        // Header id is the numeric client code, so consecutive rows with the same code share one
        // sticky header; e.g. code "1023" gives id 1023, and a null code gives id 0.
        String ccode = main_lists.get(position).getClientCode();
        if (ccode == null)
            ccode = "0";
        return Long.parseLong(ccode);
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        // Header views are recycled: one is inflated only when none is offered, and otherwise the
        // holder kept in its tag is reused.
        if (convertView == null) {
            holder = new HeaderViewHolder();
            convertView = mInflater.inflate(R.layout.row_header, parent, false);
            holder.headerText = (TextView) convertView.findViewById(R.id.txtHeader);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        String ccode = main_lists.get(position).getClientCode();
        // A null code shows "NA"; otherwise the header reads the code, " - " and the client name,
        // e.g. "1023 - " followed by the name.
        if (ccode == null)
            ccode = "NA";
        else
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
        // Position doubles as id, so ids move whenever filter() changes main_lists.
        return position;
    }

    class HeaderViewHolder {
        TextView headerText;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated on every call, so convertView is not reused and the holder is
        // never stored in a tag.
        convertView = LayoutInflater.from(context).inflate(R.layout.row_mf_gain_loss_summary, null);
        viewHolder = new ViewHolder();
        viewHolder.mainLayout = (LinearLayout) convertView.findViewById(R.id.llMain);
        // The position is kept on the clickable layout and parsed back in onClick, which passes
        // the main_lists row at that index to the listener.
        viewHolder.mainLayout.setTag(position);
        viewHolder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position =  Integer.parseInt(v.getTag().toString());
                onDetailsClickListener.onItemClick(position,main_lists.get(position));
            }
        });
        viewHolder.schemeText = (TextView) convertView.findViewById(R.id.txtScheme);
        viewHolder.assetClassText = (TextView) convertView.findViewById(R.id.txtAssetClass);
        viewHolder.folioText = (TextView)convertView.findViewById(R.id.txtFolio);
        viewHolder.shortTermText = (TextView)convertView.findViewById(R.id.txtSTGL);
        viewHolder.longTermText = (TextView)convertView.findViewById(R.id.txtLTGL);

        MFCapitalGaninLossSummary summary = main_lists.get(position);
        viewHolder.schemeText.setText(summary.getSchemeName());
        viewHolder.assetClassText.setText(summary.getAssetClass());
        viewHolder.folioText.setText(summary.getFolioNo());

        double stGL = summary.getShortTermGainLoss();
        // A short-term value of exactly 0 shows "NA"; any other value, gain or loss, shows the
        // rupee symbol, a space and Utils.formatDouble with 2.
        if(stGL == 0){
            viewHolder.shortTermText.setText("NA");
        }else {
            viewHolder.shortTermText.setText(rupeeSymbol + " " +Utils.formatDouble(stGL,2));
        }

        double ltGL = summary.getLongTermGainLoss();
        // Long-term follows the same rule: exactly 0 shows "NA".
        if(ltGL == 0){
            viewHolder.longTermText.setText("NA");
        }else{
            viewHolder.longTermText.setText(rupeeSymbol + " " +Utils.formatDouble(ltGL,2));
        }

        return convertView;
    }

    private class ViewHolder {
        LinearLayout mainLayout;
        TextView schemeText,assetClassText,folioText;
        TextView shortTermText,longTermText;

    }

    public void refreshAdapter(ArrayList<MFCapitalGaninLossSummary> list) {
        // This copies the list and refills mFilterDataset, so a later filter()
        // searches the new full set.
        this.main_lists = new ArrayList<>(list);
        mFilterDataset.clear();
        mFilterDataset.addAll(list);
        notifyDataSetChanged();
    }

    public void setFilterData(ArrayList<MFCapitalGaninLossSummary> list) {
        // Both lists are emptied first, then main_lists is filled from the argument and
        // mFilterDataset from main_lists, so they hold the same rows afterwards.
        main_lists.clear();
        mFilterDataset.clear();

        main_lists.addAll(list);
        mFilterDataset.addAll(main_lists);
        notifyDataSetChanged();
    }
    /**
     * Host callback that receives the tapped row's index in main_lists and its model.
     */
    public interface OnSummaryClickListener {
        void onItemClick(int position, MFCapitalGaninLossSummary model);
    }

}
