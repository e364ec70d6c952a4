/*
 * Holds the settings of one IPO issue as decoded from JSON by Gson: minimum and maximum price,
 * cut-off price and quantity, lot multiple, order and investment limits, issue size, flags, and
 * issue dates and times. Each field maps one upper-case JSON key through @SerializedName, and
 * getters and setters only copy values in and out without checking them. No field has an
 * initializer, so a key missing from the JSON leaves the Strings and the Boolean null and every
 * long 0. Dates and times stay as text and are not parsed here.
 */
package com.milevik.wealthtracker.investpal.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Its fields are only primitives, Strings and a Boolean, so instances can be written with Java
 * serialization as they are.
 */
public class IPOValues implements Serializable {

    /**
     * This is a boxed Boolean rather than boolean, so it is null when the key is absent, and
     * unboxing it in a condition then throws NullPointerException.
     */
    @SerializedName("ALLOW_CUTOFF")
    private Boolean aLLOW_CUTOFF;

    /**
     * Prices and quantities are longs; Gson rejects a JSON number with a fractional part for a
     * long field, and the whole parse then fails with a JsonSyntaxException.
     */
    @SerializedName("CUT_OFF_PRICE")
    private long cUT_OFF_PRICE;

    @SerializedName("CUT_OFF_QTY")
    private long cUT_OFF_QTY;

    /**
     * Flags are free text and null when absent; this class attaches no meaning to their values.
     */
    @SerializedName("DELETE_FLAG")
    private String dELETE_FLAG;

    @SerializedName("ENTRY_MODIFY_FLAG")
    private String eNTRY_MODIFY_FLAG;

    @SerializedName("FACE_VALUE")
    private long fACE_VALUE;

    @SerializedName("IPO_MASTER_ID")
    private long iPO_MASTER_ID;

    @SerializedName("IPO_PRODUCT_CONTROL_ID")
    private long iPO_PRODUCT_CONTROL_ID;

    @SerializedName("IPO_PRODUCT_ID")
    private long iPO_PRODUCT_ID;

    /**
     * Issue start and end dates and times arrive as separate strings, so anything that compares
     * them must parse and combine them itself.
     */
    @SerializedName("ISSUE_END_DATE")
    private String iSSUE_END_DATE;

    @SerializedName("ISSUE_END_TIME")
    private String iSSUE_END_TIME;

    @SerializedName("ISSUE_SIZE")
    private long iSSUE_SIZE;

    @SerializedName("ISSUE_START_DATE")
    private String iSSUE_START_DATE;

    @SerializedName("LENGTH_OF_APPLICATION")
    private long lENGTH_OF_APPLICATION;

    @SerializedName("MARKET_LOT_MULTIPLE")
    private long mARKET_LOT_MULTIPLE;

    @SerializedName("MAX_INVESTMENT_AMOUNT")
    private long mAX_INVESTMENT_AMOUNT;

    /**
     * Minimum and maximum price are independent fields; nothing here checks that mIN_PRICE does
     * not exceed mAX_PRICE.
     */
    @SerializedName("MAX_PRICE")
    private long mAX_PRICE;

    @SerializedName("MAX_QTY_APPLICABLE")
    private long mAX_QTY_APPLICABLE;

    @SerializedName("MIGRATED_ON")
    private String mIGRATED_ON;

    @SerializedName("MIN_INVESTMENT_AMOUNT")
    private long mIN_INVESTMENT_AMOUNT;

    @SerializedName("MIN_ORDER_QTY")
    private long mIN_ORDER_QTY;

    @SerializedName("MIN_PRICE")
    private long mIN_PRICE;

    @SerializedName("MIN_QTY_APPLICABLE")
    private long mIN_QTY_APPLICABLE;

    @SerializedName("MODIFIED_FLAG")
    private String mODIFIED_FLAG;

    @SerializedName("PREMIUM")
    private long pREMIUM;

    /**
     * T1DATE and T1TIME get the same text-only handling as the issue dates, and their accessors
     * keep the upper-case field name unlike the other getters.
     */
    @SerializedName("T1DATE")
    private String t1DATE;

    @SerializedName("T1TIME")
    private String t1TIME;

    @SerializedName("TICK_SIZE")
    private long tICK_SIZE;

    public String getT1DATE() {
        return t1DATE;
    }

    public String getT1TIME() {
        return t1TIME;
    }

    /**
     * Returns the boxed value as stored, so callers must test for null before treating it as true
     * or false.
     */
    public Boolean getaLLOW_CUTOFF() {
        return aLLOW_CUTOFF;
    }

    public long getcUT_OFF_PRICE() {
        return cUT_OFF_PRICE;
    }

    public long getcUT_OFF_QTY() {
        return cUT_OFF_QTY;
    }

    public String getdELETE_FLAG() {
        return dELETE_FLAG;
    }

    public String geteNTRY_MODIFY_FLAG() {
        return eNTRY_MODIFY_FLAG;
    }

    public long getfACE_VALUE() {
        return fACE_VALUE;
    }

    public long getiPO_MASTER_ID() {
        return iPO_MASTER_ID;
    }

    public long getiPO_PRODUCT_CONTROL_ID() {
        return iPO_PRODUCT_CONTROL_ID;
    }

    public long getiPO_PRODUCT_ID() {
        return iPO_PRODUCT_ID;
    }

    public String getiSSUE_END_DATE() {
        return iSSUE_END_DATE;
    }

    public String getiSSUE_END_TIME() {
        return iSSUE_END_TIME;
    }

    public long getiSSUE_SIZE() {
        return iSSUE_SIZE;
    }

    public String getiSSUE_START_DATE() {
        return iSSUE_START_DATE;
    }

    public long getlENGTH_OF_APPLICATION() {
        return lENGTH_OF_APPLICATION;
    }

    public long getmARKET_LOT_MULTIPLE() {
        return mARKET_LOT_MULTIPLE;
    }

    public long getmAX_INVESTMENT_AMOUNT() {
        return mAX_INVESTMENT_AMOUNT;
    }

    public long getmAX_PRICE() {
        return mAX_PRICE;
    }

    public long getmAX_QTY_APPLICABLE() {
        return mAX_QTY_APPLICABLE;
    }

    public String getmIGRATED_ON() {
        return mIGRATED_ON;
    }

    public long getmIN_INVESTMENT_AMOUNT() {
        return mIN_INVESTMENT_AMOUNT;
    }

    public long getmIN_ORDER_QTY() {
        return mIN_ORDER_QTY;
    }

    public long getmIN_PRICE() {
        return mIN_PRICE;
    }

    public long getmIN_QTY_APPLICABLE() {
        return mIN_QTY_APPLICABLE;
    }

    public String getmODIFIED_FLAG() {
        return mODIFIED_FLAG;
    }

    public long getpREMIUM() {
        return pREMIUM;
    }

    public long gettICK_SIZE() {
        return tICK_SIZE;
    }

    /**
     * Setters store the argument directly with no range or format check, so any validation has to
     * happen in the caller.
     */
    public void setT1DATE(String t1DATE) {
        this.t1DATE = t1DATE;
    }

    public void setT1TIME(String t1TIME) {
        this.t1TIME = t1TIME;
    }

    /**
     * Accepts null, which puts the flag back in the same state as a missing JSON key.
     */
    public void setaLLOW_CUTOFF(Boolean aLLOW_CUTOFF) {
        this.aLLOW_CUTOFF = aLLOW_CUTOFF;
    }

    /**
     * Setting a long field to 0 leaves it indistinguishable from a key that was absent.
     */
    public void setcUT_OFF_PRICE(long cUT_OFF_PRICE) {
        this.cUT_OFF_PRICE = cUT_OFF_PRICE;
    }

    public void setcUT_OFF_QTY(long cUT_OFF_QTY) {
        this.cUT_OFF_QTY = cUT_OFF_QTY;
    }

    public void setdELETE_FLAG(String dELETE_FLAG) {
        this.dELETE_FLAG = dELETE_FLAG;
    }

    public void seteNTRY_MODIFY_FLAG(String eNTRY_MODIFY_FLAG) {
        this.eNTRY_MODIFY_FLAG = eNTRY_MODIFY_FLAG;
    }

    public void setfACE_VALUE(long fACE_VALUE) {
        this.fACE_VALUE = fACE_VALUE;
    }

    public void setiPO_MASTER_ID(long iPO_MASTER_ID) {
        this.iPO_MASTER_ID = iPO_MASTER_ID;
    }

    public void setiPO_PRODUCT_CONTROL_ID(long iPO_PRODUCT_CONTROL_ID) {
        this.iPO_PRODUCT_CONTROL_ID = iPO_PRODUCT_CONTROL_ID;
    }

    public void setiPO_PRODUCT_ID(long iPO_PRODUCT_ID) {
        this.iPO_PRODUCT_ID = iPO_PRODUCT_ID;
    }

    public void setiSSUE_END_DATE(String iSSUE_END_DATE) {
        this.iSSUE_END_DATE = iSSUE_END_DATE;
    }

    public void setiSSUE_END_TIME(String iSSUE_END_TIME) {
        this.iSSUE_END_TIME = iSSUE_END_TIME;
    }

    public void setiSSUE_SIZE(long iSSUE_SIZE) {
        this.iSSUE_SIZE = iSSUE_SIZE;
    }

    public void setiSSUE_START_DATE(String iSSUE_START_DATE) {
        this.iSSUE_START_DATE = iSSUE_START_DATE;
    }

    public void setlENGTH_OF_APPLICATION(long lENGTH_OF_APPLICATION) {
        this.lENGTH_OF_APPLICATION = lENGTH_OF_APPLICATION;
    }

    public void setmARKET_LOT_MULTIPLE(long mARKET_LOT_MULTIPLE) {
        this.mARKET_LOT_MULTIPLE = mARKET_LOT_MULTIPLE;
    }

    public void setmAX_INVESTMENT_AMOUNT(long mAX_INVESTMENT_AMOUNT) {
        this.mAX_INVESTMENT_AMOUNT = mAX_INVESTMENT_AMOUNT;
    }

    public void setmAX_PRICE(long mAX_PRICE) {
        this.mAX_PRICE = mAX_PRICE;
    }

    public void setmAX_QTY_APPLICABLE(long mAX_QTY_APPLICABLE) {
        this.mAX_QTY_APPLICABLE = mAX_QTY_APPLICABLE;
    }

    public void setmIGRATED_ON(String mIGRATED_ON) {
        this.mIGRATED_ON = mIGRATED_ON;
    }

    public void setmIN_INVESTMENT_AMOUNT(long mIN_INVESTMENT_AMOUNT) {
        this.mIN_INVESTMENT_AMOUNT = mIN_INVESTMENT_AMOUNT;
    }

    public void setmIN_ORDER_QTY(long mIN_ORDER_QTY) {
        this.mIN_ORDER_QTY = mIN_ORDER_QTY;
    }

    public void setmIN_PRICE(long mIN_PRICE) {
        this.mIN_PRICE = mIN_PRICE;
    }

    public void setmIN_QTY_APPLICABLE(long mIN_QTY_APPLICABLE) {
        this.mIN_QTY_APPLICABLE = mIN_QTY_APPLICABLE;
    }

    public void setmODIFIED_FLAG(String mODIFIED_FLAG) {
        this.mODIFIED_FLAG = mODIFIED_FLAG;
    }

    public void setpREMIUM(long pREMIUM) {
        this.pREMIUM = pREMIUM;
    }

    public void settICK_SIZE(long tICK_SIZE) {
        this.tICK_SIZE = tICK_SIZE;
    }
}
