/*
 * Lists per-product summaries showing name, icon, cost value, market value, unrealised gain or
 * loss and XIRR. The adapter works on its own copy of the given list. A row click is passed to the
 * OnAssetClickListener with the holder's current adapter position and the item at that position.
 * Gain or loss and XIRR are colored red or green by looking at the formatted text. A product named
 * "CASH", in any letter case, hides the XIRR value and its label.
 */
package com.milevik.wealthtracker.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.Models.ProductWiseSummary;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.Utils;

import java.util.ArrayList;

public class ProductWiseSummaryListingAdapter extends RecyclerView.Adapter<ProductWiseSummaryListingAdapter.ViewHolder>{
    private int lastPosition = -1;
    /**
     * Set by the constructor and called directly by every row click, so it must be non-null
     * whenever rows can be tapped.
     */
    private OnAssetClickListener onAssetClickListener = null;
    /**
     * A copy of the constructor list, so the caller's later changes are not seen. A null argument
     * leaves it empty.
     */
    private ArrayList<ProductWiseSummary> assetAllocationData = new ArrayList<>();
    Context context;

    public ProductWiseSummaryListingAdapter(ArrayList<ProductWiseSummary> list, Context context, OnAssetClickListener onAssetClickListener) {
        if(list!=null)
            this.assetAllocationData.addAll(list);

        this.context = context;
        this.onAssetClickListener=onAssetClickListener;
    }

    @Override
    public int getItemCount() {
        return this.assetAllocationData != null ? this.assetAllocationData.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txtName, txtCostValue, txtMarketValue,txtXIRR,txtGainLoss,xirrLbl;
        private ImageView img_asset;


        public ViewHolder(View view) {
            super(view);
            txtName = (TextView) itemView.findViewById(R.id.txtName);
            txtCostValue = (TextView) itemView.findViewById(R.id.txtCostValue);
            txtMarketValue = (TextView) itemView.findViewById(R.id.txtMarketValue);
            txtGainLoss = (TextView) itemView.findViewById(R.id.txtGainLoss);
            txtXIRR = (TextView) itemView.findViewById(R.id.txtXIRR);
            img_asset = itemView.findViewById(R.id.img_asset);
            xirrLbl=itemView.findViewById(R.id.xirrLbl);

            // The position is read when the click happens, not when the row is bound, so the item
            // passed to the listener matches the row's current place in the adapter.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onAssetClickListener.onAssetClick(getAdapterPosition(), assetAllocationData.get(getAdapterPosition()));
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ProductWiseSummary assetAllocation = assetAllocationData.get(position);
        holder.txtName.setText(assetAllocation.getProduct());
        Utils.setAssetImage(assetAllocation.getProduct(),holder.img_asset);
        String rupeeSymbol = Utils.getRupeeSymbol(context);
        // Each amount is the rupee symbol followed by getCurrencyValue's text for that field.
        holder.txtCostValue.setText(rupeeSymbol +Utils.getCurrencyValue(context, assetAllocation.getValueAtCost(), false));
        holder.txtMarketValue.setText(rupeeSymbol +Utils.getCurrencyValue(context, assetAllocation.getPortfolioValue(), false));
        holder.txtGainLoss.setText(rupeeSymbol +Utils.getCurrencyValue(context, assetAllocation.getUnrealisedGainLoss(), false));
        // The sign is taken from the formatted gain or loss text. If it contains "(" the amount is
        // red, and otherwise it is green.
        if((holder.txtGainLoss.getText().toString()!=null && (holder.txtGainLoss.getText().toString().contains("("))|| holder.txtGainLoss.getText().toString().contains("(")))
        {
            holder.txtGainLoss.setTextColor(context.getResources().getColor(R.color.red));
        }
        else
        {
            holder.txtGainLoss.setTextColor(context.getResources().getColor(R.color.green));
        }

        // Both branches set visibility because holders are reused: a row that once showed CASH
        // must show its XIRR views again for another product.
        if(assetAllocation.getProduct().equalsIgnoreCase("CASH"))
        {
            holder.txtXIRR.setVisibility(View.GONE);
            holder.xirrLbl.setVisibility(View.GONE);
        }
        else {
            holder.txtXIRR.setVisibility(View.VISIBLE);
            holder.xirrLbl.setVisibility(View.VISIBLE);
        }
        // Any XIRR other than "N.A." (ignoring case) is formatted to two decimals with a percent
        // sign. The text turns red if it contains "(" or "-", as a negative value like -3.5 would,
        // and green otherwise. An "N.A." value is shown as "0.00%".
        if (!assetAllocation.getXIRR().equalsIgnoreCase("N.A.")) {
            holder.txtXIRR.setText(Utils.formatDouble(assetAllocation.getXIRR(), 2) + "%");
            if ((holder.txtXIRR.getText().toString() != null && (holder.txtXIRR.getText().toString().contains("(")) || holder.txtXIRR.getText().toString().contains("-"))) {
                holder.txtXIRR.setTextColor(context.getResources().getColor(R.color.red));
            } else {
                holder.txtXIRR.setTextColor(context.getResources().getColor(R.color.green));
            }
        }
        else
            holder.txtXIRR.setText("0.00%");

    }


    public void onViewDetachedFromWindow(@NonNull ViewHolder holder)
    {
        super.onViewDetachedFromWindow(holder);
        holder.itemView.clearAnimation();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row uses row_asset_allocation, inflated without attaching so that RecyclerView can
        // add it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_asset_allocation, parent,false);
        return new ViewHolder(view);
    }

    public interface getItemClicks {
        void onItemClick(Object obj);
    }

    // To support click listener
    public interface OnAssetClickListener {
        /**
         * Receives the clicked row's adapter position and its summary item.
         */
        void onAssetClick(int position, ProductWiseSummary assetAllocation );
    }
}
