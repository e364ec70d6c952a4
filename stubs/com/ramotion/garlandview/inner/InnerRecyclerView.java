// Stand-in for GarlandView's InnerRecyclerView (library not served here): the vertical list inside
// one page; a plain RecyclerView.
package com.ramotion.garlandview.inner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class InnerRecyclerView extends RecyclerView {

    public InnerRecyclerView(Context context) {
        super(context);
    }

    public InnerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
