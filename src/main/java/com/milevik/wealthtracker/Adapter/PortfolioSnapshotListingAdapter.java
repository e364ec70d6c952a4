/*
 * Shows portfolio snapshot rows, each with a name, an asset icon, market value, XIRR and weight,
 * plus a nested list of sub-asset rows that opens under the row. The adapter works on its own copy
 * of the given list. On each bind it loads the row's sub-asset snapshots through
 * PortfolioSnapshotDAO.getDataByLevel and passes them to an InnerSnapshotListingAdapter attached
 * to the row's nested RecyclerView. Tapping the row toggles the nested list with Common.expand or
 * Common.collapse and switches the row between a highlighted look with white text and its default
 * colors. Whether a row is open is read only from the nested list's visibility, so every bind
 * resets the row to closed.
 */
package com.milevik.wealthtracker.Adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.Constants.Common;
import com.milevik.wealthtracker.Database.DAO.PortfolioSnapshotDAO;
import com.milevik.wealthtracker.Models.PortfolioSnapshot;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.Utils;

import java.util.ArrayList;

public class PortfolioSnapshotListingAdapter extends RecyclerView.Adapter<PortfolioSnapshotListingAdapter.ViewHolder>{
    private int lastPosition = -1;
    /**
     * The constructor copies the caller's entries into this list, so later adds or removes on the
     * caller's list do not change what is shown; a null argument leaves the adapter empty.
     */
    private ArrayList<PortfolioSnapshot> list = new ArrayList<>();
    /**
     * Supplies the resources for colors, the database access in each bind and the currency
     * formatting.
     */
    Context context;

    public PortfolioSnapshotListingAdapter(ArrayList<PortfolioSnapshot> list, Context context) {
        if(list!=null)
            this.list.addAll(list);

        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the views of one row_port_snapshot row, looked up once when the holder is created so
     * that binds do not search the view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView expandRv;
        private LinearLayout mainLayout;
        private ImageView imgAsset;
        private TextView title, marketVal, xirr, totalPer, lblMV, lblXIRR, lblTotal;


        public ViewHolder(View view) {
            super(view);
            expandRv = view.findViewById(R.id.expandRv);
            mainLayout = view.findViewById(R.id.mainLayout);
            lblMV = view.findViewById(R.id.lblMv);
            lblTotal = view.findViewById(R.id.lblTotal);
            lblXIRR = view.findViewById(R.id.lblXIRR);
            title = view.findViewById(R.id.title);
            marketVal = view.findViewById(R.id.marketValue);
            xirr = view.findViewById(R.id.xirr);
            totalPer = view.findViewById(R.id.total);
            imgAsset = view.findViewById(R.id.img);

        }
    }


    /**
     * Stops any animation still running on a row as it leaves the window, so the view does not
     * carry it when it is reused for another item.
     */
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder)
    {
        super.onViewDetachedFromWindow(holder);
        holder.itemView.clearAnimation();
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The inner adapter is built only once per holder. A recycled holder rebound to a different
        // position gets the sub-asset list of its new item in the adapter it has.
        if(holder.expandRv.getAdapter() == null) {
            // Sub-asset rows are fetched by passing the row's level id, the literal "SubAsset" and
            // the row's name, so the nested list holds only the children of this snapshot.
            PortfolioSnapshotDAO portfolioSnapshotDAO = new PortfolioSnapshotDAO();
            ArrayList<PortfolioSnapshot> levelDataList = (ArrayList<PortfolioSnapshot>) portfolioSnapshotDAO.getDataByLevel(context, list.get(position).getLevelId(),"SubAsset", list.get(position).getName());

            InnerSnapshotListingAdapter innerSnapshotListingAdapter = new InnerSnapshotListingAdapter(levelDataList, context);
            // The nested list is vertical and not reversed, with rows in the order the DAO
            // returned them.
            holder.expandRv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            holder.expandRv.setAdapter(innerSnapshotListingAdapter);
        } else {
            ((InnerSnapshotListingAdapter) holder.expandRv.getAdapter()).setFilterData((ArrayList<PortfolioSnapshot>) new PortfolioSnapshotDAO().getDataByLevel(context, list.get(position).getLevelId(),"SubAsset", list.get(position).getName()));
        }

        // Each bind starts the row collapsed, in the collapsed colors, so a recycled row that was
        // expanded does not keep the expanded colors.
        holder.expandRv.setVisibility(View.GONE);
        // Collapsed colors: transparent background, lighter labels, the normal text color for the
        // title and the primary color for the three values.
        holder.mainLayout.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        holder.lblMV.setTextColor(context.getResources().getColor(R.color.textcolor_lt));
        holder.lblTotal.setTextColor(context.getResources().getColor(R.color.textcolor_lt));
        holder.lblXIRR.setTextColor(context.getResources().getColor(R.color.textcolor_lt));
        holder.title.setTextColor(context.getResources().getColor(R.color.textcolor));
        holder.marketVal.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        holder.xirr.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        holder.totalPer.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        // SRC_ATOP tints the icon's drawn pixels with the color and leaves its transparent areas
        // transparent.
        holder.imgAsset.setColorFilter(ContextCompat.getColor(context, R.color.textcolor), android.graphics.PorterDuff.Mode.SRC_ATOP);

        // Picks the icon from the snapshot's name. The tint set above stays on the ImageView after
        // the drawable changes.
        Utils.setAssetImage(list.get(position).getName(), holder.imgAsset);

        holder.title.setText(list.get(position).getName());


        // The rupee symbol is fetched once and put in front of the formatted market value.
        String rupeeSymbol = Utils.getRupeeSymbol(context);

        holder.marketVal.setText(rupeeSymbol + Utils.getCurrencyValue(context, list.get(position).getPortfolioValue(), false));

        // A null XIRR shows the layout's empty text, so a recycled row does not keep the previous
        // item's value.
        if (list.get(position).getXIRR() != null) {
            holder.xirr.setText(Utils.formatDouble(list.get(position).getXIRR(), 2) + "%");
        } else {
            holder.xirr.setText("");
        }

        // Weight is shown with two decimals and a percent sign, taken from the weightage field.
        holder.totalPer.setText(Utils.formatDouble(list.get(position).getWeightage(), 2) + "%");

        // A new listener replaces the old one on every bind. It captures the holder, not the
        // position, so after recycling it acts on whatever item the holder now shows.
        holder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The click direction comes from the nested list's current visibility. GONE means
                // the row is closed, so this click opens it.
                if(holder.expandRv.getVisibility() == View.GONE) {
                    Common.expand(holder.expandRv);
                    // v is mainLayout. When open it gets a drawable background, and when closed it
                    // gets back a plain transparent color.
                    v.setBackgroundResource(R.drawable.back_asset_blue_full);
                    holder.lblMV.setTextColor(context.getResources().getColor(R.color.white));
                    holder.lblTotal.setTextColor(context.getResources().getColor(R.color.white));
                    holder.lblXIRR.setTextColor(context.getResources().getColor(R.color.white));
                    holder.title.setTextColor(context.getResources().getColor(R.color.white));
                    holder.marketVal.setTextColor(context.getResources().getColor(R.color.white));
                    holder.xirr.setTextColor(context.getResources().getColor(R.color.white));
                    holder.totalPer.setTextColor(context.getResources().getColor(R.color.white));
                    holder.imgAsset.setColorFilter(ContextCompat.getColor(context, R.color.white), android.graphics.PorterDuff.Mode.SRC_ATOP);
                }
                else{
                    // Closing restores exactly the colors that a bind applies, so a closed row
                    // looks the same as a freshly bound one.
                    Common.collapse(holder.expandRv);
                    v.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                    holder.lblMV.setTextColor(context.getResources().getColor(R.color.textcolor_lt));
                    holder.lblTotal.setTextColor(context.getResources().getColor(R.color.textcolor_lt));
                    holder.lblXIRR.setTextColor(context.getResources().getColor(R.color.textcolor_lt));
                    holder.title.setTextColor(context.getResources().getColor(R.color.textcolor));
                    holder.marketVal.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    holder.xirr.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    holder.totalPer.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    holder.imgAsset.setColorFilter(ContextCompat.getColor(context, R.color.textcolor), android.graphics.PorterDuff.Mode.SRC_ATOP);

                }
            }
        });


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the parent for layout params but is not attached, because
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_port_snapshot, parent,false);
        return new ViewHolder(view);
    }

    public interface getItemClicks {
        void onItemClick(Object obj);
    }

}
