/*
 * Groups the allocation, performance, holding, transaction and income parts of one response into a
 * single object that extends ResponseAPI, plus a private data member.
 */
package com.milevik.wealthtracker.Models;

import java.util.ArrayList;

public class MyRetro extends ResponseAPI {
    /**
     * This field is public and also has accessors, so callers can read or replace it either way.
     * The getter returns the same list instance, not a copy.
     */
    public ArrayList<AssetAllocation> allocation;
    public PortfolioPerformance performance;
    public ArrayList<Holdings> holding;
    public ArrayList<Transactions> transaction;
    public ArrayList<ClientIncome> income;
    /**
     * Unlike the other members this field is private, so it is reachable only through getData and
     * setData. The field and its type share the name data, which is why the setter needs this.
     */
    private data data;

    public ArrayList<AssetAllocation> getAllocation() {
        return allocation;
    }

    public void setAllocation(ArrayList<AssetAllocation> allocation) {
        this.allocation = allocation;
    }

    public data getData() {
        return data;
    }

    public void setData(data data) {
        this.data = data;
    }

    public PortfolioPerformance getPerformance() {
        return performance;
    }

    public void setPerformance(PortfolioPerformance performance) {
        this.performance = performance;
    }

    public ArrayList<Holdings> getHolding() {
        return holding;
    }

    public void setHolding(ArrayList<Holdings> holding) {
        this.holding = holding;
    }

    public ArrayList<Transactions> getTransaction() {
        return transaction;
    }

    public void setTransaction(ArrayList<Transactions> transaction) {
        this.transaction = transaction;
    }

    public ArrayList<ClientIncome> getIncome() {
        return income;
    }

    public void setIncome(ArrayList<ClientIncome> income) {
        this.income = income;
    }

}
