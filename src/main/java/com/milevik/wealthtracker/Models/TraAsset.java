/*
 * Row type for the OrmLite table "TraAsset", filled from JSON, pairing an asset class code with
 * its display name.
 */
package com.milevik.wealthtracker.Models;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "TraAsset")
public class TraAsset {

    @DatabaseField(columnName = "AssetClass")
    @SerializedName("AssetClass")
    private String assetClass;

    /**
     * The JSON key "AssetClass_Name" is stored under the column "AssetClassName", so queries must
     * use the column spelling without the underscore.
     */
    @DatabaseField(columnName = "AssetClassName")
    @SerializedName("AssetClass_Name")
    private String AssetClassName;

    public String getAssetClass() {
        return assetClass;
    }

    public void setAssetClass(String assetClass) {
        this.assetClass = assetClass;
    }

    public String getAssetClassName() {
        return AssetClassName;
    }

    public void setAssetClassName(String assetClassName) {
        AssetClassName = assetClassName;
    }


}
