/*
 * Records, for one client identified by ClientCode and ClientID, six true/false flags keyed FD,
 * FI, IPO, MF, PMS and SD. Each field maps from the JSON key of the same name through
 * @SerializedName.
 */
package com.milevik.wealthtracker.investpal.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TotalAllTrnView implements Serializable {

    @SerializedName("ClientCode")
    private String clientCode;
    @SerializedName("ClientID")
    private String clientID;
    /**
     * The flags are primitive booleans, so a key missing from the input leaves its flag false
     * rather than null, and a caller cannot tell an absent key from an explicit false. The getters
     * use the is prefix; for example, isMF() returns the MF flag.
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

    public String getClientCode() {
        return clientCode;
    }

    public String getClientID() {
        return clientID;
    }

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
}
