/*
 * Shows a client's fixed-deposit holdings in a sticky-header list of folding cells, grouped under
 * one header per client ID, and lets the user open a renewal screen for eligible holdings. Two
 * lists back it. mDatasetFilter keeps every holding passed in through the constructor or
 * updateData. mDataset is the visible subset that filter rebuilds from it, and getCount,
 * getHeaderId, getHeaderView and getView all index into it. Each bind fills a cell from mDataset
 * and wires a renew tap that builds FD and FDR objects and swaps in FDRenewalFragment.
 */
package com.milevik.wealthtracker.investpal.Adapter.Reports;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Database.ClientAppDbHelper;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.FDRenewalFragment;
import com.milevik.wealthtracker.investpal.Models.ActiveFD;
import com.milevik.wealthtracker.investpal.Models.FD;
import com.milevik.wealthtracker.investpal.Models.FDHolding;
import com.milevik.wealthtracker.investpal.Models.FDRNumber;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.ramotion.foldingcell.FoldingCell;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class FDHoldingReportAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    /**
     * Rows currently shown. Every position the list passes in refers to this list, so it changes
     * only through filter or updateData, each followed by notifyDataSetChanged.
     */
    private ArrayList<FDHolding> mDataset = new ArrayList<>();
    /**
     * Complete, unfiltered copy that filter reads from. Only updateData replaces it.
     */
    private ArrayList<FDHolding> mDatasetFilter = new ArrayList<>();

    Context context;
    private LayoutInflater mInflater;
    private int resource;
    /**
     * Positions reported unfolded through registerUnfold and removed by registerFold. getView
     * consults it when a cell is recycled.
     */
    private HashSet<Integer> unfoldedIndexes = new HashSet<>();
    int animationDuration = 1000; // 1sec by default, can be modified later
    int backViewCount = 2;
    int foldedHeight = 30;
    /**
     * Reassigned on every getView call, so it refers only to the holder of the most recently bound
     * row.
     */
    ViewHolder viewHolder;

    /**
     * Both lists receive the same items, so the full set is visible until the first filter call.
     * The context is later cast to AppCompatActivity for the renewal transaction, so it must be
     * one.
     */
    public FDHoldingReportAdapter(ArrayList<FDHolding> responses, int row_sticky_list_item, Context context) {

        mDataset.addAll(responses);
        mDatasetFilter.addAll(responses);

        this.context = context;
        resource = row_sticky_list_item;

        mInflater = LayoutInflater.from(context);


    }

    /**
     * Matching ignores case in the default locale: typing "ab" keeps a holding whose client name,
     * client ID or PAN contains "ab" anywhere. Empty text restores every holding, and a null PAN
     * simply does not match on that field.
     */
    public void filter(final String text) {

        String charText = text.toLowerCase(Locale.getDefault());
        mDataset.clear();
        if (charText.length() == 0) {
            mDataset.addAll(mDatasetFilter);
        } else {
            for (FDHolding item : mDatasetFilter) {
                if ((item.getClientName().toLowerCase(Locale.getDefault()).contains(charText)) ||
                        (item.getClientID().toLowerCase(Locale.getDefault()).contains(charText)) ||
                        (item.getPAN() != null && item.getPAN().toLowerCase(Locale.getDefault()).contains(charText))) {
                    mDataset.add(item);
                }
            }
        }
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return mDataset.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataset.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Adjacent rows with the same client ID share one header. The ID string is parsed as an int,
     * so a non-numeric value throws NumberFormatException.
     */
    @Override
    public long getHeaderId(int i) {
        return Integer.parseInt(mDataset.get(i).getClientID());
    }

    /**
     * Reuses the supplied header view and its cached holder when there is one. The title is client
     * code, " - ", then client name, e.g. code "C01" and name "X" give "C01 - X".
     */
    @Override
    public View getHeaderView(int i, View view, ViewGroup viewGroup) {
        HeaderViewHolder holder;

        if (view == null) {

            holder = new HeaderViewHolder();
            view = mInflater.inflate(R.layout.row_header, viewGroup, false);
            holder.titleText = view.findViewById(R.id.txtHeader);

            view.setTag(holder);

        } else {
            holder = (HeaderViewHolder) view.getTag();
        }


        String headerText = mDataset.get(i).getClientcode() + " - " + mDataset.get(i).getClientName();
        holder.titleText.setText(headerText);

        return view;
    }

    /**
     * A new cell is inflated and its holder cached in the tag. A recycled cell is folded and its
     * cached holder reused. Every field is then rebound, so nothing from the previous row remains.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // get View
        FoldingCell cell = (FoldingCell) convertView;

        if (cell == null) {

            cell = (FoldingCell) mInflater.inflate(resource, parent, false);
            viewHolder = new ViewHolder();

            // binding view parts to view holder
            viewHolder.schemeName = cell.findViewById(R.id.schemeName);
            viewHolder.appNo = cell.findViewById(R.id.appNo);
            viewHolder.investAmt = cell.findViewById(R.id.investAmt);
            viewHolder.transDate = cell.findViewById(R.id.transDate);
            viewHolder.fdrNo = cell.findViewById(R.id.fdrNo);
            viewHolder.maturityDate = cell.findViewById(R.id.maturityDate);
            viewHolder.renewText = cell.findViewById(R.id.txtRenew);


            cell.setTag(viewHolder);

        } else {

            // Both branches call fold(true), so a recycled cell always starts folded before it is
            // rebound.
            if (unfoldedIndexes.contains(position)) {
                cell.fold(true);
            } else {
                cell.fold(true);
            }
            viewHolder = (ViewHolder) cell.getTag();

        }

        FDHolding response = mDataset.get(position);
        viewHolder.schemeName.setText((response.getSchemeName()));

        // A null or empty application number is shown as "NA".
        if(response.getApplicationNo() != null && !response.getApplicationNo().isEmpty()) {
            viewHolder.appNo.setText(response.getApplicationNo());
        }
        else {
            viewHolder.appNo.setText("NA");
        }


        // The amount string is parsed as a double and formatted with Common.decimal_format_amount
        // after the rupee symbol and a space. A null or non-numeric string throws here.
        viewHolder.investAmt.setText(context.getResources().getString(R.string.rupee_symbol) + " " + Common.decimal_format_amount.format(Double.parseDouble(mDataset.get(position).getInvestmentAmount())));
        // Both dates go through Common.convertDate with the pattern constant
        // Common.dateFormat_yyyyMMddTHHmmss.
        viewHolder.transDate.setText(Common.convertDate(response.getInvestmentDate(), Common.dateFormat_yyyyMMddTHHmmss));
        viewHolder.fdrNo.setText(response.getFDRNo());
        viewHolder.maturityDate.setText(Common.convertDate(response.getLikelyMaturityDate(), Common.dateFormat_yyyyMMddTHHmmss));

        // Runs on every bind, with the adapter's folded height, animation duration and back-view
        // count and the cat_fp colour.
        cell.initialize(foldedHeight, animationDuration, context.getResources().getColor(R.color.cat_fp), backViewCount);

        // The listener reads the row from this tag when tapped, so each tap resolves against the
        // position of the latest bind.
        viewHolder.renewText.setTag(position);
        viewHolder.renewText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                int pos = Integer.parseInt(v.getTag().toString());

                // The holding is looked up in the visible list as it stands at tap time, not at
                // bind time.
                FDHolding fdHolding = mDataset.get(pos);

                FD fd = new FD();
                // The holding's company: its AMC name holds the company code (as the renew check
                // below reads it); the active FD company of that code fills the FD as the FD list does.
                fd.setCompanyName(fdHolding.getAMCName());
                fd.setCompanyCode(fdHolding.getAMCName());
                // Scans every active FD from the local database. Each one whose company code
                // appears in the AMC name, ignoring case, replaces fd, so with several matches the
                // last one wins.
                for (ActiveFD activeFD : ClientAppDbHelper.getInstance(context).getActiveFD())
                    if (fdHolding.getAMCName().toLowerCase().contains(activeFD.getCompanyCode().toLowerCase()))
                        fd = Common.getRequiredFDObj(context, activeFD);


                FDRNumber fdrNumber = new FDRNumber();
                fdrNumber.setFDRNo(fdHolding.getFDRNo());
                // A null amount becomes 0.0 on the FDR; a non-null one must parse as a double.
                if(fdHolding.getInvestmentAmount() != null) {
                    fdrNumber.setAmount(Double.parseDouble(fdHolding.getInvestmentAmount()));
                }
                else {
                    fdrNumber.setAmount(0.0);
                }

                // The renewal screen receives the FD under "fdObj", the client name under
                // "txtName" and the FDR under "fdrObj".
                Fragment fragment = new FDRenewalFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("fdObj", fd);
                bundle.putString("txtName", fdHolding.getClientName());
                bundle.putSerializable("fdrObj", fdrNumber);
                fragment.setArguments(bundle);

                // Replaces whatever is in containerMain and adds the change to the back stack, so
                // Back returns to this report. The cast throws ClassCastException if the adapter
                // was built with a context that is not an AppCompatActivity.
                FragmentTransaction transaction = ((AppCompatActivity)context).getSupportFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_left);
                transaction.replace(R.id.containerMain, fragment, fragment.toString());
                transaction.addToBackStack(fragment.toString());
                transaction.commit();

            }
        });


        // Renew is visible only when the AMC name contains either of the two company-code
        // constants from Common, ignoring case. Visibility is set in both branches because a
        // recycled cell keeps the previous row's state.
        if(!mDataset.get(position).getAMCName().toLowerCase().contains(Common.BAJAJ_COMPANY_CODE.toLowerCase()) && !mDataset.get(position).getAMCName().toLowerCase().contains(Common.MAHINDRA_COMPANY_CODE.toLowerCase())) {

            viewHolder.renewText.setVisibility(View.GONE);
        }
        else {
            viewHolder.renewText.setVisibility(View.VISIBLE);
        }


        return cell;
    }

    /**
     * Called when a cell folds. Removing a position that is not in the set does nothing.
     */
    public void registerFold(int position){
        unfoldedIndexes.remove(position);
    }

    /**
     * Records a position as unfolded; adding the same position twice keeps a single entry.
     */
    public void registerUnfold(int position){
        unfoldedIndexes.add(position);
    }

    /**
     * Replaces both lists with the new data, so any filter text in effect is dropped and every
     * item shows.
     */
    public void updateData(ArrayList<FDHolding> fdHoldingArrayList) {
        mDataset.clear();
        mDataset.addAll(fdHoldingArrayList);

        mDatasetFilter.clear();
        mDatasetFilter.addAll(mDataset);

        notifyDataSetChanged();
    }
    /**
     * View holder with view elements
     */
    public class ViewHolder {

        TextView schemeName;
        TextView appNo;
        TextView investAmt;
        TextView transDate;
        TextView fdrNo;
        TextView maturityDate;
        TextView renewText;
    }

    class HeaderViewHolder {
        TextView titleText;
    }
}
