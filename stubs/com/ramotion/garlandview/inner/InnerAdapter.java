// Stand-in for GarlandView's InnerAdapter (library not served here): the adapter type for an inner
// list, whose view holders are InnerItems.
package com.ramotion.garlandview.inner;

import androidx.recyclerview.widget.RecyclerView;

public abstract class InnerAdapter<T extends InnerItem> extends RecyclerView.Adapter<T> {
}
