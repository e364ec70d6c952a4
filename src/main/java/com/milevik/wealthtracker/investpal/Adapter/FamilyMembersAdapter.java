/*
 * Lists family members in a RecyclerView, with one row_profile row per FamilyDetail showing a
 * shortened name, client code, phone and email. For each non-null item, onBindViewHolder copies
 * every field into its TextView. It uses an empty string when a field is null or empty, so a
 * recycled row's earlier text is overwritten. The holder wires its phone and email views once,
 * when it is created. Their handlers read the text currently shown and pass it to Common's dialer
 * and email helpers.
 */
package com.milevik.wealthtracker.investpal.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Models.FamilyDetail;
import com.milevik.wealthtracker.investpal.Utility.Common;

import java.util.ArrayList;

public class FamilyMembersAdapter extends RecyclerView.Adapter<FamilyMembersAdapter.FamilyViewHolder> {

    private Context mContext;
    private ArrayList<FamilyDetail> mFamilyMembersList;

    public FamilyMembersAdapter(Context mContext, ArrayList<FamilyDetail> mFamilyMembersList) {
        this.mContext = mContext;
        this.mFamilyMembersList = mFamilyMembersList;
    }

    @NonNull
    @Override
    public FamilyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_profile, parent, false);
        return new FamilyMembersAdapter.FamilyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull FamilyViewHolder familyViewHolder, int i) {

        final FamilyDetail item = mFamilyMembersList.get(i);

        if (item != null) {

            String mName = "";
            String mClientCode = "";
            String mPhone = "";
            String mEmail = "";

            // Names of three or more space-separated parts keep only the first and last, so "Ann
            // Marie Lee" shows as "Ann Lee". One- and two-part names are shown unchanged.
            if (item.getCLIENTNAME() != null && !item.getCLIENTNAME().isEmpty()) {
                mName = item.getCLIENTNAME();
                String[] name = mName.split(" ");
                if (name.length >= 3) {
                    mName = name[0] + " " + name[name.length - 1];
                }
            }
            familyViewHolder.mTvName.setText(mName);

            if (item.getCLIENTCODE() != null && !item.getCLIENTCODE().isEmpty()) {
                mClientCode = item.getCLIENTCODE();
            }
            familyViewHolder.mTvClientCode.setText(mClientCode);

            if (item.getCONTACTNO() != null && !item.getCONTACTNO().isEmpty()) {
                mPhone = item.getCONTACTNO();
            }
            familyViewHolder.mTvPhone.setText(mPhone);

            if (item.getEMAIL() != null && !item.getEMAIL().isEmpty()) {
                mEmail = item.getEMAIL();
            }
            familyViewHolder.mTvEmail.setText(mEmail);
        }
    }

    @Override
    public int getItemCount() {
        return mFamilyMembersList.size();
    }

    public class FamilyViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvName;
        private TextView mTvClientCode;
        private TextView mTvPhone;
        private TextView mTvEmail;

        public FamilyViewHolder(@NonNull View itemView) {
            super(itemView);

            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
            mTvClientCode = (TextView) itemView.findViewById(R.id.tv_client_code);
            mTvPhone = (TextView) itemView.findViewById(R.id.tv_phone);
            mTvEmail = (TextView) itemView.findViewById(R.id.tv_mail);


            // The listener is set once per holder and reads the email text at tap time, so it
            // always uses the address from the latest bind.
            mTvEmail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String[] emailIds;
                    if (mTvEmail.getText().toString().contains(",")) {
                        emailIds = mTvEmail.getText().toString().split(",");
                    } else {
                        emailIds = new String[]{mTvEmail.getText().toString()};
                    }
                    Common.getEmailIntent(mContext, emailIds);
                }
            });

            mTvPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The phone text is passed exactly as shown, including an empty string when
                    // the member has no number.
                    String phoneNo = mTvPhone.getText().toString();
                    Common.getPhoneDialerIntent(mContext, phoneNo);
                }
            });
        }
    }
}
