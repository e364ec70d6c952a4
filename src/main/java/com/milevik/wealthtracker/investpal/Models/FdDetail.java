/*
 * Serializable record of twenty-six string fields, including amounts, tenure, interest and dates,
 * so any arithmetic or date logic must parse them first. Getters and setters copy references with
 * no validation, and nothing links related fields: setting MaturityDate leaves MaturityDate1
 * untouched, and likewise PaymentMode and paymentmode1. Default Java serialization writes fields
 * by name, and with no serialVersionUID declared the class version is computed from its shape, so
 * renaming or adding a field makes earlier serialized copies unreadable.
 */
package com.milevik.wealthtracker.investpal.Models;

import java.io.Serializable;

public class FdDetail implements Serializable {
    private String ID;
    /**
     * Numeric text such as "25000" stays a string; Double.parseDouble turns it into 25000.0 for
     * arithmetic, and throws on null, empty or non-numeric input.
     */
    private String FDAmount;
    /**
     * Held as text, so comparing tenures as strings misorders them: "6" sorts after "12", while
     * parsed ints give 6 before 12.
     */
    private String TenorMonth;
    private String Interest;
    private String CompanyCode;
    private String CustomerCategory;
    private String DrawnBankId;
    private String RepaymentBankId;
    /**
     * Kept as the caller's string; nothing here derives it from FDAmount, Interest or TenorMonth,
     * so it can disagree with them.
     */
    private String ToatlInterestAmount;
    private String OtherBankSelected;
    /**
     * Independent of MaturityDate1 further down; each keeps its own value and has its own
     * accessors.
     */
    private String MaturityDate;
    private String UCC;
    private String ChequeNo;
    private String RBIBankDetail;
    private String CMSBank;
    /**
     * Like ToatlInterestAmount, stored as given and never recomputed from the other amounts.
     */
    private String MaturityAmount;
    private String AccountType;
    private String MaturityBank;
    private String MaturityDate1;
    private String fullname;
    /**
     * Separate from PaymentMode; the two are not kept in step.
     */
    private String paymentmode1;
    private String chequedate;
    /**
     * Kept as a string, so leading zeros in an account number survive, which parsing to a number
     * would drop.
     */
    private String accountno;
    private String depositoption;
    private String interestpayoutfreq;
    private String PaymentMode;

    public String getAccountType() {
        return AccountType;
    }

    public String getAccountno() {
        return accountno;
    }

    public String getCMSBank() {
        return CMSBank;
    }

    public String getChequeNo() {
        return ChequeNo;
    }

    public String getChequedate() {
        return chequedate;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public String getCustomerCategory() {
        return CustomerCategory;
    }

    public String getDepositoption() {
        return depositoption;
    }

    public String getDrawnBankId() {
        return DrawnBankId;
    }

    public String getFDAmount() {
        return FDAmount;
    }

    public String getFullname() {
        return fullname;
    }

    public String getID() {
        return ID;
    }

    public String getInterest() {
        return Interest;
    }

    public String getInterestpayoutfreq() {
        return interestpayoutfreq;
    }

    public String getMaturityAmount() {
        return MaturityAmount;
    }

    public String getMaturityBank() {
        return MaturityBank;
    }

    public String getMaturityDate() {
        return MaturityDate;
    }

    public String getMaturityDate1() {
        return MaturityDate1;
    }

    public String getOtherBankSelected() {
        return OtherBankSelected;
    }

    public String getPaymentMode() {
        return PaymentMode;
    }

    public String getPaymentmode1() {
        return paymentmode1;
    }

    public String getRBIBankDetail() {
        return RBIBankDetail;
    }

    public String getRepaymentBankId() {
        return RepaymentBankId;
    }

    public String getTenorMonth() {
        return TenorMonth;
    }

    public String getToatlInterestAmount() {
        return ToatlInterestAmount;
    }

    public String getUCC() {
        return UCC;
    }

    public void setAccountType(String accountType) {
        AccountType = accountType;
    }

    public void setAccountno(String accountno) {
        this.accountno = accountno;
    }

    public void setCMSBank(String CMSBank) {
        this.CMSBank = CMSBank;
    }

    public void setChequeNo(String chequeNo) {
        ChequeNo = chequeNo;
    }

    public void setChequedate(String chequedate) {
        this.chequedate = chequedate;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public void setCustomerCategory(String customerCategory) {
        CustomerCategory = customerCategory;
    }

    public void setDepositoption(String depositoption) {
        this.depositoption = depositoption;
    }

    public void setDrawnBankId(String drawnBankId) {
        DrawnBankId = drawnBankId;
    }

    public void setFDAmount(String FDAmount) {
        this.FDAmount = FDAmount;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setInterest(String interest) {
        Interest = interest;
    }

    public void setInterestpayoutfreq(String interestpayoutfreq) {
        this.interestpayoutfreq = interestpayoutfreq;
    }

    public void setMaturityAmount(String maturityAmount) {
        MaturityAmount = maturityAmount;
    }

    public void setMaturityBank(String maturityBank) {
        MaturityBank = maturityBank;
    }

    public void setMaturityDate(String maturityDate) {
        MaturityDate = maturityDate;
    }

    public void setMaturityDate1(String maturityDate1) {
        MaturityDate1 = maturityDate1;
    }

    public void setOtherBankSelected(String otherBankSelected) {
        OtherBankSelected = otherBankSelected;
    }

    public void setPaymentMode(String paymentMode) {
        PaymentMode = paymentMode;
    }

    public void setPaymentmode1(String paymentmode1) {
        this.paymentmode1 = paymentmode1;
    }

    public void setRBIBankDetail(String RBIBankDetail) {
        this.RBIBankDetail = RBIBankDetail;
    }

    /**
     * Unlike most setters here, the parameter keeps the field's capitalised name, so this. is
     * needed to reach the field.
     */
    public void setRepaymentBankId(String RepaymentBankId) {
        this.RepaymentBankId = RepaymentBankId;
    }

    public void setTenorMonth(String tenorMonth) {
        TenorMonth = tenorMonth;
    }

    public void setToatlInterestAmount(String toatlInterestAmount) {
        ToatlInterestAmount = toatlInterestAmount;
    }

    public void setUCC(String UCC) {
        this.UCC = UCC;
    }
}
