/*
 * Plain holder for one asset class's figures: market value, unrealised gain or loss, value at cost
 * and weightage, each with a getter and setter. The numbers are boxed Double and start null, so
 * unboxing an unset one throws NullPointerException.
 */
package com.milevik.wealthtracker.Models;

public class Data2 {
    private String AssetClass;
    private Double MarketValue;
    private Double UnrealizedGainLoss;
    private Double ValueAtCost;
    /**
     * Weightage is stored as given; nothing here checks that the values across rows add up to any
     * total.
     */
    private Double Weightage;

    public String getAssetClass() {
        return this.AssetClass;
    }

    public Double getMarketValue() {
        return this.MarketValue;
    }

    public Double getUnrealizedGainLoss() {
        return this.UnrealizedGainLoss;
    }

    public Double getValueAtCost() {
        return this.ValueAtCost;
    }

    public Double getWeightage() {
        return this.Weightage;
    }

    public void setAssetClass(String str) {
        this.AssetClass = str;
    }

    public void setMarketValue(Double d) {
        this.MarketValue = d;
    }

    public void setUnrealizedGainLoss(Double d) {
        this.UnrealizedGainLoss = d;
    }

    public void setValueAtCost(Double d) {
        this.ValueAtCost = d;
    }

    public void setWeightage(Double d) {
        this.Weightage = d;
    }
}
