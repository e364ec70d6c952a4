/*
 * Serializable bean of six String values (amount, ISIN, message, scheme name, transaction type and
 * UCC), each with a plain getter and setter and no validation or conversion.
 */
package com.milevik.wealthtracker.investpal.Models;

import java.io.Serializable;

public class OrderFailureSummary implements Serializable {

    /**
     * Text, not a number; nothing here converts it, so a caller that needs arithmetic must parse
     * it itself.
     */
    private String Amount;

    private String ISIN;

    private String Message;

    private String schemeName;

    private String TransactionType;

    private String UCC;

    public String getAmount() {
        return Amount;
    }

    public String getISIN() {
        return ISIN;
    }

    public String getMessage() {
        return Message;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public String getTransactionType() {
        return TransactionType;
    }

    public String getUCC() {
        return UCC;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public void setISIN(String ISIN) {
        this.ISIN = ISIN;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public void setTransactionType(String transactionType) {
        TransactionType = transactionType;
    }

    public void setUCC(String UCC) {
        this.UCC = UCC;
    }
}
