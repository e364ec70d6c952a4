/*
 * Shows one row per IPO_ClientDetails entry: name, quantity limits, price range, bid price and
 * quantity, DP and UPI ids, PAN, cutoff and a computed application amount. Tapping a row flips
 * that entry's selected flag and writes the entry back into the list. It then redraws every row
 * and reports the row position and the whole list to the OnDetailsClickListener. Tapping the edit
 * icon reports the row position, the list and the outer position supplied at construction, so the
 * receiver knows which enclosing item this list belongs to. The list is held by reference, so flag
 * changes are visible to whoever passed it in.
 */
package com.milevik.wealthtracker.investpal.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Models.IPO_ClientDetails;
import com.milevik.wealthtracker.investpal.Utility.Utils;

import java.util.List;

public class IPOClientDetailsAdapter extends RecyclerView.Adapter<IPOClientDetailsAdapter.ViewHolder>
{
    private Context mContext;
    private List<IPO_ClientDetails> itemsList;
    private int lastPosition = -1;
    /**
     * Position of the enclosing item this list is shown under; it is stored unchanged and handed
     * back only through onEditClick.
     */
    private int outerPos=0;
    private OnDetailsClickListener onDetailsClickListener =null;

    public IPOClientDetailsAdapter(Context context, List<IPO_ClientDetails> clientDetailsList, OnDetailsClickListener onDetailsClickListener, int position)
    {
        this.itemsList = clientDetailsList;
        this.mContext = context;
        outerPos=position;
        this.onDetailsClickListener = onDetailsClickListener;
    }

    @Override
    public int getItemCount()
    {
        // A null list counts as empty, so the adapter can be attached before data arrives.
        return itemsList != null ? itemsList.size() : 0;
    }


    /**
     * Swaps in the list reference and rebinds every row; the row click handler calls it with the
     * same list after toggling a flag, so the selection styling is redrawn.
     */
    public void refreshAdapter(List<IPO_ClientDetails> data)
    {
        itemsList = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position)
    {
        // Numeric values become text by concatenation with an empty string before
        // Utils.setValidString; DP and UPI ids go to that helper as they are, and PAN and cutoff
        // bypass it.
        final IPO_ClientDetails clientDetails = itemsList.get(position);
        holder.name.setText(Utils.setValidString("" +clientDetails.getName()));
        holder.minQty.setText(Utils.setValidString("" +clientDetails.getMinQty()));
        holder.minQty.setText(Utils.setValidString("" +clientDetails.getMinQty()));
        holder.bidPrice.setText(Utils.setValidString("" +clientDetails.getBidPrice1()));
        holder.dpId.setText(Utils.setValidString(clientDetails.getDPId()));
        holder.upiId.setText(Utils.setValidString(clientDetails.getUPIId()));
        holder.minPrice.setText(Utils.setValidString("" +clientDetails.getMinPrice()));
        holder.maxPrice.setText(Utils.setValidString("" +clientDetails.getMaxPrice()));
        holder.bidQty.setText(Utils.setValidString("" +clientDetails.getShareQty1()));
        holder.maxQty.setText(Utils.setValidString("" +clientDetails.getMaxQty()));
        holder.pan.setText(clientDetails.getPAN());
        holder.cutoff.setText(clientDetails.getCutoff());

        // The amount starts at 0 and keeps that value if the multiplication throws; for example,
        // bid price 100 and quantity 15 give 1500, shown as the text "1500".
        long amt=0;
        try
        {
             amt=clientDetails.getBidPrice1()*clientDetails.getShareQty1();
        } catch (Exception ex){ex.printStackTrace();}
        holder.applicationAmount.setText(""+amt);

        // Both branches set visibility and background because holders are recycled; otherwise a
        // holder that last showed a selected entry would keep the tick and the bid_select
        // background. INVISIBLE keeps the tick's space in the layout, so rows do not shift when
        // toggled.
        if(clientDetails.isSelected())
        {
            holder.ivSelect.setVisibility(View.VISIBLE);
            holder.ivSelect.bringToFront();
            holder.mainLayout.setBackground(mContext.getResources().getDrawable(R.drawable.bid_select));
        }
        else
        {
            holder.ivSelect.setVisibility(View.INVISIBLE);
            holder.mainLayout.setBackground(mContext.getResources().getDrawable(R.drawable.bid_deselect));
        }


        // position and clientDetails are captured at bind time; the listener is called after the
        // flag change and after the redraw has been requested.
        holder.mainLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (clientDetails.isSelected())
                {
                    clientDetails.setSelected(false);
                } else
                {
                    clientDetails.setSelected(true);

                }

                itemsList.set(position, clientDetails);
                refreshAdapter(itemsList);
                    onDetailsClickListener.onClientClick(position,itemsList);
            }
        });
        // Edit changes no state here; it only passes the position, the list and outerPos on.
        holder.ivEdit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                onDetailsClickListener.onEditClick(position,itemsList,outerPos);

            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Inflated without a parent, so the layout params are set explicitly to fill the width and
        // wrap the height.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.subrow_multibid, null);
        ViewHolder viewHolder = new ViewHolder(itemView);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return viewHolder;
    }

    /**
     * Callbacks for the two row actions; both receive the adapter's live list, not a copy.
     */
    public interface OnDetailsClickListener
    {
        void onClientClick(int position, List<IPO_ClientDetails> clientDetailsList);
        void onEditClick(int position, List<IPO_ClientDetails> clientDetailsList,int outerPosition);

    }


    public class ViewHolder extends RecyclerView.ViewHolder
    {
        protected TextView name,minQty,bidPrice,dpId,upiId,minPrice,maxPrice,bidQty,maxQty,pan,cutoff,applicationAmount;
        public ImageView ivSelect,ivEdit;
        protected LinearLayout mainLayout;
        public ViewHolder(final View itemView)
        {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.txtName);
            minQty = (TextView) itemView.findViewById(R.id.txtMinQty);
            bidPrice = (TextView) itemView.findViewById(R.id.txtBidPrice);
            dpId = (TextView) itemView.findViewById(R.id.txtDPID);
            upiId = (TextView) itemView.findViewById(R.id.txtUPIID);
            maxQty = (TextView) itemView.findViewById(R.id.txtMaxQty);
            pan = (TextView) itemView.findViewById(R.id.txtPAN);
            cutoff = (TextView) itemView.findViewById(R.id.txtCutff);
            applicationAmount = (TextView) itemView.findViewById(R.id.txtApplicationAmt);
            bidQty = (TextView) itemView.findViewById(R.id.txtBidQty);
            minPrice = (TextView) itemView.findViewById(R.id.txtMinPrice);
            maxPrice = (TextView) itemView.findViewById(R.id.txtMaxPrice);
            mainLayout = (LinearLayout) itemView.findViewById(R.id.llMain);
            ivSelect = (ImageView) itemView.findViewById(R.id.ivSelect);
            ivEdit= (ImageView) itemView.findViewById(R.id.ivEdit);

        }

    }
}
