/*
 * Shows XSIP registration rows in a RecyclerView, one card per XSIPRegReport with scheme, dates,
 * frequency, amount, status and mandate details. xSIPRegReportData is what getItemCount and
 * onBindViewHolder read, while mDatasetFilter keeps every row for filter1 to search. The
 * constructor and refreshAdapter fill both lists, and filter1 replaces only the shown one.
 */
package com.milevik.wealthtracker.investpal.Fragments.Reports.ipal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.Utils;
import com.milevik.wealthtracker.investpal.Models.XSIPRegReport;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class XSIPRegistrationAdapterNew extends RecyclerView.Adapter<XSIPRegistrationAdapterNew.MyViewHolder> {
    /**
     * Set by reference from the constructor or refreshAdapter, then swapped for a new list on each
     * filter1 call.
     */
    private List<XSIPRegReport> xSIPRegReportData;
    private Context context;
    private ArrayList<XSIPRegReport> mDatasetFilter = new ArrayList<>();

    public XSIPRegistrationAdapterNew(List<XSIPRegReport> xSIPRegReportData) {
        this.xSIPRegReportData = xSIPRegReportData;
        mDatasetFilter.addAll(xSIPRegReportData);
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView txtInitial, txtSchemeName, txtStartDate, txtEndDate, txtFrequency,
                txtAmount, txtStatus, txtMandateId, txtXsipRegDate, txtChildOrderNo, txtRemark;

        MyViewHolder(@NonNull View inflate) {
            super(inflate);
            // Sets the adapter context that binding reads. RecyclerView creates a holder before it
            // binds one.
            context = inflate.getContext();
            txtInitial = inflate.findViewById(R.id.txtInitial);
            txtSchemeName = inflate.findViewById(R.id.txtSchemeName);
            txtStartDate = inflate.findViewById(R.id.txtStartDate);
            txtEndDate = inflate.findViewById(R.id.txtEndDate);
            txtFrequency = inflate.findViewById(R.id.txtFrequency);
            txtAmount = inflate.findViewById(R.id.txtAmount);
            txtStatus = inflate.findViewById(R.id.txtStatus);
            txtMandateId = inflate.findViewById(R.id.txtMandateId);
            txtXsipRegDate = inflate.findViewById(R.id.txtXsipRegDate);
            txtChildOrderNo = inflate.findViewById(R.id.txtChildOrderNo);
            txtRemark = inflate.findViewById(R.id.txtRemark);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.txtName:
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    public int getItemCount() {
        // Counts only the shown rows, so after filter1 this is the number of matches.
        return xSIPRegReportData.size();
    }

    /**
     * Matches client name, scheme name or folio number, case-insensitive. The shown list is
     * rebuilt from mDatasetFilter, and an empty query shows every row from mDatasetFilter.
     */
    public void filter1(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        // A new list is built instead of clearing the old one, so the caller's list passed in
        // earlier is left unchanged.
        xSIPRegReportData = new ArrayList<>();
        if (charText.length() == 0) {
            xSIPRegReportData.addAll(mDatasetFilter);
        } else {
            for (XSIPRegReport ar : mDatasetFilter) {
                // The query "gold" keeps a row whose scheme name contains "Gold". A null scheme
                // name or folio becomes "null" through String.valueOf, but the client name must
                // not be null.
                if (ar.getClientName().toLowerCase(Locale.getDefault()).contains(charText)
                        || String.valueOf(ar.getSchemeName()).toLowerCase(Locale.getDefault()).contains(charText)
                        || String.valueOf(ar.getFolioNo()).toLowerCase(Locale.getDefault()).contains(charText)
                ) {
                    xSIPRegReportData.add(ar);
                }
            }
        }
        notifyDataSetChanged();
    }


    /**
     * The passed list becomes the shown list by reference and is copied into mDatasetFilter, so a
     * later empty query brings back exactly these rows.
     */
    public void refreshAdapter(List<XSIPRegReport> xSIPRegReportData) {
        this.xSIPRegReportData = new ArrayList<XSIPRegReport>();
        this.xSIPRegReportData = xSIPRegReportData;
        mDatasetFilter.clear();
        mDatasetFilter.addAll(xSIPRegReportData);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull XSIPRegistrationAdapterNew.MyViewHolder holder, int position) {
        // Exceptions while binding are printed and swallowed, so a failure leaves the rest of the
        // row as it was.
        try {
            XSIPRegReport reportClientBean = xSIPRegReportData.get(position);
            holder.txtSchemeName.setText("" + reportClientBean.getSchemeName());
            // The initial is the upper-cased first character of the scheme name. An empty name
            // leaves txtInitial unchanged.
            if (reportClientBean.getSchemeName().length() > 0)
                holder.txtInitial.setText("" + reportClientBean.getSchemeName().toUpperCase().charAt(0));

            Utils.getRupeeSymbol(context);

            // Start and end dates are appended to their labels as received, with no reformatting.
            holder.txtStartDate.setText("Start Date:" + reportClientBean.getStartDate());
            holder.txtEndDate.setText("End Date:" + reportClientBean.getSIPEndDate());
            holder.txtFrequency.setText(reportClientBean.getFrequency());
            // The amount passes 4 to Utils.formatDouble, while the other fields are set as plain
            // strings.
            holder.txtAmount.setText(Utils.formatDouble(reportClientBean.getAmount(), 4));
            holder.txtStatus.setText(reportClientBean.getStatus());
            holder.txtMandateId.setText(reportClientBean.getMandateID());
            holder.txtXsipRegDate.setText(reportClientBean.getSIPRegDate());
            holder.txtChildOrderNo.setText(reportClientBean.getChildOrderNumber());
            holder.txtRemark.setText(reportClientBean.getRemarks());

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot set to false so that RecyclerView attaches it
        // itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_xsip_registration, parent, false);
        return new MyViewHolder(inflate);

    }
}
