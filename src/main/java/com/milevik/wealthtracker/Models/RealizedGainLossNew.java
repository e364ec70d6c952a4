/*
 * Holds a second realized gain or loss row shape, mapped by Gson and stored by ORMLite in its own
 * RealizedGainLossNew table. Compared with RealizedGainLossM it carries CostValue and
 * GainLossBeforeSTT and lacks the category, product, asset class, sub-asset and purchase value
 * fields, so the two are not interchangeable and each needs its own DAO. As there, every data
 * value is a String, the id comes from the database, and the selection flag is not stored.
 */
package com.milevik.wealthtracker.Models;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Rows have no natural key, so reinserting the same response duplicates every entry.
 */
@DatabaseTable(tableName = "RealizedGainLossNew")
public class RealizedGainLossNew {
    @DatabaseField(columnName = "Source")
    @SerializedName("Source")
    private String mSource;

    @DatabaseField(columnName = "Level")
    @SerializedName("Level")
    private String mLevel;

    @DatabaseField(columnName = "GroupName")
    @SerializedName("GroupName")
    private String mGroupName;

    /**
     * CostValue, SellValue and Quantity are stored as sent and are not checked against each other
     * or against the rates.
     */
    @DatabaseField(columnName = "CostValue")
    @SerializedName("CostValue")
    private String mCostValue;

    /**
     * Assigned by ORMLite on create and null on an object parsed from JSON; update and delete by
     * id only work once it is set.
     */
    @DatabaseField(columnName = "Id" , generatedId = true)
    private Long id;

    @DatabaseField(columnName = "SellValue")
    @SerializedName("SellValue")
    private String mSellValue;

    @DatabaseField(columnName = "Quantity")
    @SerializedName("Quantity")
    private String mQuantity;

    @DatabaseField(columnName = "PurchaseRate")
    @SerializedName("PurchaseRate")
    private String mPurchaseRate;

    @DatabaseField(columnName = "Security")
    @SerializedName("Security")
    private String mSecurity;

    @DatabaseField(columnName = "PurchaseDate")
    @SerializedName("PurchaseDate")
    private String mPurchaseDate;

    @DatabaseField(columnName = "STT")
    @SerializedName("STT")
    private String mSTT;

    /**
     * GainLossBeforeSTT and STT arrive as separate strings and are never combined here, so any
     * figure net of STT must be computed by the caller after parsing both.
     */
    @DatabaseField(columnName = "GainLossBeforeSTT")
    @SerializedName("GainLossBeforeSTT")
    private String mGainLossBeforeSTT;

    @DatabaseField(columnName = "SellDate")
    @SerializedName("SellDate")
    private String mSellDate;

    @DatabaseField(columnName = "SellRate")
    @SerializedName("SellRate")
    private String mSellRate;

    /**
     * Not a DatabaseField, so it is never stored and reads back false on every object returned by
     * a query.
     */
    private boolean isSelected;

    public Long getId() {
        return id;
    }

    public String getmCostValue() {
        return mCostValue;
    }

    public String getmGainLossBeforeSTT() {
        return mGainLossBeforeSTT;
    }

    public String getmGroupName() {
        return mGroupName;
    }

    public String getmLevel() {
        return mLevel;
    }

    public String getmPurchaseDate() {
        return mPurchaseDate;
    }

    public String getmPurchaseRate() {
        return mPurchaseRate;
    }

    public String getmQuantity() {
        return mQuantity;
    }

    public String getmSTT() {
        return mSTT;
    }

    public String getmSecurity() {
        return mSecurity;
    }

    public String getmSellDate() {
        return mSellDate;
    }

    public String getmSellRate() {
        return mSellRate;
    }

    public String getmSellValue() {
        return mSellValue;
    }

    public String getmSource() {
        return mSource;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setmCostValue(String mCostValue) {
        this.mCostValue = mCostValue;
    }

    public void setmGainLossBeforeSTT(String mGainLossBeforeSTT) {
        this.mGainLossBeforeSTT = mGainLossBeforeSTT;
    }

    public void setmGroupName(String mGroupName) {
        this.mGroupName = mGroupName;
    }

    public void setmLevel(String mLevel) {
        this.mLevel = mLevel;
    }

    public void setmPurchaseDate(String mPurchaseDate) {
        this.mPurchaseDate = mPurchaseDate;
    }

    public void setmPurchaseRate(String mPurchaseRate) {
        this.mPurchaseRate = mPurchaseRate;
    }

    public void setmQuantity(String mQuantity) {
        this.mQuantity = mQuantity;
    }

    public void setmSTT(String mSTT) {
        this.mSTT = mSTT;
    }

    public void setmSecurity(String mSecurity) {
        this.mSecurity = mSecurity;
    }

    public void setmSellDate(String mSellDate) {
        this.mSellDate = mSellDate;
    }

    public void setmSellRate(String mSellRate) {
        this.mSellRate = mSellRate;
    }

    public void setmSellValue(String mSellValue) {
        this.mSellValue = mSellValue;
    }

    public void setmSource(String mSource) {
        this.mSource = mSource;
    }
}
