/*
 * Plain holder for a report's totals (dividend and interest, gain or loss, market value, value at
 * cost) plus a report path, with one getter and setter per field. The amounts are boxed Double, so
 * each is null until set and must be checked before unboxing.
 */
package com.milevik.wealthtracker.Models;

public class Data1 {
    private Double DividendInterest;
    private Double GainLoss;
    private Double MarketValue;
    private String ReportPath;
    private Double ValueAtCost;

    public Double getDividendInterest() {
        return this.DividendInterest;
    }

    public Double getGainLoss() {
        return this.GainLoss;
    }

    public Double getMarketValue() {
        return this.MarketValue;
    }

    public String getReportPath() {
        return this.ReportPath;
    }

    public Double getValueAtCost() {
        return this.ValueAtCost;
    }

    public void setDividendInterest(Double d) {
        this.DividendInterest = d;
    }

    public void setGainLoss(Double d) {
        this.GainLoss = d;
    }

    public void setMarketValue(Double d) {
        this.MarketValue = d;
    }

    public void setReportPath(String str) {
        this.ReportPath = str;
    }

    public void setValueAtCost(Double d) {
        this.ValueAtCost = d;
    }
}
