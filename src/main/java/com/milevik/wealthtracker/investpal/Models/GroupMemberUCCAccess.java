/*
 * Serializable per-client record holding identity strings, two boolean flags and an int
 * IsCKYCDone, a selection flag, and fields named for a SIP: date, start and end, tenure, amount,
 * mandate id and folio, plus references to a SchemeDetails, a SchemeFrequencyDetails and a list of
 * SIPDates. All state is set and read through getters and setters with no checks, and objects and
 * the list are stored by reference rather than copied.
 */
package com.milevik.wealthtracker.investpal.Models;

import java.io.Serializable;
import java.util.ArrayList;

public class GroupMemberUCCAccess implements Serializable {

    private String ClientID;
    private String ClientCode;
    private String UCC;
    private String ClientName;
    private String PAN;
    private String DOB;
    private boolean IsFamilyHead;
    private boolean IsTradingAccess;
    /**
     * An int rather than a boolean, so callers test it against numbers; an unset value reads as 0.
     */
    private int IsCKYCDone;
    private boolean isSelected;

    private boolean generateToday;
    private String sipDate;
    private String startDate;
    private String endDate;
    private int tenure;
    private String amount;
    private String mandateID;
    /**
     * The only field given an initial value: it starts as an empty string, so unlike the other
     * strings it is non-null until setFolioNo(null) is called.
     */
    private String folioNo = "";

    /**
     * Because the class is Serializable, writing an instance also writes these referenced objects,
     * and a non-null one whose class is not Serializable makes writeObject throw
     * NotSerializableException.
     */
    private SchemeDetails schemeObj;
    private SchemeFrequencyDetails selectedFrequency;

    /**
     * setSipDates keeps the caller's list and getSipDates returns that same list, so edits made
     * through either side are seen by both; it is null until set.
     */
    private ArrayList<SIPDates> sipDates;

    public String getAmount() {
        return amount;
    }

    public String getClientCode() {
        return ClientCode;
    }

    public String getClientID() {
        return ClientID;
    }

    public String getClientName() {
        return ClientName;
    }

    public String getDOB() {
        return DOB;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getFolioNo() {
        return folioNo;
    }

    public int getIsCKYCDone() {
        return IsCKYCDone;
    }

    public String getMandateID() {
        return mandateID;
    }

    public String getPAN() {
        return PAN;
    }

    public SchemeDetails getSchemeObj() {
        return schemeObj;
    }

    public SchemeFrequencyDetails getSelectedFrequency() {
        return selectedFrequency;
    }

    public String getSipDate() {
        return sipDate;
    }

    public ArrayList<SIPDates> getSipDates() {
        return sipDates;
    }

    public String getStartDate() {
        return startDate;
    }

    public int getTenure() {
        return tenure;
    }

    public String getUCC() {
        return UCC;
    }

    public boolean isFamilyHead() {
        return IsFamilyHead;
    }

    public boolean isGenerateToday() {
        return generateToday;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isTradingAccess() {
        return IsTradingAccess;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setClientCode(String clientCode) {
        ClientCode = clientCode;
    }

    public void setClientID(String clientID) {
        ClientID = clientID;
    }

    public void setClientName(String clientName) {
        ClientName = clientName;
    }

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFamilyHead(boolean familyHead) {
        IsFamilyHead = familyHead;
    }

    public void setFolioNo(String folioNo) {
        this.folioNo = folioNo;
    }

    public void setGenerateToday(boolean generateToday) {
        this.generateToday = generateToday;
    }

    public void setIsCKYCDone(int isCKYCDone) {
        IsCKYCDone = isCKYCDone;
    }

    public void setMandateID(String mandateID) {
        this.mandateID = mandateID;
    }

    public void setPAN(String PAN) {
        this.PAN = PAN;
    }

    public void setSchemeObj(SchemeDetails schemeObj) {
        this.schemeObj = schemeObj;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSelectedFrequency(SchemeFrequencyDetails selectedFrequency) {
        this.selectedFrequency = selectedFrequency;
    }

    public void setSipDate(String sipDate) {
        this.sipDate = sipDate;
    }

    public void setSipDates(ArrayList<SIPDates> sipDates) {
        this.sipDates = sipDates;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTenure(int tenure) {
        this.tenure = tenure;
    }

    public void setTradingAccess(boolean tradingAccess) {
        IsTradingAccess = tradingAccess;
    }

    public void setUCC(String UCC) {
        this.UCC = UCC;
    }
}
