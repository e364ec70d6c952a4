/*
 * Shows mandate registration records as folding cells in a sticky-header list grouped by client
 * code. The constructor fills only mDatasetFilter, so the list stays empty until filter() or
 * updateData() fills mDataset. mDataset backs every count, header and view. getView binds each
 * record to both the folded and the unfolded face of a FoldingCell and shows NA for missing
 * fields. registerToggle(), registerFold() and registerUnfold() keep a set of unfolded positions
 * that getView checks when it reuses a cell.
 */
package com.milevik.wealthtracker.investpal.Adapter.Reports;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.CustomView.VerticalTextView;
import com.milevik.wealthtracker.investpal.Models.MandateRegistration;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.ramotion.foldingcell.FoldingCell;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

import org.apache.commons.lang3.text.WordUtils;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class MandateRegistrationReportAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    /**
     * Rows on screen; starts empty and is filled only by filter() or updateData().
     */
    private ArrayList<MandateRegistration> mDataset = new ArrayList<>();
    /**
     * Full set searched by filter(); the constructor fills it and updateData() replaces it.
     */
    private ArrayList<MandateRegistration> mDatasetFilter = new ArrayList<>();
    /**
     * Positions the host has marked as unfolded; because it is a set, repeated registerUnfold()
     * calls for one position keep a single entry.
     */
    private HashSet<Integer> unfoldedIndexes = new HashSet<>();
    Context context;
    private LayoutInflater mInflater;
    /**
     * Passed to FoldingCell.initialize() in getView together with foldedHeight, the cat_fp colour
     * and foldCount.
     */
    int animationDuration = 1000;
    ViewHolder viewHolder;
    int foldCount = 1 ;
    /**
     * Layout id of the folding cell, inflated in getView whenever no cell is offered for reuse.
     */
    private int resource = 0;
    int foldedHeight = 30;

    public MandateRegistrationReportAdapter(ArrayList<MandateRegistration> objects, int resource, Context context) {
        mDatasetFilter.addAll(objects);
        this.context = context;
        this.resource = resource;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Filter the updated data
     * @param text
     */
    public void filter(String text) {
        // Lower-cases the query with the device locale for case-insensitive matching; text must
        // not be null.
        text = text.toLowerCase(Locale.getDefault());
        mDataset.clear();
        // An empty query copies the whole set back into mDataset.
        if (text.length() == 0) {
            mDataset.addAll(mDatasetFilter);
        } else {
            for (MandateRegistration msd : mDatasetFilter) {
                // Client name and code are searched directly. Status, bank name and mandate id are
                // first checked for null, so a record that lacks one of them is skipped for that
                // field. E.g. query "pend" keeps a row whose status is "PENDING".
                if (msd.getClientName().toLowerCase(Locale.getDefault()).
                        contains(text) || msd.getClientCode().toLowerCase(Locale.getDefault()).
                        contains(text) ||
                        (msd.getStatus() != null && msd.getStatus().toLowerCase(Locale.getDefault()).
                                contains(text)) ||
                        (msd.getBankName() != null && msd.getBankName().toLowerCase(Locale.getDefault()).
                        contains(text)) ||
                        (msd.getMandateId() != null && msd.getMandateId().toLowerCase(Locale.getDefault()).
                                contains(text)) ){
                    mDataset.add(msd);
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
    public long getHeaderId(int position) {
        // Header id is the client code parsed as an int, so the code must be numeric; consecutive
        // rows with the same code share a header.
        return Integer.parseInt(mDataset.get(position).getClientCode());
    }

    class HeaderViewHolder {
        TextView headerText;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        // Header views are recycled: one is inflated only when none is offered, and otherwise the
        // holder in its tag is reused.
        if (convertView == null) {
            holder = new HeaderViewHolder();
            convertView = mInflater.inflate(R.layout.row_header, parent, false);
            holder.headerText = (TextView) convertView.findViewById(R.id.txtHeader);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        // Header text is the client code, " - " and the client name.
        String ccode = mDataset.get(position).getClientCode() + " - "+ mDataset.get(position).getClientName();
        holder.headerText.setText(ccode);
        return convertView;
    }

    @Override
    public Object getItem(int position) {
        return mDataset.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // if cell is exists - reuse it, if not - create the new one from resource
        FoldingCell cell = (FoldingCell) convertView;
        // For a new cell every view is looked up once and kept in a ViewHolder set as the cell's
        // tag, so a reused cell skips these lookups.
        if (cell == null) {
            cell = (FoldingCell) mInflater.inflate(resource, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.mandateIdText = (TextView) cell.findViewById(R.id.mandate_id);
            viewHolder.bankNameText = (TextView) cell.findViewById(R.id.bank_name);
            viewHolder.createdDateText = (TextView) cell.findViewById(R.id.created_date);
            viewHolder.unitsAmountText = (TextView) cell.findViewById(R.id.units_amount);
            viewHolder.statusText = (TextView) cell.findViewById(R.id.status);
            viewHolder.statusMoreText = (TextView) cell.findViewById(R.id.statusMore);

            viewHolder.bankNameMoreText = (TextView) cell.findViewById(R.id.bankNameMore);
            viewHolder.mandateIdMoreText = (TextView) cell.findViewById(R.id.mandateIdMore);
            viewHolder.createdDateMoreText = (TextView) cell.findViewById(R.id.createdDateMore);
            viewHolder.unitsAmountMoreText = (TextView) cell.findViewById(R.id.unitsAmountMore);
            viewHolder.remarkMoreText = (TextView) cell.findViewById(R.id.remarkMore);
            viewHolder.bankBranchMoreText = (TextView) cell.findViewById(R.id.bankBranchMore);
            viewHolder.accNoMoreText = (TextView) cell.findViewById(R.id.accNoMore);
            viewHolder.umrnNoMoreText = (TextView) cell.findViewById(R.id.umrnNoMore);
            viewHolder.mandateApprovedDateMoreText = (TextView) cell.findViewById(R.id.mandateApprovedDateMore);
            viewHolder.txnTypeText = (VerticalTextView) cell.findViewById(R.id.txnType);
            viewHolder.txnTypeMoreText = (TextView) cell.findViewById(R.id.txtTypeMore);
            viewHolder.colorLayout = (LinearLayout) cell.findViewById(R.id.layoutColor);

            cell.setTag(viewHolder);
        } else {
            // for existing cell set valid valid state(without animation)
            if (unfoldedIndexes.contains(position)) {
                cell.fold(true);
            } else {
                cell.fold(true);
            }
            // Reads back the holder that was stored when this cell was first inflated.
            viewHolder = (ViewHolder) cell.getTag();
        }

        // A mandate id counts as missing when it is null, empty or the text "null" in any case;
        // both faces then show "Mandate Id: NA".
        if (mDataset.get(position).getMandateId() != null && !mDataset.get(position).getMandateId().isEmpty() && !mDataset.get(position).getMandateId().equalsIgnoreCase("null")) {
            viewHolder.mandateIdText.setText("Mandate Id: "+ mDataset.get(position).getMandateId());
            viewHolder.mandateIdMoreText.setText("Mandate Id: "+ mDataset.get(position).getMandateId());
        } else {
            viewHolder.mandateIdText.setText("Mandate Id: NA");
            viewHolder.mandateIdMoreText.setText("Mandate Id: NA");
        }

        viewHolder.bankNameMoreText.setText(mDataset.get(position).getBankName());
        viewHolder.bankNameText.setText(mDataset.get(position).getBankName());

        // The creation date uses the same missing test. Its first 19 characters are passed to
        // Common.convertDate with Common.dateFormat_yyyyMMddTHHmmss, so a value must be at least
        // 19 characters long or substring throws.
        if (mDataset.get(position).getCreatedOn() != null && !mDataset.get(position).getCreatedOn().isEmpty() && ! mDataset.get(position).getCreatedOn().equalsIgnoreCase("null")) {
            viewHolder.createdDateText.setText("Reg Date: "+ Common.convertDate(mDataset.get(position).getCreatedOn().substring(0,19), Common.dateFormat_yyyyMMddTHHmmss));
            viewHolder.createdDateMoreText.setText("Reg Date: "+ Common.convertDate(mDataset.get(position).getCreatedOn().substring(0,19), Common.dateFormat_yyyyMMddTHHmmss));
        } else {
            viewHolder.createdDateText.setText("Reg Date: NA");
            viewHolder.createdDateMoreText.setText("Reg Date: NA");
        }

        // The amount is a string parsed as a double and formatted with Common.intf, so it must be
        // numeric; a null amount shows the rupee symbol with 0.0.
        if(mDataset.get(position).getAmount() != null){
            viewHolder.unitsAmountText.setText(context.getResources().getString(R.string.rupee_symbol) +" "+ Common.intf.format(Double.parseDouble(mDataset.get(position).getAmount())) );
            viewHolder.unitsAmountMoreText.setText(context.getResources().getString(R.string.rupee_symbol) +" "+ Common.intf.format(Double.parseDouble(mDataset.get(position).getAmount())));
        }else{
            viewHolder.unitsAmountText.setText(context.getResources().getString(R.string.rupee_symbol) + " " + 0.0);
            viewHolder.unitsAmountMoreText.setText(context.getResources().getString(R.string.rupee_symbol) + " " + 0.0);
        }

        // A branch that is null, empty or the text "null" shows NA.
        if(mDataset.get(position).getBranch() != null && !mDataset.get(position).getBranch().isEmpty() && !mDataset.get(position).getBranch().equalsIgnoreCase("null")){
            viewHolder.bankBranchMoreText.setText(mDataset.get(position).getBranch());
        } else {
            viewHolder.bankBranchMoreText.setText("NA");
        }


        // The approval date uses the same missing test and is passed to Common.convertDate with
        // "dd/MM/yyyy".
        if (mDataset.get(position).getAPPROVEDDATE() != null && !mDataset.get(position).getAPPROVEDDATE().isEmpty() && !mDataset.get(position).getAPPROVEDDATE().equalsIgnoreCase("null")) {
            viewHolder.mandateApprovedDateMoreText.setText(Common.convertDate(mDataset.get(position).getAPPROVEDDATE(), "dd/MM/yyyy"));
        } else {
            viewHolder.mandateApprovedDateMoreText.setText("NA");
        }

        // Status is lower-cased, then each word is capitalised, e.g. "PENDING APPROVAL" becomes
        // "Pending Approval"; a null status shows NA.
        String status = mDataset.get(position).getStatus();
        String statusLabel = status != null ? WordUtils.capitalize(status.toLowerCase()) : "NA";
        viewHolder.statusText.setText("" + statusLabel);
        viewHolder.statusMoreText.setText("" + statusLabel);

        // Every row gets the same "NACH" label, "N" marker and cat_fp colour on both faces,
        // whatever the record holds.
        viewHolder.txnTypeText.setText("NACH");
        viewHolder.txnTypeMoreText.setText("N");
        viewHolder.txnTypeMoreText.setTextColor(ColorStateList.valueOf(context.getResources().getColor(R.color.cat_fp)));
        viewHolder.txnTypeText.setBackgroundColor(context.getResources().getColor(R.color.cat_fp));
        viewHolder.colorLayout.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.cat_fp)));

        // initialize() runs on every bind, for new and reused cells alike, with the fold settings
        // held in the fields.
        cell.initialize(foldedHeight,animationDuration,context.getResources().getColor(R.color.cat_fp),foldCount);

        viewHolder.accNoMoreText.setText(mDataset.get(position).getAccountNumber());
        viewHolder.remarkMoreText.setText(mDataset.get(position).getRemarks());
        // UMRN is always shown as NA.
        viewHolder.umrnNoMoreText.setText("NA");
        return cell;
    }

    public class ViewHolder {
        TextView mandateIdText, bankNameText, createdDateText, unitsAmountText,mandateIdMoreText;
        TextView statusMoreText,bankNameMoreText;
        TextView createdDateMoreText,unitsAmountMoreText,remarkMoreText,bankBranchMoreText,accNoMoreText,umrnNoMoreText,mandateApprovedDateMoreText;
        LinearLayout colorLayout;
        TextView statusText,txnTypeMoreText;
        VerticalTextView txnTypeText;
    }

    // simple methods for register cell state changes
    public void registerToggle(int position) {
        // Flips whether the position is in unfoldedIndexes; the set holds adapter positions, so
        // after filter() changes mDataset they point at different rows.
        if (unfoldedIndexes.contains(position))
            registerFold(position);
        else
            registerUnfold(position);
    }

    public void registerFold(int position) {
        unfoldedIndexes.remove(position);
    }

    public void registerUnfold(int position) {
        unfoldedIndexes.add(position);
    }

    public void updateData(ArrayList<MandateRegistration> mandates) {
        // Replaces both the shown rows and the full set with the argument and redraws; any earlier
        // filter is dropped, because mDataset holds every record again.
        mDataset.clear();
        mDataset.addAll(mandates);
        mDatasetFilter.clear();
        mDatasetFilter.addAll(mDataset);
        notifyDataSetChanged();
    }
}
