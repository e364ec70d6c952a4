/*
 * Describes one snapshot row: a level with its name, sub-name, level id and type, plus portfolio
 * value, cost, unrealised gain or loss, XIRR, weightage and source. Each field maps to an
 * identically named column and JSON key. All the figures are Strings, so callers parse them before
 * doing arithmetic. The class carries ORMLite field annotations, but no @DatabaseTable appears
 * here, so no table name is set in this class.
 */
package com.milevik.wealthtracker.Models;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

public class PortfolioSnapshot {
    /**
     * The database fills this in on insert. Every JSON key used in this class is capitalised, so
     * Gson sets this field only if a payload carries a lowercase id key.
     */
    @DatabaseField(columnName = "ID", generatedId = true)
    private int id;

    @DatabaseField(columnName = "Level")
    @SerializedName("Level")
    private String level;

    @DatabaseField(columnName = "Name")
    @SerializedName("Name")
    private String name;

    @DatabaseField(columnName = "SubName")
    @SerializedName("SubName")
    private String subName;

    /**
     * A boxed Long, unlike MLD's int LevelId, so it can be null, and unboxing it to long then
     * throws NullPointerException.
     */
    @DatabaseField(columnName = "LevelId")
    @SerializedName("LevelId")
    private Long levelId;

    @DatabaseField(columnName = "Type")
    @SerializedName("Type")
    private String type;

    @DatabaseField(columnName = "PortfolioValue")
    @SerializedName("PortfolioValue")
    private String portfolioValue;

    @DatabaseField(columnName = "ValueAtCost")
    @SerializedName("ValueAtCost")
    private String valueAtCost;
    @DatabaseField(columnName = "UnrealisedGainLoss")
    @SerializedName("UnrealisedGainLoss")
    private String unrealisedGainLoss;

    /**
     * The field is named xIRR while the column and JSON key are XIRR. The annotations bridge the
     * case difference, so removing them would change the key Gson expects.
     */
    @DatabaseField(columnName = "XIRR")
    @SerializedName("XIRR")
    private String xIRR;

    /**
     * Kept as text, so summing weightages across rows requires parsing each one. An empty or null
     * entry has to be handled by the caller.
     */
    @DatabaseField(columnName = "Weightage")
    @SerializedName("Weightage")
    private String weightage;
    @DatabaseField(columnName = "Source")
    @SerializedName("Source")
    private String source;

    public String getLevel() {
        return level;
    }

    public Long getLevelId() {
        return levelId;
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

    public String getWeightage() {
        return weightage;
    }

    public String getXIRR() {
        return xIRR;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLevelId(Long levelId) {
        this.levelId = levelId;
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

    public void setWeightage(String weightage) {
        this.weightage = weightage;
    }

    public void setXIRR(String xIRR) {
        this.xIRR = xIRR;
    }
}
