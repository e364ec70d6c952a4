/*
 * Holds a minimum and a maximum tenure as two ints, both 0 until set; nothing here checks that the
 * minimum stays at or below the maximum.
 */
package com.milevik.wealthtracker.investpal.Models;

import java.io.Serializable;

public class MinMaxTenure implements Serializable
{
    int maxTenure, minTenure;

    public int getMaxTenure()
    {
        return maxTenure;
    }

    public int getMinTenure()
    {
        return minTenure;
    }

    public void setMaxTenure(int maxTenure)
    {
        this.maxTenure = maxTenure;
    }

    public void setMinTenure(int minTenure)
    {
        this.minTenure = minTenure;
    }
}
