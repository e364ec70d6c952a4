/*
 * Holds one asset category row, with its name, the class and id it belongs to, and its AUM and
 * percentage share. Every value is a string with a plain getter and setter.
 */
package com.milevik.wealthtracker.investpal.Models;

public class ClientMFAssetCategory {

    private String AUM;
    private String AssetCategory;
    private String AssetClass;
    /**
     * The id is a string, so ids must be compared with equals, not ==.
     */
    private String AssetID;
    /**
     * Holds text; ClientMFRating's comparator shows one way to read such a value, using
     * Double.parseDouble with failures counted as 0.
     */
    private String Per_AUM;

    public String getAUM() {
        return AUM;
    }

    public String getAssetCategory() {
        return AssetCategory;
    }

    public String getAssetClass() {
        return AssetClass;
    }

    public String getAssetID() {
        return AssetID;
    }

    public String getPer_AUM() {
        return Per_AUM;
    }

    public void setAUM(String AUM) {
        this.AUM = AUM;
    }

    public void setAssetCategory(String assetCategory) {
        AssetCategory = assetCategory;
    }

    public void setAssetClass(String assetClass) {
        AssetClass = assetClass;
    }

    public void setAssetID(String assetID) {
        AssetID = assetID;
    }

    public void setPer_AUM(String per_AUM) {
        this.Per_AUM = per_AUM;
    }
}
