/*
 * Holds one holding report as plain values: an mfType and name, per-item figures such as units,
 * NAVs, cost, market value, gain or loss and XIRR, plus a total cost and total market value. It
 * implements Serializable, so instances can pass through Java serialization with all fields. Every
 * accessor reads or writes one field with no arithmetic, so gainLoss is never derived from
 * costValue and marketValue here, and the caller sets each figure.
 */
package com.milevik.wealthtracker.Models;

import java.io.Serializable;

public class MFHoldingReport implements Serializable
{
    /**
     * Strings start as empty text and numbers as 0, so a fresh report never returns null unless a
     * setter is given null.
     */
    private String mfType = "";
    /**
     * The two totals sit in the same object as the per-item values, and no method keeps them in
     * step with those values.
     */
    private double totalCostValue = 0, totalMarketValue =0;

    private String name = "";
    private double gainLoss = 0;
    private double units = 0;
    private double costValue = 0;
    private double marketValue = 0;
    private double purchaseNAV = 0;
    private double currentNAV = 0;
    private double XIRRReturn = 0;

    public double getCostValue() {
        return costValue;
    }

    public double getCurrentNAV() {
        return currentNAV;
    }

    public double getGainLoss() {
        return gainLoss;
    }

    public double getMarketValue() {
        return marketValue;
    }

    public String getMfType() {
        return mfType;
    }

    public String getName() {
        return name;
    }

    public double getPurchaseNAV() {
        return purchaseNAV;
    }

    public double getTotalCostValue() {
        return totalCostValue;
    }

    public double getTotalMarketValue() {
        return totalMarketValue;
    }

    public double getUnits() {
        return units;
    }

    public double getXIRRReturn() {
        return XIRRReturn;
    }

    public void setCostValue(double costValue) {
        this.costValue = costValue;
    }

    public void setCurrentNAV(double currentNAV) {
        this.currentNAV = currentNAV;
    }

    public void setGainLoss(double gainLoss) {
        this.gainLoss = gainLoss;
    }

    public void setMarketValue(double marketValue) {
        this.marketValue = marketValue;
    }

    public void setMfType(String mfType) {
        this.mfType = mfType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPurchaseNAV(double purchaseNAV) {
        this.purchaseNAV = purchaseNAV;
    }

    public void setTotalCostValue(double totalCostValue) {
        this.totalCostValue = totalCostValue;
    }

    public void setTotalMarketValue(double totalMarketValue) {
        this.totalMarketValue = totalMarketValue;
    }

    public void setUnits(double units) {
        this.units = units;
    }

    public void setXIRRReturn(double XIRRReturn) {
        this.XIRRReturn = XIRRReturn;
    }
}
