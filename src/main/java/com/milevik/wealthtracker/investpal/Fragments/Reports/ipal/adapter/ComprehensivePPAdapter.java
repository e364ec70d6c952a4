/*
 * Shows mutual-fund holding rows in a RecyclerView, one card per ComprehensivePortFolio, and lets
 * a search box narrow them. Two lists hold the state. comprehensivePFReportData is what
 * getItemCount and onBindViewHolder read, and mDatasetFilter is a full copy that filter1 searches
 * and refills from. The constructor and refreshAdapter set both lists, and filter1 rewrites only
 * the shown one. The context field comes from a row inflated in MyViewHolder, so binding relies on
 * RecyclerView having created a holder through onCreateViewHolder first.
 */
package com.milevik.wealthtracker.investpal.Fragments.Reports.ipal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.Models.ComprehensivePortFolio;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ComprehensivePPAdapter extends RecyclerView.Adapter<ComprehensivePPAdapter.MyViewHolder> {
    /**
     * The list given to the constructor or refreshAdapter is kept by reference, so the clear and
     * add calls in filter1 change the caller's list too.
     */
    private List<ComprehensivePortFolio> comprehensivePFReportData;
    private Context context;
    /**
     * Holds a full copy of the rows. Only the constructor and refreshAdapter change it, and every
     * filter pass reads from it.
     */
    private ArrayList<ComprehensivePortFolio> mDatasetFilter = new ArrayList<>();

    public ComprehensivePPAdapter(List<ComprehensivePortFolio> comprehensivePFReportData) {
        this.comprehensivePFReportData = comprehensivePFReportData;
        mDatasetFilter.addAll(comprehensivePFReportData);
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView txtInitial, txtSchemeName, txtUCC, txtCAGR, txtCurrentMVValue,
                txtBalenceUnitValue, txtAmountInvested, txtNAVValue, txtNAVDate,
                txtCostOfHoldingValue, txtFolioNumber, txtAbsoluteReturnValue, txtRealisedGainLoss,
                txtUnrealisedGainLossValue;
        private LinearLayout llTransactonLayout;

        MyViewHolder(@NonNull View inflate) {
            super(inflate);
            // Fills the adapter-level context that onBindViewHolder uses for the rupee symbol;
            // each new holder writes it again.
            context = inflate.getContext();
            txtInitial = inflate.findViewById(R.id.txtInitial);
            txtSchemeName = inflate.findViewById(R.id.txtSchemeName);
            txtUCC = inflate.findViewById(R.id.txtUCC);
            txtCAGR = inflate.findViewById(R.id.txtCAGR);
            txtCurrentMVValue = inflate.findViewById(R.id.txtCurrentMVValue);
            txtBalenceUnitValue = inflate.findViewById(R.id.txtBalenceUnitValue);
            txtAmountInvested = inflate.findViewById(R.id.txtAmountInvested);
            txtNAVValue = inflate.findViewById(R.id.txtNAVValue);
            txtNAVDate = inflate.findViewById(R.id.txtNAVDate);
            txtCostOfHoldingValue = inflate.findViewById(R.id.txtCostOfHoldingValue);
            txtFolioNumber = inflate.findViewById(R.id.txtFolioNumber);
            txtAbsoluteReturnValue = inflate.findViewById(R.id.txtAbsoluteReturnValue);
            txtRealisedGainLoss = inflate.findViewById(R.id.txtRealisedGainLoss);
            txtUnrealisedGainLossValue = inflate.findViewById(R.id.txtUnrealisedGainLossValue);
            llTransactonLayout = inflate.findViewById(R.id.llTransactonLayout);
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
        // Counts only the shown rows, so after filter1 this is the number of matches, not the
        // number of all rows.
        return comprehensivePFReportData.size();
    }

    /**
     * Matching is case-insensitive in the default locale, against client name, UCC, scheme name
     * and folio number. The current list is cleared first and then refilled with the matching
     * rows.
     */
    public void filter1(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        comprehensivePFReportData.clear();
        if (charText.length() == 0) {
            // An empty query restores every row from mDatasetFilter.
            comprehensivePFReportData.addAll(mDatasetFilter);
        } else {
            for (ComprehensivePortFolio ar : mDatasetFilter) {
                // Both sides are lower-cased before the substring test, so the query "fab" keeps a
                // row whose scheme name is "Fab Fund". String.valueOf turns a null UCC, scheme
                // name or folio into "null", but the client name is lower-cased directly and must
                // not be null.
                if (ar.getClientName().toLowerCase(Locale.getDefault()).contains(charText)
                        || String.valueOf(ar.getUCC()).toLowerCase(Locale.getDefault()).contains(charText)
                        || String.valueOf(ar.getSchemeName()).toLowerCase(Locale.getDefault()).contains(charText)
                        || String.valueOf(ar.getFolioNo()).toLowerCase(Locale.getDefault()).contains(charText)
                ) {
                    comprehensivePFReportData.add(ar);
                }
            }
        }
        // The whole list is rebound because any number of positions may have changed.
        notifyDataSetChanged();
    }


    /**
     * Makes the passed list the shown list by reference and copies it into mDatasetFilter, so a
     * later empty query restores exactly these rows.
     */
    public void refreshAdapter(List<ComprehensivePortFolio> comprehensivePFReportData) {
        this.comprehensivePFReportData = new ArrayList<ComprehensivePortFolio>();
        this.comprehensivePFReportData = comprehensivePFReportData;
        mDatasetFilter.clear();
        mDatasetFilter.addAll(comprehensivePFReportData);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ComprehensivePPAdapter.MyViewHolder holder, int position) {
        // Any exception while binding is printed and swallowed, so the row keeps whatever was set
        // before the failure.
        try {
            ComprehensivePortFolio reportClientBean = comprehensivePFReportData.get(position);
            holder.txtSchemeName.setText("" + reportClientBean.getSchemeName());
            // The initial is the first character upper-cased, so "axis bluechip" shows "A". An
            // empty name leaves txtInitial as it was.
            if (reportClientBean.getSchemeName().length() > 0)
                holder.txtInitial.setText("" + reportClientBean.getSchemeName().toUpperCase().charAt(0));

            String rupeSymbol = Utils.getRupeeSymbol(context);
            // A null UCC is shown as "UCC : NA".
            String UCC = "NA";
            if (reportClientBean.getUCC() != null) {
                UCC = reportClientBean.getUCC();
            }

            // The transaction layout shows only for a non-empty UCC. An empty string still prints
            // "UCC : " with nothing after it.
            if (reportClientBean.getUCC() != null && !reportClientBean.getUCC().isEmpty()) {
                holder.llTransactonLayout.setVisibility(View.VISIBLE);
            } else {
                holder.llTransactonLayout.setVisibility(View.GONE);
            }

            holder.txtUCC.setText("UCC : " + UCC);
            // Money values and percentages pass 2 to Utils.formatDouble, while balance units and
            // current market value pass 4.
            holder.txtCAGR.setText("XIRR : " + Utils.formatDouble(reportClientBean.getXIRRPer(), 2) + "%");
            holder.txtBalenceUnitValue.setText(Utils.formatDouble(reportClientBean.getBalanceUnits(), 4));
            holder.txtCurrentMVValue.setText(Utils.formatDouble(reportClientBean.getCurrentMV(), 4));
            holder.txtAmountInvested.setText(rupeSymbol + " " + Utils.formatDouble(reportClientBean.getAmountInvested(), 2));

            // A null NAV date shows "-". Otherwise the value in yyyy-MM-dd'T'HH:mm:ss form is
            // rewritten as dd MMM yyyy.
            String latestNavDate = "-";
            if (reportClientBean.getLatestNAVdate() != null) {
                latestNavDate = Utils.formatDateFromOnetoAnother(reportClientBean.getLatestNAVdate(), "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy");

            }
            holder.txtNAVDate.setText(latestNavDate);

            holder.txtFolioNumber.setText(reportClientBean.getFolioNo());
            holder.txtRealisedGainLoss.setText(rupeSymbol + " " + Utils.formatDouble(reportClientBean.getRealisedPNL(), 2));
            holder.txtNAVValue.setText(rupeSymbol + " " + Utils.formatDouble(reportClientBean.getLatestNAV(), 2));
            holder.txtCostOfHoldingValue.setText(rupeSymbol + " " + Utils.formatDouble(reportClientBean.getCostOfCurrentHolding(), 2));
            holder.txtAbsoluteReturnValue.setText(Utils.formatDouble(reportClientBean.getABSPer(), 2) + "%");
            holder.txtUnrealisedGainLossValue.setText(rupeSymbol + " " + Utils.formatDouble(reportClientBean.getUnrealisedPNL(), 2));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot set to false so that RecyclerView attaches it
        // itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_comprehensive_pp_new, parent, false);
        return new ComprehensivePPAdapter.MyViewHolder(inflate);

    }
}
