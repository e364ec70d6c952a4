/*
 * Represents one report row whose getters read shared slots: date, client name, folio number,
 * scheme and amount. Several setters write two fields at once, so the FD and FI numbers, the
 * maturity date and the scheme name all land in these shared slots. Whichever of those setters
 * runs last decides what the shared getter returns.
 */
package com.milevik.wealthtracker.investpal.Models;

public class Report {

    /**
     * Leaves every field null, including Amount, which is a boxed Double.
     */
    public Report() {
    }

    /**
     * The activity argument is stored in FolioNo and the date in ActionDate, so getFolioNo and
     * getDate return them; every other field stays null.
     */
    public Report(String date, String clientName, String activity, String scheme, Double amount, String reportType) {
        ActionDate = date;
        ClientName = clientName;
        FolioNo = activity;
        Scheme = scheme;
        Amount = amount;
        ReportType = reportType;
    }

    public Double getAmount() {
        return Amount;
    }

    public String getClientCode() {
        return ClientCode;
    }

    public String getClientName() {
        return ClientName;
    }

    /**
     * Reads ActionDate, which setDate, setMaturityDate and the full constructor all write.
     */
    public String getDate() {
        return ActionDate;
    }

    public String getEmail() {
        return Email;
    }

    public String getFDRNo() {
        return FDRNo;
    }

    public String getFINo() {
        return FINo;
    }

    public String getFolioNo() {
        return FolioNo;
    }

    public String getMaturityDate() {
        return MaturityDate;
    }

    public String getMobile() {
        return Mobile;
    }

    public String getReportType() {
        return ReportType;
    }

    public String getScheme() {
        return Scheme;
    }

    public String getSchemeName() {
        return SchemeName;
    }

    public String getTransactionType() {
        return TransactionType;
    }

    public void setAmount(Double amount) {
        Amount = amount;
    }

    public void setClientCode(String clientCode) {
        ClientCode = clientCode;
    }

    public void setClientName(String clientName) {
        ClientName = clientName;
    }

    public void setDate(String date) {
        ActionDate = date;
    }

    public void setEmail(String email) {
        Email = email;
    }

    /**
     * Also overwrites FolioNo: calling setFolioNo("A") and then setFDRNo("B") makes getFolioNo
     * return B, while the reverse order leaves A.
     */
    public void setFDRNo(String FDRNo) {
        this.FDRNo = FDRNo;
        FolioNo = FDRNo;
    }

    /**
     * Writes FolioNo as well, so it replaces any folio number or FDR number set earlier.
     */
    public void setFINo(String FINo) {
        FolioNo = FINo;
        this.FINo = FINo;
    }

    public void setFolioNo(String folioNo) {
        FolioNo = folioNo;
    }

    /**
     * Copies the value into ActionDate too, replacing any date from the constructor or from
     * setDate.
     */
    public void setMaturityDate(String maturityDate) {
        MaturityDate = maturityDate;
        ActionDate = maturityDate;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public void setReportType(String reportType) {
        ReportType = reportType;
    }

    public void setScheme(String scheme) {
        Scheme = scheme;
    }

    /**
     * Also overwrites Scheme, so getScheme afterwards returns the scheme name unless setScheme
     * runs later.
     */
    public void setSchemeName(String schemeName) {
        SchemeName = schemeName;
        Scheme = schemeName;
    }

    public void setTransactionType(String transactionType) {
        TransactionType = transactionType;
    }

    private Double Amount;


    private String ClientCode;


    private String ClientName;


    private String ActionDate;


    private String Email;


    private String FDRNo;


    private String FINo;


    private String MaturityDate;


    private String FolioNo;


    private String Scheme;


    private String SchemeName;


    private String Mobile;


    private String TransactionType;

    private String ReportType;
}
