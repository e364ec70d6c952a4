/*
 * Describes a report category and a matching history category, each with an ID, name, description
 * and image string, plus integer colour and icon values. Every field is set and read through a
 * plain accessor, and the class is Serializable; the int fields default to 0 and the Strings to
 * null. No method links the category fields to the history ones, so the two sets are filled
 * independently.
 */
package com.milevik.wealthtracker.investpal.Models;

import java.io.Serializable;

public class ReportCategory implements Serializable {
    public String getCategoryDesc() {
        return categoryDesc;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryImage() {
        return categoryImage;
    }

    public String getCategoryName() {
        return categoryName;
    }

    /**
     * The colour is an int with no range check; any value the caller passes is returned as is, and
     * the getter returns 0 when it was never set.
     */
    public int getColor() {
        return color;
    }

    public String getHistoryCategoryDesc() {
        return historyCategoryDesc;
    }

    public int getHistoryCategoryId() {
        return historyCategoryId;
    }

    public String getHistoryCategoryImage() {
        return historyCategoryImage;
    }

    public String getHistoryCategoryName() {
        return historyCategoryName;
    }

    /**
     * Returns a single int, which is 0 until setIcons runs.
     */
    public int getIcons() {
        return icons;
    }

    public void setCategoryDesc(String categoryDesc) {
        this.categoryDesc = categoryDesc;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryImage(String categoryImage) {
        this.categoryImage = categoryImage;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setHistoryCategoryDesc(String historyCategoryDesc) {
        this.historyCategoryDesc = historyCategoryDesc;
    }

    public void setHistoryCategoryId(int historyCategoryId) {
        this.historyCategoryId = historyCategoryId;
    }

    public void setHistoryCategoryImage(String historyCategoryImage) {
        this.historyCategoryImage = historyCategoryImage;
    }

    public void setHistoryCategoryName(String historyCategoryName) {
        this.historyCategoryName = historyCategoryName;
    }

    public void setIcons(int icons) {
        this.icons = icons;
    }

    private String categoryDesc;


    private int categoryId;


    private String categoryImage;


    private String categoryName;

    private int color;


    private String historyCategoryDesc;


    private int historyCategoryId;


    private String historyCategoryImage;


    private String historyCategoryName;
    private int icons;


}
