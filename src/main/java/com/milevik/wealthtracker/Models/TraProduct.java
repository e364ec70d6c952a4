/*
 * Row type for the OrmLite table "TraProduct", filled from JSON, holding a product code, its name
 * and an asset class code. The asset class sits under the same "AssetClass" column name that
 * TraAsset uses.
 */
package com.milevik.wealthtracker.Models;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "TraProduct")
public class TraProduct {

    @SerializedName("Product")
    @DatabaseField(columnName = "Product")
    private String product;

    @SerializedName("AssetClass")
    @DatabaseField(columnName = "AssetClass")
    private String assetClass;

    /**
     * The JSON key "Product_Name" lands in the column "productName", which is spelled in camel
     * case unlike the other columns here.
     */
    @SerializedName("Product_Name")
    @DatabaseField(columnName = "productName")
    private String productName;

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getAssetClass() {
        return assetClass;
    }

    public void setAssetClass(String assetClass) {
        this.assetClass = assetClass;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }


}
