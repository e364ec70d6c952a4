/*
 * Holds a client's mobilisation amounts for FD, FI and MF, their total and each one's percentage
 * allocation, all supplied through setters. Amounts use BigDecimal and percentages use boxed
 * Double, so either can be null when unset, while the two long identifiers default to 0. Nothing
 * here derives the total or the percentages from the amounts, so keeping them consistent is up to
 * the code that fills the object.
 */
package com.milevik.wealthtracker.investpal.Models;

import java.io.Serializable;
import java.math.BigDecimal;

public class ProductWiseAllocation implements Serializable {

    /**
     * The client code is a long here, so an unset value reads as 0 rather than null.
     */
    public long getClientCode() {
        return ClientCode;
    }

    public long getClientId() {
        return ClientId;
    }

    /**
     * BigDecimal keeps the exact decimal amount, so a value such as 2500.50 stays 2500.50 without
     * floating-point drift; the getter returns the same stored reference.
     */
    public BigDecimal getFDMobilisation() {
        return FDMobilisation;
    }

    public BigDecimal getFIMobilisation() {
        return FIMobilisation;
    }

    public BigDecimal getMFMobilisation() {
        return MFMobilisation;
    }

    /**
     * Returns a boxed Double that is null until set; unboxing it into a double without a null
     * check throws NullPointerException.
     */
    public Double getPercentageAllocationFD() {
        return PercentageAllocationFD;
    }

    public Double getPercentageAllocationFI() {
        return PercentageAllocationFI;
    }

    public Double getPercentageAllocationMF() {
        return PercentageAllocationMF;
    }

    public BigDecimal getTotalMobilisation() {
        return TotalMobilisation;
    }

    public void setClientCode(long clientCode) {
        ClientCode = clientCode;
    }

    public void setClientId(long clientId) {
        ClientId = clientId;
    }

    public void setFDMobilisation(BigDecimal FDMobilisation) {
        this.FDMobilisation = FDMobilisation;
    }

    public void setFIMobilisation(BigDecimal FIMobilisation) {
        this.FIMobilisation = FIMobilisation;
    }

    public void setMFMobilisation(BigDecimal MFMobilisation) {
        this.MFMobilisation = MFMobilisation;
    }

    public void setPercentageAllocationFD(Double percentageAllocationFD) {
        PercentageAllocationFD = percentageAllocationFD;
    }

    public void setPercentageAllocationFI(Double percentageAllocationFI) {
        PercentageAllocationFI = percentageAllocationFI;
    }

    public void setPercentageAllocationMF(Double percentageAllocationMF) {
        PercentageAllocationMF = percentageAllocationMF;
    }

    /**
     * Stored as given; it is not checked against the sum of the FD, FI and MF amounts.
     */
    public void setTotalMobilisation(BigDecimal totalMobilisation) {
        TotalMobilisation = totalMobilisation;
    }

    private long ClientCode;


    private long ClientId;


    private BigDecimal FDMobilisation;


    private BigDecimal FIMobilisation;


    private BigDecimal MFMobilisation;


    private Double PercentageAllocationFD;


    private Double PercentageAllocationFI;


    private Double PercentageAllocationMF;


    private BigDecimal TotalMobilisation;


}
