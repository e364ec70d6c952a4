/*
 * Holds one row of holding data for the REITsSummary table, filled by Gson from JSON and stored by
 * ORMLite, with the same JSON key and column name on every field. Every value, including amounts,
 * rates, quantity and dates, is kept as a String exactly as received. Any arithmetic, sorting or
 * formatting therefore has to parse the value first and cope with null or non-numeric text. The
 * getters and setters only pass values through.
 */
package com.milevik.wealthtracker.Models;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * No field is marked id or generatedId, so ORMLite has no key for this table. Rows can be created
 * and queried, but DAO methods that work by id, such as update, deleteById or queryForId, have no
 * column to use, and inserting the same data again adds duplicate rows.
 */
@DatabaseTable(tableName = "REITsSummary")
public class REITS implements Serializable {
    /**
     * Both annotations carry the name explicitly, so renaming the Java field alone changes neither
     * the stored column nor the JSON key read, while editing either string does.
     */
    @DatabaseField(columnName = "Sector")
    @SerializedName("Sector")
    private String  Sector;

    @DatabaseField(columnName = "CapitalReduction")
    @SerializedName("CapitalReduction")
    private String  CapitalReduction;

    @DatabaseField(columnName = "Dividend")
    @SerializedName("Dividend")
    private String  Dividend;

    @DatabaseField(columnName = "InterestAmount")
    @SerializedName("InterestAmount")
    private String  InterestAmount;

    @DatabaseField(columnName = "DividendAmount")
    @SerializedName("DividendAmount")
    private String  DividendAmount;

    @DatabaseField(columnName = "Source")
    @SerializedName("Source")
    private String  Source;

    /**
     * Held as text like every numeric value here, so comparing two of these as Strings goes
     * character by character, and "9" sorts after "10".
     */
    @DatabaseField(columnName = "AvgDaysInvested")
    @SerializedName("AvgDaysInvested")
    private String  AvgDaysInvested;

    @DatabaseField(columnName = "AbsoluteGainLoss")
    @SerializedName("AbsoluteGainLoss")
    private String  AbsoluteGainLoss;

    @DatabaseField(columnName = "XIRR")
    @SerializedName("XIRR")
    private String  XIRR;

    @DatabaseField(columnName = "AbsoluteGainLossPer")
    @SerializedName("AbsoluteGainLossPer")
    private String  AbsoluteGainLossPer;

    @DatabaseField(columnName = "PurchasePrice")
    @SerializedName("PurchasePrice")
    private String  PurchasePrice;

    /**
     * Level and LevelId are separate free-text values, and nothing here checks that a LevelId
     * matches its Level.
     */
    @DatabaseField(columnName = "Level")
    @SerializedName("Level")
    private String  Level;

    @DatabaseField(columnName = "MarketValue")
    @SerializedName("MarketValue")
    private String  MarketValue;

    @DatabaseField(columnName = "LevelId")
    @SerializedName("LevelId")
    private String  LevelId;

    @DatabaseField(columnName = "MarketRate")
    @SerializedName("MarketRate")
    private String  MarketRate;

    /**
     * Kept as the raw string from JSON with no date parsing, so its format is whatever the source
     * sends, and text ordering need not match date order.
     */
    @DatabaseField(columnName = "MarketRateDate")
    @SerializedName("MarketRateDate")
    private String  MarketRateDate;

    /**
     * Quantity, PurchasePrice, ValueAtCost and MarketValue are independent strings; none is
     * computed from the others here, so changing one does not update the rest.
     */
    @DatabaseField(columnName = "Quantity")
    @SerializedName("Quantity")
    private String  Quantity;

    @DatabaseField(columnName = "ScripName")
    @SerializedName("ScripName")
    private String  ScripName;

    /**
     * A null from an absent JSON key is stored as a null column and comes back as null, so callers
     * reading any of these getters must handle null as well as unparsable text.
     */
    @DatabaseField(columnName = "ValueAtCost")
    @SerializedName("ValueAtCost")
    private String  ValueAtCost;

    public String getAbsoluteGainLoss() {
        return AbsoluteGainLoss;
    }

    public String getAbsoluteGainLossPer() {
        return AbsoluteGainLossPer;
    }

    public String getAvgDaysInvested() {
        return AvgDaysInvested;
    }

    public String getCapitalReduction() {
        return CapitalReduction;
    }

    public String getDividend() {
        return Dividend;
    }

    public String getDividendAmount() {
        return DividendAmount;
    }

    public String getInterestAmount() {
        return InterestAmount;
    }

    public String getLevel() {
        return Level;
    }

    public String getLevelId() {
        return LevelId;
    }

    public String getMarketRate() {
        return MarketRate;
    }

    public String getMarketRateDate() {
        return MarketRateDate;
    }

    public String getMarketValue() {
        return MarketValue;
    }

    public String getPurchasePrice() {
        return PurchasePrice;
    }

    public String getQuantity() {
        return Quantity;
    }

    public String getScripName() {
        return ScripName;
    }

    public String getSector() {
        return Sector;
    }

    public String getSource() {
        return Source;
    }

    public String getValueAtCost() {
        return ValueAtCost;
    }

    public String getXIRR() {
        return XIRR;
    }

    public void setAbsoluteGainLoss(String absoluteGainLoss) {
        AbsoluteGainLoss = absoluteGainLoss;
    }

    public void setAbsoluteGainLossPer(String absoluteGainLossPer) {
        AbsoluteGainLossPer = absoluteGainLossPer;
    }

    public void setAvgDaysInvested(String avgDaysInvested) {
        AvgDaysInvested = avgDaysInvested;
    }

    public void setCapitalReduction(String capitalReduction) {
        CapitalReduction = capitalReduction;
    }

    public void setDividend(String dividend) {
        Dividend = dividend;
    }

    public void setDividendAmount(String dividendAmount) {
        DividendAmount = dividendAmount;
    }

    public void setInterestAmount(String interestAmount) {
        InterestAmount = interestAmount;
    }

    public void setLevel(String level) {
        Level = level;
    }

    public void setLevelId(String levelId) {
        LevelId = levelId;
    }

    public void setMarketRate(String marketRate) {
        MarketRate = marketRate;
    }

    public void setMarketRateDate(String marketRateDate) {
        MarketRateDate = marketRateDate;
    }

    public void setMarketValue(String marketValue) {
        MarketValue = marketValue;
    }

    public void setPurchasePrice(String purchasePrice) {
        PurchasePrice = purchasePrice;
    }

    public void setQuantity(String quantity) {
        Quantity = quantity;
    }

    public void setScripName(String scripName) {
        ScripName = scripName;
    }

    public void setSector(String sector) {
        Sector = sector;
    }

    public void setSource(String source) {
        Source = source;
    }

    public void setValueAtCost(String valueAtCost) {
        ValueAtCost = valueAtCost;
    }

    /**
     * The parameter shadows the field of the same name, so this. is required; without it the
     * assignment would set the parameter to itself and leave the field unchanged.
     */
    public void setXIRR(String XIRR) {
        this.XIRR = XIRR;
    }
}
