package com.milevik.wealthtracker.investpal.Fragments.InvestNow;

import com.milevik.wealthtracker.R;

/**
 * Edits one draft bid of the multi-bid screen (DP id, bank or UPI, cut-off and up to three bids),
 * opened from MultiBidAdapter with POSITION, OUTER_POSITION, IPO_NAME and CLIENT_DATA_LIST. It is
 * the placed-bid editor on its own layout, except that Save sends nothing to the server: the
 * change goes back to MultibidFragment as a ModifiedBidData event and the screen closes.
 */
public class DP_BankDetailsFragment extends EditBidNewFragment {

    public static DP_BankDetailsFragment newInstance() {
        return new DP_BankDetailsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dp_bank_details;
    }

    @Override
    protected boolean isPlacedBid() {
        // False marks this as a draft bid rather than a placed one. The class description says
        // what Save does in that case.
        return false;
    }
}
