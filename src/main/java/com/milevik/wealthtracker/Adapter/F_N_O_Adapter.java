/*
 * Feeds a sticky-header list of futures and options positions, one row per FutureAndOption, with
 * rows grouped under headers by the first character of their underlying product. The constructor
 * copies the given list into its own, so adding to or removing from the caller's list later does
 * not change what is shown. getView builds each row collapsed and attaches a click listener that
 * toggles the child details. The same listener swaps the row between a white collapsed theme and a
 * blue expanded one through changeBGColor and changeAllTextColor. The open or closed state lives
 * only in the row's views, not in the adapter.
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

import com.milevik.wealthtracker.Models.FutureAndOption;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.Utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class F_N_O_Adapter extends BaseAdapter implements StickyListHeadersAdapter {

    /**
     * Caches the header's text view so a recycled header skips findViewById.
     */
    class HeaderViewHolder {
        TextView headerText;
    }

    private LayoutInflater mInflater;
    /**
     * Private copy filled once by the constructor; the position in every callback indexes into it.
     */
    List<FutureAndOption> options = new ArrayList<>();
    Context context;

    private int lastPosition = -1;
    /**
     * Overwritten by each getView call, so it only refers to the last row built; the click
     * listener reads the holder from the clicked view's tag instead.
     */
    ViewHolder currentHolder;
    private HashSet<Integer> unfoldedIndexes = new HashSet<>();
    private long expandCollapseInterval = 0;


    public F_N_O_Adapter(Context context, List<FutureAndOption> options) {
        super();
        this.options.addAll(options);
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * Only compares code with white. "#FFFFFF", in any case, paints every label white for the
     * expanded blue row. Any other string restores the resource colours of the collapsed row, so
     * the passed colour is never applied itself; for example, the collapse path passes "#0074bd"
     * and gets textcolor, textcolor_lt and colorPrimary. Both branches also overwrite the
     * gain/loss colour, so callers must set red or green after this call.
     */
    private void changeAllTextColor(ViewHolder holder, String code){
        if(code.equalsIgnoreCase("#FFFFFF")){
            holder.nameText.setTextColor(Color.parseColor(code));
            holder.quantityTextUnfolded.setTextColor(Color.parseColor(code));
            holder.valueAtTradeText.setTextColor(Color.parseColor(code));
            holder.marketValText.setTextColor(Color.parseColor(code));
            holder.gainLossText.setTextColor(Color.parseColor(code));
            holder.quantityText.setTextColor(context.getResources().getColor(R.color.white));
            holder.valueAtTradePriceText.setTextColor(context.getResources().getColor(R.color.white));
            holder.marketValueText.setTextColor(context.getResources().getColor(R.color.white));
            holder.absGainLossText.setTextColor(context.getResources().getColor(R.color.white));
        }else{
            holder.nameText.setTextColor(context.getResources().getColor(R.color.textcolor));
            holder.quantityTextUnfolded.setTextColor(context.getResources().getColor(R.color.textcolor_lt));
            holder.valueAtTradeText.setTextColor(context.getResources().getColor(R.color.textcolor_lt));
            holder.marketValText.setTextColor(context.getResources().getColor(R.color.textcolor_lt));
            holder.gainLossText.setTextColor(context.getResources().getColor(R.color.textcolor_lt));
            holder.quantityText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.valueAtTradePriceText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.marketValueText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.absGainLossText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }
    }

    /**
     * layoutColor is a drawable resource id, not a colour value, and the whole background drawable
     * is replaced.
     */
    private void changeBGColor(LinearLayout itemLayout, int layoutColor){
        itemLayout.setBackground(context.getDrawable(layoutColor));
    }

    @Override
    public int getCount() {
        return options.size();
    }

    @Override
    public Object getItem(int i) {
        return options.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Rows whose underlying products start with the same character share an id, the char code
     * widened to long (a leading 'N' gives 78), so the sticky list groups them under one header.
     * Case matters, and an empty or null product name throws.
     */
    @Override
    public long getHeaderId(int i) {
        return options.get(i).getUnderlyingProduct().charAt(0);
    }

    /**
     * Recycles convertView through the tagged holder, unlike getView. The header shows the full
     * underlying product of row i, the row the list asks about, not just the shared first
     * character.
     */
    @Override
    public View getHeaderView(int i, View convertView, ViewGroup viewGroup) {
        HeaderViewHolder headerViewHolder;
        if (convertView == null) {
            headerViewHolder = new HeaderViewHolder();
            convertView = mInflater.inflate(R.layout.row_header, viewGroup, false);
            headerViewHolder.headerText = convertView.findViewById(R.id.txtHeader);
            convertView.setTag(headerViewHolder);
        } else {
            headerViewHolder = (HeaderViewHolder) convertView.getTag();
        }
        //set header title text here
        String headerText = options.get(i).getUnderlyingProduct();
        headerViewHolder.headerText.setText(headerText);
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored and a fresh row is inflated on every call, so each row comes back
        // collapsed with default colours and carries no state from an earlier row.
        convertView = mInflater.inflate(R.layout.row_f_n_o, parent, false);
        currentHolder = new ViewHolder();
        final FutureAndOption fno = options.get(position);
        currentHolder.quantityTextUnfolded = convertView.findViewById(R.id.txtQunt);
        currentHolder.valueAtTradeText = convertView.findViewById(R.id.txtValueAtTrade);
        currentHolder.marketValText = convertView.findViewById(R.id.txtMarketVal);
        currentHolder.gainLossText = convertView.findViewById(R.id.txtGainLoss);
        currentHolder.tradeText = convertView.findViewById(R.id.txtTrade);
        currentHolder.marketText = convertView.findViewById(R.id.txtMarket);

        currentHolder.mainLayout = convertView.findViewById(R.id.llMain);
        currentHolder.childItemsLayout = convertView.findViewById(R.id.ll_child_items);
        currentHolder.parentLayout = convertView.findViewById(R.id.llParent);
        currentHolder.quantityText = convertView.findViewById(R.id.txtQuantity);
        currentHolder.valueAtTradePriceText = convertView.findViewById(R.id.txtValueAtTradePrice);
        currentHolder.marketValueText = convertView.findViewById(R.id.txtMarketValue);
        currentHolder.absGainLossText = convertView.findViewById(R.id.txtAbsGainLoss);
        currentHolder.tradePriceText = convertView.findViewById(R.id.txtTradePrice);
        currentHolder.marketPriceText = convertView.findViewById(R.id.txtMarketPrice);
        currentHolder.nameText = convertView.findViewById(R.id.txtName);
        currentHolder.initialText = convertView.findViewById(R.id.txtInitial);

        String CURRENCY_SYMBOL = Utils.getRupeeSymbol(context);

        currentHolder.quantityText.setText(Utils.formatDouble(fno.getQuantity(),2));
        currentHolder.valueAtTradePriceText.setText(CURRENCY_SYMBOL+" "+Utils.getCurrencyValue(context,fno.getPurchaseValue(),false));
        currentHolder.marketValueText.setText(CURRENCY_SYMBOL+" "+Utils.getCurrencyValue(context,fno.getMarketValue(),false));
        // The raw unrealised gain/loss string is stored as a tag so the click listener can
        // recolour by its sign after changeAllTextColor has overwritten the colour.
        currentHolder.absGainLossText.setTag(fno.getUnrealisedGainLoss().toString());

        // negative amounts are formatted in parentheses
        currentHolder.absGainLossText.setText(CURRENCY_SYMBOL+" "+Utils.getCurrencyValue(context,fno.getUnrealisedGainLoss(),false));
        // A "(" in the formatted text marks a loss and turns it red; anything else, zero included,
        // is green.
        if(currentHolder.absGainLossText.getText().toString().contains("(")){
            currentHolder.absGainLossText.setTextColor(context.getResources().getColor(R.color.red));
        }else{
            currentHolder.absGainLossText.setTextColor(context.getResources().getColor(R.color.green));
        }

        currentHolder.tradePriceText.setText(CURRENCY_SYMBOL+" "+Utils.formatDouble(fno.getPurchaseRate(),2));
        currentHolder.marketPriceText.setText(CURRENCY_SYMBOL+" "+Utils.formatDouble(fno.getMarketRate(),2));
        currentHolder.nameText.setText(fno.getContract());
        // The badge shows the contract's first character upper-cased, "abc" giving "A"; a null or
        // empty contract leaves it blank.
        if(fno.getContract() != null && fno.getContract().length() > 0){
            currentHolder.initialText.setText(fno.getContract().toUpperCase().substring(0,1));
        }else{
            currentHolder.initialText.setText("");
        }

        // Each row starts collapsed; the click listener reads this visibility to decide which way
        // to toggle.
        currentHolder.childItemsLayout.setVisibility(View.GONE);

        // expand/collapse the child items on click
        currentHolder.mainLayout.setTag(currentHolder);
        currentHolder.mainLayout.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // The holder comes from the clicked view's tag, set just above, so the click acts
                // on its own row even after currentHolder has moved on to another.
                ViewHolder vHolder = (ViewHolder) v.getTag();

                final View childItems = vHolder.childItemsLayout;
                int isVisible = childItems.getVisibility();
                if (isVisible == View.VISIBLE) {
                    childItems.setVisibility(View.GONE);

                    vHolder.initialText.setTextColor(Color.parseColor("#FFFFFF"));
                    vHolder.initialText.setBackground(context.getDrawable(R.drawable.round_corner_bg_blue));
                    changeBGColor(vHolder.parentLayout, R.drawable.round_corner_bg_white);
                    vHolder.nameText.setTextColor(context.getResources().getColor(R.color.textcolor));

                    // Any colour other than white selects the collapsed palette, which resets the
                    // gain/loss label to colorPrimary, so the sign check below must come after it.
                    changeAllTextColor(vHolder, "#0074bd");

                    // The tag holds the raw number's toString(), so a loss starts with "-".
                    if(vHolder.absGainLossText.getTag() != null && vHolder.absGainLossText.getTag().toString().startsWith("-")){
                        vHolder.absGainLossText.setTextColor(context.getResources().getColor(R.color.red));
                    }else{
                        vHolder.absGainLossText.setTextColor(context.getResources().getColor(R.color.green));
                    }

                } else {
                    // Expanding shows the child details, flips the badge to blue on white and
                    // gives the row a blue top-rounded background. It then turns all labels white,
                    // gain/loss included, so no sign colour is shown while the row is open.
                    childItems.setVisibility(View.VISIBLE);

                    vHolder.initialText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    vHolder.initialText.setBackground(context.getDrawable(R.drawable.round_corner_bg_white));
                    changeBGColor(vHolder.parentLayout, R.drawable.round_corner_top_bg_blue);

                    changeAllTextColor(vHolder, "#FFFFFF");
                }
            }
        });

        convertView.setTag(currentHolder);

        return convertView;
    }

    /**
     * Holds the row's views; one is created per getView call and stored as both the row's tag and
     * the main layout's tag.
     */
    private class ViewHolder {
        LinearLayout mainLayout;
        LinearLayout childItemsLayout;
        LinearLayout parentLayout;
        TextView quantityText;

        TextView quantityTextUnfolded;
        TextView valueAtTradeText;
        TextView marketValText;
        TextView gainLossText;
        TextView tradeText;
        TextView marketText;

        TextView valueAtTradePriceText;
        TextView marketValueText;
        TextView absGainLossText;
        TextView tradePriceText;
        TextView marketPriceText;
        TextView nameText;
        TextView initialText;



    }

}
