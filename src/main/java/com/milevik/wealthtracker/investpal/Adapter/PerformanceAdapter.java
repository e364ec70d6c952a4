/*
 * Fills a list of eight rows, each with three values: fund return, category average and category
 * best. The count and the values are fixed here rather than taken from the constructor's list.
 * Even positions show one set of negative figures and odd positions one set of positive figures,
 * so the rows alternate down the list.
 */
package com.milevik.wealthtracker.investpal.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Models.AMC;

import java.util.List;

/**
 * The type Performance adapter.
 */
public class PerformanceAdapter extends RecyclerView.Adapter<PerformanceAdapter.ViewHolder> {

    private List<AMC> itemsList;
    private Context mContext;

    /**
     * Instantiates a new Performance adapter.
     *
     * @param mContext  the m context
     * @param itemsList the items list
     */
    public PerformanceAdapter(Context mContext, List<AMC> itemsList) {
        this.itemsList = itemsList;
        this.mContext = mContext;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Parity picks the set. Position 4 gives -7.2, -6.3 and -8.5, and position 5 gives 2.1,
        // 7.6 and 8.9. Each bind writes all three fields, so a recycled holder never keeps the
        // other set's figures.
        if((position % 2 ==0)) {
            holder.fundReturnText.setText("-7.2");

            holder.categoryAverageText.setText("-6.3");

            holder.categoryBestText.setText("-8.5");
        } else {
            holder.fundReturnText.setText("2.1");

            holder.categoryAverageText.setText("7.6");

            holder.categoryBestText.setText("8.9");
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the root element's layout attributes. Width and
        // height are therefore set explicitly below: the full width of the list, and a height that
        // wraps the content.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_performance_new, null);
        ViewHolder viewHolder = new ViewHolder(view);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // The count is eight whatever list was passed in, so positions 0 to 7 are the only ones
        // bound.
        return 8;
    }

    /**
     * The type View holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The Fund return text.
         */
        protected TextView fundReturnText;

        /**
         * The Category average text.
         */
        protected TextView categoryAverageText;

        /**
         * The Category best text.
         */
        protected TextView categoryBestText;


        /**
         * Instantiates a new View holder.
         *
         * @param view the view
         */
        public ViewHolder(View view) {

            super(view);

            this.fundReturnText = (TextView) view.findViewById(R.id.txtFundReturn);

            this.categoryAverageText = (TextView) view.findViewById(R.id.txtCategoryAverage);

            this.categoryBestText = (TextView) view.findViewById(R.id.txtCategoryBest);

        }
    }
}
