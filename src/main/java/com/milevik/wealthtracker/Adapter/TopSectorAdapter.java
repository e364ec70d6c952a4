/*
 * Lists sectors with their name, rupee market value and XIRR, and puts an up or down arrow next to
 * each market value. The arrow is chosen from the formatted market value text, not from the number
 * itself: any text containing "(" gets the red down arrow. The sector list is held by reference,
 * and updateData replaces it and triggers a full rebind.
 */
package com.milevik.wealthtracker.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.Models.SectorTop10;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.Utils;

import java.util.ArrayList;

public class TopSectorAdapter extends RecyclerView.Adapter<TopSectorAdapter.MyViewHolder> {
    /**
     * Held by reference with no copy; getItemCount needs it to be non-null.
     */
    ArrayList<SectorTop10> sectors;
    private Context mContext;

    public TopSectorAdapter(Context mContext, ArrayList<SectorTop10> sectors) {
        this.sectors = sectors;
        this.mContext = mContext;
    }

    public  class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView companyName, marketValue, xirr;

        public MyViewHolder(View view) {
            super(view);
            companyName = view.findViewById(R.id.companyName);
            marketValue = view.findViewById(R.id.marketValue);
            xirr = view.findViewById(R.id.xirr);
        }

    }


    @Override
    public int getItemCount() {
        return sectors.size();
    }

    /**
     * Swaps the list reference without copying it and redraws every row.
     */
    public void updateData(ArrayList<SectorTop10> viewModels) {
        sectors = viewModels;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.companyName.setText(sectors.get(position).getSector());
        String rupeeSymbol = Utils.getRupeeSymbol(mContext);
        holder.marketValue.setText(rupeeSymbol + Utils.getCurrencyValue(mContext, sectors.get(position).getMarketValue(), false));
        // The arrow depends only on the formatted text; for example, text such as "(1,200)" gets
        // the red down arrow and anything without "(" gets the up arrow. Both branches set a
        // drawable, so a recycled row never keeps the previous row's arrow.
        if (holder.marketValue.getText().toString() != null && holder.marketValue.getText().toString().contains("(")) {
            holder.marketValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_red, 0);
        } else {
            holder.marketValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0);
        }
        // The XIRR is added to the text as it stands, with no rounding, between "XIRR - " and "%".
        holder.xirr.setText("XIRR - " + sectors.get(position).getXIRR() + "%");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows reuse the row_equity_company layout; attachToRoot is false because RecyclerView
        // attaches the view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_equity_company, parent, false);

        return new MyViewHolder(itemView);
    }

}
