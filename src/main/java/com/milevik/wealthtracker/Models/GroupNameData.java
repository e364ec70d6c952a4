package com.milevik.wealthtracker.Models;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Group names sent with the realised gain/loss report; they fill that report's group filter.
 */
@DatabaseTable(tableName = "GroupNameData")
public class GroupNameData {
    /**
     * One name serves as the Gson key and the ORMLite column; changing either string breaks
     * parsing or reading stored rows.
     */
    @SerializedName("GroupName")
    @DatabaseField(columnName = "GroupName")
    private String GroupName;

    public String getGroupName() {
        return this.GroupName;
    }

    public void setGroupName(String str) {
        this.GroupName = str;
    }
}
