/*
 * Backs a RecyclerView list of bond holdings in which each row shows a summary header and can be
 * tapped to slide open a detail panel. onCreateViewHolder inflates a row and its holder looks up
 * every view, starts the panel hidden and stores the row's Context in the adapter-wide context
 * field. onBindViewHolder reads that field, so it relies on at least one holder having been built
 * first. Each tap on the name or header flips the panel between collapsed and expanded, swapping
 * background drawables and text colours to match, and each bind puts the holder back into the
 * collapsed look before filling in the bond's values.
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
import com.milevik.wealthtracker.Models.BondsHolding;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.Utils;

import java.util.List;

public class ExpandableBondsAdapter extends RecyclerView.Adapter<ExpandableBondsAdapter.MyViewHolder>{

    /**
     * Held by reference and swapped out by refreshAdapter; positions passed to onBindViewHolder
     * index straight into it.
     */
    private List<BondsHolding> parentReportData;
    /**
     * Set by every holder constructor and shared by all rows; used for drawables, colours and
     * currency formatting.
     */
    private Context context;
    /**
     * Length in milliseconds given to the collapse and expand animations below.
     */
    private long expandCollapseInterval=800;

    public ExpandableBondsAdapter(List<BondsHolding> parentReportData) {
        this.parentReportData = parentReportData;
    }

    /**
     * Holds one row's views and handles taps on that row, toggling its detail panel.
     */
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView txtName,txtInitial,txtQunt,txtQuntity,txtIntrest,txtIntrestEarned,txtCost,txtCostValue,
                txtIntrestAcc,txtIntrestAccured,txtCoupanRate,txtNextIntPayoutDate,txtMaturityDate,txtYTMofAcquistion;
        private LinearLayout llMain,llParent,llChildItems;

        MyViewHolder(View view) {
            super(view);
            context=view.getContext();
            txtName = (TextView) view.findViewById(R.id.txtName);
            txtInitial = (TextView) view.findViewById(R.id.txtInitial);
            txtQunt = (TextView) view.findViewById(R.id.txtQunt);
            txtQuntity = (TextView) view.findViewById(R.id.txtQuntity);
            txtIntrest = (TextView) view.findViewById(R.id.txtIntrest);
            txtIntrestEarned = (TextView) view.findViewById(R.id.txtIntrestEarned);
            txtCost = (TextView) view.findViewById(R.id.txtCost);
            txtCostValue = (TextView) view.findViewById(R.id.txtCostValue);
            txtIntrestAcc = (TextView) view.findViewById(R.id.txtIntrestAcc);
            txtIntrestAccured = (TextView) view.findViewById(R.id.txtIntrestAccured);
            txtCoupanRate = (TextView) view.findViewById(R.id.txtCoupanRate);
            txtNextIntPayoutDate = (TextView) view.findViewById(R.id.txtNextIntPayoutDate);
            txtMaturityDate = (TextView) view.findViewById(R.id.txtMaturityDate);
            txtYTMofAcquistion = (TextView) view.findViewById(R.id.txtYTMofAcquistion);
            llMain = (LinearLayout) view.findViewById(R.id.llMain);
            llParent = (LinearLayout) view.findViewById(R.id.llParent);
            llChildItems = (LinearLayout) view.findViewById(R.id.ll_child_items);
            // Every new row starts collapsed, so the first tap takes the expand branch in onClick.
            llChildItems.setVisibility(View.GONE);
            // Both the name and the header container send taps to onClick, which accepts either
            // id.
            txtName.setOnClickListener(this);
            llMain.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // The current visibility of the detail panel decides the direction: visible means
            // collapse and restore the plain look, anything else means expand and switch to the
            // highlighted look.
            if(v.getId()==R.id.txtName || v.getId()==R.id.llMain) {
                if (llChildItems.getVisibility() == View.VISIBLE) {
                    Common.collapse(llChildItems);
                    txtInitial.setTextColor(Color.parseColor("#FFFFFF"));
                    changeBGColor(llParent,R.drawable.round_corner_bg_white);
                    txtInitial.setBackground(context.getDrawable(R.drawable.round_corner_bg_blue));
                    changeTextColor(txtName,"#454646");
                    // This sets the value fields grey too, so the four lines below must run after
                    // it to give the values their primary colour again.
                    changeAllTextColor("#939498");
                    txtQuntity.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    txtIntrestEarned.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    txtCostValue.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    txtIntrestAccured.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                } else {
                    // The background is switched before the expand animation starts, so the header
                    // takes on its expanded look at the start of the slide.
                    changeBGColor(llParent, R.drawable.round_corner_top_bg_blue);
                    Common.expand(llChildItems);
                    txtInitial.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    txtInitial.setBackground(context.getDrawable(R.drawable.round_corner_bg_white));
                    changeAllTextColor("#FFFFFF");
                }
            }
        }

        /**
         * Sets every summary label and value to one colour. Only white, compared without case,
         * also reaches the name. The collapse path and onBindViewHolder set the name themselves.
         */
        private void changeAllTextColor(String TxtClr){
            changeTextColor(txtQunt,TxtClr);
            changeTextColor(txtQuntity,TxtClr);
            changeTextColor(txtIntrest,TxtClr);
            changeTextColor(txtIntrestEarned,TxtClr);
            changeTextColor(txtCost,TxtClr);
            changeTextColor(txtCostValue,TxtClr);
            changeTextColor(txtIntrestAcc,TxtClr);
            changeTextColor(txtIntrestAccured,TxtClr);
            if(TxtClr.equalsIgnoreCase("#FFFFFF")){
                changeTextColor(txtQuntity,TxtClr);
                changeTextColor(txtIntrestEarned,TxtClr);
                changeTextColor(txtCostValue,TxtClr);
                changeTextColor(txtIntrestAccured,TxtClr);
                changeTextColor(txtName,TxtClr);
            }
        }

    }

    /**
     * Despite the parameter name, color is a drawable resource id that is resolved through the
     * shared context.
     */
    private void changeBGColor(LinearLayout linearLayout,int color){
        linearLayout.setBackground(context.getDrawable(color));
    }

    /**
     * The color string must be a form Color.parseColor accepts, such as "#939498".
     */
    private void changeTextColor(TextView textView,String color){
        textView.setTextColor(Color.parseColor(color));
    }


    /**
     * Shrinks the view from its current measured height to nothing over expandCollapseInterval.
     * For example, 300 px at interpolatedTime 0.5 becomes 300 - 150 = 150 px.
     */
    public void collapse(final View v) {
        final int initialHeight = v.getMeasuredHeight();

        Animation a = new Animation()
        {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the last frame the view is hidden with GONE instead of being left at zero
                // height.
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
     * Slides the view open from 1 px to its measured height. For a target of 200 px,
     * interpolatedTime 0.25 gives 50 px. The final frame switches to WRAP_CONTENT so the panel can
     * still resize if its content changes.
     */
    public void expand(final View v) {
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int targetHeight = v.getMeasuredHeight();

        // The height is forced to 1 px before the view is made visible, so it does not flash at
        // full size before the first frame.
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

        // Reset order matters: the pending animation is cleared first so it cannot change the
        // panel after it is hidden, then the colours are restored as in the collapse branch of
        // onClick.
        BondsHolding mData = parentReportData.get(position);
        // A recycled holder may still show another row's expanded state, so reset it to collapsed.
        mHolder.llChildItems.clearAnimation();
        mHolder.llChildItems.setVisibility(View.GONE);
        mHolder.txtInitial.setTextColor(Color.parseColor("#FFFFFF"));
        changeBGColor(mHolder.llParent,R.drawable.round_corner_bg_white);
        mHolder.txtInitial.setBackground(context.getDrawable(R.drawable.round_corner_bg_blue));
        changeTextColor(mHolder.txtName,"#454646");
        mHolder.changeAllTextColor("#939498");
        mHolder.txtQuntity.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        mHolder.txtIntrestEarned.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        mHolder.txtCostValue.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        mHolder.txtIntrestAccured.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        mHolder.txtName.setText(""+mData.getSecurity());
        // Only a non-empty security name gets an initial. With an empty name the badge keeps
        // whatever text the recycled holder had.
        if(mData.getSecurity().length()>0){
            mHolder.txtInitial.setText(""+mData.getSecurity().toUpperCase().charAt(0));
        }
        String rupee= Utils.getRupeeSymbol(context);
        mHolder.txtQuntity.setText(""+mData.getmQuantity());
        // Amounts are the rupee symbol followed by Utils.getCurrencyValue output. The rates below
        // use two decimals plus "%".
        mHolder.txtIntrestEarned.setText(rupee+""+Utils.getCurrencyValue(context,mData.getmInterestEarned(),false));
        mHolder.txtCostValue.setText(rupee+""+Utils.getCurrencyValue(context,mData.getmPurchaseValue(),false));
        mHolder.txtIntrestAccured.setText(rupee+""+Utils.getCurrencyValue(context,mData.getmInterestAccrued(),false));
        mHolder.txtCoupanRate.setText(Utils.formatDouble(mData.getmCouponRate(),2)+"%");
        mHolder.txtNextIntPayoutDate.setText(""+mData.getmNextPaymentDate());
        mHolder.txtMaturityDate.setText(""+mData.getmMaturityDate());
        mHolder.txtYTMofAcquistion.setText(Utils.formatDouble(mData.getmYTM(),2)+"%");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_bonds, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * Replaces the list reference and rebinds every visible row, which also resets any expanded
     * rows to collapsed.
     */
    public void refreshAdapter(List<BondsHolding> parentReportData) {
        this.parentReportData = parentReportData;
        notifyDataSetChanged();
    }

}
