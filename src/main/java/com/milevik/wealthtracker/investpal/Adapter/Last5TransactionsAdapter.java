/*
 * Lists transactions one row each: scheme name, date, product with the transaction type in
 * brackets, and a rupee-prefixed amount. Text values pass through Utils.setValidString except the
 * amount, which is concatenated directly after the symbol. A separator view below each row is
 * hidden for the last item.
 */
package com.milevik.wealthtracker.investpal.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Models.Top5Transaction;
import com.milevik.wealthtracker.investpal.Utility.Utils;

import java.util.List;

public class Last5TransactionsAdapter extends RecyclerView.Adapter<Last5TransactionsAdapter.MyViewHolder>
{

    private Context mContext;
    private List<Top5Transaction> transListData;

    public Last5TransactionsAdapter(List<Top5Transaction> transactions, Context context)
    {
        this.transListData = transactions;
        this.mContext = context;
    }

    @Override
    public int getItemCount()
    {
        // The list must be non-null; there is no null guard.
        return transListData.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position)
    {
        holder.txtSchemeName.setText(Utils.setValidString(transListData.get(position).getSchemeName()));
        holder.txtDate.setText(Utils.setValidString(transListData.get(position).getTransactionDate()));
        // Product and type are joined before validation, so product "A" with type "B" becomes
        // "A(B)".
        holder.txtProduct.setText(Utils.setValidString(transListData.get(position).getProductType()+"("+transListData.get(position).getTransactionType()+")"));
        // The amount text is the rupee_symbol string, a space, then the amount; an amount of 500
        // gives the symbol followed by " 500".
        holder.txtAmount.setText(mContext.getResources().getString(R.string.rupee_symbol)+" "+transListData.get(position).getAmount());

        // The check is size minus one, so with 4 items only position 3 hides its separator.
        if (position == transListData.size()-1) {
            holder.viewSeperator.setVisibility(View.GONE);
        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Inflates against the parent without attaching to it, then replaces the params with full
        // width and wrapped height.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.row_last_five_transactions, parent, false);

        MyViewHolder myViewHolder=new MyViewHolder(itemView);

        itemView.setLayoutParams(new RecyclerView.LayoutParams(android.widget.LinearLayout.LayoutParams.MATCH_PARENT,
                android.widget.LinearLayout.LayoutParams.WRAP_CONTENT));
        return myViewHolder;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder
    {
        public TextView txtSchemeName;
        public TextView txtDate;
        public TextView txtProduct;
        public TextView txtAmount;
        private View viewSeperator;

        public MyViewHolder(View view)
        {
            super(view);

            txtSchemeName =  view.findViewById(R.id.txtSchemeName);
            txtDate = view.findViewById(R.id.txtDate);
            txtProduct =  view.findViewById(R.id.txtProduct);
            txtAmount =  view.findViewById(R.id.txtAmount);
            viewSeperator=view.findViewById(R.id.viewSeperator);

        }
    }
}
