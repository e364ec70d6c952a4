/*
 * Shows registration records in folding-cell rows grouped under sticky client headers, and filters
 * them by client code, client name, scheme name and status. allReports is the master copy and
 * xsipregrptlst the displayed list; filter and setFilterData rebuild the displayed list and call
 * notifyDataSetChanged. getView formats amounts and dates, and switches which detail sections are
 * visible depending on whether the status is cancelled. It also shows a payment button on
 * qualifying rows, and a click on it passes the record to the callback given at construction. The
 * register methods track positions marked as opened.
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
import com.milevik.wealthtracker.investpal.Models.XSIPRegReport;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;
import com.ramotion.foldingcell.FoldingCell;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

import org.apache.commons.lang3.text.WordUtils;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * Adapter with custom folding cell
 */
public class XSIPRegReportAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    /**
     * Rows currently displayed; positions from getView, getItem, the header methods and the
     * payment click all index this list.
     */
    private ArrayList<XSIPRegReport> xsipregrptlst=new ArrayList<>();
    private int lastPosition = -1;

    private LayoutInflater mInflater;
    private Context context;
    ViewHolder viewHolder;
    /**
     * Master copy; filter only reads it, while setFilterData replaces it.
     */
    ArrayList<XSIPRegReport> allReports=new ArrayList<>();
    int animationDurationMs=1000;
    int spanCount=1;
    int maxRows=30;
    /**
     * Values for the row being bound; getView reassigns them on each call before setting the
     * views.
     */
    private String Schemename,Amount,sipregdate,sipstartdate,sipenddate,status,frequency;
    /**
     * Opened positions as indexes into the displayed list, so they stop matching the same records
     * once the list is filtered or replaced.
     */
    private HashSet<Integer> unfoldedIndexes = new HashSet<>();
    /**
     * Receives the record whose payment button was clicked.
     */
    private Interface_methods.setClickObject listener;


    /**
     * Both lists are filled from the argument, so every record shows at once; the adapter keeps
     * its own copies of the references.
     */
    public XSIPRegReportAdapter(Context context, ArrayList<XSIPRegReport> xsipregrptlst, Interface_methods.setClickObject mCallback) {
        this.context = context;
        this.xsipregrptlst.addAll(xsipregrptlst);
        this.allReports.addAll( this.xsipregrptlst);
        mInflater = LayoutInflater.from(context);
        listener=mCallback;
    }

    /**
     * Animates only positions greater than the highest one already animated, e.g. rows 0 to 4 on
     * the way down but not row 2 on the way back; the animation's own duration is replaced by one
     * second.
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
     * An empty query restores all records; otherwise a record is kept if its client code, client
     * name, scheme name or status contains the lowercased query, so "running" keeps every record
     * whose status contains that word. The query must be non-null, and so must each client name,
     * since it is lowercased without a check.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        xsipregrptlst.clear();
        if (charText.length() == 0) {
            xsipregrptlst.addAll( allReports);
        } else {
            for (XSIPRegReport wp : allReports) {
                // The client code goes through String.valueOf before lowercasing; a null scheme
                // name or status counts as no match.
                if (String.valueOf(wp.getClientCode()).toLowerCase(Locale.getDefault()).contains(charText) ||
                        wp.getClientName().toLowerCase(Locale.getDefault()).contains(charText) ||
                        (wp.getSchemeName()!=null?wp.getSchemeName().toLowerCase(Locale.getDefault()).contains(charText):false)
                        ||(wp.getStatus()!=null?wp.getStatus().toLowerCase(Locale.getDefault()).contains(charText):false)) {
                    xsipregrptlst.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return xsipregrptlst.size();
    }

    @Override
    public Object getItem(int position) {
        return xsipregrptlst.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Recycled cells keep their previous text and visibility, so each field below is set on
        // every call.
        FoldingCell cell = (FoldingCell) convertView;
        if(cell == null) {
            // The row root must be a FoldingCell since it is cast; view lookups run only for newly
            // inflated cells, and the holder is cached in the tag.
            cell = (FoldingCell)mInflater.inflate(R.layout.row_xsipreg_report_list, parent, false);
            viewHolder = new ViewHolder();

            viewHolder.txtschemename  = (TextView) cell.findViewById(R.id.txtschemename);
            viewHolder.dateText   = (TextView) cell.findViewById(R.id.txtDate);
            viewHolder.txtamount  = (TextView) cell.findViewById(R.id.txtamount);
            viewHolder.txtstartdate =  (TextView) cell.findViewById(R.id.txtstartdate);
            viewHolder.txtenddate =  (TextView) cell.findViewById(R.id.txtenddate);
            viewHolder.orderstatus =  (TextView) cell.findViewById(R.id.orderstatus);
            viewHolder.txtFrequency=(VerticalTextView)cell.findViewById(R.id.txtfrequency);

            /*more view */
            viewHolder.paidAmountMore=(TextView) cell.findViewById(R.id.paidAmountMore);
            viewHolder.previousInstallmentMore=(TextView) cell.findViewById(R.id.previousInstallmentMore);
            viewHolder.cancelDateMore=(TextView) cell.findViewById(R.id.xsipCancelDateMore);
            viewHolder.regDateMore=(TextView) cell.findViewById(R.id.xsipRegDateMore);
            viewHolder.regNoMore=(TextView) cell.findViewById(R.id.regNoMore);
            viewHolder.mandateIdMore=(TextView) cell.findViewById(R.id.mandateIdMore);
            viewHolder.endDateMore=(TextView) cell.findViewById(R.id.endDateMore);
            viewHolder.startDateMore=(TextView) cell.findViewById(R.id.startDateMore);
            viewHolder.statusMore=(TextView) cell.findViewById(R.id.statusMore);
            viewHolder.amountMore=(TextView) cell.findViewById(R.id.amountMore);
            viewHolder.schemeNameMore= (TextView) cell.findViewById(R.id.schemeNameMore);
            viewHolder.frequencyMore=(TextView)cell.findViewById(R.id.txtFrequencyMore);
            viewHolder.layoutColor=(LinearLayout)cell.findViewById(R.id.layoutColor);
            viewHolder.remarkView=(LinearLayout)cell.findViewById(R.id.remarkView);
            viewHolder.layoutChildOrderNo=(LinearLayout)cell.findViewById(R.id.layoutChildOrderNo);
            viewHolder.layoutPrevInstallments=(LinearLayout)cell.findViewById(R.id.layoutPrevInstallments);
            viewHolder.layoutCancelDate=(LinearLayout)cell.findViewById(R.id.layoutCancelDate);
            viewHolder.childOrderNoMore=(TextView)cell.findViewById(R.id.childOrderNoMore);
            viewHolder.remarkMore=(TextView)cell.findViewById(R.id.remarkMore);
            viewHolder.txtPayment=(TextView)cell.findViewById(R.id.txtPayment);
            viewHolder.txtInitial=(TextView)cell.findViewById(R.id.txtInitial);


            cell.setTag(viewHolder);
        } else {
            // Both branches fold the recycled cell, so a reused row never arrives opened with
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
        XSIPRegReport xsipRegReport = xsipregrptlst.get(position);
        setScaleAnimation(cell,position);

        if(xsipRegReport != null) {
            // Scheme name must be non-null; it is lowercased and then capitalized word by word,
            // e.g. "XYZ EQUITY FUND" becomes "Xyz Equity Fund".
            Schemename=WordUtils.capitalize(xsipRegReport.getSchemeName().toLowerCase());
            // The amount must parse as a double, or NumberFormatException is thrown; the parsed
            // value is formatted with Common.decimal_format_amount.
            Amount= Common.decimal_format_amount.format(Double.parseDouble(xsipRegReport.getAmount()));
            // The three dates are converted from slash-separated day/month/year into day, short
            // month name and year; any exception is printed and binding carries on.
            try {
                 sipregdate =Common.formatDate(xsipRegReport.getSIPRegDate(),"dd/MM/yyyy","dd MMM yyyy");
                 sipstartdate =Common.formatDate(xsipRegReport.getSIPStartDate(),"dd/MM/yyyy","dd MMM yyyy");
                 sipenddate =Common.formatDate(xsipRegReport.getSIPEndDate(),"dd/MM/yyyy","dd MMM yyyy");
            } catch (Exception e) {
                e.printStackTrace();
            }
            frequency = xsipRegReport.getFrequency();
            // A null status becomes an empty string, so the later toLowerCase and equalsIgnoreCase
            // calls on status never receive null.
            status = xsipRegReport.getStatus() == null ? "" : WordUtils.capitalize(xsipRegReport.getStatus().toLowerCase());
            // The initial is the uppercased first character of the scheme name, skipped when the
            // name is empty.
            if(xsipRegReport.getSchemeName().length()>0){
                viewHolder.txtInitial.setText(""+xsipRegReport.getSchemeName().toUpperCase().charAt(0));

            }

            // payment button only for today's first order that is unpaid and still running
            if (xsipRegReport.getFirstOrderToday()!=null&&xsipRegReport.getFirstOrderToday().equalsIgnoreCase("Y") && (xsipRegReport.getPaymentStatus() ==null || !xsipRegReport.getPaymentStatus().equalsIgnoreCase("paid")) && "running".equalsIgnoreCase(xsipRegReport.getStatus())){
                // Visibility is set in both branches because a recycled cell may still show the
                // button from its previous row.
                viewHolder.txtPayment.setVisibility(View.VISIBLE);
            }else viewHolder.txtPayment.setVisibility(View.GONE);

            // The handler reads the position back from the tag and fetches the record from the
            // displayed list at click time, not at bind time.
            viewHolder.txtPayment.setTag(position);
            viewHolder.txtPayment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = (int) view.getTag();
                    XSIPRegReport order = xsipregrptlst.get(pos);

                 // The callback must be non-null, since it is called without a check.
                 listener.setObject(order);
                }
            });

            // Both the paid-amount and previous-installment fields take getInstalementsPaid; the
            // first is prefixed with the rs string and a space.
            viewHolder.paidAmountMore.setText(context.getResources().getString(R.string.rs)+" "+String.valueOf(xsipRegReport.getInstalementsPaid()));
            viewHolder.previousInstallmentMore.setText(String.valueOf(xsipRegReport.getInstalementsPaid()));
            // A null or empty cancellation date shows "NA"; otherwise it is parsed with dashes as
            // separators, unlike the slash pattern of the other dates.
            if (xsipRegReport.getSIPCancellationDate()==null||xsipRegReport.getSIPCancellationDate().isEmpty()){
                viewHolder.cancelDateMore.setText("NA");
            }else {
                try {
                    viewHolder.cancelDateMore.setText(Common.formatDate(xsipRegReport.getSIPCancellationDate(),"dd-MM-yyyy","dd MMM yyyy"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Registration number and mandate id fall back to "NA" when null or empty.
            if (xsipRegReport.getSIPRegNo()==null||xsipRegReport.getSIPRegNo().isEmpty()){
                viewHolder.regNoMore.setText("NA");
            }else {
                viewHolder.regNoMore.setText(xsipRegReport.getSIPRegNo());
            }
            if (xsipRegReport.getMandateID()==null||xsipRegReport.getMandateID().isEmpty()){
                viewHolder.mandateIdMore.setText("NA");
            }else {
                viewHolder.mandateIdMore.setText(xsipRegReport.getMandateID());
            }


            viewHolder.txtschemename.setText(Schemename);
            viewHolder.schemeNameMore.setText(Schemename);
            viewHolder.txtamount.setText(context.getResources().getString(R.string.rs)+" "+Amount);
            viewHolder.amountMore.setText(context.getResources().getString(R.string.rs)+" "+Amount);
            viewHolder.txtstartdate.setText(sipstartdate);
            viewHolder.startDateMore.setText(sipstartdate);
            viewHolder.txtenddate.setText(sipenddate);
            viewHolder.endDateMore.setText(sipenddate);
            // The combined label reads "Start Date: ", the start date, "- End Date: " and the end
            // date, using the converted dates.
            viewHolder.dateText.setText("Start Date: "+sipstartdate+"- End Date: "+sipenddate);
            viewHolder.regDateMore.setText(sipregdate);
            // Frequency may be null, empty or the text "null", and all three leave both views
            // blank. Otherwise the vertical label shows it capitalized word by word and the short
            // view shows its first character, e.g. "MONTHLY" gives "Monthly" and "M".
            if (frequency!=null&&!frequency.equalsIgnoreCase("null")&&!frequency.isEmpty()){
                viewHolder.txtFrequency.setText(WordUtils.capitalize(frequency.toLowerCase()));
                viewHolder.frequencyMore.setText(frequency.substring(0, 1));
            }else {
                viewHolder.txtFrequency.setText("");
                viewHolder.frequencyMore.setText("");
            }


            // status is already capitalized, so repeating this gives the same text, e.g. "RUNNING"
            // shows "Running" in both views.
            viewHolder.orderstatus.setText(WordUtils.capitalize(status.toLowerCase()));
            viewHolder.statusMore.setText(status);

            // Child order number and remarks show "NA" when null or empty.
            if (xsipRegReport.getChildOrderNumber()==null||xsipRegReport.getChildOrderNumber().isEmpty()){
                viewHolder.childOrderNoMore.setText("NA");
            }else {
                viewHolder.childOrderNoMore.setText(xsipRegReport.getChildOrderNumber());
            }
            if (xsipRegReport.getRemarks()==null||xsipRegReport.getRemarks().isEmpty()){
                viewHolder.remarkMore.setText("NA");
            }else {
                viewHolder.remarkMore.setText(xsipRegReport.getRemarks());
            }
            // Cancelled rows show the previous-installment and cancellation-date sections and hide
            // the remarks and child-order sections; every other status does the reverse. Both
            // branches set all four sections because recycled cells keep their last visibility.
            if (status.equalsIgnoreCase("Cancelled")){
                viewHolder.remarkView.setVisibility(View.GONE);
                viewHolder.layoutChildOrderNo.setVisibility(View.GONE);
                viewHolder.layoutPrevInstallments.setVisibility(View.VISIBLE);
                viewHolder.layoutCancelDate.setVisibility(View.VISIBLE);
            }else {
                viewHolder.remarkView.setVisibility(View.VISIBLE);
                viewHolder.layoutChildOrderNo.setVisibility(View.VISIBLE);

                viewHolder.layoutPrevInstallments.setVisibility(View.GONE);
                viewHolder.layoutCancelDate.setVisibility(View.GONE);
            }





        }

        return cell;
    }

    @Override
    public long getHeaderId(int position) {
        // parseInt needs a decimal client code within int range, or it throws
        // NumberFormatException. Equal codes share one header, and the sticky list starts a new
        // header where neighbouring rows differ, so one client's records should be adjacent.
        return Integer.parseInt(xsipregrptlst.get(position).getClientCode());
    }

    // set header text
    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;

        if (convertView == null) {

            holder = new HeaderViewHolder();
            // A header view is inflated only when none is recycled, and its TextView is cached in
            // the tag.
            convertView = mInflater.inflate(R.layout.row_header, parent, false);
            holder.headerText = (TextView) convertView.findViewById(R.id.txtHeader);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }

        // Header text is the client code, " - " and the client name.
        String name = xsipregrptlst.get(position).getClientCode()+" - "+xsipregrptlst.get(position).getClientName();

        holder.headerText.setText(name);
        return convertView;
    }

    /**
     * Replaces both the master and the displayed lists with the given reports, dropping any active
     * query.
     */
    public void setFilterData(ArrayList<XSIPRegReport> xsipRegReports) {
        xsipregrptlst.clear();
        allReports.clear();
        xsipregrptlst.addAll(xsipRegReports);
        allReports.addAll(xsipregrptlst);
        notifyDataSetChanged();
    }

    class HeaderViewHolder {
        TextView headerText;
    }

    /**
     * Simple example of ViewHolder pattern
     */
    private class ViewHolder {
        public TextView txtschemename;
        public TextView txtamount;
        public TextView txtstartdate;
        public TextView txtenddate;
        private TextView orderstatus;
        private LinearLayout layoutColor;
        TextView childOrderNoMore;
        VerticalTextView txtFrequency;
        TextView remarkMore;
        TextView paidAmountMore;
        TextView previousInstallmentMore;
        TextView regDateMore,regNoMore,mandateIdMore,endDateMore,startDateMore,statusMore,amountMore,schemeNameMore,frequencyMore;
        TextView dateText,txtPayment;
        TextView txtInitial,cancelDateMore;
        LinearLayout remarkView,layoutChildOrderNo,layoutPrevInstallments,layoutCancelDate;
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
        // Only the registered set changes; no cell is folded or unfolded here.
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
        // Adding a position that is already registered leaves the set unchanged.
        unfoldedIndexes.add(position);
    }
}
