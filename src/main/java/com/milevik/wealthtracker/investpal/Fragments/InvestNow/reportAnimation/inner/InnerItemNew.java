/*
 * View holder for one inner list row. The constructor looks up the row's views and wires the
 * delete and download icons, bindData fills the text fields from an InnerDataNew and keeps it for
 * later, and clearContent drops it when the adapter recycles the view. Taps are reported by
 * posting the holder itself on the default EventBus after marking in its data which icon was
 * pressed.
 */
package com.milevik.wealthtracker.investpal.Fragments.InvestNow.reportAnimation.inner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Utility.Utils;
import com.ramotion.garlandview.inner.InnerItem;

import org.greenrobot.eventbus.EventBus;

public class InnerItemNew extends InnerItem {

    public TextView txtName, txtMinQty, txtBidPrice, txtBankAccount, txtDPID, txtAmmountBlocked;
    public ImageView ivDelete,ivDownload;
    private View mInnerLayout;
    private InnerDataNew mInnerData;

    public InnerItemNew(View itemView) {
        super(itemView);
        // The first child of the item view is kept as the inner layout and returned by F.
        mInnerLayout = ((ViewGroup) itemView).getChildAt(0);

        txtName = itemView.findViewById(R.id.txtName);
        txtMinQty =  itemView.findViewById(R.id.txtMinQty);
        txtBidPrice =  itemView.findViewById(R.id.txtBidPrice);
        txtBankAccount = itemView.findViewById(R.id.txtBankAccount);
        txtAmmountBlocked = itemView.findViewById(R.id.txtAmmountBlocked);
        txtDPID =  itemView.findViewById(R.id.txtDPID);
        ivDelete = itemView.findViewById(R.id.ivDelete);
        ivDownload = itemView.findViewById(R.id.ivDownload);

        ivDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exactly one flag ends up true, so a subscriber reading getItemData can tell the
                // actions apart.
                mInnerData.setDeleteClicked(false);
                mInnerData.setDownloadClick(true);
                EventBus.getDefault().post(InnerItemNew.this);
            }
        });

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInnerData.setDeleteClicked(true);
                mInnerData.setDownloadClick(false);
                EventBus.getDefault().post(InnerItemNew.this);
            }
        });
    }


    @Override
    protected View F() {
        return mInnerLayout;
    }

    void bindData(InnerDataNew data) {
        try {
            // Stored first so the click handlers see this row's data even if a later line throws.
            mInnerData = data;
            txtName.setText(Utils.setValidString(data.getIpoName()));
            txtMinQty.setText(Utils.setValidString(data.getAppliedQty()));
            txtBidPrice.setText(Utils.setValidString(data.getPrice()));
            txtBankAccount.setText(Utils.setValidString(data.getBankAccountNo()));
            // dpId and urpClientId are joined with no separator before validation.
            txtDPID.setText(Utils.setValidString(data.getDpId()+data.getUrpClientId()));
            // Blocked amount is quantity times price, e.g. "10" and "125.5" give 1255.0. A missing
            // or non-numeric value goes to the catch, which clears the amount.
            double amtBLocked=Double.parseDouble(data.getAppliedQty())*Double.parseDouble(data.getPrice());
            txtAmmountBlocked.setText(Utils.formatDouble(amtBLocked,3));
        } catch (Exception e) {
            txtAmmountBlocked.setText("");
            e.printStackTrace();
        }
    }

    public void clearContent() {
        // Called from the adapter's onViewRecycled, so a recycled holder holds no stale row data.
        mInnerData = null;
    }

    public InnerDataNew getItemData() {
        return mInnerData;
    }

}
