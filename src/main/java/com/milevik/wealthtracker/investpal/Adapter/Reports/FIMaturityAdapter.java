/*
 * Lists maturing fixed-income reports as RecyclerView rows with name, scheme, maturity date, FDR
 * number and value. The full set lives in mDatasetFilter and the shown rows in mDataset. filter
 * narrows the rows by client name, updateData replaces both lists, and row taps reach one static
 * listener.
 */
package com.milevik.wealthtracker.investpal.Adapter.Reports;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Models.Report;
import com.milevik.wealthtracker.investpal.Utility.Common;

import java.util.ArrayList;
import java.util.Locale;

import org.apache.commons.lang3.text.WordUtils;

public class FIMaturityAdapter extends RecyclerView.Adapter<FIMaturityAdapter.DataObjectHolder> {
    /**
     * Static, so one listener serves every instance and the last set call wins.
     */
    private static MyClickListener myClickListener;

    private ArrayList<Report> mDataset = new ArrayList<>();
    private ArrayList<Report> mDatasetFilter = new ArrayList<>();

    Context context;
    private int resource;

    /**
     * Only the full list is filled, so no rows appear until filter or updateData runs.
     */
    public FIMaturityAdapter(ArrayList<Report> myDataset, int row_holder_detail, Context context) {

        mDatasetFilter.addAll(myDataset);

        this.context = context;
        resource = row_holder_detail;
    }

    /**
     * Keeps reports whose client name contains the text, ignoring case in the default locale.
     * Empty text shows all reports.
     */
    public void filter(final String text) {

        String charText = text.toLowerCase(Locale.getDefault());
        mDataset.clear();
        if (charText.length() == 0) {
            mDataset.addAll(mDatasetFilter);
        } else {
            for (Report item : mDatasetFilter) {
                if (item.getClientName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    mDataset.add(item);
                }
            }
        }
        notifyDataSetChanged();
    }

    public class DataObjectHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        TextView nameText;
        TextView schemeText;
        TextView maturityDateText;
        TextView fdrNoText;
        TextView maturityValueText;


        public DataObjectHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.Name);
            schemeText = itemView.findViewById(R.id.scheme_name);
            maturityDateText = itemView.findViewById(R.id.maturity_date);
            fdrNoText = itemView.findViewById(R.id.fdr_no);
            maturityValueText = itemView.findViewById(R.id.maturity_value);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Does nothing if no listener has been set.
            if (myClickListener != null) {
                // Passes RecyclerView.NO_POSITION (-1) if the holder is no longer bound to the
                // adapter.
                myClickListener.onItemClick(getAdapterPosition(), v);
            }
        }

    }

    public void setOnItemClickListener(MyClickListener myClickListener) {
        FIMaturityAdapter.myClickListener = myClickListener;
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    /**
     * Replaces both lists, so any filter in effect is cleared.
     */
    public void updateData(ArrayList<Report> myDataset) {
        mDataset.clear();
        mDataset.addAll(myDataset);

        mDatasetFilter.clear();
        mDatasetFilter.addAll(mDataset);

        notifyDataSetChanged();
    }

    public interface MyClickListener {
        void onItemClick(int position, View v);
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, int position) {

        // Name and scheme are lower-cased and then capitalised per word, e.g. "FIXED PLAN" shows
        // as "Fixed Plan". Both must be non-null here.
        String name = mDataset.get(position).getClientName();
        name = WordUtils.capitalize(name.toLowerCase());

        holder.nameText.setText(name);

        String scheme = mDataset.get(position).getScheme();
        scheme = WordUtils.capitalize(scheme.toLowerCase());

        holder.schemeText.setText(scheme);
        holder.maturityDateText.setText(Common.convertDate(mDataset.get(position).getMaturityDate(), "yyyy-MM-dd HH:mm:ss"));
        // A null, empty or literal "null" FDR number shows as "NA".
        if(mDataset.get(position).getFDRNo() != null && !mDataset.get(position).getFDRNo().isEmpty() && !mDataset.get(position).getFDRNo().equalsIgnoreCase("null")) {
            holder.fdrNoText.setText(mDataset.get(position).getFDRNo());
        }
        else {
            holder.fdrNoText.setText("NA");
        }


        // Formats a present amount with Common.intf after the rupee symbol and a space. A null
        // amount shows the symbol followed directly by "0.0".
        if(mDataset.get(position).getAmount() != null) {
            holder.maturityValueText.setText(context.getResources().getString(R.string.rupee_symbol) + " " + Common.intf.format(mDataset.get(position).getAmount()));
        }
        else
            holder.maturityValueText.setText(context.getResources().getString(R.string.rupee_symbol) + 0.0);

        // Keeps the row index on the name view.
        holder.nameText.setTag( position );

    }

    /**
     * Inflates the constructor's layout without attaching it, leaving that to RecyclerView.
     */
    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(resource, parent, false);

        return new DataObjectHolder(view);
    }

}
