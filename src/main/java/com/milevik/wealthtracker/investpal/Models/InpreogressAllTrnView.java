/*
 * Bundles a client identity, a date range and six booleans for product kinds (FD, FI, IPO, MF,
 * PMS, SD). Gson @SerializedName binds each field to a capitalised JSON key. Renaming a Java field
 * keeps the wire format, but changing an annotation value changes the key. The class is
 * Serializable, so the whole object can be passed around intact.
 */
package com.milevik.wealthtracker.investpal.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InpreogressAllTrnView implements Serializable
{


    /**
     * Both client fields are Strings that start null. A caller that builds this object without
     * setting them sends null values.
     */
    @SerializedName("ClientCode")
    private String clientCode;
    @SerializedName("ClientID")
    private String clientID;

    /**
     * The six product booleans start false, so a view built without calling their setters has
     * every kind switched off. When Gson reads JSON that lacks one of these keys, that field also
     * stays false.
     */
    @SerializedName("FD")
    private boolean FD;
    @SerializedName("FI")
    private boolean FI;
    @SerializedName("IPO")
    private boolean IPO;

    @SerializedName("MF")
    private boolean MF;

    @SerializedName("PMS")
    private boolean PMS;
    @SerializedName("SD")
    private boolean SD;

    /**
     * Both dates are plain Strings with no format enforced here, so the caller must produce
     * whatever format the receiving side parses.
     */
    @SerializedName("FromDate")
    private String fromDate;

    @SerializedName("ToDate")
    private String toDate;


    public String getClientCode() {
        return clientCode;
    }

    public String getClientID() {
        return clientID;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    /**
     * Boolean getters use the is prefix, while setters keep the upper-case field name, for example
     * setFD.
     */
    public boolean isFD() {
        return FD;
    }

    public boolean isFI() {
        return FI;
    }

    public boolean isIPO() {
        return IPO;
    }

    public boolean isMF() {
        return MF;
    }

    public boolean isPMS() {
        return PMS;
    }

    public boolean isSD() {
        return SD;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

    public void setFD(boolean FD) {
        this.FD = FD;
    }

    public void setFI(boolean FI) {
        this.FI = FI;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setIPO(boolean IPO) {
        this.IPO = IPO;
    }

    public void setMF(boolean MF) {
        this.MF = MF;
    }

    public void setPMS(boolean PMS) {
        this.PMS = PMS;
    }

    public void setSD(boolean SD) {
        this.SD = SD;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }
}
