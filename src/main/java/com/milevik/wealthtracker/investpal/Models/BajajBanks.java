/*
 * Plain holder for one bank account's number, type, bank id, bank name, IFSC code and MICR, all
 * stored as Strings. It declares no constructor, does not implement Serializable, and every field
 * is null until its setter runs.
 */
package com.milevik.wealthtracker.investpal.Models;

public class BajajBanks {
    /**
     * The account number is kept as a String, so leading zeros are preserved.
     */
    private String AccountNo;

    private String AccountType;

    private String BankId;
    private String Bank_Name;
    private String IFSCCode;
    private String MICR;

    public String getAccountNo() {
        return AccountNo;
    }

    public String getAccountType() {
        return AccountType;
    }

    public String getBankId() {
        return BankId;
    }

    public String getBank_Name() {
        return Bank_Name;
    }

    public String getIFSCCode() {
        return IFSCCode;
    }

    public String getMICR() {
        return MICR;
    }

    public void setAccountNo(String accountNo) {
        AccountNo = accountNo;
    }

    public void setAccountType(String accountType) {
        AccountType = accountType;
    }

    public void setBankId(String bankId) {
        BankId = bankId;
    }

    public void setBank_Name(String bank_Name) {
        Bank_Name = bank_Name;
    }

    public void setIFSCCode(String IFSCCode) {
        this.IFSCCode = IFSCCode;
    }

    public void setMICR(String MICR) {
        this.MICR = MICR;
    }
}
