/*
 * Lists CMS bank branches in a RecyclerView, one card per branch showing its short name, code,
 * location and pincode. A tap on a card reports the position and the CMSBranch at that position to
 * the OnBranchSelectedListener given to the constructor. The list is kept by reference and read
 * both when binding and when a card is clicked.
 */
package com.milevik.wealthtracker.investpal.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Models.CMSBranch;

import java.util.ArrayList;

/**
 * Bank Search Adapter
 */
public class CMSBankSearchAdapter extends RecyclerView.Adapter<CMSBankSearchAdapter.DataViewHolder> {
    /**
     * Must be non-null: getItemCount and onBindViewHolder read it with no null check.
     */
    private ArrayList<CMSBranch> mCMSBranchList;

    private OnBranchSelectedListener onBranchSelectedListener = null;

    public interface OnBranchSelectedListener {
        /**
         * Called with the tapped row's position and its branch, so the host need not look the
         * branch up again.
         */
        void OnBranchSelectedListener(int position, CMSBranch mBranch);
    }

    public CMSBankSearchAdapter(ArrayList<CMSBranch> mCMSBranchList, OnBranchSelectedListener onBranchSelectedListener) {
        this.mCMSBranchList = mCMSBranchList;
        this.onBranchSelectedListener = onBranchSelectedListener;
    }

    @Override
    public DataViewHolder onCreateViewHolder(ViewGroup parent,
                                             int viewType) {
        // Inflated against the parent with attachToRoot false, so the row gets the parent's layout
        // params and RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_cms_bank_search, parent, false);
        DataViewHolder mDataViewHolder = new DataViewHolder(view);

        return mDataViewHolder;
    }

    @Override
    public void onBindViewHolder(DataViewHolder holder, int position) {
        final CMSBranch mCMSBranch = mCMSBranchList.get(position);
        holder.txtBranchName.setText(mCMSBranch.getCms_Branch_Short_Name());
        // String.valueOf makes sure setText gets text; if a getter returns an int, passing it
        // directly would pick setText(int), which looks the number up as a string resource id.
        holder.txtBranchCode.setText(String.valueOf(mCMSBranch.getCms_Branch_Code()));
        holder.txtBranchLocation.setText(String.valueOf(mCMSBranch.getCms_Location_Name()));
        holder.txtPincode.setText(String.valueOf(mCMSBranch.getCms_Branch_Pincode()));

        // The position goes on the card as an Integer tag and is parsed back from its text in
        // onClick, so each click handler reads the position of the row it was bound to.
        holder.mCardViewBranch.setTag(position);
        holder.mCardViewBranch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = Integer.parseInt(v.getTag().toString());
                // The branch is fetched from the list again at click time, using the position from
                // the tag.
                onBranchSelectedListener.OnBranchSelectedListener(pos, mCMSBranchList.get(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mCMSBranchList.size();
    }

    /**
     * View Holder class for List
     */
    public class DataViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views are looked up once per holder and reused on each bind.
         */
        private TextView txtBranchName, txtBranchCode, txtBranchLocation, txtPincode;
        private CardView mCardViewBranch;

        public DataViewHolder(View itemView) {
            super(itemView);

            txtBranchName = itemView.findViewById(R.id.txtBranchName);
            txtBranchCode = itemView.findViewById(R.id.txtBranchCode);
            txtBranchLocation = itemView.findViewById(R.id.txtBranchLocation);
            txtPincode = itemView.findViewById(R.id.txtPincode);
            mCardViewBranch = itemView.findViewById(R.id.cardViewBranch);
        }
    }
}
