/*
 * Holds one named entry with its market value, classification, level and source, all as text, and
 * its Gson keys match its ORMLite column names.
 */
package com.milevik.wealthtracker.Models;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

public class CashSummary {

    /**
     * ORMLite writes the generated key directly into this field on create; it is null before that.
     */
    @DatabaseField(generatedId = true, columnName = "ID")
    private Long ID;

    @SerializedName("Name")
    @DatabaseField(columnName = "Name")
    private String name;

    /**
     * Market value is text, so a total across entries needs each value parsed first.
     */
    @SerializedName("MarketValue")
    @DatabaseField(columnName = "MarketValue")
    private String marketValue;

    /**
     * Classification, Level and Source use the same key and column names as the matching fields in
     * BondsHolding.
     */
    @SerializedName("Classification")
    @DatabaseField(columnName = "Classification")
    private String classification;

    @SerializedName("Level")
    @DatabaseField(columnName = "Level")
    private String level;

    @SerializedName("Source")
    @DatabaseField(columnName = "Source")
    private String source;


    public String getClassification() {
        return classification;
    }

    public String getLevel() {
        return level;
    }

    public String getMarketValue() {
        return marketValue;
    }

    public String getName() {
        return name;
    }

    public String getSource() {
        return source;
    }


    public void setClassification(String classification) {
        this.classification = classification;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setMarketValue(String marketValue) {
        this.marketValue = marketValue;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
