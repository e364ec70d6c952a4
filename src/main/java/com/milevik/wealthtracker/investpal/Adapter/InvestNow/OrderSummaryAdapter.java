/*
 * Feeds a sticky-header list of order results in which each row sits under its own header naming
 * the client. getHeaderView labels the header with the row's client code, adding a name looked up
 * in lstClient when that map exists. getView fills in the scheme, NAV, amount and exchange
 * reference. It then either shows a failure message or decides from the order's status, payment
 * status and transaction type whether the payment button appears. Tapping the button passes the
 * row's client code string to the click listener. Both views reuse convertView and find their
 * child views once through a holder kept as the view's tag.
 */
package com.milevik.wealthtracker.investpal.Adapter.InvestNow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Models.OrderSummary;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;

import java.util.ArrayList;
import java.util.HashMap;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class OrderSummaryAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    private LayoutInflater mInflater;
    private ArrayList<OrderSummary> lstSummary;
    /**
     * Maps a client code to a display name for the headers. It may be null, in which case headers
     * show the code alone.
     */
    private HashMap<String, String> lstClient;
    private Interface_methods.setClickObject listener;
    private final Context mContext;

    public OrderSummaryAdapter(ArrayList<OrderSummary> lstSummary, Context mContext, HashMap<String, String> lstClient, Interface_methods.setClickObject listener) {
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
        this.lstSummary = lstSummary;
        this.lstClient = lstClient;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return lstSummary.size();
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        // A new header view is inflated only when none is offered for reuse. The holder is stored
        // as its tag so later calls skip findViewById.
        if (convertView == null) {
            holder = new HeaderViewHolder();
            convertView = mInflater.inflate(R.layout.row_payment_parent, parent, false);
            holder.clientName = (TextView) convertView.findViewById(R.id.clientName);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        if (lstClient != null) {
            // For a code X that maps to Y, the header reads "X - Y". A code absent from the map
            // yields "X - null" through string concatenation.
            holder.clientName.setText(lstSummary.get(position).getClientCode() + " - " + lstClient.get(lstSummary.get(position).getClientCode()));
        } else {
            holder.clientName.setText(lstSummary.get(position).getClientCode());
        }
        return convertView;
    }

    @Override
    public Object getItem(int position) {
        return lstSummary.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // Child views are looked up once per inflated row; reused rows take them from the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.row_payment_child, parent, false);
            holder = new ViewHolder();
            holder.schemeName = convertView.findViewById(R.id.schemeName);
            holder.navText = convertView.findViewById(R.id.nav);
            holder.amountText = convertView.findViewById(R.id.amount);
            holder.refNoText = convertView.findViewById(R.id.refNo);
            holder.paymentButton = convertView.findViewById(R.id.paymentBtn);
            holder.failureMessage = convertView.findViewById(R.id.failureMsg);
            holder.navLabel = convertView.findViewById(R.id.navLbl);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.schemeName.setText(lstSummary.get(position).getSchemename());
        // NAV and amount are prefixed directly with the rupee_symbol string, with no space in
        // between.
        holder.navText.setText(mContext.getString(R.string.rupee_symbol) + lstSummary.get(position).getNAV());
        holder.amountText.setText(mContext.getString(R.string.rupee_symbol) + String.valueOf(lstSummary.get(position).getAmount()));
        // A null reference number and an empty one both show "NA".
        if (lstSummary.get(position).getExchangeRefNo() != null && !lstSummary.get(position).getExchangeRefNo().isEmpty()) {
            holder.refNoText.setText(lstSummary.get(position).getExchangeRefNo());
        } else {
            holder.refNoText.setText("NA");
        }
        // The client code rides on the button's tag, so the listener receives the code of the row
        // last bound to this view.
        holder.paymentButton.setTag(lstSummary.get(position).getClientCode());
        holder.paymentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String strClientCode = view.getTag().toString();
                listener.setObject(strClientCode);
            }
        });
        // A failure remark, or a REJECTED status even without a remark, takes the failure path,
        // which hides the payment and NAV views. A null remark then displays as empty text.
        if (lstSummary.get(position).getFailureRemark() != null || (lstSummary.get(position).getStatus() != null && lstSummary.get(position).getStatus().equalsIgnoreCase("REJECTED"))) {
            holder.failureMessage.setText(lstSummary.get(position).getFailureRemark());
            holder.failureMessage.setVisibility(View.VISIBLE);
            holder.paymentButton.setVisibility(View.GONE);
            holder.navLabel.setVisibility(View.GONE);
            holder.navText.setVisibility(View.GONE);
        } else {
            // Every visibility that the failure branch toggles is set again here, because a
            // recycled view may still hold a failed row's state.
            holder.failureMessage.setVisibility(View.GONE);
            // Past this point the transaction type, and for XSIP the generate-today flag, are
            // dereferenced without null checks. The status and payment status may be null.
            if ("AMO".equalsIgnoreCase(lstSummary.get(position).getStatus()) || (lstSummary.get(position).getPaymentStatus() != null && lstSummary.get(position).getPaymentStatus().equalsIgnoreCase("PAID"))) {
                // The checks run in order, so an AMO status or a PAID payment hides the button
                // even when a later test would show it. For example, status Accepted with payment
                // status PAID shows no button.
                holder.paymentButton.setVisibility(View.GONE);
            } else if (lstSummary.get(position).getTxnType().equalsIgnoreCase("XSIP") && lstSummary.get(position).getGenrateToday().equalsIgnoreCase("Y") && "running".equalsIgnoreCase(lstSummary.get(position).getStatus())) {
                // A running XSIP flagged to generate today shows the payment button.
                holder.paymentButton.setVisibility(View.VISIBLE);
            } else if ("Accepted".equalsIgnoreCase(lstSummary.get(position).getStatus()) || "Ordered".equalsIgnoreCase(lstSummary.get(position).getStatus())) {
                // Accepted or Ordered orders also show the button, and every remaining case hides
                // it.
                holder.paymentButton.setVisibility(View.VISIBLE);
            } else {
                holder.paymentButton.setVisibility(View.GONE);
            }
            holder.navLabel.setVisibility(View.VISIBLE);
            holder.navText.setVisibility(View.VISIBLE);
        }
        return convertView;
    }


    class ViewHolder {
        TextView schemeName;
        TextView navText;
        TextView amountText;
        TextView refNoText;
        TextView paymentButton;
        TextView failureMessage;
        TextView navLabel;
    }

    class HeaderViewHolder {
        TextView clientName;
    }

    @Override
    public long getHeaderId(int position) {
        return position;
    }
}
