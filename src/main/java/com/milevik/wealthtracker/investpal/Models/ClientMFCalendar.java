/*
 * Holds one systematic investment schedule entry: who it belongs to, which product, the amount,
 * its registration, start and end dates, a unique number and the day of the month. Every value is
 * stored as a String with a plain getter and setter, so any date or number handling happens in the
 * callers.
 */
package com.milevik.wealthtracker.investpal.Models;

public class ClientMFCalendar {

    /**
     * The client code, the client id and the record ID are separate strings, and nothing here
     * keeps them consistent with each other.
     */
    private String ClientCode;
    private String ClientID;
    private String ClientName;
    private String CreatedBy;
    private String CreatedOn;
    private String ID;
    private String ProductCode;
    private String ProductDescription;
    /**
     * The amount is text, so summing entries needs a parse such as Double.parseDouble, which
     * throws NumberFormatException on non-numeric text.
     */
    private String SIPAmount;
    /**
     * The dates are strings with no format enforced; comparing them as strings gives calendar
     * order only if the format puts the year first with fixed-width parts.
     */
    private String SIPFromDate;
    private String SIPRegDate;
    private String SIPToDate;
    /**
     * This unique number is separate from ID, and the class does not show which one identifies a
     * schedule.
     */
    private String SipUniqueNo;
    /**
     * The day is text; Integer.parseInt("5") yields 5, but an empty or non-numeric value throws
     * NumberFormatException.
     */
    private String SystematicDayOfMonth;

    public String getClientCode() {
        return ClientCode;
    }

    public String getClientID() {
        return ClientID;
    }

    public String getClientName() {
        return ClientName;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public String getCreatedOn() {
        return CreatedOn;
    }

    public String getID() {
        return ID;
    }

    public String getProductCode() {
        return ProductCode;
    }

    public String getProductDescription() {
        return ProductDescription;
    }

    public String getSIPAmount() {
        return SIPAmount;
    }

    public String getSIPFromDate() {
        return SIPFromDate;
    }

    public String getSIPRegDate() {
        return SIPRegDate;
    }

    public String getSIPToDate() {
        return SIPToDate;
    }

    public String getSipUniqueNo() {
        return SipUniqueNo;
    }

    public String getSystematicDayOfMonth() {
        return SystematicDayOfMonth;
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

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    public void setCreatedOn(String createdOn) {
        CreatedOn = createdOn;
    }

    /**
     * Needs this.ID because the parameter has the same name as the field.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public void setProductDescription(String productDescription) {
        ProductDescription = productDescription;
    }

    public void setSIPAmount(String SIPAmount) {
        this.SIPAmount = SIPAmount;
    }

    public void setSIPFromDate(String SIPFromDate) {
        this.SIPFromDate = SIPFromDate;
    }

    public void setSIPRegDate(String SIPRegDate) {
        this.SIPRegDate = SIPRegDate;
    }

    public void setSIPToDate(String SIPToDate) {
        this.SIPToDate = SIPToDate;
    }

    public void setSipUniqueNo(String sipUniqueNo) {
        SipUniqueNo = sipUniqueNo;
    }

    public void setSystematicDayOfMonth(String systematicDayOfMonth) {
        SystematicDayOfMonth = systematicDayOfMonth;
    }
}
