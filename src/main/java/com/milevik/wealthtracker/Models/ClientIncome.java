/*
 * Holds a client's income record: a client code, an int id and three amounts as text. The fields
 * are public, so they can be read directly or through the accessors.
 */
package com.milevik.wealthtracker.Models;

public class ClientIncome {

    public String ClientCode;
    public String DividendInterest;
    public int Id;
    public String LongTerm;
    public String ShortTerm;

    public String getClientCode() {
        return ClientCode;
    }

    public String getDividendInterest() {
        return DividendInterest;
    }

    public int getId() {
        return Id;
    }

    public String getLongTerm() {
        return LongTerm;
    }

    public String getShortTerm() {
        return ShortTerm;
    }

    /**
     * Each parameter name differs from its field only in the case of the first letter, so each
     * setter assigns without this.
     */
    public void setClientCode(String clientCode) {
        ClientCode = clientCode;
    }

    public void setDividendInterest(String dividendInterest) {
        DividendInterest = dividendInterest;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setLongTerm(String longTerm) {
        LongTerm = longTerm;
    }

    public void setShortTerm(String shortTerm) {
        ShortTerm = shortTerm;
    }
}
