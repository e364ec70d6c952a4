/*
 * Shows a list of SIP frequencies as tappable rows, with at most one row highlighted. The chosen
 * index lives in selectedPosition. onBindViewHolder compares each row against it, paints the row,
 * and copies the result into the model's selected flag. A tap stores the tapped index, hands that
 * model to the click callback, and rebinds every row, so the old choice loses its highlight.
 * setSelectedPosition lets the caller preselect a row, and a non-null value given to setFrom stops
 * later binds from attaching tap handling.
 */
package com.milevik.wealthtracker.investpal.Adapter.InvestNow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Models.SchemeFrequencyDetails;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;

import java.util.List;

import org.apache.commons.lang3.text.WordUtils;

public class FrequecyListAdapter extends RecyclerView.Adapter<FrequecyListAdapter.MyViewHolder> {

    private List<SchemeFrequencyDetails> categoryList;
    private Interface_methods.setClickObject clickListener;
    private String from;
    private Context mContext;
    /**
     * The value -1 matches no row because positions start at 0, so nothing is highlighted until a
     * tap or a setSelectedPosition call.
     */
    private int selectedPosition = -1;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView optionName;
        RelativeLayout optionContainer;

        public MyViewHolder(View view) {
            super(view);
            optionName = view.findViewById(R.id.optionName);
            optionContainer = view.findViewById(R.id.optionLayout);
        }
    }

    public FrequecyListAdapter(List<SchemeFrequencyDetails> categoryList, Context context, Interface_methods.setClickObject clickListener) {
        this.categoryList = categoryList;
        mContext = context;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinding all rows lets the previously highlighted row fall into the unselected branch
        // and lose its blue style.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The frequency is lower-cased and then each word is capitalized, so "MONTHLY" is shown as
        // "Monthly".
        holder.optionName.setText(WordUtils.capitalize(categoryList.get(position).getSIPFrequency().toLowerCase()));
        // The model's selected flag is written here during binding, so it matches selectedPosition
        // only for rows bound since the last change.
        if (selectedPosition == position) {
            categoryList.get(position).setSelected(true);
            holder.optionName.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.optionContainer.setBackgroundResource(R.drawable.round_rect_shadow_blue_frequency);
        } else {
            categoryList.get(position).setSelected(false);
            holder.optionName.setTextColor(mContext.getResources().getColor(R.color.textcolordark));
            holder.optionContainer.setBackgroundResource(R.drawable.round_rect_shadow_white_freqyuency);

        }
        // When from holds any non-null value, this bind attaches no tap listener to the row.
        if (from == null) {
            holder.optionContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The holder's current index is read instead of the bound position, which can
                    // be out of date after list changes. NO_POSITION means the row is no longer in
                    // the adapter, so the tap is ignored.
                    int clickedPosition = holder.getAdapterPosition();
                    if (clickedPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    selectedPosition = clickedPosition;
                    clickListener.setObject(categoryList.get(selectedPosition));
                    // The full rebind repaints both the newly chosen row and the one chosen
                    // before.
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public FrequecyListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_frequency, parent, false);
        return new FrequecyListAdapter.MyViewHolder(itemView);
    }


}
