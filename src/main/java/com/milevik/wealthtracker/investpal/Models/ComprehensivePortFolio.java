/*
 * Holds one holding row from a client's portfolio (client identity, scheme identifiers, unit
 * counts, cost, market value and profit figures) as mutable fields with plain getters and setters,
 * plus static comparators for sorting lists of these rows. Each comparator reads only getters, so
 * a sorted list reflects whatever values the setters last stored. Every field is a primitive or a
 * String, so Java serialization of an instance carries the whole row.
 */
package com.milevik.wealthtracker.investpal.Models;

import java.io.Serializable;
import java.util.Comparator;

public class ComprehensivePortFolio implements Serializable {

    private String ClientCodeValue;
    private long ClientID;
    private String ClientName;
    private String AMFICode;
    private String FirstPurchasedate;
    private double ABSPer;
    private double AmountInvested;
    private String UCC;
    private double BalanceUnits;
    private double CurrentMV;
    private int isTradeAccess;
    /**
     * Held as text, unlike the numeric amount fields, so callers must parse it before doing
     * arithmetic with it.
     */
    private String DividendPayoutAmt;
    private String FolioNo;
    private String ISIN;
    private double LatestNAV;
    private String LatestNAVdate;
    private int NoOfTrnx;
    private long ProductID;
    private double PurchasedUnits;
    private double RealisedPNL;
    private double Reinvested_Bonus_Units;
    private String SchRcomndFlag;
    private String SchRcomndID;
    private long SchemeID;
    private double CostOfCurrentHolding;
    private String SchemeName;
    /**
     * Also text, although PurchasedUnits and BalanceUnits are doubles; code mixing these values
     * has to convert this one first.
     */
    private String SoldUnits;
    private double TotalProfit;
    private double UnrealisedPNL;
    private double XIRRPer;


    /**
     * Orders rows by ascending client ID. The sign of the returned int decides the order, and rows
     * with equal IDs compare as 0, so their relative order depends on the sort's stability.
     */
    public static Comparator<ComprehensivePortFolio> clientIdComparatorAsc = new Comparator<ComprehensivePortFolio>() {
        @Override
        public int compare(ComprehensivePortFolio s1, ComprehensivePortFolio s2) {
            // The IDs are subtracted as doubles and the difference is truncated to int. For IDs 5
            // and 12 this gives -7.0, then -7, so the row with ID 5 sorts first.
            return (int) ((double) s1.getClientID() - s2.getClientID());
        }
    };

    /**
     * Ascending by current market value. Double.compare puts NaN after every number and -0.0
     * before 0.0, unlike the < operator.
     */
    public static Comparator<ComprehensivePortFolio> MarketValueComparatorAsc = new Comparator<ComprehensivePortFolio>() {
        @Override
        public int compare(ComprehensivePortFolio s1, ComprehensivePortFolio s2) {
            return Double.compare(s1.getCurrentMV(),s2.getCurrentMV());
        }
    };
    /**
     * Descending order comes from swapping the arguments to Double.compare rather than negating
     * its result. A row worth 500.0 therefore sorts ahead of one worth 200.0.
     */
    public static Comparator<ComprehensivePortFolio> MarketValueComparatorDesc = new Comparator<ComprehensivePortFolio>() {
        @Override
        public int compare(ComprehensivePortFolio s1, ComprehensivePortFolio s2) {
            double marketValue1 = s1.getCurrentMV();
            double marketValue2 = s2.getCurrentMV();

            /*For descending order*/
            return Double.compare(marketValue2,marketValue1);
        }
    };

    /**
     * Case-insensitive ascending sort by scheme name, done by upper-casing both names, so "axis
     * fund" and "Axis Fund" compare as equal. Both rows must have a non-null scheme name, or
     * toUpperCase throws a NullPointerException during the sort.
     */
    public static Comparator<ComprehensivePortFolio> schemeComparatorAsc = new Comparator<ComprehensivePortFolio>() {
        @Override
        public int compare(ComprehensivePortFolio s1, ComprehensivePortFolio s2) {
            String schName1 = s1.getSchemeName().toUpperCase();
            String schName2 = s2.getSchemeName().toUpperCase();

            //ascending order
            return schName1.compareTo(schName2);
        }
    };
    /**
     * Mirror of schemeComparatorAsc with the operands of compareTo swapped. It has the same
     * non-null precondition on scheme names.
     */
    public static Comparator<ComprehensivePortFolio> schemeComparatorDesc = new Comparator<ComprehensivePortFolio>() {
        @Override
        public int compare(ComprehensivePortFolio s1, ComprehensivePortFolio s2) {
            String schName1 = s1.getSchemeName().toUpperCase();
            String schName2 = s2.getSchemeName().toUpperCase();

            //descending order
            return schName2.compareTo(schName1);
        }
    };

    /**
     * Ascending by XIRR percentage, with the same NaN and signed-zero handling as the market value
     * comparators.
     */
    public static Comparator<ComprehensivePortFolio> XIRRComparatorAsc = new Comparator<ComprehensivePortFolio>() {
        @Override
        public int compare(ComprehensivePortFolio s1, ComprehensivePortFolio s2) {
            return Double.compare(s1.getXIRRPer(),s2.getXIRRPer());
        }
    };

    /**
     * Descending by XIRR through swapped arguments, so 12.5 sorts before 8.0.
     */
    public static Comparator<ComprehensivePortFolio> XIRRComparatorDesc = new Comparator<ComprehensivePortFolio>() {
        @Override
        public int compare(ComprehensivePortFolio s1, ComprehensivePortFolio s2) {
            double xirr1 = s1.getXIRRPer();
            double xirr2 = s2.getXIRRPer();

            /*For descending order*/
            return Double.compare(xirr2,xirr1);
        }
    };

    public double getABSPer() {
        return ABSPer;
    }

    public String getAMFICode() {
        return AMFICode;
    }

    public double getAmountInvested() {
        return AmountInvested;
    }

    public double getBalanceUnits() {
        return BalanceUnits;
    }

    public String getClientCodeValue() {
        return ClientCodeValue;
    }

    public long getClientID() {
        return ClientID;
    }

    public String getClientName() {
        return ClientName;
    }

    public double getCostOfCurrentHolding() {
        return CostOfCurrentHolding;
    }

    public double getCurrentMV() {
        return CurrentMV;
    }

    public String getDividendPayoutAmt() {
        return DividendPayoutAmt;
    }

    public String getFirstPurchasedate() {
        return FirstPurchasedate;
    }

    public String getFolioNo() {
        return FolioNo;
    }

    public String getISIN() {
        return ISIN;
    }

    public int getIsTradeAccess() {
        return isTradeAccess;
    }

    public double getLatestNAV() {
        return LatestNAV;
    }

    public String getLatestNAVdate() {
        return LatestNAVdate;
    }

    public int getNoOfTrnx() {
        return NoOfTrnx;
    }

    public long getProductID() {
        return ProductID;
    }

    public double getPurchasedUnits() {
        return PurchasedUnits;
    }

    public double getRealisedPNL() {
        return RealisedPNL;
    }

    public double getReinvested_Bonus_Units() {
        return Reinvested_Bonus_Units;
    }

    public String getSchRcomndFlag() {
        return SchRcomndFlag;
    }

    public String getSchRcomndID() {
        return SchRcomndID;
    }

    public long getSchemeID() {
        return SchemeID;
    }

    public String getSchemeName() {
        return SchemeName;
    }

    public String getSoldUnits() {
        return SoldUnits;
    }

    public double getTotalProfit() {
        return TotalProfit;
    }

    public String getUCC() {
        return UCC;
    }

    public double getUnrealisedPNL() {
        return UnrealisedPNL;
    }

    public double getXIRRPer() {
        return XIRRPer;
    }

    public void setABSPer(double ABSPer) {
        this.ABSPer = ABSPer;
    }

    public void setAMFICode(String AMFICode) {
        this.AMFICode = AMFICode;
    }

    /**
     * Setters like this one assign the capitalised field without this., which resolves only
     * because the parameter name differs in case. Renaming the parameter to match the field
     * exactly would make the assignment a no-op on the parameter.
     */
    public void setAmountInvested(double amountInvested) {
        AmountInvested = amountInvested;
    }

    public void setBalanceUnits(double balanceUnits) {
        BalanceUnits = balanceUnits;
    }

    public void setClientCodeValue(String clientCodeValue) {
        ClientCodeValue = clientCodeValue;
    }

    public void setClientID(long clientID) {
        ClientID = clientID;
    }

    public void setClientName(String clientName) {
        ClientName = clientName;
    }

    public void setCostOfCurrentHolding(double costOfCurrentHolding) {
        CostOfCurrentHolding = costOfCurrentHolding;
    }

    public void setCurrentMV(double currentMV) {
        CurrentMV = currentMV;
    }

    public void setDividendPayoutAmt(String dividendPayoutAmt) {
        DividendPayoutAmt = dividendPayoutAmt;
    }

    public void setFirstPurchasedate(String firstPurchasedate) {
        FirstPurchasedate = firstPurchasedate;
    }

    public void setFolioNo(String folioNo) {
        FolioNo = folioNo;
    }

    public void setISIN(String ISIN) {
        this.ISIN = ISIN;
    }

    public void setIsTradeAccess(int isTradeAccess) {
        this.isTradeAccess = isTradeAccess;
    }

    public void setLatestNAV(double latestNAV) {
        LatestNAV = latestNAV;
    }

    public void setLatestNAVdate(String latestNAVdate) {
        LatestNAVdate = latestNAVdate;
    }

    public void setNoOfTrnx(int noOfTrnx) {
        NoOfTrnx = noOfTrnx;
    }

    public void setProductID(long productID) {
        ProductID = productID;
    }

    public void setPurchasedUnits(double purchasedUnits) {
        PurchasedUnits = purchasedUnits;
    }

    public void setRealisedPNL(double realisedPNL) {
        RealisedPNL = realisedPNL;
    }

    public void setReinvested_Bonus_Units(double reinvested_Bonus_Units) {
        Reinvested_Bonus_Units = reinvested_Bonus_Units;
    }

    public void setSchRcomndFlag(String schRcomndFlag) {
        SchRcomndFlag = schRcomndFlag;
    }

    public void setSchRcomndID(String schRcomndID) {
        SchRcomndID = schRcomndID;
    }

    public void setSchemeID(long schemeID) {
        SchemeID = schemeID;
    }

    public void setSchemeName(String schemeName) {
        SchemeName = schemeName;
    }

    public void setSoldUnits(String soldUnits) {
        SoldUnits = soldUnits;
    }

    public void setTotalProfit(double totalProfit) {
        TotalProfit = totalProfit;
    }

    public void setUCC(String UCC) {
        this.UCC = UCC;
    }

    public void setUnrealisedPNL(double unrealisedPNL) {
        UnrealisedPNL = unrealisedPNL;
    }

    public void setXIRRPer(double XIRRPer) {
        this.XIRRPer = XIRRPer;
    }
}
