/*
 * Carries a product's ID, name and description as three text fields with plain getters and
 * setters; unlike most models in this package it does not implement Serializable.
 */
package com.milevik.wealthtracker.investpal.Models;

public class OtherProduct {

    public String getProductDescription() {
        return ProductDescription;
    }

    public String getProductID() {
        return ProductID;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductDescription(String productDescription) {
        ProductDescription = productDescription;
    }

    /**
     * ProductID is text, not a number, and is stored without any format check.
     */
    public void setProductID(String productID) {
        ProductID = productID;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    private String ProductDescription;


    private String ProductID;


    private String ProductName;


}
