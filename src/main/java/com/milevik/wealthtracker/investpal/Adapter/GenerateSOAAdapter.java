/*
 * Supplies rows and sticky headers for a list of AMC folios, with one checkbox row per
 * AMCFolioResultData, grouped under headers showing the client name. getView builds each row and
 * shows the scheme, folio and product code. For items that are not disabled, it attaches a
 * checkbox listener that writes the selected flag back into itemsList and reports new selections
 * to OnGenerateSOAClickListener. getHeaderView and getHeaderId read the same itemsList.
 * refreshAdapter swaps that list and asks the list view to redraw.
 */
package com.milevik.wealthtracker.investpal.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Models.AMCFolioResultData;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class GenerateSOAAdapter extends BaseAdapter implements StickyListHeadersAdapter
{
    private ArrayList<AMCFolioResultData> itemsList;
    private LayoutInflater mInflater;
    private OnGenerateSOAClickListener onGenerateSOAClickListener = null;

    public GenerateSOAAdapter(Context context, ArrayList<AMCFolioResultData> itemsList, OnGenerateSOAClickListener onGenerateSOAClickListener)
    {
        this.itemsList = itemsList;
        this.onGenerateSOAClickListener = onGenerateSOAClickListener;
        mInflater = LayoutInflater.from(context);



    }

    @Override
    public int getCount()
    {
        // A null list counts as zero rows. The other methods index itemsList without this check.
        return itemsList != null ? itemsList.size() : 0;
    }

    @Override
    public Object getItem(int pos)
    {
        return itemsList.get(pos);
    }

    @Override
    public long getItemId(int pos)
    {
        // The row id is simply its position.
        return pos;
    }

    /**
     * Holds the holder built by the most recent getView call and is overwritten on every call.
     */
    ViewHolder currentViewHolder;

    public class ViewHolder
    {
        protected TextView schemeNameText, folioText,productCodeText;
        CheckBox selectionCheckBox;
        RelativeLayout mainLayout;
    }

    class HeaderViewHolder
    {
        TextView headerText;

    }

    public interface OnGenerateSOAClickListener
    {
        void OnGenerateSOAClickListener(int position, AMCFolioResultData amcFolioResultData);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        final ViewHolder viewHolder;
        View view = null;
        viewHolder = new ViewHolder();
        // A new row is inflated on every call; convertView is not reused.
        view = mInflater.inflate(R.layout.row_soa_creation, null);
        viewHolder.schemeNameText = (TextView)view.findViewById(R.id.txtSchemeName);
        viewHolder.folioText = (TextView)view.findViewById(R.id.txtFolio);
        viewHolder.productCodeText = (TextView)view.findViewById(R.id.txtProductCode);
        viewHolder.selectionCheckBox = (CheckBox)view.findViewById(R.id.chkSelection);
        viewHolder.mainLayout = (RelativeLayout) view.findViewById(R.id.rlMain);
        currentViewHolder = viewHolder;

        final AMCFolioResultData amcFolioResultData = itemsList.get(position);
        viewHolder.schemeNameText.setText(amcFolioResultData.getProductName());
        viewHolder.folioText.setText("Folio No:" + amcFolioResultData.getFolioNo());
        viewHolder.productCodeText.setText("Product Code : " +amcFolioResultData.getProductID());
        // Disabled items get no checkbox listener, and their checkbox cannot be clicked, but it
        // still shows the stored selection.
        if (amcFolioResultData.isDisable()) {
            viewHolder.mainLayout.setEnabled(false);
            viewHolder.selectionCheckBox.setClickable(false);
        } else {
            viewHolder.mainLayout.setEnabled(true);
            viewHolder.selectionCheckBox.setClickable(true);

            viewHolder.selectionCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
            {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
                {
                    // Checking marks the item selected and tells the listener. Unchecking clears
                    // the item's selected flag and tells the listener nothing.
                    if (isChecked)
                    {
                        // The tag holds the row position set further down, so an Integer tag of 3
                        // becomes "3" and then index 3.
                        int customPosition = Integer.parseInt(buttonView.getTag().toString());
                        AMCFolioResultData amcFolioResultData1 = itemsList.get(customPosition);
                        amcFolioResultData1.setSelected(true);
                        onGenerateSOAClickListener.OnGenerateSOAClickListener(customPosition, amcFolioResultData1);
                    }
                    else
                    {
                        int customPosition = Integer.parseInt(buttonView.getTag().toString());
                        itemsList.get(customPosition).setSelected(false);
                    }
                }
            });
        }


        // The tag must be set before setChecked. setChecked fires the listener attached above when
        // the state changes, and that listener reads this tag. If the inflated checkbox starts
        // unchecked, an item already selected runs the checked branch and the callback during this
        // call.
        viewHolder.selectionCheckBox.setTag(position);
        viewHolder.selectionCheckBox.setChecked(amcFolioResultData.isSelected());



        return view;
    }

    /**
     * The given list is used directly, not copied, and every row and header is redrawn from it.
     */
    public void refreshAdapter(ArrayList<AMCFolioResultData> itemsList) {
        this.itemsList = itemsList;
        notifyDataSetChanged();
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent)
    {
        HeaderViewHolder holder;
        if(convertView == null) {
            holder = new HeaderViewHolder();
            convertView = mInflater.inflate(R.layout.row_header, parent, false);
            holder.headerText = (TextView)convertView.findViewById(R.id.txtHeader);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder)convertView.getTag();
        }

        // Each header shows the client name of the item at the given position.
        String headerName = itemsList.get(position).getClientName();
        holder.headerText.setText(headerName);

        return convertView;
    }

    @Override
    public long getHeaderId(int position)
    {
        // The header id is the client code parsed as a number, so consecutive rows with equal
        // codes share one header. A code that is not a valid long throws NumberFormatException.
        return Long.parseLong(itemsList.get(position).getClientCode());
    }
}
