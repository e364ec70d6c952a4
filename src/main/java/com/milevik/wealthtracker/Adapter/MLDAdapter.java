/*
 * Binds a list of MLD records to expandable RecyclerView rows. Each row has a header (initial,
 * scrip name with underlying, quantity, cost, market value, XIRR) and a detail panel with rates,
 * gain or loss, and dates. onBindViewHolder fills every field and forces the row into its
 * collapsed, white-background look, because holders are reused across positions. Tapping the row's
 * main layout runs MyViewHolder.onClick, which toggles the detail panel through Common.collapse or
 * Common.expand and swaps the whole color scheme between the collapsed and expanded looks.
 * refreshAdapter swaps the list and redraws all rows.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.Constants.Common;
import com.milevik.wealthtracker.Models.MLD;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.Utils;

import java.util.List;

public class MLDAdapter extends RecyclerView.Adapter<MLDAdapter.MyViewHolder> {
    /**
     * Resource lookups go through this context, but each MyViewHolder constructor overwrites it
     * with its item view's context, so it ends up holding the context of the most recently created
     * holder.
     */
    private Context context;
    /**
     * Rows are read by index from this list reference, which is set by the constructor or by
     * refreshAdapter.
     */
    private List<MLD> parentReportData;
    /**
     * Duration in milliseconds of both the collapse and expand animations defined here; 800 means
     * each height change plays over 0.8 seconds.
     */
    private long expandCollapseInterval = 800L;

    public MLDAdapter(List<MLD> parentReportData, Context context) {
        this.parentReportData = parentReportData;
        this.context = context;
    }

    /**
     * Replaces the layout background with a drawable resource, switching the header between the
     * white rounded and the blue top-rounded backgrounds.
     */
    private void changeBGColor(LinearLayout layout, int id) {
        layout.setBackground(context.getDrawable(id));
    }

    /**
     * Parses a color string such as "#FFFFFF"; Color.parseColor throws IllegalArgumentException
     * for a string it does not recognize.
     */
    private void changeTextColor(TextView textView, String color) {
        textView.setTextColor(Color.parseColor(color));
    }

    /**
     * Shrinks v from its current measured height to nothing over expandCollapseInterval, then
     * hides it.
     */
    public void collapse(final View v) {
        // Captured once, so every frame scales from the same starting height.
        final int initialHeight = v.getMeasuredHeight();

        Animation anim = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the last frame the view is set GONE rather than height 0, so it stops taking
                // any space in the layout.
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    // Height falls linearly with time: with an initial height of 400 px,
                    // interpolatedTime 0.25 gives 400 - 100 = 300 px.
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            // Returning true tells the animation framework that the view's bounds change each
            // frame, so the parent lays it out again.
            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        anim.setDuration(expandCollapseInterval);
        v.startAnimation(anim);
    }

    /**
     * Grows v from almost nothing to its natural height over expandCollapseInterval, making it
     * visible first.
     */
    public void expand(final View v) {
        // Measures the content to find the target height before the view is shown.
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int actuallHeight = v.getMeasuredHeight();

        // Start from a minimal height and grow to the measured one
        v.getLayoutParams().height = 1;
        // Visibility is turned on only after the height is 1, so the panel appears without a frame
        // at full size.
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Each frame's height is the measured height times progress, so 400 px at 0.5
                // gives 200 px. The final frame restores WRAP_CONTENT so the panel can resize with
                // its content later.
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (actuallHeight * interpolatedTime);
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

    /**
     * Replaces the backing list and redraws every row; expanded rows come back collapsed because
     * binding resets them.
     */
    public void refreshAdapter(List<MLD> parentReportData) {
        this.parentReportData = parentReportData;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        final MLD mldDto = parentReportData.get(position);

        // A recycled holder may still be expanded; start every row collapsed with the white scheme.
        holder.llChildItems.clearAnimation();
        holder.llChildItems.setVisibility(View.GONE);
        holder.initial.setTextColor(Color.parseColor("#FFFFFF"));
        changeBGColor(holder.llParent, R.drawable.round_corner_bg_white);
        holder.initial.setBackground(context.getDrawable(R.drawable.round_corner_bg_blue));
        holder.lblQty.setTextColor(context.getResources().getColor(R.color.label));
        holder.lblInvCost.setTextColor(context.getResources().getColor(R.color.label));
        holder.lblMarketVal.setTextColor(context.getResources().getColor(R.color.label));
        holder.qty.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        holder.invCost.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        holder.marketVal.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        holder.xirr.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        holder.lblxirr.setTextColor(context.getResources().getColor(R.color.label));
        holder.schemeName.setTextColor(context.getResources().getColor(R.color.textcolor));
        holder.topDivider.setBackgroundColor(context.getResources().getColor(R.color.horizantal_line));
        holder.bottomDivider.setBackgroundColor(context.getResources().getColor(R.color.horizantal_line));
        // The underlying is appended only when it is neither null nor the literal text "null" in
        // any case; for example, scrip "ABC" with underlying "NIFTY" shows "ABC (NIFTY)".
        String schemeNameText = mldDto.getScripName();

        if (mldDto.getUnderlying() != null && !mldDto.getUnderlying().equalsIgnoreCase("null"))
            schemeNameText += " (" + mldDto.getUnderlying() + ")";

        holder.schemeName.setText(schemeNameText);

        // The badge shows the upper-cased first letter of the scrip name; an empty name leaves the
        // badge text as the holder last had it.
        if (mldDto.getScripName().length() > 0)
            holder.initial.setText("" + mldDto.getScripName().toUpperCase().charAt(0));

        // The rupee symbol from Utils is prefixed to every money and rate field below.
        String rs = Utils.getRupeeSymbol(context);

        holder.qty.setText("" + mldDto.getQuantity());

        holder.invCost.setText(rs + Utils.getCurrencyValue(context, mldDto.getValueAtCost(), false));

        holder.marketVal.setText(rs + Utils.getCurrencyValue(context, mldDto.getMarketValue(), false));

        // Purchase and market rates are shown with four decimals via Utils.formatDouble, while the
        // amounts above go through Utils.getCurrencyValue.
        holder.purPrice.setText(rs + Utils.formatDouble(mldDto.getPurchaseRate(), 4));
        holder.valPrice.setText(rs + Utils.formatDouble(mldDto.getMarketRate(), 4));

        // The color is chosen from the formatted text: a result containing "(" is shown red and
        // any other green. A null gain or loss shows the symbol followed by "0.0".
        if (mldDto.getAbsoluteGainLoss() != null) {
            holder.gainLoss.setText(rs + Utils.getCurrencyValue(context, mldDto.getAbsoluteGainLoss(), false));
            if (holder.gainLoss.getText().toString().contains("(")) {
                holder.gainLoss.setTextColor(context.getResources().getColor(R.color.red));
            } else {
                holder.gainLoss.setTextColor(context.getResources().getColor(R.color.green));
            }
        } else {
            holder.gainLoss.setText(rs + "0.0");
        }

        // The purchase date is converted from the Common.dateFormat_yyyyMMddTHHmmss pattern to
        // dd-MMM-yyyy, while the maturity and final observation dates are shown as received.
        holder.purDate.setText(Common.convertDate(mldDto.getPurchaseDate(), Common.dateFormat_yyyyMMddTHHmmss, "dd-MMM-yyyy"));
        holder.matureDate.setText(mldDto.getMaturityDate());
        holder.obsDate.setText(mldDto.getFinalObservationDate());

        // Logs the raw XIRR at error level under the tag "XIRR" on every bind.
        Log.e("XIRR", String.valueOf(mldDto.getXIRR()));
        holder.xirr.setText(Utils.formatDouble(mldDto.getXIRR(), 2) + "%");

        // The XIRR color follows its formatted text: "(" or "-" gives red, "N.A." keeps the
        // colorPrimary set during the reset above, and anything else is green. For example,
        // "-3.25%" is red and "8.10%" is green.
        if (holder.xirr.getText().toString().contains("(") || holder.xirr.getText().toString().contains("-")) {
            holder.xirr.setTextColor(context.getResources().getColor(R.color.red));
        } else if (!holder.xirr.getText().toString().contains("N.A.")) {
            holder.xirr.setTextColor(context.getResources().getColor(R.color.green));
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with the RecyclerView as parent but not attached, so the row's layout
        // attributes are resolved against the list.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mld_row_item, viewGroup, false);
        return new MyViewHolder(view);
    }

    /**
     * Holds the row's views and acts as the click listener for the row's main layout.
     */
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView schemeName, initial;
        private TextView lblQty, lblInvCost, lblMarketVal, lblPurPrice, lblValPrice, lblGainLoss, lblPurDate, lblMatureDate, lblObsDate;
        private TextView qty, invCost, marketVal, purPrice, valPrice, gainLoss, purDate, matureDate, obsDate, xirr, lblxirr;
        private LinearLayout llMain, llParent, llChildItems;
        View topDivider, bottomDivider;

        /**
         * Looks up every child view once, starts the detail panel hidden, and registers this
         * holder for clicks on llMain.
         */
        MyViewHolder(View v) {
            super(v);

            // Overwrites the adapter's shared context field with this row's context.
            context = v.getContext();
            schemeName = v.findViewById(R.id.schemeName);
            initial = v.findViewById(R.id.initial);

            lblQty = v.findViewById(R.id.lblQty);
            lblInvCost = v.findViewById(R.id.lblInvCost);
            lblMarketVal = v.findViewById(R.id.lblMarketVal);
            lblPurPrice = v.findViewById(R.id.lblPurPrice);
            lblValPrice = v.findViewById(R.id.lblValPrice);
            lblGainLoss = v.findViewById(R.id.lblGainLoss);
            lblPurDate = v.findViewById(R.id.lblPurDate);
            lblMatureDate = v.findViewById(R.id.lblMatureDate);
            lblObsDate = v.findViewById(R.id.lblObsDate);

            qty = v.findViewById(R.id.qty);
            invCost = v.findViewById(R.id.invCost);
            marketVal = v.findViewById(R.id.marketVal);
            purPrice = v.findViewById(R.id.purPrice);
            valPrice = v.findViewById(R.id.valPrice);
            gainLoss = v.findViewById(R.id.gainLoss);
            purDate = v.findViewById(R.id.purDate);
            matureDate = v.findViewById(R.id.maturityDate);
            obsDate = v.findViewById(R.id.obsDate);
            xirr = v.findViewById(R.id.xirr);
            lblxirr = v.findViewById(R.id.lblXIRR);

            llMain = v.findViewById(R.id.llMain);
            llParent = v.findViewById(R.id.llParent);
            llChildItems = v.findViewById(R.id.ll_child_items);
            topDivider = v.findViewById(R.id.view1);
            bottomDivider = v.findViewById(R.id.view2);

            llChildItems.setVisibility(View.GONE);
            llMain.setOnClickListener(this);
        }

        /**
         * Applies one color string to the nine header text views used in the expanded look; the
         * badge and dividers are set separately in onClick.
         */
        private void changeAllTextColor(String color) {
            MLDAdapter.this.changeTextColor(lblQty, color);
            MLDAdapter.this.changeTextColor(lblInvCost, color);
            MLDAdapter.this.changeTextColor(lblMarketVal, color);
            MLDAdapter.this.changeTextColor(qty, color);
            MLDAdapter.this.changeTextColor(invCost, color);
            MLDAdapter.this.changeTextColor(marketVal, color);
            MLDAdapter.this.changeTextColor(xirr, color);
            MLDAdapter.this.changeTextColor(lblxirr, color);
            MLDAdapter.this.changeTextColor(schemeName, color);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.schemeName || v.getId() == R.id.llMain) {
                // A visible panel means the row is expanded, so this branch collapses it and
                // restores the same colors that onBindViewHolder sets.
                if (llChildItems.getVisibility() == View.VISIBLE) {
                    Common.collapse(llChildItems);
                    initial.setTextColor(Color.parseColor("#FFFFFF"));
                    changeBGColor(llParent, R.drawable.round_corner_bg_white);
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
                    topDivider.setBackgroundColor(context.getResources().getColor(R.color.horizantal_line));
                    bottomDivider.setBackgroundColor(context.getResources().getColor(R.color.horizantal_line));
                    // The reset above paints XIRR colorPrimary, so its red or green color is
                    // recomputed here with the same rule as in onBindViewHolder.
                    if (xirr.getText().toString().contains("(") || xirr.getText().toString().contains("-")) {
                        xirr.setTextColor(context.getResources().getColor(R.color.red));
                    } else if (!xirr.getText().toString().contains("N.A.")) {
                        xirr.setTextColor(context.getResources().getColor(R.color.green));
                    }
                } else {
                    // Expanded look: blue header background with rounded top corners, the badge
                    // inverted to primary text on white, and white header text and dividers. XIRR
                    // turns white here whatever its sign.
                    changeBGColor(llParent, R.drawable.round_corner_top_bg_blue);

                    Common.expand(llChildItems);

                    initial.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    initial.setBackground(context.getDrawable(R.drawable.round_corner_bg_white));
                    changeAllTextColor("#FFFFFF");
                    topDivider.setBackgroundColor(context.getResources().getColor(R.color.white));
                    bottomDivider.setBackgroundColor(context.getResources().getColor(R.color.white));
                }
            }
        }
    }
}
