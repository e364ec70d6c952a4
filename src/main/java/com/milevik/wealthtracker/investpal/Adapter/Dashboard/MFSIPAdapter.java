/*
 * Shows a list of ClientMFCalendar rows as cards with product description, the scheduled day with
 * the current month and year, and a formatted SIP amount. Each position plays an entry animation
 * the first time it is bound. Card taps go to the OnItemClickListener given at construction, with
 * the item and its bind-time position.
 */
package com.milevik.wealthtracker.investpal.Adapter.Dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Models.ClientMFCalendar;
import com.milevik.wealthtracker.investpal.Utility.Common;

import java.util.ArrayList;

public class MFSIPAdapter extends RecyclerView.Adapter<MFSIPAdapter.MyViewHolder> {
    private OnItemClickListener onItemClickListener;
    private ArrayList<ClientMFCalendar> mainlst;
    private Context mContext;
    /**
     * Highest position animated so far. It starts at -1 so that position 0 animates on first bind.
     */
    private int lastPosition = -1;
    public MFSIPAdapter(ArrayList<ClientMFCalendar> mainlst, Context context, OnItemClickListener listener) {
        this.mainlst = mainlst;
        this.mContext = context;
        this.onItemClickListener = listener;
    }

    /*Here is the key method to apply the animation*/
    private void setScaleAnimation(View viewToAnimate, int position) {
        // Only positions past the highest one animated play the animation. After binding 0 to 4,
        // rebinding 2 is skipped, while 5 animates and becomes the new mark.
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.card_flip_bottom_up);
            // The duration is forced to one second, whatever the resource sets.
            animation.setDuration(1000);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return this.mainlst.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        setScaleAnimation(holder.itemView, position);
        ClientMFCalendar listdata = mainlst.get(position);
        holder.sipNameText.setText(listdata.getProductDescription());
        // Only the day comes from the item. The month and year come from
        // Common.getCurrentMonthAndYear at bind time, so every row shows the current month.
        holder.dateText.setText(listdata.getSystematicDayOfMonth() + " " + Common.getCurrentMonthAndYear());
        // The amount string is parsed to a double and formatted with Common.decimal_format_amount.
        // A null or non-numeric amount makes the parse throw.
        holder.amountText.setText(Common.decimal_format_amount.format(Double.parseDouble(listdata.getSIPAmount())));

        // The position is kept as a string tag and parsed back in the click handler, so the
        // listener gets the position from bind time.
        holder.parentLayout.setTag("" + position);
        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = Integer.parseInt(v.getTag().toString());
                onItemClickListener.onItemClick(mainlst.get(pos), pos);
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves attaching the row to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_mf_sip, parent, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        // init the item view's
        TextView amountText, sipNameText, dateText;
        LinearLayout parentLayout;


        public MyViewHolder(View itemView) {
            super(itemView);

            // get the reference of item view's
            amountText = itemView.findViewById(R.id.txtAmount);
            dateText = itemView.findViewById(R.id.txtDateValue);
            sipNameText = itemView.findViewById(R.id.txtSIPName);
            parentLayout = itemView.findViewById(R.id.llParentLayout);
        }
    }

    /**
     * Receives the tapped ClientMFCalendar and its bind-time position.
     */
    public interface OnItemClickListener {
        void onItemClick(ClientMFCalendar item, int pos);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull MyViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Clearing the animation on detach stops a running entry animation from resuming on a
        // reused view.
        holder.itemView.clearAnimation();
    }
}
