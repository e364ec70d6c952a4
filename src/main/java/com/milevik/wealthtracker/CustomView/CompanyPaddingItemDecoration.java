package com.milevik.wealthtracker.CustomView;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.investpal.CustomView.SnappingRecyclerView;

/**
 * Pads the first and last cards of a SnappingRecyclerView so that they, too, can sit in the middle
 * of the list: the first one gets empty space before it and the last one after it, each half the
 * list's size less half the card's. The orientation is SnappingRecyclerView.Orientation's
 * intValue().
 */
public class CompanyPaddingItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * One of SnappingRecyclerView.Orientation's intValue() values; any value other than
     * HORIZONTAL's is treated as vertical.
     */
    private final int mOrientation;

    public CompanyPaddingItemDecoration(int orientation) {
        mOrientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // A view being removed has no adapter position, so it keeps the offsets it was given.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        boolean horizontal = mOrientation == SnappingRecyclerView.Orientation.HORIZONTAL.intValue();
        // Example: a 1080-wide list and a 600-wide card give 240 on that side, which puts the
        // card's centre at the list's centre. A card wider than the list gets 0.
        int padding = Math.max(0, ((horizontal ? parent.getWidth() : parent.getHeight()) - getChildSize(view, parent, horizontal)) / 2);
        if (position == 0) {
            if (horizontal) {
                outRect.left = padding;
            } else {
                outRect.top = padding;
            }
        }
        // With a single item, position 0 is also count - 1, so it gets both pads.
        if (position == count - 1) {
            if (horizontal) {
                outRect.right = padding;
            } else {
                outRect.bottom = padding;
            }
        }
    }

    /**
     * The card is not yet measured when offsets are asked for, so it is measured here.
     */
    private int getChildSize(View view, RecyclerView parent, boolean horizontal) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int fixed = horizontal ? lp.width : lp.height;
        // MATCH_PARENT and WRAP_CONTENT are negative, so only an explicit size skips measuring.
        if (fixed > 0) {
            return fixed;
        }
        view.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.AT_MOST));
        return horizontal ? view.getMeasuredWidth() : view.getMeasuredHeight();
    }
}
