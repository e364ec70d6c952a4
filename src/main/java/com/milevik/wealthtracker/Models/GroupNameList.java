/*
 * Maps one group name from JSON via Gson to the GroupName column of the GroupNameSummary table via
 * ORMLite. No field is an id, so the table has no key column and nothing here prevents duplicate
 * names.
 */
package com.milevik.wealthtracker.Models;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "GroupNameSummary")
public class GroupNameList {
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
