/*
 * Holds one row of a running SIP report, with every figure kept as a String, and supplies static
 * comparators that sort lists of rows. The CAGR, Profit and client-code comparators parse their
 * field as a double. When parsing throws, they fall back to the private isNumber check, so rows
 * with numeric values come before the rest. The current-value comparator parses with no such
 * fallback. The getters and setters only store and return values, and the comparators read through
 * the getters, so every row in a sorted list needs the relevant field set.
 */
package com.milevik.wealthtracker.investpal.Models;

import java.util.Comparator;

public class RunningSIPReport {

    /**
     * Every field is a String, numeric ones included, so nothing is checked when a value is set;
     * only the comparators below parse CAGR, Profit, CurrentMktVal and ClientCode, and they do so
     * on each comparison.
     */
    private String BalUnits;
    private String CAGR;
    private String CurrentInvAmt;
    private String CurrentMktVal;
    private String EndDate;
    private String FolioNo;
    private String Frequency;
    private String Holding;
    private String LatestNAV;
    private String LatestNAVDt;
    private String Mode;
    private String Profit;
    private String RealizedGainLoss;
    private String RedeemAmt;
    private String SIPAmt;
    private String SchemeName;
    private String StartDate;
    private String TotalGainLoss;
    private String UnrealizedGainLoss;
    /**
     * clientCodeComparatorAsc parses this as a double, so "00123" and "123" both become 123.0 and
     * compare as equal.
     */
    private String ClientCode;
    private String ClientName;
    private String UCC;

    public String getClientCode() {
        return ClientCode;
    }

    public void setClientCode(String clientCode) {
        ClientCode = clientCode;
    }

    public String getClientName() {
        return ClientName;
    }

    public void setClientName(String clientName) {
        ClientName = clientName;
    }

    public String getUCC() {
        return UCC;
    }

    public void setUCC(String UCC) {
        this.UCC = UCC;
    }



    public String getBalUnits() {
        return BalUnits;
    }

    public void setBalUnits(String balUnits) {
        BalUnits = balUnits;
    }

    public String getCAGR() {
        return CAGR;
    }

    public void setCAGR(String CAGR) {
        this.CAGR = CAGR;
    }

    public String getCurrentInvAmt() {
        return CurrentInvAmt;
    }

    public void setCurrentInvAmt(String currentInvAmt) {
        CurrentInvAmt = currentInvAmt;
    }

    public String getCurrentMktVal() {
        return CurrentMktVal;
    }

    public void setCurrentMktVal(String currentMktVal) {
        CurrentMktVal = currentMktVal;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public String getFolioNo() {
        return FolioNo;
    }

    public void setFolioNo(String folioNo) {
        FolioNo = folioNo;
    }

    public String getFrequency() {
        return Frequency;
    }

    public void setFrequency(String frequency) {
        Frequency = frequency;
    }

    public String getHolding() {
        return Holding;
    }

    public void setHolding(String holding) {
        Holding = holding;
    }

    public String getLatestNAV() {
        return LatestNAV;
    }

    public void setLatestNAV(String latestNAV) {
        LatestNAV = latestNAV;
    }

    public String getLatestNAVDt() {
        return LatestNAVDt;
    }

    public void setLatestNAVDt(String latestNAVDt) {
        LatestNAVDt = latestNAVDt;
    }

    public String getMode() {
        return Mode;
    }

    public void setMode(String mode) {
        Mode = mode;
    }

    public String getProfit() {
        return Profit;
    }

    public void setProfit(String profit) {
        Profit = profit;
    }

    public String getRealizedGainLoss() {
        return RealizedGainLoss;
    }

    public void setRealizedGainLoss(String realizedGainLoss) {
        RealizedGainLoss = realizedGainLoss;
    }

    public String getRedeemAmt() {
        return RedeemAmt;
    }

    public void setRedeemAmt(String redeemAmt) {
        RedeemAmt = redeemAmt;
    }

    public String getSIPAmt() {
        return SIPAmt;
    }

    public void setSIPAmt(String SIPAmt) {
        this.SIPAmt = SIPAmt;
    }

    public String getSchemeName() {
        return SchemeName;
    }

    public void setSchemeName(String schemeName) {
        SchemeName = schemeName;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getTotalGainLoss() {
        return TotalGainLoss;
    }

    public void setTotalGainLoss(String totalGainLoss) {
        TotalGainLoss = totalGainLoss;
    }

    public String getUnrealizedGainLoss() {
        return UnrealizedGainLoss;
    }

    public void setUnrealizedGainLoss(String unrealizedGainLoss) {
        UnrealizedGainLoss = unrealizedGainLoss;
    }

    /**
     * Sorts by CAGR with the highest first. The values are compared as doubles, so small gaps keep
     * their order. For example, 12.7 sorts ahead of 12.2.
     */
    public static Comparator<RunningSIPReport> RunningSIPCagr = new Comparator<RunningSIPReport>() {
        @Override
        public int compare(RunningSIPReport report1, RunningSIPReport report2) {
            // A CAGR that is null or not a number sorts after every numeric one, and such rows
            // compare as equal instead of failing the sort.
            try {
                // Both values are parsed before any comparison, so a failure in either one sends
                // control to the catch, even when the other value is numeric.
                double cagr1 = Double.parseDouble(report1.getCAGR());
                double cagr2 = Double.parseDouble(report2.getCAGR());
                // The arguments are swapped so that larger values come first: with cagr1 = 8.5 and
                // cagr2 = 12.0, Double.compare(12.0, 8.5) is positive and report2 sorts ahead.
                return Double.compare(cagr2, cagr1);
            } catch (Exception ex) {
                // isNumber rechecks both values: report1 "abc" and report2 "10" give
                // Boolean.compare(true, false) = 1, so report1 goes after; when both are
                // unparsable the result is 0.
                return Boolean.compare(isNumber(report2.getCAGR()), isNumber(report1.getCAGR()));
            }
        }
    };

    /**
     * Sorts by Profit with the highest first, compared as doubles: 1500.9 sorts ahead of
     * 1500.1.
     */
    public static Comparator<RunningSIPReport> RunningSIPProfit = new Comparator<RunningSIPReport>() {
        @Override
        public int compare(RunningSIPReport report1, RunningSIPReport report2) {
            // Unparsable or null Profit values sort after every numeric one rather than stopping
            // the sort.
            try {
                double profit1 = Double.parseDouble(report1.getProfit());
                double profit2 = Double.parseDouble(report2.getProfit());
                // The swapped operands give descending profit, as in the CAGR comparator.
                return Double.compare(profit2, profit1);
            } catch (Exception ex) {
                return Boolean.compare(isNumber(report2.getProfit()), isNumber(report1.getProfit()));
            }
        }
    };

    /**
     * Sorts by current market value, highest first; unlike the CAGR and Profit comparators it has
     * no catch, so a null CurrentMktVal throws NullPointerException and a non-numeric one throws
     * NumberFormatException out of the sort.
     */
    public static Comparator<RunningSIPReport> RunningSIPCurrentValue = new Comparator<RunningSIPReport>() {
        @Override
        public int compare(RunningSIPReport report1, RunningSIPReport report2) {
            double value1 = Double.parseDouble(report1.getCurrentMktVal());
            double value2 =Double.parseDouble(report2.getCurrentMktVal());
            return Double.compare(value2, value1);
        }
    };

    public static Comparator<RunningSIPReport> clientCodeComparatorAsc = new Comparator<RunningSIPReport>() {

        @Override
        public int compare(RunningSIPReport report1, RunningSIPReport report2) {
            // A client code that is not numeric sorts after every numeric code, and such codes
            // compare as equal instead of failing the sort.
            try {
                double code1 = Double.parseDouble(report1.getClientCode());
                double code2 = Double.parseDouble(report2.getClientCode());
                // Ascending order: codes 105 and 230 give -125, so report1 sorts first.
                return (int) (code1 - code2);
            } catch (Exception ex) {
                return Boolean.compare(isNumber(report2.getClientCode()), isNumber(report1.getClientCode()));
            }
        }

    };

    /**
     * Returns true only when Double.parseDouble accepts the string; a null makes parseDouble
     * throw, and the catch turns that into false, so the comparators can pass raw getter results.
     */
    private static boolean isNumber(String code) {
        try {
            Double.parseDouble(code);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

}
