/*
 * Holds one realized gain or loss entry, filled by Gson from JSON and kept by ORMLite in the
 * RealizedGainLoss table. Every data field is a String with the same name for its column and its
 * JSON key. The row key is a generated id that comes from the database rather than from JSON. A
 * selection flag is kept only in memory, and the accessors keep the m prefix of the field names.
 */
package com.milevik.wealthtracker.Models;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Entries have no natural key, so storing the same parsed list twice inserts every entry twice.
 */
@DatabaseTable(tableName = "RealizedGainLoss")
public class RealizedGainLossM {
    @DatabaseField(columnName = "SubAssetName")
    @SerializedName("SubAssetName")
    private String mSubAssetName;

    @DatabaseField(columnName = "Category")
    @SerializedName("Category")
    private String mCategory;


    /**
     * GainLoss, PurchaseValue and SellValue are separate strings taken as sent; none is recomputed
     * here from the others or from Quantity and the rates.
     */
    @DatabaseField(columnName = "GainLoss")
    @SerializedName("GainLoss")
    private String mGainLoss;

    @DatabaseField(columnName = "PurchaseRate")
    @SerializedName("PurchaseRate")
    private String mPurchaseRate;

    @DatabaseField(columnName = "GroupName")
    @SerializedName("GroupName")
    private String mGroupName;

    @DatabaseField(columnName = "SellValue")
    @SerializedName("SellValue")
    private String mSellValue;

    @DatabaseField(columnName = "ProductName")
    @SerializedName("ProductName")
    private String mProductName;

    /**
     * With generatedId = true, ORMLite assigns the value on create and writes it back to this
     * field. An object fresh from Gson has null here until it is inserted, and with no
     * SerializedName, Gson would fill it only from a JSON key spelled exactly id.
     */
    @DatabaseField(columnName = "Id" , generatedId = true)
    private Long id;

    @DatabaseField(columnName = "Level")
    @SerializedName("Level")
    private String mLevel;

    @DatabaseField(columnName = "SellRate")
    @SerializedName("SellRate")
    private String mSellRate;

    @DatabaseField(columnName = "PurchaseValue")
    @SerializedName("PurchaseValue")
    private String mPurchaseValue;

    @DatabaseField(columnName = "Security")
    @SerializedName("Security")
    private String mSecurity;

    @DatabaseField(columnName = "STT")
    @SerializedName("STT")
    private String mSTT;

    /**
     * SellDate and PurchaseDate are raw strings, so ordering by them in a query compares text, not
     * dates.
     */
    @DatabaseField(columnName = "SellDate")
    @SerializedName("SellDate")
    private String mSellDate;

    @DatabaseField(columnName = "Source")
    @SerializedName("Source")
    private String mSource;

    @DatabaseField(columnName = "AssetClass")
    @SerializedName("AssetClass")
    private String mAssetClass;

    @DatabaseField(columnName = "PurchaseDate")
    @SerializedName("PurchaseDate")
    private String mPurchaseDate;

    @DatabaseField(columnName = "Quantity")
    @SerializedName("Quantity")
    private String mQuantity;

    /**
     * Has no DatabaseField, so the flag is lost when rows are read back, and every queried object
     * has it false.
     */
    private boolean isSelected;

    public Long getId() {
        return id;
    }

    /**
     * Every data accessor keeps the field's m prefix, as in getmAssetClass and setmAssetClass, so
     * callers must use these exact names.
     */
    public String getmAssetClass() {
        return mAssetClass;
    }

    public String getmCategory() {
        return mCategory;
    }

    public String getmGainLoss() {
        return mGainLoss;
    }

    public String getmGroupName() {
        return mGroupName;
    }

    public String getmLevel() {
        return mLevel;
    }

    public String getmProductName() {
        return mProductName;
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

    public String getmSubAssetName() {
        return mSubAssetName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * ORMLite update and delete locate the row by this value, so changing it on an object that is
     * then updated writes to whichever row has the new id.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setmAssetClass(String mAssetClass) {
        this.mAssetClass = mAssetClass;
    }

    public void setmCategory(String mCategory) {
        this.mCategory = mCategory;
    }

    public void setmGainLoss(String mGainLoss) {
        this.mGainLoss = mGainLoss;
    }

    public void setmGroupName(String mGroupName) {
        this.mGroupName = mGroupName;
    }

    public void setmLevel(String mLevel) {
        this.mLevel = mLevel;
    }

    public void setmProductName(String mProductName) {
        this.mProductName = mProductName;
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

    public void setmSubAssetName(String mSubAssetName) {
        this.mSubAssetName = mSubAssetName;
    }
}
