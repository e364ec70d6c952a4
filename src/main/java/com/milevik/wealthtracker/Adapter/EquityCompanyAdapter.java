/*
 * Lists equity holdings in a RecyclerView using row_equity_company, one row per EquityHolding
 * showing its security name, market value and XIRR. The holdings list is held by reference and can
 * be swapped with updateData, after which every row is rebound from the new list. A down or up
 * arrow beside the market value is chosen from its formatted text.
 */
package com.milevik.wealthtracker.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.Models.EquityHolding;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.Utils;

import java.util.ArrayList;

public class EquityCompanyAdapter extends RecyclerView.Adapter<EquityCompanyAdapter.MyViewHolder> {
    ArrayList<EquityHolding> holdings;
    private Context mContext;

    public EquityCompanyAdapter(Context context, ArrayList<EquityHolding> holdings) {
        this.holdings = holdings;
        mContext = context;
    }

    @Override
    public int getItemCount() {
        return holdings.size();
    }

    /**
     * Replaces the list reference rather than merging into it, then notifies a full data change so
     * every visible row is rebound and getItemCount reflects the new size.
     */
    public void updateData(ArrayList<EquityHolding> viewModels) {
        holdings = viewModels;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        holder.companyName.setText(holdings.get(position).getSecurity());
        String rupeeSymbol = Utils.getRupeeSymbol(mContext);

        holder.marketValue.setText(rupeeSymbol+Utils.getCurrencyValue(mContext, holdings.get(position).getMarketValue(), false));
        // A market value whose formatted text contains "(", such as "(5,000)" after the symbol,
        // gets the red down arrow at the end of the text. Any other value, such as "5,000", gets
        // the up arrow.
        if (holder.marketValue.getText().toString() != null && (holder.marketValue.getText().toString().contains("("))) {
            holder.marketValue.setCompoundDrawablesWithIntrinsicBounds(0, 0,R.drawable.ic_arrow_down_red,0);
        }else{
            holder.marketValue.setCompoundDrawablesWithIntrinsicBounds(0, 0,R.drawable.ic_arrow_up,0);
        }
        // For "N.A." the xirr text is cleared, so a recycled row does not show the
        // previous holding's XIRR.
        if(!holdings.get(position).getXIRR().equalsIgnoreCase("N.A.")) {
            // Shows, for example, "XIRR - 12.34%", using Utils.formatDouble with two places on the
            // stored string.
            holder.xirr.setText("XIRR - " + Utils.formatDouble(holdings.get(position).getXIRR(), 2) + "%");
        } else {
            holder.xirr.setText("");
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_equity_company, parent, false);

        return (new MyViewHolder(itemView));
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView companyName, marketValue, xirr;

        public MyViewHolder(View view) {
            super(view);

            companyName = (TextView) view.findViewById(R.id.companyName);
            marketValue = (TextView) view.findViewById(R.id.marketValue);
            xirr = (TextView) view.findViewById(R.id.xirr);
        }
    }

}
