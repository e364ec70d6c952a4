/*
 * Holds computed figures for one account as doubles rather than Strings: name, account number,
 * amount invested, market value, gain or loss, absolute gain or loss and XIRR return. It has no
 * persistence or JSON annotations.
 */
package com.milevik.wealthtracker.Models;

public class PMSSummary {
    /**
     * These start as empty strings and zeros, so a freshly built summary shows blank or 0 instead
     * of null. Null comes back only through an explicit setName(null) or setAccountNumber(null).
     */
    private String name = "";
    private String accountNumber = "";
    private double amountInvesed = 0;
    private double marketValue = 0;
    private double gainLoss = 0;
    private double absoluteGainLoss = 0;
    private double XIRRReturn = 0;

    public double getAbsoluteGainLoss() {
        return absoluteGainLoss;
    }

    public void setAbsoluteGainLoss(double absoluteGainLoss) {
        this.absoluteGainLoss = absoluteGainLoss;
    }

    public double getXIRRReturn() {
        return XIRRReturn;
    }

    public void setXIRRReturn(double XIRRReturn) {
        this.XIRRReturn = XIRRReturn;
    }

    public double getGainLoss() {
        return gainLoss;
    }

    public void setGainLoss(double gainLoss) {
        this.gainLoss = gainLoss;
    }

    public double getAmountInvesed() {
        return amountInvesed;
    }

    public void setAmountInvesed(double amountInvesed) {
        this.amountInvesed = amountInvesed;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public double getMarketValue() {
        return marketValue;
    }

    public void setMarketValue(double marketValue) {
        this.marketValue = marketValue;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
