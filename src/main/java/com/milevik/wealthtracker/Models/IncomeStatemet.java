/*
 * Maps one income-statement line from JSON, by the Gson keys in @SerializedName, to a row of the
 * IncomeStatementSummary table through ORMLite, using the same name for key and column. The
 * accessors only read and write the fields; nothing is parsed or checked.
 */
package com.milevik.wealthtracker.Models;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * As with the chart table, no field is an id, so rows cannot be looked up, updated or deleted by
 * id through ORMLite.
 */
@DatabaseTable(tableName = "IncomeStatementSummary")
public class IncomeStatemet {

    /**
     * Here Amount is a String, unlike the float in IncomeStatementChart, so its text reaches the
     * table unchanged and a caller must parse it before any sum.
     */
    @SerializedName("Amount")
    @DatabaseField(columnName = "Amount")
    private String Amount;
    @SerializedName("Color")
    @DatabaseField(columnName = "Color")
    private  String Color;
    @SerializedName("Date")
    @DatabaseField(columnName = "Date")
    private  String Date;
    @SerializedName("IncomeHead")
    @DatabaseField(columnName = "IncomeHead")
    private  String IncomeHead;
    /**
     * IsHeader is an int rather than a boolean, so whatever number the JSON carries is stored
     * as-is, and a missing key leaves it at 0.
     */
    @SerializedName("IsHeader")
    @DatabaseField(columnName = "IsHeader")
    private  int IsHeader;
    @SerializedName("Narration")
    @DatabaseField(columnName = "Narration")
    private  String Narration;
    @SerializedName("Particular")
    @DatabaseField(columnName = "Particular")
    private  String Particular;
    @SerializedName("SecurityName")
    @DatabaseField(columnName = "SecurityName")
    private  String SecurityName;

    public String getAmount() {
        return Amount;
    }

    public String getColor() {
        return Color;
    }

    public String getDate() {
        return Date;
    }

    public String getIncomeHead() {
        return IncomeHead;
    }

    public int getIsHeader() {
        return IsHeader;
    }

    public String getNarration() {
        return Narration;
    }

    public String getParticular() {
        return Particular;
    }

    public String getSecurityName() {
        return SecurityName;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public void setColor(String color) {
        Color = color;
    }

    public void setDate(String date) {
        Date = date;
    }

    public void setIncomeHead(String incomeHead) {
        IncomeHead = incomeHead;
    }

    public void setIsHeader(int isHeader) {
        IsHeader = isHeader;
    }

    public void setNarration(String narration) {
        Narration = narration;
    }

    public void setParticular(String particular) {
        Particular = particular;
    }

    public void setSecurityName(String securityName) {
        SecurityName = securityName;
    }


}
