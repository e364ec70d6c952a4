/*
 * Shows each ProfileDetails in a carousel as a circle with two initials and tracks one selected
 * profile. Selection lives in two places kept in step: the selected flag on each ProfileDetails
 * and prevIdx, the index of the last selected entry, where -1 means none. setPrevIdx and the
 * circle's click handler both move the selection by clearing the old flag and setting the new one.
 * The click also scrolls the CarouselLayoutManager to the tapped item. onBindViewHolder draws the
 * blue-bordered look only for a selected entry, and only once prevIdx is set.
 */
package com.milevik.wealthtracker.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.azoft.carousellayoutmanager.CarouselLayoutManager;
import com.milevik.wealthtracker.Models.ProfileDetails;
import com.milevik.wealthtracker.R;

import java.util.List;

public class PortfolioHorizintalAdapter extends RecyclerView.Adapter<PortfolioHorizintalAdapter.RowNewsViewHolder>
{
    private Context mContext;
    private List<ProfileDetails> profileDetailsList;
    LayoutInflater inflater;
    /**
     * Starts at -1 until a selection is made; setPrevIdx, clicks and binding all set it to the
     * selected index.
     */
    private int prevIdx = -1;
    private CarouselLayoutManager layoutManager;

    public PortfolioHorizintalAdapter(Context mContext , List<ProfileDetails> profileDetailsList, CarouselLayoutManager layoutManager){
        this.mContext = mContext;
        inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.profileDetailsList=profileDetailsList;
        this.layoutManager = layoutManager;

    }

    @Override
    public int getItemCount()
    {
        return profileDetailsList.size();
    }

    /**
     * Marks pos as selected and unselects the previous entry; pos must be a valid index into the
     * list.
     */
    public void setPrevIdx(int pos)
    {
        if(prevIdx != -1)
            profileDetailsList.get(prevIdx).setSelected(false);

        profileDetailsList.get(pos).setSelected(true);
        prevIdx = pos;
    }

    @Override
    public void onBindViewHolder(final RowNewsViewHolder holder, int position)
    {
        if (profileDetailsList.get(position).getName() != null && !profileDetailsList.get(position).getName().isEmpty())
        {
            // The initials are the first character of the trimmed name plus the character after
            // its last space, so "Alpha Beta" gives "AB". A single word such as "Alpha" has no
            // space, so lastIndexOf returns -1 and the second letter is again "A", giving "AA".
            String[] shortName = profileDetailsList.get(position).getName().split(" ");
            holder.shortName.setText("");
            holder.shortName.setText(profileDetailsList.get(position).getName().trim().substring(0, 1) +
                    profileDetailsList.get(position).getName().trim().substring(profileDetailsList.get(position).getName().trim().lastIndexOf(" ") + 1,profileDetailsList.get(position).getName().trim().lastIndexOf(" ") + 2));
        }
       // While prevIdx is still -1, every row is drawn gray even if its flag is already true. A
       // selected row also resets prevIdx to its own position.
       if((prevIdx != -1 && profileDetailsList.get(position).isSelected()))
        {
            prevIdx = position;
            holder.shortName.setBackgroundResource(R.drawable.circle_white_blue_border);
            holder.shortName.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        }
        else
        {
            holder.shortName.setBackgroundResource(R.drawable.circle_white_gray_border);
            holder.shortName.setTextColor(mContext.getResources().getColor(R.color.label));
        }




        // The click changes only the flags, prevIdx and the scroll position; the colors are
        // applied when rows are bound again.
        holder.shortName.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Clear the old entry only when a selection exists; -1 means none yet.
                if(prevIdx != -1)
                    profileDetailsList.get(prevIdx).setSelected(false);
                prevIdx = holder.getAdapterPosition();
                profileDetailsList.get(prevIdx).setSelected(true);
                layoutManager.scrollToPosition(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public RowNewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Uses the inflater obtained from the constructor's context, with no parent view.
        View view = inflater.inflate(R.layout.row_portfolio_carousel, null);
        RowNewsViewHolder rowNewsViewHolder = new RowNewsViewHolder(view);
        return rowNewsViewHolder;
    }


    class RowNewsViewHolder extends RecyclerView.ViewHolder
    {
        TextView shortName;

        public RowNewsViewHolder(View v)
        {
            super(v);
            shortName = (TextView)v.findViewById(R.id.clientShortName);
        }
    }
}
