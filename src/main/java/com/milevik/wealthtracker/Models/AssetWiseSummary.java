/*
 * Entity shared by Gson and ORMLite. @SerializedName ties each field to a JSON key, and
 * @DatabaseField maps it to a column of table AssetWiseSummary, so a parsed record can be stored
 * directly. Fields have no initial values and stay null when absent. ORMLite builds rows through
 * the implicit no-argument constructor.
 */
package com.milevik.wealthtracker.Models;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "AssetWiseSummary")
public class AssetWiseSummary implements Serializable {
    @DatabaseField(columnName = "ID", generatedId = true)
    private int id;
    @SerializedName("Level")
    @DatabaseField(columnName = "Level")
    private String level;
    @SerializedName("Name")
    @DatabaseField(columnName = "Name")
    private String name;
    /**
     * With no columnName given, ORMLite names the columns after the Java fields: portfolioValue,
     * source and subName.
     */
    @SerializedName("PortfolioValue")
    @DatabaseField
    private String portfolioValue;
    @SerializedName("Source")
    @DatabaseField
    private String source;
    @SerializedName("SubName")
    @DatabaseField
    private String subName;
    @SerializedName("Type")
    @DatabaseField(columnName = "Type")
    private String type;
    /**
     * Gain or loss, cost, portfolio value and XIRR are stored as text; any arithmetic needs
     * parsing first.
     */
    @SerializedName("UnrealisedGainLoss")
    @DatabaseField(columnName = "UnrealisedGainLoss")
    private String unrealisedGainLoss;
    /**
     * JSON key ValueAtCost maps to column valueAtCost. Its first letter is lowercase, unlike the
     * other explicit column names, so queries must use this exact spelling.
     */
    @SerializedName("ValueAtCost")
    @DatabaseField(columnName = "valueAtCost")
    private String valueAtCost;
    /**
     * The only numeric field is a boxed Double, so it is null when the JSON omits Weightage or the
     * column is NULL. Unboxing getWeightage() into a double would then throw NullPointerException.
     */
    @SerializedName("Weightage")
    @DatabaseField(columnName = "Weightage")
    private Double weightage;
    @SerializedName("XIRR")
    @DatabaseField(columnName = "XIRR")
    private String xIRR;

    public String getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public String getPortfolioValue() {
        return portfolioValue;
    }

    public String getSource() {
        return source;
    }

    public String getSubName() {
        return subName;
    }

    public String getType() {
        return type;
    }

    public String getUnrealisedGainLoss() {
        return unrealisedGainLoss;
    }

    public String getValueAtCost() {
        return valueAtCost;
    }

    public Double getWeightage() {
        return weightage;
    }

    public String getXIRR() {
        return xIRR;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPortfolioValue(String portfolioValue) {
        this.portfolioValue = portfolioValue;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnrealisedGainLoss(String unrealisedGainLoss) {
        this.unrealisedGainLoss = unrealisedGainLoss;
    }

    public void setValueAtCost(String valueAtCost) {
        this.valueAtCost = valueAtCost;
    }

    public void setWeightage(Double weightage) {
        this.weightage = weightage;
    }

    public void setXIRR(String xIRR) {
        this.xIRR = xIRR;
    }
}
