/*
 * Feeds a sticky-header list with per-scheme holding rows, each drawn in a one-fold FoldingCell
 * and grouped under a header per client name. main_lists is the visible list and mFilterDataset
 * the full set; the constructor fills both, filter() rebuilds main_lists from the full set and
 * setFilterData() replaces both. Header ids come from map, which getHeaderId fills lazily and
 * which filter() and setFilterData() clear so ids follow the current list. getView fills each
 * row's folded and unfolded faces from string fields parsed as numbers, and plays an entry
 * animation on rows further down than any shown before.
 */
package com.milevik.wealthtracker.investpal.Adapter.Reports;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.CustomView.VerticalTextView;
import com.milevik.wealthtracker.investpal.Models.SchemewiseHolding;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.Utils;
import com.ramotion.foldingcell.FoldingCell;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class SchemewiseHoldingAdapter extends BaseAdapter implements StickyListHeadersAdapter {
    Context context;
    ViewHolder holder;
    LayoutInflater inflater;
    private ArrayList<SchemewiseHolding> main_lists = new ArrayList<>();
    /**
     * Maps client name to header id, filled by getHeaderId the first time a name is seen.
     */
    private HashMap<String, Long> map = new HashMap<>();
    private ArrayList<SchemewiseHolding> mFilterDataset = new ArrayList<>();

    /**
     * Positions added by registerUnfold and removed by registerFold; filter() and setFilterData()
     * do not clear it.
     */
    private HashSet<Integer> unfoldedIndexes = new HashSet<>();
    int animationDuration = 1000;
    int foldCount = 1;
    int cameraHeight = 30;
    /**
     * Highest position that has played the entry animation; starting at -1 lets position 0
     * animate, and neither filter() nor setFilterData() resets it.
     */
    private int lastPosition = -1;

    /**
     * Both lists get every item, so all rows show at once, before any filter() call.
     */
    public SchemewiseHoldingAdapter(Context context, ArrayList<SchemewiseHolding> itemsArrayList) {
        this.context = context;
        main_lists.addAll(itemsArrayList);
        mFilterDataset.addAll(itemsArrayList);
        inflater = LayoutInflater.from(context);
    }

    /**
     * Animates only rows beyond every position animated so far: after rows 0 to 9 have shown,
     * scrolling back to row 4 plays nothing, while row 10 plays the flip and becomes the new
     * lastPosition. The 1000 ms set here overrides the duration in the animation resource.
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
     * Keeps records whose client code, client name, scheme name or folio number contains the text,
     * all lower-cased with the default locale; a null scheme name or folio is skipped rather than
     * matched. An empty string restores the full set. map is cleared because header ids are
     * positions, which change with the list.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        main_lists.clear();
        map.clear();
        if (charText.length() == 0) {
            main_lists.addAll(mFilterDataset);
        } else {
            for (SchemewiseHolding wp : mFilterDataset) {
                // String.valueOf turns the client code into text whatever type its getter returns.
                if (String.valueOf(wp.getClientCode()).toLowerCase(Locale.getDefault()).contains(charText) || wp.getClientName().toLowerCase(Locale.getDefault()).contains(charText)
                        || (wp.getSchemeName() != null && wp.getSchemeName().toLowerCase(Locale.getDefault()).contains(charText))
                        || (wp.getFolioNo() != null && wp.getFolioNo().toLowerCase(Locale.getDefault()).contains(charText))) {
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
    public long getItemId(int i) {
        return i;
    }


    /**
     * Header ids are assigned per client name: the first position a name is seen at becomes its
     * id. For example, a name first seen at position 3 keeps id 3 even when later asked for at
     * position 7. The map is cleared by filter() and setFilterData(), so ids are reassigned per data set.
     */
    @Override
    public long getHeaderId(int position) {
        main_lists.get(position).getClientCode();
        long lon = position;
        if (map.containsKey(main_lists.get(position).getClientName())) {
            lon = map.get(main_lists.get(position).getClientName());
        } else {
            map.put(main_lists.get(position).getClientName(), lon);
        }

        return lon;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        SchemewiseHoldingAdapter.HeaderViewHolder holder;
        if (convertView == null) {
            holder = new SchemewiseHoldingAdapter.HeaderViewHolder();
            // A recycled header keeps its holder as tag, so the lookup runs only on first
            // inflation; the header shows only the client name.
            convertView = inflater.inflate(R.layout.row_client_list_header, parent, false);
            holder.headerText = (TextView) convertView.findViewById(R.id.txtHeader);
            convertView.setTag(holder);
        } else {
            holder = (SchemewiseHoldingAdapter.HeaderViewHolder) convertView.getTag();
        }
        main_lists.get(position).getClientCode();
        String headerText = main_lists.get(position).getClientName();
        holder.headerText.setText(headerText);
        return convertView;
    }

    @Override
    public Object getItem(int position) {
        return main_lists.get(position);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Log.v("ConvertView", String.valueOf(position));
        final SchemewiseHoldingAdapter.ViewHolder viewHolder;
        FoldingCell cell = (FoldingCell) convertView;
        if (cell == null) {
            cell = (FoldingCell) inflater.inflate(R.layout.row_schemewise_unit_holding_report, parent, false);
            holder = viewHolder = new ViewHolder();
            viewHolder.schemeName = (TextView) cell.findViewById(R.id.txt_scheme);
            viewHolder.folioNo = (TextView) cell.findViewById(R.id.txt_folio);
            viewHolder.costOfInvest = (TextView) cell.findViewById(R.id.txt_costofinvest);
            viewHolder.latestNav = (TextView) cell.findViewById(R.id.txt_latestnav);
            viewHolder.currentValue = (TextView) cell.findViewById(R.id.txt_currentvalue);
            viewHolder.weightage = (VerticalTextView) cell.findViewById(R.id.txt_weightage);
            viewHolder.totalUnits = (TextView) cell.findViewById(R.id.txt_totalunits);
            viewHolder.schemeNameFolded = (TextView) cell.findViewById(R.id.txt_scheme_folded);
            viewHolder.clientNameFolded = (TextView) cell.findViewById(R.id.txt_client_name_folded);
            viewHolder.folioNoFolded = (TextView) cell.findViewById(R.id.txt_folio_folded);
            viewHolder.weightageFolded = (VerticalTextView) cell.findViewById(R.id.txt_weightage_folded);
            viewHolder.weightLayoutUnfolded = (LinearLayout) cell.findViewById(R.id.layoutWeightUnFolded);
            viewHolder.weightLayoutFolded = (LinearLayout) cell.findViewById(R.id.layoutWeightFolded);
            cell.setTag(viewHolder);
        } else {
            // Recycled cells are folded without animation in both cases, so a reused cell never
            // opens showing another row's state.
            if (unfoldedIndexes.contains(position)) {
                cell.fold(true);
            } else {
                cell.fold(true);
            }
            holder = viewHolder = (SchemewiseHoldingAdapter.ViewHolder) cell.getTag();
        }

        SchemewiseHolding item = main_lists.get(position);

        // Runs on every bind but animates only when position exceeds lastPosition.
        setScaleAnimation(cell, position);

        String clientName = item.getClientName();
        // Money shows as the rupee symbol, a space and the value formatted by
        // Common.decimal_format_amount. Cost, weightage, current value, NAV and units are strings
        // that must parse as doubles, or NumberFormatException is thrown during layout.
        String costOfInvest = context.getString(R.string.rupee_symbol) + " " + Common.decimal_format_amount.format(Double.parseDouble(item.getCostofInvest()));
        String folio = item.getFolioNo();
        double weightage = Double.parseDouble(item.getWeightage());
        String currentVal = context.getString(R.string.rupee_symbol) + " " + Common.decimal_format_amount.format(Double.parseDouble(item.getCurrentValue()));

        viewHolder.schemeName.setText(item.getSchemeName());
        viewHolder.folioNo.setText(folio);
        viewHolder.costOfInvest.setText(costOfInvest);
        viewHolder.weightage.setText(Utils.formatDouble(weightage, 2) + "%");
        viewHolder.currentValue.setText(currentVal);
        // NAV and units use Common.decimal_format rather than the amount format.
        viewHolder.latestNav.setText(Common.decimal_format.format(Double.parseDouble(item.getLatestNav())));
        viewHolder.totalUnits.setText(Common.decimal_format.format(Double.parseDouble(item.getTotalUnits())));

        viewHolder.schemeNameFolded.setText(item.getSchemeName());
        viewHolder.clientNameFolded.setText(clientName);
        viewHolder.folioNoFolded.setText(folio);
        viewHolder.weightageFolded.setText(Utils.formatDouble(weightage, 2) + "%");
        // The row position is kept as the tag of the folded scheme name, so code holding that view
        // can tell which row it belongs to.
        viewHolder.schemeNameFolded.setTag(position);
        viewHolder.weightLayoutUnfolded.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.freq_monthly)));
        viewHolder.weightLayoutFolded.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.freq_monthly)));
        // Every row gets the same monthly colour and a single fold, applied again on each bind.
        cell.initialize(cameraHeight, animationDuration, context.getResources().getColor(R.color.freq_monthly), foldCount);
        return cell;
    }

    /**
     * Removing a position that is not in the set does nothing.
     */
    public void registerFold(int position) {
        unfoldedIndexes.remove(position);
    }

    /**
     * Flips a position's bookkeeping between folded and unfolded; no cell is animated here.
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
     * Replaces both lists and clears the header map, so any active filter is dropped and header
     * ids are assigned again from the new positions.
     */
    public void setFilterData(ArrayList<SchemewiseHolding> list) {
        main_lists.clear();
        mFilterDataset.clear();
        map.clear();
        main_lists.addAll(list);
        mFilterDataset.addAll(main_lists);
        notifyDataSetChanged();
    }

    // View lookup cache
    private class ViewHolder {
        TextView schemeName, folioNo, costOfInvest, latestNav, currentValue, totalUnits;
        VerticalTextView weightage;
        TextView schemeNameFolded, clientNameFolded, folioNoFolded;
        LinearLayout weightLayoutUnfolded, weightLayoutFolded;
        VerticalTextView weightageFolded;
    }

    class HeaderViewHolder {
        TextView headerText;
    }
}
