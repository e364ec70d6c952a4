// Stand-in for GarlandView's TailLayoutManager (library not served here): a horizontal
// LinearLayoutManager that, after each layout and scroll, hands every page (a HeaderItem) and its
// distance from the centre (0 centred, +-1 one page away) to the page transformer.
package com.ramotion.garlandview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ramotion.garlandview.header.HeaderItem;

public class TailLayoutManager extends LinearLayoutManager {

    public interface PageTransformer {
        void transformPage(HeaderItem item, float position);
    }

    private PageTransformer pageTransformer;
    private RecyclerView recyclerView;

    public TailLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }

    /** Used when the layout XML names this class in app:layoutManager. */
    public TailLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, HORIZONTAL, false);
    }

    public void setPageTransformer(PageTransformer transformer) {
        pageTransformer = transformer;
        transformPages();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        recyclerView = null;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        transformPages();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        transformPages();
        return scrolled;
    }

    private void transformPages() {
        if (pageTransformer == null || recyclerView == null) {
            return;
        }
        float center = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
            if (!(holder instanceof HeaderItem) || child.getWidth() == 0) {
                continue;
            }
            float childCenter = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
            pageTransformer.transformPage((HeaderItem) holder, (childCenter - center) / child.getWidth());
        }
    }
}
