/*
 * Shows transaction types as icon rows with at most one chosen at a time, tracked in
 * selectedPosition. The chosen row gets a check mark, a blue outline and an alternate icon loaded
 * through Glide; other rows get a gray background and the plain icon. A type name given at
 * construction is chosen on its first bind by simulating a tap on that row. That tap reports the
 * type to the listener once, then the name is cleared. Later taps report the tapped type and
 * redraw every row.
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

import com.bumptech.glide.Glide;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Models.TxnType;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;

import java.util.List;

public class TxnTypeListAdapter extends RecyclerView.Adapter<TxnTypeListAdapter.MyViewHolder> {

    private List<TxnType> txnTypeList;
    private Interface_methods.setClickObject clickListener;
    private Context context;
    /**
     * -1 means nothing is chosen yet.
     */
    private int selectedPosition = -1;
    /**
     * Name of the type to choose on first bind; emptied by the first tap so that choice happens
     * only once.
     */
    private String mSetTransType = "";


    public TxnTypeListAdapter(List<TxnType> txnTypeList, Context mContext, String mTransType, Interface_methods.setClickObject itemListener) {
        this.txnTypeList = txnTypeList;
        this.context = mContext;
        this.clickListener = itemListener;
        this.mSetTransType = mTransType;

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txnName;
        ImageView txnCheckIcon,typeIcon;
        RelativeLayout txnTypeLayout;

        public MyViewHolder(View view) {
            super(view);
            txnName = (TextView) view.findViewById(R.id.txntypeName);
            txnCheckIcon = (ImageView) view.findViewById(R.id.txnChk);
            txnTypeLayout = (RelativeLayout) view.findViewById(R.id.txntypeLayout);
            typeIcon = (ImageView)view.findViewById(R.id.iconType);
        }
    }

    @Override
    public int getItemCount() {
        return txnTypeList.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.txnName.setText(txnTypeList.get(position).getName());


        holder.txnTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = holder.getAdapterPosition();
                clickListener.setObject(txnTypeList.get(selectedPosition));
                // While a preselect name is pending, this click is running inside
                // onBindViewHolder. It only clears the name and skips the refresh, because
                // RecyclerView rejects data-change notices while laying out rows. The same bind
                // then draws the row as chosen.
                if (!mSetTransType.isEmpty()) {
                    mSetTransType = "";
                } else {
                    notifyDataSetChanged();
                }
            }
        });

        // Must run before the selectedPosition check so this bind draws the row as chosen. With
        // mSetTransType "Sell", the "sell" row matches regardless of case, the click sets
        // selectedPosition, the listener gets that TxnType, and the name is emptied.
        if (txnTypeList.get(position).getName().equalsIgnoreCase(mSetTransType)) {
            holder.txnTypeLayout.performClick();
        }

        if (selectedPosition == position) {
            holder.txnCheckIcon.setVisibility(View.VISIBLE);
            holder.typeIcon.setSelected(true);
            holder.txnTypeLayout.setBackgroundResource(R.drawable.circle_shadow_blue_unfill);
            // Names outside the six listed leave the icon untouched, so a recycled row can show an
            // earlier icon.
            if (txnTypeList.get(position).getName().equalsIgnoreCase("buy")){
                Glide.with(context).load(R.drawable.buy_).into(holder.typeIcon);
            }else if (txnTypeList.get(position).getName().equalsIgnoreCase("sell")){
                Glide.with(context).load(R.drawable.sell_).into(holder.typeIcon);
            }else if (txnTypeList.get(position).getName().equalsIgnoreCase("switch")){
                Glide.with(context).load(R.drawable.switch__).into(holder.typeIcon);
            }else if (txnTypeList.get(position).getName().equalsIgnoreCase("xsip")){
                Glide.with(context).load(R.drawable.xsip_).into(holder.typeIcon);
            }else if (txnTypeList.get(position).getName().equalsIgnoreCase("stp")){
                Glide.with(context).load(R.drawable.stp_).into(holder.typeIcon);
            }else if (txnTypeList.get(position).getName().equalsIgnoreCase("swp")){
                Glide.with(context).load(R.drawable.swp_).into(holder.typeIcon);
            }


        } else {
            // Unchosen rows set the plain drawable directly, replacing any Glide-loaded icon left
            // from when the row was chosen.
            holder.typeIcon.setSelected(false);
            holder.txnCheckIcon.setVisibility(View.GONE);
            holder.txnTypeLayout.setBackgroundResource(R.drawable.circle_txn_offgray);
            if (txnTypeList.get(position).getName().equalsIgnoreCase("buy")){
                holder.typeIcon.setImageResource(R.drawable.buy);
            }else if (txnTypeList.get(position).getName().equalsIgnoreCase("sell")){
                holder.typeIcon.setImageResource(R.drawable.sell);
            }else if (txnTypeList.get(position).getName().equalsIgnoreCase("switch")){
                holder.typeIcon.setImageResource(R.drawable.switch_);
            }else if (txnTypeList.get(position).getName().equalsIgnoreCase("xsip")){
                holder.typeIcon.setImageResource(R.drawable.xsip);
            }else if (txnTypeList.get(position).getName().equalsIgnoreCase("stp")){
                holder.typeIcon.setImageResource(R.drawable.stp);
            }else if (txnTypeList.get(position).getName().equalsIgnoreCase("swp")){
                holder.typeIcon.setImageResource(R.drawable.swp);
            }
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false; RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_txntype, parent, false);

        return new MyViewHolder(itemView);
    }
}
