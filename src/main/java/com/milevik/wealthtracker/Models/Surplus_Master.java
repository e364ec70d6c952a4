/*
 * One surplus option from a lookup list: Gson fills the id, name and group code from the
 * "SurPl_"-prefixed keys. The fields are package-private, so outside this package only the
 * accessors reach them.
 */
package com.milevik.wealthtracker.Models;

import com.google.gson.annotations.SerializedName;

public class Surplus_Master {
    @SerializedName("SurPl_SurPlusID")
    int SurplusID;

    @SerializedName("SurPl_SurPlusName")
    String SurplusName;

    @SerializedName("SurPl_GroupCode")
    int GroupCode;

    public int getSurplusID() {
        return SurplusID;
    }

    public void setSurplusID(int surplusID) {
        SurplusID = surplusID;
    }

    public String getSurplusName() {
        return SurplusName;
    }

    public void setSurplusName(String surplusName) {
        SurplusName = surplusName;
    }

    public int getGroupCode() {
        return GroupCode;
    }

    public void setGroupCode(int groupCode) {
        GroupCode = groupCode;
    }
}
