/*
 * Bundles a report name, sub-asset class, financial year, from and to dates and a custom flag into
 * one object with getters and setters. Every field starts as an empty string or false, so getters
 * return "" rather than null until a setter stores something else.
 */
package com.milevik.wealthtracker.Models;

public class EventMessage {
    /**
     * The year and both dates are plain strings; no format or range is checked here.
     */
    private String finYear = "";
    private boolean isCustom = false;
    private String fromDate = "";
    private String report = "";
    private String subAssetClass = "";
    private String toDate = "";

    public String getFinYear() {
        return this.finYear;
    }

    public String getFromDate() {
        return this.fromDate;
    }

    public String getReport() {
        return this.report;
    }

    public String getSubAssetClass() {
        return this.subAssetClass;
    }

    public String getToDate() {
        return this.toDate;
    }

    public boolean isCustom() {
        return this.isCustom;
    }

    public void setCustom(boolean isCustom) {
        this.isCustom = isCustom;
    }

    public void setFinYear(String str) {
        this.finYear = str;
    }

    public void setFromDate(String str) {
        this.fromDate = str;
    }

    public void setReport(String str) {
        this.report = str;
    }

    public void setSubAssetClass(String str) {
        this.subAssetClass = str;
    }

    public void setToDate(String str) {
        this.toDate = str;
    }
}
