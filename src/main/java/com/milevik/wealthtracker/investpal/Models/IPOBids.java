/*
 * Describes one bidder record for an IPO: client, contact, bank, UPI and DP details plus the IPO's
 * code, id and name, with Gson SerializedName binding each field to its JSON key. One field,
 * appliedForBid, has no annotation and a default of "N", so it holds local state unless the JSON
 * carries a key with that exact field name. The rest are plain getters and setters.
 */
package com.milevik.wealthtracker.investpal.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IPOBids implements Serializable {
    @SerializedName("Address")
    private String address;
    /**
     * Defaults to "N" for each new instance; Gson with its default naming reads a JSON key named
     * appliedForBid into it, and otherwise only setAppliedForBid changes it.
     */
    private String appliedForBid = "N";
    @SerializedName("BankAccNo")
    private String bankAccNo;
    @SerializedName("BankLocation")
    private String bankLocation;
    @SerializedName("BankName")
    private String bankName;
    @SerializedName("ClientID")
    private String clientID;
    @SerializedName("Contact")
    private String contact;
    @SerializedName("Email")
    private String email;
    @SerializedName("Name")
    private String name;
    /**
     * The key UPINO maps to upiNo, while IPOBidSummary uses UPIID for its UPI field.
     */
    @SerializedName("UPINO")
    private String upiNo;
    @SerializedName("DPID")
    private String dPID;
    @SerializedName("IFSCCode")
    private String iFSCCode;
    @SerializedName("IPOCode")
    private String iPOCode;
    /**
     * IPOID is an int here, whereas IPOBidSummary stores the same key as a String, so comparing
     * the two needs a conversion.
     */
    @SerializedName("IPOID")
    private int iPOID;
    @SerializedName("IPOName")
    private String iPOName;
    @SerializedName("PAN")
    private String pAN;

    public String getAddress() {
        return address;
    }

    public String getAppliedForBid() {
        return appliedForBid;
    }

    public String getBankAccNo() {
        return bankAccNo;
    }

    public String getBankLocation() {
        return bankLocation;
    }

    public String getBankName() {
        return bankName;
    }

    public String getClientID() {
        return clientID;
    }

    public String getContact() {
        return contact;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getUpiNo() {
        return upiNo;
    }

    /**
     * Accessor names keep the lower-case first letter of fields such as dPID and iPOCode, giving
     * getdPID rather than getDPID.
     */
    public String getdPID() {
        return dPID;
    }

    public String getiFSCCode() {
        return iFSCCode;
    }

    public String getiPOCode() {
        return iPOCode;
    }

    public int getiPOID() {
        return iPOID;
    }

    public String getiPOName() {
        return iPOName;
    }

    public String getpAN() {
        return pAN;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAppliedForBid(String appliedForBid) {
        this.appliedForBid = appliedForBid;
    }

    public void setBankAccNo(String bankAccNo) {
        this.bankAccNo = bankAccNo;
    }

    public void setBankLocation(String bankLocation) {
        this.bankLocation = bankLocation;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUpiNo(String upiNo) {
        this.upiNo = upiNo;
    }

    public void setdPID(String dPID) {
        this.dPID = dPID;
    }

    public void setiFSCCode(String iFSCCode) {
        this.iFSCCode = iFSCCode;
    }

    public void setiPOCode(String iPOCode) {
        this.iPOCode = iPOCode;
    }

    public void setiPOID(int iPOID) {
        this.iPOID = iPOID;
    }

    public void setiPOName(String iPOName) {
        this.iPOName = iPOName;
    }

    public void setpAN(String pAN) {
        this.pAN = pAN;
    }
}
