/*
 * Serializable holder pairing an int client code and a double amount with two string identifiers,
 * UCC and FDRNo, through plain getters and setters. Unset numeric fields read as 0 and 0.0, which
 * callers cannot tell apart from real zero values.
 */
package com.milevik.wealthtracker.investpal.Models;

import java.io.Serializable;

public class FDRNumber implements Serializable {
    private int ClientCode;
    private String UCC;
    private String FDRNo;
    private double Amount;

    public double getAmount() {
        return Amount;
    }

    public int getClientCode() {
        return ClientCode;
    }

    public String getFDRNo() {
        return FDRNo;
    }

    public String getUCC() {
        return UCC;
    }

    public void setAmount(double amount) {
        Amount = amount;
    }

    public void setClientCode(int clientCode) {
        ClientCode = clientCode;
    }

    public void setFDRNo(String FDRNo) {
        this.FDRNo = FDRNo;
    }

    public void setUCC(String UCC) {
        this.UCC = UCC;
    }
}
