/*
 * Holds three unvalidated strings for one payment record, an exchange reference number, a status
 * and a UCC value, each reached only through its getter and setter.
 */
package com.milevik.wealthtracker.Models.IpalDBModel;

public class PaymentStatus {
    private String ExchangeReferenceNo;
    private String Status;
    private String UCC;

    public String getExchangeReferenceNo() {
        return ExchangeReferenceNo;
    }

    public String getStatus() {
        return Status;
    }

    public String getUCC() {
        return UCC;
    }

    public void setExchangeReferenceNo(String exchangeReferenceNo) {
        ExchangeReferenceNo = exchangeReferenceNo;
    }

    public void setStatus(String status) {
        Status = status;
    }

    /**
     * The parameter has the field's exact name, so this. is needed for the field to be assigned.
     */
    public void setUCC(String UCC) {
        this.UCC = UCC;
    }


}
