package com.milevik.wealthtracker.investpal.Adapter.Basket;

import android.content.Context;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Models.BasketInfo;
import com.milevik.wealthtracker.investpal.Models.FolioUnits;
import com.milevik.wealthtracker.investpal.Models.Mandate;
import com.milevik.wealthtracker.investpal.Models.SIPDates;
import com.milevik.wealthtracker.investpal.Models.SchemeFrequencyDetails;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;

import java.util.ArrayList;

/**
 * The scheme rows of a model-portfolio basket (row_basket_info) over BasketInfo; see BasketRowAdapter.
 */
public class BasketListAdapter extends BasketRowAdapter<BasketInfo> {

    /**
     * mode is "Basket" on the basket list or "Review" on the checkout.
     */
    public BasketListAdapter(String mode, ArrayList<BasketInfo> lstBasket, Context context, ArrayList<Mandate> mandateList,
                             String ucc, String clientCode, Interface_methods.setClickObject clickObject) {
        // All row behaviour lives in BasketRowAdapter. This class only maps its hooks onto
        // BasketInfo.
        super(mode, lstBasket, context, mandateList, ucc, clientCode, clickObject);
    }

    @Override
    protected int getRowLayout() {
        return R.layout.row_basket_info;
    }

    @Override
    protected int getMinAmountBuyId() {
        return R.id.minAmountBuy;
    }

    @Override
    protected String getSchemeName(BasketInfo item) {
        return item.getSchemeName();
    }

    @Override
    protected String getNAVValue(BasketInfo item) {
        return item.getNAVValue();
    }

    @Override
    protected String getAMCCode(BasketInfo item) {
        return item.getAMCCode();
    }

    @Override
    protected String getISIN(BasketInfo item) {
        return item.getISIN();
    }

    @Override
    protected String getSchemeCode(BasketInfo item) {
        return item.getSchemeCode();
    }

    @Override
    protected long getMinPurAmt(BasketInfo item) {
        return item.getMinPurAmt();
    }

    @Override
    protected long getAddPurAmtMul(BasketInfo item) {
        return item.getAddPurAmtMul();
    }

    @Override
    protected String getTxnType(BasketInfo item) {
        return item.getTransactionType();
    }

    @Override
    protected boolean isSelected(BasketInfo item) {
        return item.isSelected();
    }

    @Override
    protected long getAmount(BasketInfo item) {
        return item.getAmount();
    }

    @Override
    protected String getFolioNumber(BasketInfo item) {
        return item.getFolioNumber();
    }

    @Override
    protected ArrayList<FolioUnits> getLstFolio(BasketInfo item) {
        return item.getLstFolio();
    }

    @Override
    protected void setLstFolio(BasketInfo item, ArrayList<FolioUnits> folios) {
        item.setLstFolio(folios);
    }

    @Override
    protected SchemeFrequencyDetails getSelectedFrequency(BasketInfo item) {
        return item.getSelectedFrequency();
    }

    @Override
    protected ArrayList<SIPDates> getSipDates(BasketInfo item) {
        return item.getSipDates();
    }

    @Override
    protected void setSipDates(BasketInfo item, ArrayList<SIPDates> sipDates) {
        item.setSipDates(sipDates);
    }

    @Override
    protected String getStartDate(BasketInfo item) {
        return item.getStartDate();
    }

    @Override
    protected String getEndDate(BasketInfo item) {
        return item.getEndDate();
    }

    @Override
    protected String getTenure(BasketInfo item) {
        return item.getTenure();
    }

    @Override
    protected String getMandateId(BasketInfo item) {
        return item.getMandateId();
    }

    @Override
    protected boolean isGenerateToday(BasketInfo item) {
        return item.getGenerateToday();
    }

    @Override
    protected void setLumpsum(BasketInfo item, String folio, long amount) {
        if (folio != null)
            item.setFolioNumber(folio);
        // Lumpsum and SIP share this one amount field. The editor shows it in both tabs.
        item.setAmount(amount);
        item.setTransactionType("Lumpsum");
        item.setSelected(true);
    }

    @Override
    protected void setSip(BasketInfo item, long amount, SchemeFrequencyDetails frequency, String startDate, String endDate,
                          String tenure, String mandateId, boolean generateToday) {
        item.setAmount(amount);
        item.setSelectedFrequency(frequency);
        // frequency is never null here, because submitSip refuses to add without one. Both the
        // object and its frequency name are stored.
        item.setFrequency(frequency.getSIPFrequency());
        item.setStartDate(startDate);
        item.setEndDate(endDate);
        item.setTenure(tenure);
        item.setMandateId(mandateId);
        item.setGenerateToday(generateToday);
        item.setTransactionType("SIP");
        item.setSelected(true);
    }

    @Override
    protected void clear(BasketInfo item) {
        // Amount, folio, dates and mandate are kept, so reopening the row shows the last values.
        item.setSelected(false);
        // An empty type makes the next bind open the Lumpsum tab unless the row is in sipChosen.
        item.setTransactionType("");
    }
}
