/*
 * Shows AMC choices as RecyclerView tiles, each with a name and a logo, and tracks a single
 * selected tile. Up to three AMCs are bound from categoryList. When the list holds three or more,
 * a fourth tile at position 3 shows only the "Other" text. A tap stores the tapped position in
 * selectedPosition and passes either the AMC model or the string "Other" to the click callback. It
 * then calls notifyDataSetChanged, so every tile is rebound and only the selected one is
 * highlighted blue. Binding also writes each model's selected flag, so the list passed in changes
 * as tiles are bound.
 */
package com.milevik.wealthtracker.investpal.Adapter.InvestNow;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.Constants.NetworkConstants;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Models.AMCReportTable;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;

import java.util.List;

public class AMCNamesListAdapter extends RecyclerView.Adapter<AMCNamesListAdapter.MyViewHolder> {

    private List<AMCReportTable> categoryList;
    private Context mContext;
    /**
     * The value -1 matches no position, so every tile binds with the unselected styling until a
     * tap or setSelectedPosition changes it.
     */
    private int selectedPosition = -1;
    private Interface_methods.setClickObject clickListener;
    private String type;

    public AMCNamesListAdapter(List<AMCReportTable> categoryList, Context mContext, Interface_methods.setClickObject clickListener,String type) {
        this.categoryList = categoryList;
        this.mContext = mContext;
        this.clickListener = clickListener;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        // At most three AMCs are shown, followed by an "Other" entry
        return categoryList.size()>=3? 4 : categoryList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView amcName;
        RelativeLayout amcLayout;

        public TextView OtherTxt;
        ImageView amcImage;

        public MyViewHolder(View view) {
            super(view);
            amcName = view.findViewById(R.id.amcName);
            amcLayout = view.findViewById(R.id.amcLayout);
            OtherTxt = view.findViewById(R.id.OtherView);
            amcImage = view.findViewById(R.id.amcImg);
        }
    }


    /**
     * This does not call notifyDataSetChanged, so the new highlight appears only after the caller
     * refreshes the adapter or the tiles are rebound.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;

    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        Log.e("Position", "=>" + position);

        // Position 3 exists only when getItemCount returns 4. With five AMCs, positions 0 to 2
        // show AMCs and 3 shows Other; with two AMCs the count is 2 and no Other tile is bound.
        if (position == 3) {

            holder.OtherTxt.setVisibility(View.VISIBLE);
            holder.amcName.setVisibility(View.GONE);
            holder.amcLayout.setVisibility(View.GONE);

        } else {

            holder.amcName.setText(categoryList.get(position).getAmcName());
            holder.OtherTxt.setVisibility(View.GONE);
            holder.amcName.setVisibility(View.VISIBLE);
            holder.amcLayout.setVisibility(View.VISIBLE);

            // Here the code goes into the URL with its spaces kept, unlike the list adapter, which
            // replaces them with hyphens.
            String uri = NetworkConstants.AMC_IMAGE_BASE_URL + categoryList.get(position).getAMCCode() + ".png";
            Uri imageUri = Uri.parse(uri);
            holder.amcImage.setImageURI(imageUri);

        }

        // For the "Other" tile, categoryList.get(3) is read here only when the list holds a fourth
        // AMC.
        if (selectedPosition == position) {
            if (holder.OtherTxt.getVisibility() == View.VISIBLE && (position >= categoryList.size() || !categoryList.get(position).isSelected())) {
                holder.OtherTxt.setBackgroundResource(R.drawable.round_rect_shadow_blue);
            } else {
                categoryList.get(position).setSelected(true);
                holder.amcLayout.setBackgroundResource(R.drawable.round_rect_shadow_blue);
                holder.amcName.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            }
        } else {
            // An unselected tile clears its model's selected flag. The bounds check stops the
            // Other tile from reading past the end when the list holds exactly three AMCs.
            if (position < categoryList.size()) {
                categoryList.get(position).setSelected(false);
            }
            // For either type value, an unselected tile gets the gray background, and an AMC tile
            // also gets the default text colour; only the visible view is restyled.
            if(type.equalsIgnoreCase("AMC")) {
                if (holder.OtherTxt.getVisibility() == View.VISIBLE) {
                    holder.OtherTxt.setBackgroundResource(R.drawable.round_rect_gray);
                } else if (holder.amcLayout.getVisibility() == View.VISIBLE) {
                    holder.amcLayout.setBackgroundResource(R.drawable.round_rect_gray);
                    holder.amcName.setTextColor(mContext.getResources().getColor(R.color.textcolor));
                }
            }else{
                if (holder.OtherTxt.getVisibility() == View.VISIBLE) {
                    holder.OtherTxt.setBackgroundResource(R.drawable.round_rect_gray);
                } else if (holder.amcLayout.getVisibility() == View.VISIBLE) {
                    holder.amcLayout.setBackgroundResource(R.drawable.round_rect_gray);
                    holder.amcName.setTextColor(mContext.getResources().getColor(R.color.textcolor));
                }
            }
        }

        holder.OtherTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // getAdapterPosition gives the tile's position at tap time rather than the
                // position captured when it was bound.
                selectedPosition = holder.getAdapterPosition();
                clickListener.setObject("Other");
                notifyDataSetChanged();

            }
        });

        holder.amcLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectedPosition = holder.getAdapterPosition();
                // The model at the tapped position goes to the callback before the rebind, and the
                // rebind then marks that model selected.
                clickListener.setObject(categoryList.get(selectedPosition));
                notifyDataSetChanged();

            }
        });
    }

    /**
     * Every tile inflates the same row_amc layout; the Other tile differs only in which child
     * views are visible.
     */
    @Override
    public AMCNamesListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_amc, parent, false);
        return new AMCNamesListAdapter.MyViewHolder(itemView);
    }


}
