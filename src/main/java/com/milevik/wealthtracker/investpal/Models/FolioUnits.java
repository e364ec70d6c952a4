/*
 * Serializable record linking a folio number, an ISIN and a UCC string with a double count of
 * remaining units.
 */
package com.milevik.wealthtracker.investpal.Models;

import java.io.Serializable;

public class FolioUnits implements Serializable {
    private String FolioNo;
    private String ISIN;
    private String UCC;
    /**
     * A double, so fractional holdings such as 12.345 are kept; an unset value reads as 0.0.
     */
    private double RemainingUnits;

    public String getFolioNo() {
        return FolioNo;
    }

    public String getISIN() {
        return ISIN;
    }

    public double getRemainingUnits() {
        return RemainingUnits;
    }

    public String getUCC() {
        return UCC;
    }

    public void setFolioNo(String folioNo) {
        FolioNo = folioNo;
    }

    public void setISIN(String ISIN) {
        this.ISIN = ISIN;
    }

    public void setRemainingUnits(double remainingUnits) {
        RemainingUnits = remainingUnits;
    }

    public void setUCC(String UCC) {
        this.UCC = UCC;
    }
}
