/*
 * Maps one row of the ProductWiseSummary table: a level and a product with portfolio value, cost,
 * unrealised gain or loss, XIRR and source. Each field sits under matching column and JSON names,
 * and all are held as Strings.
 */
package com.milevik.wealthtracker.Models;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "ProductWiseSummary")
public class ProductWiseSummary {
    /**
     * Assigned by the database when a row is created; no accessor in this class exposes it.
     */
    @DatabaseField(columnName = "ID", generatedId = true)
    private int id;

    @DatabaseField(columnName = "Level")
    @SerializedName("Level")
    private String level;

    @DatabaseField(columnName = "PortfolioValue")
    @SerializedName("PortfolioValue")
    private String portfolioValue;

    @DatabaseField(columnName = "ValueAtCost")
    @SerializedName("ValueAtCost")
    private String valueAtCost;

    @DatabaseField(columnName = "Source")
    @SerializedName("Source")
    private String source;

    @DatabaseField(columnName = "UnrealisedGainLoss")
    @SerializedName("UnrealisedGainLoss")
    private String unrealisedGainLoss;

    @DatabaseField(columnName = "Product")
    @SerializedName("Product")
    private String product;

    /**
     * Stored in xIRR but exposed through getXIRR and setXIRR. The annotations tie it to the XIRR
     * column and key regardless of the field's case.
     */
    @DatabaseField(columnName = "XIRR")
    @SerializedName("XIRR")
    private String xIRR;

    public String getLevel() {
        return level;
    }

    public String getPortfolioValue() {
        return portfolioValue;
    }

    public String getProduct() {
        return product;
    }

    public String getSource() {
        return source;
    }

    public String getUnrealisedGainLoss() {
        return unrealisedGainLoss;
    }

    public String getValueAtCost() {
        return valueAtCost;
    }

    public String getXIRR() {
        return xIRR;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setPortfolioValue(String portfolioValue) {
        this.portfolioValue = portfolioValue;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setUnrealisedGainLoss(String unrealisedGainLoss) {
        this.unrealisedGainLoss = unrealisedGainLoss;
    }

    public void setValueAtCost(String valueAtCost) {
        this.valueAtCost = valueAtCost;
    }

    /**
     * The parameter XIRR differs in case from the field xIRR, so the two names are separate
     * variables and this. only makes the target explicit.
     */
    public void setXIRR(String XIRR) {
        this.xIRR = XIRR;
    }
}
