/*
 * Feeds a sticky-header list of mutual fund redemptions, each a folding card showing scheme,
 * folio, redemption date and type, units redeemed, purchase and redemption NAV and gain or loss,
 * grouped under one header per client code. main_lists holds the visible rows and mFilterDataset
 * the full set searched by filter(); refreshAdapter and setFilterData replace both. getView
 * recycles cells through a ViewHolder tag, formats amounts behind a rupee symbol and initializes
 * each card with one visible block. Unfolded positions are recorded through the register methods.
 */
package com.milevik.wealthtracker.investpal.Adapter.Reports;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Models.MFGainLoss;
import com.milevik.wealthtracker.investpal.Utility.Utils;
import com.ramotion.foldingcell.FoldingCell;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class MFGainLossAdapter extends BaseAdapter implements StickyListHeadersAdapter {
    private ArrayList<MFGainLoss> main_lists = new ArrayList<>();
    private ArrayList<MFGainLoss> mFilterDataset = new ArrayList<>();
    /**
     * All three are passed to FoldingCell.initialize on every bind; this adapter never changes
     * them, so every folded card shows one block.
     */
    int animationDuration = 1000;
    int visibleBlockCount = 1;
    int foldBlockCount = 30;
    /**
     * Overwritten by each getView call with the holder of the cell being bound.
     */
    ViewHolder holder;
    private HashSet<Integer> unfoldedIndexes = new HashSet<>();
    /**
     * Starts at -1 so position 0 animates; it is never reset.
     */
    private int lastPosition = -1;
    private LayoutInflater mInflater;
    Context context;

    /**
     * main_lists is a copy of the caller's list, so filter() leaves the caller's list whole.
     */
    public MFGainLossAdapter(Context context, ArrayList<MFGainLoss> main_lists) {
        super();
        this.context = context;
        this.main_lists = new ArrayList<>(main_lists);
        mFilterDataset.addAll(this.main_lists);
        mInflater = LayoutInflater.from(context);

    }

    /**
     * Animates only positions above lastPosition, so rows scrolled back into view do not flip
     * again.
     */
    private void setScaleAnimation(View view, int position) {
        if (position > lastPosition) {
            Animation anim = AnimationUtils.loadAnimation(context, R.anim.card_flip_bottom_up);
            anim.setDuration(1000);
            view.startAnimation(anim);
            lastPosition = position;
        }
    }

    /**
     * Case-insensitive substring match on client code, client name, folio or scheme name,
     * rebuilding main_lists in place; an empty query restores all rows. With no try block, a null
     * query or a null client name, folio or scheme name throws to the caller.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        main_lists.clear();
        if (charText.length() == 0) {
            main_lists.addAll(mFilterDataset);
        } else {
            for (MFGainLoss wp : mFilterDataset) {
                if (String.valueOf(wp.getClientCode()).toLowerCase(Locale.getDefault()).contains(charText)
                        || wp.getClientName().toLowerCase(Locale.getDefault()).contains(charText)
                        || wp.getFolioNo().toLowerCase(Locale.getDefault()).contains(charText)
                        || wp.getSchemeName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    main_lists.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return main_lists.size();
    }

    @Override
    public long getHeaderId(int i) {
        // The header id is the client code read as a number, so "1042" becomes 1042 and a null
        // code groups under 0. Codes must be digit strings, since Long.parseLong throws on
        // anything else.
        String str = main_lists.get(i).getClientCode();
        if (str == null)
            str = "0";
        return Long.parseLong(str);
    }

    @Override
    public View getHeaderView(int i, View view, ViewGroup viewGroup) {
        HeaderViewHolder holder;
        if (view == null) {
            holder = new HeaderViewHolder();
            view = mInflater.inflate(R.layout.row_header, viewGroup, false);
            holder.headerText = (TextView) view.findViewById(R.id.txtHeader);
            view.setTag(holder);
        } else {
            holder = (HeaderViewHolder) view.getTag();
        }
        // Header text is the client code, or "NA" when it is null, then a hyphen and the client
        // name.
        String str_date = main_lists.get(i).getClientCode();
        if (str_date == null)
            str_date = "NA";
        str_date += " - " + main_lists.get(i).getClientName();

        holder.headerText.setText(str_date);
        return view;
    }

    @Override
    public Object getItem(int position) {
        return main_lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent)
    {
        Log.v("ConvertView", String.valueOf(position));
        FoldingCell cell = (FoldingCell) view;

        if (cell == null) {
            // A null convert view is inflated and its views cached in the tag; a recycled cell is
            // folded and its holder reused.
            cell = (FoldingCell) mInflater.inflate(R.layout.row_mf_gainloss_report, parent, false);

            holder = new ViewHolder();
            holder.schemeName = cell.findViewById(R.id.txt_scheme);
            holder.folioNo = cell.findViewById(R.id.txt_folio);
            holder.redemptionDate = cell.findViewById(R.id.txt_redemptiondate);
            holder.redemptionType = cell.findViewById(R.id.txt_redemptiontype);
            holder.unitsRedeemed = cell.findViewById(R.id.txt_unitsredeemed);
            holder.purchaseNav = cell.findViewById(R.id.txt_purchasenav);
            holder.redemptionNav = cell.findViewById(R.id.txt_redemptionnav);
            holder.gainLossAmount = cell.findViewById(R.id.txt_gainlossamount);
            holder.schemeNameFolded = cell.findViewById(R.id.txt_scheme_folded);
            holder.clientNameFolded = cell.findViewById(R.id.txt_client_name_folded);
            holder.folioNoFolded = cell.findViewById(R.id.txt_folio_folded);
            holder.gainLossFolded = cell.findViewById(R.id.txt_gainloss_folded);
            holder.redemptionDateFolded = cell.findViewById(R.id.txtRedemptionDate);

            cell.setTag(holder);
        } else {
            if (unfoldedIndexes.contains(position)) {
                cell.fold(true);
            } else {
                cell.fold(true);
            }
            holder = (ViewHolder) cell.getTag();
        }
        MFGainLoss gainLoss = new MFGainLoss();

        gainLoss = main_lists.get(position);

        setScaleAnimation(cell, position);
        String clientName = gainLoss.getClientCode() + " - " + gainLoss.getClientName();
        // NAVs are shown to 3 decimals and gain or loss to 2, each after the rupee_symbol string.
        String purchaseNAV = context.getString(R.string.rupee_symbol) + Utils.formatDouble(gainLoss.getPurchaseNav(), 3);
        String redemptionNAV = context.getString(R.string.rupee_symbol) + Utils.formatDouble(gainLoss.getRedemptionNav(), 3);
        String gainLoss_str = context.getString(R.string.rupee_symbol) + Utils.formatDouble(gainLoss.getGainLossAmount(), 2);
        String folioNo = gainLoss.getFolioNo();
        // Converts the stored "yyyy-MM-dd'T'HH:mm:ss" date into "dd MMM yyyy", and the result is
        // shown on both faces of the card.
        String redemptionDate = Utils.formatDateFromOnetoAnother(gainLoss.getRedemptionDate(), "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy");

        holder.schemeName.setText(gainLoss.getSchemeName());
        holder.folioNo.setText(folioNo);
        holder.redemptionDate.setText(redemptionDate);
        holder.redemptionDateFolded.setText(redemptionDate);

        holder.redemptionType.setText(gainLoss.getRedemptionType());
        holder.unitsRedeemed.setText(Utils.formatDouble(gainLoss.getUnitsRedemed(), 3));
        holder.purchaseNav.setText(purchaseNAV);
        holder.redemptionNav.setText(redemptionNAV);
        holder.gainLossAmount.setText(gainLoss_str);

        holder.schemeNameFolded.setText(gainLoss.getSchemeName());
        holder.clientNameFolded.setText(clientName);
        holder.folioNoFolded.setText(folioNo);
        holder.gainLossFolded.setText(gainLoss_str);

        // Called after binding, with blue_header as the fold colour and visibleBlockCount as the
        // folded size.
        cell.initialize(foldBlockCount, animationDuration, context.getResources().getColor(R.color.blue_header), visibleBlockCount);

        return cell;
    }

    /**
     * Copies the caller's list. mFilterDataset is replaced with a copy of it, so filter()
     * searches the new set.
     */
    public void refreshAdapter(ArrayList<MFGainLoss> main_lists) {
        // Both lists become new copies, so filter() searches the new set and the caller's list
        // stays untouched.
        this.main_lists = new ArrayList<>(main_lists);
        mFilterDataset = new ArrayList<>(main_lists);
        this.notifyDataSetChanged();
    }

    public void registerFold(int position) {
        unfoldedIndexes.remove(position);
    }

    /**
     * Flips membership of position in unfoldedIndexes.
     */
    public void registerToggle(int position) {
        if (unfoldedIndexes.contains(position))
            registerFold(position);
        else
            registerUnfold(position);
    }

    public void registerUnfold(int position) {
        unfoldedIndexes.add(position);
    }

    /**
     * Clears and refills the existing lists in place; mFilterDataset is copied from main_lists
     * after main_lists has been filled.
     */
    public void setFilterData(ArrayList<MFGainLoss> main_lists) {
        this.main_lists.clear();
        this.mFilterDataset.clear();
        this.main_lists.addAll(main_lists);
        mFilterDataset.addAll(this.main_lists);
        this.notifyDataSetChanged();
    }

    // View lookup cache
    private class ViewHolder {
        TextView schemeName, folioNo, redemptionDate, redemptionType, unitsRedeemed, purchaseNav, redemptionNav, gainLossAmount, schemeNameFolded, clientNameFolded, folioNoFolded, gainLossFolded, redemptionDateFolded;
    }

    class HeaderViewHolder {
        TextView headerText;
    }
}
