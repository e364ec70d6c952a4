// Stand-in for GarlandView's HeaderDecorator (library not served here): spaces an inner list,
// leaving a gap of the first value above its first row and the second value below every row.
package com.ramotion.garlandview.header;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HeaderDecorator extends RecyclerView.ItemDecoration {

    private final int topGap;
    private final int itemGap;

    public HeaderDecorator(int topGap, int itemGap) {
        this.topGap = topGap;
        this.itemGap = itemGap;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, parent.getChildAdapterPosition(view) == 0 ? topGap : 0, 0, itemGap);
    }
}
