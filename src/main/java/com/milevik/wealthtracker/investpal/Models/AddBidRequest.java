/*
 * Request envelope that Gson turns into JSON under the keys RequestedBy, Data, TokenID and IMEI.
 * It carries a list of AddBid entries together with the caller's identifying strings.
 */
package com.milevik.wealthtracker.investpal.Models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AddBidRequest {
    @SerializedName("RequestedBy")
    private String requestedBy = "";

    /**
     * Starts as an empty list, so callers can add to getData() without calling setData first.
     */
    @SerializedName("Data")
    private ArrayList<AddBid> data = new ArrayList<>();

    @SerializedName("TokenID")
    private String tokenId = "";

    @SerializedName("IMEI")
    private String IMEI = "";

    public ArrayList<AddBid> getData() {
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

    public void setData(ArrayList<AddBid> data) {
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
