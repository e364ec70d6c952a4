/*
 * Holds one transaction summary row, with its amount, product type, scheme name, date and
 * transaction type all kept as Strings.
 */
package com.milevik.wealthtracker.investpal.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Top5Transaction implements Serializable {

    @SerializedName("Amount")
    private String amount;
    @SerializedName("ProductType")
    private String productType;
    @SerializedName("SchemeName")
    private String schemeName;
    @SerializedName("TransactionDate")
    private String transactionDate;
    @SerializedName("TransactionType")
    private String transactionType;

    public String getAmount() {
        return amount;
    }

    public String getProductType() {
        return productType;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }
}
