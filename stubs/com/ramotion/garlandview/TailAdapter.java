// Stand-in for GarlandView's TailAdapter (library not served here): the adapter type for the
// pages of a TailRecyclerView, whose view holders are HeaderItems.
package com.ramotion.garlandview;

import androidx.recyclerview.widget.RecyclerView;

import com.ramotion.garlandview.header.HeaderItem;

public abstract class TailAdapter<T extends HeaderItem> extends RecyclerView.Adapter<T> {
}
