/*
 * Lists each AMCWiseAUM entry as a row with the AMC name, its AUM value, its percentage allocation
 * and a colour strip. Colours come from a separate list and repeat in order when there are more
 * rows than colours, the same modulo cycling the pie legend adapter uses.
 */
package com.milevik.wealthtracker.investpal.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Models.AMCWiseAUM;

import java.util.ArrayList;

public class MFAmcAumAdapter  extends RecyclerView.Adapter<MFAmcAumAdapter.DataViewHolder> {


        private ArrayList<AMCWiseAUM> mAmcWiseAumList;
        /**
         * Raw ArrayList of colour ints; entries are cast back to Integer when bound.
         */
        private ArrayList mLegendColorList;

        public MFAmcAumAdapter(Context context, ArrayList<AMCWiseAUM> amcWiseAumList, ArrayList<Integer> colorResourceList) {
            mAmcWiseAumList = amcWiseAumList;
            mLegendColorList = colorResourceList;



        }

        @Override
        public MFAmcAumAdapter.DataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_assets, parent, false);
            return new MFAmcAumAdapter.DataViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MFAmcAumAdapter.DataViewHolder holder, int position) {
            AMCWiseAUM amcWiseAUM = mAmcWiseAumList.get(position);
            Integer pos = Integer.valueOf(position);
            // The colour index cycles through the list: 5 colours and position 7 give 7 % 5 = 2,
            // the third colour. An empty colour list would divide by zero here.
            int ver = pos % mLegendColorList.size();
            holder.seprator.setBackgroundColor((Integer) mLegendColorList.get(ver));
            holder.lbl.setText(amcWiseAUM.getAMCName());
            // AUM is shown through String.valueOf with no formatting.
            holder.amount.setText(String.valueOf(amcWiseAUM.getAUM()));

            // The percentage is shown as given with "%" appended, so 12.5 becomes "12.5%".
            holder.persontage.setText((amcWiseAUM.getPercentageAllocation())+"%");

        }

        @Override
        public int getItemCount() {
            return mAmcWiseAumList.size();
        }

        public class DataViewHolder extends RecyclerView.ViewHolder {
            private TextView amount;
            private LinearLayout seprator;
            private TextView lbl;
            private TextView persontage;

            public DataViewHolder(View view) {
                super(view);
                seprator = view.findViewById(R.id.seprator);
                lbl =  view.findViewById(R.id.lblAssets);
                amount = view.findViewById(R.id.valueAssets);
                persontage = view.findViewById(R.id.persontage);
            }
        }


}
