/*
 * Holds one row of a client-wise holding or transaction report, which Gson fills from the JSON
 * keys named in the @SerializedName annotations. The getters and setters only read and write the
 * public fields. The static comparators sort lists of rows by XIRR, client code, scheme name or
 * folio number. They read the fields through the getters, so a field left null by the JSON reaches
 * them as null.
 */
package com.milevik.wealthtracker.investpal.Models.TxnHoldingReport;

import com.milevik.wealthtracker.investpal.Utility.Utils;
import com.google.gson.annotations.SerializedName;

import java.util.Comparator;

public class ClientWiseReport {

    @SerializedName("ABSPer")
    public double ABS;

    @SerializedName("BalanceUnit")
    public double BalanceUnit;

    /**
     * Starts as "0", which Gson keeps when the JSON has no ClientCode key, because the class has a
     * no-argument constructor. An explicit JSON null still replaces it, and the client-code
     * comparators handle that case.
     */
    @SerializedName("ClientCode")
    public String ClientCode="0";

    @SerializedName("ClientName")
    public String ClientName;

    public String ClientWiseReport_PDF_Path;

    @SerializedName("CurrentNav")
    public double CurrentNAV;

    /**
     * Starts as the empty string, so a row whose JSON lacks FolioNo still has a non-null value
     * when folioComparator uppercases it.
     */
    @SerializedName("FolioNo")
    public String FolioNumber = "";

    @SerializedName("InvestedAmount")
    public double InvestAmount;

    @SerializedName("MarketValue")
    public double MarketValue;

    @SerializedName("ProfitOrLoss")
    public double PL;

    @SerializedName("PurchaseNAV")
    public double PurchaseNAV;

    @SerializedName("PurchaseUnits")
    public double PurchaseUnits;

    @SerializedName("SchemeName")
    public String SchemeName;

    @SerializedName("TxnDate")
    public String TxnDate;

    @SerializedName("TxnNo")
    public String TxnNo;

    @SerializedName("TxnType")
    public String TxnType;

    @SerializedName("XIRR")
    public double XIRR;

    public double getABS() {
        return this.ABS;
    }

    public double getBalanceUnit() {
        return this.BalanceUnit;
    }

    public String getClientCode() {
        return this.ClientCode;
    }

    public String getClientName() {
        return this.ClientName;
    }

    public String getClientWiseReport_PDF_Path() {
        return this.ClientWiseReport_PDF_Path;
    }

    public double getCurrentNAV() {
        return this.CurrentNAV;
    }

    public String getFolioNumber() {
        return this.FolioNumber;
    }

    public double getInvestAmount() {
        return this.InvestAmount;
    }

    public double getMarketValue() {
        return this.MarketValue;
    }

    public double getPL() {
        return this.PL;
    }

    public double getPurchaseNAV() {
        return this.PurchaseNAV;
    }

    public double getPurchaseUnits() {
        return this.PurchaseUnits;
    }

    public String getSchemeName() {
        return this.SchemeName;
    }

    public String getTxnDate() {
        return this.TxnDate;
    }

    public String getTxnNo() {
        return this.TxnNo;
    }

    public String getTxnType() {
        return this.TxnType;
    }

    public double getXIRR() {
        return this.XIRR;
    }

    public void setABS(double d) {
        this.ABS = d;
    }

    public void setBalanceUnit(double d) {
        this.BalanceUnit = d;
    }

    public void setClientCode(String str) {
        this.ClientCode = str;
    }

    public void setClientName(String str) {
        this.ClientName = str;
    }

    public void setClientWiseReport_PDF_Path(String str) {
        this.ClientWiseReport_PDF_Path = str;
    }

    public void setCurrentNAV(double d) {
        this.CurrentNAV = d;
    }

    public void setFolioNumber(String str) {
        this.FolioNumber = str;
    }

    public void setInvestAmount(double d) {
        this.InvestAmount = d;
    }

    public void setMarketValue(double d) {
        this.MarketValue = d;
    }

    public void setPL(double d) {
        this.PL = d;
    }

    public void setPurchaseNAV(double d) {
        this.PurchaseNAV = d;
    }

    public void setPurchaseUnits(double d) {
        this.PurchaseUnits = d;
    }

    public void setSchemeName(String str) {
        this.SchemeName = str;
    }

    public void setTxnDate(String str) {
        this.TxnDate = str;
    }

    public void setTxnNo(String str) {
        this.TxnNo = str;
    }

    public void setTxnType(String str) {
        this.TxnType = str;
    }

    public void setXIRR(double d) {
        this.XIRR = d;
    }

    /**
     * Sorts rows by XIRR from lowest to highest. Double.compare puts NaN after every number, and
     * -0.0 before 0.0. For example, rows with XIRR 5.2 and 7.1 compare negative, so the 5.2 row
     * comes first.
     */
    public static Comparator<ClientWiseReport> xIRRComparatorAsc = new Comparator<ClientWiseReport>() {
        public int compare(ClientWiseReport clientWiseReport, ClientWiseReport clientWiseReport2) {
            return Double.compare(clientWiseReport.getXIRR(), clientWiseReport2.getXIRR());
        }
    };

    /**
     * Swaps the arguments of the ascending version to sort from highest to lowest XIRR. For
     * example, 7.1 comes before 5.2.
     */
    public static Comparator<ClientWiseReport> xIRRComparatorDesc = new Comparator<ClientWiseReport>() {
        public int compare(ClientWiseReport clientWiseReport, ClientWiseReport clientWiseReport2) {
            return Double.compare(clientWiseReport2.getXIRR(), clientWiseReport.getXIRR());
        }
    };

    /**
     * Compares client codes as numbers, so "9" sorts before "10". A code that is null or not an
     * integer sorts after every integer code, and such codes count as equal among themselves.
     */
    public static Comparator<ClientWiseReport> clientCodeComparatorAsc = new Comparator<ClientWiseReport>() {
        // Takes the subtraction path only when both codes parse as integers. For example, "9" and
        // "10" give 9 - 10 = -1, so "9" comes first.
        public int compare(ClientWiseReport clientWiseReport, ClientWiseReport clientWiseReport2) {
            try {
                return Integer.parseInt(clientWiseReport.getClientCode()) - Integer.parseInt(clientWiseReport2.getClientCode());
            } catch (Exception unused) {
                // Runs when either code fails to parse, including a null code. Passing the
                // arguments in swapped order puts whichever code Utils.isInteger accepts first.
                // For example, with "12" and "AB", if isInteger accepts only "12",
                // Boolean.compare(false, true) returns -1 and "12" sorts first. When isInteger
                // rejects both, the result is 0.
                return Boolean.compare(Utils.isInteger(clientWiseReport2.getClientCode()), Utils.isInteger(clientWiseReport.getClientCode()));
            }
        }
    };

    public static Comparator<ClientWiseReport> clientCodeComparatorDesc = new Comparator<ClientWiseReport>() {
        // Compares the codes as uppercased text, not as numbers, and returns the second compared
        // to the first to get descending order. For example, "9" and "10" give "10".compareTo("9")
        // < 0, so "9" comes before "10".
        public int compare(ClientWiseReport clientWiseReport, ClientWiseReport clientWiseReport2) {
            String clientCode = clientWiseReport.getClientCode();
            // Treats a null code as the text "NA", so a null code sorts where "NA" would and does
            // not throw.
            if (clientCode == null) {
                clientCode = "NA";
            }

            String clientCode1 = clientCode.toUpperCase();
            String clientCode2 = clientWiseReport2.getClientCode();
            if (clientCode2 == null) {
                clientCode2 = "NA";
            }

            return clientCode2.toUpperCase().compareTo(clientCode1);
        }
    };

    public static Comparator<ClientWiseReport> schemeComparatorAsc = new Comparator<ClientWiseReport>() {
        // Ignores case by uppercasing both scheme names before comparing them as text. SchemeName
        // has no default, so each row needs one before this comparator runs.
        public int compare(ClientWiseReport clientWiseReport, ClientWiseReport clientWiseReport2) {
            return clientWiseReport.getSchemeName().toUpperCase().compareTo(clientWiseReport2.getSchemeName().toUpperCase());
        }
    };

    public static Comparator<ClientWiseReport> schemeComparatorDesc = new Comparator<ClientWiseReport>() {
        // Reverses the operands of schemeComparatorAsc to sort scheme names from Z to A, still
        // ignoring case.
        public int compare(ClientWiseReport clientWiseReport, ClientWiseReport clientWiseReport2) {
            return clientWiseReport2.getSchemeName().toUpperCase().compareTo(clientWiseReport.getSchemeName().toUpperCase());
        }
    };

    public static Comparator<ClientWiseReport> folioComparator = new Comparator<ClientWiseReport>() {
        // Sorts folio numbers in ascending text order, ignoring case. Folio numbers are compared
        // as text, not as numbers.
        public int compare(ClientWiseReport clientWiseReport, ClientWiseReport clientWiseReport2) {
            return clientWiseReport.getFolioNumber().toUpperCase().compareTo(clientWiseReport2.getFolioNumber().toUpperCase());
        }
    };
}
