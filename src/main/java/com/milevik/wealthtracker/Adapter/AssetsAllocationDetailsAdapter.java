/*
 * Binds a list of AssetWiseSummary records to RecyclerView rows built from
 * row_asset_allocation_details, one row per record. Each row shows an asset image, the record's
 * sub-name, its cost, market value, unrealised gain/loss and XIRR. The constructor copies the
 * records into the adapter's own list, and item count, binding and tap handling all read that list
 * by position. A tap on a row hands its current position and record to the OnAssetClickListener
 * given at construction. The red or green colour of the gain/loss and XIRR columns is judged from
 * the formatted text, not from a number.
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

public class AssetsAllocationDetailsAdapter extends RecyclerView.Adapter<AssetsAllocationDetailsAdapter.ViewHolder> {
    private int lastPosition = -1;
    private OnAssetClickListener onAssetClickListener = null;
    private ArrayList<AssetWiseSummary> mDatasetFilter = new ArrayList<>();
    /**
     * Rows are read from this list. It is filled only in the constructor and is not changed
     * anywhere else in this class.
     */
    private ArrayList<AssetWiseSummary> assetAllocationData = new ArrayList<>();
    Context mContext;
    public AssetsAllocationDetailsAdapter(ArrayList<AssetWiseSummary> myDataset, Context context,
                                          OnAssetClickListener dialogInterface) {
        // A null dataset leaves both lists empty, so the adapter shows zero rows. addAll copies
        // the elements across, so items added to or removed from the caller's list later are not
        // seen here.
        if (myDataset != null) {
            assetAllocationData.addAll(myDataset);
            mDatasetFilter.addAll(myDataset);
        }
        mContext = context;
        onAssetClickListener = dialogInterface;
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txtName,txtCostValue,txtMarketValue,txtGainLoss,txtXIRR;
        private ImageView img_asset;
        public ViewHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtName);
            txtCostValue = itemView.findViewById(R.id.txtCostValue);
            txtMarketValue = itemView.findViewById(R.id.txtMarketValue);
            txtGainLoss = itemView.findViewById(R.id.txtGainLoss);
            txtXIRR = itemView.findViewById(R.id.txtXIRR);
            img_asset = itemView.findViewById(R.id.img_asset);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the tap happens, not when the row was bound, so
                    // the listener gets the row's current adapter index together with the matching
                    // record from assetAllocationData.
                    onAssetClickListener.onAssetClick(getAdapterPosition(),assetAllocationData.get(getAdapterPosition()));
                }
            });
        }
    }
    public interface OnAssetClickListener {
         void onAssetClick(int pos, AssetWiseSummary data);

    }
    // Create new views (invoked by the layout manager)
    @NonNull
    @Override
    public AssetsAllocationDetailsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //inflate your layout and pass it to view holder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_asset_allocation_details, parent, false);
        return new AssetsAllocationDetailsAdapter.ViewHolder(view);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull AssetsAllocationDetailsAdapter.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops any animation still running on the row when it leaves the window, so a recycled
        // view does not carry it into its next binding.
        holder.itemView.clearAnimation();
    }


    @Override
    public int getItemCount() {
        return assetAllocationData != null ? assetAllocationData.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,final int position) {
        final AssetWiseSummary assetAllocation = assetAllocationData.get(position);

        // The image is chosen from the asset's name, while the title text shows its sub-name.
        Utils.setAssetImage(assetAllocation.getName(),holder.img_asset);
        holder.txtName.setText(assetAllocation.getSubName());

        String rupeeSymbol = Utils.getRupeeSymbol(mContext);

        holder.txtCostValue.setText(rupeeSymbol+ Utils.getCurrencyValue(mContext, assetAllocation.getValueAtCost(),false));
        holder.txtMarketValue.setText(rupeeSymbol+ Utils.getCurrencyValue(mContext, assetAllocation.getPortfolioValue(),false));
        holder.txtGainLoss.setText(rupeeSymbol+ Utils.getCurrencyValue(mContext, assetAllocation.getUnrealisedGainLoss(),false));

        // The colour follows the displayed string: text such as "(1,200)" or "-1,200" after the
        // symbol turns red, and "1,200" turns green.
        if(holder.txtGainLoss.getText().toString()!=null && (holder.txtGainLoss.getText().toString().contains("(") || holder.txtGainLoss.getText().toString().contains("-"))) {
            holder.txtGainLoss.setTextColor(mContext.getResources().getColor(R.color.red));
        }else{
            holder.txtGainLoss.setTextColor(mContext.getResources().getColor(R.color.green));
        }
        holder.txtXIRR.setText(Utils.formatDouble(assetAllocation.getXIRR(),2)+ "%");
        // When XIRR is "N.A." in any letter case, no colour is set here. Otherwise the same "(" or
        // "-" test used for gain/loss picks red or green.
        if(!assetAllocation.getXIRR().equalsIgnoreCase("N.A.")) {
            if (holder.txtXIRR.getText().toString() != null && (holder.txtXIRR.getText().toString().contains("(")|| holder.txtXIRR.getText().toString().contains("-"))) {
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
