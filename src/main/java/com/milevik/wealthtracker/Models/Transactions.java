/*
 * Flat record for one transaction with security, folio, purchase and amount details. Each value is
 * exposed both as a public field and through a matching getter and setter that read and write that
 * same field. Everything except id is a String, and with no @SerializedName annotations a Gson
 * mapping expects keys spelled exactly like the fields, capitals included.
 */
package com.milevik.wealthtracker.Models;

public class Transactions {
    public String AssetClass;
    public String Exchange;
    public String FolioNo;
    public String ISIN;
    /**
     * The only numeric field; it stays 0 when it is never set or when the source omits it.
     */
    public int id;
    public String ProductCategory;
    /**
     * Purchase date and rate are kept as raw text, so date ordering or cost arithmetic needs
     * explicit parsing and a plan for null or empty values.
     */
    public String PurchaseDate;
    public String PurchaseRate;
    public String SecurityCode;
    public String SecurityName;
    /**
     * Category and type are free strings, and nothing here limits them to a fixed set. Callers
     * comparing them must match the exact spelling and case the source uses.
     */
    public String TransactionCategory;
    public String TransactionDate;
    /**
     * Gross amount, net amount, net rate, quantity and tax are all strings. Summing any of them
     * across a list means parsing each one, and a null or non-numeric value makes that parse fail.
     */
    public String TransactionGrossAmount;
    /**
     * TransactionID is a String and separate from the int id; this class does nothing to keep the
     * two identifiers in step.
     */
    public String TransactionID;
    public String TransactionNetAmount;
    public String TransactionNetRate;
    public String TransactionQuantity;
    public String TransactionTax;
    public String TransactionType;

    public String getAssetClass() {
        return AssetClass;
    }

    public void setAssetClass(String assetClass) {
        AssetClass = assetClass;
    }

    public String getExchange() {
        return Exchange;
    }

    public void setExchange(String exchange) {
        Exchange = exchange;
    }

    public String getFolioNo() {
        return FolioNo;
    }

    public void setFolioNo(String folioNo) {
        FolioNo = folioNo;
    }

    public String getISIN() {
        return ISIN;
    }

    public void setISIN(String ISIN) {
        this.ISIN = ISIN;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProductCategory() {
        return ProductCategory;
    }

    public void setProductCategory(String productCategory) {
        ProductCategory = productCategory;
    }

    public String getPurchaseDate() {
        return PurchaseDate;
    }

    public void setPurchaseDate(String purchaseDate) {
        PurchaseDate = purchaseDate;
    }

    public String getPurchaseRate() {
        return PurchaseRate;
    }

    public void setPurchaseRate(String purchaseRate) {
        PurchaseRate = purchaseRate;
    }

    public String getSecurityCode() {
        return SecurityCode;
    }

    public void setSecurityCode(String securityCode) {
        SecurityCode = securityCode;
    }

    public String getSecurityName() {
        return SecurityName;
    }

    public void setSecurityName(String securityName) {
        SecurityName = securityName;
    }

    public String getTransactionCategory() {
        return TransactionCategory;
    }

    public void setTransactionCategory(String transactionCategory) {
        TransactionCategory = transactionCategory;
    }

    public String getTransactionDate() {
        return TransactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        TransactionDate = transactionDate;
    }

    public String getTransactionGrossAmount() {
        return TransactionGrossAmount;
    }

    public void setTransactionGrossAmount(String transactionGrossAmount) {
        TransactionGrossAmount = transactionGrossAmount;
    }

    public String getTransactionID() {
        return TransactionID;
    }

    public void setTransactionID(String transactionID) {
        TransactionID = transactionID;
    }

    public String getTransactionNetAmount() {
        return TransactionNetAmount;
    }

    public void setTransactionNetAmount(String transactionNetAmount) {
        TransactionNetAmount = transactionNetAmount;
    }

    public String getTransactionNetRate() {
        return TransactionNetRate;
    }

    public void setTransactionNetRate(String transactionNetRate) {
        TransactionNetRate = transactionNetRate;
    }

    public String getTransactionQuantity() {
        return TransactionQuantity;
    }

    public void setTransactionQuantity(String transactionQuantity) {
        TransactionQuantity = transactionQuantity;
    }

    public String getTransactionTax() {
        return TransactionTax;
    }

    public void setTransactionTax(String transactionTax) {
        TransactionTax = transactionTax;
    }

    public String getTransactionType() {
        return TransactionType;
    }

    public void setTransactionType(String transactionType) {
        TransactionType = transactionType;
    }



}
