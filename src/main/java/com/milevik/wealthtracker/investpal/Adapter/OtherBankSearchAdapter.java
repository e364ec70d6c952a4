package com.milevik.wealthtracker.investpal.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Models.OtherBanks;

import java.util.ArrayList;

/**
 * The type Other bank search adapter.
 */
public class OtherBankSearchAdapter extends RecyclerView.Adapter<OtherBankSearchAdapter.DataViewHolder> {

    private ArrayList<OtherBanks> mCMSBranchList;

    private OnBankSelectedListener onBankSelectedListener = null;

    /**
     * The interface On bank selected listener.
     */
    public interface OnBankSelectedListener {
        /**
         * On bank selected listener.
         *
         * @param position   the position
         * @param otherBanks the other banks
         */
        void OnBankSelectedListener(int position, OtherBanks otherBanks);
    }

    /**
     * Instantiates a new Other bank search adapter.
     *
     * @param mCMSBranchList         the m cms branch list
     * @param onBankSelectedListener the on bank selected listener
     */
    public OtherBankSearchAdapter(ArrayList<OtherBanks> mCMSBranchList, OnBankSelectedListener onBankSelectedListener) {
        this.mCMSBranchList = mCMSBranchList;
        this.onBankSelectedListener = onBankSelectedListener;
    }

    @Override
    public int getItemCount() {
        // The list must not be null; there is no guard here.
        return mCMSBranchList.size();
    }

    @Override
    public void onBindViewHolder(final DataViewHolder holder, final int position) {
        OtherBanks OtherBanks = mCMSBranchList.get(position);
        holder.txtBankName.setText(OtherBanks.getBANK_NAME());
        // String.valueOf keeps the setText(CharSequence) overload in use whatever the getter
        // returns, avoiding the int resource-id overload.
        holder.txtBranchName.setText(String.valueOf(OtherBanks.getBANK_BRANCH()));
        holder.txtIFSC.setText(String.valueOf(OtherBanks.getNEFT_CODE()));
        // The position is stored as the view's tag and parsed back on click, so the callback gets
        // the index as of the last bind.
        holder.mCardViewBranch.setTag(position);
        holder.mCardViewBranch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = Integer.parseInt(v.getTag().toString());
                onBankSelectedListener.OnBankSelectedListener(pos, mCMSBranchList.get(pos));
            }
        });
    }

    @Override
    public DataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false keeps the row's XML layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_other_bank_search, parent, false);
        return new DataViewHolder(view);
    }

    /**
     * The type Data view holder.
     */
    public class DataViewHolder extends RecyclerView.ViewHolder {

        private TextView txtBankName;
        private TextView txtBranchName, txtIFSC;
        private CardView mCardViewBranch;

        /**
         * Instantiates a new Data view holder.
         *
         * @param view the view
         */
        public DataViewHolder(View view) {
            super(view);
            txtBankName = (TextView) view.findViewById(R.id.txtBankName);
            txtBranchName = (TextView) view.findViewById(R.id.txtBranchName);
            txtIFSC = (TextView) view.findViewById(R.id.txtIFSC);
            mCardViewBranch = (CardView) view.findViewById(R.id.cardViewBranch);
        }
    }
}
