/*
 * Mutable, Serializable record for one scheme in a basket. It holds the scheme's identifiers, the
 * chosen transaction and amount settings, purchase and redemption limits, cutoff and NAV text,
 * optional SIP date and folio lists, and selection state. No method does more than read or write a
 * single field, so any rule about which value combinations are valid must be enforced by the
 * calling code.
 */
package com.milevik.wealthtracker.investpal.Models;

import java.io.Serializable;
import java.util.ArrayList;

public class BasketInfo implements Serializable {

    /**
     * New instances default to Lumpsum as the transaction type. A different type needs
     * setTransactionType, and passing null there replaces the default with null.
     */
    private String TransactionType = "Lumpsum";
    private boolean GenerateToday;
    /**
     * Amount, MinPurAmt and AddPurAmtMul are whole-number longs, whereas PurAmountMult and
     * MaxPurAmtMul are Strings and the redemption limits are doubles. Comparing one limit against
     * another therefore needs explicit conversion.
     */
    private long Amount;
    private int Id;
    private String Token;
    private String SchemeCode;
    private String ISIN;
    private String TransactionMode;
    private String AMCCode;
    private String ContentCode;
    private String FolioNumber;
    private String DPC;
    private String SchemeName;
    /**
     * The redemption minimum, maximum and multiple are primitive doubles that read 0.0 when never
     * set, which callers cannot tell apart from a real zero.
     */
    private double RedemptionAmountMinimum;
    private String SettlementType;
    private String MandateId;
    private String DivReFlag;
    private String PurchaseTransactionMode;
    private String SchemeType;
    /**
     * StartDate, EndDate, Frequency, Tenure and the five yearly fields are plain Strings, and no
     * format is enforced on them here.
     */
    private String StartDate;
    private String EndDate;
    private String Frequency;
    private String Tenure;
    private String FirstYr;
    private String SecYr;
    private String Thirdyr;
    private String FourthYr;
    private String fifthYr;
    /**
     * Starts at 0 and changes only through setCounter, since no method here increments it.
     */
    private int counter = 0;
    private String PurAmountMult;
    private long MinPurAmt;
    private long AddPurAmtMul;
    /**
     * Starts false under both constructors; the two-argument constructor also assigns false
     * explicitly, which matches the no-argument one.
     */
    private boolean selected = false;
    /**
     * sipDates and lstFolio start null, and their getters return the stored list itself. Callers
     * must null-check before iterating, and any change made through a returned list changes this
     * object.
     */
    private ArrayList<SIPDates> sipDates;
    /**
     * Starts at -1, a value no zero-based index can hold, so comparing against -1 tells whether
     * setSelectedPos has been called.
     */
    private int selectedPos = -1;
    private String MaxPurAmtMul;
    private double RedemptionAmountMaximum;
    private double RedemptionAmountMultiple;
    private String RedTranMode;
    /**
     * NAVValue and NAV are separate Strings with their own accessors, and nothing here keeps them
     * consistent.
     */
    private String NAVValue;
    private String RedCutoffTime;
    private String RedAllowed;
    private String PurCutoffTime;
    private String PurAllowed;
    private String NAV;
    private ArrayList<FolioUnits> lstFolio;
    /**
     * This id and name are the same pair that BucketList holds. An int id of 0 means it was never
     * set.
     */
    private int MFBSEModelPortfolioId;
    private String MFBSEModelPortfolioName;
    /**
     * Every object field, including this one, sipDates and lstFolio, takes part in Java
     * serialization. Serializing a BasketInfo throws NotSerializableException if any of them holds
     * an object whose class is not Serializable.
     */
    private SchemeFrequencyDetails selectedFrequency;

    /**
     * Leaves every field at its declared default: Lumpsum, counter 0, selected false, selectedPos
     * -1, and null or zero everywhere else.
     */
    public BasketInfo() {
    }

    /**
     * Sets only the ISIN and scheme name. All other fields keep the no-argument defaults, so
     * amounts read 0 and the lists read null.
     */
    public BasketInfo(String ISIN, String schemeName) {
        this.ISIN = ISIN;
        SchemeName = schemeName;
        selected = false;
    }

    /**
     * Getters return stored values directly, so String and object getters can return null for any
     * field never set, except TransactionType, which starts as Lumpsum.
     */
    public String getAMCCode() {
        return AMCCode;
    }

    public long getAddPurAmtMul() {
        return AddPurAmtMul;
    }

    public long getAmount() {
        return Amount;
    }

    public String getContentCode() {
        return ContentCode;
    }

    public int getCounter() {
        return counter;
    }

    public String getDPC() {
        return DPC;
    }

    public String getDivReFlag() {
        return DivReFlag;
    }

    public String getEndDate() {
        return EndDate;
    }

    public String getFifthYr() {
        return fifthYr;
    }

    public String getFirstYr() {
        return FirstYr;
    }

    public String getFolioNumber() {
        return FolioNumber;
    }

    public String getFourthYr() {
        return FourthYr;
    }

    public String getFrequency() {
        return Frequency;
    }

    public boolean getGenerateToday() {
        return GenerateToday;
    }

    public String getISIN() {
        return ISIN;
    }

    public int getId() {
        return Id;
    }

    public ArrayList<FolioUnits> getLstFolio() {
        return lstFolio;
    }

    public int getMFBSEModelPortfolioId() {
        return MFBSEModelPortfolioId;
    }

    public String getMFBSEModelPortfolioName() {
        return MFBSEModelPortfolioName;
    }

    public String getMandateId() {
        return MandateId;
    }

    public String getMaxPurAmtMul() {
        return MaxPurAmtMul;
    }

    public long getMinPurAmt() {
        return MinPurAmt;
    }

    public String getNAV() {
        return NAV;
    }

    public String getNAVValue() {
        return NAVValue;
    }

    public String getPurAllowed() {
        return PurAllowed;
    }

    public String getPurAmountMult() {
        return PurAmountMult;
    }

    public String getPurCutoffTime() {
        return PurCutoffTime;
    }

    public String getPurchaseTransactionMode() {
        return PurchaseTransactionMode;
    }

    public String getRedAllowed() {
        return RedAllowed;
    }

    public String getRedCutoffTime() {
        return RedCutoffTime;
    }

    public String getRedTranMode() {
        return RedTranMode;
    }

    public double getRedemptionAmountMaximum() {
        return RedemptionAmountMaximum;
    }

    public double getRedemptionAmountMinimum() {
        return RedemptionAmountMinimum;
    }

    public double getRedemptionAmountMultiple() {
        return RedemptionAmountMultiple;
    }

    public String getSchemeCode() {
        return SchemeCode;
    }

    public String getSchemeName() {
        return SchemeName;
    }

    public String getSchemeType() {
        return SchemeType;
    }

    public String getSecYr() {
        return SecYr;
    }

    public SchemeFrequencyDetails getSelectedFrequency() {
        return selectedFrequency;
    }

    public int getSelectedPos() {
        return selectedPos;
    }

    public String getSettlementType() {
        return SettlementType;
    }

    public ArrayList<SIPDates> getSipDates() {
        return sipDates;
    }

    public String getStartDate() {
        return StartDate;
    }

    public String getTenure() {
        return Tenure;
    }

    public String getThirdyr() {
        return Thirdyr;
    }

    public String getToken() {
        return Token;
    }

    public String getTransactionMode() {
        return TransactionMode;
    }

    public String getTransactionType() {
        return TransactionType;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Setters overwrite one field each without checks; for example, setAmount accepts any long,
     * including negatives or values below MinPurAmt.
     */
    public void setAMCCode(String AMCCode) {
        this.AMCCode = AMCCode;
    }

    public void setAddPurAmtMul(long addPurAmtMul) {
        AddPurAmtMul = addPurAmtMul;
    }

    public void setAmount(long amount) {
        Amount = amount;
    }

    public void setContentCode(String contentCode) {
        ContentCode = contentCode;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    public void setDPC(String DPC) {
        this.DPC = DPC;
    }

    public void setDivReFlag(String divReFlag) {
        DivReFlag = divReFlag;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public void setFifthYr(String fifthYr) {
        this.fifthYr = fifthYr;
    }

    public void setFirstYr(String firstYr) {
        FirstYr = firstYr;
    }

    public void setFolioNumber(String folioNumber) {
        FolioNumber = folioNumber;
    }

    public void setFourthYr(String fourthYr) {
        FourthYr = fourthYr;
    }

    public void setFrequency(String frequency) {
        Frequency = frequency;
    }

    public void setGenerateToday(boolean generateToday) {
        GenerateToday = generateToday;
    }

    public void setISIN(String ISIN) {
        this.ISIN = ISIN;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setLstFolio(ArrayList<FolioUnits> lstFolio) {
        this.lstFolio = lstFolio;
    }

    public void setMFBSEModelPortfolioId(int MFBSEModelPortfolioId) {
        this.MFBSEModelPortfolioId = MFBSEModelPortfolioId;
    }

    public void setMFBSEModelPortfolioName(String MFBSEModelPortfolioName) {
        this.MFBSEModelPortfolioName = MFBSEModelPortfolioName;
    }

    public void setMandateId(String mandateId) {
        MandateId = mandateId;
    }

    public void setMaxPurAmtMul(String maxPurAmtMul) {
        MaxPurAmtMul = maxPurAmtMul;
    }

    public void setMinPurAmt(long minPurAmt) {
        MinPurAmt = minPurAmt;
    }

    public void setNAV(String NAV) {
        this.NAV = NAV;
    }

    public void setNAVValue(String NAVValue) {
        this.NAVValue = NAVValue;
    }

    public void setPurAllowed(String purAllowed) {
        PurAllowed = purAllowed;
    }

    public void setPurAmountMult(String purAmountMult) {
        PurAmountMult = purAmountMult;
    }

    public void setPurCutoffTime(String purCutoffTime) {
        PurCutoffTime = purCutoffTime;
    }

    public void setPurchaseTransactionMode(String purchaseTransactionMode) {
        PurchaseTransactionMode = purchaseTransactionMode;
    }

    public void setRedAllowed(String redAllowed) {
        RedAllowed = redAllowed;
    }

    public void setRedCutoffTime(String redCutoffTime) {
        RedCutoffTime = redCutoffTime;
    }

    public void setRedTranMode(String redTranMode) {
        RedTranMode = redTranMode;
    }

    public void setRedemptionAmountMaximum(double redemptionAmountMaximum) {
        RedemptionAmountMaximum = redemptionAmountMaximum;
    }

    public void setRedemptionAmountMinimum(double redemptionAmountMinimum) {
        RedemptionAmountMinimum = redemptionAmountMinimum;
    }

    public void setRedemptionAmountMultiple(double redemptionAmountMultiple) {
        RedemptionAmountMultiple = redemptionAmountMultiple;
    }

    public void setSchemeCode(String schemeCode) {
        SchemeCode = schemeCode;
    }

    public void setSchemeName(String schemeName) {
        SchemeName = schemeName;
    }

    public void setSchemeType(String schemeType) {
        SchemeType = schemeType;
    }

    public void setSecYr(String secYr) {
        SecYr = secYr;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSelectedFrequency(SchemeFrequencyDetails selectedFrequency) {
        this.selectedFrequency = selectedFrequency;
    }

    /**
     * Storing a position here leaves selected and the lists untouched; the two selection fields
     * are independent of each other.
     */
    public void setSelectedPos(int selectedPos) {
        this.selectedPos = selectedPos;
    }

    public void setSettlementType(String settlementType) {
        SettlementType = settlementType;
    }

    public void setSipDates(ArrayList<SIPDates> sipDates) {
        this.sipDates = sipDates;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public void setTenure(String tenure) {
        Tenure = tenure;
    }

    public void setThirdyr(String thirdyr) {
        Thirdyr = thirdyr;
    }

    public void setToken(String token) {
        Token = token;
    }

    public void setTransactionMode(String transactionMode) {
        TransactionMode = transactionMode;
    }

    public void setTransactionType(String transactionType) {
        TransactionType = transactionType;
    }
}
