// Stand-in for CarouselLayoutManager (library not served here): a LinearLayoutManager that tracks
// which item is closest to the centre of the list (items laid out from the middle on, so the
// end items can be centred), tells the selection listeners when that item
// changes, scrolls a chosen item to the centre, and after each layout or scroll hands every child
// to the post-layout listener. Circular (looping) lists are not supported.
package com.azoft.carousellayoutmanager;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CarouselLayoutManager extends LinearLayoutManager {

    public interface OnCenterItemSelectionListener {
        void onCenterItemChanged(int adapterPosition);
    }

    private final List<OnCenterItemSelectionListener> listeners = new ArrayList<>();
    private CarouselZoomPostLayoutListener postLayoutListener;
    private RecyclerView recyclerView;
    private int centerItemPosition = RecyclerView.NO_POSITION;

    public CarouselLayoutManager(int orientation, boolean circleLayout) {
        // LinearLayoutManager does not use the context in this constructor.
        super(null, orientation, false);
    }

    public void setPostLayoutListener(CarouselZoomPostLayoutListener postLayoutListener) {
        this.postLayoutListener = postLayoutListener;
        requestLayout();
    }

    public void addOnItemSelectionListener(OnCenterItemSelectionListener listener) {
        listeners.add(listener);
    }

    /** Adapter position of the item nearest the centre; NO_POSITION before the first layout. */
    public int getCenterItemPosition() {
        return centerItemPosition;
    }

    @Override
    public void scrollToPosition(int position) {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        int childSize = child == null ? 0 : (getOrientation() == HORIZONTAL ? child.getWidth() : child.getHeight());
        scrollToPositionWithOffset(position, -childSize / 2);
    }

    // Items are laid out from the middle of the list on, so that the first and last item too
    // can reach the centre (the first one starts at the centre).
    @Override
    public int getPaddingLeft() {
        return getOrientation() == HORIZONTAL ? getWidth() / 2 : super.getPaddingLeft();
    }

    @Override
    public int getPaddingRight() {
        return getOrientation() == HORIZONTAL ? getWidth() / 2 : super.getPaddingRight();
    }

    @Override
    public int getPaddingTop() {
        return getOrientation() == VERTICAL ? getHeight() / 2 : super.getPaddingTop();
    }

    @Override
    public int getPaddingBottom() {
        return getOrientation() == VERTICAL ? getHeight() / 2 : super.getPaddingBottom();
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
        afterMove();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        afterMove();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        afterMove();
        return scrolled;
    }

    /** Signed distance, in pixels, from the list centre to the child's centre. */
    int distanceToCenter(View child) {
        if (getOrientation() == HORIZONTAL) {
            return (getDecoratedLeft(child) + getDecoratedRight(child)) / 2 - getWidth() / 2;
        }
        return (getDecoratedTop(child) + getDecoratedBottom(child)) / 2 - getHeight() / 2;
    }

    private void afterMove() {
        int nearest = RecyclerView.NO_POSITION;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (postLayoutListener != null) {
                postLayoutListener.transformChild(child, distanceToCenter(child),
                        getOrientation() == HORIZONTAL ? getWidth() : getHeight());
            }
            int distance = Math.abs(distanceToCenter(child));
            if (distance < best) {
                best = distance;
                nearest = getPosition(child);
            }
        }
        if (getItemCount() > 0 && nearest == RecyclerView.NO_POSITION) {
            // Nothing laid out yet: keep the requested position.
            return;
        }
        if (nearest != centerItemPosition) {
            centerItemPosition = nearest;
            final int selected = nearest;
            // Listeners may change the adapter, which is not allowed during layout or scroll.
            if (recyclerView != null) {
                recyclerView.post(() -> {
                    for (OnCenterItemSelectionListener listener : new ArrayList<>(listeners)) {
                        listener.onCenterItemChanged(selected);
                    }
                });
            }
        }
    }
}
