/*
 * Plain holder for one transaction line: scheme, ISIN, folio number, date, amount, quantity, net
 * rate and mode. All are strings with no annotations, so any Gson mapping uses the field names as
 * keys. Nothing is parsed or validated here, so code that adds amounts or compares dates must
 * convert the strings and cope with null.
 */
package com.milevik.wealthtracker.Models;

public class Transaction {

    private String Scheme;
    private String ISIN;
    private String FolioNo;
    /**
     * Held as text in whatever format the source sends, so sorting by it is lexical unless it is
     * parsed first.
     */
    private String Date;
    private String Amount;
    private String Quantity;
    private String NetRate;
    private String Mode;

    public String getScheme() {
        return Scheme;
    }

    public void setScheme(String scheme) {
        Scheme = scheme;
    }

    public String getISIN() {
        return ISIN;
    }

    public void setISIN(String ISIN) {
        this.ISIN = ISIN;
    }

    public String getFolioNo() {
        return FolioNo;
    }

    public void setFolioNo(String folioNo) {
        FolioNo = folioNo;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getQuantity() {
        return Quantity;
    }

    public void setQuantity(String quantity) {
        Quantity = quantity;
    }

    public String getNetRate() {
        return NetRate;
    }

    public void setNetRate(String netRate) {
        NetRate = netRate;
    }

    public String getMode() {
        return Mode;
    }

    public void setMode(String mode) {
        Mode = mode;
    }



}
