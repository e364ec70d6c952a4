/*
 * Shows realized gain/loss records as expandable card rows in a RecyclerView. onCreateViewHolder
 * inflates a row whose holder caches its views and writes the adapter's shared context field.
 * onBindViewHolder fills the texts from the record at that position and forces the row into its
 * collapsed look. A tap on the name or the row then calls Common.expand or Common.collapse on the
 * detail section and restyles the card. refreshAdapter swaps the backing list and redraws every
 * row.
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
import com.milevik.wealthtracker.Models.RealizedGainLossM;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.Utils;

import java.util.List;

public class ExpandableRealizeGainLossAdapter extends RecyclerView.Adapter<ExpandableRealizeGainLossAdapter.MyViewHolder> {

    /**
     * Rows are read straight from this list by position; refreshAdapter replaces the reference, so
     * counts and binding always use whichever list was passed last.
     */
    private List<RealizedGainLossM> parentReportData;
    /**
     * Assigned in the MyViewHolder constructor, not the adapter constructor. Binding and the
     * colour helpers therefore depend on a holder having been created first, which RecyclerView
     * does before any bind.
     */
    private Context context;
    private long expandCollapseInterval = 800;

    public ExpandableRealizeGainLossAdapter(List<RealizedGainLossM> parentReportData) {
        this.parentReportData = parentReportData;
    }

    /**
     * Replaces the whole card background with a drawable resource, switching between the white
     * rounded (collapsed) and blue top-rounded (expanded) looks.
     */
    private void changeBGColor(LinearLayout view, int background) {
        view.setBackground(context.getDrawable(background));
    }

    /**
     * Color.parseColor takes #RRGGBB strings such as "#939498" and throws IllegalArgumentException
     * on text it cannot parse, so callers pass literal hex codes.
     */
    private void changeTextColor(TextView view, String color) {
        view.setTextColor(Color.parseColor(color));
    }

    @Override
    public int getItemCount() {
        return parentReportData.size();
    }

    /**
     * Every rebind collapses its row, so any expanded rows close after a refresh.
     */
    public void refreshAdapter(List<RealizedGainLossM> parentReportData) {
        this.parentReportData = parentReportData;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final RealizedGainLossM item = parentReportData.get(position);
        holder.txtName.setText("" + item.getmSecurity());
        // Guards charAt(0) against an empty security name; for example, "abc fund" shows "A" as
        // the initial.
        if (item.getmSecurity().length() > 0) {
            holder.txtInitial.setText("" + item.getmSecurity().toUpperCase().charAt(0));
        }

        String currency = Utils.getRupeeSymbol(context);

        // Mutual fund rows, found by a case-sensitive substring match of "MF" in the asset class
        // or "Mutual Fund" in the product name, pass precision 4 to Utils.formatDouble for the
        // quantity and both rates. Every other row passes 2.
        if (item.getmAssetClass().contains("MF") || item.getmProductName().contains("Mutual Fund")) {
            holder.txtQuantityValue.setText(Utils.formatDouble(item.getmQuantity(), 4));
            holder.txtPurchasePrice.setText(currency + Utils.formatDouble(item.getmPurchaseRate(), 4));
            holder.txtSalePriceValue.setText(currency + Utils.formatDouble(item.getmSellRate(), 4));
        } else {
            holder.txtQuantityValue.setText(Utils.formatDouble(item.getmQuantity(), 2));
            holder.txtPurchasePrice.setText(currency + Utils.formatDouble(item.getmPurchaseRate(), 2));
            holder.txtSalePriceValue.setText(currency + Utils.formatDouble(item.getmSellRate(), 2));
        }
        // Amounts are formatted by Utils.getCurrencyValue with the rupee symbol in front. The
        // gain/loss colour below is chosen from this formatted text, not from the raw number.
        holder.txtSaleValue.setText(currency + Utils.getCurrencyValue(context, item.getmSellValue(), false));
        holder.txtCostValue.setText(currency + Utils.getCurrencyValue(context, item.getmPurchaseValue(), false));
        holder.txtGainLossValue.setText(currency + Utils.getCurrencyValue(context, item.getmGainLoss(), false));
        // negative amounts are formatted in parentheses
        if (holder.txtGainLossValue.getText().toString().contains("(")) {
            changeTextColor(holder.txtGainLossValue,"#dc3a25");
        }else {
            changeTextColor(holder.txtGainLossValue,"#39b54a");
        }
        holder.txtSaleDate.setText(item.getmSellDate());
        holder.txtSTTValue.setText(currency+Utils.getCurrencyValue(context, item.getmSTT(), false));
        // A recycled holder may still be expanded, so bind always restores the collapsed state.
        holder.llChildItems.setVisibility(View.GONE);
        // The rest of the bind repeats the collapsed styling from onClick, so a holder recycled
        // from an expanded row is fully reset.
        changeBGColor(holder.llParent, R.drawable.round_corner_bg_white);
        holder.txtInitial.setTextColor(Color.parseColor("#FFFFFF"));
        holder.txtInitial.setBackground(context.getDrawable(R.drawable.round_corner_bg_blue));
        changeTextColor(holder.txtName, "#454646");
        holder.changeAllTextColor("#939498");
        // Set after changeAllTextColor so that these value texts end in the primary colour.
        holder.txtQuantityValue.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        holder.txtSaleValue.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        holder.txtCostValue.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        // Stores the adapter position on the clickable row; the click handler works on the
        // holder's own views and does not read this tag.
        holder.llMain.setTag(position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_realize_gain_loss_report, parent,false);
        return new MyViewHolder(view);
    }

    /**
     * Looks up the row's views once at creation and toggles the detail section in place when the
     * name or the row is tapped.
     */
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView txtName, txtInitial, txtQuantity, txtQuantityValue, txtSaleVal, txtSaleValue, txtCostVal, txtCostValue
                , txtGainLoss, txtGainLossValue,txtPurchasePrice,txtSaleDate,txtSalePriceValue,txtSTTValue;
        private LinearLayout llMain, llParent, llChildItems;

        MyViewHolder(View itemView) {
            super(itemView);
            // Each new holder overwrites the adapter's shared context with its inflated view's
            // context.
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
            // Every new holder starts collapsed; expand state lives only in the view and is reset
            // to collapsed each time the holder is bound.
            llChildItems.setVisibility(View.GONE);

            // Both the name and the whole row toggle expansion; onClick accepts only these two
            // ids.
            txtName.setOnClickListener(this);
            llMain.setOnClickListener(this);
        }

        /**
         * Applies the colour to the four caption labels, then turns gain/loss red for
         * parenthesised text and green otherwise. With "#939498" the value texts keep their
         * colours. With "#FFFFFF", sale, cost and gain/loss values turn white, overriding the red
         * or green just set.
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

            // equalsIgnoreCase lets "#ffffff" match too.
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
                // The child section's visibility is the only expand state: VISIBLE means this tap
                // collapses, and any other value means it expands.
                if (llChildItems.getVisibility() == View.VISIBLE) {
                    //default item state (Closed Item state)
                    Common.collapse(llChildItems);
                    txtInitial.setTextColor(Color.parseColor("#FFFFFF"));
                    changeBGColor(llParent,R.drawable.round_corner_bg_white);
                    txtInitial.setBackground(context.getDrawable(R.drawable.round_corner_bg_blue));
                    changeTextColor(txtName,"#454646");
                    changeAllTextColor("#939498");

                    // For a grey colour, changeAllTextColor leaves these values alone, so they are
                    // moved back here from the expanded white to the primary colour.
                    txtQuantityValue.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    txtSaleValue.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    txtCostValue.setTextColor(context.getResources().getColor(R.color.colorPrimary));

                    // Replaces the hex red or green from changeAllTextColor with the R.color.red
                    // and R.color.green resources.
                    if (txtGainLossValue.getText().toString().contains("(")) {
                        txtGainLossValue.setTextColor(context.getResources().getColor(R.color.red));
                    }else {
                        txtGainLossValue.setTextColor(context.getResources().getColor(R.color.green));
                    }

                } else {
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
