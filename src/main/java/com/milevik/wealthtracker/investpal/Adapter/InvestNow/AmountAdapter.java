/*
 * Shows a list of amount strings in a RecyclerView, one row per string, each prefixed by the
 * R.string.Rs resource text. The adapter holds the caller's list itself rather than a copy. Later
 * changes to that list appear only after the caller notifies the adapter.
 */
package com.milevik.wealthtracker.investpal.Adapter.InvestNow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.R;

import java.util.List;

public class AmountAdapter extends RecyclerView.Adapter<AmountAdapter.MyViewHolder> {

    private List<String> amountList;
    private Context mContext;

    public AmountAdapter(List<String> amountList, Context mContext) {
        this.amountList = amountList;
        this.mContext=mContext;
    }

    @Override
    public int getItemCount() {
        return amountList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView title;


        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.amount);
        }
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The amount is shown as given, with no number formatting; "500" displays as the Rs string
        // followed by "500".
        String amount = amountList.get(position);
        holder.title.setText(mContext.getResources().getString(R.string.Rs) + amount);

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_amount, parent, false);
        return new AmountAdapter.MyViewHolder(itemView);
    }

}
