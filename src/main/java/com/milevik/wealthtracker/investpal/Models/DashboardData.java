/*
 * Gson-bound dashboard totals: an overall value, market value, invested and percentage figures for
 * the FD, FI and MF categories, an IFD contact block, and CAGR. Every value is a String, so
 * callers parse numbers themselves. Nothing here computes or validates the values; they are stored
 * as received and read through getters.
 */
package com.milevik.wealthtracker.investpal.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DashboardData implements Serializable {
    /**
     * The JSON keys use underscores such as FD_MV, while the Java fields drop them. The annotation
     * alone ties each key to its field.
     */
    @SerializedName("TotalValue")
    private String totalValue;
    @SerializedName("FD_MV")
    private String FDMv;
    @SerializedName("FD_Per")
    private String FDPer;
    @SerializedName("FD_Inv")
    private String FDInv;
    @SerializedName("FI_MV")
    private String FIMv;
    @SerializedName("FI_Inv")
    private String FIInv;
    @SerializedName("FI_Per")
    private String FIPer;
    /**
     * The four IFD fields form a contact record that sits beside the numeric totals.
     */
    @SerializedName("IFDCode")
    private String IFDCode;
    @SerializedName("IFDName")
    private String IFDName;
    @SerializedName("IFDEmail")
    private String IFDEmail;
    @SerializedName("IFDMobile")
    private String IFDMobile;
    @SerializedName("MF_Per")
    private String MFPer;
    @SerializedName("MF_Inv")
    private String MFInv;
    @SerializedName("MF_MV")
    private String MFMv;
    /**
     * The key FI_InvValue maps to a field spelled FInvValue, and its getter and setter follow that
     * spelling.
     */
    @SerializedName("FI_InvValue")
    private String FInvValue;
    /**
     * The key FD_InvValue maps to FDnvValue, which loses the I. Code must use getFDnvValue to read
     * it.
     */
    @SerializedName("FD_InvValue")
    private String FDnvValue;
    @SerializedName("MF_InvValue")
    private String MFInvValue;
    /**
     * Kept as text like every other figure here.
     */
    @SerializedName("CAGR")
    private String CAGR;

    public String getCAGR() {
        return CAGR;
    }

    public String getFDInv() {
        return FDInv;
    }

    public String getFDMv() {
        return FDMv;
    }

    public String getFDPer() {
        return FDPer;
    }

    public String getFDnvValue() {
        return FDnvValue;
    }

    public String getFIInv() {
        return FIInv;
    }

    public String getFIMv() {
        return FIMv;
    }

    public String getFIPer() {
        return FIPer;
    }

    public String getFInvValue() {
        return FInvValue;
    }

    public String getIFDCode() {
        return IFDCode;
    }

    public String getIFDEmail() {
        return IFDEmail;
    }

    public String getIFDMobile() {
        return IFDMobile;
    }

    public String getIFDName() {
        return IFDName;
    }

    public String getMFInv() {
        return MFInv;
    }

    public String getMFInvValue() {
        return MFInvValue;
    }

    public String getMFMv() {
        return MFMv;
    }

    public String getMFPer() {
        return MFPer;
    }

    public String getTotalValue() {
        return totalValue;
    }

    public void setCAGR(String CAGR) {
        this.CAGR = CAGR;
    }

    public void setFDInv(String FDInv) {
        this.FDInv = FDInv;
    }

    public void setFDMv(String FDMv) {
        this.FDMv = FDMv;
    }

    public void setFDPer(String FDPer) {
        this.FDPer = FDPer;
    }

    public void setFDnvValue(String FDnvValue) {
        this.FDnvValue = FDnvValue;
    }

    public void setFIInv(String FIInv) {
        this.FIInv = FIInv;
    }

    public void setFIMv(String FIMv) {
        this.FIMv = FIMv;
    }

    public void setFIPer(String FIPer) {
        this.FIPer = FIPer;
    }

    public void setFInvValue(String FInvValue) {
        this.FInvValue = FInvValue;
    }

    public void setIFDCode(String IFDCode) {
        this.IFDCode = IFDCode;
    }

    public void setIFDEmail(String IFDEmail) {
        this.IFDEmail = IFDEmail;
    }

    public void setIFDMobile(String IFDMobile) {
        this.IFDMobile = IFDMobile;
    }

    public void setIFDName(String IFDName) {
        this.IFDName = IFDName;
    }

    public void setMFInv(String MFInv) {
        this.MFInv = MFInv;
    }

    public void setMFInvValue(String MFInvValue) {
        this.MFInvValue = MFInvValue;
    }

    public void setMFMv(String MFMv) {
        this.MFMv = MFMv;
    }

    public void setMFPer(String MFPer) {
        this.MFPer = MFPer;
    }

    public void setTotalValue(String totalValue) {
        this.totalValue = totalValue;
    }
}
