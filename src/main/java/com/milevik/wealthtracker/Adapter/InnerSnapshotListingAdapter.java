/*
 * Shows portfolio snapshot rows, each with a sub-name, a market value with the rupee symbol, and
 * XIRR and weightage as percentages. The adapter keeps its own list, which the constructor and
 * setFilterData fill by copying entries in. Later changes to the caller's list therefore do not
 * change what is shown until setFilterData runs again.
 */
package com.milevik.wealthtracker.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.Models.PortfolioSnapshot;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.Utils;

import java.util.ArrayList;

public class InnerSnapshotListingAdapter extends RecyclerView.Adapter<InnerSnapshotListingAdapter.ViewHolder> {

    private ArrayList<PortfolioSnapshot> list = new ArrayList<>();
    Context context;

    public InnerSnapshotListingAdapter(ArrayList<PortfolioSnapshot> list, Context context) {
        // A null list leaves the adapter empty instead of failing.
        if (list != null) {
            this.list.addAll(list);
        }
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Replaces all rows. Unlike the constructor it does not accept null, because
     * ArrayList.addAll(null) throws NullPointerException.
     */
    public void setFilterData(ArrayList<PortfolioSnapshot> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.title.setText(list.get(position).getSubName());

        String rupeeSymbol = Utils.getRupeeSymbol(context);
        holder.marketValue.setText(rupeeSymbol+ Utils.getCurrencyValue(context, list.get(position).getPortfolioValue(),false));
        // Both percentages are produced by Utils.formatDouble with 2 as the second argument,
        // followed by a percent sign.
        holder.xirr.setText(Utils.formatDouble(list.get(position).getXIRR(), 2) + "%");
        holder.totalPercent.setText(Utils.formatDouble(list.get(position).getWeightage(), 2) + "%");

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext()).inflate(R.layout.row_inner_port_snapshot, parent, false);
        return new ViewHolder(view);
    }
    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.itemView.clearAnimation();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, marketValue, xirr, totalPercent;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            marketValue = itemView.findViewById(R.id.marketValue);
            xirr = itemView.findViewById(R.id.xirr);
            totalPercent = itemView.findViewById(R.id.totPer);
        }
    }
}
