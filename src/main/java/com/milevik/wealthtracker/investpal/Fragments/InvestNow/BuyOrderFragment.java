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
 * Lumpsum purchase checkout (fragment_buy): an amount, and a folio for an additional purchase.
 * A placed order goes on to the payment screen.
 */
public class BuyOrderFragment extends OrderBaseFragment {

    /**
     * Opened from the scheme list. An amount of 0 leaves the amount field empty (see setData).
     */
    public static BuyOrderFragment newInstance(SchemeDetails objScheme, long amount, GroupMemberUCCAccess selectedClient) {
        return withArgs(new BuyOrderFragment(), schemeArgs(objScheme, amount, selectedClient));
    }

    public static BuyOrderFragment newInstance(ComprehensivePortFolio portfolio, GroupMemberUCCAccess selectedClient) {
        return withArgs(new BuyOrderFragment(), portfolioArgs(portfolio, selectedClient));
    }

    public static BuyOrderFragment newInstance(AMOOrder order, boolean isModify, GroupMemberUCCAccess selectedClient) {
        return withArgs(new BuyOrderFragment(), orderArgs("AMOOrder", order, isModify, selectedClient));
    }

    public static BuyOrderFragment newInstance(OrderBook order, boolean isModify, GroupMemberUCCAccess selectedClient) {
        return withArgs(new BuyOrderFragment(), orderArgs("OrderBook", order, isModify, selectedClient));
    }

    @Override
    protected int getInnerLayout() {
        return R.layout.fragment_buy;
    }

    @Override
    protected String getOrderType() {
        return "BUY";
    }

    @Override
    protected String getSchemeTxnType() {
        return "FP";
    }

    @Override
    protected boolean isPayable() {
        return true;
    }

    @Override
    protected void onFolioChanged() {
        // an existing folio makes it an additional purchase, with its own minimum
        if (objScheme == null)
            return;
        boolean additional = !folioNo.getText().toString().trim().isEmpty();
        lblMinAmount.setText(additional ? "Min. Add. Purchase" : "Min. Purchase");
        minAmount.setText(String.valueOf(additional ? objScheme.getAddPurAmtMul() : objScheme.getMinPurAmt()));
    }

    @Override
    protected boolean validateOrder() {
        double typed;
        try {
            // An empty or unreadable amount counts as 0, which the "greater than 0" check below
            // then rejects.
            typed = Double.parseDouble(mEdtamount.getText().toString().trim());
        } catch (Exception e) {
            typed = 0;
        }
        // objScheme is non-null here because onClick refuses to submit until the scheme has
        // loaded.
        double minimum = folioNo.getText().toString().trim().isEmpty() ? objScheme.getMinPurAmt() : objScheme.getAddPurAmtMul();
        if (typed <= 0) {
            showMessageDialog("amount should be greater than 0.");
            return false;
        } else if (typed < minimum) {
            showMessageDialog("Minimum amount should be greater than equal to " + getResources().getString(R.string.rupee_symbol) + minimum);
            return false;
        }
        return true;
    }

    @Override
    protected void putOrderValues(HashMap<String, String> request, EncryptionDecryption enc) {
        // The trimmed text is sent as typed, not the parsed double, so the server receives exactly
        // what the user entered.
        request.put("Amount", enc.encryptAsBase64(mEdtamount.getText().toString().trim()));
    }
}
