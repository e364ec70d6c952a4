/*
 * Shows MFHolding records in a RecyclerView, where each row has a summary line and a detail
 * section that opens and closes when the name or the main area is tapped. onCreateViewHolder
 * builds a MyViewHolder, and its constructor also stores the item view's context in the adapter
 * field that binding and the colour helpers read. A holder is therefore always built before any
 * row is bound. onBindViewHolder returns every row to the collapsed look and then fills in the
 * holding's values. MyViewHolder.onClick switches between the collapsed and expanded looks,
 * depending on whether the detail section is currently visible. The collapsed styling is written
 * both in binding and in the click handler, so a change to one must be copied to the other.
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
import com.milevik.wealthtracker.Models.MFHolding;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.Utils;

import java.util.List;

public class ExpandableMFAdapter extends RecyclerView.Adapter<ExpandableMFAdapter.MyViewHolder> {
    private List<MFHolding> parentReportData;
    /**
     * Duration for the collapse and expand methods below. Animation.setDuration takes
     * milliseconds, so 800 means 0.8 s.
     */
    private long expandCollapseInterval = 800;
    /**
     * Null until the first MyViewHolder is built, and each holder constructor then overwrites it.
     * changeBGColor, onBindViewHolder and the click handler all read it.
     */
    private Context context;
    /**
     * Label markup for txtGainLoss: a green "Gain" and a red "Loss" while the row is collapsed,
     * and a single white "Gain Loss" while it is expanded. Both are filled in the constructor and
     * go through Html.fromHtml at each use.
     */
    String collapsedLabelHtml = "";
    String expandedLabelHtml = "";

    public ExpandableMFAdapter(List<MFHolding> parentReportData) {
        this.parentReportData = parentReportData;
        //#39b54a=green, #dc3a25=red
        collapsedLabelHtml = "<font color=#39b54a>Gain</font> <font color=#dc3a25>Loss</font>";
        expandedLabelHtml = "<font color=#FFFFFF>Gain Loss</font>";
    }

    /**
     * Loads the drawable through the shared context, so it only works once a holder has been
     * created.
     */
    private void changeBGColor(LinearLayout layout, int drawableID) {
        layout.setBackground(context.getDrawable(drawableID));
    }

    /**
     * Color.parseColor throws IllegalArgumentException on a string it cannot parse, which is why
     * every caller passes a "#RRGGBB" literal.
     */
    private void changeTextColor(TextView textView, String colorCode) {
        textView.setTextColor(Color.parseColor(colorCode));
    }

    /*
     * To collapse the given layout
     *
     * */
    public void collapse(final View v) {
        // The animation starts from the view's last measured height. A view that was never
        // measured reports 0, and then there is nothing to shrink.
        final int initialHeight = v.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the last frame the view is hidden with GONE rather than given height 0.
                // Before that the height shrinks linearly: an initialHeight of 400 at
                // interpolatedTime 0.25 gives 400 - 100 = 300, and requestLayout makes the parent
                // lay out again with that height.
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            // Returning true tells the animation framework that this animation changes the view's
            // bounds, not just how it is drawn.
            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // set the duration
        a.setDuration(expandCollapseInterval);
        v.startAnimation(a);
    }

    /**
     * Measures the section to get the full height it grows to. It then sets the height to 1 and
     * makes the view visible, so growth starts from a thin strip rather than showing the full
     * section at once.
     */
    public void expand(final View v) {
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int targetHeight = v.getMeasuredHeight();

        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The height grows linearly: a targetHeight of 300 at interpolatedTime 0.5 gives
                // 150. On the last frame the height goes back to WRAP_CONTENT, so the section
                // follows its content afterwards instead of staying at the measured number.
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

    @Override
    public int getItemCount() {
        // Reads whichever list is currently held, so after refreshAdapter the count follows the
        // new list.
        return parentReportData.size();
    }

    /**
     * Stores the given list reference as it is and rebinds every row through notifyDataSetChanged.
     * Each rebound row comes back collapsed, because onBindViewHolder resets it.
     */
    public void refreshAdapter(List<MFHolding> parentReportData) {
        this.parentReportData = parentReportData;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        MFHolding data = parentReportData.get(position);

        // The initial below is the first character of the security, upper-cased: "equity fund"
        // shows "E". It is set only when the name is not empty.
        holder.txtName.setText("" + data.getSecurity());

        if (data.getSecurity().length() > 0) {
            holder.txtInitial.setText("" + data.getSecurity().toUpperCase().charAt(0));
        }

        String rupeeSymbol = Utils.getRupeeSymbol(context);

        // A recycled holder can arrive expanded, so the detail visibility, colours and label are
        // returned to the collapsed look here before this row's values are shown.
        holder.llChildItems.clearAnimation();
        // The clearAnimation call above first stops any running expand or collapse on this
        // recycled section. Otherwise that animation's later frames would keep changing the height
        // after this GONE.
        holder.llChildItems.setVisibility(View.GONE);
        changeBGColor(holder.llParent, R.drawable.round_corner_bg_white);
        holder.txtInitial.setTextColor(Color.parseColor("#FFFFFF"));
        holder.txtInitial.setBackground(context.getDrawable(R.drawable.round_corner_bg_blue));
        // changeAllTextColor also turns txtName grey, so the darker name colour on the next line
        // must come after it. Its red/green test on txtGainLossVal still reads the previous row's
        // text at this point.
        holder.changeAllTextColor("#939498");
        changeTextColor(holder.txtName, "#454646");
        holder.txtUnitsValue.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        holder.txtCostValue.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        holder.txtMarketValue.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        holder.txtLine1.setBackgroundColor(context.getResources().getColor(R.color.horizantal_line));
        holder.txtLine2.setBackgroundColor(context.getResources().getColor(R.color.horizantal_line));
        holder.txtGainLoss.setText(Html.fromHtml(collapsedLabelHtml));
        // The value texts are set only after the style reset, so the colour test below reads this
        // row's text.
        holder.txtGainLossVal.setText(rupeeSymbol + Utils.getCurrencyValue(context, data.getUnrealisedGainLoss(), false));
        holder.txtUnitsValue.setText(Utils.formatDouble(data.getQuantity(), 4));
        holder.txtCostValue.setText(rupeeSymbol + Utils.getCurrencyValue(context, data.getPurchaseValue(), false));

        // The sign is taken from the formatted text, not from the number: any "(" picks red, and
        // anything else picks green. This must run after the setText above, because the same test
        // inside changeAllTextColor ran on stale text.
        if (holder.txtGainLossVal.getText().toString().contains("(")) {
            //gainValue < 0.0
            changeTextColor(holder.txtGainLossVal, "#dc3a25");
        } else {
            //gainValue >= 0.0
            changeTextColor(holder.txtGainLossVal, "#39b54a");
        }

        holder.txtMarketValue.setText(rupeeSymbol + Utils.getCurrencyValue(context, data.getMarketValue(), false));
        // The NAV rates use four decimals, like the unit count. XIRR below uses two decimals with
        // a percent sign appended.
        holder.txtPurchaseNAV.setText(rupeeSymbol + Utils.formatDouble(data.getPurchaseRate(), 4));
        holder.txtCurrentNAV.setText(rupeeSymbol + Utils.formatDouble(data.getMarketRate(), 4));
        holder.txtXIRRReturn.setText(Utils.formatDouble(data.getXIRR(), 2) + "%");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passes the parent so the row gets proper layout params, but uses attachToRoot false
        // because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_mf_holding_report, parent, false);

        return new MyViewHolder(itemView);
    }

    /**
     * Holds one row's views and handles its taps. It is an inner class because it writes the
     * adapter's context field and calls the adapter's colour helpers.
     */
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView txtName, txtInitial, txtGainLossVal, txtGainLoss, txtUnits, txtUnitsValue, txtCostVal, txtCostValue, txtMarketVal, txtMarketValue, txtPurchaseNAV, txtCurrentNAV, txtXIRRReturn, txtLine1, txtLine2;
        private LinearLayout llMain, llParent, llChildItems;

        MyViewHolder(View itemView) {
            super(itemView);

            // Each new holder replaces the adapter-wide context. This is how binding has a context
            // before the first row is shown.
            context = itemView.getContext();

            txtName = itemView.findViewById(R.id.txtName);
            txtInitial = itemView.findViewById(R.id.txtInitial);
            txtGainLossVal = itemView.findViewById(R.id.txtGainLossVal);
            txtGainLoss = itemView.findViewById(R.id.txtGainLoss);
            txtUnits = itemView.findViewById(R.id.txtUnits);
            txtUnitsValue = itemView.findViewById(R.id.txtUnitsValue);
            txtCostVal = itemView.findViewById(R.id.txtCostVal);
            txtCostValue = itemView.findViewById(R.id.txtCostValue);
            txtMarketVal = itemView.findViewById(R.id.txtMarketVal);
            txtMarketValue = itemView.findViewById(R.id.txtMarketValue);
            txtPurchaseNAV = itemView.findViewById(R.id.txtPurchaseNAV);
            txtCurrentNAV = itemView.findViewById(R.id.txtCurrentNAV);
            txtXIRRReturn = itemView.findViewById(R.id.txtXIRRReturn);
            txtLine1 = itemView.findViewById(R.id.txtLine1);
            txtLine2 = itemView.findViewById(R.id.txtLine2);

            llMain = itemView.findViewById(R.id.llMain);
            llParent = itemView.findViewById(R.id.llParent);
            llChildItems = itemView.findViewById(R.id.ll_child_items);
            //child item set initial values
            llChildItems.setVisibility(View.GONE);

            // perform onClick listener on name and main layout
            txtName.setOnClickListener(this);
            // Both listeners lead to onClick, whose id check accepts exactly these two views.
            llMain.setOnClickListener(this);
        }

        /**
         * Applies colorCode to the four label views, then colours txtGainLossVal red or green
         * using the "(" test. Only when colorCode is white (case ignored) does it also turn the
         * four value views white, the gain/loss value included. For any other colour the value
         * views keep their current colour, so the caller has to set them afterwards.
         */
        private void changeAllTextColor(String colorCode) {
            //change all text color dynamically
            changeTextColor(txtName, colorCode);
            changeTextColor(txtUnits, colorCode);
            changeTextColor(txtCostVal, colorCode);
            changeTextColor(txtMarketVal, colorCode);

            if (txtGainLossVal.getText().toString().contains("(")) {
                //gainValue < 0.0
                changeTextColor(txtGainLossVal, "#dc3a25");
            } else {
                //gainValue >= 0.0
                changeTextColor(txtGainLossVal, "#39b54a");
            }

            if (colorCode.equalsIgnoreCase("#FFFFFF")) {
                changeTextColor(txtGainLossVal, colorCode);
                changeTextColor(txtUnitsValue, colorCode);
                changeTextColor(txtCostValue, colorCode);
                changeTextColor(txtMarketValue, colorCode);
            }
        }

        @Override
        public void onClick(View v) {
            // The section's visibility at tap time decides the branch. VISIBLE collapses the
            // section and applies the collapsed look; anything else expands it and applies the
            // expanded look.
            if (v.getId() == R.id.txtName || v.getId() == R.id.llMain) {
                if (llChildItems.getVisibility() == View.VISIBLE) {
                    //when tapped more, child view hide
                    Common.collapse(llChildItems);
                    txtInitial.setTextColor(Color.parseColor("#FFFFFF"));
                    //change the BG color of child item when collapsed
                    changeBGColor(llParent, R.drawable.round_corner_bg_white);
                    //change the BG color of child initial item view when collapsed
                    txtInitial.setBackground(context.getDrawable(R.drawable.round_corner_bg_blue));
                    //change all text color dynamically
                    changeAllTextColor("#939498");
                    // Must come after changeAllTextColor, which has just set the name to the label
                    // grey.
                    changeTextColor(txtName, "#454646");
                    //change label color "Gain Loss" as specific
                    txtGainLoss.setText(Html.fromHtml(collapsedLabelHtml));
                    //change value text color
                    txtUnitsValue.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    txtCostValue.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    txtMarketValue.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    //change line color
                    txtLine1.setBackgroundColor(context.getResources().getColor(R.color.horizantal_line));
                    txtLine2.setBackgroundColor(context.getResources().getColor(R.color.horizantal_line));
                } else {
                    //when tapped, child view becomes visible
                    changeBGColor(llParent, R.drawable.round_corner_top_bg_blue);
                    Common.expand(llChildItems);
                    // The expanded look inverts the initial badge to a primary-coloured letter on
                    // a white background. changeAllTextColor("#FFFFFF") then makes all labels and
                    // values white, including the gain/loss value.
                    txtInitial.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    //change the BG color of child initial item view when expanded
                    txtInitial.setBackground(context.getDrawable(R.drawable.round_corner_bg_white));
                    //change all text color dynamically
                    changeAllTextColor("#FFFFFF");
                    //change label color "Gain Loss" as specific
                    txtGainLoss.setText(Html.fromHtml(expandedLabelHtml));
                    //change line color
                    txtLine1.setBackgroundColor(context.getResources().getColor(R.color.white));
                    // Both divider lines are white in the expanded look. They return to the
                    // horizantal_line colour when the row is collapsed or rebound.
                    txtLine2.setBackgroundColor(context.getResources().getColor(R.color.white));
                }
            }
        }
    }
}
