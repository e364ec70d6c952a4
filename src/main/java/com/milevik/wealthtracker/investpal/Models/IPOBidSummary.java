/*
 * Holds one IPO application summary: applicant, bank, DP, UPI and IPO identifiers, applied
 * quantity, price and a PDF link, as Serializable bean fields. Each field is bound to an
 * upper-case JSON key through Gson's SerializedName, so the Java names can differ from the keys,
 * and every value, numeric ones included, is kept as a String.
 */
package com.milevik.wealthtracker.investpal.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IPOBidSummary  implements Serializable{
    @SerializedName("ASBA")
    private String ASBA;
    @SerializedName("ADDRESS")
    private String address;
    @SerializedName("ApplicationID")
    private String applicationID;
    @SerializedName("ApplicationNo")
    private String applicationNo;
    /**
     * The JSON key carries a trailing 1 (APPLIEDQTY1) while the field and its accessors drop it;
     * changing the annotation value would stop Gson filling this field.
     */
    @SerializedName("APPLIEDQTY1")
    private String appliedQty;
    /**
     * Account and IFSC values stay Strings, so leading zeros sent as text are kept.
     */
    @SerializedName("BANKACCOUNTNO")
    private String bankAccountNo;
    /**
     * Stored as text, so callers must interpret its content themselves; nothing here converts it
     * to a boolean.
     */
    @SerializedName("CUTOFF")
    private String cutOff;
    @SerializedName("DPID")
    private String dpId;
    @SerializedName("IFSCCODE")
    private String ifscCode;
    @SerializedName("IPOCODE")
    private String ipoCode;
    @SerializedName("IPOID")
    private String ipoId;
    @SerializedName("IPONAME")
    private String ipoName;
    @SerializedName("IPOTABLEID")
    private String ipoTableId;
    @SerializedName("PAN")
    private String PAN;
    /**
     * Key PDFURL maps to pdfURL; the value is stored as given, with no URL parsing or checking.
     */
    @SerializedName("PDFURL")
    private String pdfURL;
    /**
     * Like APPLIEDQTY1, the key PRICE1 has a trailing 1 that the Java name drops; being a String,
     * the price needs parsing before any arithmetic.
     */
    @SerializedName("PRICE1")
    private String price;
    @SerializedName("UPIID")
    private String UPIID;
    @SerializedName("URPCLIENTID")
    private String urpClientId;

    /**
     * Accessors for ASBA, PAN and UPIID keep the upper-case field names, so their names differ in
     * style from the rest.
     */
    public String getASBA() {
        return ASBA;
    }

    public String getAddress() {
        return address;
    }

    public String getApplicationID() {
        return applicationID;
    }

    public String getApplicationNo() {
        return applicationNo;
    }

    public String getAppliedQty() {
        return appliedQty;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public String getCutOff() {
        return cutOff;
    }

    public String getDpId() {
        return dpId;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public String getIpoCode() {
        return ipoCode;
    }

    public String getIpoId() {
        return ipoId;
    }

    public String getIpoName() {
        return ipoName;
    }

    public String getIpoTableId() {
        return ipoTableId;
    }

    public String getPAN() {
        return PAN;
    }

    public String getPdfURL() {
        return pdfURL;
    }

    public String getPrice() {
        return price;
    }

    public String getUPIID() {
        return UPIID;
    }

    public String getUrpClientId() {
        return urpClientId;
    }

    public void setASBA(String ASBA) {
        this.ASBA = ASBA;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setApplicationID(String applicationID) {
        this.applicationID = applicationID;
    }

    public void setApplicationNo(String applicationNo) {
        this.applicationNo = applicationNo;
    }

    public void setAppliedQty(String appliedQty) {
        this.appliedQty = appliedQty;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public void setCutOff(String cutOff) {
        this.cutOff = cutOff;
    }

    public void setDpId(String dpId) {
        this.dpId = dpId;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    public void setIpoCode(String ipoCode) {
        this.ipoCode = ipoCode;
    }

    public void setIpoId(String ipoId) {
        this.ipoId = ipoId;
    }

    public void setIpoName(String ipoName) {
        this.ipoName = ipoName;
    }

    public void setIpoTableId(String ipoTableId) {
        this.ipoTableId = ipoTableId;
    }

    public void setPAN(String PAN) {
        this.PAN = PAN;
    }

    public void setPdfURL(String pdfURL) {
        this.pdfURL = pdfURL;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setUPIID(String UPIID) {
        this.UPIID = UPIID;
    }

    public void setUrpClientId(String urpClientId) {
        this.urpClientId = urpClientId;
    }
}
