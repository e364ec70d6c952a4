/*
 * Serializable holder for one asset-category row of a client's holdings: BigDecimal amounts,
 * category and class labels, and an allocation percentage. It has no logic beyond its getters and
 * setters.
 */
package com.milevik.wealthtracker.investpal.Models;

import java.io.Serializable;
import java.math.BigDecimal;

public class AssetCategoryWiseAUM implements Serializable {
    /**
     * AUM and TotalAUM are exact BigDecimal values and stay null until set.
     */
    private BigDecimal AUM;
    private String AssetCategory;
    private String AssetClass;
    private long ClientCode;
    /**
     * This boxed Double starts null, so unboxing it into a double before it is set throws
     * NullPointerException. ClientCode, a primitive long, reads 0 instead.
     */
    private Double PercentageAllocation;
    private BigDecimal TotalAUM;

    public BigDecimal getAUM() {
        return AUM;
    }

    public String getAssetCategory() {
        return AssetCategory;
    }

    public String getAssetClass() {
        return AssetClass;
    }

    public long getClientCode() {
        return ClientCode;
    }

    public Double getPercentageAllocation() {
        return PercentageAllocation;
    }

    public BigDecimal getTotalAUM() {
        return TotalAUM;
    }

    public void setAUM(BigDecimal AUM) {
        this.AUM = AUM;
    }

    public void setAssetCategory(String assetCategory) {
        this.AssetCategory = assetCategory;
    }

    public void setAssetClass(String assetClass) {
        this.AssetClass = assetClass;
    }

    public void setClientCode(long clientCode) {
        this.ClientCode = clientCode;
    }

    public void setPercentageAllocation(Double percentageAllocation) {
        this.PercentageAllocation = percentageAllocation;
    }

    public void setTotalAUM(BigDecimal totalAUM) {
        this.TotalAUM = totalAUM;
    }
}
