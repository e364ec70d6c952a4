/*
 * Category record where Gson maps the JSON keys Description and Code onto categoryName and
 * categoryCode.
 */
package com.milevik.wealthtracker.investpal.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FundCategory implements Serializable {

    @SerializedName("Description")
    private String categoryName;
    @SerializedName("Code")
    private String categoryCode;

    /**
     * Not annotated, so Gson only fills it from a key spelled categoryID; otherwise it stays 0.
     */
    private int categoryID;

    /**
     * Starts false after parsing unless the JSON has a key named isSelected; after that,
     * setSelected changes it, and serialized copies keep its value.
     */
    private boolean isSelected;

    public String getCategoryCode() {
        return categoryCode;
    }

    public int getCategoryID() {
        return categoryID;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCategoryID(int categoryID) {
        this.categoryID = categoryID;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
