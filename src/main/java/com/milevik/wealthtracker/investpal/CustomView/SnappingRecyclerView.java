package com.milevik.wealthtracker.investpal.CustomView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.CustomView.CompanyPaddingItemDecoration;

/**
 * Carousel or picker (for example of amounts) that always comes to rest with one item in its
 * centre. Unless the caller pads the ends with a decoration of its own before giving the adapter,
 * the first and last items get room at the ends (CompanyPaddingItemDecoration) so they can be
 * centred too. When scrolling stops on a new centre item the OnViewSelectedListener is told its
 * view and adapter position, and scrollToPosition brings the given item to the centre the same way.
 * With view scaling on, items shrink the further they are from the centre. It lays its items out
 * in a row unless given another layout manager.
 */
public class SnappingRecyclerView extends RecyclerView {

    /**
     * Scroll direction; intValue() matches LinearLayoutManager.HORIZONTAL / VERTICAL.
     */
    public enum Orientation {
        /**
         * Keep these at 0 and 1. intValue() is passed where LinearLayoutManager's HORIZONTAL and
         * VERTICAL constants are expected.
         */
        HORIZONTAL(0),
        VERTICAL(1);

        private final int value;

        Orientation(int value) {
            this.value = value;
        }

        public int intValue() {
            return value;
        }
    }

    public interface OnViewSelectedListener {
        void onSelected(View view, int position);
    }

    private final LinearSnapHelper mSnapHelper = new LinearSnapHelper();
    private OnViewSelectedListener mListener;
    private boolean mScaleViews;
    /**
     * Adapter position last reported to the listener. It is reset for every adapter, so the first
     * rest on any item is reported.
     */
    private int mSelectedPosition = NO_POSITION;

    public SnappingRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public SnappingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Runs from the constructor, after a layout manager named in XML attributes has been
        // created. Such a layout manager is kept; otherwise items are laid out in a row.
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        }
        // From here on, every fling or drag ends with one item centred.
        mSnapHelper.attachToRecyclerView(this);
    }

    public void enableViewScaling(boolean enabled) {
        // Takes effect at once. Turning scaling off sets every child back to scale 1.
        mScaleViews = enabled;
        updateViews();
    }

    public void setOnViewSelectedListener(OnViewSelectedListener listener) {
        mListener = listener;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        mSelectedPosition = NO_POSITION;
        // Added only when no decoration exists yet. A caller's own edge decoration must therefore
        // be added before setAdapter. One added after would apply on top of this one.
        if (getItemDecorationCount() == 0) {
            // The axis is taken from the layout manager current at this call.
            addItemDecoration(new CompanyPaddingItemDecoration((isHorizontal() ? Orientation.HORIZONTAL : Orientation.VERTICAL).intValue()));
        }
        super.setAdapter(adapter);
    }

    @Override
    public void scrollToPosition(final int position) {
        super.scrollToPosition(position);
        // After the jump the item is only on screen; once laid out it is slid to the centre, and
        // coming to rest there selects it.
        post(new Runnable() {
            @Override
            public void run() {
                LayoutManager layoutManager = getLayoutManager();
                View view = layoutManager == null ? null : layoutManager.findViewByPosition(position);
                if (view == null) {
                    return;
                }
                // Distance still needed to put this item in the centre, as x and y.
                int[] distance = mSnapHelper.calculateDistanceToFinalSnap(layoutManager, view);
                if (distance != null && (distance[0] != 0 || distance[1] != 0)) {
                    smoothScrollBy(distance[0], distance[1]);
                } else {
                    // The item is already centred, so no scroll will start or end. The idle
                    // handling is run directly so the item is still selected and reported.
                    onScrollStateChanged(SCROLL_STATE_IDLE);
                }
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Edge offsets depend on this view's size, so they are worked out again.
        invalidateItemDecorations();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Scale follows every layout and scroll, so items resize continuously while moving.
        super.onLayout(changed, l, t, r, b);
        updateViews();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        updateViews();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only when scrolling has stopped. A rest on the already selected position is not reported
        // again.
        if (state == SCROLL_STATE_IDLE) {
            View centre = getCenterView();
            if (centre == null) {
                return;
            }
            int position = getChildAdapterPosition(centre);
            if (position != NO_POSITION && position != mSelectedPosition) {
                mSelectedPosition = position;
                if (mListener != null) {
                    mListener.onSelected(centre, position);
                }
            }
        }
    }

    private boolean isHorizontal() {
        // With no layout manager it counts as horizontal, matching the default set in init.
        return getLayoutManager() == null || getLayoutManager().canScrollHorizontally();
    }

    private int getCenter() {
        return isHorizontal() ? getWidth() / 2 : getHeight() / 2;
    }

    private int getChildCenter(View child) {
        return isHorizontal() ? (child.getLeft() + child.getRight()) / 2 : (child.getTop() + child.getBottom()) / 2;
    }

    private View getCenterView() {
        View closest = null;
        int best = Integer.MAX_VALUE;
        int centre = getCenter();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Distance is measured along the scroll axis only. On a tie the earlier child is kept.
            int distance = Math.abs(getChildCenter(child) - centre);
            if (distance < best) {
                best = distance;
                closest = child;
            }
        }
        return closest;
    }

    private void updateViews() {
        int centre = getCenter();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float scale = 1f;
            // centre > 0 avoids dividing by zero before the view has a size.
            if (mScaleViews && centre > 0) {
                // Scale falls linearly from 1 at the centre to 0.7 at half the view's length away
                // or further. In a 400 px wide view (centre 200), a child 100 px off centre is 0.5
                // away and scaled to 0.85.
                float distance = Math.min(1f, Math.abs(getChildCenter(child) - centre) / (float) centre);
                scale = 1f - 0.3f * distance;
            }
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
