/*
 * Row type for the OrmLite table "SectorTop10" that is also filled from JSON, with each text field
 * using the same name for its JSON key and its column. Market value, purchase value, gain or loss,
 * XIRR and Level are stored as strings, so code that sorts or sums them has to parse them first
 * and deal with null or non-numeric values.
 */
package com.milevik.wealthtracker.Models;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * OrmLite builds instances reflectively, which relies on the implicit no-argument constructor this
 * class has.
 */
@DatabaseTable(tableName = "SectorTop10")
public class SectorTop10 {

    /**
     * The database assigns this key on insert, so objects parsed from JSON carry 0 until they are
     * created in the table. Creating two copies of the same sector therefore gives two rows with
     * different ids.
     */
    @DatabaseField(generatedId = true, columnName = "ID")
    private int id;

    @SerializedName("Sector")
    @DatabaseField(columnName = "Sector")
    private String Sector;

    @SerializedName("Source")
    @DatabaseField(columnName = "Source")
    private String Source;

    @SerializedName("MarketValue")
    @DatabaseField(columnName = "MarketValue")
    private String MarketValue;

    @SerializedName("PurchaseValue")
    @DatabaseField(columnName = "PurchaseValue")
    private String PurchaseValue;

    @SerializedName("UnrealisedGainLoss")
    @DatabaseField(columnName = "UnrealisedGainLoss")
    private String UnrealisedGainLoss;

    @SerializedName("XIRR")
    @DatabaseField(columnName = "XIRR")
    private String XIRR;

    @SerializedName("Level")
    @DatabaseField(columnName = "Level")
    private String Level;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSector() {
        return Sector;
    }

    public void setSector(String sector) {
        Sector = sector;
    }

    public String getSource() {
        return Source;
    }

    public void setSource(String source) {
        Source = source;
    }

    public String getMarketValue() {
        return MarketValue;
    }

    public void setMarketValue(String marketValue) {
        MarketValue = marketValue;
    }

    public String getPurchaseValue() {
        return PurchaseValue;
    }

    public void setPurchaseValue(String purchaseValue) {
        PurchaseValue = purchaseValue;
    }

    public String getUnrealisedGainLoss() {
        return UnrealisedGainLoss;
    }

    public void setUnrealisedGainLoss(String unrealisedGainLoss) {
        UnrealisedGainLoss = unrealisedGainLoss;
    }

    public String getXIRR() {
        return XIRR;
    }

    public void setXIRR(String XIRR) {
        this.XIRR = XIRR;
    }

    public String getLevel() {
        return Level;
    }

    public void setLevel(String level) {
        Level = level;
    }


}
