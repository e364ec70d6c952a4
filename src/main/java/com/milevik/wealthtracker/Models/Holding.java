/*
 * Holds four portfolio amounts (balanced, cash, debt and equity) as public doubles with matching
 * getters and setters. As primitives they read 0.0 until set, so a missing amount and a zero one
 * look the same.
 */
package com.milevik.wealthtracker.Models;

public class Holding {
    public double Balanced;
    public double Cash;
    public double Debt;
    public double Equity;

    public double getBalanced() {
        return this.Balanced;
    }

    public double getCash() {
        return this.Cash;
    }

    public double getDebt() {
        return this.Debt;
    }

    public double getEquity() {
        return this.Equity;
    }

    public void setBalanced(double d) {
        this.Balanced = d;
    }

    public void setCash(double d) {
        this.Cash = d;
    }

    public void setDebt(double d) {
        this.Debt = d;
    }

    public void setEquity(double d) {
        this.Equity = d;
    }
}
