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

/**
 * The type Pie legend adapter.
 */
public class PieLegendAdapter extends RecyclerView.Adapter<PieLegendAdapter.ViewHolder> {

    /**
     * Raw lists; the constructor takes strings and integers, and bind relies on that by calling
     * toString and casting to int.
     */
    private ArrayList mFundCategoryList;
    private ArrayList mLegendColorList;


    /**
     * Instantiates a new Pie legend adapter.
     *
     * @param context             the context
     * @param mFundCategoryList   the m fund category list
     * @param mLegendColorColor   the m legend color color
     */
    public PieLegendAdapter(Context context, ArrayList<String> mFundCategoryList, ArrayList<Integer> mLegendColorColor) {
        this.mFundCategoryList = mFundCategoryList;
        this.mLegendColorList = mLegendColorColor;

    }

    @Override
    public int getItemCount() {
        // The color list must be at least as long as the category list, or binding the later rows
        // fails.
        return mFundCategoryList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mFundCategory.setText(mFundCategoryList.get(position).toString());
        // Each entry is unboxed as a color int, not a resource id.
        holder.mLegendColor.setBackgroundColor((int) mLegendColorList.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pie_legend_row, null);
        return new PieLegendAdapter.ViewHolder(view);
    }


    /**
     * The type View holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mFundCategory;
        private ImageView mLegendColor;

        /**
         * Instantiates a new View holder.
         *
         * @param view the view
         */
        public ViewHolder(View view) {
            super(view);
            mFundCategory = (TextView) view.findViewById(R.id.legend_name);
            mLegendColor = (ImageView) view.findViewById(R.id.legend_color);
        }
    }


}
