// Stand-in for GarlandView's HeaderItem (library not served here): the view holder of one page, a
// header above an inner list; subclasses hand out those views and whether the list is scrolling.
package com.ramotion.garlandview.header;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ramotion.garlandview.inner.InnerRecyclerView;

public abstract class HeaderItem extends RecyclerView.ViewHolder {

    public HeaderItem(View itemView) {
        super(itemView);
    }

    public abstract boolean isScrolling();

    public abstract InnerRecyclerView getViewGroup();

    public abstract View getHeader();

    public abstract View getHeaderAlphaView();
}
