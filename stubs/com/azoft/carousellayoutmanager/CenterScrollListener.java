// Stand-in for CarouselLayoutManager's CenterScrollListener (library not served here): when a
// carousel stops scrolling, smoothly scrolls the item nearest the centre into the centre.
package com.azoft.carousellayoutmanager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CenterScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE
                || !(recyclerView.getLayoutManager() instanceof CarouselLayoutManager)) {
            return;
        }
        CarouselLayoutManager manager = (CarouselLayoutManager) recyclerView.getLayoutManager();
        View nearest = null;
        for (int i = 0; i < manager.getChildCount(); i++) {
            View child = manager.getChildAt(i);
            if (nearest == null || Math.abs(manager.distanceToCenter(child)) < Math.abs(manager.distanceToCenter(nearest))) {
                nearest = child;
            }
        }
        if (nearest == null) {
            return;
        }
        int delta = manager.distanceToCenter(nearest);
        // At either end of the list the item cannot reach the centre; scrolling would only repeat.
        if (manager.getOrientation() == CarouselLayoutManager.HORIZONTAL) {
            if (delta != 0 && recyclerView.canScrollHorizontally(delta)) {
                recyclerView.smoothScrollBy(delta, 0);
            }
        } else if (delta != 0 && recyclerView.canScrollVertically(delta)) {
            recyclerView.smoothScrollBy(0, delta);
        }
    }
}
