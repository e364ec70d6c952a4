/*
 * Binds AssetWiseSummary records to the row_asset_allocation layout, the same row layout the
 * allocation listing adapter uses. Here each row also gets an asset image and is titled with the
 * record's name. Records are copied once into assetAllocationData at construction, and count,
 * binding and tap handling read that list by position. A tap passes the row's current position and
 * record to the OnAssetClickListener given to the constructor.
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

import com.milevik.wealthtracker.Models.AssetWiseSummary;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.Utils;

import java.util.ArrayList;

public class AssetsWiseSummaryListingAdapter extends RecyclerView.Adapter<AssetsWiseSummaryListingAdapter.ViewHolder> {
    private int lastPosition = -1;
    private OnAssetClickListener onAssetClickListener = null;
    private ArrayList<AssetWiseSummary> assetAllocationData = new ArrayList<>();
    Context mContext;
    public AssetsWiseSummaryListingAdapter(ArrayList<AssetWiseSummary> myDataset, Context context,
                                           OnAssetClickListener dialogInterface) {
        // Only a non-null dataset is copied in. A null one leaves the list empty and getItemCount
        // returns 0.
        if (myDataset != null) {
            assetAllocationData.addAll(myDataset);
        }
        mContext = context;
        onAssetClickListener = dialogInterface;
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txtName,txtCostValue,txtMarketValue,txtGainLoss,txtXIRR,xirrLbl;
        ImageView imgAsset;
        public ViewHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtName);
            txtCostValue = itemView.findViewById(R.id.txtCostValue);
            txtMarketValue = itemView.findViewById(R.id.txtMarketValue);
            txtGainLoss = itemView.findViewById(R.id.txtGainLoss);
            txtXIRR = itemView.findViewById(R.id.txtXIRR);
            imgAsset = itemView.findViewById(R.id.img_asset);
            xirrLbl = itemView.findViewById(R.id.xirrLbl);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The index is fetched at tap time, so the record taken from
                    // assetAllocationData is the one the row currently shows.
                    onAssetClickListener.onAssetClick(getAdapterPosition(),assetAllocationData.get(getAdapterPosition()));
                }
            });
        }
    }
    public interface OnAssetClickListener {
         void onAssetClick(int pos, AssetWiseSummary data);

    }
    // Create new views (invoked by the layout manager)
    @Override
    public AssetsWiseSummaryListingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //inflate your layout and pass it to view holder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_asset_allocation, parent, false);
        return new AssetsWiseSummaryListingAdapter.ViewHolder(view);
    }
    @Override
    public void onViewDetachedFromWindow(@NonNull AssetsWiseSummaryListingAdapter.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Removes any animation left on a row as it detaches, so recycled views start clean.
        holder.itemView.clearAnimation();
    }


    @Override
    public int getItemCount() {
        return assetAllocationData != null ? assetAllocationData.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final AssetWiseSummary assetAllocation = assetAllocationData.get(position);
        // Both the image and the title come from getName here, whereas the details adapter titles
        // its rows with the sub-name.
        Utils.setAssetImage(assetAllocation.getName(),holder.imgAsset);
        holder.txtName.setText(assetAllocation.getName());

        String rupeeSymbol = Utils.getRupeeSymbol(mContext);

        holder.txtCostValue.setText(rupeeSymbol+ Utils.getCurrencyValue(mContext, assetAllocation.getValueAtCost(),false));
        holder.txtMarketValue.setText(rupeeSymbol+ Utils.getCurrencyValue(mContext, assetAllocation.getPortfolioValue(),false));
        holder.txtGainLoss.setText(rupeeSymbol+ Utils.getCurrencyValue(mContext, assetAllocation.getUnrealisedGainLoss(),false));
        // Only a "(" in the formatted gain/loss marks it red in this adapter. A string with a
        // leading "-" and no "(" is coloured green.
        if(holder.txtGainLoss.getText().toString()!=null && holder.txtGainLoss.getText().toString().contains("(")) {
            holder.txtGainLoss.setTextColor(mContext.getResources().getColor(R.color.red));
        }else{
            holder.txtGainLoss.setTextColor(mContext.getResources().getColor(R.color.green));
        }
        // The stored XIRR is written first with "%" appended. This text is what the following test
        // compares against.
        holder.txtXIRR.setText(assetAllocation.getXIRR()+ "%");
        // The text set just above is compared with "N.A." ignoring case. When it differs, it is
        // replaced by Utils.formatDouble's two-place form plus "%" and then coloured.
        if(!holder.txtXIRR.getText().toString().equalsIgnoreCase("N.A.")) {
            holder.txtXIRR.setText(Utils.formatDouble(assetAllocation.getXIRR(),2)+ "%");
            // The text is red if it contains "(" or "-", for example "-4.25%", and green
            // otherwise, for example "4.25%".
            if (holder.txtXIRR.getText().toString() != null && (holder.txtXIRR.getText().toString().contains("(") || holder.txtXIRR.getText().toString().contains("-"))) {
                holder.txtXIRR.setTextColor(mContext.getResources().getColor(R.color.red));
            } else {
                holder.txtXIRR.setTextColor(mContext.getResources().getColor(R.color.green));
            }
        }

    }


    public interface getItemClicks {
        /**
         * Interface Method to notifyCLicks of Asset Details
         */
        void onItemClick(Object data);
    }
}
