package com.milevik.wealthtracker.investpal.Adapter.Basket;

import android.content.Context;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Models.IFDBasketInfo;
import com.milevik.wealthtracker.investpal.Models.FolioUnits;
import com.milevik.wealthtracker.investpal.Models.Mandate;
import com.milevik.wealthtracker.investpal.Models.SIPDates;
import com.milevik.wealthtracker.investpal.Models.SchemeFrequencyDetails;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;

import java.util.ArrayList;

/**
 * The scheme rows of an IFD basket (row_ifdbasket_info) over IFDBasketInfo; see BasketRowAdapter.
 */
public class IFDBasketListAdapter extends BasketRowAdapter<IFDBasketInfo> {

    /**
     * mode is "ifdBasket" on the basket list or "Review" on the checkout.
     */
    public IFDBasketListAdapter(String mode, ArrayList<IFDBasketInfo> lstBasket, Context context, ArrayList<Mandate> mandateList,
                                String ucc, String clientCode, Interface_methods.setClickObject clickObject) {
        super(mode, lstBasket, context, mandateList, ucc, clientCode, clickObject);
    }

    @Override
    protected int getRowLayout() {
        return R.layout.row_ifdbasket_info;
    }

    @Override
    protected int getMinAmountBuyId() {
        return R.id.txtMinAmount;
    }

    /**
     * Each accessor maps the base adapter's value to the IFDBasketInfo field of the same name.
     */
    @Override
    protected String getSchemeName(IFDBasketInfo item) {
        return item.getSchemeName();
    }

    @Override
    protected String getNAVValue(IFDBasketInfo item) {
        return item.getNAVValue();
    }

    @Override
    protected String getAMCCode(IFDBasketInfo item) {
        return item.getAMCCode();
    }

    @Override
    protected String getISIN(IFDBasketInfo item) {
        return item.getISIN();
    }

    @Override
    protected String getSchemeCode(IFDBasketInfo item) {
        return item.getSchemeCode();
    }

    @Override
    protected long getMinPurAmt(IFDBasketInfo item) {
        return item.getMinPurAmt();
    }

    @Override
    protected long getAddPurAmtMul(IFDBasketInfo item) {
        return item.getAddPurAmtMul();
    }

    @Override
    protected String getTxnType(IFDBasketInfo item) {
        return item.getTxnType();
    }

    @Override
    protected boolean isSelected(IFDBasketInfo item) {
        return item.isSelected();
    }

    @Override
    protected long getAmount(IFDBasketInfo item) {
        return item.getAmount();
    }

    @Override
    protected String getFolioNumber(IFDBasketInfo item) {
        return item.getFolioNumber();
    }

    @Override
    protected ArrayList<FolioUnits> getLstFolio(IFDBasketInfo item) {
        return item.getLstFolio();
    }

    @Override
    protected void setLstFolio(IFDBasketInfo item, ArrayList<FolioUnits> folios) {
        item.setLstFolio(folios);
    }

    @Override
    protected SchemeFrequencyDetails getSelectedFrequency(IFDBasketInfo item) {
        return item.getSelectedFrequency();
    }

    @Override
    protected ArrayList<SIPDates> getSipDates(IFDBasketInfo item) {
        return item.getSipDates();
    }

    @Override
    protected void setSipDates(IFDBasketInfo item, ArrayList<SIPDates> sipDates) {
        item.setSipDates(sipDates);
    }

    @Override
    protected String getStartDate(IFDBasketInfo item) {
        return item.getStartDate();
    }

    @Override
    protected String getEndDate(IFDBasketInfo item) {
        return item.getEndDate();
    }

    @Override
    protected String getTenure(IFDBasketInfo item) {
        return item.getTenure();
    }

    @Override
    protected String getMandateId(IFDBasketInfo item) {
        return item.getMandateId();
    }

    @Override
    protected boolean isGenerateToday(IFDBasketInfo item) {
        return item.isGenerateToday();
    }

    @Override
    protected void setLumpsum(IFDBasketInfo item, String folio, long amount) {
        // A null folio keeps the folio number already on the item. The amount is always
        // overwritten.
        if (folio != null)
            item.setFolioNumber(folio);
        item.setAmount(amount);
        // The transaction type and the selected flag are set together here and in setSip, and
        // reset together in clear.
        item.setTxnType("Lumpsum");
        item.setSelected(true);
    }

    /**
     * Folio fields are not touched, so a row switched from lumpsum keeps its earlier folio number.
     */
    @Override
    protected void setSip(IFDBasketInfo item, long amount, SchemeFrequencyDetails frequency, String startDate, String endDate,
                          String tenure, String mandateId, boolean generateToday) {
        item.setAmount(amount);
        item.setSelectedFrequency(frequency);
        // frequency must not be null, because its SIP frequency name is copied onto the item next
        // to the object itself.
        item.setFrequency(frequency.getSIPFrequency());
        item.setStartDate(startDate);
        item.setEndDate(endDate);
        item.setTenure(tenure);
        item.setMandateId(mandateId);
        item.setGenerateToday(generateToday);
        item.setTxnType("SIP");
        item.setSelected(true);
    }

    @Override
    protected void clear(IFDBasketInfo item) {
        item.setSelected(false);
        // Only the selection and type are reset. Amount, folio, frequency, dates, tenure and
        // mandate stay on the item.
        item.setTxnType("");
    }
}
