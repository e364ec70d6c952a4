/*
 * Supplies the outer list of a garland view: each OuterData item becomes an OuterItemNew holder,
 * and all holders share one recycled-view pool for their inner lists. Recycling clears a holder's
 * inner content before it is rebound.
 */
package com.milevik.wealthtracker.investpal.Fragments.InvestNow.reportAnimation.outer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.R;
import com.ramotion.garlandview.TailAdapter;

import java.util.List;

public class OuterAdapterNew extends TailAdapter<OuterItemNew> {

    private final int POOL_SIZE = 16;
    private final RecyclerView.RecycledViewPool mPool;
    private final List<OuterData> mData;

    public OuterAdapterNew(List<OuterData> mData) {
        this.mData = mData;
        this.mPool = new RecyclerView.RecycledViewPool();
        // The cap applies only to inner views of type 0. The pool keeps at most 16 spare views of
        // that type for all outer items together.
        this.mPool.setMaxRecycledViews(0, POOL_SIZE);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(final OuterItemNew holder, final int position) {
        holder.bindData(mData.get(position));
    }

    @Override
    public OuterItemNew onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new OuterItemNew(view, mPool);
    }

    @Override
    public void onViewRecycled(final OuterItemNew holder) {
        holder.clearContent();
    }

    @Override
    public int getItemViewType(final int position) {
        // Every position returns the same layout resource id as its view type, so
        // onCreateViewHolder can inflate the view type directly.
        return R.layout.outer_item;
    }
}
