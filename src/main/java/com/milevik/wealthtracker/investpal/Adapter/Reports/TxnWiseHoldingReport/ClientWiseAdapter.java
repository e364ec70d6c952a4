package com.milevik.wealthtracker.investpal.Adapter.Reports.TxnWiseHoldingReport;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Models.TxnHoldingReport.ClientWiseReport;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.Utils;
import com.ramotion.foldingcell.FoldingCell;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * Adapter for the transaction-wise holding rows in folding cells, grouped under client headers.
 * main_lists is what is shown and mFilterDataset is the full set that filter() searches. Each
 * unfolded row offers "Download PDF" and "Show transactions", passed on to the listener.
 */
public class ClientWiseAdapter extends BaseAdapter implements StickyListHeadersAdapter {
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<ClientWiseReport> main_lists = new ArrayList<>();
    private ArrayList<ClientWiseReport> mFilterDataset = new ArrayList<>();
    /**
     * Positions of rows the user has opened, kept by registerFold, registerUnfold and
     * registerToggle. They index main_lists, so they mean nothing once the list is replaced.
     */
    private HashSet<Integer> unfoldedIndexes = new HashSet<>();
    private OnDetailClickListener listener;
    int animationDuration = 1000;
    // 0 lets the cell count the extra flips from the content height.
    int foldCount = 0;
    int cameraHeight = 30;

    public interface OnDetailClickListener {
        void onDownLoadPDFClick(int position, ClientWiseReport report);

        void onShowTransactionClick(int position, ClientWiseReport report);
    }

    public ClientWiseAdapter(Context context, ArrayList<ClientWiseReport> list, OnDetailClickListener listener) {
        this.context = context;
        this.listener = listener;
        // These are two separate lists holding the same items. filter() can clear main_lists
        // without losing the full set, and later changes to the caller's list are not seen.
        main_lists.addAll(list);
        mFilterDataset.addAll(list);
        inflater = LayoutInflater.from(context);
    }

    /**
     * Case-insensitive match on client code, client name, scheme name or folio number; an empty
     * text shows every row.
     */
    public void filter(String charText) {
        // The search text is lowercased once in the default locale so that every field is compared
        // the same way. It must not be null.
        charText = charText.toLowerCase(Locale.getDefault());
        main_lists.clear();
        if (charText.length() == 0) {
            main_lists.addAll(mFilterDataset);
        } else {
            for (ClientWiseReport wp : mFilterDataset) {
                // The client code is compared as text, so typing part of a code finds it.
                if (String.valueOf(wp.getClientCode()).toLowerCase(Locale.getDefault()).contains(charText)
                        || (wp.getClientName() != null && wp.getClientName().toLowerCase(Locale.getDefault()).contains(charText))
                        || (wp.getSchemeName() != null && wp.getSchemeName().toLowerCase(Locale.getDefault()).contains(charText))
                        || (wp.getFolioNumber() != null && wp.getFolioNumber().toLowerCase(Locale.getDefault()).contains(charText))) {
                    main_lists.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the shown and the full set (e.g. after a sort); the caller applies the search again.
     */
    public void refreshAdapter(ArrayList<ClientWiseReport> list) {
        // The copy is taken before clearing. The items survive even if list is the same object as
        // one of the lists being cleared.
        ArrayList<ClientWiseReport> copy = new ArrayList<>(list);
        main_lists.clear();
        mFilterDataset.clear();
        main_lists.addAll(copy);
        mFilterDataset.addAll(copy);
        // Open-row positions point into the old list, so they are dropped.
        unfoldedIndexes.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return main_lists.size();
    }

    @Override
    public Object getItem(int position) {
        return main_lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it changes whenever filter() or refreshAdapter() reorders the
        // rows.
        return position;
    }

    /** One header per client code. */
    @Override
    public long getHeaderId(int position) {
        // The sticky-header list puts adjacent rows with equal ids under one header. Rows must
        // therefore be ordered by client code to get a single header per client.
        return String.valueOf(main_lists.get(position).getClientCode()).hashCode();
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder headerHolder;
        if (convertView == null) {
            headerHolder = new HeaderViewHolder();
            convertView = inflater.inflate(R.layout.row_header, parent, false);
            headerHolder.headerText = (TextView) convertView.findViewById(R.id.txtHeader);
            convertView.setTag(headerHolder);
        } else {
            headerHolder = (HeaderViewHolder) convertView.getTag();
        }
        ClientWiseReport item = main_lists.get(position);
        headerHolder.headerText.setText(item.getClientCode() + " - " + item.getClientName());
        return convertView;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A reused view is cast without a check, so the root of row_clientwise_txn_report must be
        // a FoldingCell.
        FoldingCell cell = (FoldingCell) convertView;
        if (cell == null) {
            cell = (FoldingCell) inflater.inflate(R.layout.row_clientwise_txn_report, parent, false);
            // Child 0 is the unfolded content, child 1 the folded title; both hold a client name.
            View content = cell.getChildAt(0);
            View title = cell.getChildAt(1);
            holder = new ViewHolder();
            holder.clientNameFolded = (TextView) title.findViewById(R.id.txt_client_name_folded);
            holder.folioFolded = (TextView) title.findViewById(R.id.txt_folio_folded);
            holder.schemeFolded = (TextView) title.findViewById(R.id.txt_scheme_folded);
            // This uses the same id as the folded title's view. It is looked up under content, so
            // it is the unfolded view's own text.
            holder.clientName = (TextView) content.findViewById(R.id.txt_client_name_folded);
            holder.scheme = (TextView) content.findViewById(R.id.txt_scheme);
            holder.folio = (TextView) content.findViewById(R.id.txt_folio);
            holder.investAmount = (TextView) content.findViewById(R.id.txt_investamount);
            holder.marketValue = (TextView) content.findViewById(R.id.txt_marketvalue);
            holder.pl = (TextView) content.findViewById(R.id.txt_pl);
            holder.abs = (TextView) content.findViewById(R.id.txt_abs);
            holder.balanceUnits = (TextView) content.findViewById(R.id.txt_balanceunits);
            holder.currentNav = (TextView) content.findViewById(R.id.txt_currentnav);
            holder.xirr = (TextView) content.findViewById(R.id.txtXIRR);
            holder.downloadPDF = content.findViewById(R.id.ivDownloadPDF);
            holder.showTransaction = content.findViewById(R.id.txtShowTarnsaction);
            cell.setTag(holder);
        } else {
            // A reused cell always starts folded, so it does not carry another row's open state.
            cell.fold(true);
            holder = (ViewHolder) cell.getTag();
        }

        final ClientWiseReport item = main_lists.get(position);
        String rupee = context.getString(R.string.rupee_symbol) + " ";
        String clientName = item.getClientCode() + " - " + item.getClientName();

        holder.clientNameFolded.setText(clientName);
        holder.folioFolded.setText(item.getFolioNumber());
        holder.schemeFolded.setText(item.getSchemeName());

        holder.clientName.setText(clientName);
        holder.scheme.setText(item.getSchemeName());
        holder.folio.setText(item.getFolioNumber());
        holder.investAmount.setText(rupee + Common.decimal_format_amount.format(item.getInvestAmount()));
        holder.marketValue.setText(rupee + Common.decimal_format_amount.format(item.getMarketValue()));
        holder.pl.setText(rupee + Common.decimal_format_amount.format(item.getPL()));
        // Returns and XIRR show 2 decimals with "%", while units and NAV show 3.
        holder.abs.setText(Utils.formatDouble(item.getABS(), 2) + "%");
        holder.balanceUnits.setText(Utils.formatDouble(item.getBalanceUnit(), 3));
        holder.currentNav.setText(Utils.formatDouble(item.getCurrentNAV(), 3));
        holder.xirr.setText(Utils.formatDouble(item.getXIRR(), 2) + "%");

        // Listeners are set on every bind so that a recycled view reports this row's position and
        // item, not those of its earlier row.
        holder.downloadPDF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onDownLoadPDFClick(position, item);
            }
        });
        holder.showTransaction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onShowTransactionClick(position, item);
            }
        });

        // Runs on every bind with a 30 camera height, 1000 ms flips, blue_header as the back
        // colour and foldCount 0.
        cell.initialize(cameraHeight, animationDuration, context.getResources().getColor(R.color.blue_header), foldCount);
        return cell;
    }

    /**
     * Only records state and does not animate the cell; the caller folds or unfolds the view
     * itself.
     */
    public void registerFold(int position) {
        unfoldedIndexes.remove(position);
    }

    public void registerUnfold(int position) {
        unfoldedIndexes.add(position);
    }

    /**
     * Flips the recorded state for position. For example, an unknown position becomes unfolded.
     */
    public void registerToggle(int position) {
        if (unfoldedIndexes.contains(position))
            registerFold(position);
        else
            registerUnfold(position);
    }

    /**
     * Views are found once per inflated cell and cached in its tag.
     */
    private static class ViewHolder {
        TextView clientNameFolded, folioFolded, schemeFolded;
        TextView clientName, scheme, folio, investAmount, marketValue, pl, abs, balanceUnits, currentNav, xirr;
        View downloadPDF, showTransaction;
    }

    private static class HeaderViewHolder {
        TextView headerText;
    }
}
