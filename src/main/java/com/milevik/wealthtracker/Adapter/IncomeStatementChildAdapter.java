/*
 * Lists the individual income entries of one group inside an expanded income-statement row. The
 * list passed in is kept as given, and each entry is bound to a row showing the security name,
 * date, amount with the rupee symbol, narration and a one-letter badge.
 */
package com.milevik.wealthtracker.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.Models.IncomeStatemet;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.Utils;

import java.util.List;

public class IncomeStatementChildAdapter extends RecyclerView.Adapter<IncomeStatementChildAdapter.SubItemViewHolder> {

    private List<IncomeStatemet> subItemList;
    Context context;
    /**
     * Package-private; built by IncomeStatementAdapter from a server response. The list must be
     * non-null, because getItemCount reads its size.
     */
    IncomeStatementChildAdapter(List<IncomeStatemet> subItemList,Context context) {
        this.subItemList = subItemList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return subItemList.size();
    }

    class SubItemViewHolder extends RecyclerView.ViewHolder {
        TextView childSchemeName;
        TextView date;
        TextView dateHeading;
        TextView amount;
        TextView amountHeading;
        TextView narration;
        TextView narrationHeading;
        TextView initialIcon;

        SubItemViewHolder(View itemView) {
            super(itemView);
            childSchemeName = itemView.findViewById(R.id.childschemeName);
            dateHeading = itemView.findViewById(R.id.child_date_heading);
            date = itemView.findViewById(R.id.child_date);
            amountHeading = itemView.findViewById(R.id.child_amount_heading);
            amount = itemView.findViewById(R.id.child_amount);
            narrationHeading = itemView.findViewById(R.id.child_narration_heading);
            narration = itemView.findViewById(R.id.child_narration);
            initialIcon = itemView.findViewById(R.id.child_initial_icon);

        }
    }

    @Override
    public void onBindViewHolder(@NonNull SubItemViewHolder holder, int i) {
        IncomeStatemet subItem = subItemList.get(i);

        String rupeeSymbol = Utils.getRupeeSymbol(context);
        holder.childSchemeName.setText(subItem.getSecurityName());
        holder.date.setText(subItem.getDate());
        // The amount is passed to getCurrencyValue directly as a String, whereas the parent row
        // converts its amount with String.valueOf.
        holder.amount.setText(rupeeSymbol+Utils.getCurrencyValue(context,subItem.getAmount(),false));
        holder.narration.setText(subItem.getNarration());
        // The badge shows the first character of getParticular. An empty particular makes
        // substring(0, 1) throw StringIndexOutOfBoundsException.
        holder.initialIcon.setText(subItem.getParticular().substring(0,1));
    }

    @NonNull
    @Override
    public SubItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater
                .from(viewGroup.getContext()) .inflate(R.layout.income_statement_item_child, viewGroup, false);
        return new SubItemViewHolder(view);
    }

}
