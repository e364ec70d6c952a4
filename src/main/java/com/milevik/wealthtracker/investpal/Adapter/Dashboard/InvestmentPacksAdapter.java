/*
 * Shows investment packs as rows, each with a portfolio name and an image chosen from words in
 * that name, and reports a tapped image to an OnInvestmentPackInterface listener. The click
 * listener is attached once, when a holder is created, while onBindViewHolder only sets the text
 * and image, so binding never replaces click handling. The list and the listener are held by
 * reference from the constructor; the Context argument is not stored.
 */
package com.milevik.wealthtracker.investpal.Adapter.Dashboard;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Models.BucketList;

import java.util.ArrayList;

public class InvestmentPacksAdapter extends RecyclerView.Adapter<InvestmentPacksAdapter.MyViewHolder> {
    private ArrayList<BucketList> dataSet;
    private OnInvestmentPackInterface mOnInvestmentPackListener;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        SimpleDraweeView feedImage;

        public MyViewHolder(View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.name);
            feedImage = itemView.findViewById(R.id.feedImage);
            // Looks up the item with getAdapterPosition at tap time, so the reported pack matches
            // the row's current position even though the same listener is reused across binds.
            feedImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnInvestmentPackListener.onInvestmentPackSelected(dataSet.get(getAdapterPosition()));
                }
            });




        }
    }

    public InvestmentPacksAdapter(Context mContext, ArrayList<BucketList> data, OnInvestmentPackInterface onDiscoverSelected) {
        this.dataSet = data;
        this.mOnInvestmentPackListener = onDiscoverSelected;
    }



    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // This defines the layout to use
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_inv_packs, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(itemView);
        // Logs the measured width of each newly inflated row at error level; nothing else reads
        // the value.
        Log.e("Width : ", "" + getHeightOfView(itemView));
        return myViewHolder;
    }

    /**
     * Measures the view with no size constraint and returns its measured width, which is the
     * natural width of its content.
     */
    private static int getHeightOfView(View viewyouwant) {

        viewyouwant.measure(0, 0);
        final int width = viewyouwant.getMeasuredWidth();

        return width;
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        TextView nameText = holder.nameText;
        SimpleDraweeView feedImage = holder.feedImage;

        nameText.setText(dataSet.get(position).getMFBSEModelPortfolioName());


        // The first matching word in the lower-cased name picks the drawable, so "Hybrid Focus"
        // gets focus because "focus" is tested before "hybrid". A name with no match falls back to
        // basket.
        if (dataSet.get(position).getMFBSEModelPortfolioName().toLowerCase().contains("elss")) {
            feedImage.setImageResource(R.drawable.elss_basket);
        } else if (dataSet.get(position).getMFBSEModelPortfolioName().toLowerCase().contains("focus")) {
            feedImage.setImageResource(R.drawable.focus);
        }else if (dataSet.get(position).getMFBSEModelPortfolioName().toLowerCase().contains("large and mid")) {
            feedImage.setImageResource(R.drawable.large_cap);
        }else if (dataSet.get(position).getMFBSEModelPortfolioName().toLowerCase().contains("mid and")) {
            feedImage.setImageResource(R.drawable.midcap);
        }else if (dataSet.get(position).getMFBSEModelPortfolioName().toLowerCase().contains("multi")) {
            feedImage.setImageResource(R.drawable.multicap);
        }else if (dataSet.get(position).getMFBSEModelPortfolioName().toLowerCase().contains("hybrid")) {
            feedImage.setImageResource(R.drawable.hybrid_basket);
        }else {
            feedImage.setImageResource(R.drawable.basket);
        }


    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }


    /**
     * Callback that receives the BucketList behind the tapped image.
     */
    public interface OnInvestmentPackInterface{
        void onInvestmentPackSelected(BucketList pack);
    }

}
