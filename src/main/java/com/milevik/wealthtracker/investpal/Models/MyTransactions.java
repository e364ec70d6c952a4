/*
 * Represents one transaction row read by Gson, with each @SerializedName key mapped to a field
 * that starts at "" or 0 when the key is absent. Amounts and units arrive as doubles, while NAV,
 * the date and the status stay strings. The static transactionDateComparator parses the Date
 * string on each comparison and orders rows newest first, treating any pair it cannot parse as
 * equal instead of throwing.
 */
package com.milevik.wealthtracker.investpal.Models;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

public class MyTransactions
{
    /**
     * Several keys differ from their field names, such as "Date" feeding transDate and
     * "Producttypecode" feeding productTypeCode, so a field may be renamed without touching the
     * JSON, but the key strings must match the JSON property names exactly.
     */
    @SerializedName("ClientCode")
    private String clientCode = "";
    @SerializedName("ClientName")
    private String clientName = "";
    @SerializedName("Producttypecode")
    private String productTypeCode = "";
    @SerializedName("Client_Name_Code")
    private String clientNameCode = "";
    @SerializedName("AMCName")
    private String AMCName = "";

    @SerializedName("Scheme")
    private String scheme = "";
    @SerializedName("AssetName")
    private String assetName = "";

    @SerializedName("NAV")
    private String NAV = "";
    @SerializedName("FolioNo")
    private String folioNo = "";
    @SerializedName("TransNo")
    private String transNo = "";
    @SerializedName("TransType")
    private String transType = "";
    /**
     * Numeric fields are doubles that default to 0, so a missing AppliedAmount cannot be told
     * apart from a real zero.
     */
    @SerializedName("AppliedAmount")
    private double appliedAmount = 0;
    @SerializedName("AppliedUNITS")
    private double appliedUnits = 0;
    @SerializedName("AllottedAmount")
    private double allottedAmount = 0;
    @SerializedName("PAN")
    private String PAN = "";
    /**
     * Kept as text and parsed only by transactionDateComparator, which expects the
     * yyyy-MM-dd'T'HH:mm:ss layout.
     */
    @SerializedName("Date")
    private String transDate = "";
    @SerializedName("Amount")
    private double amount = 0;
    @SerializedName("Units")
    private double units = 0;
    @SerializedName("TxnStatus")
    private String TxnStatus = "";
    @SerializedName("ProductSubType")
    private String ProductSubType = "";


    public String getAMCName() {
        return AMCName;
    }

    public double getAllottedAmount() {
        return allottedAmount;
    }

    public double getAmount() {
        return amount;
    }

    public double getAppliedAmount() {
        return appliedAmount;
    }

    public double getAppliedUnits() {
        return appliedUnits;
    }

    public String getAssetName() {
        return assetName;
    }

    public String getClientCode() {
        return clientCode;
    }

    public String getClientName() {
        return clientName;
    }

    public String getClientNameCode() {
        return clientNameCode;
    }

    public String getFolioNo() {
        return folioNo;
    }

    public String getNAV() {
        return NAV;
    }

    public String getPAN() {
        return PAN;
    }

    public String getProductSubType() {
        return ProductSubType;
    }

    public String getProductTypeCode() {
        return productTypeCode;
    }

    public String getScheme() {
        return scheme;
    }

    public String getTransDate() {
        return transDate;
    }

    public String getTransNo() {
        return transNo;
    }

    public String getTransType() {
        return transType;
    }

    public String getTxnStatus() {
        return TxnStatus;
    }

    public double getUnits() {
        return units;
    }

    public void setAMCName(String AMCName) {
        this.AMCName = AMCName;
    }

    public void setAllottedAmount(double allottedAmount) {
        this.allottedAmount = allottedAmount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setAppliedAmount(double appliedAmount) {
        this.appliedAmount = appliedAmount;
    }

    public void setAppliedUnits(double appliedUnits) {
        this.appliedUnits = appliedUnits;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setClientNameCode(String clientNameCode) {
        this.clientNameCode = clientNameCode;
    }

    public void setFolioNo(String folioNo) {
        this.folioNo = folioNo;
    }

    public void setNAV(String NAV) {
        this.NAV = NAV;
    }

    public void setPAN(String PAN) {
        this.PAN = PAN;
    }

    public void setProductSubType(String productSubType) {
        ProductSubType = productSubType;
    }

    public void setProductTypeCode(String productTypeCode) {
        this.productTypeCode = productTypeCode;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }

    public void setTransNo(String transNo) {
        this.transNo = transNo;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public void setTxnStatus(String txnStatus) {
        TxnStatus = txnStatus;
    }

    public void setUnits(double units) {
        this.units = units;
    }

    public static Comparator<MyTransactions> transactionDateComparator = new Comparator<MyTransactions>()
    {
        // Shared by every comparison through this static comparator, so concurrent sorts would
        // share its parse state; the zoneless pattern reads times in the JVM's default time zone,
        // and DateFormat.parse ignores any text after the seconds, such as a fractional part.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        @Override
        public int compare(MyTransactions myTransactions1, MyTransactions myTransactions2)
        {
            try
            {
                //descending order
                Date date1 = sdf.parse(myTransactions1.getTransDate());
                Date date2 = sdf.parse(myTransactions2.getTransDate());
                // date2.compareTo(date1) reverses the natural order: for T10:00:00 and T11:00:00
                // on the same day it returns 1, so the 10:00 row goes after the 11:00 row.
                return date2.compareTo(date1);
            }
            catch (Exception e)
            {
                // Any failure, including a null or unparseable date, prints the trace and reports
                // the pair as equal, so no exception leaves the comparator.
                e.printStackTrace();
                return 0;
            }
        }
    };


}
