// Stand-in for GarlandView's TailRecyclerView (library not served here): a horizontal RecyclerView
// of pages; it uses a TailLayoutManager unless the layout XML sets another layout manager.
package com.ramotion.garlandview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class TailRecyclerView extends RecyclerView {

    public TailRecyclerView(Context context) {
        this(context, null);
    }

    public TailRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getLayoutManager() == null) {
            setLayoutManager(new TailLayoutManager(context));
        }
    }
}
