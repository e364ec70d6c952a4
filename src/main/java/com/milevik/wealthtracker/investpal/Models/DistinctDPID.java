/*
 * Pairs a PAN with a DPID, both Strings read from the JSON keys PAN and DPID.
 */
package com.milevik.wealthtracker.investpal.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DistinctDPID implements Serializable {
    @SerializedName("PAN")
    private String PAN;
    @SerializedName("DPID")
    private String dpId;

    public String getDpId() {
        return dpId;
    }

    public String getPAN() {
        return PAN;
    }

    public void setDpId(String dpId) {
        this.dpId = dpId;
    }

    public void setPAN(String PAN) {
        this.PAN = PAN;
    }
}
