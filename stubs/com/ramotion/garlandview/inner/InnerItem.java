// Stand-in for GarlandView's InnerItem (library not served here): the view holder of one inner row.
// The app's subclass overrides F() (the name it was compiled against) to hand out the row's inner
// layout, so that is the name declared here.
package com.ramotion.garlandview.inner;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class InnerItem extends RecyclerView.ViewHolder {

    public InnerItem(View itemView) {
        super(itemView);
    }

    protected abstract View F();
}
