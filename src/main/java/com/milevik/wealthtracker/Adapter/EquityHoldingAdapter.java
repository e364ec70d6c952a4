/*
 * Binds a list of EquityHolding records to RecyclerView rows. Each row shows a security's name and
 * initial, its gain or loss, units, cost and market value, plus a hidden panel with purchase and
 * market price, dividend, XIRR and the BMIRR value. onCreateViewHolder inflates the row,
 * MyViewHolder looks up its views and listens for taps on the name and main strip, and
 * onBindViewHolder fills the texts and resets the row to its collapsed look. A tap toggles the
 * panel through Common.expand or Common.collapse and swaps the row between the
 * round_corner_bg_white and round_corner_top_bg_blue styles. Each holder writes its view's context
 * into the shared mContext field, which the colour helpers and bind then read.
 */
package com.milevik.wealthtracker.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.Constants.Common;
import com.milevik.wealthtracker.Models.EquityHolding;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.Utils;

import java.util.ArrayList;

public class EquityHoldingAdapter extends RecyclerView.Adapter<EquityHoldingAdapter.MyViewHolder> {

    /**
     * Set by the constructor, then overwritten by every MyViewHolder created with the context of
     * its inflated view.
     */
    private Context mContext;
    private ArrayList<EquityHolding> parentReportData;
    /**
     * Animation length in milliseconds, passed to setDuration by expand and collapse below.
     */
    private long expandCollapseInterval = 800;
    String gainLossColoredHtml = "";
    String gainLossWhiteHtml = "";
    private int prevIdx = -1;

    public EquityHoldingAdapter(ArrayList<EquityHolding> parentReportData, Context mContext) {
        this.parentReportData = parentReportData;
        this.mContext = mContext;
        // Html.fromHtml turns these font tags into colour spans. The collapsed label shows Gain
        // and Loss in two different colours, and the expanded label shows both words in white.
        gainLossColoredHtml = "<font color=#39b54a>Gain</font> <font color=#dc3a25>Loss</font>";
        gainLossWhiteHtml = "<font color=#FFFFFF>Gain Loss</font>";
    }

    /**
     * Resolves the drawable resource through mContext, so a context must already be set, which the
     * holder constructor ensures before any bind.
     */
    private void changeBGColor(LinearLayout layout, int drawable) {
        layout.setBackground(mContext.getDrawable(drawable));
    }



    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, so callers
     * pass literal #RRGGBB values.
     */
    private void changeTextColor(TextView view, String color) {
        view.setTextColor(Color.parseColor(color));
    }

    /**
     * Shrinks v from its last measured height to nothing over expandCollapseInterval ms. With a
     * measured height of 200 px, at interpolatedTime 0.25 the height is 200 - 50 = 150. On the
     * last frame the view is set to GONE instead of height 0, so the layout height keeps its last
     * intermediate value.
     */
    public void collapse(final View v) {
        final int initialHeight = v.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            // Returning true tells the animation framework that the view's bounds change on every
            // frame, since the height is rewritten each time.
            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration(expandCollapseInterval);
        v.startAnimation(a);
    }

    /**
     * Measures v for its full height, starts it visible at a height of 1 and grows it linearly. A
     * 200 px target is 100 px at interpolatedTime 0.5. On the last frame the height becomes
     * WRAP_CONTENT, so later content changes can still resize the panel.
     */
    public void expand(final View v) {
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int targetHeight = v.getMeasuredHeight();

        // The height is set before the view becomes visible, so it does not first appear at full
        // height and then jump back.
        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration(expandCollapseInterval);
        v.startAnimation(a);
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        protected TextView name;
        protected TextView gainLossValue;
        protected TextView gainLoss;
        protected LinearLayout gainLossLayout;
        protected TextView units;
        protected TextView unitsValue;
        protected TextView cost;
        protected TextView costValue;
        protected TextView marketValue;
        protected TextView marketLabel;
        protected TextView purchasePrice;
        protected TextView marketPrice;
        protected TextView dividendLabel;
        protected TextView dividendValue;
        protected TextView initial;
        protected TextView line1;
        protected TextView line2,benchmarkPer,xirrValue;
        private LinearLayout llChildItems,llParent,llMain;

        MyViewHolder(View view) {
            super(view);
            // Overwrites the adapter's shared mContext, so every helper that reads mContext from
            // now on uses this view's context.
            mContext = view.getContext();
            initView(view);
            // Both the name and the main strip send taps to onClick below, which checks which of
            // the two ids was tapped.
            name.setOnClickListener(this);
            llMain.setOnClickListener(this);
        }

        /**
         * Applies color to the first six views listed. Only when color is white (matched
         * case-insensitively) does it also recolour gainLossValue and unitsValue. In the grey case
         * those two keep whatever colour the caller sets.
         */
        private void changeAllTextColor(String color){
            changeTextColor(gainLoss, color);
            changeTextColor(units, color);
            changeTextColor(costValue, color);
            changeTextColor(cost, color);
            changeTextColor(marketValue, color);
            changeTextColor(marketLabel, color);
            if(color.equalsIgnoreCase("#FFFFFF")) {
                changeTextColor(gainLossValue, color);
                changeTextColor(unitsValue, color);
                changeTextColor(costValue, color);
                changeTextColor(gainLoss, color);
                changeTextColor(marketLabel, color);
                changeTextColor(units, color);
            }
        }

        private void initView(View view){
            initial = view.findViewById(R.id.txtInitial);
            name = view.findViewById(R.id.txtName);
            gainLossValue = view.findViewById(R.id.txtGainLossVal);
            gainLoss = view.findViewById(R.id.txtGainLoss);
            gainLossLayout = view.findViewById(R.id.gainlossLayout);
            units = view.findViewById(R.id.txtUnits);
            unitsValue = view.findViewById(R.id.txtUnitsValue);
            line1 = view.findViewById(R.id.txtLine1);
            costValue = view.findViewById(R.id.txtCostValue);
            line2 = view.findViewById(R.id.txtLine2);
            marketValue = view.findViewById(R.id.txtMarketValue);
            llParent= view.findViewById(R.id.llParent);
            purchasePrice = view.findViewById(R.id.txtPurchasePrice);
            marketPrice= view.findViewById(R.id.txtMarketPrice);
            dividendValue = view.findViewById(R.id.txtdividend);
            benchmarkPer = view.findViewById(R.id.bmPer);
            xirrValue= view.findViewById(R.id.txtXIRRReturn);
            llChildItems= (LinearLayout) view.findViewById(R.id.ll_child_items);
            llMain = (LinearLayout) view.findViewById(R.id.llMain);
            cost = (TextView) view.findViewById(R.id.txtCost);
            marketLabel = (TextView) view.findViewById(R.id.txtMarket);
            dividendLabel = (TextView)view.findViewById(R.id.txtdividendLbl);

        }

        @Override
        public void onClick(View view) {
            // Only these two ids toggle the row. The current visibility of llChildItems decides
            // whether the tap collapses or expands it.
            if (view.getId() == R.id.txtName || view.getId() == R.id.llMain){

                // toggle the child views between expanded and collapsed
                if (llChildItems.getVisibility() == View.VISIBLE){
                    Common.collapse(llChildItems);
                    initial.setTextColor(Color.parseColor("#FFFFFF"));
                    changeBGColor(llParent,R.drawable.round_corner_bg_white);
                    initial.setBackground(mContext.getDrawable(R.drawable.round_corner_bg_blue));
                    // Runs before the value colours below, which then override it for
                    // gainLossValue, unitsValue, costValue and marketValue.
                    changeAllTextColor("#939498");
                    name.setTextColor(mContext.getResources().getColor(R.color.textcolor));
                    // The colour follows the displayed text. Any text containing an opening
                    // parenthesis is red, and any other text is green.
                    if(gainLossValue.getText().toString()!=null && gainLossValue.getText().toString().contains("(")) {
                        gainLossValue.setTextColor(mContext.getResources().getColor(R.color.red));
                    }else {
                        gainLossValue.setTextColor(mContext.getResources().getColor(R.color.green));
                    }
                    gainLoss.setText(Html.fromHtml(gainLossColoredHtml));
                    unitsValue.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                    costValue.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                    marketValue.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                    line1.setBackgroundColor(mContext.getResources().getColor(R.color.horizantal_line));
                    line2.setBackgroundColor(mContext.getResources().getColor(R.color.horizantal_line));
                }else {
                    // The blue top-rounded background is set before the panel opens. Passing white
                    // to changeAllTextColor also whitens gainLossValue and unitsValue, so they
                    // need no separate call here.
                    changeBGColor(llParent, R.drawable.round_corner_top_bg_blue);
                    Common.expand(llChildItems);
                    initial.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                    initial.setBackground(mContext.getDrawable(R.drawable.round_corner_bg_white));
                    changeAllTextColor("#FFFFFF");
                    gainLoss.setText(Html.fromHtml(gainLossWhiteHtml));
                    name.setTextColor(mContext.getResources().getColor(R.color.white));
                    line1.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                    line2.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                }
            }

        }
    }

    @Override
    public int getItemCount() {
        // One row per record in the current list.
        return parentReportData.size();
    }

    /**
     * Replaces the list reference, not its contents. notifyDataSetChanged rebinds every visible
     * row, which also returns each row to the collapsed state.
     */
    public void refreshAdapter(ArrayList<EquityHolding> parentReportData) {
        this.parentReportData = parentReportData;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        EquityHolding parentMutualFundData = parentReportData.get(position);
        // The currency prefix is looked up once per bind and reused for every amount below.
        String rupeeSymbol = Utils.getRupeeSymbol(mContext);

        holder.gainLoss.setText(Html.fromHtml(gainLossColoredHtml));
        holder.name.setText(parentMutualFundData.getSecurity());
        // Every bound row starts collapsed, so a recycled holder never keeps the expanded state of
        // a previous item. Its colours are reset to the collapsed style here as well.
        holder.llChildItems.setVisibility(View.GONE);
        holder.initial.setTextColor(Color.parseColor("#FFFFFF"));
        changeBGColor(holder.llParent, R.drawable.round_corner_bg_white);
        holder.initial.setBackground(mContext.getDrawable(R.drawable.round_corner_bg_blue));
        holder.changeAllTextColor("#939498");
        holder.name.setTextColor(mContext.getResources().getColor(R.color.textcolor));
        holder.unitsValue.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        holder.costValue.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        holder.marketValue.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        holder.line1.setBackgroundColor(mContext.getResources().getColor(R.color.horizantal_line));
        holder.line2.setBackgroundColor(mContext.getResources().getColor(R.color.horizantal_line));
        // Takes the first character of the upper-cased security, so "abc" gives "A". An empty
        // security leaves the initial's existing text as it is.
        if(parentMutualFundData.getSecurity().length()>0)
        holder.initial.setText(parentMutualFundData.getSecurity().toUpperCase().charAt(0) + "");
        // The colour is chosen after the text is set because it is read back from the formatted
        // string.
        holder.gainLossValue.setText(rupeeSymbol +Utils.getCurrencyValue(mContext, parentMutualFundData.getUnrealisedGainLoss(), false));
        if(holder.gainLossValue.getText().toString()!=null && holder.gainLossValue.getText().toString().contains("(")) {
            holder.gainLossValue.setTextColor(mContext.getResources().getColor(R.color.red));
        }else {
            holder.gainLossValue.setTextColor(mContext.getResources().getColor(R.color.green));
        }
        // The quantity is formatted through Utils.formatDouble with 2 as its second argument, as
        // are the two rates and the benchmark value below.
        holder.unitsValue.setText(Utils.formatDouble(parentMutualFundData.getQuantity(),2));
        holder.costValue.setText(rupeeSymbol +Utils.getCurrencyValue(mContext, parentMutualFundData.getPurchaseValue(), false));
        holder.marketValue.setText( rupeeSymbol +Utils.getCurrencyValue(mContext, parentMutualFundData.getMarketValue(), false));
        // The XIRR value is concatenated exactly as getXIRR returns it, with no formatting,
        // followed by a percent sign.
        holder.xirrValue.setText(parentMutualFundData.getXIRR()+"%");
        holder.purchasePrice.setText(rupeeSymbol + Utils.formatDouble(parentMutualFundData.getPurchaseRate(),2));
        holder.marketPrice.setText(rupeeSymbol + Utils.formatDouble(parentMutualFundData.getMarketRate(),2));
        holder.dividendValue.setText(rupeeSymbol + Utils.getCurrencyValue(mContext, parentMutualFundData.getDividend(), false));
        // The benchmark value gets no percent sign, unlike the XIRR text above.
        holder.benchmarkPer.setText(Utils.formatDouble(parentMutualFundData.getBMIRR(),2));
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_equity_holding_report, parent, false);

        return new MyViewHolder(v);
    }
}
