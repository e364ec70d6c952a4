/*
 * Shows AlternatePMSSPHolding records in a RecyclerView. Each row has a name, an account number
 * and a gain/loss percentage, plus a detail section that opens and closes on a tap of the name or
 * the main area. onCreateViewHolder builds a MyViewHolder, and its constructor stores the item
 * view's context in the adapter field used by binding and the colour helpers. onBindViewHolder
 * first puts the row in the collapsed look and then fills in the values. MyViewHolder.onClick
 * toggles the look according to the detail section's visibility. The collapsed styling is kept
 * both in binding and in the click handler, so both need the same edits.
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
import java.util.List;

public class ExpandablePMSSummaryAdapter extends RecyclerView.Adapter<ExpandablePMSSummaryAdapter.MyViewHolder> {
    private List<AlternatePMSSPHolding> parentReportData;
    /**
     * Milliseconds per collapse or expand animation run by this class's own methods, so 800 means
     * 0.8 s.
     */
    private long expandCollapseInterval = 800;
    /**
     * Null until a holder is built. Each MyViewHolder constructor overwrites it with its item
     * view's context.
     */
    private Context context;

    public ExpandablePMSSummaryAdapter(List<AlternatePMSSPHolding> parentReportData) {
        this.parentReportData = parentReportData;
    }

    private void changeBGColor(LinearLayout layout, int drawableID) {
        layout.setBackground(context.getDrawable(drawableID));
    }

    private void changeTextColor(TextView textView, String colorCode) {
        textView.setTextColor(Color.parseColor(colorCode));
    }

    /*
     * To collapse the given layout
     *
     * */
    public void collapse(final View v) {
        final int initialHeight = v.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Shrinks linearly from the last measured height: a 200-pixel section at
                // interpolatedTime 0.5 is 200 - 100 = 100 high. The final frame sets GONE instead
                // of height 0.
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // set the duration
        a.setDuration(expandCollapseInterval);
        v.startAnimation(a);
    }

    public void expand(final View v) {
        // Measures first to get the target height. The height is then set to 1 and the view made
        // VISIBLE, so growth starts from a thin strip.
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int targetHeight = v.getMeasuredHeight();

        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // A targetHeight of 240 at interpolatedTime 0.25 gives 60. The final frame
                // switches to WRAP_CONTENT so the section can follow its content afterwards.
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            // Tells the animation framework that the view's bounds change while the animation
            // runs.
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
     * Accepts only an ArrayList, while the constructor takes any List. The reference is stored as
     * it is, and every row is rebound in the collapsed look.
     */
    public void refreshAdapter(ArrayList<AlternatePMSSPHolding> parentReportData) {
        this.parentReportData = parentReportData;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        AlternatePMSSPHolding data = parentReportData.get(position);

        // A recycled holder may still carry the expanded state, so start every row collapsed.
        holder.llChildItems.clearAnimation();
        // The clearAnimation call above halts any height animation left on this recycled section
        // before it is hidden.
        holder.llChildItems.setVisibility(View.GONE);
        changeBGColor(holder.llParent, R.drawable.round_corner_bg_white);
        holder.txtInitial.setTextColor(Color.parseColor("#FFFFFF"));
        holder.txtInitial.setBackground(context.getDrawable(R.drawable.round_corner_bg_blue));
        // Labels are set to grey and then the name to a darker colour. changeAllTextColor leaves
        // the value views alone for any colour other than white, so the next two lines restore
        // their primary colour.
        holder.changeAllTextColor("#939498");
        changeTextColor(holder.txtName, "#454646");
        holder.txtAmtInvestedValue.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        holder.txtMarketValue.setTextColor(context.getResources().getColor(R.color.colorPrimary));

        holder.txtName.setText("" + data.getSecurity());

        // The fixed prefix has no trailing space, so account number 1234 shows as "Account
        // No.1234".
        holder.txtAccountNo.setText("Account No." + data.getAccountNumber());

        // A null or empty security skips the initial. Otherwise the first character is shown
        // upper-cased: "growth plan" shows "G".
        if (data.getSecurity() != null && data.getSecurity().length() > 0) {
            holder.txtInitial.setText("" + data.getSecurity().toUpperCase().charAt(0));
        }

        String rupeeSymbol = Utils.getRupeeSymbol(context);

        // Both currency amounts go through Utils.getCurrencyValue with the rupee symbol in front.
        // The percentage below instead uses formatDouble with two decimals.
        holder.txtAmtInvestedValue.setText(rupeeSymbol + Utils.getCurrencyValue(context, data.getPurchaseValue(), false));

        holder.txtMarketValue.setText(rupeeSymbol + Utils.getCurrencyValue(context, data.getMarketValue(), false));

        holder.txtGainLossValue.setText(Utils.formatDouble(data.getUnrealisedGainLossPercent(), 2) + "%");

        // Red or green depends on whether the formatted percent contains "(". This runs after
        // setText, so it reads this row's value.
        if (holder.txtGainLossValue.getText().toString().contains("(")) {
            //gainValue < 0.0
            holder.txtGainLossValue.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            //gainValue >= 0.0
            holder.txtGainLossValue.setTextColor(context.getResources().getColor(R.color.green));
        }

        // The absolute gain/loss is shown in currency next to the percent, but only the percent
        // gets the red/green colour.
        holder.txtAbsoluteGainLoss.setText(rupeeSymbol + Utils.getCurrencyValue(context, data.getUnrealisedGainLoss(), false));

        holder.txtXIRRReturn.setText(Utils.formatDouble(data.getXIRR(), 2) + "%");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passes the parent for layout params but uses attachToRoot false, because RecyclerView
        // attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_pms_summary, parent, false);

        return new MyViewHolder(itemView);
    }

    /**
     * Inner class, because it writes the adapter's context field and calls the adapter's colour
     * helpers.
     */
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView txtName, txtAccountNo, txtInitial, txtAmtInvested, txtAmtInvestedValue, txtMarketVal, txtMarketValue, txtGainLoss, txtGainLossValue, txtAbsoluteGainLoss, txtXIRRReturn;
        private LinearLayout llMain, llParent, llChildItems;

        MyViewHolder(View itemView) {
            super(itemView);

            // Each new holder replaces the adapter-wide context, which gives binding a context
            // before any row is shown.
            context = itemView.getContext();

            txtName = itemView.findViewById(R.id.txtName);
            txtAccountNo = itemView.findViewById(R.id.txtAccountNo);
            txtInitial = itemView.findViewById(R.id.txtInitial);
            txtAmtInvested = itemView.findViewById(R.id.txtAmtInvested);
            txtAmtInvestedValue = itemView.findViewById(R.id.txtAmtInvestedValue);
            txtMarketVal = itemView.findViewById(R.id.txtMarketVal);
            txtMarketValue = itemView.findViewById(R.id.txtMarketValue);
            txtGainLoss = itemView.findViewById(R.id.txtGainLoss);
            txtGainLossValue = itemView.findViewById(R.id.txtGainLossValue);
            txtAbsoluteGainLoss = itemView.findViewById(R.id.txtAbsoluteGainLoss);
            txtXIRRReturn = itemView.findViewById(R.id.txtXIRRReturn);

            llMain = itemView.findViewById(R.id.llMain);
            llParent = itemView.findViewById(R.id.llParent);
            llChildItems = itemView.findViewById(R.id.ll_child_items);
            //child item set initial values
            llChildItems.setVisibility(View.GONE);

            // perform onClick listener on name and main layout
            txtName.setOnClickListener(this);
            // Both listeners lead to onClick, whose id check accepts just these two views.
            llMain.setOnClickListener(this);
        }

        /**
         * Applies colorCode to the five label views. Only white (case ignored) also reaches the
         * three value views. For the collapsed grey, the caller must restore the value colours
         * itself, which both binding and onClick do.
         */
        private void changeAllTextColor(String colorCode) {
            //change all text color dynamically
            changeTextColor(txtName, colorCode);
            changeTextColor(txtAccountNo, colorCode);
            changeTextColor(txtAmtInvested, colorCode);
            changeTextColor(txtMarketVal, colorCode);
            changeTextColor(txtGainLoss, colorCode);

            if (colorCode.equalsIgnoreCase("#FFFFFF")) {
                changeTextColor(txtAmtInvestedValue, colorCode);
                changeTextColor(txtMarketValue, colorCode);
                changeTextColor(txtGainLossValue, colorCode);
            }
        }

        @Override
        public void onClick(View v) {
            // Visibility at tap time picks the branch: VISIBLE collapses the section, and anything
            // else expands it.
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
                    // The darker name colour must come after changeAllTextColor's grey. The value
                    // views are then given back their collapsed colours one by one. The gain/loss
                    // percent is still white from the expanded look, so it is recoloured by sign
                    // below.
                    changeTextColor(txtName, "#454646");
                    txtAmtInvestedValue.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    txtMarketValue.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    // This looks for a parenthesis in the formatted text, the same test binding
                    // uses to pick red.
                    if (txtGainLossValue.getText().toString().contains("(")) {
                        //gainValue < 0.0
                        txtGainLossValue.setTextColor(context.getResources().getColor(R.color.red));
                    } else {
                        //gainValue >= 0.0
                        txtGainLossValue.setTextColor(context.getResources().getColor(R.color.green));
                    }
                } else {
                    //when tapped, child view becomes visible
                    changeBGColor(llParent, R.drawable.round_corner_top_bg_blue);
                    Common.expand(llChildItems);
                    // The expanded look shows a primary-coloured initial on a white badge.
                    // changeAllTextColor("#FFFFFF") then turns every label and value white, the
                    // gain/loss percent included.
                    txtInitial.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    //change the BG color of child initial item view when expanded
                    txtInitial.setBackground(context.getDrawable(R.drawable.round_corner_bg_white));
                    //change all text color dynamically
                    changeAllTextColor("#FFFFFF");
                }
            }
        }
    }
}
