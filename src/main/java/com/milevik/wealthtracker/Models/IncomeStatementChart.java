/*
 * Maps one chart entry from JSON, through Gson's @SerializedName keys, and to rows of the
 * IncomeStatementChartSummary table through ORMLite, with each key equal to its column name.
 */
package com.milevik.wealthtracker.Models;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * No field is marked as an id, so ORMLite can store and list these rows but cannot fetch, update
 * or delete one by id.
 */
@DatabaseTable(tableName = "IncomeStatementChartSummary")
public class IncomeStatementChart {
    /**
     * Amount is a float, which keeps only about seven significant digits: 12345678.9 is held as
     * 12345679.0, while FormatedAmount keeps whatever text arrived.
     */
    @SerializedName("Amount")
    @DatabaseField(columnName = "Amount")
    private  float Amount;

    @SerializedName("Color")
    @DatabaseField(columnName = "Color")
    private  String Color;

    @SerializedName("FormatedAmount")
    @DatabaseField(columnName = "FormatedAmount")
    private  String FormatedAmount;

    @SerializedName("Particular")
    @DatabaseField(columnName = "Particular")
    private  String Particular;

    public float getAmount() {
        return Amount;
    }

    public String getColor() {
        return Color;
    }

    public String getFormatedAmount() {
        return FormatedAmount;
    }

    public String getParticular() {
        return Particular;
    }

    public void setAmount(float amount) {
        Amount = amount;
    }

    public void setColor(String color) {
        Color = color;
    }

    public void setFormatedAmount(String formatedAmount) {
        FormatedAmount = formatedAmount;
    }

    public void setParticular(String particular) {
        Particular = particular;
    }
}
