package com.milevik.wealthtracker.investpal.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An IPO open for bids, as GetIPODetails lists it under "ActiveIPO".
 */
public class ActiveIPO implements Serializable {
    /**
     * Gson fills these fields from the JSON keys named. There are no setters, so values come only
     * from parsing.
     */
    @SerializedName("ID")
    private int iD;
    @SerializedName("Name")
    private String name;
    @SerializedName("Code")
    private String code;

    public int getiD() {
        return iD;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
