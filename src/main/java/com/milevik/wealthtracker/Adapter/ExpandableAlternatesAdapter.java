/*
 * Binds a list of AlternatePMSSPHolding records to RecyclerView rows. Each row shows the security,
 * account number, gain or loss, market value and cost, plus a hidden panel with dividend or
 * interest, valuation date, commitment amount, XIRR and drawdown amount. The adapter gets no
 * context in its constructor. Instead, each MyViewHolder writes its view's context and the rupee
 * symbol into shared adapter fields. RecyclerView creates a holder before binding it, so both are
 * set before onBindViewHolder reads them. Taps on the name or main strip toggle the panel through
 * Common.expand or Common.collapse and switch the row colours, and every bind returns the row to
 * its collapsed style.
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

public class ExpandableAlternatesAdapter extends RecyclerView.Adapter<ExpandableAlternatesAdapter.MyViewHolder> {

    /**
     * Null until the first MyViewHolder is created, and every later holder overwrites it.
     */
    private Context context;
    private List<AlternatePMSSPHolding> parentReportData;
    private long expandCollapseInterval = 800;
    /**
     * Empty until the first holder is created, then recomputed by each new holder from its
     * context.
     */
    String rupeeSymbol = "";
    /**
     * Keeps the caller's list reference, and getItemCount reads its size directly.
     */
    public ExpandableAlternatesAdapter(List<AlternatePMSSPHolding> parentReportData) {
        this.parentReportData = parentReportData;
    }

    private void changeBGColor(LinearLayout layout, int drawable) {
        layout.setBackground(context.getDrawable(drawable));
    }

    /**
     * Takes a resolved colour int, not a resource id, so callers pass values already read through
     * getColor.
     */
    private void changeTextColor(TextView view, int color) {
        view.setTextColor(color);
    }
    /**
     * Shrinks v linearly from its measured height and sets it to GONE on the final frame. A 120 px
     * view is 90 px at interpolatedTime 0.25.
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

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration(expandCollapseInterval);
        v.startAnimation(a);
    }

    /**
     * Measures the full height, starts at height 1 and visible, grows linearly, and ends at
     * WRAP_CONTENT so the height can adapt afterwards.
     */
    public void expand(final View v) {
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int targetHeight = v.getMeasuredHeight();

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
    class MyViewHolder extends RecyclerView.ViewHolder  implements View.OnClickListener {

        private TextView txtName, txtAccountNo,txtGainLossVal, txtGainLoss,txtMarketVal,txtMarketValue, txtCostVal,txtCostValue,txtDev,txtInitial,
                txtDevidentIntrest,txtValuationDate,txtCommitmentAmount,txtXIRRReturn,txtDrawDownAmount;
        private LinearLayout llMain,llChildItems,llParent;

        MyViewHolder(View itemView) {
            super(itemView);
            // Shared adapter state is set here, before the views are looked up, so binding and
            // click handling can resolve resources and currency text.
            context = itemView.getContext();
            rupeeSymbol = Utils.getRupeeSymbol(context);
            txtName = itemView.findViewById(R.id.txtName);
            txtInitial = itemView.findViewById(R.id.txtInitial);
            txtAccountNo = itemView.findViewById(R.id.txtAccountNo);
            txtGainLossVal = itemView.findViewById(R.id.txtGainLossVal);
            txtGainLoss = itemView.findViewById(R.id.txtGainLoss);
            txtMarketVal = itemView.findViewById(R.id.txtMarketVal);
            txtMarketValue = itemView.findViewById(R.id.txtMarketValue);
            txtCostVal=itemView.findViewById(R.id.txtCostVal);
            txtCostValue=itemView.findViewById(R.id.txtCostValue);
            txtDev = itemView.findViewById(R.id.txtDev);
            txtDevidentIntrest = itemView.findViewById(R.id.txtDevidentIntrest);
            txtValuationDate = itemView.findViewById(R.id.txtValuationDate);
            txtCommitmentAmount = itemView.findViewById(R.id.txtCommitmentAmount);
            txtXIRRReturn = itemView.findViewById(R.id.txtXIRRReturn);
            txtDrawDownAmount = itemView.findViewById(R.id.txtDrawDownAmount);
            llMain=(LinearLayout) itemView.findViewById(R.id.llMain);
            llParent = (LinearLayout) itemView.findViewById(R.id.llParent);
            llChildItems= (LinearLayout) itemView.findViewById(R.id.ll_child_items);
            // Hidden when the holder is created. onBindViewHolder also hides it again on every
            // bind.
            llChildItems.setVisibility(View.GONE);
            txtName.setOnClickListener(this);
            llMain.setOnClickListener(this);

        }

        /**
         * Applies color to five label views, then recolours txtGainLossVal red or green from its
         * text, whatever color was passed. Callers that want that value white must set it
         * afterwards, as the expand branch does.
         */
        private void changeAllTextColor(int color){
            changeTextColor(txtAccountNo, color);
            changeTextColor(txtGainLoss, color);
            changeTextColor(txtMarketVal, color);
            changeTextColor(txtCostVal, color);
            changeTextColor(txtDev, color);
            if(txtGainLossVal.getText().toString().contains("(")) {
                changeTextColor(txtGainLossVal, context.getResources().getColor(R.color.red));
            }else {
                changeTextColor(txtGainLossVal, context.getResources().getColor(R.color.green));
            }
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.txtName || v.getId() == R.id.llMain) {
                // The panel's visibility at tap time decides the direction: visible collapses it,
                // and anything else expands it.
                if (llChildItems.getVisibility() == View.VISIBLE) {
                    Common.collapse(llChildItems);
                    txtInitial.setTextColor(Color.parseColor("#FFFFFF"));
                    changeBGColor(llParent,R.drawable.round_corner_bg_white);
                    txtInitial.setBackground(context.getDrawable(R.drawable.round_corner_bg_blue));
                    txtName.setTextColor(context.getResources().getColor(R.color.textcolor));
                    // changeAllTextColor also restores the red or green gain/loss colour from the
                    // text, so the collapsed row shows it again after being white.
                    changeAllTextColor(context.getResources().getColor(R.color.textcolor_lt));
                    txtMarketValue.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    txtCostValue.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    txtDevidentIntrest.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                } else {
                    changeBGColor(llParent, R.drawable.round_corner_top_bg_blue);
                    Common.expand(llChildItems);
                    txtName.setTextColor(context.getResources().getColor(R.color.white));
                    txtInitial.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    txtInitial.setBackground(context.getDrawable(R.drawable.round_corner_bg_white));
                    changeAllTextColor(context.getResources().getColor(R.color.white));
                    // Must run after changeAllTextColor, which would otherwise leave the value red
                    // or green on the blue background.
                    txtGainLossVal.setTextColor(context.getResources().getColor(R.color.white));
                    txtMarketValue.setTextColor(context.getResources().getColor(R.color.white));
                    txtCostValue.setTextColor(context.getResources().getColor(R.color.white));
                    txtDevidentIntrest.setTextColor(context.getResources().getColor(R.color.white));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return parentReportData.size();
    }

    /**
     * Swaps in the new list and rebinds every row, which also collapses any open panel.
     */
    public void refreshAdapter(ArrayList<AlternatePMSSPHolding> parentReportData) {
        this.parentReportData = parentReportData;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        AlternatePMSSPHolding alternate = parentReportData.get(position);
        // Prefixing an empty string turns a null security into the text "null". The check below
        // skips the initial for a null security.
        holder.txtName.setText("" + alternate.getSecurity());
        // Only a non-null, non-empty security sets the initial. For example, "xyz" gives "X".
        if(alternate.getSecurity() != null && alternate.getSecurity().length()>0)
        holder.txtInitial.setText(alternate.getSecurity().toUpperCase().charAt(0)+"");
        // The account number is appended straight after the label with no separating space.
        holder.txtAccountNo.setText("Account No."+alternate.getAccountNumber());
        holder.txtGainLossVal.setText(rupeeSymbol + Utils.getCurrencyValue(context,alternate.getUnrealisedGainLoss(),false));
        // The colour is read back from the formatted text. A parenthesis means red, otherwise
        // green.
        if (holder.txtGainLossVal.getText().toString().contains("(")) {
            changeTextColor(holder.txtGainLossVal, context.getResources().getColor(R.color.red));
        } else {
            changeTextColor(holder.txtGainLossVal, context.getResources().getColor(R.color.green));
        }
        holder.txtMarketValue.setText(rupeeSymbol + Utils.getCurrencyValue(context,alternate.getMarketValue(),false));
        holder.txtCostValue.setText(rupeeSymbol + Utils.getCurrencyValue(context,alternate.getPurchaseValue(),false));
        holder.txtDevidentIntrest.setText(rupeeSymbol + Utils.getCurrencyValue(context,alternate.getIncome(),false));
        // Concatenating with an empty string turns the date into text whatever type
        // getValuationDate returns.
        holder.txtValuationDate.setText(""+alternate.getValuationDate());
        holder.txtCommitmentAmount.setText(rupeeSymbol + Utils.getCurrencyValue(context,alternate.getCommitmentAmount(),false));
        // The XIRR value goes through Utils.formatDouble with 2 as its second argument, then gets
        // a percent sign.
        holder.txtXIRRReturn.setText(Utils.formatDouble(alternate.getXIRR(),2)+"%");
        holder.txtDrawDownAmount.setText(rupeeSymbol + Utils.getCurrencyValue(context,alternate.getDrawdownAmount(),false));
        // Clears any view animation still attached to the panel before it is hidden, so a
        // half-finished one from an earlier item bound to this holder does not override the reset
        // below.
        holder.llChildItems.clearAnimation();
        holder.llChildItems.setVisibility(View.GONE);
        changeBGColor(holder.llParent, R.drawable.round_corner_bg_white);
        holder.txtInitial.setTextColor(Color.parseColor("#FFFFFF"));
        holder.txtInitial.setBackground(context.getDrawable(R.drawable.round_corner_bg_blue));
        holder.txtName.setTextColor(context.getResources().getColor(R.color.textcolor));
        // Runs after the gain/loss text is set, because changeAllTextColor picks that value's
        // colour from the bound text.
        holder.changeAllTextColor(context.getResources().getColor(R.color.textcolor_lt));
        holder.txtMarketValue.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        holder.txtCostValue.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        holder.txtDevidentIntrest.setTextColor(context.getResources().getColor(R.color.colorPrimary));
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the inflated row itself.
        View vi = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_aa_details_inner1, parent, false);
        return new MyViewHolder(vi);
    }
}
