/*
 * Links one category id and name to an IPO through IPOID, filled from JSON by Gson's
 * SerializedName keys.
 */
package com.milevik.wealthtracker.investpal.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IPOCategory implements Serializable {
    @SerializedName("IPOCategoryId")
    private int iPOCategoryId;
    @SerializedName("IPOCategoryName")
    private String iPOCategoryName;
    /**
     * Same IPOID key and int type as IPOBids, so the two can be matched on this number without
     * conversion.
     */
    @SerializedName("IPOID")
    private int iPOID;

    public int getiPOCategoryId() {
        return iPOCategoryId;
    }

    public String getiPOCategoryName() {
        return iPOCategoryName;
    }

    public int getiPOID() {
        return iPOID;
    }

    public void setiPOCategoryId(int iPOCategoryId) {
        this.iPOCategoryId = iPOCategoryId;
    }

    public void setiPOCategoryName(String iPOCategoryName) {
        this.iPOCategoryName = iPOCategoryName;
    }

    public void setiPOID(int iPOID) {
        this.iPOID = iPOID;
    }
}
