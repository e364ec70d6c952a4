/*
 * Holds a list of Transactions for a RecyclerView: the row count follows the list, and setFilter
 * replaces the list with a copy of the one passed in. Each view holder looks up the scheme,
 * amount, quantity, net rate, mode, folio and date views, plus an expandable layout and its icon.
 * The context and click listener are kept in static fields, so every new adapter overwrites them
 * for all instances, and row inflation uses that shared context.
 */
package com.milevik.wealthtracker.Adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.Models.Transactions;
import com.milevik.wealthtracker.R;

import java.util.ArrayList;

/**
 * Transaction list adapter. Binding is empty, so rows show the layout's default content no
 * matter what the data holds.
 */
public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder> {
    ArrayList<Transactions> transactions;
    private SparseBooleanArray expandState = new SparseBooleanArray();
    /**
     * Static and set by every constructor call; onCreateViewHolder inflates rows with it, so the
     * most recently built adapter's context is the one used.
     */
    static Context appContext;
    /**
     * Static even though it is assigned through this, so every adapter shares the listener that
     * was passed in last.
     */
    private static RecyclerViewClickListener itemListener;

    public TransactionAdapter(ArrayList<Transactions> transaction, Context context, RecyclerViewClickListener transactionListener) {
        this.transactions = transaction;
        appContext = context;
        this.itemListener = transactionListener;
    }

    /**
     * Static nested class, so it has no access to the adapter's fields and holds only view
     * references.
     */
    public static class TransactionViewHolder extends RecyclerView.ViewHolder {
        TextView schemeName, amount, quantity, netRate, transactionMode, folio, date;
        LinearLayout transactionModeLine, expandableLayout;
        ImageView expandImage;

        TransactionViewHolder(View view) {
            super(view);
            schemeName = view.findViewById(R.id.txtscheme);
            amount = view.findViewById(R.id.txtamount);
            quantity = view.findViewById(R.id.txtquantity);
            netRate = view.findViewById(R.id.txtnetrate);
            transactionMode = view.findViewById(R.id.txtTxnmode);
            folio = view.findViewById(R.id.txtfolio);
            date = view.findViewById(R.id.txtdate);
            transactionModeLine = view.findViewById(R.id.lineTxnmode);
            expandableLayout = view.findViewById(R.id.expandableLayout);
            expandImage = view.findViewById(R.id.imgexpand);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

    }

    @Override
    public void onBindViewHolder(TransactionViewHolder holder, int position) {

    }

    /**
     * Cancels any running animation, puts the view 100 px lower and fully transparent, then slides
     * and fades it in over 800 ms, staggered by 10 ms per position (position 5 starts after 50
     * ms).
     */
    private void animate(View view, int pos) {

        view.animate().cancel();
        view.setTranslationY(100);
        view.setAlpha(0);
        view.animate().alpha(1).translationY(0.0f).setDuration(800).setStartDelay(pos * 10).start();
    }

    /**
     * Callback that receives the clicked view and its adapter position.
     */
    public interface RecyclerViewClickListener {
        public void recyclerViewListClicked(View v, int position);

    }

    @Override
    public int getItemCount() {

        // The count follows the size of transactions.
        return transactions.size();
    }

    /**
     * Copies the given list into a new ArrayList, so the caller's later changes to it do not
     * affect the adapter; passing null throws a NullPointerException from addAll.
     */
    public void setFilter(ArrayList<Transactions> list) {

        transactions = new ArrayList<>();

        transactions.addAll(list);

        notifyDataSetChanged();
    }

    @Override
    public TransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates with the shared static context instead of the parent's context; attachToRoot is
        // false because RecyclerView attaches the row itself.
        return new TransactionViewHolder(LayoutInflater.from(appContext).inflate(R.layout.row_transaction, parent, false));
    }
}
