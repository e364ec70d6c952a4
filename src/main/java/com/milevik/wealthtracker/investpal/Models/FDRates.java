/*
 * Holds one rate row as plain fields: company code and name, customer category, three int deposit
 * fields, a Cumulative string, a TenureMonthFrom to TenureMonthTo pair and four float values.
 * Getters and setters only copy values in and out, and no method checks that MinDeposit is at most
 * MaxDeposit or that TenureMonthFrom is at most TenureMonthTo, so any such rule lives with the
 * caller.
 */
package com.milevik.wealthtracker.investpal.Models;

public class FDRates {
    private String CompanyCode;
    private String CompanyName;
    private String CustomerCategory;
    /**
     * The deposit fields are ints, so amounts above Integer.MAX_VALUE (2147483647) or with a
     * fractional part cannot be held, and an unset field reads as 0.
     */
    private int MaxDeposit;
    private int MinDeposit;
    private int Multiples;
    /**
     * Kept as text rather than a boolean, so callers decide its meaning by comparing strings.
     */
    private String Cumulative;
    private int TenureMonthFrom;
    private int TenureMonthTo;
    /**
     * float keeps about seven significant digits: a setter given 7.1 stores 7.0999999..., which
     * shows if the value is printed without rounding.
     */
    private float Monthly;
    private float Yearly;
    private float Halfyearly;
    private float Quarterly;

    public String getCompanyCode() {
        return CompanyCode;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public String getCumulative() {
        return Cumulative;
    }

    public String getCustomerCategory() {
        return CustomerCategory;
    }

    public float getHalfyearly() {
        return Halfyearly;
    }

    public int getMaxDeposit() {
        return MaxDeposit;
    }

    public int getMinDeposit() {
        return MinDeposit;
    }

    public float getMonthly() {
        return Monthly;
    }

    public int getMultiples() {
        return Multiples;
    }

    public float getQuarterly() {
        return Quarterly;
    }

    public int getTenureMonthFrom() {
        return TenureMonthFrom;
    }

    public int getTenureMonthTo() {
        return TenureMonthTo;
    }

    public float getYearly() {
        return Yearly;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public void setCumulative(String cumulative) {
        Cumulative = cumulative;
    }

    public void setCustomerCategory(String customerCategory) {
        CustomerCategory = customerCategory;
    }

    public void setHalfyearly(float halfyearly) {
        Halfyearly = halfyearly;
    }

    public void setMaxDeposit(int maxDeposit) {
        MaxDeposit = maxDeposit;
    }

    public void setMinDeposit(int minDeposit) {
        MinDeposit = minDeposit;
    }

    public void setMonthly(float monthly) {
        Monthly = monthly;
    }

    public void setMultiples(int multiples) {
        Multiples = multiples;
    }

    public void setQuarterly(float quarterly) {
        Quarterly = quarterly;
    }

    public void setTenureMonthFrom(int tenureMonthFrom) {
        TenureMonthFrom = tenureMonthFrom;
    }

    public void setTenureMonthTo(int tenureMonthTo) {
        TenureMonthTo = tenureMonthTo;
    }

    public void setYearly(float yearly) {
        Yearly = yearly;
    }
}
