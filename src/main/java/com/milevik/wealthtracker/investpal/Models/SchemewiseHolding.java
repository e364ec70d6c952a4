/*
 * Represents one holding row for a client in a scheme, with every figure (cost, current value,
 * NAV, units and weightage) held as a String. Five static comparators sort lists of these rows: by
 * client code, by weightage ascending or descending, and by scheme name ascending or descending.
 * The comparators parse or upper-case those strings on every comparison, so each row's value must
 * be present before a list is sorted, and for weightage it must also be numeric.
 */
package com.milevik.wealthtracker.investpal.Models;

import com.milevik.wealthtracker.investpal.Utility.Utils;
import java.util.Comparator;

public class SchemewiseHolding {

    /**
     * The fields are public as well as having accessors, so code can bypass the setters.
     * getLatestNav and setLatestNav read and write the field LatestNAV despite the different
     * capitalisation.
     */
    public String ClientCode;
    public String ClientName;
    public String CostofInvest;
    public String CurrentValue;
    public String LatestNAV;
    public String SchemeName;
    public String TotalUnits;
    public String Weightage;
    public String FolioNo;

    public String getClientCode() {
        return ClientCode;
    }

    public String getClientName() {
        return ClientName;
    }

    public String getCostofInvest() {
        return CostofInvest;
    }

    public String getCurrentValue() {
        return CurrentValue;
    }

    public String getFolioNo() {
        return FolioNo;
    }

    public String getLatestNav() {
        return LatestNAV;
    }

    public String getSchemeName() {
        return SchemeName;
    }

    public String getTotalUnits() {
        return TotalUnits;
    }

    public String getWeightage() {
        return Weightage;
    }

    public void setClientCode(String clientCode) {
        ClientCode = clientCode;
    }

    public void setClientName(String clientName) {
        ClientName = clientName;
    }

    public void setCostofInvest(String costofInvest) {
        CostofInvest = costofInvest;
    }

    public void setCurrentValue(String currentValue) {
        CurrentValue = currentValue;
    }

    public void setFolioNo(String folioNo) {
        FolioNo = folioNo;
    }

    public void setLatestNav(String latestNav) {
        LatestNAV = latestNav;
    }

    public void setSchemeName(String schemeName) {
        SchemeName = schemeName;
    }

    public void setTotalUnits(String totalUnits) {
        TotalUnits = totalUnits;
    }

    public void setWeightage(String weightage) {
        Weightage = weightage;
    }

    // Client codes that are not numeric sort after numeric ones and are treated as equal among
    // themselves.
    public static Comparator<SchemewiseHolding> clientCodeComparator = new Comparator<SchemewiseHolding>() {

        public int compare(SchemewiseHolding s1, SchemewiseHolding s2) {
            try {
                // Both codes must parse as int to get a numeric order, and a negative result puts
                // s1 first. For example, "12" against "7" gives 5, so 7 sorts before 12, whereas
                // string order would put "12" first.
                int code1 = Integer.parseInt(s1.getClientCode());
                int code2 = Integer.parseInt(s2.getClientCode());
                return code1 - code2;
            }catch (Exception e){
                // Reached when either code fails to parse. With s2 passed first to
                // Boolean.compare, s1 sorts ahead when only s1 is reported as an integer, and the
                // result is 0 when both are reported the same way.
                return Boolean.compare(Utils.isInteger(s2.getClientCode()), Utils.isInteger(s1.getClientCode()));
            }
        }};
    public static Comparator<SchemewiseHolding> weightageComparatorAsc = new Comparator<SchemewiseHolding>() {

        public int compare(SchemewiseHolding s1, SchemewiseHolding s2) {
            // Double.parseDouble accepts text such as "12.5". It throws NumberFormatException on
            // unparsable text and NullPointerException on null, and either exception propagates
            // out of the sort call.
            double code1 = Double.parseDouble(s1.getWeightage());
            double code2 = Double.parseDouble(s2.getWeightage());
            return Double.compare(code1, code2);
        }};
    public static Comparator<SchemewiseHolding> weightageComparatorDesc = new Comparator<SchemewiseHolding>() {

        public int compare(SchemewiseHolding s1, SchemewiseHolding s2) {
            double code1 = Double.parseDouble(s1.getWeightage());
            double code2 = Double.parseDouble(s2.getWeightage());
            // The arguments to Double.compare are reversed relative to the ascending comparator,
            // so the largest weightage comes first. For example, 30.0 and 12.5 compare as 1 in the
            // ascending comparator and as -1 here.
            return Double.compare(code2, code1);
        }};
    public static Comparator<SchemewiseHolding> schemeComparatorAsc = new Comparator<SchemewiseHolding>() {

        public int compare(SchemewiseHolding s1, SchemewiseHolding s2) {
            // Upper-casing both names first makes the order ignore case, so "alpha" and "ALPHA"
            // compare equal. String.compareTo then orders the names by character code, and a null
            // name throws.
            String Scheme1 = s1.getSchemeName().toUpperCase();
            String Scheme2 = s2.getSchemeName().toUpperCase();
            return Scheme1.compareTo(Scheme2);
        }};
    public static Comparator<SchemewiseHolding> schemeComparatorDesc = new Comparator<SchemewiseHolding>() {

        public int compare(SchemewiseHolding s1, SchemewiseHolding s2) {
            String Scheme1 = s1.getSchemeName().toUpperCase();
            String Scheme2 = s2.getSchemeName().toUpperCase();
            // Swapping the operands of compareTo reverses the ascending name order.
            return Scheme2.compareTo(Scheme1);
        }};
}
