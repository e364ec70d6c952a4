/*
 * Feeds a sticky-header list with STP/SWP registration report rows, each drawn in a folding cell
 * and grouped under a header per client code. mDatasetFilter holds the full set and mDataset the
 * visible subset; filter() and updateData() rebuild mDataset and call notifyDataSetChanged, and
 * every count, item and view lookup reads mDataset by position. The constructor fills only the
 * full set, so no rows appear until filter() or updateData() runs. getView fills each row's folded
 * face and unfolded detail, and picks labels, visibility and colours by transaction type, status
 * and frequency. The register methods record which positions the caller treats as unfolded.
 */
package com.milevik.wealthtracker.investpal.Adapter.Reports;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Models.STP_SWP_RegReport;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.ramotion.foldingcell.FoldingCell;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

import org.apache.commons.lang3.text.WordUtils;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class STPSWPRegAdapter extends BaseAdapter implements StickyListHeadersAdapter {
    /**
     * Visible rows, rebuilt from mDatasetFilter by filter() and replaced by updateData(); every
     * position handed to this adapter indexes this list.
     */
    private ArrayList<STP_SWP_RegReport> mDataset = new ArrayList<>();
    /**
     * Full set that filter() searches and copies from; filter() itself never changes it.
     */
    private ArrayList<STP_SWP_RegReport> mDatasetFilter = new ArrayList<>();
    /**
     * Positions added by registerUnfold and removed by registerFold, keyed by position in
     * mDataset; neither filter() nor updateData() clears it, so after the list changes an entry
     * may point at a different row.
     */
    private HashSet<Integer> unfoldedIndexes = new HashSet<>();
    Context context;
    private int resource;

    private LayoutInflater mInflater;
    /**
     * Set to the holder of the row getView bound most recently; getView itself works through its
     * local variable.
     */
    private ViewHolder holder;
    /**
     * These three values are passed unchanged to FoldingCell.initialize for each row whose
     * frequency is recognised.
     */
    int animationDuration = 1000;
    int foldCount = 2;
    int cameraHeight = 30;

    /**
     * Copies objects into mDatasetFilter only and leaves mDataset empty, so getCount() is 0 until
     * filter() or updateData() is called. The inflater is built once from context and reused for
     * every row and header.
     */
    public STPSWPRegAdapter(ArrayList<STP_SWP_RegReport> objects, int resource, Context context) {
        mDatasetFilter.addAll(objects);
        this.context = context;
        this.resource = resource;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Rebuilds mDataset from the full set. The text is lower-cased with the default locale and
     * checked against each record's client name and client code, lower-cased the same way; a match
     * on either keeps the record, in its original order. For example "ab" keeps a record whose
     * code is "AB12". An empty string restores every record, and a null string throws
     * NullPointerException at toLowerCase.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());

        mDataset.clear();
        if (charText.length() == 0) {
            mDataset.addAll(mDatasetFilter);
        } else {
            for (STP_SWP_RegReport wp : mDatasetFilter) {
                if (wp.getClientName().toLowerCase(Locale.getDefault()).contains(charText) || wp.getClientCode().toLowerCase(Locale.getDefault()).contains(charText)) {
                    mDataset.add(wp);
                }
            }
        }
        // Without this the list keeps showing the old rows and count.
        notifyDataSetChanged();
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
    public long getHeaderId(int position) {
        // Rows with the same numeric client code share a header: code "1042" gives id 1042. The
        // code must parse as a decimal int, or Integer.parseInt throws NumberFormatException while
        // the list lays out headers.
        return Integer.parseInt(mDataset.get(position).getClientCode());
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        STPSWPRegAdapter.HeaderViewHolder holder;
        // A recycled header already carries its HeaderViewHolder as its tag, so findViewById runs
        // only when a header is first inflated.
        if (convertView == null) {
            holder = new STPSWPRegAdapter.HeaderViewHolder();
            convertView = mInflater.inflate(R.layout.row_header, parent, false);
            holder.headerText = (TextView) convertView.findViewById(R.id.txtHeader);
            convertView.setTag(holder);
        } else {
            holder = (STPSWPRegAdapter.HeaderViewHolder) convertView.getTag();
        }
        // Header text is the client code, a spaced dash, then the client name.
        String headerText = mDataset.get(position).getClientCode() + " - " + mDataset.get(position).getClientName();
        holder.headerText.setText(headerText);
        return convertView;
    }

    @Override
    public Object getItem(int position) {
        return mDataset.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Log.v("ConvertView", String.valueOf(position));
        // The cast relies on every recycled view having come from this getView, which returns only
        // FoldingCell instances.
        FoldingCell cell = (FoldingCell) convertView;
        ViewHolder viewHolder;
        if (cell == null) {
            // A new cell is inflated and each view looked up once; the holder is stored as the
            // cell's tag so later reuse of this cell skips the lookups.
            holder = viewHolder = new ViewHolder();
            cell = (FoldingCell) mInflater.inflate(R.layout.row_stp_swp_reg_report, parent, false);
            // binding view parts to view holder
            viewHolder.schemeName = (TextView) cell.findViewById(R.id.schemeName);
            viewHolder.fromTodt = (TextView) cell.findViewById(R.id.fromtoDT);
            viewHolder.amount = (TextView) cell.findViewById(R.id.amount);
            viewHolder.status = (TextView) cell.findViewById(R.id.status);
            viewHolder.frequency = (TextView) cell.findViewById(R.id.frequency);
            viewHolder.type = (TextView) cell.findViewById(R.id.type);
            viewHolder.frequency_layout = (LinearLayout) cell.findViewById(R.id.layout_frequency);
            viewHolder.installAmountLayout = (LinearLayout) cell.findViewById(R.id.installAmountLayout);

            viewHolder.fromScheme = (TextView) cell.findViewById(R.id.fromSceheme);
            viewHolder.toScheme = (TextView) cell.findViewById(R.id.toScheme);
            viewHolder.regNo = (TextView) cell.findViewById(R.id.regNoMore);
            viewHolder.regDt = (TextView) cell.findViewById(R.id.regDt);
            viewHolder.folio = (TextView) cell.findViewById(R.id.folioNo);
            viewHolder.cancellatioDt = (TextView) cell.findViewById(R.id.cancellationDt);
            viewHolder.installmentCount = (TextView) cell.findViewById(R.id.prevInstallmentCount);
            viewHolder.installmentAmount = (TextView) cell.findViewById(R.id.totalPaidAmount);

            viewHolder.statusMore = (TextView) cell.findViewById(R.id.statusMore);
            viewHolder.regNoLbl = (TextView) cell.findViewById(R.id.regNoLbl);
            viewHolder.regDtLbl = (TextView) cell.findViewById(R.id.regDtLbl);
            viewHolder.folioLbl = (TextView) cell.findViewById(R.id.folioLbl);
            viewHolder.cancelDtLbl = (TextView) cell.findViewById(R.id.cancelDtLbl);
            viewHolder.instllCoutLbl = (TextView) cell.findViewById(R.id.instllCoutLbl);
            viewHolder.totalPaidAmtLbl = (TextView) cell.findViewById(R.id.totalPaidAmtLbl);
            viewHolder.txnType = (TextView) cell.findViewById(R.id.txnType);
            viewHolder.txtFrequencyMore = (TextView) cell.findViewById(R.id.txtFrequencyMore);
            viewHolder.amountMore = (TextView) cell.findViewById(R.id.amountMore);

            viewHolder.fromtoDTMore = (TextView) cell.findViewById(R.id.fromtoDTMore);
            viewHolder.unitAmtLbl = (TextView) cell.findViewById(R.id.unitAmtLbl);
            viewHolder.amtUnitLblMore = (TextView) cell.findViewById(R.id.amtUnitLbl);

            cell.setTag(viewHolder);
        } else {
            // existing cells are always reset to the folded state (without animation)
            if (unfoldedIndexes.contains(position)) {
                cell.fold(true);
            } else {
                cell.fold(true);
            }
            // The holder tagged on first inflation is read back, and every field below is
            // overwritten because the cell may have shown another row.
            holder = viewHolder = (ViewHolder) cell.getTag();
        }

        final STP_SWP_RegReport regReport = mDataset.get(position);

        // bind data from selected element to view through view holder
        viewHolder.fromTodt.setText(Common.convertDate(regReport.getStartDate(), Common.dateFormat_yyyyMMddTHHmmss) + " to " + Common.convertDate(regReport.getEndDate(), Common.dateFormat_yyyyMMddTHHmmss));
        // The unfolded detail repeats the folded face's range, start then " to " then end, each
        // date passed through Common.convertDate with the same format constant.
        viewHolder.fromtoDTMore.setText(Common.convertDate(regReport.getStartDate(), Common.dateFormat_yyyyMMddTHHmmss) + " to " + Common.convertDate(regReport.getEndDate(), Common.dateFormat_yyyyMMddTHHmmss));
        // Amount starts as the rupee symbol plus the raw amount string; the non-STP branch below
        // overwrites it.
        viewHolder.amount.setText(context.getResources().getString(R.string.rupee_symbol) + regReport.getAmount());
        viewHolder.amountMore.setText(context.getResources().getString(R.string.rupee_symbol) + regReport.getAmount());
        // Status and frequency are lower-cased and then capitalised per word, so "HALF YEARLY"
        // shows as "Half Yearly".
        viewHolder.status.setText(WordUtils.capitalize(regReport.getStatus().toLowerCase()));
        viewHolder.frequency.setText(WordUtils.capitalize(regReport.getFrequency().toLowerCase()));
        viewHolder.type.setText(regReport.getTxnType());
        viewHolder.txnType.setText(regReport.getTxnType());
        viewHolder.statusMore.setText(WordUtils.capitalize(regReport.getStatus().toLowerCase()));

        // The short frequency tag is the first character, e.g. "Monthly" gives "M"; an empty
        // frequency gives an empty tag instead of a substring error.
        if (regReport.getFrequency() != null && !regReport.getFrequency().isEmpty()){
            viewHolder.txtFrequencyMore.setText(regReport.getFrequency().substring(0, 1));
        }else{
            viewHolder.txtFrequencyMore.setText("");
        }
        // STP rows name both a source and a target scheme. toScheme must be made visible here
        // because a recycled cell may have hidden it while showing a non-STP row.
        if (regReport.getTxnType().equalsIgnoreCase("STP")) {
            viewHolder.fromScheme.setText("From : " + WordUtils.capitalize(regReport.getSchemeName().toLowerCase()));
            viewHolder.toScheme.setVisibility(View.VISIBLE);
            viewHolder.toScheme.setText("To : " + WordUtils.capitalize(regReport.getSwitchSchemeName().toLowerCase()));
            viewHolder.schemeName.setText("From : " + WordUtils.capitalize(regReport.getSchemeName().toLowerCase()) + "\n" + "To : " + WordUtils.capitalize(regReport.getSwitchSchemeName().toLowerCase()));
            viewHolder.unitAmtLbl.setText("Amount");
            viewHolder.amtUnitLblMore.setText("Amount");
        } else {

            // Every transaction type other than STP lands here with a single scheme name, and
            // toScheme is hidden.
            viewHolder.fromScheme.setText(WordUtils.capitalize(regReport.getSchemeName().toLowerCase()));
            viewHolder.toScheme.setVisibility(View.GONE);
            viewHolder.schemeName.setText(WordUtils.capitalize(regReport.getSchemeName().toLowerCase()));
            viewHolder.amount.setText(context.getResources().getString(R.string.rupee_symbol) + regReport.getAmount());
            viewHolder.amountMore.setText(context.getResources().getString(R.string.rupee_symbol) + regReport.getAmount());
            viewHolder.unitAmtLbl.setText("Amount/Units");
            viewHolder.amtUnitLblMore.setText("Amount/Units");
            // A positive amount shows as money; otherwise units show without the rupee symbol, so
            // amount "0" with units "12.5" shows the formatted units. Both strings must parse as
            // doubles, or NumberFormatException is thrown.
            if (Double.parseDouble(regReport.getAmount()) > 0) {
                viewHolder.amount.setText(context.getResources().getString(R.string.rupee_symbol) + Common.decimal_format_amount.format(Double.parseDouble(regReport.getAmount())));
                viewHolder.amountMore.setText(context.getResources().getString(R.string.rupee_symbol) + Common.decimal_format_amount.format(Double.parseDouble(regReport.getAmount())));
            } else {
                viewHolder.amount.setText(Common.decimal_format_amount.format(Double.parseDouble(regReport.getUnits())));
                viewHolder.amountMore.setText(Common.decimal_format_amount.format(Double.parseDouble(regReport.getUnits())));
            }
        }

        // Cancelled rows, matched ignoring case, use the detail views for registration number and
        // date, folio, cancellation date, instalment count and total paid.
        if (regReport.getStatus().equalsIgnoreCase("Cancelled")) {
            viewHolder.regNoLbl.setText("Registration No");
            viewHolder.regDtLbl.setText("Registration Date");
            viewHolder.folioLbl.setText("Folio No");
            viewHolder.cancelDtLbl.setText(regReport.getTxnType() + " Cancellation Date");
            viewHolder.instllCoutLbl.setText("Previous Insatallment Count");
            viewHolder.totalPaidAmtLbl.setText("Total Paid Installment Amount");
            // A null registration number shows as "NA".
            if (regReport.getSIPRegNo() != null)
                viewHolder.regNo.setText(regReport.getSIPRegNo());
            else
                viewHolder.regNo.setText("NA");
            viewHolder.installmentAmount.setText(Common.decimal_format_amount.format(regReport.getTotalInstallmentAmtPaid()));
            viewHolder.regDt.setText(Common.convertDate(regReport.getRegDate(), Common.dateFormat_yyyyMMddTHHmmss));
            viewHolder.folio.setText(regReport.getFolioNo());
            viewHolder.cancellatioDt.setText(Common.convertDate(regReport.getSIPCancellationDate(), Common.dateFormat_dd_MM_yyyy));
            viewHolder.installmentCount.setText(regReport.getInstalementsPaid());
            // Shown only for cancelled rows; the other branch hides it, and both must set it
            // because cells are recycled.
            viewHolder.installAmountLayout.setVisibility(View.VISIBLE);
        } else {
            // Other statuses reuse the same views under other labels: the regDt view shows the
            // folio, the folio view shows the registration date, the cancellation-date view shows
            // the child order number and the count view shows remarks. Every label is set in both
            // branches so a recycled cell never keeps the other branch's text.
            viewHolder.regNoLbl.setText("Registration No");
            viewHolder.regDtLbl.setText("Folio");
            viewHolder.folioLbl.setText("Registration Date");
            viewHolder.cancelDtLbl.setText("Child Order No");
            viewHolder.instllCoutLbl.setText("Remarks");
            if (regReport.getSIPRegNo() != null)
                viewHolder.regNo.setText(regReport.getSIPRegNo());
            else
                viewHolder.regNo.setText("NA");
            viewHolder.regDt.setText(regReport.getFolioNo());
            viewHolder.folio.setText(Common.convertDate(regReport.getRegDate(), Common.dateFormat_yyyyMMddTHHmmss));
            // A null child order number shows as "NA".
            if (regReport.getChildOrderNumber() != null)
                viewHolder.cancellatioDt.setText(regReport.getChildOrderNumber());
            else
                viewHolder.cancellatioDt.setText("NA");
            viewHolder.installmentCount.setText(regReport.getRemarks());
            viewHolder.installAmountLayout.setVisibility(View.GONE);
        }


        // Each of the five recognised frequencies, compared ignoring case, applies one colour to
        // the frequency strip, both type labels and the fold animation. Any other frequency
        // matches none, so cell.initialize is not called for that row and a recycled cell keeps
        // the colours of the row it showed before.
        if (regReport.getFrequency().equalsIgnoreCase("DAILY")) {
            viewHolder.frequency_layout.setBackgroundColor(context.getResources().getColor(R.color.freq_daily));
            viewHolder.txnType.setTextColor(context.getResources().getColor(R.color.freq_daily));
            viewHolder.type.setTextColor(context.getResources().getColor(R.color.freq_daily));
            cell.initialize(cameraHeight, animationDuration, context.getResources().getColor(R.color.freq_daily), foldCount);
        } else if (regReport.getFrequency().equalsIgnoreCase("Monthly")) {
            viewHolder.frequency_layout.setBackgroundColor(context.getResources().getColor(R.color.freq_monthly));
            viewHolder.txnType.setTextColor(context.getResources().getColor(R.color.freq_monthly));
            viewHolder.type.setTextColor(context.getResources().getColor(R.color.freq_monthly));
            cell.initialize(cameraHeight, animationDuration, context.getResources().getColor(R.color.freq_monthly), foldCount);
        } else if (regReport.getFrequency().equalsIgnoreCase("Quarterly")) {
            viewHolder.frequency_layout.setBackgroundColor(context.getResources().getColor(R.color.freq_quarterly));
            viewHolder.txnType.setTextColor(context.getResources().getColor(R.color.freq_quarterly));
            viewHolder.type.setTextColor(context.getResources().getColor(R.color.freq_quarterly));
            cell.initialize(cameraHeight, animationDuration, context.getResources().getColor(R.color.freq_quarterly), foldCount);
        } else if (regReport.getFrequency().equalsIgnoreCase("Half Yearly")) {
            viewHolder.frequency_layout.setBackgroundColor(context.getResources().getColor(R.color.freq_halfyearly));
            viewHolder.txnType.setTextColor(context.getResources().getColor(R.color.freq_halfyearly));
            viewHolder.type.setTextColor(context.getResources().getColor(R.color.freq_halfyearly));
            cell.initialize(cameraHeight, animationDuration, context.getResources().getColor(R.color.freq_halfyearly), foldCount);
        } else if (regReport.getFrequency().equalsIgnoreCase("Annually")) {
            viewHolder.frequency_layout.setBackgroundColor(context.getResources().getColor(R.color.freq_annually));
            viewHolder.txnType.setTextColor(context.getResources().getColor(R.color.freq_annually));
            viewHolder.type.setTextColor(context.getResources().getColor(R.color.freq_annually));
            cell.initialize(cameraHeight, animationDuration, context.getResources().getColor(R.color.freq_annually), foldCount);
        }
        return cell;
    }

    /**
     * Removing a position that is not in the set does nothing.
     */
    public void registerFold(int position) {
        unfoldedIndexes.remove(position);
    }

    /**
     * Flips a position between folded and unfolded in unfoldedIndexes; it changes only this
     * bookkeeping and animates no cell.
     */
    public void registerToggle(int position) {
        if (unfoldedIndexes.contains(position))
            registerFold(position);
        else
            registerUnfold(position);
    }

    public void registerUnfold(int position) {
        unfoldedIndexes.add(position);
    }

    /**
     * Replaces both the visible and the full list with viewItemList, so any active filter is
     * dropped and every record shows until filter() is next called.
     */
    public void updateData(ArrayList<STP_SWP_RegReport> viewItemList) {
        mDataset.clear();
        mDataset.addAll(viewItemList);
        mDatasetFilter.clear();
        mDatasetFilter.addAll(mDataset);
        notifyDataSetChanged();
    }

    // View lookup cache
    private class ViewHolder {
        /**
         * Folded-face and unfolded-detail views are held together; pairs such as amount and
         * amountMore show the same value on each face.
         */
        private TextView schemeName, fromTodt, amount, status, frequency, type, fromScheme, toScheme, regNo, regDt, folio, cancellatioDt;
        private TextView installmentCount, installmentAmount, statusMore, regNoLbl, regDtLbl, folioLbl, cancelDtLbl, instllCoutLbl, totalPaidAmtLbl, txnType, txtFrequencyMore,
                amountMore, fromtoDTMore, unitAmtLbl, amtUnitLblMore;
        private LinearLayout installAmountLayout;
        private LinearLayout frequency_layout;
    }

    /**
     * Holds the header's single text view and is stored as the header view's tag.
     */
    class HeaderViewHolder {
        TextView headerText;
    }
}
