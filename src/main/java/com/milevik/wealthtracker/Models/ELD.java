/*
 * Maps one holding record from JSON via Gson and to the ELDSummary table via ORMLite, with each
 * field using the same name for its JSON key and its column, so a parsed object can be written to
 * the table without conversion. Figures, rates, percentages and dates are all held as strings
 * exactly as received; only LevelId and Quantity are ints. No field is marked as an id, so the
 * table has no generated key. The getters and setters only read and write the fields.
 */
package com.milevik.wealthtracker.Models;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * ORMLite builds rows through the implicit no-arg constructor and fills the annotated fields
 * directly; changing a columnName changes the column a field is read from and written to, while
 * changing a SerializedName changes which JSON key fills it.
 */
@DatabaseTable(tableName = "ELDSummary")
public class ELD {
    /**
     * The absolute gain or loss and its percentage are two separate strings; nothing here derives
     * one from the other.
     */
    @SerializedName("AbsoluteGainLoss")
    @DatabaseField(columnName = "AbsoluteGainLoss")
    private String AbsoluteGainLoss;

    @SerializedName("AbsoluteGainLossPer")
    @DatabaseField(columnName = "AbsoluteGainLossPer")
    private String AbsoluteGainLossPer;

    @SerializedName("CreditRating")
    @DatabaseField(columnName = "CreditRating")
    private String CreditRating;

    /**
     * This date, like MarketRateDate, MaturityDate and PurchaseDate, is stored in a text column,
     * so sorting on it in a query orders by characters rather than by calendar date.
     */
    @SerializedName("FinalObservationDate")
    @DatabaseField(columnName = "FinalObservationDate")
    private String FinalObservationDate;

    @SerializedName("ISIN")
    @DatabaseField(columnName = "ISIN")
    private String ISIN;

    /**
     * The underscore is kept identical in the field name, JSON key and column name, so all three
     * must change together.
     */
    @SerializedName("Initial_Observation")
    @DatabaseField(columnName = "Initial_Observation")
    private String Initial_Observation;

    @SerializedName("Level")
    @DatabaseField(columnName = "Level")
    private String Level;

    /**
     * A primitive int: a key absent from the JSON leaves 0, and a fractional JSON value such as
     * 1.5 fails to parse into it.
     */
    @SerializedName("LevelId")
    @DatabaseField(columnName = "LevelId")
    private int LevelId;

    @SerializedName("MarketRate")
    @DatabaseField(columnName = "MarketRate")
    private String MarketRate;

    @SerializedName("MarketRateDate")
    @DatabaseField(columnName = "MarketRateDate")
    private String MarketRateDate;

    @SerializedName("MarketValue")
    @DatabaseField(columnName = "MarketValue")
    private String MarketValue;

    @SerializedName("MaturityDate")
    @DatabaseField(columnName = "MaturityDate")
    private String MaturityDate;

    @SerializedName("PurchaseDate")
    @DatabaseField(columnName = "PurchaseDate")
    private String PurchaseDate;

    @SerializedName("PurchaseRate")
    @DatabaseField(columnName = "PurchaseRate")
    private String PurchaseRate;

    /**
     * Same int rule as LevelId: a missing key gives 0, so a zero quantity and an absent one look
     * alike.
     */
    @SerializedName("Quantity")
    @DatabaseField(columnName = "Quantity")
    private int Quantity;

    @SerializedName("ScripName")
    @DatabaseField(columnName = "ScripName")
    private String ScripName;

    @SerializedName("Sector")
    @DatabaseField(columnName = "Sector")
    private String Sector;

    @SerializedName("Source")
    @DatabaseField(columnName = "Source")
    private String Source;

    @SerializedName("Underlying")
    @DatabaseField(columnName = "Underlying")
    private String Underlying;

    @SerializedName("ValueAtCost")
    @DatabaseField(columnName = "ValueAtCost")
    private String ValueAtCost;

    /**
     * XIRR is a string like the other figures and must be parsed before numeric comparison; as
     * text, "10" sorts before "9".
     */
    @SerializedName("XIRR")
    @DatabaseField(columnName = "XIRR")
    private String XIRR;

    public String getAbsoluteGainLoss() {
        return this.AbsoluteGainLoss;
    }

    public String getAbsoluteGainLossPer() {
        return this.AbsoluteGainLossPer;
    }

    public String getCreditRating() {
        return this.CreditRating;
    }

    public String getFinalObservationDate() {
        return this.FinalObservationDate;
    }

    public String getISIN() {
        return this.ISIN;
    }

    public String getInitial_Observation() {
        return this.Initial_Observation;
    }

    public String getLevel() {
        return this.Level;
    }

    public int getLevelId() {
        return this.LevelId;
    }

    public String getMarketRate() {
        return this.MarketRate;
    }

    public String getMarketRateDate() {
        return this.MarketRateDate;
    }

    public String getMarketValue() {
        return this.MarketValue;
    }

    public String getMaturityDate() {
        return this.MaturityDate;
    }

    public String getPurchaseDate() {
        return this.PurchaseDate;
    }

    public String getPurchaseRate() {
        return this.PurchaseRate;
    }

    public int getQuantity() {
        return this.Quantity;
    }

    public String getScripName() {
        return this.ScripName;
    }

    public String getSector() {
        return this.Sector;
    }

    public String getSource() {
        return this.Source;
    }

    public String getUnderlying() {
        return this.Underlying;
    }

    public String getValueAtCost() {
        return this.ValueAtCost;
    }

    public String getXIRR() {
        return this.XIRR;
    }

    public void setAbsoluteGainLoss(String str) {
        this.AbsoluteGainLoss = str;
    }

    public void setAbsoluteGainLossPer(String str) {
        this.AbsoluteGainLossPer = str;
    }

    public void setCreditRating(String str) {
        this.CreditRating = str;
    }

    public void setFinalObservationDate(String str) {
        this.FinalObservationDate = str;
    }

    public void setISIN(String str) {
        this.ISIN = str;
    }

    public void setInitial_Observation(String str) {
        this.Initial_Observation = str;
    }

    public void setLevel(String str) {
        this.Level = str;
    }

    public void setLevelId(int i) {
        this.LevelId = i;
    }

    public void setMarketRate(String str) {
        this.MarketRate = str;
    }

    public void setMarketRateDate(String str) {
        this.MarketRateDate = str;
    }

    public void setMarketValue(String str) {
        this.MarketValue = str;
    }

    public void setMaturityDate(String str) {
        this.MaturityDate = str;
    }

    public void setPurchaseDate(String str) {
        this.PurchaseDate = str;
    }

    public void setPurchaseRate(String str) {
        this.PurchaseRate = str;
    }

    public void setQuantity(int i) {
        this.Quantity = i;
    }

    public void setScripName(String str) {
        this.ScripName = str;
    }

    public void setSector(String str) {
        this.Sector = str;
    }

    public void setSource(String str) {
        this.Source = str;
    }

    public void setUnderlying(String str) {
        this.Underlying = str;
    }

    public void setValueAtCost(String str) {
        this.ValueAtCost = str;
    }

    public void setXIRR(String str) {
        this.XIRR = str;
    }
}
