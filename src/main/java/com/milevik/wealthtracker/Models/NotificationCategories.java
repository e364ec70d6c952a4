/*
 * Pairs a category id with its name. The name is read from a JSON key named Category, while the id
 * uses its field name CategoryId as the key.
 */
package com.milevik.wealthtracker.Models;

import com.google.gson.annotations.SerializedName;

public class NotificationCategories {
    private Integer CategoryId;
    @SerializedName("Category")
    private String CategoryName;

    public Integer getCategoryId() {
        return CategoryId;
    }

    public String getCategoryName() {
        return CategoryName;
    }



    public void setCategoryId(Integer categoryId) {
        CategoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }
}
