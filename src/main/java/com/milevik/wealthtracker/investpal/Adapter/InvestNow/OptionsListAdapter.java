/*
 * Shows scheme options as a tappable list in which one row at a time gets the blue style. The
 * selection is kept as an index. Each bind compares the row with that index, picks the blue or
 * gray background, and stores the result in the model's selected flag. A tap records the holder's
 * index, gives that Options object to the click callback, and rebinds all rows.
 * setSelectedPosition does the same rebind for a choice made in code.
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
import com.milevik.wealthtracker.investpal.Models.Options;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;

import java.util.List;

public class OptionsListAdapter extends RecyclerView.Adapter<OptionsListAdapter.MyViewHolder> {

    private List<Options> categoryList;
    private Interface_methods.setClickObject clickListener;

    /**
     * The value -1 leaves every row unselected, since no position is negative.
     */
    private int selectedPosition = -1;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView optionName;
        ImageView checkIcon;
        RelativeLayout optionContainer;

        public MyViewHolder(View view) {
            super(view);
            optionName = view.findViewById(R.id.optionName);
            checkIcon = view.findViewById(R.id.optionChk);
            optionContainer = view.findViewById(R.id.optionLayout);
        }
    }

    public OptionsListAdapter(List<Options> categoryList, Context context, Interface_methods.setClickObject clickListener) {
        this.categoryList = categoryList;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }


    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // The full rebind is what moves the blue style from the old row to the new one.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.optionName.setText(categoryList.get(position).getDescription());
        if (selectedPosition == position) {
            // The model flag is written during binding, so it tracks the index only for rows bound
            // after the last change.
            categoryList.get(position).setSelected(true);
            holder.optionContainer.setBackgroundResource(R.drawable.round_rect_shadow_blue_option);
        } else {
            categoryList.get(position).setSelected(false);
            holder.checkIcon.setVisibility(View.GONE);
            holder.optionContainer.setBackgroundResource(R.drawable.round_rect_shadow_gray_option);

        }
        holder.optionContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The holder's live index is taken so that the reported option is the one
                // currently shown in this row.
                selectedPosition = holder.getAdapterPosition();
                clickListener.setObject(categoryList.get(selectedPosition));
                // The rebind turns the formerly selected row back to its gray background.
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public OptionsListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_options, parent, false);

        return new OptionsListAdapter.MyViewHolder(itemView);
    }
}
