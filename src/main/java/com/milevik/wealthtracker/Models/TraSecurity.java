/*
 * Row type for the OrmLite table "TraSecurity", filled from JSON, tying a security name to an
 * asset class and a product name.
 */
package com.milevik.wealthtracker.Models;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "TraSecurity")
public class TraSecurity {

    /**
     * A plain column, marked as neither id nor generatedId, so its value comes straight from the
     * JSON "ID" key. OrmLite does not treat it as the object's id.
     */
    @DatabaseField(columnName = "ID")
    @SerializedName("ID")
    private int ID;

    @DatabaseField(columnName = "AssetClass")
    @SerializedName("AssetClass")
    private String assetClass;

    @DatabaseField(columnName = "ProductName")
    @SerializedName("ProductName")
    private String productName;

    /**
     * The JSON key "Security_Name" maps to the column "SecurityName".
     */
    @DatabaseField(columnName = "SecurityName")
    @SerializedName("Security_Name")
    private String securityName;

    public String getAssetClass() {
        return assetClass;
    }

    public void setAssetClass(String assetClass) {
        this.assetClass = assetClass;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getSecurityName() {
        return securityName;
    }

    public void setSecurityName(String securityName) {
        this.securityName = securityName;
    }



}
