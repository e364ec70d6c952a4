/*
 * Maps a KYC check result from JSON through Gson: a completion flag held as an int, a message, the
 * PAN and the UCC.
 */
package com.milevik.wealthtracker.investpal.Models;

import com.google.gson.annotations.SerializedName;

public class KYCDetail {

    /**
     * Held as an int rather than a boolean, so a numeric JSON value maps directly; this class
     * gives no meaning to particular values.
     */
    @SerializedName("IsCkycdone")
    private int IsCkycdone;

    @SerializedName("Message")
    private String Message;

    @SerializedName("PAN")
    private String PAN;

    @SerializedName("UCC")
    private String UCC;

    public int getIsCkycdone() {
        return IsCkycdone;
    }

    public String getMessage() {
        return Message;
    }

    public String getPAN() {
        return PAN;
    }

    public String getUCC() {
        return UCC;
    }

    /**
     * The field name is capitalised and the parameter is not, so the bare assignment reaches the
     * field without this.
     */
    public void setIsCkycdone(int isCkycdone) {
        IsCkycdone = isCkycdone;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setPAN(String PAN) {
        this.PAN = PAN;
    }

    public void setUCC(String UCC) {
        this.UCC = UCC;
    }
}
