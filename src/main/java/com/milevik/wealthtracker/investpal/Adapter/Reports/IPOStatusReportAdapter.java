/*
 * Feeds a sticky-header list of IPO applications: each application is a folding card, and cards
 * are grouped under a header that shows the IPO name for each IPO id. main_lists holds the rows
 * now on screen and mDatasetFilter holds the full set that filter() searches. refreshAdapter and
 * setFilterData replace both lists. getView binds each application's status, remarks, bids and
 * blocked amount into the card, hides empty bid rows and sizes the folded card from the blocks
 * left visible. Download, edit, delete and add-bid clicks go to the OnDetailClickListener given at
 * construction, while the register methods record unfolded positions in unfoldedIndexes.
 */
package com.milevik.wealthtracker.investpal.Adapter.Reports;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Models.IPOStatusReportData;
import com.milevik.wealthtracker.investpal.Utility.Utils;
import com.ramotion.foldingcell.FoldingCell;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * Both the row cards and the sticky headers read main_lists by the same position, so a header
 * always describes the row at that index.
 */
public class IPOStatusReportAdapter extends BaseAdapter implements StickyListHeadersAdapter {
    /**
     * A field, not a local, so every getView call overwrites it with the holder of the cell being
     * bound; the click listeners capture position rather than this holder.
     */
    private ViewHolder holder;
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate on the first bind.
     */
    private int lastPosition = -1;
    private ArrayList<IPOStatusReportData> main_lists = new ArrayList<>();
    /**
     * Unfiltered source rows; main_lists is rebuilt from this on every filter() call.
     */
    private ArrayList<IPOStatusReportData> mDatasetFilter = new ArrayList<>();
    /**
     * Adapter positions the caller has marked unfolded; it is only changed through registerFold,
     * registerUnfold and registerToggle.
     */
    private HashSet<Integer> unfoldedIndexes = new HashSet<>();

    /**
     * These three values go to FoldingCell.initialize on every bind; visibleBlockCount is only a
     * starting count that getView lowers per hidden bid row.
     */
    int animationDuration = 1200;
    int visibleBlockCount = 5;
    int foldBlockCount = 40;
    private LayoutInflater mInflater;
    private Context context;

    /**
     * Each callback receives the clicked position and the row found at that position in main_lists
     * when the click happens.
     */
    public interface OnDetailClickListener {
        void onDownLoadPDFClick(int mIndex, IPOStatusReportData poJson);

        void onEditClick(int mIndex, IPOStatusReportData poJson);

        void onDeleteClick(int mIndex, IPOStatusReportData poJson);

        void onAddBidClick(int mIndex, IPOStatusReportData poJson);
    }

    private OnDetailClickListener onDetailClickListener = null;

    /**
     * Copies the caller's list into main_lists and then into mDatasetFilter, so later filtering
     * never changes the caller's list.
     */
    public IPOStatusReportAdapter(Context context,
                                  ArrayList<IPOStatusReportData> main_lists,
                                  OnDetailClickListener onClickListener) {
        super();
        this.main_lists = new ArrayList<>();
        this.mDatasetFilter = new ArrayList<>();
        this.main_lists.addAll(main_lists);
        mDatasetFilter.addAll(this.main_lists);
        this.context = context;
        this.onDetailClickListener = onClickListener;
        this.mInflater = LayoutInflater.from(context);

    }

    /**
     * Only positions above lastPosition animate, so scrolling back up does not replay the flip;
     * after rows 0 to 7 show, row 3 is not animated again. lastPosition is never reset, not even
     * by filter or refresh.
     */
    private void setScaleAnimation(View view, int position) {
        if (position > lastPosition) {
            Animation anim = AnimationUtils.loadAnimation(context, R.anim.card_flip_bottom_up);
            anim.setDuration(1000);
            view.startAnimation(anim);
            lastPosition = position;
        }
    }

    /**
     * Case-insensitive substring match on IPO code or client name over mDatasetFilter, rebuilding
     * main_lists in place; an empty query restores every row. Any exception is caught and printed,
     * and notifyDataSetChanged is then skipped.
     */
    public void filter(String charText) {
        try {
            charText = charText.toLowerCase(Locale.getDefault());
            main_lists.clear();
            if (charText.length() == 0) {
                main_lists.addAll(mDatasetFilter);
            } else {
                for (IPOStatusReportData wp : mDatasetFilter) {
                    // String.valueOf lets the IPO code be matched as text whatever its type.
                    if (String.valueOf(wp.getIPOCode()).toLowerCase(Locale.getDefault()).contains(charText)
                            || wp.getClientName().toLowerCase(Locale.getDefault()).contains(charText)) {
                        main_lists.add(wp);
                    }
                }
            }
            notifyDataSetChanged();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getCount() {
        return main_lists.size();
    }

    @Override
    public long getHeaderId(int i) {
        return main_lists.get(i).getIPOId();
    }

    @Override
    public View getHeaderView(int i, View view, ViewGroup viewGroup) {
        try {
            HeaderViewHolder holder;
            if (view == null) {
                holder = new HeaderViewHolder();
                view = mInflater.inflate(R.layout.row_header, viewGroup, false);
                holder.headerText = view.findViewById(R.id.txtHeader);
                view.setTag(holder);
            } else {
                holder = (HeaderViewHolder) view.getTag();
            }
            String ipoName = main_lists.get(i).getIPOName();
            holder.headerText.setText(ipoName);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return view;
    }

    @Override
    public Object getItem(int position) {
        return main_lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent)
    {
        FoldingCell cell = (FoldingCell) view;
        try {
            if (cell == null) {
                cell = (FoldingCell) mInflater.inflate(R.layout.row_ipo_status_report, parent, false);

                holder = new ViewHolder();
                holder.clientName = cell.findViewById(R.id.txtClientName);
                holder.pan = cell.findViewById(R.id.txtPAN);
                holder.status = cell.findViewById(R.id.txtStatus);
                holder.reason = cell.findViewById(R.id.txtReason);
                holder.clientNameUnfolded = cell.findViewById(R.id.txtNameUF);
                holder.panUnfolded = cell.findViewById(R.id.txtPANUF);
                holder.statusUnfolded = cell.findViewById(R.id.txtStatusUF);
                holder.reasonUnfolded = cell.findViewById(R.id.txtReasonUF);
                holder.dpId = cell.findViewById(R.id.txtDPID);
                holder.bankAccount = cell.findViewById(R.id.txtBankAccount);
                holder.upiId = cell.findViewById(R.id.txtUPIID);
                holder.amountBlocked = cell.findViewById(R.id.txtAmountBlocked);

                holder.bidPrice1 = cell.findViewById(R.id.txtBidPrice1);
                holder.bidQty1 = cell.findViewById(R.id.txtBidQty1);

                holder.bidPrice2 = cell.findViewById(R.id.txtBidPrice2);
                holder.bidQty2 = cell.findViewById(R.id.txtBidQty2);


                holder.bidPrice3 = cell.findViewById(R.id.txtBidPrice3);
                holder.bidQty3 = cell.findViewById(R.id.txtBidQty3);

                holder.addBidButton = cell.findViewById(R.id.txtAddBid);

                holder.bid1Stats = cell.findViewById(R.id.txtBid1Stats);
                holder.bid2Stats = cell.findViewById(R.id.txtBid2Stats);
                holder.bid3Stats = cell.findViewById(R.id.txtBid3Stats);

                holder.cutOff1 = cell.findViewById(R.id.txtCutOff1);
                holder.cutOff2 = cell.findViewById(R.id.txtCutOff2);
                holder.cutOff3 = cell.findViewById(R.id.txtCutOff3);
                holder.bid2Layout = cell.findViewById(R.id.llBid2);
                holder.bid3Layout = cell.findViewById(R.id.llBid3);
                holder.downloadButton = cell.findViewById(R.id.ivDownload);
                holder.editButton = cell.findViewById(R.id.ivEdit);
                holder.deleteButton = cell.findViewById(R.id.ivDelete);

                cell.setTag(holder);
            } else {
                if (unfoldedIndexes.contains(position)) {
                    cell.fold(true);
                } else {
                    cell.fold(true);
                }
                holder = (ViewHolder) cell.getTag();
            }
            IPOStatusReportData wrapper = main_lists.get(position);
            setScaleAnimation(cell, position);
            // A null row gets the animation but is returned without binding.
            if (wrapper == null) {
                return cell;
            }

            // bind data from selected element to view through view holder
            holder.clientName.setText(wrapper.getClientName());
            holder.pan.setText("PAN - " + wrapper.getPAN());
            // Both status colours are set on every bind, so a recycled cell never keeps another
            // row's colour.
            holder.statusUnfolded.setTextColor(context.getResources().getColor(R.color.blue_header));
            holder.status.setTextColor(context.getResources().getColor(R.color.blue_header));
            // Shows Success when any of the three bid order numbers is non-empty, else Pending;
            // each order number must be non-null, since length() is called on it.
            if (wrapper.getBid1OrderNo().length() > 0 || wrapper.getBid2OrderNo().length() > 0 || wrapper.getBid3OrderNo().length() > 0) {
                holder.status.setText("Success");
                holder.statusUnfolded.setText("Success");
            } else {
                holder.status.setText("Pending");
                holder.statusUnfolded.setText("Pending");
            }

            holder.clientNameUnfolded.setText(wrapper.getClientName());
            holder.panUnfolded.setText("PAN - " + wrapper.getPAN());
            // Application status below 9 shows Pending on the folded face but the remark when
            // unfolded; status 9 or above shows the remark on both faces.
            if (wrapper.getApplicationStatus() < 9) {
                holder.reason.setText("Pending");
                holder.reasonUnfolded.setText(wrapper.getApplicationRemark());
            } else {
                holder.reason.setText(wrapper.getApplicationRemark());
                holder.reasonUnfolded.setText(wrapper.getApplicationRemark());
            }
            holder.bid1Stats.setText(wrapper.getBid1Description());
            holder.bid2Stats.setText(wrapper.getBid2Description());
            holder.bid3Stats.setText(wrapper.getBid3Description());


            holder.cutOff1.setText(wrapper.getBid1CutOff());
            holder.cutOff2.setText(wrapper.getBid2Cutoff());
            holder.cutOff3.setText(wrapper.getBid3Cutoff());

            // A DP id starting with "in" in any case gets the client code appended after a hyphen,
            // so "IN301" with code "123" shows "IN301-123"; any other DP id shows only the client
            // code.
            if (wrapper.getDPId().toLowerCase().startsWith("in")) {
                holder.dpId.setText(wrapper.getDPId() + "-" + wrapper.getClientCode());
            } else {
                holder.dpId.setText(wrapper.getClientCode());
            }
            holder.bankAccount.setText(wrapper.getApplicationNo());
            holder.upiId.setText(wrapper.getUPINo());

            // Sum of price times quantity over the three bids; for 100 × 10 on bid 1 with bids 2
            // and 3 at zero it is 1000. An unused bid adds nothing only while its quantity is 0.
            double amountBlocked = wrapper.getBid1Price() * wrapper.getBid1AppliedQty() + wrapper.getBid2Price() * wrapper.getBid2AppliedQty() +
                    wrapper.getBid3Price() * wrapper.getBid3AppliedQty();
            holder.amountBlocked.setText(Utils.formatDouble(amountBlocked, 3));
            holder.bidPrice1.setText(Utils.formatDouble(wrapper.getBid1Price(), 3));
            holder.bidQty1.setText(wrapper.getBid1AppliedQty() + "");

            holder.bidPrice2.setText(Utils.formatDouble(wrapper.getBid2Price(), 3));
            holder.bidQty2.setText(wrapper.getBid2AppliedQty() + "");

            holder.bidPrice3.setText(Utils.formatDouble(wrapper.getBid3Price(), 3));
            holder.bidQty3.setText(wrapper.getBid3AppliedQty() + "");

            // Edit and delete share one rule: bid 1 status must be 9, 11, 12 or 14 and application
            // status must be 9, 11 or 14, so 12 is allowed for the bid but not for the
            // application.
            boolean isDeleteBidVisible = (wrapper.getBid1Status() == 9 || wrapper.getBid1Status() == 11 || wrapper.getBid1Status() == 12 || wrapper.getBid1Status() == 14);
            boolean isDeleteAppVisible = (wrapper.getApplicationStatus() == 9 || wrapper.getApplicationStatus() == 11 || wrapper.getApplicationStatus() == 14);
            if (isDeleteBidVisible && isDeleteAppVisible) {
                holder.deleteButton.setVisibility(View.VISIBLE);
                holder.editButton.setVisibility(View.VISIBLE);
            } else {
                holder.deleteButton.setVisibility(View.GONE);
                holder.editButton.setVisibility(View.GONE);
            }
            // Starts at 5 and loses one for each bid row hidden by a zero quantity; a row with
            // only bid 1 gives 3. The folded card's size then follows the rows actually shown.
            int visibleBlocks = visibleBlockCount;
            if (wrapper.getBid2AppliedQty() == 0) {
                holder.bid2Layout.setVisibility(View.GONE);
                visibleBlocks--;
            } else {
                holder.bid2Layout.setVisibility(View.VISIBLE);
            }
            if (wrapper.getBid3AppliedQty() == 0) {
                holder.bid3Layout.setVisibility(View.GONE);
                visibleBlocks--;
            } else {
                holder.bid3Layout.setVisibility(View.VISIBLE);
            }


            // Listeners are set again on each bind so they capture this row's position; they read
            // main_lists at click time, not the wrapper bound here.
            holder.downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDetailClickListener.onDownLoadPDFClick(position, main_lists.get(position));
                }
            });

            holder.editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDetailClickListener.onEditClick(position, main_lists.get(position));
                }
            });

            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDetailClickListener.onDeleteClick(position, main_lists.get(position));
                }
            });

            holder.addBidButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDetailClickListener.onAddBidClick(position, main_lists.get(position));
                }
            });

            // Runs after binding, so the card is set up with the final visibleBlocks count.
            cell.initialize(foldBlockCount, animationDuration, context.getResources().getColor(R.color.red_three), visibleBlocks);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return cell;
    }

    /**
     * The adapter copies the caller's list, and the copy also becomes the set that filter()
     * searches.
     */
    public void refreshAdapter(ArrayList<IPOStatusReportData> main_lists) {
        this.main_lists = new ArrayList<>();
        this.main_lists.addAll(main_lists);
        // Unlike setFilterData, this replaces both lists with new objects instead of clearing them
        // in place.
        this.mDatasetFilter = new ArrayList<>(main_lists);
        this.notifyDataSetChanged();
    }

    public void registerFold(int position) {
        unfoldedIndexes.remove(position);
    }

    /**
     * Flips membership of position in unfoldedIndexes.
     */
    public void registerToggle(int position) {
        if (unfoldedIndexes.contains(position))
            registerFold(position);
        else
            registerUnfold(position);
    }

    public void registerUnfold(int position) {
        unfoldedIndexes.add(position);
    }

    /**
     * Clears and refills the existing lists in place; mDatasetFilter is copied from main_lists
     * after main_lists has been filled.
     */
    public void setFilterData(ArrayList<IPOStatusReportData> main_lists) {
        this.main_lists.clear();
        this.mDatasetFilter.clear();
        this.main_lists.addAll(main_lists);
        mDatasetFilter.addAll(this.main_lists);
        this.notifyDataSetChanged();
    }

    // View lookup cache
    private class ViewHolder {
        TextView clientName, pan, status, reason, clientNameUnfolded, panUnfolded, statusUnfolded, reasonUnfolded, bid1Stats, bid2Stats, dpId, bankAccount, upiId, bidPrice1, bidQty1, bidPrice2, bidQty2,
                bidPrice3, bidQty3, addBidButton, cutOff1, cutOff2, cutOff3, amountBlocked, bid3Stats;
        LinearLayout bid2Layout, bid3Layout;
        ImageView downloadButton, editButton, deleteButton;
    }

    /**
     * Caches the header's text view in the header's tag.
     */
    class HeaderViewHolder {
        TextView headerText;
    }
}
