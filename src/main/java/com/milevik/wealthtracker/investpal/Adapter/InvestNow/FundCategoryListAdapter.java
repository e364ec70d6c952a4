/*
 * Displays fund categories as tappable tiles, each with a category picture and name, and keeps one
 * tile selected. onBindViewHolder picks a drawable by matching the category name without regard to
 * case. It then styles the tile from selectedPosition and writes the same choice into the model's
 * selected flag. A tap records the holder's index, passes that FundCategory to the click callback,
 * and rebinds all rows so only the new tile looks selected. setSelectedPosition lets the caller
 * choose a tile in code and triggers the same full rebind.
 */
package com.milevik.wealthtracker.investpal.Adapter.InvestNow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Models.FundCategory;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;

import java.util.List;

public class FundCategoryListAdapter extends RecyclerView.Adapter<FundCategoryListAdapter.MyViewHolder> {

    private List<FundCategory> categoryList;
    private Interface_methods.setClickObject clickListener;

    /**
     * The value -1 selects no tile, because adapter positions start at 0.
     */
    private int selectedPosition = -1;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView categoryName;
        ImageView checkIcon;
        RelativeLayout categoryContainer;
        ImageView categoryImage;

        public MyViewHolder(View view) {
            super(view);
            categoryName = view.findViewById(R.id.categoryName);
            checkIcon = view.findViewById(R.id.categoryChk);
            categoryContainer = view.findViewById(R.id.categoryLayout);
            categoryImage = view.findViewById(R.id.imgCategory);
        }
    }

    public FundCategoryListAdapter(List<FundCategory> categoryList, Context context, Interface_methods.setClickObject clickListener) {
        this.categoryList = categoryList;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }


    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full rebind is needed so the tile selected before is also repainted in its unselected
        // style.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Each name is upper-cased and then compared ignoring case, so "Gilt", "GILT" and "gilt"
        // all pick the same drawable.
        if (categoryList.get(position).getCategoryName().toUpperCase().equalsIgnoreCase("fof")) {
            holder.categoryImage.setImageResource(R.drawable.fof_n);
        } else if (categoryList.get(position).getCategoryName().toUpperCase().equalsIgnoreCase("gilt")) {
            holder.categoryImage.setImageResource(R.drawable.gilt);
        } else if (categoryList.get(position).getCategoryName().toUpperCase().equalsIgnoreCase("bond")) {
            holder.categoryImage.setImageResource(R.drawable.bond);
        } else if (categoryList.get(position).getCategoryName().toUpperCase().equalsIgnoreCase("hybrid")) {
            holder.categoryImage.setImageResource(R.drawable.hybrid);
        } else if (categoryList.get(position).getCategoryName().toUpperCase().equalsIgnoreCase("elss")) {
            holder.categoryImage.setImageResource(R.drawable.elss);
        } else if (!categoryList.get(position).getCategoryName().toUpperCase().equalsIgnoreCase("mip")) {
            if (categoryList.get(position).getCategoryName().toUpperCase().equalsIgnoreCase("income")) {
                holder.categoryImage.setImageResource(R.drawable.income);
            } else if (categoryList.get(position).getCategoryName().toUpperCase().equalsIgnoreCase("balanced")) {
                holder.categoryImage.setImageResource(R.drawable.balanced);
            } else if (categoryList.get(position).getCategoryName().toUpperCase().equalsIgnoreCase("liquid")) {
                holder.categoryImage.setImageResource(R.drawable.liquid);
            } else if (categoryList.get(position).getCategoryName().toUpperCase().equalsIgnoreCase("equity")) {
                holder.categoryImage.setImageResource(R.drawable.equity);
            } else if (categoryList.get(position).getCategoryName().toUpperCase().equalsIgnoreCase("STP")) {
                holder.categoryImage.setImageResource(R.drawable.stp);
            } else if (categoryList.get(position).getCategoryName().toUpperCase().equalsIgnoreCase("debt")) {
                holder.categoryImage.setImageResource(R.drawable.debt);
            }
        }

        // The label always shows the category name exactly as stored, whatever case the image
        // matching used.
        holder.categoryName.setText(categoryList.get(position).getCategoryName());
        // setSelected also changes the image view's drawable state along with the tile background,
        // so the picture can follow the selection.
        if (selectedPosition == position) {
            holder.categoryImage.setSelected(true);
            categoryList.get(position).setSelected(true);
            holder.categoryContainer.setBackgroundResource(R.drawable.circle_shadow_blue_unfill);
        } else {
            categoryList.get(position).setSelected(false);
            holder.checkIcon.setVisibility(View.GONE);
            holder.categoryImage.setSelected(false);
            holder.categoryContainer.setBackgroundResource(R.drawable.circle_txn_offgray);

        }
        holder.categoryContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The holder's current index, not the bound position, picks the model, so the
                // callback receives the category now shown in this tile.
                selectedPosition = holder.getAdapterPosition();
                clickListener.setObject(categoryList.get(selectedPosition));
                // After the rebind, the old tile fails the selectedPosition test and gets the gray
                // circle background.
                notifyDataSetChanged();
            }
        });

    }


    @Override
    public FundCategoryListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without being attached, because RecyclerView adds it to the parent
        // itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_findcategory, parent, false);

        return new FundCategoryListAdapter.MyViewHolder(itemView);
    }
}
