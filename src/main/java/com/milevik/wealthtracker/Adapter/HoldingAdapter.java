/*
 * Binds a RecyclerView of holdings, one Data3 per row, showing the scheme name, XIRR percentage,
 * market value and quantity. Each of the three numeric fields follows the same rule: null shows
 * the not-applicable string, a negative value shows its absolute value in parentheses, and
 * anything else is formatted as is. The market value header text switches for Debt holdings and is
 * otherwise restored from a default the holder captured when it was created, so recycled rows do
 * not keep the wrong header.
 */
package com.milevik.wealthtracker.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.Constants.Common;
import com.milevik.wealthtracker.Models.Data3;
import com.milevik.wealthtracker.R;

import java.math.BigDecimal;
import java.util.ArrayList;

public class HoldingAdapter extends RecyclerView.Adapter<HoldingAdapter.HoldingViewHolder> {

    /**
     * Kept by reference, not copied, so the caller's list is the adapter's data and getItemCount
     * follows its size.
     */
    ArrayList<Data3> data;
    private static FragmentManager manager;
    Context context;
    /**
     * Static, so it is shared by all instances and each new adapter replaces it.
     */
    private static RecyclerViewClickListener itemListener;

    public HoldingAdapter(ArrayList<Data3> datalist, Context context,  RecyclerViewClickListener itemListener) {
        this.data = datalist;
        this.context = context;
        HoldingAdapter.itemListener = itemListener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(HoldingViewHolder holder, int position) {
        Data3 currentData = data.get(position);

       Log.e("XIRR", String.valueOf(currentData.getXIRR()));

       // A negative XIRR turns red, drops its sign and is wrapped in parentheses, so -3.5 gives
       // "(" plus the formatted 3.5 plus ") %"; zero or above uses the amount colour. new
       // BigDecimal(double) keeps the double's exact binary value, leaving rounding to the
       // formatter.
       if (currentData.getXIRR() == null){
           holder.percentageText.setText(context.getString(R.string.not_applicable));
       }
       else if (currentData.getXIRR() < 0) {
           holder.percentageText.setTextColor(context.getResources().getColor(R.color.red));
           holder.percentageText.setText("("+Common.currencyFormat.format(new BigDecimal(Math.abs(currentData.getXIRR())))+") %");
       }
       else{
           holder.percentageText.setTextColor(context.getResources().getColor(R.color.amount));
           holder.percentageText.setText(Common.currencyFormat.format(new BigDecimal(currentData.getXIRR()))+" %");
       }

        holder.schemeText.setText(currentData.getScheme());

        // Same rule, prefixed with the rs string resource, so a negative value reads rs, then "
        // (", the formatted absolute amount and ")".
        if (currentData.getMarketValue() == null){
            holder.marketValText.setText(context.getString(R.string.not_applicable));
        }
        else if (currentData.getMarketValue() < 0) {

            holder.marketValText.setText(context.getResources().getString(R.string.rs)+" ("+ Common.transAmountFormat.format(new BigDecimal(Math.abs(currentData.getMarketValue())))+")");
        }
        else{
            holder.marketValText.setText(context.getResources().getString(R.string.rs)+" "+Common.transAmountFormat.format(new BigDecimal(currentData.getMarketValue())));
        }

        // Quantities use quantityFormat with no prefix, and a negative quantity is shown in
        // parentheses.
        if (currentData.getQuantity() == null){
            holder.quantityText.setText(context.getString(R.string.not_applicable));
        }
        else if (currentData.getQuantity() < 0) {
            holder.quantityText.setText("("+Common.quantityFormat.format(new BigDecimal(Math.abs(currentData.getQuantity())))+")");
        }
        else{
            holder.quantityText.setText(Common.quantityFormat.format(new BigDecimal(currentData.getQuantity())));
        }

        // The header is set to "Value At Cost" for Debt and restored to the layout's text for
        // any other holding. A null asset class throws here.
        if (data.get(position).getAssetClass().equalsIgnoreCase("Debt")){
            holder.marketValHeaderText.setText("Value At Cost");
        }
        else{
            holder.marketValHeaderText.setText(holder.marketValHeaderDefault);
        }
    }

    @Override
    public HoldingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_holding, parent, false);

        HoldingViewHolder viewHolder = new HoldingViewHolder(view);
        return viewHolder;
    }

    public static class HoldingViewHolder extends RecyclerView.ViewHolder {

        TextView schemeText;
        TextView marketValText;
        TextView quantityText;
        TextView marketValHeaderText;
        TextView percentageText;
        CharSequence marketValHeaderDefault;

        HoldingViewHolder(View itemView) {
            super(itemView);

            schemeText = (TextView) itemView.findViewById(R.id.txtscheme);
            marketValText = (TextView) itemView.findViewById(R.id.txtmarketval);
            quantityText = (TextView) itemView.findViewById(R.id.txtquantity);
            percentageText = (TextView) itemView.findViewById(R.id.txtpercentage);
            marketValHeaderText = (TextView) itemView.findViewById(R.id.txtmarketValHeader);
            // Read once, before any bind changes it, so it keeps the layout's own header text for
            // non-Debt rows.
            marketValHeaderDefault = marketValHeaderText.getText();




        }
    }


    /**
     * Callback for row clicks with the clicked view and its adapter position.
     */
    public interface RecyclerViewClickListener {
        public void recyclerViewListClicked(View v, int position);
    }

}
