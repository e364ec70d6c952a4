/*
 * Holds one row of the MinMaxHoldingDates table, pairing a Level with the latest and earliest
 * holding dates, which are read from JSON keys of the same names.
 */
package com.milevik.wealthtracker.Models;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "MinMaxHoldingDates")
public class MinMaxHoldingDates {
    /**
     * The database assigns this on insert. Gson would fill it only from a lowercase id key, and no
     * accessor here exposes it.
     */
    @DatabaseField(columnName = "ID", generatedId = true)
    private int id;

    @DatabaseField(columnName = "Level")
    @SerializedName("Level")
    private String level;

    @DatabaseField(columnName = "MaxHoldingDate")
    @SerializedName("MaxHoldingDate")
    private String maxHoldingDate;

    @DatabaseField(columnName = "MinHoldingDate")
    @SerializedName("MinHoldingDate")
    private String minHoldingDate;

    public String getLevel()
    {
        return level;
    }

    public String getMaxHoldingDate()
    {
        return maxHoldingDate;
    }

    public String getMinHoldingDate()
    {
        return minHoldingDate;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setMaxHoldingDate(String maxHoldingDate) {
        this.maxHoldingDate = maxHoldingDate;
    }

    public void setMinHoldingDate(String minHoldingDate) {
        this.minHoldingDate = minHoldingDate;
    }
}
