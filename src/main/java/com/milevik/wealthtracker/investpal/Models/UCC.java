/*
 * Pairs a ucc value with a Name and an IsTradingAccess flag.
 */
package com.milevik.wealthtracker.investpal.Models;

public class UCC {
    /**
     * The accessors are named getUCC and setUCC, while the field is the lower-case ucc.
     * IsTradingAccess is false until it is set.
     */
    private String ucc;
    private String Name;
    private boolean IsTradingAccess;

    public String getName() {
        return Name;
    }

    public String getUCC() {
        return ucc;
    }

    public boolean isTradingAccess() {
        return IsTradingAccess;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setTradingAccess(boolean tradingAccess) {
        IsTradingAccess = tradingAccess;
    }

    public void setUCC(String ucc) {
        this.ucc = ucc;
    }
}
