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
 * Switch checkout (fragment_switch): the redeem part of a sell plus the scheme switched into,
 * picked through Scheme4SwitchiINFragment (TxnType SWITCHIN).
 */
public class SwitchOrderFragment extends OrderBaseFragment {

    /**
     * Same four entry points as the other order fragments: scheme, portfolio holding, or AMO or
     * order-book order to modify.
     */
    public static SwitchOrderFragment newInstance(SchemeDetails objScheme, long amount, GroupMemberUCCAccess selectedClient) {
        return withArgs(new SwitchOrderFragment(), schemeArgs(objScheme, amount, selectedClient));
    }

    public static SwitchOrderFragment newInstance(ComprehensivePortFolio portfolio, GroupMemberUCCAccess selectedClient) {
        return withArgs(new SwitchOrderFragment(), portfolioArgs(portfolio, selectedClient));
    }

    public static SwitchOrderFragment newInstance(AMOOrder order, boolean isModify, GroupMemberUCCAccess selectedClient) {
        return withArgs(new SwitchOrderFragment(), orderArgs("AMOOrder", order, isModify, selectedClient));
    }

    public static SwitchOrderFragment newInstance(OrderBook order, boolean isModify, GroupMemberUCCAccess selectedClient) {
        return withArgs(new SwitchOrderFragment(), orderArgs("OrderBook", order, isModify, selectedClient));
    }

    @Override
    protected int getInnerLayout() {
        return R.layout.fragment_switch;
    }

    @Override
    protected String getOrderType() {
        return "SWITCH";
    }

    @Override
    protected boolean validateOrder() {
        // The target is checked before the redeem part, and a failure in either stops here, so the
        // minimum-purchase rule below only sees a picked target and a valid amount.
        if (!validateTarget() || !validateRedeem())
            return false;
        // an amount switched in must meet the target scheme's minimum purchase
        if (targetScheme != null && !isUnitsSelected() && Double.parseDouble(amountOrUnit.getText().toString().trim()) < targetScheme.getMinPurAmt()) {
            // Example: with a target minimum purchase of 500, switching an amount of 499.99 stops
            // here and 500 passes. Units skip this check, since their rupee value isn't known
            // here.
            showMessageDialog("Amount should be greater than equal to the minimum purchase of " + getResources().getString(R.string.rupee_symbol) + targetScheme.getMinPurAmt());
            return false;
        }
        return true;
    }

    @Override
    protected void putOrderValues(HashMap<String, String> request, EncryptionDecryption enc) {
        // No schedule is sent, only the redeem values of a sell plus the target scheme.
        putRedeemValues(request, enc);
        putTargetValues(request, enc);
    }
}
