/*
 * Holds four Gson-bound dashboard strings, keyed Opportunity, InvPack, InvVal and Trxns, with
 * getters and setters and no logic between them.
 */
package com.milevik.wealthtracker.investpal.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DefaultDashboard implements Serializable {
    /**
     * The JSON keys are capitalised and the fields camel-cased; only the annotations connect them.
     */
    @SerializedName("Opportunity")
    private String opportunity;
    @SerializedName("InvPack")
    private String invPack;
    @SerializedName("InvVal")
    private String invVal;
    @SerializedName("Trxns")
    private String trxns;

    public String getInvPack() {
        return invPack;
    }

    public String getInvVal() {
        return invVal;
    }

    public String getOpportunity() {
        return opportunity;
    }

    public String getTrxns() {
        return trxns;
    }

    public void setInvPack(String invPack) {
        this.invPack = invPack;
    }

    public void setInvVal(String invVal) {
        this.invVal = invVal;
    }

    public void setOpportunity(String opportunity) {
        this.opportunity = opportunity;
    }

    public void setTrxns(String trxns) {
        this.trxns = trxns;
    }
}
