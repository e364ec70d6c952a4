/*
 * Binds AssetAllocationNew records to RecyclerView rows built from row_asset_allocation, showing
 * the name, cost, market value, gain/loss and XIRR of each record. The constructor copies the
 * given records into assetAllocationData, the list that item count, binding and click handling all
 * index by position. Tapping a row passes its current position and record to the
 * OnAssetClickListener supplied at construction.
 */
package com.milevik.wealthtracker.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.Models.AssetAllocationNew;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.Utils;

import java.util.ArrayList;

public class AssetsAllocationListingAdapter extends RecyclerView.Adapter<AssetsAllocationListingAdapter.ViewHolder> {
    private int lastPosition = -1;
    private OnAssetClickListener onAssetClickListener = null;
    private ArrayList<AssetAllocationNew> mDatasetFilter = new ArrayList<>();
    private ArrayList<AssetAllocationNew> assetAllocationData = new ArrayList<>();
    Context mContext;
    public AssetsAllocationListingAdapter(ArrayList<AssetAllocationNew> myDataset, Context context,
                                          OnAssetClickListener dialogInterface) {
        // A null dataset gives an empty adapter. Otherwise the records are copied in, so later
        // edits to the caller's list do not change what is shown.
        if (myDataset != null) {
            assetAllocationData.addAll(myDataset);
            mDatasetFilter.addAll(myDataset);
        }
        mContext = context;
        onAssetClickListener = dialogInterface;
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txtName,txtCostValue,txtMarketValue,txtGainLoss,txtXIRR;

        public ViewHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtName);
            txtCostValue = itemView.findViewById(R.id.txtCostValue);
            txtMarketValue = itemView.findViewById(R.id.txtMarketValue);
            txtGainLoss = itemView.findViewById(R.id.txtGainLoss);
            txtXIRR = itemView.findViewById(R.id.txtXIRR);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition is read at click time, so both the index and the record
                    // handed to the listener match the row as it is now.
                    onAssetClickListener.onAssetClick(getAdapterPosition(),assetAllocationData.get(getAdapterPosition()));
                }
            });
        }
    }
    public interface OnAssetClickListener {
         void onAssetClick(int pos, AssetAllocationNew data);

    }
    // Create new views (invoked by the layout manager)
    @Override
    public AssetsAllocationListingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //inflate your layout and pass it to view holder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_asset_allocation, parent, false);
        return new AssetsAllocationListingAdapter.ViewHolder(view);
    }
    @Override
    public void onViewDetachedFromWindow(@NonNull AssetsAllocationListingAdapter.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Clears any running animation on a row leaving the screen, so a reused view does not keep
        // animating after it is rebound.
        holder.itemView.clearAnimation();
    }


    @Override
    public int getItemCount() {
        return assetAllocationData != null ? assetAllocationData.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final AssetAllocationNew assetAllocation = assetAllocationData.get(position);
        holder.txtName.setText(assetAllocation.getName());

        String rupeeSymbol = Utils.getRupeeSymbol(mContext);

        // Each amount is the rupee symbol followed by Utils.getCurrencyValue's text. Unlike XIRR,
        // the gain/loss colour is never set in this adapter, so it keeps whatever colour the row
        // layout gives it.
        holder.txtCostValue.setText(rupeeSymbol+ Utils.getCurrencyValue(mContext, assetAllocation.getCostValue(),false));
        holder.txtMarketValue.setText(rupeeSymbol+ Utils.getCurrencyValue(mContext, assetAllocation.getMarketValue(),false));
        holder.txtGainLoss.setText(rupeeSymbol+ Utils.getCurrencyValue(mContext, assetAllocation.getGainLoss(),false));
        // XIRR is shown exactly as stored, with "%" appended and no formatting or rounding.
        holder.txtXIRR.setText(assetAllocation.getXIRR() + "%");
        // The colour is picked from the displayed text. For example, "-3.5%" turns red, while
        // "12.4%" and any other text without "(" or "-", such as "N.A.%", turn green.
        if (holder.txtXIRR.getText().toString() != null && (holder.txtXIRR.getText().toString().contains("(") || holder.txtXIRR.getText().toString().contains("-"))) {
            holder.txtXIRR.setTextColor(mContext.getResources().getColor(R.color.red));
        } else {
            holder.txtXIRR.setTextColor(mContext.getResources().getColor(R.color.green));
        }
    }


    public interface getItemClicks {
        /**
         * Interface Method to notifyCLicks of Asset Details
         */
        void onItemClick(Object data);
    }
}
