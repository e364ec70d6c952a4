/*
 * Wrapper that Gson serializes under the keys RequestedBy, Data, TokenID and IMEI. It holds a list
 * of AddFormPrint records next to the caller's identifying strings, in the same shape as
 * AddBidRequest but with a different element type.
 */
package com.milevik.wealthtracker.investpal.Models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AddFormPrintRequest {
    @SerializedName("RequestedBy")
    private String requestedBy = "";

    /**
     * Starts empty, and getData returns this same list, so anything added through it is what gets
     * serialized.
     */
    @SerializedName("Data")
    private ArrayList<AddFormPrint> data = new ArrayList<>();

    @SerializedName("TokenID")
    private String tokenId = "";

    @SerializedName("IMEI")
    private String IMEI = "";

    public ArrayList<AddFormPrint> getData() {
        return data;
    }

    public String getIMEI() {
        return IMEI;
    }

    public String getRequestedBy() {
        return requestedBy;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setData(ArrayList<AddFormPrint> data) {
        this.data = data;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }

    public void setRequestedBy(String requestedBy) {
        this.requestedBy = requestedBy;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
