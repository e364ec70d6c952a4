/*
 * Spinner adapter that shows CustomSpinnerModel items by name, in the closed spinner and in its
 * dropdown alike. Both views come from createItemView, which inflates row_spinner on each call.
 * The constructor takes a raw List, which serves as ArrayAdapter's item list and as the model list
 * read when rows are built.
 */
package com.milevik.wealthtracker.investpal.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Models.CustomSpinnerModel;

import java.util.List;

/**
 * Spinner adapter showing the name of each item
 */
public class CustomArrayAdapter extends ArrayAdapter<String> {
    private final Context mContext;
    private final List<CustomSpinnerModel> items;
    private final LayoutInflater mInflater;

    /**
     * The raw List lets one list serve both ArrayAdapter<String> and the model field; each element
     * must be a CustomSpinnerModel, or the read in createItemView throws ClassCastException.
     */
    public CustomArrayAdapter(@NonNull Context context,
                              @NonNull List items) {
        super(context, 0, items);
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        this.items = items;

    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView,
                                @NonNull ViewGroup parent) {
        return createItemView(position, convertView, parent);

    }

    private View createItemView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, and convertView is not reused.
        final View view = mInflater.inflate(R.layout.row_spinner, parent, false);
        final TextView tvName = view.findViewById(R.id.txtName);
        CustomSpinnerModel currentItem = items.get(position);
        tvName.setText(currentItem.getName());
        return view;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // The closed spinner uses the same row layout as the dropdown entries.
        return createItemView(position, convertView, parent);

    }
}
