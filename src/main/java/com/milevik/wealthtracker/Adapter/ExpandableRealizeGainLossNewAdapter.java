/*
 * Binds a list of RealizedGainLossNew records to the same expandable card layout. Creating a
 * holder sets the adapter's shared context. Binding writes the row texts and resets the row to
 * collapsed. A tap on the name or the row expands or collapses the detail section through Common
 * and swaps the card between its white and blue styling. refreshAdapter empties the previous list
 * and then adopts the new one.
 */
package com.milevik.wealthtracker.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.Constants.Common;
import com.milevik.wealthtracker.Models.RealizedGainLossNew;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.Utils;

import java.util.List;

public class ExpandableRealizeGainLossNewAdapter extends RecyclerView.Adapter<ExpandableRealizeGainLossNewAdapter.MyViewHolder> {

    /**
     * getItemCount and onBindViewHolder read this list by position. It holds whatever list was
     * last passed to the constructor or to refreshAdapter.
     */
    private List<RealizedGainLossNew> parentReportData;
    /**
     * Filled in by each MyViewHolder constructor, so every use during binding relies on
     * RecyclerView having created a holder first.
     */
    private Context context;
    private long expandCollapseInterval = 800;

    public ExpandableRealizeGainLossNewAdapter(List<RealizedGainLossNew> parentReportData) {
        this.parentReportData = parentReportData;
    }

    /**
     * Card backgrounds are drawable resources, resolved through the shared context.
     */
    private void changeBGColor(LinearLayout view, int background) {
        view.setBackground(context.getDrawable(background));
    }

    /**
     * Takes #RRGGBB hex text; Color.parseColor throws IllegalArgumentException for strings it
     * cannot parse.
     */
    private void changeTextColor(TextView view, String color) {
        view.setTextColor(Color.parseColor(color));
    }

    @Override
    public int getItemCount() {
        return parentReportData.size();
    }

    /**
     * The list held until now is emptied before the new one takes its place. The full redraw then
     * collapses every row, because binding always starts collapsed.
     */
    public void refreshAdapter(List<RealizedGainLossNew> parentReportData) {
        this.parentReportData.clear();
        this.parentReportData = parentReportData;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final RealizedGainLossNew item = parentReportData.get(position);
        holder.txtName.setText("" + item.getmSecurity());
        // Skips the initial for an empty security name so that charAt(0) is never reached; "xyz"
        // gives "X".
        if (item.getmSecurity().length() > 0) {
            holder.txtInitial.setText("" + item.getmSecurity().toUpperCase().charAt(0));
        }

        String currency = Utils.getRupeeSymbol(context);

        // Unlike the older adapter, every row here passes precision 4 to Utils.formatDouble,
        // whatever its asset type.
        holder.txtQuantityValue.setText(Utils.formatDouble(item.getmQuantity(), 4));
        holder.txtPurchasePrice.setText(currency + Utils.formatDouble(item.getmPurchaseRate(), 4));
        holder.txtSalePriceValue.setText(currency + Utils.formatDouble(item.getmSellRate(), 4));

        holder.txtSaleValue.setText(currency + Utils.getCurrencyValue(context, item.getmSellValue(), false));
        holder.txtCostValue.setText(currency + Utils.getCurrencyValue(context, item.getmCostValue(), false));
        // The gain/loss shown is the before-STT figure; STT is written separately to txtSTTValue
        // further down.
        holder.txtGainLossValue.setText(currency + Utils.getCurrencyValue(context, item.getmGainLossBeforeSTT(), false));
        // negative amounts are formatted in parentheses
        if (holder.txtGainLossValue.getText().toString().contains("(")) {
            changeTextColor(holder.txtGainLossValue,"#dc3a25");
        }else {
            changeTextColor(holder.txtGainLossValue,"#39b54a");
        }
        holder.txtSaleDate.setText(item.getmSellDate());
        // These styling steps mirror the collapse branch of onClick, so a recycled holder that was
        // expanded comes back closed.
        holder.llChildItems.setVisibility(View.GONE);
        holder.txtInitial.setTextColor(Color.parseColor("#FFFFFF"));
        changeBGColor(holder.llParent, R.drawable.round_corner_bg_white);
        holder.txtInitial.setBackground(context.getDrawable(R.drawable.round_corner_bg_blue));
        changeTextColor(holder.txtName, "#454646");
        holder.changeAllTextColor("#939498");
        // Runs after changeAllTextColor, which leaves value texts untouched for a non-white
        // colour; this sets them explicitly.
        holder.txtQuantityValue.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        holder.txtSaleValue.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        holder.txtCostValue.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        holder.txtSTTValue.setText(currency+Utils.getCurrencyValue(context, item.getmSTT(), false));
        // Keeps the bound position on the row view; nothing in this class reads it back.
        holder.llMain.setTag(position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_realize_gain_loss_report, parent,false);
        return new MyViewHolder(view);
    }

    /**
     * Keeps direct references to the row's views so that clicks can restyle the card without
     * lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView txtName, txtInitial, txtQuantity, txtQuantityValue, txtSaleVal, txtSaleValue, txtCostVal, txtCostValue
                , txtGainLoss, txtGainLossValue,txtPurchasePrice,txtSaleDate,txtSalePriceValue,txtSTTValue;
        private LinearLayout llMain, llParent, llChildItems;

        MyViewHolder(View itemView) {
            super(itemView);
            // Each holder overwrites the adapter-wide context, which the bind and colour helpers
            // then use.
            context = itemView.getContext();

            txtName = itemView.findViewById(R.id.txtName);
            txtInitial = itemView.findViewById(R.id.txtInitial);

            txtQuantity = itemView.findViewById(R.id.txtQuantity);
            txtQuantityValue = itemView.findViewById(R.id.txtQuantityValue);
            txtSaleVal = itemView.findViewById(R.id.txtSaleVal);
            txtSaleValue = itemView.findViewById(R.id.txtSaleValue);
            txtCostVal = itemView.findViewById(R.id.txtCostVal);
            txtCostValue = itemView.findViewById(R.id.txtCostValue);
            txtGainLoss = itemView.findViewById(R.id.txtGainLoss);
            txtGainLossValue = itemView.findViewById(R.id.txtGainLossValue);
            txtPurchasePrice = itemView.findViewById(R.id.txtPurchasePrice);
            txtSaleDate = itemView.findViewById(R.id.txtSaleDate);
            txtSalePriceValue = itemView.findViewById(R.id.txtSalePriceValue);
            txtSTTValue = itemView.findViewById(R.id.txtSTTValue);

            llMain = itemView.findViewById(R.id.llMain);
            llParent = itemView.findViewById(R.id.llParent);
            llChildItems = itemView.findViewById(R.id.ll_child_items);
            // New holders start collapsed; expand state is not stored per item, so binding resets
            // it to collapsed.
            llChildItems.setVisibility(View.GONE);

            // Name and row share one listener, and onClick checks the view id against these two.
            txtName.setOnClickListener(this);
            llMain.setOnClickListener(this);
        }

        /**
         * The four labels take the given colour, and gain/loss is red when its text has "(" and
         * green otherwise. Only white, matched case-insensitively, also paints the sale, cost and
         * gain/loss values, so in the expanded state they end up white rather than red or green.
         */
        private void changeAllTextColor(String color) {
            changeTextColor(txtQuantity,color);
            changeTextColor(txtSaleVal,color);
            changeTextColor(txtCostVal,color);
            changeTextColor(txtGainLoss,color);

            if (txtGainLossValue.getText().toString().contains("(")) {
                changeTextColor(txtGainLossValue,"#dc3a25");
            }else {
                changeTextColor(txtGainLossValue,"#39b54a");
            }

            if (color.equalsIgnoreCase("#FFFFFF")) {
               changeTextColor(txtQuantity,color);
               changeTextColor(txtSaleValue,color);
               changeTextColor(txtCostValue,color);
               changeTextColor(txtGainLossValue,color);
            }
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.txtName || v.getId() == R.id.llMain) {
                // Expansion is inferred from the child section's current visibility; it is not
                // stored per item.
                if (llChildItems.getVisibility() == View.VISIBLE) {
                    //default item state (Closed Item state)
                    Common.collapse(llChildItems);
                    txtInitial.setTextColor(Color.parseColor("#FFFFFF"));
                    changeBGColor(llParent,R.drawable.round_corner_bg_white);
                    txtInitial.setBackground(context.getDrawable(R.drawable.round_corner_bg_blue));
                    changeTextColor(txtName,"#454646");
                    changeAllTextColor("#939498");

                    // Restores the primary colour to values that the expand branch may have turned
                    // white.
                    txtQuantityValue.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    txtSaleValue.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    txtCostValue.setTextColor(context.getResources().getColor(R.color.colorPrimary));

                    // The final gain/loss colour comes from the R.color.red and R.color.green
                    // resources, replacing the hex colours set just above.
                    if (txtGainLossValue.getText().toString().contains("(")) {
                        txtGainLossValue.setTextColor(context.getResources().getColor(R.color.red));
                    }else {
                        txtGainLossValue.setTextColor(context.getResources().getColor(R.color.green));
                    }

                } else {
                    // Switches the card to the blue top-rounded background as the detail section
                    // opens below it.
                    changeBGColor(llParent,R.drawable.round_corner_top_bg_blue);
                    Common.expand(llChildItems);
                    //expand item state (open item state)
                    txtQuantityValue.setTextColor(context.getResources().getColor(R.color.white));
                    txtInitial.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    txtInitial.setBackground(context.getDrawable(R.drawable.round_corner_bg_white));
                    changeTextColor(txtName,"#FFFFFF");
                    changeAllTextColor("#FFFFFF");
                }
            }
        }
    }
}
