/*
 * Binds after-market orders to a sticky-header list of folding cells grouped by client code, and
 * lets the user cancel or modify an order through a confirmation dialog. updateData loads both the
 * master list and the shown list. filter narrows the shown list by text, and getView and
 * getHeaderView draw rows from the shown list. Each cell's fold state lives in a set of positions
 * that registerToggle, registerFold and registerUnfold update and getView reapplies to recycled
 * cells. Confirming in the dialog looks up the order's client among the report's selected clients
 * and replaces the main container with an order fragment chosen by transaction type.
 */
package com.milevik.wealthtracker.investpal.Adapter.Reports;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.CustomView.VerticalTextView;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.BuyOrderFragment;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.STPOrderFragment;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.SWPOrderFragment;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.SellOrderFragment;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.SwitchOrderFragment;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.XSIPOrderFragment;
import com.milevik.wealthtracker.investpal.Models.AMOOrder;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.ramotion.foldingcell.FoldingCell;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

import org.apache.commons.lang3.text.WordUtils;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class AmoOrderAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    /**
     * Holder of the row being bound; every getView call reassigns it, so it only refers to the
     * right row during that call.
     */
    ViewHolder currentHolder;
    /**
     * Rows currently shown; every position the list passes to the adapter indexes this list, which
     * filter rebuilds from mDatasetFilter.
     */
    private ArrayList<AMOOrder> mDataset = new ArrayList<>();
    /**
     * Master list that filter searches; the constructor fills only this list, so rows appear only
     * after updateData copies data into mDataset.
     */
    private ArrayList<AMOOrder> mDatasetFilter = new ArrayList<>();
    /**
     * Positions whose cells should be unfolded. It is keyed by position, not by order, and neither
     * filter nor updateData clears it, so a kept index applies to whatever row then sits at that
     * position.
     */
    private HashSet<Integer> unfoldedIndexes = new HashSet<>();
    /**
     * These three values go to FoldingCell.initialize, together with the transaction type's color,
     * each time a known type is bound.
     */
    int animationDuration=1000;
    int foldCount=2;
    int foldHeight=30;
    private int resource;
    private LayoutInflater mInflater;
    Context context;

    /**
     * objects is copied into the master list only; the shown list stays empty and getCount returns
     * 0 until updateData is called.
     */
    public AmoOrderAdapter(ArrayList<AMOOrder> objects, int resource, Context context) {
        mDatasetFilter.addAll(objects);
        this.context=context;
        this.resource = resource;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mDataset.size();
    }

    @Override
    public long getHeaderId(int i) {
        // Rows with the same client code share one sticky header, and the code must parse as an
        // int: "1023" gives id 1023, while a non-numeric code throws NumberFormatException.
        return Integer.parseInt(mDataset.get(i).getClientCode());
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        if (convertView == null) {
            holder = new HeaderViewHolder();
            convertView = mInflater.inflate(R.layout.row_header, parent, false);
            holder.headerText = (TextView) convertView.findViewById(R.id.txtHeader);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        // The header reads code, a spaced dash, then name, e.g. "1023 - " followed by the client
        // name.
        String clientName=mDataset.get(position).getClientCode()+" - "+mDataset.get(position).getClientName();
        holder.headerText.setText(clientName);

        return convertView;
    }

    @Override
    public Object getItem(int position) {
        return mDataset.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent){
        // Recycled views are cast to FoldingCell without a type check, so resource must inflate a
        // FoldingCell.
        FoldingCell cell = (FoldingCell) convertView;
        if (cell == null) {
            // A freshly inflated cell skips the fold-state restore below and starts in the cell's
            // own initial state.
            cell = (FoldingCell) mInflater.inflate(resource, parent, false);
            currentHolder = new ViewHolder();
            currentHolder.schemeNameText = (TextView) cell.findViewById(R.id.scheme_name);
            currentHolder.amountText = (TextView) cell.findViewById(R.id.transaction_amount);
            currentHolder.transactionTypeText = (VerticalTextView) cell.findViewById(R.id.transaction_type);
            currentHolder.colorBar = (LinearLayout) cell.findViewById(R.id.layoutColor);

            currentHolder.schemeNameMoreText = (TextView) cell.findViewById(R.id.schemeNameMore);
            currentHolder.amountMoreText = (TextView) cell.findViewById(R.id.amountMore);

            currentHolder.txnTypeMoreText = (TextView) cell.findViewById(R.id.txtTypeMore);
            currentHolder.transactionIdText = (TextView) cell.findViewById(R.id.transactionIdMore);
            currentHolder.navText = (TextView) cell.findViewById(R.id.navMore);
            currentHolder.schemeCodeText = (TextView) cell.findViewById(R.id.schemeCodeMore);
            currentHolder.optionText = (TextView) cell.findViewById(R.id.optionMore);
            currentHolder.modifyButtonLayout = (RelativeLayout) cell.findViewById(R.id.rvModify);
            currentHolder.cancelButtonLayout = (RelativeLayout) cell.findViewById(R.id.rvCancel);




            cell.setTag(currentHolder);



        } else {

            // A recycled cell shows the fold state recorded for its new position.
            if (unfoldedIndexes.contains(position))
                cell.unfold(true);
            else
                cell.fold(true);

            currentHolder = (ViewHolder) cell.getTag();
        }
        // The scheme name is lower-cased and then each word is capitalized, so an all-caps name
        // becomes title case; a null name throws here.
        currentHolder.schemeNameText.setText(WordUtils.capitalize((mDataset.get(position).getSchemeName()).toLowerCase()));

        currentHolder.schemeNameMoreText.setText(WordUtils.capitalize((mDataset.get(position).getSchemeName()).toLowerCase()));
        // A positive amount shows the rupee symbol and the formatted amount; a null, zero or
        // negative amount falls back to units, shown without the symbol.
        if (mDataset.get(position).getAmount() != null && mDataset.get(position).getAmount() > 0) {
            currentHolder.amountText.setText(context.getResources().getString(R.string.rupee_symbol)+" "+ Common.intf.format(mDataset.get(position).getAmount()));
            currentHolder.amountMoreText.setText(context.getResources().getString(R.string.rupee_symbol)+" "+ Common.intf.format(mDataset.get(position).getAmount()));

        } else {
            currentHolder.amountText.setText(Common.intf.format(mDataset.get(position).getUnits()));
            currentHolder.amountMoreText.setText(Common.intf.format(mDataset.get(position).getUnits()));

        }
        currentHolder.transactionTypeText.setText(mDataset.get(position).getTxnType());

        // Each branch matches the type against a string resource, ignoring case, and sets a short
        // label. It then paints the label, the type strip and the color bar in the type's color
        // and re-initializes the cell with that color. When no branch matches, a recycled cell
        // keeps the label and colors it last showed.
        if(mDataset.get(position).getTxnType()!=null){
            if (mDataset.get(position).getTxnType().equalsIgnoreCase(context.getResources().getString(R.string.transaction_type_fp))) {
                currentHolder.txnTypeMoreText.setText("FP");
                currentHolder.txnTypeMoreText.setTextColor(context.getResources().getColor(R.color.cat_fp));
                currentHolder.transactionTypeText.setBackgroundColor(context.getResources().getColor(R.color.cat_fp));
                currentHolder.colorBar.setBackgroundColor(context.getResources().getColor(R.color.cat_fp));
                cell.initialize(foldHeight,animationDuration,context.getResources().getColor(R.color.cat_fp),foldCount);
            } else if (mDataset.get(position).getTxnType().equalsIgnoreCase(context.getResources().getString(R.string.transaction_type_ap_from_amo))) {
                currentHolder.txnTypeMoreText.setText("AP");
                currentHolder.txnTypeMoreText.setTextColor(context.getResources().getColor(R.color.cat_ap));
                currentHolder.transactionTypeText.setBackgroundColor(context.getResources().getColor(R.color.cat_ap));
                currentHolder.colorBar.setBackgroundColor(context.getResources().getColor(R.color.cat_ap));
                cell.initialize(foldHeight,animationDuration,context.getResources().getColor(R.color.cat_ap),foldCount);
            } else if (mDataset.get(position).getTxnType().equalsIgnoreCase(context.getResources().getString(R.string.switch_))) {
                currentHolder.txnTypeMoreText.setText("S");
                currentHolder.txnTypeMoreText.setTextColor(context.getResources().getColor(R.color.cat_switch));
                currentHolder.transactionTypeText.setBackgroundColor(context.getResources().getColor(R.color.cat_switch));
                currentHolder.colorBar.setBackgroundColor(context.getResources().getColor(R.color.cat_switch));
                cell.initialize(foldHeight,animationDuration,context.getResources().getColor(R.color.cat_switch),foldCount);
            }
            else if (mDataset.get(position).getTxnType().equalsIgnoreCase(context.getResources().getString(R.string.transaction_type_redeem))) {
                currentHolder.txnTypeMoreText.setText("R");
                currentHolder.txnTypeMoreText.setTextColor(context.getResources().getColor(R.color.cat_redemption));
                currentHolder.transactionTypeText.setBackgroundColor(context.getResources().getColor(R.color.cat_redemption));
                currentHolder.colorBar.setBackgroundColor(context.getResources().getColor(R.color.cat_redemption));
                cell.initialize(foldHeight,animationDuration,context.getResources().getColor(R.color.cat_redemption),foldCount);
            }
            else if (mDataset.get(position).getTxnType().equalsIgnoreCase(context.getResources().getString(R.string.transaction_type_xsip))) {
                currentHolder.txnTypeMoreText.setText("XSP");
                currentHolder.txnTypeMoreText.setTextColor(context.getResources().getColor(R.color.cat_xsip));
                currentHolder.transactionTypeText.setBackgroundColor(context.getResources().getColor(R.color.cat_xsip));
                currentHolder.colorBar.setBackgroundColor(context.getResources().getColor(R.color.cat_xsip));
                cell.initialize(foldHeight,animationDuration,context.getResources().getColor(R.color.cat_xsip),foldCount);
            }
            else if (mDataset.get(position).getTxnType().equalsIgnoreCase(context.getResources().getString(R.string.transaction_type_stp))) {
                currentHolder.txnTypeMoreText.setText("STP");
                currentHolder.txnTypeMoreText.setTextColor(context.getResources().getColor(R.color.cat_stp));
                currentHolder.transactionTypeText.setBackgroundColor(context.getResources().getColor(R.color.cat_stp));
                currentHolder.colorBar.setBackgroundColor(context.getResources().getColor(R.color.cat_stp));
                cell.initialize(foldHeight,animationDuration,context.getResources().getColor(R.color.cat_stp),foldCount);
            }
            else if (mDataset.get(position).getTxnType().equalsIgnoreCase(context.getResources().getString(R.string.transaction_type_swp))) {
                currentHolder.txnTypeMoreText.setText("SWP");
                currentHolder.txnTypeMoreText.setTextColor(context.getResources().getColor(R.color.cat_swp));
                currentHolder.transactionTypeText.setBackgroundColor(context.getResources().getColor(R.color.cat_swp));
                currentHolder.colorBar.setBackgroundColor(context.getResources().getColor(R.color.cat_swp));
                cell.initialize(foldHeight,animationDuration,context.getResources().getColor(R.color.cat_swp),foldCount);
            }
        }

        // The position is stored as a string tag so the click listeners can find which order was
        // tapped; the tag is refreshed on every bind because cells are recycled across positions.
        currentHolder.cancelButtonLayout.setTag(position + "");
        currentHolder.modifyButtonLayout.setTag(position + "");
        // String concatenation means a null transaction id or NAV prints as the text "null"; NAV
        // is shown raw after the rupee symbol, without Common.intf formatting.
        currentHolder.transactionIdText.setText(mDataset.get(position).getTxnID() + "");
        currentHolder.navText.setText(context.getResources().getString(R.string.rupee_symbol)+" "+mDataset.get(position).getNAV() + "");
        currentHolder.schemeCodeText.setText(mDataset.get(position).getSchemeCode());
        currentHolder.optionText.setText(mDataset.get(position).getOption());



        // Purchases and redemptions allow both cancel and modify, the switch and systematic-plan
        // types allow only cancel, and any other type hides both buttons. These checks compare
        // fixed literals, unlike the resource strings used for coloring above.
        if (mDataset.get(position).getTxnType().equalsIgnoreCase("Fresh Purchase") ||
                mDataset.get(position).getTxnType().equalsIgnoreCase("Add. Purchase") ||
                mDataset.get(position).getTxnType().equalsIgnoreCase("Redeem")) {
            currentHolder.cancelButtonLayout.setVisibility(View.VISIBLE);
            currentHolder.modifyButtonLayout.setVisibility(View.VISIBLE);
        } else if (mDataset.get(position).getTxnType().equalsIgnoreCase("SWITCH")
                || mDataset.get(position).getTxnType().equalsIgnoreCase("XSIP")
                || mDataset.get(position).getTxnType().equalsIgnoreCase("STP")
                || mDataset.get(position).getTxnType().equalsIgnoreCase("SWP")) {
            currentHolder.cancelButtonLayout.setVisibility(View.VISIBLE);
            currentHolder.modifyButtonLayout.setVisibility(View.GONE);
        } else {
            currentHolder.cancelButtonLayout.setVisibility(View.GONE);
            currentHolder.modifyButtonLayout.setVisibility(View.GONE);
        }



        // New listeners are set on each bind; they read the position from the tag at click time
        // rather than capturing the position bound here.
        currentHolder.cancelButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = Integer.parseInt(v.getTag().toString());
                AMOOrder order = mDataset.get(pos);
                // Cancel goes through the same dialog and fragment routing as modify, only with
                // isModify false.
                showConfirmDialog(context, "Do you wish to cancel order?", false, order);
            }
        });

        currentHolder.modifyButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = Integer.parseInt(v.getTag().toString());
                AMOOrder order = mDataset.get(pos);
                showConfirmDialog(context, "Do you wish to modify order?", true, order);
            }
        });



        return cell;
    }

    /**
     * Shows a non-cancelable yes/no dialog, so only its two buttons close it. On Yes, the order is
     * routed to an order fragment. The adapter's context must be an AppCompatActivity, because the
     * fragment transaction casts it to one.
     */
    void showConfirmDialog(Context context, String message, final boolean isModify, final AMOOrder order) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.order_delete_modify_dialog);
        TextView textMsg = (TextView) dialog.findViewById(R.id.textMsg);
        Button btnYes = (Button) dialog.findViewById(R.id.btnYes);
        Button btnNo = (Button) dialog.findViewById(R.id.btnNo);
        textMsg.setText(message);
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Finds the first selected client whose UCC equals the order's client code. curObj
                // stays null when the list is null, empty or has no match, and is passed to the
                // fragment as it is.
                ArrayList<GroupMemberUCCAccess> clientList = MainActivity.getReportSelectedClient();
                GroupMemberUCCAccess curObj = null;
                if (clientList != null && clientList.size() > 0) {
                    for (int i = 0; i < clientList.size(); i++) {
                        if (order.getClientCode().equals(clientList.get(i).getUCC())) {
                            curObj = clientList.get(i);
                            break;
                        }
                    }
                }

                Fragment f = null;
                // An order with no transaction type opens the STP fragment regardless of its
                // status.
                if (order.getTxnType()==null) {
                    f = STPOrderFragment.newInstance(order, isModify,curObj);
                    FragmentTransaction fragmentTransaction = ((AppCompatActivity) AmoOrderAdapter.this.context).getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_left);
                    fragmentTransaction.replace(R.id.rlMain, f, f.toString());
                    fragmentTransaction.addToBackStack(f.toString());
                    fragmentTransaction.commit();

                }
                else if (order.getStatus().equalsIgnoreCase("AMO") || order.getStatus().equalsIgnoreCase("Accepted")) {
                    // Example: an AMO order of type "Redeem" opens SellOrderFragment, and one of
                    // type "Add. Purchase" opens BuyOrderFragment.
                    if (order.getTxnType().equalsIgnoreCase("Fresh Purchase") ||
                            order.getTxnType().equalsIgnoreCase("Add. Purchase")) {
                        f = BuyOrderFragment.newInstance(order, isModify,curObj);
                    } else if (order.getTxnType().equalsIgnoreCase("Redeem")) {
                        f = SellOrderFragment.newInstance(order, isModify,curObj);
                    } else if (order.getTxnType().equalsIgnoreCase("SWITCH")) {
                        f = SwitchOrderFragment.newInstance(order, isModify,curObj);
                    } else if (order.getTxnType().equalsIgnoreCase("XSIP")) {
                        f = XSIPOrderFragment.newInstance(order, isModify,curObj);
                    } else if (order.getTxnType().equalsIgnoreCase("SWP")) {
                        f = SWPOrderFragment.newInstance(order, isModify,curObj);
                    } else if (order.getTxnType().equalsIgnoreCase("STP")) {
                        f = STPOrderFragment.newInstance(order, isModify,curObj);
                    }
                    // Replaces the contents of rlMain and adds the step to the back stack, so Back
                    // returns to this list; the fragment's toString serves as both tag and
                    // back-stack name.
                    FragmentTransaction fragmentTransaction = ((AppCompatActivity) AmoOrderAdapter.this.context).getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_left);
                    fragmentTransaction.replace(R.id.rlMain, f, f.toString());
                    fragmentTransaction.addToBackStack(f.toString());
                    fragmentTransaction.commit();
                }

                Log.e("theOd.getTxnType()", "=>" + order.getTxnType());

                // The dialog is dismissed after the routing above, whether or not a fragment was
                // opened.
                dialog.dismiss();
            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Caches the views found when a cell is inflated, so rebinding a recycled cell needs no
     * findViewById lookups.
     */
    public class ViewHolder {
        TextView schemeNameText;
        TextView amountText;
        VerticalTextView transactionTypeText;
        LinearLayout colorBar;

        RelativeLayout modifyButtonLayout;
        RelativeLayout cancelButtonLayout;

        TextView schemeNameMoreText;
        TextView amountMoreText;

        TextView txnTypeMoreText;
        TextView transactionIdText;
        TextView navText;
        TextView schemeCodeText;
        TextView optionText;




    }

    class HeaderViewHolder {
        TextView headerText;
    }

    /**
     * Flips the stored state for a position: an unfolded position is recorded as folded and vice
     * versa. These methods only change the set and animate no cell; getView reapplies the set when
     * it rebinds a recycled cell.
     */
    public void registerToggle(int position) {
        if (unfoldedIndexes.contains(position))
            registerFold(position);
        else
            registerUnfold(position);
    }

    /**
     * Removing an absent position does nothing, and adding a present one leaves the set unchanged.
     */
    public void registerFold(int position) {
        unfoldedIndexes.remove(position);
    }

    public void registerUnfold(int position) {
        unfoldedIndexes.add(position);
    }

    /**
     * Replaces both the master and the shown list with objects, discarding any active filter, then
     * redraws.
     */
    public void updateData(ArrayList<AMOOrder> objects) {
        mDataset.clear();
        mDataset.addAll(objects);
        mDatasetFilter.clear();
        mDatasetFilter.addAll(mDataset);
        notifyDataSetChanged();
    }


    /**
     * Case-insensitive substring search, in the default locale, over client name, client code,
     * scheme name and transaction type; an empty query restores the whole master list. Example:
     * "sip" keeps XSIP orders and any client or scheme containing those letters. Because
     * String.valueOf turns a null field into "null", a null code, scheme or type matches the query
     * "null".
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        mDataset.clear();
        if (charText.length() == 0) {
            mDataset.addAll(mDatasetFilter);
        } else {
            for (AMOOrder theOrder : mDatasetFilter) {
                if (theOrder.getClientName().toLowerCase(Locale.getDefault()).contains(charText)
                        || (String.valueOf(theOrder.getClientCode())).toLowerCase(Locale.getDefault()).contains(charText)
                        || (String.valueOf(theOrder.getSchemeName())).toLowerCase(Locale.getDefault()).contains(charText)
                        || (String.valueOf(theOrder.getTxnType())).toLowerCase(Locale.getDefault()).contains(charText)) {
                    mDataset.add(theOrder);
                }
            }
        }
        notifyDataSetChanged();
    }



}
