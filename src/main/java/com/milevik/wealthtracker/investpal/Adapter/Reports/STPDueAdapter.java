/*
 * Binds STPDueReport records to a sticky-header list of FoldingCell rows, with one header for each
 * client code. A master copy of the records is kept in mDatasetFilter, and the rows actually shown
 * are kept in mDataset. filter and updateData rebuild mDataset and then notify the list. getView
 * picks an STP layout when the record has a from-scheme name and an SWP layout otherwise, relabels
 * the same cached views for that layout, and then colours the cell by frequency type. The register
 * methods record which positions are unfolded, and setScaleAnimation plays an entry animation only
 * for rows further down than any shown so far.
 */
package com.milevik.wealthtracker.investpal.Adapter.Reports;

import android.content.Context;
import android.content.res.ColorStateList;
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
import com.milevik.wealthtracker.investpal.Models.STPDueReport;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.ramotion.foldingcell.FoldingCell;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

import org.apache.commons.lang3.text.WordUtils;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class STPDueAdapter extends BaseAdapter implements StickyListHeadersAdapter {
    /**
     * Highest position that has played the entry animation; it starts at -1 so that row 0 animates
     * the first time it appears.
     */
    private int lastPosition = -1;
    private LayoutInflater mInflater;

    /**
     * Rows currently displayed; every getter and view method indexes into this list, not into the
     * master list.
     */
    private ArrayList<STPDueReport> mDataset = new ArrayList<>();
    /**
     * Master copy that filter searches; updateData replaces it and filter never changes it.
     */
    private ArrayList<STPDueReport> mDatasetFilter = new ArrayList<>();
    /**
     * Positions marked as unfolded, keyed by index in mDataset; neither filter nor updateData
     * clears it, so after a refilter an entry refers to whatever record now sits at that index.
     */
    private HashSet<Integer> unfoldedIndexes = new HashSet<>();
    private int resource;

    /**
     * Shared across getView calls; each call reassigns it to the holder of the cell being bound
     * before writing through it.
     */
    ViewHolder viewHolder;

    /**
     * Fold settings passed to FoldingCell.initialize at the end of getView for the four recognised
     * frequency types; the duration is in milliseconds.
     */
    int animationDuration = 1000;
    int cellElevation = 2;
    int foldAmount = 30;


    Context context;
    /**
     * The records go only into the master list, so mDataset stays empty and getCount returns 0
     * until filter or updateData is called. The resource layout must have a FoldingCell root,
     * because getView casts the inflated view to it.
     */
    public STPDueAdapter(ArrayList<STPDueReport> dataObjects , int resource, Context context ) {
        this.mDatasetFilter.addAll(dataObjects);
        this.context = context;
        this.resource = resource;
        mInflater = LayoutInflater.from(context);

    }
    /**
     * Caches the header TextView in the header row's tag, so recycled headers skip findViewById.
     */
    class HeaderViewHolder {
        TextView headerText;
    }

    /**
     * Because lastPosition only grows, a row animates the first time scrolling down reaches it;
     * scrolling back to row 3 after row 10 was shown plays nothing. The 1000 ms set here overrides
     * whatever duration the animation resource declares.
     */
    private void setScaleAnimation(View view, int position) {
        if (position > lastPosition) {
            Animation anim = AnimationUtils.loadAnimation(context, R.anim.card_flip_bottom_up);

            anim.setDuration(1000);
            view.startAnimation(anim);

            lastPosition = position;
        }
    }
    // filters the current item set by client name, client code or scheme name
    public void filter(String charText) {
        // Lowercasing both the term and each field with the same locale makes the match
        // case-insensitive, so "ABC" and "abc" both match "Abc Fund".
        final String lowerCaseTerm = charText.toLowerCase(Locale.getDefault());
        mDataset.clear();
        // An empty term restores every master row.
        if (lowerCaseTerm.length() == 0) {
            mDataset.addAll(mDatasetFilter);
        } else {
            for (STPDueReport postDetail : mDatasetFilter) {
                // The client code comes from getClientCode, falling back to getClientcode when
                // that is null; getHeaderId and getHeaderView use the same fallback.
                String clientCode = postDetail.getClientCode() != null ? postDetail.getClientCode() : postDetail.getClientcode();
                // A record is kept if its name, code or scheme name contains the term as a
                // substring; the scheme name is the only field checked for null first.
                if (postDetail.getClientName().toLowerCase(Locale.getDefault()).contains(lowerCaseTerm) || clientCode.toLowerCase(Locale.getDefault()).contains(lowerCaseTerm) ||
                        (postDetail.getSchemeName() != null && postDetail.getSchemeName().toLowerCase(Locale.getDefault()).contains(lowerCaseTerm))) {
                    mDataset.add(postDetail);
                }
            }
        }
        // Makes the list query getCount again and rebind the visible rows.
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
        // IDs are positions, so the same record gets a different ID after filtering moves it.
        return position;
    }

    @Override
    public long getHeaderId(int position) {
        // StickyListHeaders draws one header over each run of adjacent rows with equal header IDs,
        // so the rows must arrive ordered by client code to form one group per client. Because the
        // code is parsed as an int, "0101" and "101" share a header, and a code such as "C101"
        // makes parseInt throw NumberFormatException.
        return Integer.parseInt(mDataset.get(position).getClientCode() != null ? mDataset.get(position).getClientCode() : mDataset.get(position).getClientcode());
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

        String clientCode = mDataset.get(position).getClientCode() != null ? mDataset.get(position).getClientCode() : mDataset.get(position).getClientcode();
        String clientName =  mDataset.get(position).getClientName();

        // For code 101 and client name X, the header reads "101 - X".
        String headerText = clientCode + " - " + clientName ;

        holder.headerText.setText(headerText);

        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView means a fresh cell must be inflated; otherwise the recycled view is
        // treated as a FoldingCell built here earlier.
        FoldingCell cell = (FoldingCell) convertView;


        if (cell == null) {
            cell = (FoldingCell) mInflater.inflate(resource, parent, false);

            viewHolder = new ViewHolder();

            // main view
            viewHolder.schemeName = (TextView) cell.findViewById(R.id.scheme_name);
            viewHolder.frequencyView = (VerticalTextView) cell.findViewById(R.id.frequency);
            viewHolder.sipDueDate = (TextView) cell.findViewById(R.id.sip_due_date);
            viewHolder.unitsAmount = (TextView) cell.findViewById(R.id.units_amount);
            viewHolder.type = (TextView) cell.findViewById(R.id.type);
            viewHolder.typeMore = (TextView) cell.findViewById(R.id.typeMore);
            viewHolder.folioNo = (TextView) cell.findViewById(R.id.folioNo);
            viewHolder.installmentPaidLabel = (TextView) cell.findViewById(R.id.installmentPaidLbl);
            viewHolder.prevInstallLabel = (TextView)cell.findViewById(R.id.prevInstallLbl);
            viewHolder.folioLabel = (TextView)cell.findViewById(R.id.folioLbl);
            viewHolder.transferLabel = (TextView)cell.findViewById(R.id.transferLbl);

            viewHolder.regLabel = (TextView)cell.findViewById(R.id.regLbl);
            viewHolder.regNoValue = (TextView)cell.findViewById(R.id.regNoMore);


            viewHolder.installmentPaidDate = (TextView) cell.findViewById(R.id.installment_paid_date);
            viewHolder.installmentsPaidCount = (TextView) cell.findViewById(R.id.No_OfInstallmentsPaid);
            viewHolder.stpTransferScheme = (TextView) cell.findViewById(R.id.stpTransferScheme);



            viewHolder.schemeNameMore = (TextView)cell.findViewById(R.id.schemeNameMore);
            viewHolder.amountMore = (TextView)cell.findViewById(R.id.amountMore);
            viewHolder.dueDateMore = (TextView)cell.findViewById(R.id.dueDateMore);
            viewHolder.mandateIdMore = (TextView)cell.findViewById(R.id.mandateIdMore);

            viewHolder.regNoMore = (TextView)cell.findViewById(R.id.regNoMore);

            viewHolder.frequencyMore = (TextView)cell.findViewById(R.id.txtFrequencyMore);

            viewHolder.colorLayout = (LinearLayout)cell.findViewById(R.id.layoutColor);

            viewHolder.frequencyLayout = (LinearLayout)cell.findViewById(R.id.layout_frequency);

            viewHolder.installLayout = (LinearLayout)cell.findViewById(R.id.installLayout);

            viewHolder.unitAmountLabel = (TextView)cell.findViewById(R.id.unitAmtLbl);
            viewHolder.unitLabelMore = (TextView)cell.findViewById(R.id.unitLblMore);

            // Storing the holder in the tag lets the recycled-cell branch reuse these lookups.
            cell.setTag(viewHolder);
        } else {
            // for existing cell set a valid state (without animation)
            if (unfoldedIndexes.contains(position)) {
                cell.fold(true);
            } else {
                cell.fold(true);
            }

            viewHolder = (ViewHolder) cell.getTag();
        }


        // The animation is triggered before binding and depends only on the position.
        setScaleAnimation(cell, position);
        // A non-null from-scheme name marks the record as an STP, and everything else is shown as
        // an SWP. Both branches set the shared labels on every bind, because a recycled cell may
        // still carry the other type's text.
        if(mDataset.get(position).getFromSchemeName() != null){

            // Capitalising lowercased text gives title case, so "EQUITY GROWTH FUND" becomes
            // "Equity Growth Fund".
            viewHolder.schemeName.setText(WordUtils.capitalize(mDataset.get(position).getFromSchemeName().toLowerCase()));
            viewHolder.schemeNameMore.setText(WordUtils.capitalize(mDataset.get(position).getFromSchemeName().toLowerCase()));
            viewHolder.stpTransferScheme.setText(WordUtils.capitalize(mDataset.get(position).getToSchemeName().toLowerCase()));
            viewHolder.type.setText("STP");
            viewHolder.typeMore.setText("STP");

            viewHolder.folioNo.setText(mDataset.get(position).getFolioNo());
            viewHolder.installmentPaidLabel.setText("No. of Installment Paid");
            viewHolder.prevInstallLabel.setText("Previous Installment Paid Date");
            viewHolder.folioLabel.setText("Folio");
            viewHolder.transferLabel.setText("STP Transfer Scheme");
            viewHolder.regLabel.setText("STP Registration No.");

            // The literal text "null" is treated like a missing value, alongside null and the
            // empty string, and shows NA.
            if(mDataset.get(position).getPrevPaidDate() != null && !mDataset.get(position).getPrevPaidDate().isEmpty() && !mDataset.get(position).getPrevPaidDate().equalsIgnoreCase("null"))
                viewHolder.installmentPaidDate.setText(mDataset.get(position).getPrevPaidDate());
            else
                viewHolder.installmentPaidDate.setText("NA");

            // Uses the same three-way test as the date, but a missing count shows "0" rather than
            // NA.
            if(mDataset.get(position).getNo_OfInstallmentsPaid() != null && !mDataset.get(position).getNo_OfInstallmentsPaid().isEmpty() &&
                    !mDataset.get(position).getNo_OfInstallmentsPaid().equalsIgnoreCase("null"))
                viewHolder.installmentsPaidCount.setText(mDataset.get(position).getNo_OfInstallmentsPaid());
            else
                viewHolder.installmentsPaidCount.setText("0");


            viewHolder.regNoValue.setText(mDataset.get(position).getSTPRegNo());
            viewHolder.regNoMore.setText(mDataset.get(position).getSTPRegNo());
            // Shows the installment block that the SWP branch hides.
            viewHolder.installLayout.setVisibility(View.VISIBLE);

            if(mDataset.get(position).getInstallmentAmt() != null){
                // The text is the rupee symbol string, a space, and Common.intf's formatting of
                // the parsed value; a non-numeric amount makes parseDouble throw
                // NumberFormatException.
                viewHolder.unitsAmount.setText(context.getResources().getString(R.string.rupee_symbol) + " " +  Common.intf.format(Double.parseDouble(mDataset.get(position).getInstallmentAmt())));
                viewHolder.amountMore.setText(context.getResources().getString(R.string.rupee_symbol) + " " +  Common.intf.format(Double.parseDouble(mDataset.get(position).getInstallmentAmt())));
            }
            else{
                // A null amount shows the rupee symbol followed by "0.0", the string form of the
                // double 0.0.
                viewHolder.unitsAmount.setText(context.getResources().getString(R.string.rupee_symbol) + " " + 0.0);
                viewHolder.amountMore.setText(context.getResources().getString(R.string.rupee_symbol) + " " + 0.0);
            }

            viewHolder.unitAmountLabel.setText("Amount");
            viewHolder.unitLabelMore.setText("Amount");

        }else{
            viewHolder.schemeName.setText(WordUtils.capitalize(mDataset.get(position).getSchemeName().toLowerCase()));
            viewHolder.schemeNameMore.setText(WordUtils.capitalize(mDataset.get(position).getSchemeName().toLowerCase()));
            // In SWP rows the view used for the STP transfer scheme shows the folio number, under
            // the "Folio" label set below.
            viewHolder.stpTransferScheme.setText(mDataset.get(position).getFolioNo());
            viewHolder.type.setText("SWP");
            viewHolder.typeMore.setText("SWP");
            viewHolder.folioNo.setText(mDataset.get(position).getFolioNo());
            viewHolder.prevInstallLabel.setText("No. of Installment Paid");
            viewHolder.folioLabel.setText("Previous Installment Count");
            viewHolder.transferLabel.setText("Folio");
            viewHolder.regLabel.setText("SWP Registration No.");
            viewHolder.regNoValue.setText(mDataset.get(position).getSWPRegNo());
            viewHolder.regNoMore.setText(mDataset.get(position).getSWPRegNo());

            if(mDataset.get(position).getNo_OfInstallmentsPaid() != null && !mDataset.get(position).getNo_OfInstallmentsPaid().isEmpty() &&
                    !mDataset.get(position).getNo_OfInstallmentsPaid().equalsIgnoreCase("null")) {
                // SWP rows put the installment count into the view that holds the previous paid
                // date for STP, under the "No. of Installment Paid" label.
                viewHolder.installmentPaidDate.setText(mDataset.get(position).getNo_OfInstallmentsPaid());
            }
            else
                viewHolder.installmentPaidDate.setText("NA");

            viewHolder.unitAmountLabel.setText("Amount/Units");
            viewHolder.unitLabelMore.setText("Amount/Units");



            // GONE removes the installment block from the layout, not just from sight.
            viewHolder.installLayout.setVisibility(View.GONE);

            // The amount is used only when it is present and above zero. For example, amount "0"
            // with units "12.5" falls through to the next branch and shows the formatted units
            // with no rupee symbol.
            if(mDataset.get(position).getInstallmentAmt() != null && Double.parseDouble(mDataset.get(position).getInstallmentAmt()) > 0.0){
                viewHolder.unitsAmount.setText(context.getResources().getString(R.string.rupee_symbol) + " " + Common.intf.format(Double.parseDouble(mDataset.get(position).getInstallmentAmt())));
                viewHolder.amountMore.setText(context.getResources().getString(R.string.rupee_symbol) + " " +  Common.intf.format(Double.parseDouble(mDataset.get(position).getInstallmentAmt())));
            }
            else if ( mDataset.get(position).getInstallmentUnits() != null) {
                viewHolder.unitsAmount.setText(Common.intf.format(Double.parseDouble(mDataset.get(position).getInstallmentUnits())));
                viewHolder.amountMore.setText(Common.intf.format(Double.parseDouble(mDataset.get(position).getInstallmentUnits())));
            }
            else{
                // Reached when both values are null, or when the amount is not positive and there
                // are no units.
                viewHolder.unitsAmount.setText("0.0");
                viewHolder.amountMore.setText("0.0");
            }



        }
        // The frequency type is read without a null check for both record kinds. The side view
        // gets the title-cased word and the folded view only its first character, so "MONTHLY"
        // gives "Monthly" and "M". An empty string makes substring throw.
        viewHolder.frequencyView.setText(WordUtils.capitalize(mDataset.get(position).getFrequencyType().toLowerCase()));
        viewHolder.frequencyMore.setText(mDataset.get(position).getFrequencyType().substring(0,1));

        // Both due-date views get the same value, using the same null, empty and "null" test, with
        // NA as the fallback.
        if(mDataset.get(position).getDueDate() != null && !mDataset.get(position).getDueDate().isEmpty() && !mDataset.get(position).getDueDate().equalsIgnoreCase("null")){
            viewHolder.sipDueDate.setText(mDataset.get(position).getDueDate());
            viewHolder.dueDateMore.setText(mDataset.get(position).getDueDate());
        }
        else{
            viewHolder.sipDueDate.setText("NA");
            viewHolder.dueDateMore.setText("NA");
        }



        // The colour is chosen by a case-insensitive match on four names. Any other frequency
        // string matches no branch, so no colour is set and initialize is not called for that
        // bind, and the views keep whatever they held before.
        if( mDataset.get(position).getFrequencyType().equalsIgnoreCase("Monthly")) {
            viewHolder.frequencyLayout.setBackgroundColor(context.getResources().getColor(R.color.freq_monthly));
            viewHolder.colorLayout.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.freq_monthly)));
            viewHolder.frequencyView.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.freq_monthly)));
            viewHolder.frequencyMore.setTextColor(context.getResources().getColor(R.color.freq_monthly));
            viewHolder.typeMore.setTextColor(context.getResources().getColor(R.color.freq_monthly));
            viewHolder.type.setTextColor(context.getResources().getColor(R.color.freq_monthly));

            // initialize gives the cell its fold count, its animation time in ms, the back-side
            // colour and its elevation; each branch passes its own frequency colour.
            cell.initialize(foldAmount, animationDuration, context.getResources().getColor(R.color.freq_monthly), cellElevation);
        }
        else if( mDataset.get(position).getFrequencyType().equalsIgnoreCase("Quarterly")) {
            viewHolder.typeMore.setTextColor(context.getResources().getColor(R.color.freq_quarterly));
            viewHolder.type.setTextColor(context.getResources().getColor(R.color.freq_quarterly));
            viewHolder.frequencyLayout.setBackgroundColor(context.getResources().getColor(R.color.freq_quarterly));
            viewHolder.colorLayout.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.freq_quarterly)));
            viewHolder.frequencyView.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.freq_quarterly)));
            viewHolder.frequencyMore.setTextColor(context.getResources().getColor(R.color.freq_quarterly));


            cell.initialize(foldAmount, animationDuration, context.getResources().getColor(R.color.freq_quarterly), cellElevation);

        }else if( mDataset.get(position).getFrequencyType().equalsIgnoreCase("Halfyearly")){
            viewHolder.typeMore.setTextColor(context.getResources().getColor(R.color.freq_halfyearly));
            viewHolder.type.setTextColor(context.getResources().getColor(R.color.freq_halfyearly));
            viewHolder.frequencyLayout.setBackgroundColor(context.getResources().getColor(R.color.freq_halfyearly));
            viewHolder.colorLayout.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.freq_halfyearly)));
            viewHolder.frequencyView.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.freq_halfyearly)));
            viewHolder.frequencyMore.setTextColor(context.getResources().getColor(R.color.freq_halfyearly));

            cell.initialize(foldAmount, animationDuration, context.getResources().getColor(R.color.freq_halfyearly), cellElevation);


        }
        else if( mDataset.get(position).getFrequencyType().equalsIgnoreCase("Yearly")){
            viewHolder.typeMore.setTextColor(context.getResources().getColor(R.color.freq_annually));
            viewHolder.type.setTextColor(context.getResources().getColor(R.color.freq_annually));
            viewHolder.frequencyLayout.setBackgroundColor(context.getResources().getColor(R.color.freq_annually));
            viewHolder.colorLayout.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.freq_annually)));
            viewHolder.frequencyMore.setTextColor(context.getResources().getColor(R.color.freq_annually));
            cell.initialize(foldAmount, animationDuration, context.getResources().getColor(R.color.freq_annually), cellElevation);



        }


        return cell;
    }

    // simple methods for register cell state changes
    public void registerFold(int position) {
        // The int is autoboxed to an Integer, so this removes that position value from the set.
        unfoldedIndexes.remove(position);
    }

    /**
     * Flips the recorded state for the position: an unfolded position becomes folded, and any
     * other becomes unfolded.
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


    // View lookup cache
    public class ViewHolder {
        TextView schemeName;
        VerticalTextView frequencyView;
        TextView sipDueDate;
        TextView unitsAmount;

        TextView type, typeMore;
        TextView folioNo;
        TextView installmentPaidDate;
        TextView installmentsPaidCount;
        TextView stpTransferScheme;
        TextView installmentPaidLabel, prevInstallLabel,folioLabel, transferLabel,regLabel,regNoValue;

        TextView schemeNameMore;
        TextView amountMore;
        TextView dueDateMore;
        TextView mandateIdMore;
        TextView regNoMore;
        TextView frequencyMore;
        TextView unitAmountLabel, unitLabelMore;
        LinearLayout colorLayout;
        LinearLayout frequencyLayout;
        LinearLayout installLayout;
    }

    /**
     * Replaces both lists with the new records, so any active filter text is discarded and every
     * row is shown. The lists are separate from the argument, so later changes to that list do not
     * reach the adapter.
     */
    public  void updateData(ArrayList<STPDueReport> stpDueReports){
        mDataset.clear();
        mDataset.addAll(stpDueReports);
        mDatasetFilter.clear();
        mDatasetFilter.addAll(mDataset);
        notifyDataSetChanged();
    }


}
