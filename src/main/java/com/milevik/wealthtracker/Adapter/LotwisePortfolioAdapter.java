/*
 * Binds lot-wise portfolio holdings into expandable cards. onBindViewHolder fills each card from a
 * LotWisePortfolio and always draws it collapsed. A tap on llMain toggles between that look and an
 * expanded white-on-blue look that reveals the child rows and a transaction-details button. The
 * button carries the row's model as its tag and opens LotwiseTransactionReportFragment in the
 * activity's mainContainer. The shared context field is filled by each MyViewHolder constructor,
 * so it is set before any bind or click uses it.
 */
package com.milevik.wealthtracker.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.Constants.Common;
import com.milevik.wealthtracker.Fragments.LotwiseTransactionReportFragment;
import com.milevik.wealthtracker.Models.LotWisePortfolio;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.Utils;

import java.util.List;

public class LotwisePortfolioAdapter extends RecyclerView.Adapter<LotwisePortfolioAdapter.MyViewHolder> {

    private long expandCollapseInterval = 800;
    private Context context;
    private List<LotWisePortfolio> parentReportData;

    /**
     * Despite its name, color is a drawable resource id, not a colour value; it is resolved
     * through the context taken from a holder.
     */
    private void changeBGColor(LinearLayout view, int color) {
        view.setBackground(context.getDrawable(color));
    }

    private void changeTextColor(TextView view, int color) {
        view.setTextColor(color);
    }

    /**
     * The list is kept by reference, not copied, and must be non-null because getItemCount reads
     * its size.
     */
    public LotwisePortfolioAdapter(List<LotWisePortfolio> parentReportData) {

        this.parentReportData = parentReportData;
    }

    @Override
    public int getItemCount() {
        return parentReportData.size();

    }

    /**
     * Replaces the list reference and redraws every row. This also collapses any open card, since
     * bind resets the look.
     */
    public void refreshAdapter(List<LotWisePortfolio> rptData) {
        this.parentReportData = rptData;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        LotWisePortfolio portfolio = parentReportData.get(position);

        String strSecurity = "N.A.";
        String strFolioNo = "N.A.";

        // Missing or empty security and folio values fall back to "N.A." for display.
        if (portfolio.getSecurity() != null && !portfolio.getSecurity().isEmpty()) {
            strSecurity = portfolio.getSecurity();
        }

        if (portfolio.getFolio() != null && !portfolio.getFolio().isEmpty()) {
            strFolioNo = portfolio.getFolio();

        } else {
            holder.txtFolioNo.setVisibility(View.GONE);
        }

        // getProduct must be non-null. For "MF" in any case, the name joins security and folio
        // (security "S" with no folio gives "S-N.A.") and quantity uses 4 decimals. Other products
        // show only the security and use 2 decimals.
        if (portfolio.getProduct().equalsIgnoreCase("MF")) {
            holder.txtName.setText(strSecurity + "-" + strFolioNo);
            holder.txtQuantity.setText(Utils.formatDouble(portfolio.getQuantity(), 4));
        } else {
            holder.txtName.setText(strSecurity);
            holder.txtQuantity.setText(Utils.formatDouble(portfolio.getQuantity(), 2));
        }

        String strRupeeSymbol = Utils.getRupeeSymbol(context);

        holder.txtMarketValue.setText(strRupeeSymbol + Utils.getCurrencyValue(context, portfolio.getMarketValue(), false));

        String xiirValue = portfolio.getXIRR();

        holder.txtXIIRValue.setText(Utils.formatDouble(xiirValue, 2) + "%");

        holder.txtValueAtCost.setText(strRupeeSymbol + Utils.getCurrencyValue(context, portfolio.getValueAtCost(), false));

        holder.txtGainLossVal.setText(strRupeeSymbol + Utils.getCurrencyValue(context, portfolio.getUnrealisedGainLossShortTerm(), false));
        // The gain or loss colour is chosen from the formatted text, not the number: any "(" or
        // "-" in it means red, otherwise green. The long-term value below uses the same test.
        if (holder.txtGainLossVal.getText().toString().contains("(") || holder.txtGainLossVal.getText().toString().contains("-")) {
            holder.txtGainLossVal.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            holder.txtGainLossVal.setTextColor(context.getResources().getColor(R.color.green));
        }

        holder.txtLtGainLoss.setText(strRupeeSymbol + Utils.getCurrencyValue(context, portfolio.getUnrealisedGainLossLongTerm(), false));
        if (holder.txtLtGainLoss.getText().toString().contains("(") || holder.txtLtGainLoss.getText().toString().contains("-")) {
            holder.txtLtGainLoss.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            holder.txtLtGainLoss.setTextColor(context.getResources().getColor(R.color.green));
        }

        // strSecurity is never empty here, since it is at least "N.A.", so charAt(0) always has a
        // character; "N.A." yields "N".
        holder.txtInitial.setText("" + strSecurity.toUpperCase().charAt(0));

        // The details click reads this tag to know which holding to report on.
        holder.btnTransDetails.setTag(portfolio);

        // Position tag for llMain, which the click handler reads.
        holder.llMain.setTag(position);

        // A bound card always starts collapsed.
        holder.llChildItems.setVisibility(View.GONE);
        // These colours, the background, and the hidden button must match the collapse branch in
        // onClick, so a freshly bound card and one collapsed by a tap look the same.
        holder.txtInitial.setTextColor(Color.parseColor("#FFFFFF"));
        changeBGColor(holder.llParent, R.drawable.round_corner_bg_white);
        holder.txtInitial.setBackground(context.getDrawable(R.drawable.round_corner_bg_blue));
        changeTextColor(holder.txtName, context.getResources().getColor(R.color.textcolor));
        holder.changeAllTextColor(context.getResources().getColor(R.color.textcolor_lt));
        holder.lblValueCost.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        holder.txtQuantity.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        holder.txtMarketValue.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        holder.txtXIIRValue.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        holder.btnTransDetails.setVisibility(View.GONE);

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_lotwise_portfolio, parent, false);

        return new MyViewHolder(itemView);
    }


    /**
     * Expanded or collapsed state is held only in the views, not in the data, so each bind resets
     * a holder to the collapsed look.
     */
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView txtInitial;
        private Button btnTransDetails;
        private TextView txtName;
        private TextView txtFolioNo;
        private TextView txtQuantity;
        private TextView txtMarketValue;
        private TextView txtXIIRValue;
        private TextView txtValueAtCost;
        private TextView lblValueCost;
        private TextView txtGainLossVal;
        private TextView txtLtGainLoss;
        private TextView txtQuant;
        private TextView txtMarket;
        private TextView txtXIIR;
        private TextView txtGainLoss;
        private LinearLayout llMain;
        private LinearLayout llParent;
        private LinearLayout llChildItems;

        MyViewHolder(View itemView) {
            super(itemView);
            // Sets the adapter-wide context from the row view; onBindViewHolder, changeBGColor and
            // openFragment all rely on this having run.
            context = itemView.getContext();
            txtInitial = itemView.findViewById(R.id.txtInitials);
            btnTransDetails = itemView.findViewById(R.id.btnTransDetails);
            txtName = itemView.findViewById(R.id.txtName);
            txtFolioNo = itemView.findViewById(R.id.txtFolioNo);
            txtQuantity = itemView.findViewById(R.id.txtQuantity);
            txtMarketValue = itemView.findViewById(R.id.txtMarketValue);
            txtXIIRValue = itemView.findViewById(R.id.txtXIIRValue);
            txtValueAtCost = itemView.findViewById(R.id.txtValueAtCost);
            lblValueCost = itemView.findViewById(R.id.lblValueCost);
            txtGainLossVal = itemView.findViewById(R.id.txtGainLossVal);
            txtLtGainLoss = itemView.findViewById(R.id.ltGainLoss);
            txtQuant = itemView.findViewById(R.id.txtQuant);
            txtMarket = itemView.findViewById(R.id.txtMarket);
            txtXIIR = itemView.findViewById(R.id.txtXIIR);
            txtGainLoss = itemView.findViewById(R.id.txtGainLoss);
            llMain = itemView.findViewById(R.id.llMain);
            llParent = itemView.findViewById(R.id.llParent);
            llChildItems = itemView.findViewById(R.id.ll_child_items);
            // Child rows start hidden, and onClick treats their visibility as the open or closed
            // state.
            llChildItems.setVisibility(View.GONE);
            txtName.setOnClickListener(this);
            llMain.setOnClickListener(this);
            btnTransDetails.setOnClickListener(this);
        }

        /**
         * Applies one colour to the secondary labels and txtValueAtCost. Both the collapsed and
         * expanded looks use it.
         */
        private void changeAllTextColor(int color) {
            changeTextColor(txtFolioNo, color);
            changeTextColor(txtQuant, color);
            changeTextColor(txtMarket, color);
            changeTextColor(txtXIIR, color);
            changeTextColor(txtValueAtCost, color);
        }

        /**
         * The context must be an AppCompatActivity whose layout holds R.id.mainContainer, or the
         * cast fails. The transaction is added to the back stack under the fragment's class name,
         * so Back returns to this list.
         */
        void openFragment(Fragment fragment) {
            FragmentTransaction transaction = ((AppCompatActivity)context).getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.mainContainer, fragment);
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            transaction.addToBackStack(fragment.getClass().getName());
            transaction.commit();
        }

        @Override
        public void onClick(View v) {

            if (v.getId() == R.id.llMain) {
                Integer.parseInt(v.getTag() + "");
                // Visible child rows mean the card is open, so this tap closes it and restores the
                // bind colours. Otherwise it opens the card, turns the text white, and shows
                // btnTransDetails.
                if (llChildItems.getVisibility() == View.VISIBLE) {
                    Common.collapse(llChildItems);                    txtInitial.setTextColor(Color.parseColor("#FFFFFF"));
                    changeBGColor(llParent, R.drawable.round_corner_bg_white);
                    txtInitial.setBackground(context.getDrawable(R.drawable.round_corner_bg_blue));
                    changeTextColor(txtName, context.getResources().getColor(R.color.textcolor));
                    changeAllTextColor(context.getResources().getColor(R.color.textcolor_lt));
                    lblValueCost.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    txtQuantity.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    txtMarketValue.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    txtXIIRValue.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    btnTransDetails.setVisibility(View.GONE);
                } else {
                    changeBGColor(llParent, R.drawable.round_corner_top_bg_blue);
                    Common.expand(llChildItems);
                    txtInitial.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    txtInitial.setBackground(context.getDrawable(R.drawable.round_corner_bg_white));
                    txtQuantity.setTextColor(context.getResources().getColor(R.color.white));
                    txtMarketValue.setTextColor(context.getResources().getColor(R.color.white));
                    txtXIIRValue.setTextColor(context.getResources().getColor(R.color.white));
                    lblValueCost.setTextColor(context.getResources().getColor(R.color.white));
                    txtValueAtCost.setTextColor(context.getResources().getColor(R.color.white));
                    changeTextColor(txtName, context.getResources().getColor(R.color.white));
                    changeAllTextColor(context.getResources().getColor(R.color.white));
                    btnTransDetails.setVisibility(View.VISIBLE);
                }
            } else if (v.getId() == R.id.btnTransDetails) {
                // The button shows only on an expanded card. Its tag is the LotWisePortfolio set
                // in onBindViewHolder, whose security, folio and sub-asset name are passed to
                // newInstance.
                LotWisePortfolio portfolio = (LotWisePortfolio) v.getTag();
                Fragment fragment = LotwiseTransactionReportFragment.newInstance(portfolio.getSecurity(), portfolio.getFolio(), portfolio.getSubAssetName());
                openFragment(fragment);
            }
        }
    }
}
