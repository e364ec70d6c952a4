/*
 * Backs a RecyclerView list of ELD holdings in which each row shows a summary header and a panel
 * that slides open with extra detail. Holders are built in onCreateViewHolder, look up their
 * views, start with the panel hidden and store their Context in the adapter-wide context field
 * that onBindViewHolder and the colour helpers use. A tap on the header runs onClick, which
 * expands or collapses the panel and recolours labels, values, dividers and the XIRR field.
 * onBindViewHolder reuses that same onClick to undo an expanded state on a recycled holder before
 * it fills in the holding's values.
 */
package com.milevik.wealthtracker.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.Constants.Common;
import com.milevik.wealthtracker.Models.ELD;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.Utils;

import java.util.List;

public class ExpandableELDAdapter extends RecyclerView.Adapter<ExpandableELDAdapter.MyViewHolder>  {

    /**
     * Indexed directly by position in onBindViewHolder and replaced by refreshAdapter.
     */
    private List<ELD> parentReportData;
    /**
     * Written by each holder constructor and shared by every row; needed for drawables, colours,
     * the rupee symbol and currency formatting.
     */
    private Context context;
    /**
     * Duration in milliseconds for the adapter's own collapse and expand animations.
     */
    private long expandCollapseInterval=800;


    public ExpandableELDAdapter(List<ELD> parentReportData) {
        this.parentReportData = parentReportData;
    }

    /**
     * Holds one row's views and flips its detail panel on taps. It is also called from
     * onBindViewHolder to reset a reused row.
     */
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView schemeName,initial;
        private TextView lblQty,lblInvCost,lblMarketVal,lblPurPrice,lblValPrice,lblGainLoss,lblPurDate,lblMatureDate,lblObsDate,
                qty,invCost,marketVal,purPrice,valPrice,gainLoss,purDate,matureDate,obsDate,xirr,lblxirr;
        private LinearLayout llMain,llParent,llChildItems;
        /**
         * The two divider lines are recoloured along with the text, white when expanded and the
         * line colour when collapsed.
         */
        View firstDivider,secondDivider;

        MyViewHolder(View view) {
            super(view);

            context=view.getContext();
            schemeName = (TextView) view.findViewById(R.id.schemeName);
            initial = (TextView) view.findViewById(R.id.initial);
            lblQty = (TextView) view.findViewById(R.id.lblQty);
            lblInvCost = (TextView) view.findViewById(R.id.lblInvCost);
            lblMarketVal = (TextView) view.findViewById(R.id.lblMarketVal);
            lblPurPrice = (TextView) view.findViewById(R.id.lblPurPrice);
            lblValPrice = (TextView) view.findViewById(R.id.lblValPrice);
            lblGainLoss = (TextView) view.findViewById(R.id.lblGainLoss);
            lblPurDate = (TextView) view.findViewById(R.id.lblPurDate);
            lblMatureDate = (TextView) view.findViewById(R.id.lblMatureDate);
            lblObsDate = (TextView) view.findViewById(R.id.lblObsDate);
            qty = (TextView) view.findViewById(R.id.qty);
            invCost = (TextView) view.findViewById(R.id.invCost);
            marketVal = (TextView) view.findViewById(R.id.marketVal);
            purPrice = (TextView) view.findViewById(R.id.purPrice);
            valPrice = (TextView) view.findViewById(R.id.valPrice);
            gainLoss = (TextView) view.findViewById(R.id.gainLoss);
            purDate = (TextView) view.findViewById(R.id.purDate);
            matureDate = (TextView) view.findViewById(R.id.maturityDate);
            obsDate = (TextView) view.findViewById(R.id.obsDate);
            xirr = (TextView) view.findViewById(R.id.xirr);
            lblxirr =(TextView) view.findViewById(R.id.lblXIRR);
            llMain = (LinearLayout) view.findViewById(R.id.llMain);
            llParent = (LinearLayout) view.findViewById(R.id.llParent);
            llChildItems = (LinearLayout) view.findViewById(R.id.ll_child_items);
            firstDivider=view.findViewById(R.id.view1);
            secondDivider=view.findViewById(R.id.view2);

            llChildItems.setVisibility(View.GONE);
            // Only the header container is registered as a listener. The schemeName id in onClick
            // only matches if a schemeName view reaches onClick some other way.
            llMain.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if(v.getId()==R.id.schemeName || v.getId()==R.id.llMain) {
                // A visible panel means collapse and restore colours. Anything else means expand
                // and turn the summary white on the blue top background.
                if (llChildItems.getVisibility() == View.VISIBLE) {
                    Common.collapse(llChildItems);
                    initial.setTextColor(Color.parseColor("#FFFFFF"));
                    changeBGColor(llParent,R.drawable.round_corner_bg_white);
                    initial.setBackground(context.getDrawable(R.drawable.round_corner_bg_blue));

                    lblQty.setTextColor(context.getResources().getColor(R.color.label));
                    lblInvCost.setTextColor(context.getResources().getColor(R.color.label));
                    lblMarketVal.setTextColor(context.getResources().getColor(R.color.label));

                    qty.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    invCost.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    marketVal.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    xirr.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    lblxirr.setTextColor(context.getResources().getColor(R.color.label));

                    schemeName.setTextColor(context.getResources().getColor(R.color.textcolor));

                    firstDivider.setBackgroundColor(context.getResources().getColor(R.color.horizantal_line));
                    secondDivider.setBackgroundColor(context.getResources().getColor(R.color.horizantal_line));

                    // The XIRR colour is derived from its displayed text: a "(" or "-" shows red,
                    // "N.A." is left in the primary colour set above, and anything else shows
                    // green.
                    if(xirr.getText().toString().contains("(") || xirr.getText().toString().contains("-")){
                        xirr.setTextColor(context.getResources().getColor(R.color.red));
                    }
                    else{
                        if(!xirr.getText().toString().contains("N.A.")){
                        xirr.setTextColor(context.getResources().getColor(R.color.green));}
                    }

                } else {
                    // The background is changed before the expand animation starts, so the blue
                    // header shows from the first frame.
                    changeBGColor(llParent, R.drawable.round_corner_top_bg_blue);
                    Common.expand(llChildItems);
                    initial.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    initial.setBackground(context.getDrawable(R.drawable.round_corner_bg_white));
                    changeAllTextColor("#FFFFFF");
                    firstDivider.setBackgroundColor(context.getResources().getColor(R.color.white));
                    secondDivider.setBackgroundColor(context.getResources().getColor(R.color.white));

                }
            }
        }

        /**
         * Recolours only the summary labels, values, XIRR and scheme name. The detail panel's
         * fields, such as the purchase price and dates, keep their own colours.
         */
        private void changeAllTextColor(String TxtClr){
            changeTextColor(lblQty,TxtClr);
            changeTextColor(lblInvCost,TxtClr);
            changeTextColor(lblMarketVal,TxtClr);

            changeTextColor(qty,TxtClr);
            changeTextColor(invCost,TxtClr);
            changeTextColor(marketVal,TxtClr);
            changeTextColor(xirr,TxtClr);
            changeTextColor(lblxirr,TxtClr);
            changeTextColor(schemeName,TxtClr);
        }

    }

    /**
     * The int is a drawable resource id, resolved through the shared context.
     */
    private void changeBGColor(LinearLayout linearLayout,int color){
        linearLayout.setBackground(context.getDrawable(color));
    }

    /**
     * The color must be a string that Color.parseColor understands, such as "#FFFFFF".
     */
    private void changeTextColor(TextView textView,String color){
        textView.setTextColor(Color.parseColor(color));
    }


    /**
     * Shrinks the view from its measured height to nothing over expandCollapseInterval. A 400 px
     * view is 400 - 100 = 300 px at interpolatedTime 0.25, and it becomes GONE on the last frame.
     */
    public void collapse(final View v) {
        final int initialHeight = v.getMeasuredHeight();

        Animation a = new Animation()
        {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if(interpolatedTime == 1){
                    v.setVisibility(View.GONE);
                }else{
                    v.getLayoutParams().height = initialHeight - (int)(initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration(expandCollapseInterval);
        v.startAnimation(a);
    }

    /**
     * Measures the view to get a target height, then grows it from 1 px toward that height. For a
     * 240 px target, interpolatedTime 0.5 gives 120 px, and the last frame sets WRAP_CONTENT.
     */
    public void expand(final View v) {
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int targetHeight = v.getMeasuredHeight();

        // The 1 px height is set before VISIBLE so the panel does not appear at full size before
        // the animation starts.
        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation()
        {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int)(targetHeight * interpolatedTime);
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

    @Override
    public int getItemCount() {
        return parentReportData.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder mHolder, int position) {

        // The reset is done in order: onClick's collapse branch restores the header, label,
        // divider and XIRR colours, and then the animation it started is cleared and the panel
        // hidden at once so the new row shows no slide.
        ELD mData = parentReportData.get(position);

        // A reused holder may still be expanded; restore the collapsed header colours and panel.
        if (mHolder.llChildItems.getVisibility() == View.VISIBLE) {
            mHolder.onClick(mHolder.llMain);
        }
        mHolder.llChildItems.clearAnimation();
        mHolder.llChildItems.setVisibility(View.GONE);

        String sc="";
        if(mData.getUnderlying()!=null && !mData.getUnderlying().equalsIgnoreCase("null")){
            sc=mData.getScripName() + " (" + mData.getUnderlying() + ")";
        }
        else{
            sc=mData.getScripName();
        }
        mHolder.schemeName.setText(""+mData.getScripName());
        // The initial is filled only for a non-empty scrip name. An empty name leaves the badge
        // text from the previous binding.
        if(mData.getScripName().length()>0){
            mHolder.initial.setText(""+mData.getScripName().toUpperCase().charAt(0));
        }
        String rupee= Utils.getRupeeSymbol(context);

        mHolder.qty.setText(""+mData.getQuantity());
        // Money values are the rupee symbol plus Utils.getCurrencyValue. The purchase and
        // valuation rates below use four decimals through Utils.formatDouble.
        mHolder.invCost.setText(rupee+""+Utils.getCurrencyValue(context, mData.getValueAtCost(), false));
        mHolder.marketVal.setText(rupee+""+Utils.getCurrencyValue(context, mData.getMarketValue(), false));
        mHolder.purPrice.setText(rupee+""+Utils.formatDouble(mData.getPurchaseRate(),4));
        mHolder.valPrice.setText(rupee+""+Utils.formatDouble(mData.getMarketRate(),4));

        if(mData.getAbsoluteGainLoss()!= null) {
            mHolder.gainLoss.setText(rupee + "" + Utils.getCurrencyValue(context, mData.getAbsoluteGainLoss(), false));
            // The sign is read from the formatted text: a "(" makes the gain or loss red,
            // otherwise it is green.
            if (mHolder.gainLoss.getText().toString().contains("(")) {
                mHolder.gainLoss.setTextColor(context.getResources().getColor(R.color.red));
            } else {
                mHolder.gainLoss.setTextColor(context.getResources().getColor(R.color.green));
            }
        }
        else
        {
            // With no gain or loss value the field shows the rupee symbol with 0.0, and its text
            // colour is not changed here.
            mHolder.gainLoss.setText(rupee + "0.0");
        }

        // The purchase date is converted from the pattern in Common.dateFormat_yyyyMMddTHHmmss to
        // day, short month name and year. The maturity and observation dates are shown exactly as
        // stored.
        mHolder.purDate.setText(Common.convertDate(mData.getPurchaseDate(), Common.dateFormat_yyyyMMddTHHmmss, "dd-MMM-yyyy"));
        mHolder.matureDate.setText(mData.getMaturityDate());
        mHolder.obsDate.setText(mData.getFinalObservationDate());
        Log.e("XIRR",String.valueOf(mData.getXIRR()));
        // The XIRR text is either "N.A." or the value with two decimals followed by "%".
        mHolder.xirr.setText(Utils.formatDouble(mData.getXIRR(),2)=="N.A."?"N.A.":Utils.formatDouble(mData.getXIRR(), 2) + "%");
        // This uses the same colour rule as onClick: "(" or "-" is red, "N.A." gets no colour
        // here, and any other text is green.
        if(mHolder.xirr.getText().toString().contains("(") || mHolder.xirr.getText().toString().contains("-")){
            mHolder.xirr.setTextColor(context.getResources().getColor(R.color.red));
        }
        else{
            if(!mHolder.xirr.getText().toString().contains("N.A.")){
            mHolder.xirr.setTextColor(context.getResources().getColor(R.color.green));}
        }


    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_eld, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * Swaps in the new list and calls notifyDataSetChanged, so every visible row is rebound and
     * any expanded rows collapse.
     */
    public void refreshAdapter(List<ELD> parentReportData) {
        this.parentReportData = parentReportData;
        notifyDataSetChanged();
    }

}
