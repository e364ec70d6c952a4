/*
 * Holds one holding row as private Strings and offers static comparators that sort such rows by
 * investment amount, AMC name, likely maturity date or client ID. The comparators differ on bad
 * data. The amount and name comparators let a null or unparseable value throw out of the sort, the
 * maturity-date comparators print the error and report a tie, and the client-ID comparator reports
 * a tie silently. Each comparator reads its value through the getters, so the text stored by the
 * setters is exactly what gets parsed.
 */
package com.milevik.wealthtracker.investpal.Models;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

public class FDHolding {


  private   String AMCName;
    private    String ClientID;

    private   String ClientName;
    private    String Clientcode;
    private    String FDRNo;
    private    String FLAG;
    private     String InvestmentAmount;
    private  String InvestmentDate;

    private   String LikelyMaturityDate;
    private    String PAN;
    private    String ProductType;
    private   String  SchemeName;

    private String applicationNo;
   /**
    * Has no try/catch, unlike the date comparators. A null or non-numeric amount throws out of the
    * sort. Amounts are compared as doubles, so amounts less than 1 apart still order: 100.0
    * sorts before 100.4.
    */
   public   static Comparator<FDHolding> amountComparatorAsc = new Comparator<FDHolding>() {
        @Override
        public int compare(FDHolding f1, FDHolding f2) {
            // Double.parseDouble trims surrounding whitespace, so " 250.5 " parses, but a grouping
            // comma as in "1,000" throws NumberFormatException.
            double amount1 = Double.parseDouble(f1.getInvestmentAmount());
            double amount2= Double.parseDouble(f2.getInvestmentAmount());
            return Double.compare(amount1, amount2);
        }
    };
    /**
     * Reverse of amountComparatorAsc, with the same exception behaviour.
     */
    public static Comparator<FDHolding> amountComparatorDesc = new Comparator<FDHolding>() {
        @Override
        public int compare(FDHolding f1, FDHolding f2) {
            double amount1 = Double.parseDouble(f1.getInvestmentAmount());
            double amount2= Double.parseDouble(f2.getInvestmentAmount());
            return Double.compare(amount2, amount1);
        }
    };

    /**
     * Orders by AMCName uppercased, so letter case does not split equal names. With no try/catch,
     * a null AMCName throws a NullPointerException out of Collections.sort or List.sort.
     */
    public static Comparator<FDHolding> companyComparatorAsc = new Comparator<FDHolding>() {
        @Override
        public int compare(FDHolding f1, FDHolding f2) {
            String title1 = f1.getAMCName().toUpperCase();
            String title2 = f2.getAMCName().toUpperCase();
            return title1.compareTo(title2);
        }
    };

    /**
     * This is the reverse of companyComparatorAsc, with the same null behaviour: "abc" and "ABC"
     * tie, and "beta" sorts before "Alpha".
     */
    public static Comparator<FDHolding> companyComparatorDesc = new Comparator<FDHolding>() {
        @Override
        public int compare(FDHolding f1, FDHolding f2) {
            String amcName1 = f1.getAMCName().toUpperCase();
            String amcName2 = f2.getAMCName().toUpperCase();

            return amcName2.compareTo(amcName1);
        }
    };


    public static Comparator<FDHolding> maturityDateComparatorAsc = new Comparator<FDHolding>() {
        @Override
        public int compare(FDHolding f1, FDHolding f2) {
           try {
               // The formatter is built per call rather than shared because SimpleDateFormat keeps
               // mutable parse state and these comparators are shared statics. Long.compare on
               // getTime() orders by instant. A null LikelyMaturityDate or one that does not match
               // the pattern ends in the catch, prints a trace and ties.
               SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
               String stringDate1 = f1.getLikelyMaturityDate();
               String stringDate2 = f2.getLikelyMaturityDate();
               Date date1 = sdf.parse(stringDate1);
               Date date2 = sdf.parse(stringDate2);


               return Long.compare(date1.getTime(), date2.getTime());
           }catch (Exception e){
               e.printStackTrace();
               return 0;
           }
        }
    };

    public static Comparator<FDHolding> maturityDateComparatorDesc = new Comparator<FDHolding>() {
        @Override
        public int compare(FDHolding f1, FDHolding f2) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                String stringDate1 = f1.getLikelyMaturityDate();
                String stringDate2 = f2.getLikelyMaturityDate();
                Date date1 = sdf.parse(stringDate1);
                Date date2 = sdf.parse(stringDate2);


                // The operands are swapped relative to the Asc version, so the latest maturity
                // comes first; failures still tie.
                return Long.compare(date2.getTime(), date1.getTime());
            }catch (Exception e){
                e.printStackTrace();
                return 0;
            }
        }
    };

    /**
     * Compares ClientID numerically, not as text. For "105" and "20", 105 - 20 = 85 is positive,
     * so "20" comes first, whereas a string compare would put "105" first. A null, blank or
     * non-numeric ID is caught and ties with every other row. There is no descending counterpart.
     */
    public static Comparator<FDHolding> clientIdComparatorAsc = new Comparator<FDHolding>() {
        @Override
        public int compare(FDHolding f1, FDHolding f2) {
            try {
                int clientId1 = Integer.parseInt(f1.getClientID());
                int clientId2 = Integer.parseInt(f2.getClientID());

                return clientId1 - clientId2;
            }catch (Exception e){
                return 0;
            }

        }
    };


    public String getAMCName() {
        return this.AMCName;
    }
    public String getClientID() {
        return this.ClientID;
    }

    public String getClientName() {
        return this.ClientName;
    }

    public String getClientcode() {
        return this.Clientcode;
    }

    public String getFDRNo() {
        return this.FDRNo;
    }

    public String getFLAG() {
        return this.FLAG;
    }

    public String getInvestmentAmount() {
        return this.InvestmentAmount;
    }

    public String getInvestmentDate() {
        return this.InvestmentDate;
    }

    public String getLikelyMaturityDate() {
        return this.LikelyMaturityDate;
    }

    public String getPAN() {
        return this.PAN;
    }

    public String getProductType() {
        return this.ProductType;
    }

    public String getSchemeName() {
        return this.SchemeName;
    }

    public void setAMCName(String string) {
        this.AMCName = string;
    }
    public void setClientID(String clientId) {
        this.ClientID = clientId;
    }

    public void setClientName(String string) {
        this.ClientName = string;
    }

    public void setClientcode(String string) {
        this.Clientcode = string;
    }

    public void setFDRNo(String string) {
        this.FDRNo = string;
    }

    public void setFLAG(String string) {
        this.FLAG = string;
    }

    public void setInvestmentAmount(String string) {
        this.InvestmentAmount = string;
    }

    public void setInvestmentDate(String string) {
        this.InvestmentDate = string;
    }

    public void setLikelyMaturityDate(String string) {
        this.LikelyMaturityDate = string;
    }

    public void setPAN(String string) {
        this.PAN = string;
    }

    public void setProductType(String string) {
        this.ProductType = string;
    }

    public void setSchemeName(String string) {
        this.SchemeName = string;
    }

    /**
     * Returns the separately declared applicationNo, which none of the comparators read.
     */
    public String getApplicationNo() {
        return applicationNo;
    }

    public void setApplicationNo(String applicationNo) {
        this.applicationNo = applicationNo;
    }
}
