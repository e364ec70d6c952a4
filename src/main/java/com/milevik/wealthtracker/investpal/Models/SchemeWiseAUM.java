/*
 * Carries one scheme's AUM for a client, together with TotalAUM and the PercentageAllocation for
 * that scheme.
 */
package com.milevik.wealthtracker.investpal.Models;

import java.io.Serializable;
import java.math.BigDecimal;

public class SchemeWiseAUM implements Serializable {

    /**
     * AUM and TotalAUM use BigDecimal, so sums of amounts keep exact decimal digits.
     * PercentageAllocation is a boxed Double and can be null, so unboxing it without a check
     * throws NullPointerException.
     */
    private BigDecimal AUM;
    /**
     * ClientCode is a primitive long, which is 0 when never set, unlike the String client codes in
     * other models.
     */
    private long ClientCode;
    private Double PercentageAllocation;
    private String SchemeCode;
    private String SchemeName;
    private BigDecimal TotalAUM;

    public BigDecimal getAUM() {
        return AUM;
    }

    public long getClientCode() {
        return ClientCode;
    }

    public Double getPercentageAllocation() {
        return PercentageAllocation;
    }

    public String getSchemeCode() {
        return SchemeCode;
    }

    public String getSchemeName() {
        return SchemeName;
    }

    public BigDecimal getTotalAUM() {
        return TotalAUM;
    }

    public void setAUM(BigDecimal AUM) {
        this.AUM = AUM;
    }

    public void setClientCode(long ClientCode) {
        this.ClientCode = ClientCode;
    }

    public void setPercentageAllocation(Double PercentageAllocation) {
        this.PercentageAllocation = PercentageAllocation;
    }

    public void setSchemeCode(String SchemeCode) {
        this.SchemeCode = SchemeCode;
    }

    public void setSchemeName(String SchemeName) {
        this.SchemeName = SchemeName;
    }

    public void setTotalAUM(BigDecimal TotalAUM) {
        this.TotalAUM = TotalAUM;
    }
}
