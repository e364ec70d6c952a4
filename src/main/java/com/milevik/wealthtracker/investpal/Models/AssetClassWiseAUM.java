/*
 * Serializable holder for one asset-class row of a client's holdings, labelled by AssetCode and
 * AssetDescription, with BigDecimal amounts and a percentage. Apart from those two labels it
 * matches AssetCategoryWiseAUM field for field.
 */
package com.milevik.wealthtracker.investpal.Models;

import java.io.Serializable;
import java.math.BigDecimal;

public class AssetClassWiseAUM implements Serializable {
    /**
     * AUM and TotalAUM keep exact decimal values and are null until their setters run.
     */
    private BigDecimal AUM;
    private String AssetCode;
    private String AssetDescription;
    private long ClientCode;
    /**
     * Null by default, so auto-unboxing it before a value is set throws NullPointerException,
     * while the primitive ClientCode defaults to 0.
     */
    private Double PercentageAllocation;
    private BigDecimal TotalAUM;

    public BigDecimal getAUM() {
        return AUM;
    }

    public String getAssetCode() {
        return AssetCode;
    }

    public String getAssetDescription() {
        return AssetDescription;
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

    public void setAssetCode(String assetCode) {
        this.AssetCode = assetCode;
    }

    public void setAssetDescription(String assetDescription) {
        this.AssetDescription = assetDescription;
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
