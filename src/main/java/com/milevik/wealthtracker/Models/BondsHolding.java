/*
 * Holds one bond position as a flat record that doubles as a Gson mapping target and an ORMLite
 * row in the BondsHolding table. Each @SerializedName key matches its @DatabaseField column name,
 * so an object Gson reads from JSON can be stored by ORMLite without renaming anything. Every
 * value except the id is kept as text, so no number or date is parsed or checked here. Callers
 * that compare or sum quantities, rates or values must convert them first. The getters and setters
 * only read and write single fields.
 */
package com.milevik.wealthtracker.Models;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "BondsHolding")
public class BondsHolding {

    @DatabaseField(generatedId = true, columnName = "ID")
    private int id;

    /**
     * Unlike most fields here, security has no m prefix, so its accessors are getSecurity and
     * setSecurity rather than following the getm/setm pattern.
     */
    @SerializedName("Security")
    @DatabaseField(columnName = "Security")
    private String security;

    /**
     * Quantity is text like every other holding figure, so a value such as 100 is read and stored
     * as a string, not a number.
     */
    @SerializedName("Quantity")
    @DatabaseField(columnName = "Quantity")
    private String mQuantity;

    @SerializedName("MarketRate")
    @DatabaseField(columnName = "MarketRate")
    private String mMarketRate;

    @SerializedName("MarketValue")
    @DatabaseField(columnName = "MarketValue")
    private String mMarketValue;


    @SerializedName("CouponRate")
    @DatabaseField(columnName = "CouponRate")
    private String mCouponRate;

    @SerializedName("PurchaseRate")
    @DatabaseField(columnName = "PurchaseRate")
    private String mPurchaseRate;

    /**
     * This date, like the next-payment and maturity dates below, stays in whatever text format the
     * JSON supplies; no format is enforced when it is read or stored.
     */
    @SerializedName("PurchaseDate")
    @DatabaseField(columnName = "PurchaseDate")
    private String mPurchaseDate;

    @SerializedName("PurchaseValue")
    @DatabaseField(columnName = "PurchaseValue")
    private String mPurchaseValue;

    @SerializedName("InterestAccrued")
    @DatabaseField(columnName = "InterestAccrued")
    private String mInterestAccrued;

    @SerializedName("YTM")
    @DatabaseField(columnName = "YTM")
    private String mYTM;

    @SerializedName("NextPaymentDate")
    @DatabaseField(columnName = "NextPaymentDate")
    private String mNextPaymentDate;

    @SerializedName("MaturityDate")
    @DatabaseField(columnName = "MaturityDate")
    private String mMaturityDate;

    @SerializedName("InterestEarned")
    @DatabaseField(columnName = "InterestEarned")
    private String mInterestEarned;

    /**
     * This field is named with its uppercase key and no m prefix, so its accessors are getXIRR and
     * setXIRR.
     */
    @SerializedName("XIRR")
    @DatabaseField(columnName = "XIRR")
    private String XIRR;

    @SerializedName("Source")
    @DatabaseField(columnName = "Source")
    private String mSource;

    /**
     * Classification and Level, together with Source above, use the same key and column names as
     * the matching fields in CashSummary.
     */
    @SerializedName("Classification")
    @DatabaseField(columnName = "Classification")
    private String classification;

    @SerializedName("Level")
    @DatabaseField(columnName = "Level")
    private String mLevel;


    public String getClassification() {
        return classification;
    }

    public int getId() { return id; }

    public String getSecurity() { return security; }

    public String getXIRR() {
        return XIRR;
    }

    public String getmCouponRate() {
        return mCouponRate;
    }

    public String getmInterestAccrued() {
        return mInterestAccrued;
    }

    public String getmInterestEarned() {
        return mInterestEarned;
    }

    public String getmLevel() {
        return mLevel;
    }

    public String getmMarketRate() {
        return mMarketRate;
    }

    public String getmMarketValue() {
        return mMarketValue;
    }

    public String getmMaturityDate() {
        return mMaturityDate;
    }

    public String getmNextPaymentDate() {
        return mNextPaymentDate;
    }

    public String getmPurchaseDate() {
        return mPurchaseDate;
    }

    public String getmPurchaseRate() {
        return mPurchaseRate;
    }

    public String getmPurchaseValue() {
        return mPurchaseValue;
    }

    public String getmQuantity() {
        return mQuantity;
    }

    public String getmSource() {
        return mSource;
    }

    public String getmYTM() {
        return mYTM;
    }

    public void setClassification(String classification) {
        this.classification = classification;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSecurity(String security) {
        this.security = security;
    }

    public void setXIRR(String XIRR) {
        this.XIRR = XIRR;
    }

    public void setmCouponRate(String mCouponRate) {
        this.mCouponRate = mCouponRate;
    }

    public void setmInterestAccrued(String mInterestAccrued) {
        this.mInterestAccrued = mInterestAccrued;
    }

    public void setmInterestEarned(String mInterestEarned) {
        this.mInterestEarned = mInterestEarned;
    }

    public void setmLevel(String mLevel) {
        this.mLevel = mLevel;
    }

    public void setmMarketRate(String mMarketRate) {
        this.mMarketRate = mMarketRate;
    }

    public void setmMarketValue(String mMarketValue) {
        this.mMarketValue = mMarketValue;
    }

    public void setmMaturityDate(String mMaturityDate) {
        this.mMaturityDate = mMaturityDate;
    }

    public void setmNextPaymentDate(String mNextPaymentDate) {
        this.mNextPaymentDate = mNextPaymentDate;
    }

    public void setmPurchaseDate(String mPurchaseDate) {
        this.mPurchaseDate = mPurchaseDate;
    }

    public void setmPurchaseRate(String mPurchaseRate) {
        this.mPurchaseRate = mPurchaseRate;
    }

    public void setmPurchaseValue(String mPurchaseValue) {
        this.mPurchaseValue = mPurchaseValue;
    }

    public void setmQuantity(String mQuantity) {
        this.mQuantity = mQuantity;
    }

    public void setmSource(String mSource) {
        this.mSource = mSource;
    }

    public void setmYTM(String mYTM) {
        this.mYTM = mYTM;
    }
}
