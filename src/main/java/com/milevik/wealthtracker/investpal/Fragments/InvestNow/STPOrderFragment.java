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
 * Systematic transfer checkout (fragment_stp): from a folio, an instalment amount moved into the
 * scheme picked through Scheme4SwitchiINFragment (TxnType STPIN), on a frequency, start date and
 * tenure as for XSIP.
 */
public class STPOrderFragment extends OrderBaseFragment {

    public static STPOrderFragment newInstance(SchemeDetails objScheme, long amount, GroupMemberUCCAccess selectedClient) {
        return withArgs(new STPOrderFragment(), schemeArgs(objScheme, amount, selectedClient));
    }

    public static STPOrderFragment newInstance(ComprehensivePortFolio portfolio, GroupMemberUCCAccess selectedClient) {
        return withArgs(new STPOrderFragment(), portfolioArgs(portfolio, selectedClient));
    }

    public static STPOrderFragment newInstance(AMOOrder order, boolean isModify, GroupMemberUCCAccess selectedClient) {
        return withArgs(new STPOrderFragment(), orderArgs("AMOOrder", order, isModify, selectedClient));
    }

    public static STPOrderFragment newInstance(OrderBook order, boolean isModify, GroupMemberUCCAccess selectedClient) {
        return withArgs(new STPOrderFragment(), orderArgs("OrderBook", order, isModify, selectedClient));
    }

    @Override
    protected int getInnerLayout() {
        return R.layout.fragment_stp;
    }

    @Override
    protected String getOrderType() {
        return "STP";
    }

    @Override
    protected String afterOrderScreen() {
        return "stp_swp";
    }

    @Override
    protected boolean validateOrder() {
        if (folioNo.getText().toString().trim().isEmpty()) {
            showMessageDialog("Please select folio number.");
            return false;
        }
        if (!validateTarget() || !validateSchedule())
            return false;
        double typed;
        try {
            typed = Double.parseDouble(mEdtamount.getText().toString().trim());
        } catch (Exception e) {
            typed = 0;
        }
        if (typed <= 0) {
            showMessageDialog("amount should be greater than 0.");
            return false;
        }
        if (selectedSchemeFrequency != null && (typed < selectedSchemeFrequency.getSIPMinimumInstallmentAmount() || typed > selectedSchemeFrequency.getSIPMaximumInstallmentAmount()
                || (selectedSchemeFrequency.getSIPMultiplierAmount() > 0 && typed % selectedSchemeFrequency.getSIPMultiplierAmount() != 0))) {
            showMessageDialog("Amount should be between " + selectedSchemeFrequency.getSIPMinimumInstallmentAmount() + " and "
                    + selectedSchemeFrequency.getSIPMaximumInstallmentAmount() + " and in multiple of " + selectedSchemeFrequency.getSIPMultiplierAmount() + ".");
            return false;
        }
        return true;
    }

    @Override
    protected void putOrderValues(HashMap<String, String> request, EncryptionDecryption enc) {
        request.put("Amount", enc.encryptAsBase64(mEdtamount.getText().toString().trim()));
        putTargetValues(request, enc);
        putScheduleValues(request, enc);
    }
}
