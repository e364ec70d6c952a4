package com.milevik.wealthtracker.investpal.Fragments.InvestNow;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Models.AMOOrder;
import com.milevik.wealthtracker.investpal.Models.ComprehensivePortFolio;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.OrderBook;
import com.milevik.wealthtracker.investpal.Models.SchemeDetails;
import com.milevik.wealthtracker.investpal.Utility.EncryptionDecryption;

import java.util.HashMap;

/**
 * Systematic withdrawal checkout (fragment_swp): from a folio, an amount or a number of units
 * redeemed on a frequency, start date and tenure as for XSIP.
 */
public class SWPOrderFragment extends OrderBaseFragment {

    /**
     * Same four entry points as the other order fragments: scheme, portfolio holding, or AMO or
     * order-book order to modify.
     */
    public static SWPOrderFragment newInstance(SchemeDetails objScheme, long amount, GroupMemberUCCAccess selectedClient) {
        return withArgs(new SWPOrderFragment(), schemeArgs(objScheme, amount, selectedClient));
    }

    public static SWPOrderFragment newInstance(ComprehensivePortFolio portfolio, GroupMemberUCCAccess selectedClient) {
        return withArgs(new SWPOrderFragment(), portfolioArgs(portfolio, selectedClient));
    }

    public static SWPOrderFragment newInstance(AMOOrder order, boolean isModify, GroupMemberUCCAccess selectedClient) {
        return withArgs(new SWPOrderFragment(), orderArgs("AMOOrder", order, isModify, selectedClient));
    }

    public static SWPOrderFragment newInstance(OrderBook order, boolean isModify, GroupMemberUCCAccess selectedClient) {
        return withArgs(new SWPOrderFragment(), orderArgs("OrderBook", order, isModify, selectedClient));
    }

    @Override
    protected int getInnerLayout() {
        return R.layout.fragment_swp;
    }

    @Override
    protected String getOrderType() {
        return "SWP";
    }

    @Override
    protected String afterOrderScreen() {
        // Shared with STPOrderFragment, so both systematic orders land on the same after-order
        // screen.
        return "stp_swp";
    }

    @Override
    protected boolean validateOrder() {
        // && stops at the first failure, so the schedule is checked only once the folio and amount
        // or units pass, and one dialog shows at a time.
        return validateRedeem() && validateSchedule();
    }

    @Override
    protected void putOrderValues(HashMap<String, String> request, EncryptionDecryption enc) {
        // There is no separate amount key here; the amount or units come from the redeem values.
        putRedeemValues(request, enc);
        putScheduleValues(request, enc);
    }
}
