/*
 * Shows a list of AlternatePMSSPHolding records as expandable cards, binding the security name,
 * its initial, gain/loss, cost and market values, maturity and valuation dates, XIRR and account
 * number into each row. Tapping the name or header row toggles a child panel through
 * Common.expand/Common.collapse and swaps the card between a white collapsed style and a blue
 * expanded style. The context field is shared across the adapter: each view holder's constructor
 * writes it, and binding and the colour helpers read it. On every bind, onBindViewHolder first
 * forces a recycled holder back to the collapsed style and hidden panel, and only then writes the
 * new row's data.
 */
package com.milevik.wealthtracker.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.Constants.Common;
import com.milevik.wealthtracker.Models.AlternatePMSSPHolding;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.Utils;

import java.util.ArrayList;

public class SPListingAdapter extends RecyclerView.Adapter<SPListingAdapter.MyViewHolder> {

    /**
     * Held by reference with no copy, so refreshAdapter swaps it out wholesale and getItemCount
     * needs it to be non-null.
     */
    private ArrayList<AlternatePMSSPHolding> parentReportData;
    /**
     * Filled in by the MyViewHolder constructor, not by the adapter's constructor, so it stays
     * null until RecyclerView creates the first holder; binding and changeBGColor depend on that
     * having happened.
     */
    private Context context;
    /**
     * Animation length in milliseconds for this adapter's own expand and collapse methods; the
     * click handler animates through Common, not through these methods.
     */
    private long expandCollapseInterval = 800;

    public SPListingAdapter(ArrayList<AlternatePMSSPHolding> parentReportData) {
        this.parentReportData = parentReportData;
    }

    /**
     * The int is passed to getDrawable, so it must be a drawable resource id, not a colour value.
     */
    private void changeBGColor(LinearLayout layout, int color) {
        layout.setBackground(context.getDrawable(color));
    }

    /**
     * Unlike changeBGColor, the int here is an already resolved colour value, not a resource id.
     */
    private void changeTextColor(TextView txtView, int color) {
        txtView.setTextColor(color);
    }

    /**
     * Shrinks the view from its current measured height to nothing: on each frame the height
     * becomes initialHeight minus initialHeight times progress, so a 200 px view at progress 0.25
     * is set to 200 - 50 = 150 px.
     */
    public void collapse(final View v) {
        final int initialHeight = v.getMeasuredHeight();
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the last frame the view is made GONE instead of being given height 0, so it
                // stops taking space and later visibility checks read it as collapsed.
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            // Returning true tells the animation framework that this animation changes the view's
            // bounds.
            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        a.setDuration(expandCollapseInterval);
        v.startAnimation(a);
    }

    /**
     * Measures the view first to learn its full height, then grows it from 1 px up to that height.
     */
    public void expand(final View v) {
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int targetHeight = v.getMeasuredHeight();

        // The panel starts at 1 px just before it becomes visible, so it appears nearly empty and
        // then grows.
        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Mid-animation the height is a share of the target, e.g. 300 px at progress 0.5
                // gives 150 px; the last frame switches to WRAP_CONTENT so the panel can later
                // resize to fit its content.
                int height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (targetHeight * interpolatedTime);
                v.getLayoutParams().height = height;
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
     * Rebinds every row against the new list; the list is not copied, so the caller's later
     * changes to it show up at the next bind.
     */
    public void refreshAdapter(ArrayList<AlternatePMSSPHolding> parentReport) {
        this.parentReportData = parentReport;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // A recycled holder may still be expanded; restore the collapsed header colours and panel.
        if (holder.llChildItems.getVisibility() == View.VISIBLE)
            holder.onClick(holder.llMain);
        // The simulated click above may start a collapse animation; clearing it and forcing GONE
        // makes the recycled panel hidden at once instead of after the animation ends.
        holder.llChildItems.clearAnimation();
        holder.llChildItems.setVisibility(View.GONE);
        AlternatePMSSPHolding spHolding = parentReportData.get(position);
        // Appending an empty string makes sure a String reaches setText.
        holder.txtName.setText(spHolding.getSecurity() + "");
        if(spHolding.getSecurity().length() > 0)
            holder.txtInitial.setText(spHolding.getSecurity().toUpperCase().charAt(0) + "");
        // All three amounts are shown with the rupee symbol in front of Utils.getCurrencyValue's
        // formatting.
        String rupeeSymbol = Utils.getRupeeSymbol(context);
        holder.txtGainLossVal.setText(rupeeSymbol + Utils.getCurrencyValue(context, spHolding.getUnrealisedGainLoss(), false));
        holder.txtCostValue.setText(rupeeSymbol + Utils.getCurrencyValue(context, spHolding.getPurchaseValue(), false));
        holder.txtMarketValue.setText(rupeeSymbol + Utils.getCurrencyValue(context, spHolding.getMarketValue(), false));
        holder.txtMaturityDtVal.setText(spHolding.getMaturityDate());
        holder.txtValuationDtVal.setText(spHolding.getValuationDate());
        // XIRR is formatted to 2 decimal places by Utils.formatDouble, and a percent sign is
        // added.
        holder.txtXIRRReturn.setText(Utils.formatDouble(spHolding.getXIRR(),2) + "%");
        // The view named txtIsin receives the holding's account number.
        holder.txtIsin.setText(spHolding.getAccountNumber());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.row_sp_detail, parent, false);
        return new MyViewHolder(itemView);
    }


    /**
     * This is an inner (non-static) class so it can write the adapter's context and call
     * changeBGColor and changeTextColor.
     */
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        private TextView txtName;
        private TextView txtInitial;
        private TextView txtGainLossVal;
        private TextView txtGainLoss;
        private TextView txtCostVal;
        private TextView txtCostValue;
        private TextView txtMarketVal;
        private TextView txtMarketValue;
        private TextView txtvalueationDT;
        private TextView txtValuationDtVal;
        private TextView txtMaturityDT;
        private TextView txtMaturityDtVal;
        private TextView txtIsin;
        private TextView txtXIRRReturn;
        private LinearLayout llParent;
        private LinearLayout llMain;
        private View line1;
        private View line2;

        /**
         * The visibility of this panel is the only record of whether a card is expanded; onClick
         * and onBindViewHolder both branch on it.
         */
        private LinearLayout llChildItems;

        MyViewHolder(View view) {
            super(view);
            // Each new holder overwrites the adapter's shared context with its own view's context.
            context = view.getContext();

            txtName = view.findViewById(R.id.txtName);
            txtInitial = view.findViewById(R.id.txtInitial);
            txtGainLossVal = view.findViewById(R.id.txtGainLossVal);
            txtGainLoss = view.findViewById(R.id.txtGainLoss);
            txtCostVal = view.findViewById(R.id.txtCostVal);
            txtCostValue = view.findViewById(R.id.txtCostValue);
            txtMarketVal = view.findViewById(R.id.txtMarketVal);
            txtMarketValue = view.findViewById(R.id.txtMarketValue);
            txtvalueationDT = view.findViewById(R.id.txtValDate);
            txtValuationDtVal = view.findViewById(R.id.txtValuationDate);
            txtMaturityDT = view.findViewById(R.id.txtMaturityDate);
            txtMaturityDtVal = view.findViewById(R.id.txtMaturityDateVal);
            txtIsin = view.findViewById(R.id.txtIsin);
            txtXIRRReturn = view.findViewById(R.id.txtXIRRReturn);

            line1 = view.findViewById(R.id.line1);
            line2 = view.findViewById(R.id.line2);

            llMain = view.findViewById(R.id.llMain);
            llParent = view.findViewById(R.id.llParent);
            llChildItems = view.findViewById(R.id.ll_child_items);
            llChildItems.setVisibility(View.GONE);


            txtName.setOnClickListener(this);
            llMain.setOnClickListener(this);

        }

        /**
         * Recolours the label views together; the value views are set one by one in onClick.
         */
        private void changeAllTextColor(int color) {

            changeTextColor(txtIsin, color);
            changeTextColor(txtGainLoss, color);
            changeTextColor(txtCostVal, color);
            changeTextColor(txtMarketVal, color);

        }

        @Override
        public void onClick(View v) {
            // Both the name text and the header row toggle the card; clicks from any other view
            // are ignored.
            if (v.getId() == R.id.txtName || v.getId() == R.id.llMain) {
                if (llChildItems.getVisibility() == View.VISIBLE) {
                    Common.collapse(llChildItems);
                    txtInitial.setTextColor(Color.parseColor("#FFFFFF"));
                    changeBGColor(llParent, R.drawable.round_corner_bg_white);
                    txtInitial.setBackground(context.getDrawable(R.drawable.round_corner_bg_blue));
                    changeTextColor(txtName, context.getResources().getColor(R.color.textcolor));

                    changeAllTextColor(context.getResources().getColor(R.color.textcolor_lt));
                    changeTextColor(txtCostVal, context.getResources().getColor(R.color.textcolor_lt));
                    changeTextColor(txtMarketVal, context.getResources().getColor(R.color.textcolor_lt));
                    changeTextColor(txtGainLossVal, context.getResources().getColor(R.color.textcolor_lt));
                    // These run after the textcolor_lt calls, so the value fields end up in the
                    // primary colour and the labels stay in the lighter text colour.
                    txtGainLossVal.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    txtCostValue.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    txtMarketValue.setTextColor(context.getResources().getColor(R.color.colorPrimary));

                    line1.setBackgroundColor(context.getResources().getColor(R.color.horizantal_line));
                    line2.setBackgroundColor(context.getResources().getColor(R.color.horizantal_line));


                } else {
                    // Expanded style: the header gets a blue background rounded at the top, and
                    // its text and separators turn white so they stand out against it.
                    changeBGColor(llParent, R.drawable.round_corner_top_bg_blue);
                    Common.expand(llChildItems);
                    changeTextColor(txtName, context.getResources().getColor(R.color.white));
                    txtInitial.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    txtInitial.setBackground(context.getDrawable(R.drawable.round_corner_bg_white));

                    changeTextColor(txtCostValue, context.getResources().getColor(R.color.white));
                    changeTextColor(txtMarketValue, context.getResources().getColor(R.color.white));
                    changeTextColor(txtGainLoss, context.getResources().getColor(R.color.white));

                    changeTextColor(txtCostVal, context.getResources().getColor(R.color.white));
                    changeTextColor(txtMarketVal, context.getResources().getColor(R.color.white));
                    changeTextColor(txtGainLossVal, context.getResources().getColor(R.color.white));

                    // In the collapsed branch the separators go back to the horizantal_line
                    // colour.
                    line1.setBackgroundColor(context.getResources().getColor(R.color.white));
                    line2.setBackgroundColor(context.getResources().getColor(R.color.white));
                }
            }
        }
    }
}
