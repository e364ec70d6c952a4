/*
 * Feeds a sticky-header list of REIT holdings. Each row shows one holding's name, initial,
 * quantity, cost, market value, gain or loss, prices, income amounts and XIRR, and headers group
 * rows by the first letter of the holding's sector. getView builds a fresh row and stores its
 * ViewHolder as the tag of both the row and its main layout; the row's click handler reads that
 * tag back, so a tap toggles the detail section of the tapped row only. Expanding turns the row
 * into a blue header with white text, and collapsing restores the white background and the red or
 * green colours for XIRR and gain or loss. The adapter holds its own list, filled by the
 * constructor and extended by refreshAdapter.
 */
package com.milevik.wealthtracker.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevik.wealthtracker.Models.REITS;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.Utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class REITSAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    Context context;
    /**
     * The adapter's own list of holdings; the positions passed to getView, getHeaderId,
     * getHeaderView and getItem all index into it.
     */
    List<REITS> reitsList = new ArrayList<REITS>();

    private LayoutInflater mInflater;

    private int lastPosition = -1;
    /**
     * Holder of the row that getView built most recently. It is replaced on every call, so click
     * handling reads the holder from the tapped view's tag instead of from this field.
     */
    ViewHolder currentHolder;
    private HashSet<Integer> unfoldedIndexes = new HashSet<>();
    private long expandCollapseInterval = 0;

    public REITSAdapter(Context context, List<REITS> reits) {
        // Copies the caller's items into the adapter's own list, so later changes to the caller's
        // list do not reach the adapter unless they are passed to refreshAdapter.
        reitsList.addAll(reits);
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Direct references to one row's views, so the click handler and changeAllTextColor can
     * restyle a row without looking its views up again.
     */
    private class ViewHolder{
        LinearLayout mainLayout,childLayout,parentLayout;
        TextView purchasePriceText,marketPriceText,qtyText,costText, marketText,  nameText, initialText, xirrText, xirrLabel, qtyLabel, costLabel, marketLabel, gainLossText, capitalReductionText, interestText, dividendText;
    }

    public void refreshAdapter(List<REITS> reits) {
        // Adds the given items after the ones already held and then asks the list to redraw, so
        // passing items that are already held shows them twice.
        reitsList.addAll(reits);
        notifyDataSetChanged();
    }

    //region changeBGColor
    private  void changeBGColor(LinearLayout linearLayout,int drawable){
        // Swaps the parent layout between its collapsed and expanded background shapes.
        linearLayout.setBackground(context.getDrawable(drawable));
    }
    //endregion

    //region changeAllTextColor
    private void changeAllTextColor(ViewHolder holder,String Hex){
        // Only "#FFFFFF", in any letter case, selects the expanded white text. Any other value,
        // such as the "#0074bd" passed on collapse, selects the fixed collapsed palette, and the
        // value itself is not used. The collapsed branch resets XIRR to the primary colour, so
        // callers must apply its red or green again afterwards.
        if (Hex.equalsIgnoreCase("#FFFFFF")) {
            holder.nameText.setTextColor(Color.parseColor(Hex));
            holder.xirrText.setTextColor(Color.parseColor(Hex));
            holder.xirrLabel.setTextColor(Color.parseColor(Hex));
            holder.qtyLabel.setTextColor(Color.parseColor(Hex));
            holder.costLabel.setTextColor(Color.parseColor(Hex));
            holder.marketLabel.setTextColor(Color.parseColor(Hex));

            holder.qtyText.setTextColor(context.getResources().getColor(R.color.white));
            holder.costText.setTextColor(context.getResources().getColor(R.color.white));
            holder.marketText.setTextColor(context.getResources().getColor(R.color.white));
        }
        else{
            holder.xirrText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.xirrLabel.setTextColor(context.getResources().getColor(R.color.textcolor));
            holder.nameText.setTextColor(context.getResources().getColor(R.color.textcolor));
            holder.qtyLabel.setTextColor(context.getResources().getColor(R.color.textcolor_lt));
            holder.costLabel.setTextColor(context.getResources().getColor(R.color.textcolor_lt));
            holder.marketLabel.setTextColor(context.getResources().getColor(R.color.textcolor_lt));

            holder.qtyText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.costText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.marketText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }
    }
    //endregion

    class HeaderViewHolder {
        TextView headerText;
    }

    /**
     * The char is widened to a long, so a sector starting with 'O' gives id 79. Rows whose sectors
     * share a first letter get equal ids, and the sticky list starts a new header only where the
     * id changes between neighbouring rows.
     */
    @Override
    public long getHeaderId(int position) {
        //return the first character of the sector as ID because this is what headers are based upon
        return reitsList.get(position).getSector().charAt(0);
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        // A recycled header view carries its HeaderViewHolder as its tag, so only a new view is
        // inflated and looked up.
        if (convertView == null) {
            holder = new HeaderViewHolder();
            convertView = mInflater.inflate(R.layout.row_header, parent, false);
            holder.headerText = (TextView) convertView.findViewById(R.id.txtHeader);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }

        // The header shows the full sector text of the row at this position, although the header
        // id compares only the sector's first letter.
        String headerText = reitsList.get(position).getSector();
        holder.headerText.setText(headerText);

        return convertView;
    }

    @Override
    public int getCount() {
        return reitsList.size();
    }

    @Override
    public Object getItem(int position) {
        return reitsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {

        // Each call inflates a new row and ignores convertView, so every row starts collapsed with
        // fresh colours, and no state carries over from a recycled view.
        convertView = mInflater.inflate(R.layout.row_reits, parent, false);
        currentHolder = new ViewHolder();

        REITS currentReit = reitsList.get(position);

        currentHolder.mainLayout = (LinearLayout) convertView.findViewById(R.id.llMain);
        currentHolder.childLayout = (LinearLayout) convertView.findViewById(R.id.ll_child_items);
        currentHolder.parentLayout = (LinearLayout) convertView.findViewById(R.id.llParent);
        currentHolder.nameText = (TextView) convertView.findViewById(R.id.txtName);
        currentHolder.initialText = (TextView) convertView.findViewById(R.id.txtInitial);
        currentHolder.qtyLabel = (TextView) convertView.findViewById(R.id.txtQty);
        currentHolder.qtyText = (TextView) convertView.findViewById(R.id.txtQtyVal);
        currentHolder.costLabel = (TextView) convertView.findViewById(R.id.txtCost);
        currentHolder.costText = (TextView) convertView.findViewById(R.id.txtCostValue);
        currentHolder.marketLabel = (TextView) convertView.findViewById(R.id.txtMarket);
        currentHolder.marketText = (TextView) convertView.findViewById(R.id.txtMarketValue);
        currentHolder.purchasePriceText=convertView.findViewById(R.id.txtPurchasePrice);
        currentHolder.marketPriceText=convertView.findViewById(R.id.txtMarketPrice);
        currentHolder.gainLossText = (TextView) convertView.findViewById(R.id.txtAbsGainLoss);
        currentHolder.interestText = (TextView) convertView.findViewById(R.id.txtInterestAmount);
        currentHolder.dividendText = (TextView) convertView.findViewById(R.id.txtDivident);
        currentHolder.capitalReductionText = (TextView) convertView.findViewById(R.id.txtCapitalReduction);
        currentHolder.xirrText = (TextView) convertView.findViewById(R.id.xirr);
        currentHolder.xirrLabel = (TextView) convertView.findViewById(R.id.lblxirr);

        // This currency symbol is put in front of every amount shown in the row.
        String rupee_symbol = Utils.getRupeeSymbol(context);

        currentHolder.xirrText.setText((Utils.formatDouble(currentReit.getXIRR(), 2) == "N.A." ? "N.A." : (Utils.formatDouble(currentReit.getXIRR(), 2) + "%")));
        // XIRR text that contains '(' or '-' is shown in red. Any other text except N.A. is shown
        // in green, and N.A. keeps the layout's default colour.
        if (currentHolder.xirrText.getText().toString().contains("(") || currentHolder.xirrText.getText().toString().contains("-")) {
            currentHolder.xirrText.setTextColor(context.getResources().getColor(R.color.red));
        } else if (!currentHolder.xirrText.getText().toString().contains("N.A.")) {
            currentHolder.xirrText.setTextColor(context.getResources().getColor(R.color.green));
        }

        currentHolder.nameText.setText(currentReit.getScripName());

        // The initial badge shows the scrip name's first letter in upper case, or stays blank when
        // the name is null or empty.
        if (currentReit.getScripName() != null && currentReit.getScripName().length() > 0) {
            currentHolder.initialText.setText(currentReit.getScripName().toUpperCase().substring(0, 1));
        }
        else {
            currentHolder.initialText.setText("");
        }

        // The detail section starts hidden; only the click handler below shows it.
        currentHolder.childLayout.setVisibility(View.GONE);
        currentHolder.costText.setText(rupee_symbol + Utils.getCurrencyValue(context, currentReit.getValueAtCost(), false));
        currentHolder.marketText.setText(rupee_symbol + Utils.getCurrencyValue(context, currentReit.getMarketValue(), false));
        currentHolder.gainLossText.setText(rupee_symbol + Utils.getCurrencyValue(context, currentReit.getAbsoluteGainLoss(), false));

        // Gain or loss text that contains '(' is shown in red as a loss; any other text is shown
        // in green.
        if (currentHolder.gainLossText.getText().toString().contains("(")) {
            currentHolder.gainLossText.setTextColor(context.getResources().getColor(R.color.red));
        }
        else {
            currentHolder.gainLossText.setTextColor(context.getResources().getColor(R.color.green));
        }

        currentHolder.qtyText.setText(Utils.formatDouble(currentReit.getQuantity(), 2));
        currentHolder.purchasePriceText.setText(rupee_symbol + Utils.formatDouble(currentReit.getPurchasePrice(),2));
        currentHolder.purchasePriceText.setText(rupee_symbol + Utils.formatDouble(currentReit.getPurchasePrice(),2));
        currentHolder.marketPriceText.setText(rupee_symbol + Utils.formatDouble(currentReit.getMarketRate(),2));
        currentHolder.dividendText.setText(rupee_symbol + Utils.formatDouble(currentReit.getDividendAmount(),2));
        // Interest and capital reduction are appended as they come from the model, without the
        // two-place formatting used for the other amounts.
        currentHolder.interestText.setText(rupee_symbol+currentReit.getInterestAmount());
        currentHolder.capitalReductionText.setText(rupee_symbol+currentReit.getCapitalReduction());
        // The click listener reads the holder back from this tag, which ties each tap to the row
        // the listener was set on.
        currentHolder.mainLayout.setTag(currentHolder);

        currentHolder.mainLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ViewHolder vh = (ViewHolder) v.getTag();
                View childLayout=vh.childLayout;
                // Visible details mean the row is expanded, so this branch collapses it. It hides
                // the details, restores the blue initial badge and the white background, and then
                // applies the gain or loss colour and the XIRR colour again, because
                // changeAllTextColor has reset XIRR to the primary colour.
                if(childLayout.getVisibility() == View.VISIBLE) {
                    childLayout.setVisibility(View.GONE);
                    vh.initialText.setTextColor(Color.parseColor("#FFFFFF"));
                    vh.initialText.setBackground(context.getDrawable(R.drawable.round_corner_bg_blue));
                    changeBGColor(vh.parentLayout,R.drawable.round_corner_bg_white);
                    vh.nameText.setTextColor(context.getResources().getColor(R.color.textcolor));
                    changeAllTextColor(vh,"#0074bd");

                    if (vh.gainLossText.getText().toString().contains("(")) {
                        vh.gainLossText.setTextColor(context.getResources().getColor(R.color.red));
                    }else{
                        vh.gainLossText.setTextColor(context.getResources().getColor(R.color.green));
                    }

                    if (vh.xirrText.getText().toString().contains("(") || vh.xirrText.getText().toString().contains("-")) {
                        vh.xirrText.setTextColor(context.getResources().getColor(R.color.red));
                    }
                    else if (!vh.xirrText.getText().toString().contains("N.A.")) {
                        vh.xirrText.setTextColor(context.getResources().getColor(R.color.green));
                    }
                }
                else {
                    // Expanding shows the details, turns the initial badge white, switches the
                    // parent to the blue shape with rounded top corners and makes the summary text
                    // white. XIRR is made white as well and loses its red or green until the row
                    // collapses again.
                    childLayout.setVisibility(View.VISIBLE);
                    vh.initialText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    vh.initialText.setBackground(context.getDrawable(R.drawable.round_corner_bg_white));
                    changeBGColor(vh.parentLayout,R.drawable.round_corner_top_bg_blue);
                    changeAllTextColor(vh,"#FFFFFF");
                    vh.xirrText.setTextColor(context.getResources().getColor(R.color.white));
                }
            }
        });
        // The row view carries the same holder as its tag.
        convertView.setTag(currentHolder);
        return convertView;
    }
}
