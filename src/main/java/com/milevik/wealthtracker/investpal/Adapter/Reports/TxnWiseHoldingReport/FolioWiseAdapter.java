package com.milevik.wealthtracker.investpal.Adapter.Reports.TxnWiseHoldingReport;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.CustomView.VerticalTextView;
import com.milevik.wealthtracker.investpal.Models.TxnHoldingReport.ClientWiseReport;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.Utils;

import java.util.ArrayList;

/**
 * Lists the transactions of one folio: date, type, purchase NAV and units, profit/loss and XIRR.
 */
public class FolioWiseAdapter extends RecyclerView.Adapter<FolioWiseAdapter.ViewHolder> {
    private Context context;
    /**
     * The caller's list is kept as given, so the caller's edits show after it notifies the
     * adapter.
     */
    private ArrayList<ClientWiseReport> list;

    public FolioWiseAdapter(Context context, ArrayList<ClientWiseReport> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_foliowise_txn_report_new, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ClientWiseReport item = list.get(position);
        // The server date, e.g. "2023-04-01T00:00:00", is shown as "01 Apr 2023"; any other form
        // is shown as sent.
        String txnDate = Utils.formatDateFromOnetoAnother(item.getTxnDate(), Common.dateFormat_yyyyMMddTHHmmss, Common.dateFormat_ddMMyyyy);
        holder.txnDate.setText(txnDate.isEmpty() ? item.getTxnDate() : txnDate);
        holder.txnType.setText(item.getTxnType());
        // Purchase NAV and units show 3 decimals, and XIRR shows 2 with "%", matching the
        // client-wise rows.
        holder.purchaseNav.setText(Utils.formatDouble(item.getPurchaseNAV(), 3));
        holder.purchaseUnits.setText(Utils.formatDouble(item.getPurchaseUnits(), 3));
        // P/L uses the rupee symbol plus a space in front of the shared amount format.
        holder.pl.setText(context.getString(R.string.rupee_symbol) + " " + Common.decimal_format_amount.format(item.getPL()));
        holder.xirr.setText(Utils.formatDouble(item.getXIRR(), 2) + "%");
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached with it.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txnDate, purchaseNav, purchaseUnits, pl, xirr;
        /**
         * txt_txntype in the row layout must be a VerticalTextView, or the lookup fails with a
         * cast error.
         */
        VerticalTextView txnType;

        ViewHolder(View itemView) {
            super(itemView);
            txnDate = itemView.findViewById(R.id.txt_txndate);
            txnType = itemView.findViewById(R.id.txt_txntype);
            purchaseNav = itemView.findViewById(R.id.txt_purchasenav);
            purchaseUnits = itemView.findViewById(R.id.txt_purchaseunits);
            pl = itemView.findViewById(R.id.txt_pl);
            xirr = itemView.findViewById(R.id.txt_xirr);
        }
    }
}
