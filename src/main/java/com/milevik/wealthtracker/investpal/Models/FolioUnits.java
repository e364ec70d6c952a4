package com.milevik.wealthtracker.investpal.Models;

public class FolioUnits {
    private String FolioNo;
    private String ISIN;
    private String UCC;
    /**
     * Stored as a double, but setRemainingUnits takes a long, so fractional units cannot be set
     * through the setter.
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

    /**
     * The long widens to double, so values above 2^53 lose precision.
     */
    public void setRemainingUnits(long remainingUnits) {
        RemainingUnits = remainingUnits;
    }

    public void setUCC(String UCC) {
        this.UCC = UCC;
    }
}
