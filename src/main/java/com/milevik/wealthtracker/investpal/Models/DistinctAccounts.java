/*
 * One bank account entry linked to a PAN, bound from JSON through Gson keys, with account number,
 * location, bank name, IFSC code and UPINO kept as Strings. Being Serializable, an entry can be
 * carried through Java serialization.
 */
package com.milevik.wealthtracker.investpal.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DistinctAccounts implements Serializable {
    @SerializedName("BankAccNo")
    private String bankAccNo;
    @SerializedName("BankLocation")
    private String bankLocation;
    @SerializedName("BankName")
    private String bankName;
    /**
     * The key IFSCCode maps to a field named ifscCode, so the accessors are getIfscCode and
     * setIfscCode.
     */
    @SerializedName("IFSCCode")
    private String ifscCode;
    @SerializedName("PAN")
    private String PAN;
    /**
     * The field name and the key are identical, so a Java rename alone would still bind through
     * the annotation.
     */
    @SerializedName("UPINO")
    private String UPINO;

    public String getBankAccNo() {
        return bankAccNo;
    }

    public String getBankLocation() {
        return bankLocation;
    }

    public String getBankName() {
        return bankName;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public String getPAN() {
        return PAN;
    }

    public String getUPINO() {
        return UPINO;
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

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    public void setPAN(String PAN) {
        this.PAN = PAN;
    }

    public void setUPINO(String UPINO) {
        this.UPINO = UPINO;
    }
}
