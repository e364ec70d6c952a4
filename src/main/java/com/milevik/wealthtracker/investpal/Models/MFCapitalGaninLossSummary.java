/*
 * Maps one row of a mutual fund capital gain/loss summary from JSON through Gson, identified by
 * client, folio and scheme and carrying short- and long-term amounts. It also supplies static
 * comparators for sorting lists of these rows. Fields default to 0 or empty strings, so keys
 * missing from the JSON still leave values the comparators can read. Each comparator is a
 * stateless shared instance, usable with Collections.sort or List.sort.
 */
package com.milevik.wealthtracker.investpal.Models;

import com.google.gson.annotations.SerializedName;

import java.util.Comparator;

public class MFCapitalGaninLossSummary {

    @SerializedName("ClientID") private long clientID = 0;
    @SerializedName("ClientCode") private String clientCode = "";
    @SerializedName("ClientName") private String clientName = "";
    @SerializedName("FolioNo") private String folioNo = "";
    @SerializedName("SchemeName") private String schemeName = "";
    @SerializedName("AssetClass") private String assetClass = "";
    @SerializedName("ShortTermGainLoss") private double shortTermGainLoss = 0;
    @SerializedName("LongTermGainLoss") private double longTermGainLoss = 0;

    public String getAssetClass() {
        return assetClass;
    }

    public String getClientCode() {
        return clientCode;
    }

    public long getClientID() {
        return clientID;
    }

    public String getClientName() {
        return clientName;
    }

    public String getFolioNo() {
        return folioNo;
    }

    public double getLongTermGainLoss() {
        return longTermGainLoss;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public double getShortTermGainLoss() {
        return shortTermGainLoss;
    }

    public void setAssetClass(String assetClass) {
        this.assetClass = assetClass;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public void setClientID(long clientID) {
        this.clientID = clientID;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setFolioNo(String folioNo) {
        this.folioNo = folioNo;
    }

    public void setLongTermGainLoss(double longTermGainLoss) {
        this.longTermGainLoss = longTermGainLoss;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public void setShortTermGainLoss(double shortTermGainLoss) {
        this.shortTermGainLoss = shortTermGainLoss;
    }

    /**
     * Orders by clientID ascending by converting both ids to double, subtracting and truncating
     * the difference to int. For ids 120 and 45 the result is 75, which is positive, so 120 sorts
     * after 45; equal ids give 0.
     */
    public static Comparator<MFCapitalGaninLossSummary> clientIdComparatorAsc
            = new Comparator<MFCapitalGaninLossSummary>() {

        @Override
        public int compare(MFCapitalGaninLossSummary o1, MFCapitalGaninLossSummary o2) {
            return (int) (((double)o1.getClientID() - (double)o2.getClientID()));
        }
    };

    /**
     * Double.compare orders by numeric value and also gives fixed answers for -0.0 versus 0.0 and
     * for NaN, which sorts last. For example, -250.5 comes before 100.0.
     */
    public static Comparator<MFCapitalGaninLossSummary> shortTermComparatorAsc =
            new Comparator<MFCapitalGaninLossSummary>() {
        @Override
        public int compare(MFCapitalGaninLossSummary lhs, MFCapitalGaninLossSummary rhs) {

            return Double.compare(lhs.getShortTermGainLoss(), rhs.getShortTermGainLoss());
        }
    };


    /**
     * Swaps the arguments instead of negating the ascending result, so 100.0 comes before -250.5
     * and a NaN amount comes first.
     */
    public static Comparator<MFCapitalGaninLossSummary> shortTermComparatorDesc =
            new Comparator<MFCapitalGaninLossSummary>() {
        @Override
        public int compare(MFCapitalGaninLossSummary lhs, MFCapitalGaninLossSummary rhs) {

            return Double.compare(rhs.getShortTermGainLoss(), lhs.getShortTermGainLoss());
        }
    };

    /**
     * Same ordering rule as shortTermComparatorAsc, applied to the long-term amount.
     */
    public static Comparator<MFCapitalGaninLossSummary> longTermComparatorAsc =
            new Comparator<MFCapitalGaninLossSummary>() {
        @Override
        public int compare(MFCapitalGaninLossSummary lhs, MFCapitalGaninLossSummary rhs) {

            return Double.compare(lhs.getLongTermGainLoss(), rhs.getLongTermGainLoss());
        }
    };

    /**
     * Descending by long-term amount through swapped arguments, so the largest gain is listed
     * first and the largest loss last.
     */
    public static Comparator<MFCapitalGaninLossSummary> longTermComparatorDesc = new Comparator<MFCapitalGaninLossSummary>() {

        @Override
        public int compare(MFCapitalGaninLossSummary lhs, MFCapitalGaninLossSummary rhs) {

            return Double.compare(rhs.getLongTermGainLoss(), lhs.getLongTermGainLoss());
        }
    };


}
