/*
 * Holds one set of bank account details (account and bank identifiers plus a UCC) as private
 * String fields, with getters and setters that store and return values unchanged.
 */
package com.milevik.wealthtracker.investpal.Models;

public class FDAccountDetails {


    private String AccountNo;
    private String AccountType;
    private String BankID;
    private String BankName;
    private String BankNo;
    private String UCC;





    public String getAccountNo() {
        return AccountNo;
    }

    public String getAccountType() {
        return AccountType;
    }

    public String getBankID() {
        return BankID;
    }

    public String getBankName() {
        return BankName;
    }

    public String getBankNo() {
        return BankNo;
    }

    public String getUCC() {
        return UCC;
    }

    public void setAccountNo(String accountNo) {
        AccountNo = accountNo;
    }

    public void setAccountType(String accountType) {
        AccountType = accountType;
    }

    public void setBankID(String bankId) {
        BankID = bankId;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }

    public void setBankNo(String bankNo) {
        BankNo = bankNo;
    }

    /**
     * The parameter shares the field's name, so this. is required here; the other setters take
     * differently cased parameter names and assign the field directly.
     */
    public void setUCC(String UCC) {
        this.UCC = UCC;
    }
}
