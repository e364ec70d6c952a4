/*
 * Maps one equity holding from JSON via Gson and to the EquityHolding table via ORMLite, with each
 * SerializedName matching its columnName. Market and purchase figures, quantity, dividend, IRR
 * values and sector data are all strings as received. Two fields differ: id is a key generated by
 * the database, and isExpand is a flag kept only in memory with no column.
 */
package com.milevik.wealthtracker.Models;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "EquityHolding")
public class EquityHolding {
    /**
     * The annotations above the blank line still apply to BMIRR, since annotations attach to the
     * next declaration whatever the spacing.
     */
    @SerializedName("BMIRR")
    @DatabaseField(columnName = "BMIRR")

    private String BMIRR;
    @SerializedName("Dividend")
    @DatabaseField(columnName = "Dividend")
    private String Dividend;
    /**
     * ORMLite assigns this on create because of generatedId, so an object parsed from JSON holds 0
     * until it is stored; it has no SerializedName, so Gson matches it only to a JSON key spelled
     * id.
     */
    @DatabaseField(columnName = "ID", generatedId = true)
    private int id;

    /**
     * Only sets the in-memory flag; because isExpand has no DatabaseField, the value is not
     * written to the table and a holding read back from it starts false.
     */
    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    @SerializedName("Level")
    @DatabaseField(columnName = "Level")
    private String level;
    @SerializedName("MarketRate")
    @DatabaseField(columnName = "MarketRate")
    private String MarketRate;
    @SerializedName("MarketValue")
    @DatabaseField(columnName = "MarketValue")
    private String marketValue;
    @SerializedName("PurchaseRate")
    @DatabaseField(columnName = "PurchaseRate")
    private String PurchaseRate;
    @SerializedName("PurchaseValue")
    @DatabaseField(columnName = "PurchaseValue")
    private String purchaseValue;
    @SerializedName("Quantity")
    @DatabaseField(columnName = "Quantity")
    private String Quantity;
    @SerializedName("Sector")
    @DatabaseField(columnName = "Sector")
    private String sector;
    @SerializedName("Security")
    @DatabaseField(columnName = "Security")
    private String Security;
    @SerializedName("Source")
    @DatabaseField(columnName = "Source")
    private String source;
    /**
     * Plain boolean with no column; Gson still reads and writes it under the key isExpand because
     * it is neither transient nor excluded.
     */
    private boolean isExpand;
    @SerializedName("UnrealisedGainLoss")
    @DatabaseField(columnName = "UnrealisedGainLoss")
    private String unrealisedGainLoss;
    @SerializedName("XIRR")
    @DatabaseField(columnName = "XIRR")
    private String XIRR;

    public String getBMIRR() {
        return this.BMIRR;
    }

    public String getDividend() {
        return this.Dividend;
    }

    public int getId() {
        return this.id;
    }

    public String getLevel() {
        return this.level;
    }

    public String getMarketRate() {
        return this.MarketRate;
    }

    public String getMarketValue() {
        return this.marketValue;
    }

    public String getPurchaseRate() {
        return this.PurchaseRate;
    }

    public String getPurchaseValue() {
        return this.purchaseValue;
    }

    public String getQuantity() {
        return this.Quantity;
    }

    public String getSector() {
        return this.sector;
    }

    public String getSecurity() {
        return this.Security;
    }

    public String getSource() {
        return this.source;
    }

    public String getUnrealisedGainLoss() {
        return this.unrealisedGainLoss;
    }

    public String getXIRR() {
        return this.XIRR;
    }

    /**
     * Reads the flag stored by setExpand; it is false on a new or freshly loaded object.
     */
    public boolean isExpand() {
        return this.isExpand;
    }

    public void setBMIRR(String str) {
        this.BMIRR = str;
    }

    public void setDividend(String str) {
        this.Dividend = str;
    }

    public void setId(int i) {
        this.id = i;
    }

    public void setLevel(String str) {
        this.level = str;
    }

    public void setMarketRate(String str) {
        this.MarketRate = str;
    }

    public void setMarketValue(String str) {
        this.marketValue = str;
    }

    public void setPurchaseRate(String str) {
        this.PurchaseRate = str;
    }

    public void setPurchaseValue(String str) {
        this.purchaseValue = str;
    }

    public void setQuantity(String str) {
        this.Quantity = str;
    }

    public void setSector(String str) {
        this.sector = str;
    }

    public void setSecurity(String str) {
        this.Security = str;
    }

    public void setSource(String str) {
        this.source = str;
    }

    public void setUnrealisedGainLoss(String str) {
        this.unrealisedGainLoss = str;
    }

    public void setXIRR(String str) {
        this.XIRR = str;
    }
}
