/*
 * Carries one SIP registration as a Serializable bean: the registration date as text, a day of the
 * month as an int, the amount and unique number as BigDecimal, and the client code and id as
 * longs. Its getters and setters store and return each value with no conversion.
 */
package com.milevik.wealthtracker.investpal.Models;

import java.io.Serializable;
import java.math.BigDecimal;

public class RunningSip implements Serializable {
    private String SIPRegDate;
    /**
     * The primitive int and long fields read as 0 until their setters run, so an unset value
     * cannot be told apart from a stored zero.
     */
    private int SystematicDayOfMonth;
    private BigDecimal SIPAmount;
    private BigDecimal SIPUniqueNo;
    private long ClientCode;
    private long ClientId;

    public String getSIPRegDate() {
        return SIPRegDate;
    }

    public int getSystematicDayOfMonth() {
        return SystematicDayOfMonth;
    }

    public BigDecimal getSIPAmount() {
        return SIPAmount;
    }

    public BigDecimal getSIPUniqueNo() {
        return SIPUniqueNo;
    }

    public long getClientCode() {
        return ClientCode;
    }

    public long getClientId() {
        return ClientId;
    }

    public void setSIPRegDate(String SIPRegDate) {
        this.SIPRegDate = SIPRegDate;
    }

    public void setSystematicDayOfMonth(int systematicDayOfMonth) {
        SystematicDayOfMonth = systematicDayOfMonth;
    }

    public void setSIPAmount(BigDecimal SIPAmount) {
        this.SIPAmount = SIPAmount;
    }

    public void setSIPUniqueNo(BigDecimal SIPUniqueNo) {
        this.SIPUniqueNo = SIPUniqueNo;
    }

    public void setClientCode(long clientCode) {
        ClientCode = clientCode;
    }

    public void setClientId(long clientId) {
        ClientId = clientId;
    }
}
