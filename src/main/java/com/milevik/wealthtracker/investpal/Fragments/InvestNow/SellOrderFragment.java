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
 * Redemption checkout (fragment_sell): from one folio, an amount or a number of units, or all
 * units; the holding is checked unless "uncheck holdings" is ticked.
 */
public class SellOrderFragment extends OrderBaseFragment {

    /**
     * Same four entry points as the other order fragments: scheme, portfolio holding, or AMO or
     * order-book order to modify.
     */
    public static SellOrderFragment newInstance(SchemeDetails objScheme, long amount, GroupMemberUCCAccess selectedClient) {
        return withArgs(new SellOrderFragment(), schemeArgs(objScheme, amount, selectedClient));
    }

    public static SellOrderFragment newInstance(ComprehensivePortFolio portfolio, GroupMemberUCCAccess selectedClient) {
        return withArgs(new SellOrderFragment(), portfolioArgs(portfolio, selectedClient));
    }

    public static SellOrderFragment newInstance(AMOOrder order, boolean isModify, GroupMemberUCCAccess selectedClient) {
        return withArgs(new SellOrderFragment(), orderArgs("AMOOrder", order, isModify, selectedClient));
    }

    public static SellOrderFragment newInstance(OrderBook order, boolean isModify, GroupMemberUCCAccess selectedClient) {
        return withArgs(new SellOrderFragment(), orderArgs("OrderBook", order, isModify, selectedClient));
    }

    @Override
    protected int getInnerLayout() {
        return R.layout.fragment_sell;
    }

    @Override
    protected String getOrderType() {
        return "SELL";
    }

    /**
     * Among the four checkouts here only this one overrides the scheme TxnType; the others keep
     * the base value.
     */
    @Override
    protected String getSchemeTxnType() {
        return "R";
    }

    @Override
    protected boolean validateOrder() {
        // A sell is one-off, so it gets no schedule and no target check, only the folio and
        // amount, units or all-units rules.
        return validateRedeem();
    }

    @Override
    protected void putOrderValues(HashMap<String, String> request, EncryptionDecryption enc) {
        // Only redeem values are sent, with no schedule or target keys.
        putRedeemValues(request, enc);
    }
}
