/*
 * RecyclerView adapter for the garland view's inner list. It owns a growing list of InnerDataNew,
 * binds each entry to an InnerItemNew holder inflated through data binding, and clears the
 * holder's data reference when the view is recycled.
 */
package com.milevik.wealthtracker.investpal.Fragments.InvestNow.reportAnimation.inner;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.databinding.InnerItemBinding;
import com.ramotion.garlandview.inner.InnerAdapter;

import java.util.ArrayList;
import java.util.List;

public class InnerAdapterNew extends InnerAdapter<InnerItemNew> {
    private final List<InnerDataNew> mData = new ArrayList<>();

    public void addData(@NonNull List<InnerDataNew> items) {
        final int curSize = mData.size();
        mData.addAll(items);
        // Notifies only the appended range: with 3 items already held and 2 added, positions 3 and
        // 4 are reported as inserted.
        notifyItemRangeInserted(curSize, items.size());
    }

    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(InnerItemNew holder, int position) {
        InnerDataNew item = mData.get(position);
        holder.bindData(item);
    }

    @NonNull
    @Override
    public InnerItemNew onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final InnerItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new InnerItemNew(binding.getRoot());
    }

    @Override
    public void onViewRecycled(InnerItemNew holder) {
        holder.clearContent();
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id doubles as the view type, which onCreateViewHolder inflates directly.
        return R.layout.inner_item;
    }
}
