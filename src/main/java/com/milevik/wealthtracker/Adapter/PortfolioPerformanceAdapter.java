/*
 * Lists portfolio performance periods, each row showing its display name and, when available, its
 * XIRR formatted to two decimals as "XIRR - value%". The list reference from the constructor is
 * read directly, and a null list shows no rows.
 */
package com.milevik.wealthtracker.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.Models.PortfolioPerformance;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.Utils;

import java.util.List;

public class PortfolioPerformanceAdapter extends RecyclerView.Adapter<PortfolioPerformanceAdapter.ViewHolder> {

    Context context;
    private List<PortfolioPerformance> allData;
    private int lastPosition = -1;

    public PortfolioPerformanceAdapter(List<PortfolioPerformance> allData, Context context) {
        this.allData = allData;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return allData != null ? allData.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position)
    {
        PortfolioPerformance portfolioPerformance = allData.get(position);
        holder.txtMonth.setText(portfolioPerformance.getDisplayName());
        // A "N.A." XIRR clears the percentage text, so a recycled row does not keep the
        // previous row's value. A null XIRR throws here.
        if(!portfolioPerformance.getXIRR().equalsIgnoreCase("N.A."))
        {
            // XIRR arrives as a string and goes through Utils.formatDouble with 2 decimals; any
            // value other than "N.A." takes this path.
            holder.txtPercentage.setText("XIRR - " + Utils.formatDouble(portfolioPerformance.getXIRR(), 2) + "%");
        }
        else
        {
            holder.txtPercentage.setText("");
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Reuses the row_equity_holding_data layout, inflated against the list without being
        // attached.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_equity_holding_data, viewGroup, false);
        return new ViewHolder(view);

    }

    /**
     * Stops any animation still applied to the row when it leaves the window, so a holder that is
     * later reused does not start with one.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.itemView.clearAnimation();
    }

    /**
     * Holds the two text views of a row, looked up once per holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView txtMonth;
        private TextView txtPercentage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            txtMonth = itemView.findViewById(R.id.txtMonth);
            txtPercentage = itemView.findViewById(R.id.txtPercentage);
        }
    }
}
