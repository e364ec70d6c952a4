/*
 * Shows a client's fixed-income holdings in a sticky-header list of folding cells, with one header
 * per client ID. mDatasetFilter holds every holding supplied by the constructor or updateData, and
 * mDataset holds the visible subset that filter rebuilds. getCount, getHeaderId, getHeaderView and
 * getView all read mDataset. Each bind fills scheme, amount, investment date, FDR number and
 * maturity date and resets the cell to folded.
 */
package com.milevik.wealthtracker.investpal.Adapter.Reports;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Models.FIHolding;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.ramotion.foldingcell.FoldingCell;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class FIHoldingReportAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    /**
     * Rows currently shown; every position the list passes in indexes this list.
     */
    private ArrayList<FIHolding> mDataset = new ArrayList<>();
    /**
     * Full, unfiltered copy that filter reads from and only updateData replaces.
     */
    private ArrayList<FIHolding> mDatasetFilter = new ArrayList<>();

    Context context;
    private LayoutInflater mInflater;
    private int resource;
    /**
     * Positions recorded by registerUnfold and dropped by registerFold. getView reads it when a
     * cell is recycled.
     */
    private HashSet<Integer> unfoldedIndexes = new HashSet<>();
    int animationDuration = 1000; // 1sec by default, can be modified later
    int backViewCount = 2;
    int foldedHeight = 30;
    /**
     * Reassigned on each getView call, so it points at the last bound row's holder.
     */
    ViewHolder viewHolder;

    /**
     * Both lists start with the same items, so everything shows until filter is called.
     */
    public FIHoldingReportAdapter(ArrayList<FIHolding> responses, int row_sticky_list_item, Context context) {

        mDataset.addAll(responses);
        mDatasetFilter.addAll(responses);

        this.context = context;
        resource = row_sticky_list_item;

        mInflater = LayoutInflater.from(context);


    }

    /**
     * Ignores case in the default locale: text "12" keeps a holding whose client name or client ID
     * contains "12". Empty text restores all holdings.
     */
    public void filter(final String text) {

        String charText = text.toLowerCase(Locale.getDefault());
        mDataset.clear();
        if (charText.length() == 0) {
            mDataset.addAll(mDatasetFilter);
        } else {
            for (FIHolding item : mDatasetFilter) {
                if (item.getClientName().toLowerCase(Locale.getDefault()).contains(charText) || (item.getClientid().toLowerCase(Locale.getDefault()).contains(charText))) {
                    mDataset.add(item);
                }
            }
        }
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
        return position;
    }

    /**
     * Adjacent rows with the same client ID share one header. The ID string is parsed as an int,
     * so a non-numeric ID throws NumberFormatException.
     */
    @Override
    public long getHeaderId(int i) {
        return Integer.parseInt(mDataset.get(i).getClientid());
    }

    /**
     * Reuses the supplied header view's cached holder. The title is client code, " - ", then
     * client name.
     */
    @Override
    public View getHeaderView(int i, View view, ViewGroup viewGroup) {

        HeaderViewHolder holder;

        if (view == null) {

            holder = new HeaderViewHolder();
            view = mInflater.inflate(R.layout.row_header, viewGroup, false);
            holder.titleText = view.findViewById(R.id.txtHeader);

            view.setTag(holder);

        } else {
            holder = (HeaderViewHolder) view.getTag();
        }


        String headerText = mDataset.get(i).getClientCode() + " - " + mDataset.get(i).getClientName();
        holder.titleText.setText(headerText);

        return view;
    }


    /**
     * New cells are inflated with their holder cached in the tag. Recycled cells are folded and
     * their holder reused. All five fields are then rebound, so no text from the previous row
     * remains.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // get View
        FoldingCell cell = (FoldingCell) convertView;

        if (cell == null) {

            cell = (FoldingCell) mInflater.inflate(resource, parent, false);
            viewHolder = new ViewHolder();

            // binding view parts to view holder
            viewHolder.schemeName = cell.findViewById(R.id.schemeName);
            viewHolder.investAmt = cell.findViewById(R.id.investAmt);
            viewHolder.investDate = cell.findViewById(R.id.invDate);
            viewHolder.fdrNo = cell.findViewById(R.id.fdrNo);
            viewHolder.maturityDate = cell.findViewById(R.id.maturityDate);


            cell.setTag(viewHolder);

        } else {

            // Both branches call fold(true), so any recycled cell starts folded.
            if (unfoldedIndexes.contains(position)) {
                cell.fold(true);
            } else {
                cell.fold(true);
            }
            viewHolder = (ViewHolder) cell.getTag();

        }

        FIHolding response = mDataset.get(position);
        viewHolder.schemeName.setText((response.getScehmeDesc()));
        // Parses the amount string as a double and formats it with Common.decimal_format_amount
        // after the rupee symbol. A null or non-numeric string throws.
        viewHolder.investAmt.setText(context.getResources().getString(R.string.rupee_symbol) + " " + Common.decimal_format_amount.format(Double.parseDouble(mDataset.get(position).getInvestmentAmount())));
        // Both dates go through Common.convertDate with the pattern constant
        // Common.dateFormat_yyyyMMddTHHmmss.
        viewHolder.investDate.setText(Common.convertDate(response.getInvstDate(), Common.dateFormat_yyyyMMddTHHmmss));
        viewHolder.fdrNo.setText(response.getFDRNo());
        viewHolder.maturityDate.setText(Common.convertDate(response.getLikelyMaturityDate(), Common.dateFormat_yyyyMMddTHHmmss));

        // Runs on every bind, with the cat_fp colour and the adapter's height, duration and
        // back-view values.
        cell.initialize(foldedHeight, animationDuration, context.getResources().getColor(R.color.cat_fp), backViewCount);

        return cell;
    }

    public void registerFold(int position) {
        unfoldedIndexes.remove(position);
    }

    public void registerUnfold(int position) {
        unfoldedIndexes.add(position);
    }

    /**
     * Replaces both lists, dropping any filter in effect so every holding shows.
     */
    public void updateData(ArrayList<FIHolding> fiHoldingArrayList) {
        mDataset.clear();
        mDataset.addAll(fiHoldingArrayList);

        mDatasetFilter.clear();
        mDatasetFilter.addAll(mDataset);

        notifyDataSetChanged();
    }

    /**
     * View holder with view elements
     */
    public class ViewHolder {

        TextView schemeName;
        TextView investAmt;
        TextView investDate;
        TextView maturityDate;
        TextView fdrNo;


    }

    class HeaderViewHolder {
        TextView titleText;
    }
}
