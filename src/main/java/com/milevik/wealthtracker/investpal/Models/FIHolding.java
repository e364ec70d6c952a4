/*
 * Each holding keeps every value as a string, including amount and dates, and the seven static
 * comparators convert those strings at compare time. The client id and amount comparators parse
 * numbers, the two scheme comparators compare upper-cased ScehmeDesc text, and the two maturity
 * comparators parse LikelyMaturityDate. The client id and maturity comparators catch their parse
 * exceptions, while the amount and scheme comparators let a bad or null value abort the sort.
 */
package com.milevik.wealthtracker.investpal.Models;

import com.google.gson.annotations.SerializedName;
import com.milevik.wealthtracker.investpal.Utility.Utils;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

// model for a fixed income holding parsed from json, with comparators for sorting
public class FIHolding {
    @SerializedName("AMC Name")
    private String AMCName;
    @SerializedName("ClientCode")
    private String ClientCode;
    private String ClientName;
    @SerializedName("FDR No")
    private String FDRNo;
    private String FLAG;
    @SerializedName("Investment Amount")
    private String InvestmentAmount;
    @SerializedName("Invst Date")
    private String InvstDate;
    private String LikelyMaturityDate;
    private String ProductType;
    @SerializedName("Scehme Desc")
    private String ScehmeDesc;
    private String clientid;


    public String getAMCName() {
        return AMCName;
    }

    public String getClientCode() {
        return ClientCode;
    }

    public String getClientName() {
        return ClientName;
    }

    public String getClientid() {
        return clientid;
    }

    public String getFDRNo() {
        return FDRNo;
    }

    public String getFLAG() {
        return FLAG;
    }

    public String getInvestmentAmount() {
        return InvestmentAmount;
    }

    public String getInvstDate() {
        return InvstDate;
    }

    public String getLikelyMaturityDate() {
        return LikelyMaturityDate;
    }

    public String getProductType() {
        return ProductType;
    }

    public String getScehmeDesc() {
        return ScehmeDesc;
    }

    public void setAMCName(String AMCName) {
        this.AMCName = AMCName;
    }

    public void setClientCode(String clientCode) {
        ClientCode = clientCode;
    }

    public void setClientName(String clientName) {
        ClientName = clientName;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public void setFDRNo(String FDRNo) {
        this.FDRNo = FDRNo;
    }

    public void setFLAG(String FLAG) {
        this.FLAG = FLAG;
    }

    public void setInvestmentAmount(String investmentAmount) {
        InvestmentAmount = investmentAmount;
    }

    public void setInvstDate(String invstDate) {
        InvstDate = invstDate;
    }

    public void setLikelyMaturityDate(String likelyMaturityDate) {
        LikelyMaturityDate = likelyMaturityDate;
    }

    public void setProductType(String productType) {
        ProductType = productType;
    }

    public void setScehmeDesc(String scehmeDesc) {
        ScehmeDesc = scehmeDesc;
    }

    /**
     * Orders by numeric client id. An id that fails to parse sorts after every numeric id, and such
     * ids tie among themselves.
     */
    public static Comparator<FIHolding> clientIdComparatorAsc=new Comparator<FIHolding>() {
        @Override
        public int compare(FIHolding s1, FIHolding s2) {
            try {
                int id1= Integer.parseInt(s1.getClientid());
                int id2= Integer.parseInt(s2.getClientid());
                return id1-id2;

            } catch (Exception e) {
                // unparsable client ids sort after numeric ones and are equal among themselves
                return Boolean.compare(Utils.isInteger(s2.getClientid()), Utils.isInteger(s1.getClientid()));
            }
        }
    };

    /**
     * Compares numeric value, not text: "1500.50" against "200" gives 1500.5 versus 200.0, so
     * "200" comes first, where string order would put "1500.50" first. A null or non-numeric
     * amount throws from Double.parseDouble uncaught, ending the sort.
     */
    public static Comparator<FIHolding> amountComparatorAsc = new Comparator<FIHolding>() {

        public int compare(FIHolding s1, FIHolding s2) {
            double amt1 = Double.parseDouble(s1.getInvestmentAmount());
            double amt2 = Double.parseDouble(s2.getInvestmentAmount());
            return Double.compare(amt1, amt2);
        }
    };

    /**
     * Same parsing as amountComparatorAsc with the arguments to Double.compare swapped, giving the
     * largest amount first.
     */
    public static Comparator<FIHolding> amountComparatorDesc = new Comparator<FIHolding>() {

        public int compare(FIHolding s1, FIHolding s2) {
            double amt1 = Double.parseDouble(s1.getInvestmentAmount());
            double amt2 = Double.parseDouble(s2.getInvestmentAmount());
            return Double.compare(amt2, amt1);
        }};

    /**
     * Upper-casing both sides makes the order ignore letter case: "abc" and "ABC" tie and "abd"
     * follows them. A null description throws NullPointerException out of the sort.
     */
    public static Comparator<FIHolding> companyComparatorAsc = new Comparator<FIHolding>() {

        public int compare(FIHolding s1, FIHolding s2) {

            String UID1 = s1.getScehmeDesc().toUpperCase();
            String UID2 = s2.getScehmeDesc().toUpperCase();

            //ascending order

            return UID1.compareTo(UID2);
        }};



    /**
     * Mirror of companyComparatorAsc with the operands swapped for Z-to-A order.
     */
    public static Comparator<FIHolding> companyComparatorDesc = new Comparator<FIHolding>() {

        public int compare(FIHolding s1, FIHolding s2) {

            String UID1 = s1.getScehmeDesc().toUpperCase();
            String UID2 = s2.getScehmeDesc().toUpperCase();

            //descending order
            return UID2.compareTo(UID1);
        }};

    /**
     * Parses both strings to epoch milliseconds and compares the longs. The formatter lives in the
     * comparator object and is reused for every call; parse reads from the start of the string, so
     * extra text after the seconds is ignored. A null or non-matching date prints a stack trace
     * and the pair counts as equal.
     */
    public static Comparator<FIHolding> maturityDateComparatorAsc = new Comparator<FIHolding>() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

        public int compare(FIHolding s1, FIHolding s2) {

            try {
                Date date1 = sdf.parse(s1.getLikelyMaturityDate());
                Date date2 = sdf.parse(s2.getLikelyMaturityDate());
                long value1 = date1.getTime();
                long value2 = date2.getTime();
                return Long.compare(value1, value2);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return 0;
        }};


    /**
     * Same parsing as maturityDateComparatorAsc with its own formatter and the operands to
     * Long.compare swapped, so the latest maturity comes first; parse failures again count as
     * equal.
     */
    public static Comparator<FIHolding> maturityDateComparatorDesc = new Comparator<FIHolding>() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

        public int compare(FIHolding s1, FIHolding s2) {

            try {
                Date date1 = sdf.parse(s1.getLikelyMaturityDate());
                Date date2 = sdf.parse(s2.getLikelyMaturityDate());
                long value1 = date1.getTime();
                long value2 = date2.getTime();
                return Long.compare(value2, value1);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return 0;
        }};

}
