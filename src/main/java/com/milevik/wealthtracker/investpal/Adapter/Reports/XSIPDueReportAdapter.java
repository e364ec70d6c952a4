/*
 * Binds a list of due-installment records into folding-cell rows grouped under sticky client
 * headers, and filters them by client name, client code and scheme name. mDatasetFilter is the
 * master copy and mDataset is the list actually displayed; filter and updateData rebuild mDataset
 * from the master copy and then call notifyDataSetChanged. getView formats each record's dates,
 * amounts and counts, falling back to "NA" or zero, while getHeaderId and getHeaderView turn the
 * client code into the grouping key and the header text. The register methods keep a set of
 * positions marked as opened, which callers toggle.
 */
package com.milevik.wealthtracker.investpal.Adapter.Reports;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.CustomView.VerticalTextView;
import com.milevik.wealthtracker.investpal.Models.XSIPDue;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.ramotion.foldingcell.FoldingCell;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

import org.apache.commons.lang3.text.WordUtils;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class XSIPDueReportAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    /**
     * Rows currently shown; every position passed to getView, getItem and the header methods
     * indexes this list, not the master copy.
     */
    private ArrayList<XSIPDue> mDataset;
    /**
     * Master copy of all records; filter only reads it, and only updateData replaces it.
     */
    private ArrayList<XSIPDue>mDatasetFilter;
    /**
     * Layout id inflated for each row; its root must be a FoldingCell because getView casts to it.
     */
    private int resource;
    private LayoutInflater mInflater;
    /**
     * Highest position animated so far; -1 means none, so the first row bound (position 0)
     * animates.
     */
    private int lastPosition = -1;
    /**
     * Holder of the row last bound; getView reassigns it on every call, so it only means something
     * within one call.
     */
    ViewHolder viewHolder;
    /**
     * Positions registered as opened; they index the displayed list, so after filter or updateData
     * the same number can refer to a different record.
     */
    private HashSet<Integer> unfoldedIndexes = new HashSet<>();
    int animationDurationMs=1000;
    int spanCount=2;
    int maxRows=30;
    Context context;
    /**
     * Plays the flip-in animation only for positions beyond the highest one already animated, so
     * scrolling down animates rows 0, 1, 2 while scrolling back to row 1 shows it without
     * animation; the loaded animation's duration is replaced by one second.
     */
    private void setScaleAnimation(View viewToAnimate, int position) {
        if (position > lastPosition){
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.card_flip_bottom_up);
            animation.setDuration(1000);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    /**
     * An empty query restores every record; otherwise a record is kept when its client name,
     * client code or scheme name contains the query ignoring case, so "abc" matches "ABC Growth
     * Fund". The query must not be null, and each record's client name and code must be non-null,
     * since both are lowercased without a check.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        mDataset.clear();
        if (charText.length() == 0) {
            mDataset.addAll(mDatasetFilter);
        } else {
            for (XSIPDue wp : mDatasetFilter) {
                // A null scheme name counts as no match instead of being lowercased.
                if (wp.getClientName().toLowerCase(Locale.getDefault()).contains(charText) || wp.getClientCode().toLowerCase(Locale.getDefault()).contains(charText)
                        || (wp.getSchemeName()!=null?wp.getSchemeName().toLowerCase(Locale.getDefault()).contains(charText):false)) {
                    mDataset.add(wp);
                }
            }
        }
        // Without this the ListView keeps the count and rows of the previous list.
        notifyDataSetChanged();

    }

    /**
     * Only the master copy is filled here; the displayed list starts empty, so getCount returns 0
     * until filter or updateData runs.
     */
    public XSIPDueReportAdapter(ArrayList<XSIPDue>  mDataset, int resource, Context context) {
        super();
        this.mDataset =new ArrayList<>();
        this.mDatasetFilter=new ArrayList<>();
        this.mDatasetFilter.addAll( mDataset);
        this.context=context;
        this.resource=resource;
        this.mInflater =LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        return mDataset.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return mDataset.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled views arrive with their old content, so every row field below is rewritten on
        // each call.
        FoldingCell cell = (FoldingCell) convertView;
        if(cell == null) {
            // findViewById lookups run only when a new cell is inflated; the holder is stored as
            // the tag and read back for recycled cells.
            cell = (FoldingCell)mInflater.inflate(resource, parent, false);
            viewHolder = new ViewHolder();

            viewHolder.schemeName = (TextView) cell.findViewById(R.id.scheme_name);
            viewHolder.frequency=(VerticalTextView)cell.findViewById(R.id.frequency);

            viewHolder.dueDate = (TextView) cell.findViewById(R.id.sip_due_date);
            viewHolder.unitsAmount= (TextView) cell.findViewById(R.id.units_amount);
            viewHolder.paidDate = (TextView) cell.findViewById(R.id.installment_paid_date);
            viewHolder.installmentPaid=(TextView) cell.findViewById(R.id.installment_paid);

            // more
            viewHolder.schemeNameMore=(TextView) cell.findViewById(R.id.schemeNameMore);
            viewHolder.amountMore=(TextView) cell.findViewById(R.id.amountMore);
            viewHolder.dueDateMore=(TextView) cell.findViewById(R.id.dueDateMore);
            viewHolder.mandateIdMore=(TextView) cell.findViewById(R.id.mandateIdMore);
            viewHolder.regNoMore=(TextView) cell.findViewById(R.id.regNoMore);
            viewHolder.totalPaidMore=(TextView) cell.findViewById(R.id.totalInstallenmtsPaidMore);
            viewHolder.layoutColor=(LinearLayout)cell.findViewById(R.id.layoutColor);
            viewHolder.frequencyMore=(TextView)cell.findViewById(R.id.txtFrequencyMore);
            cell.setTag(viewHolder);
        } else {
            // A recycled cell is folded in either branch, so a row never arrives opened with
            // another record's details.
            if(unfoldedIndexes.contains(position))
            {
                cell.fold(true);
            }

            else
            {
                cell.fold(true);
            }
            viewHolder = (ViewHolder) cell.getTag();
        }
        setScaleAnimation(cell,position);
        // Scheme name must be non-null; it is lowercased and then capitalized word by word, so
        // "ABC GROWTH FUND" shows as "Abc Growth Fund".
        viewHolder.schemeName.setText(WordUtils.capitalize(mDataset.get(position).getSchemeName().toLowerCase()));
        viewHolder.schemeNameMore.setText(WordUtils.capitalize(mDataset.get(position).getSchemeName().toLowerCase()));
        viewHolder.frequency.setText(mDataset.get(position).getFrequencyType());
        // A missing due date can arrive as null, an empty string or the text "null" in any case;
        // all three show "NA" in both the folded and the opened view.
        if (mDataset.get(position).getDueDate()==null||mDataset.get(position).getDueDate().isEmpty()||mDataset.get(position).getDueDate().equalsIgnoreCase("null")){
            viewHolder.dueDate.setText("NA");
            viewHolder.dueDateMore.setText("NA");
        }else {
            viewHolder.dueDate.setText(Common.convertDate(mDataset.get(position).getDueDate(),Common.dateFormat_yyyyMMddTHHmmss));
            viewHolder.dueDateMore.setText(Common.convertDate(mDataset.get(position).getDueDate(),Common.dateFormat_yyyyMMddTHHmmss));
        }
        if (mDataset.get(position).getInstallmentAmt()!=null){
            // The amount must parse as a double, or parseDouble throws NumberFormatException; a
            // null amount shows the rupee_symbol string followed by " 0.0".
            viewHolder.unitsAmount.setText(context.getResources().getString(R.string.rupee_symbol)+" "+ Common.intf.format(Double.parseDouble(mDataset.get(position).getInstallmentAmt())));
            viewHolder.amountMore.setText(context.getResources().getString(R.string.rupee_symbol)+" "+ Common.intf.format(Double.parseDouble(mDataset.get(position).getInstallmentAmt())));
        }
        else {
            viewHolder.unitsAmount.setText(context.getResources().getString(R.string.rupee_symbol)+" "+0.0);
            viewHolder.amountMore.setText(context.getResources().getString(R.string.rupee_symbol)+" "+0.0);
        }

        // Shows only the first character of the frequency type, e.g. "MONTHLY" gives "M", so the
        // frequency type must be non-null and non-empty.
        viewHolder.frequencyMore.setText(mDataset.get(position).getFrequencyType().substring(0, 1));
        viewHolder.regNoMore.setText(mDataset.get(position).getSIPRegnNumber());
        if (mDataset.get(position).getPrevPaiddate()==null||mDataset.get(position).getPrevPaiddate().isEmpty()||mDataset.get(position).getPrevPaiddate().equalsIgnoreCase("null")){
            viewHolder.paidDate.setText("NA");
        }else {
            viewHolder.paidDate.setText(Common.convertDate(mDataset.get(position).getPrevPaiddate(),"dd/MM/yyyy"));
        }
        // The same three missing forms as the dates show "0" paid installments.
        if (mDataset.get(position).getNoOfInstallmentsPaid()==null||mDataset.get(position).getNoOfInstallmentsPaid().isEmpty()||mDataset.get(position).getNoOfInstallmentsPaid().equalsIgnoreCase("null")){
            viewHolder.installmentPaid.setText("0");
        }else {
            viewHolder.installmentPaid.setText(mDataset.get(position).getNoOfInstallmentsPaid());
        }

        viewHolder.mandateIdMore.setText(mDataset.get(position).getMandateID());
        viewHolder.totalPaidMore.setText(context.getResources().getString(R.string.rupee_symbol)+mDataset.get(position).getTotalInstallmentAmtPaid());
        return cell;
    }

    @Override
    public long getHeaderId(int position) {
        // The client code must be a decimal integer within int range, or parseInt throws
        // NumberFormatException. Rows with equal codes share one header, and the sticky list
        // starts a new header wherever neighbouring rows differ, so one client's records should be
        // adjacent.
        return Integer.parseInt(mDataset.get(position).getClientCode());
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

        // Header text is the client code, " - " and the client name, e.g. code 1023 gives "1023 -
        // " followed by the name.
        String name = mDataset.get(position).getClientCode()+" - "+mDataset.get(position).getClientName();

        holder.headerText.setText(name);
        return convertView;
    }

    class HeaderViewHolder {
        TextView headerText;
    }
    /**
     * Replaces the master copy and shows all given records, dropping any active query; the records
     * are copied into the adapter's own lists.
     */
    public void updateData(ArrayList<XSIPDue>xsipDues) {
        // update dataset
        mDataset.clear();
        mDataset.addAll(xsipDues);
        mDatasetFilter.clear();
        mDatasetFilter.addAll(mDataset);

        notifyDataSetChanged();
    }
    /**
     * Simple example of ViewHolder pattern
     */
    public class ViewHolder {
        TextView schemeName,dueDate,unitsAmount,paidDate;
        TextView installmentPaid;
        VerticalTextView frequency;
        TextView schemeNameMore,amountMore,dueDateMore,mandateIdMore,regNoMore,totalPaidMore,frequencyMore;
        LinearLayout layoutColor;
    }

    /**
     * Registers content view for the item with passed position to be closed
     *
     * @param position item position
     */
    public void registerFold(int position) {
        // Removing a position that is not registered does nothing.
        unfoldedIndexes.remove(position);
    }

    /**
     * Toggles the registered open/closed state of the item with passed position
     *
     * @param position item position
     */
    public void registerToggle(int position) {
        // Only the registered set changes; no cell is folded or unfolded by this method.
        if (unfoldedIndexes.contains(position))
            registerFold(position);
        else
            registerUnfold(position);
    }

    /**
     * Registers content view for the item with passed position to be opened
     *
     * @param position item position
     */
    public void registerUnfold(int position) {
        unfoldedIndexes.add(position);
    }
}
