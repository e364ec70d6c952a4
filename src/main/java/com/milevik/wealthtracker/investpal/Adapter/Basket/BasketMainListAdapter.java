/*
 * Shows mutual fund baskets as a single-choice list: each row has the portfolio name, an icon
 * picked from words in that name, and a check mark when the item's selected flag is set. Selection
 * is kept both in each BucketList's selected flag and in selectedPosition, and setUpdatedData,
 * onBindViewHolder and the row click all update it. A tap moves the flag to the tapped row,
 * rebinds every row and hands the chosen BucketList to the setClickObject listener.
 */
package com.milevik.wealthtracker.investpal.Adapter.Basket;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Models.BucketList;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;

import java.util.ArrayList;
import java.util.List;

public class BasketMainListAdapter extends RecyclerView.Adapter<BasketMainListAdapter.MyViewHolder> {
    /**
     * Held by reference, so setUpdatedData and taps change the caller's list and its items.
     */
    private List<BucketList> txnTypeList;
    private Context mContext;
    private Interface_methods.setClickObject clickListener;
    /**
     * Index of the selected row, or -1 when there is none; the click handler uses it to find the
     * row whose flag it clears.
     */
    private int selectedPosition = -1;
    private int counter=0;

    @Override
    public int getItemCount() {
        return txnTypeList.size();
    }

    public void setSelectedPosition(int pos) {
        selectedPosition = pos;
    }

    /**
     * Replaces the contents and sets selectedPosition to the first flagged item, so flags false,
     * true, true give 1. clear runs before addAll, so mainlst must be a different list object from
     * txnTypeList. No notify call is made here, so the rows redraw only after one.
     */
    public void setUpdatedData(ArrayList<BucketList> mainlst) {
        txnTypeList.clear();
        txnTypeList.addAll(mainlst);
        selectedPosition = -1;
        for (int i = 0; i < txnTypeList.size(); i++) {
            if (txnTypeList.get(i).isSelected()) {
                selectedPosition = i;
                break;
            }
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView basketName;
        ImageView checkIcon,iconView;
        RelativeLayout basketLayout;

        public MyViewHolder(View view) {
            super(view);
            basketName = (TextView) view.findViewById(R.id.basketName);
            checkIcon = (ImageView) view.findViewById(R.id.chkIcon);
            basketLayout = (RelativeLayout) view.findViewById(R.id.basketLayout);
            iconView=view.findViewById(R.id.icon);
        }
    }


    public BasketMainListAdapter(List<BucketList> txnTypeList, Context mContext, Interface_methods.setClickObject clickListener) {
        this.txnTypeList = txnTypeList;
        this.mContext = mContext;
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.basketName.setText(txnTypeList.get(position).getMFBSEModelPortfolioName());
        if(txnTypeList.get(position).isSelected()){
            holder.checkIcon.setVisibility(View.VISIBLE);
            // Keeps selectedPosition in step with a flag set outside the adapter once that row
            // binds.
            selectedPosition=position;

        }else {
            // Hidden with GONE on every unselected bind, so a recycled holder doesn't keep the
            // previous row's check mark.
            holder.checkIcon.setVisibility(View.GONE);

        }
        // The first match on the lower-cased name wins, so the order of tests matters: "Large and
        // Mid Cap" maps to large_cap and never reaches the "mid and" test. A null name throws at
        // toLowerCase.
        if (txnTypeList.get(position).getMFBSEModelPortfolioName().toLowerCase().contains("elss")) {
            holder.iconView.setImageResource(R.drawable.elss_basket);
        } else if (txnTypeList.get(position).getMFBSEModelPortfolioName().toLowerCase().contains("focus")) {
            holder.iconView.setImageResource(R.drawable.focus);
        }else if (txnTypeList.get(position).getMFBSEModelPortfolioName().toLowerCase().contains("large and mid")) {
            holder.iconView.setImageResource(R.drawable.large_cap);
        }else if (txnTypeList.get(position).getMFBSEModelPortfolioName().toLowerCase().contains("mid and")) {
            holder.iconView.setImageResource(R.drawable.midcap);
        }else if (txnTypeList.get(position).getMFBSEModelPortfolioName().toLowerCase().contains("multi")) {
            holder.iconView.setImageResource(R.drawable.multicap);
        }else if (txnTypeList.get(position).getMFBSEModelPortfolioName().toLowerCase().contains("hybrid")) {
            holder.iconView.setImageResource(R.drawable.hybrid_basket);
        }else {
            holder.iconView.setImageResource(R.drawable.basket);
        }
        holder.basketLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than taken from the bind, so it stays
                // correct after rows move. With row 2 selected, tapping row 0 clears item 2's
                // flag, flags item 0 and sets selectedPosition to 0.
                if (selectedPosition == -1) {
                    selectedPosition = holder.getAdapterPosition();

                } else {
                    txnTypeList.get(selectedPosition).setSelected(false);
                }
                selectedPosition = holder.getAdapterPosition();
                txnTypeList.get(selectedPosition).setSelected(true);
                // Rebinds every row, so the old check mark hides and the new one shows before the
                // listener receives the item.
                notifyDataSetChanged();
                clickListener.setObject(txnTypeList.get(selectedPosition));

            }
        });
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // This defines the layout to use

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_basket_list, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(itemView);
        return myViewHolder;
    }

}
