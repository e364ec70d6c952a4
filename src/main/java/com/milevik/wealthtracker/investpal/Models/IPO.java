/*
 * Carries one IPO's name, date strings, price range, minimum quantity and subscription figures as
 * a Serializable bean with plain getters and setters. Every field has a default, so a new instance
 * never returns null from a getter unless a setter passes null in.
 */
package com.milevik.wealthtracker.investpal.Models;

import java.io.Serializable;

public class IPO implements Serializable{
    private int id = 0;
    /**
     * Starts at -1 while id starts at 0, so a fresh object can be told apart from one whose IPO id
     * has been set to 0.
     */
    private int iPOId = -1;
    private String name = "";
    private String startDate = "";
    private String endDate = "";
    private long minQty = 0L;
    private long minPrice = 0L;
    /**
     * Prices and quantities are whole longs, so fractional values cannot be stored, and minPrice
     * and maxPrice are never checked against each other.
     */
    private long maxPrice = 0L;
    private long totalSubscription = 0L;
    private long overSubscription = 0L;

    public int getId() {
        return id;
    }

    public int getiPOId() {
        return iPOId;
    }

    public long getMaxPrice() {
        return maxPrice;
    }

    public long getMinPrice() {
        return minPrice;
    }

    public long getMinQty() {
        return minQty;
    }

    public long getOverSubscription() {
        return overSubscription;
    }

    public long getTotalSubscription() {
        return totalSubscription;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getName() {
        return name;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setiPOId(int iPOId) {
        this.iPOId = iPOId;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMaxPrice(long maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(long minPrice) {
        this.minPrice = minPrice;
    }

    public void setMinQty(long minQty) {
        this.minQty = minQty;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOverSubscription(long overSubscription) {
        this.overSubscription = overSubscription;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTotalSubscription(long totalSubscription) {
        this.totalSubscription = totalSubscription;
    }
}
