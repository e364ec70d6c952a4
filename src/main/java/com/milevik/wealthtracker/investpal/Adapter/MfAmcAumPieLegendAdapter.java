/*
 * Builds a pie chart legend: one row per fund category name, each with a colour swatch. Colours
 * are chosen by row position modulo the colour list size, so they repeat when categories outnumber
 * colours.
 */
package com.milevik.wealthtracker.investpal.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.R;

import java.util.ArrayList;

public class MfAmcAumPieLegendAdapter extends RecyclerView.Adapter<MfAmcAumPieLegendAdapter.ViewHolder> {

    private ArrayList mFundCategoryList;
    private ArrayList mLegendColorList;

    public MfAmcAumPieLegendAdapter(Context context, ArrayList<String> fundCategoryList, ArrayList<Integer> legendColorList) {
        mFundCategoryList = fundCategoryList;
        mLegendColorList = legendColorList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the row's XML root layout params are not applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pie_legend_row, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // toString is used because the list is held as a raw ArrayList.
        String fundCategory = mFundCategoryList.get(position).toString();
        holder.mFundCategory.setText(fundCategory);

        Integer pos = Integer.valueOf(position);
        // With 3 colours, positions 0, 1, 2 and 3 use colours 0, 1, 2 and 0. The colour list must
        // not be empty.
        int ver = pos%mLegendColorList.size();

        holder.mLegendColor.setBackgroundColor((Integer)mLegendColorList.get(ver));

    }

    @Override
    public int getItemCount() {
        return mFundCategoryList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        private TextView mFundCategory;
        private ImageView mLegendColor;

        public ViewHolder(View view) {
            super(view);
            mFundCategory = (TextView) view.findViewById(R.id.legend_name);
            mLegendColor = (ImageView) view.findViewById(R.id.legend_color);
        }
    }

}
