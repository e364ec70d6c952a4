/*
 * Holds one report line for a realized sale as plain Java values, with no Gson or ORMLite mapping,
 * and is Serializable so the object can be passed whole. Strings start empty and numbers start at
 * 0, so an unset field reads as "" or 0.0 instead of null.
 */
package com.milevik.wealthtracker.Models;

import java.io.Serializable;

public class RealizeGainLossReport implements Serializable {

    private String name = "";
    private String saleDate = "";

    /**
     * Amounts are doubles, unlike the String-based rows elsewhere in this package. No value here
     * is derived from another, so gainLoss stays whatever the caller set even if costValue or
     * saleValue later change.
     */
    private double quantity = 0;
    private double costValue = 0;
    private double saleValue = 0;
    private double gainLoss = 0;
    private double purchasePrice = 0;
    private double salePrice = 0;
    private double STT = 0;

    public double getCostValue() {
        return costValue;
    }

    public double getGainLoss() {
        return gainLoss;
    }

    public String getName() {
        return name;
    }

    public double getPurchasePrice() {
        return purchasePrice;
    }

    public double getQuantity() {
        return quantity;
    }

    public double getSTT() {
        return STT;
    }

    public String getSaleDate() {
        return saleDate;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public double getSaleValue() {
        return saleValue;
    }

    public void setCostValue(double costValue) {
        this.costValue = costValue;
    }

    public void setGainLoss(double gainLoss) {
        this.gainLoss = gainLoss;
    }

    /**
     * Accepts null, which replaces the "" default, so getName can return null after a
     * setName(null) call.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setPurchasePrice(double purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public void setSTT(double STT) {
        this.STT = STT;
    }

    public void setSaleDate(String saleDate) {
        this.saleDate = saleDate;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public void setSaleValue(double saleValue) {
        this.saleValue = saleValue;
    }
}
