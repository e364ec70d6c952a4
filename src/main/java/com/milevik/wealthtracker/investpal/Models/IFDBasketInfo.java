/*
 * Holds one basket entry of scheme, folio, amount, schedule and NAV values as a plain bean, with
 * each field read and written only through its own getter and setter and no checks or derived
 * values. The class implements Serializable, so Java serialization writes every field, including
 * the folio list, the SIP date list and the selected frequency object. Those referenced objects
 * must themselves be serializable whenever they are non-null, or writing fails with
 * NotSerializableException. Alongside the record values it carries selection state (selected,
 * selectedPos, selectedFrequency) that changes only when a caller sets it.
 */
package com.milevik.wealthtracker.investpal.Models;

import java.io.Serializable;
import java.util.ArrayList;

public class IFDBasketInfo implements Serializable
{
    private String Token;
    private String AMCCode;
    /**
     * List of folio entries for this basket item; it has no initializer, so it stays null until
     * setLstFolio is called.
     */
    private ArrayList<FolioUnits> lstFolio;
    private String ClientCode;
    private String FolioNumber;
    private String SchemeName;
    private String ISIN;
    private String SchemeCode;
    private String SchemeType;
    private int Id;
    private String Frequency;
    private String IsSpread;
    /**
     * Amount is a long while MinPurAmt, PurAmountMult and AddPurAmtMul are int, so comparing them
     * widens the int side; MaxPurAmtMul is a String and needs parsing before any arithmetic.
     */
    private long Amount;
    private String Tenure;
    private String MaxPurAmtMul;
    /**
     * Starts false for every new instance and changes only through setSelected.
     */
    private boolean selected=false;
    private String CreatedOn;
    private String EndDate;
    private String TxnType;
    private String StartDate;
    private String MandateId;
    private int MinPurAmt;
    private String NAVDate;
    private String NAVValue;
    private String PurCutoffTime;
    private String CreatedBy;
    private String SettlementType;
    private int PurAmountMult;
    private int AddPurAmtMul;
    private String DividenFlag;
    /**
     * Candidate SIP dates; like lstFolio it has no initializer and stays null until set.
     */
    private ArrayList<SIPDates> sipDates;
    /**
     * Primitive boolean, so it reads false until setGenerateToday(true) is called.
     */
    private boolean GenerateToday;
    private String isDividen;

    /**
     * Chosen frequency object, kept apart from the Frequency string; the two setters update them
     * independently, so nothing here keeps them in step.
     */
    private SchemeFrequencyDetails selectedFrequency;

    /**
     * Starts at -1, a value that cannot be a list index, so a caller can test for -1 to tell that
     * no position has been stored yet.
     */
    private int selectedPos=-1;

    public String getAMCCode() {
        return AMCCode;
    }

    public int getAddPurAmtMul() {
        return AddPurAmtMul;
    }

    public long getAmount() {
        return Amount;
    }

    public String getClientCode() {
        return ClientCode;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public String getCreatedOn() {
        return CreatedOn;
    }

    public String getDividenFlag() {
        return DividenFlag;
    }

    public String getEndDate() {
        return EndDate;
    }

    public String getFolioNumber() {
        return FolioNumber;
    }

    public String getFrequency() {
        return Frequency;
    }

    public String getISIN() {
        return ISIN;
    }

    public int getId() {
        return Id;
    }

    public String getIsDividen() {
        return isDividen;
    }

    public String getIsSpread() {
        return IsSpread;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this object's list.
     */
    public ArrayList<FolioUnits> getLstFolio() {
        return lstFolio;
    }

    public String getMandateId() {
        return MandateId;
    }

    public String getMaxPurAmtMul() {
        return MaxPurAmtMul;
    }

    public int getMinPurAmt() {
        return MinPurAmt;
    }

    public String getNAVDate() {
        return NAVDate;
    }

    public String getNAVValue() {
        return NAVValue;
    }

    public int getPurAmountMult() {
        return PurAmountMult;
    }

    public String getPurCutoffTime() {
        return PurCutoffTime;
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

    public SchemeFrequencyDetails getSelectedFrequency() {
        return selectedFrequency;
    }

    /**
     * Returns -1 until setSelectedPos stores another value.
     */
    public int getSelectedPos() {
        return selectedPos;
    }

    public String getSettlementType() {
        return SettlementType;
    }

    /**
     * Same reference behaviour as getLstFolio: the caller gets the live list, or null if none was
     * set.
     */
    public ArrayList<SIPDates> getSipDates() {
        return sipDates;
    }

    public String getStartDate() {
        return StartDate;
    }

    public String getTenure() {
        return Tenure;
    }

    public String getToken() {
        return Token;
    }

    public String getTxnType() {
        return TxnType;
    }

    public boolean isGenerateToday() {
        return GenerateToday;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAMCCode(String AMCCode) {
        this.AMCCode = AMCCode;
    }

    public void setAddPurAmtMul(int addPurAmtMul) {
        AddPurAmtMul = addPurAmtMul;
    }

    public void setAmount(long amount) {
        Amount = amount;
    }

    public void setClientCode(String clientCode) {
        ClientCode = clientCode;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    public void setCreatedOn(String createdOn) {
        CreatedOn = createdOn;
    }

    public void setDividenFlag(String dividenFlag) {
        DividenFlag = dividenFlag;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public void setFolioNumber(String folioNumber) {
        FolioNumber = folioNumber;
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

    public void setIsDividen(String isDividen) {
        this.isDividen = isDividen;
    }

    public void setIsSpread(String isSpread) {
        IsSpread = isSpread;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * through getLstFolio.
     */
    public void setLstFolio(ArrayList<FolioUnits> lstFolio) {
        this.lstFolio = lstFolio;
    }

    public void setMandateId(String mandateId) {
        MandateId = mandateId;
    }

    /**
     * Takes a String, unlike the int multiples stored by setPurAmountMult and setAddPurAmtMul.
     */
    public void setMaxPurAmtMul(String maxPurAmtMul) {
        MaxPurAmtMul = maxPurAmtMul;
    }

    public void setMinPurAmt(int minPurAmt) {
        MinPurAmt = minPurAmt;
    }

    public void setNAVDate(String NAVDate) {
        this.NAVDate = NAVDate;
    }

    public void setNAVValue(String NAVValue) {
        this.NAVValue = NAVValue;
    }

    public void setPurAmountMult(int purAmountMult) {
        PurAmountMult = purAmountMult;
    }

    public void setPurCutoffTime(String purCutoffTime) {
        PurCutoffTime = purCutoffTime;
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

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSelectedFrequency(SchemeFrequencyDetails selectedFrequency) {
        this.selectedFrequency = selectedFrequency;
    }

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

    public void setToken(String token) {
        Token = token;
    }

    public void setTxnType(String txnType) {
        TxnType = txnType;
    }
}
