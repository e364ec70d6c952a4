/*
 * Holds one asset class row: an id, a name, an amount and a percentage share, all kept as strings
 * with a plain getter and setter each.
 */
package com.milevik.wealthtracker.investpal.Models;

public class ClientMFAssetClass {

    private String AUM;
    /**
     * The id is a string, so lookups must compare it with equals.
     */
    private String AssetID;
    private String AssetName;
    private String Per_AUM;

    public String getAUM() {
        return AUM;
    }

    public String getAssetID() {
        return AssetID;
    }

    public String getAssetName() {
        return AssetName;
    }

    public String getPer_AUM() {
        return Per_AUM;
    }

    public void setAUM(String AUM) {
        this.AUM = AUM;
    }

    public void setAssetID(String assetID) {
        AssetID = assetID;
    }

    public void setAssetName(String assetName) {
        AssetName = assetName;
    }

    public void setPer_AUM(String per_AUM) {
        Per_AUM = per_AUM;
    }
}
