/*
 * Holds one portfolio-level capital summary as a record that Gson fills from JSON and ORMLite
 * stores in the CapitalPosition table. Each field's @SerializedName key equals its column name, so
 * the same object moves from the parsed response to the database without mapping code. All
 * figures, from portfolio value and gains to period returns and XIRR values, are kept as strings,
 * so nothing here parses, rounds or validates them. The accessors only read and write single
 * fields.
 */
package com.milevik.wealthtracker.Models;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "CapitalPosition")
public class CapitalPosition {

    /**
     * The id is a Long, so it stays null until ORMLite creates the row and writes back the
     * generated key. Its column is named Id, not the ID used by BondsHolding and CashSummary.
     */
    @DatabaseField(generatedId = true, columnName = "Id")
    private Long id;

    /**
     * InceptionDate and ONE_YEAR_XIRR are named exactly like their JSON keys, without the m
     * prefix, so their getters and setters also drop the m.
     */
    @SerializedName("InceptionDate")
    @DatabaseField(columnName = "InceptionDate")
    private String InceptionDate;

    @SerializedName("ONE_YEAR_XIRR")
    @DatabaseField(columnName = "ONE_YEAR_XIRR")
    private String ONE_YEAR_XIRR;

    /**
     * The key and column are spelled EarnedDivident, and incoming JSON or an existing table must
     * use that exact spelling for the value to load.
     */
    @SerializedName("EarnedDivident")
    @DatabaseField(columnName = "EarnedDivident")
    private String mEarnedDivident;

    @SerializedName("InitialCorpus")
    @DatabaseField(columnName = "InitialCorpus")
    private String mInitialCorpus;

    /**
     * This timestamp stays raw text in whatever format the JSON carries; nothing here parses or
     * compares it.
     */
    @SerializedName("LastEodDateTime")
    @DatabaseField(columnName = "LastEodDateTime")
    private String mLastEodDateTime;

    @SerializedName("BMIRR")
    @DatabaseField(columnName = "BMIRR")
    private String mBMIRR;

    @SerializedName("Level")
    @DatabaseField(columnName = "Level")
    private String mLevel;

    /**
     * MTD, QTD and YTD are stored as separate text columns, and none of them is derived from
     * another field here.
     */
    @SerializedName("MTD")
    @DatabaseField(columnName = "MTD")
    private String mMTD;

    @SerializedName("MarkedToMarketFutures")
    @DatabaseField(columnName = "MarkedToMarketFutures")
    private String mMarkedToMarketFutures;

    @SerializedName("NetAdditionWithdrawal")
    @DatabaseField(columnName = "NetAdditionWithdrawal")
    private String mNetAdditionWithdrawal;

    @SerializedName("OtherIncome")
    @DatabaseField(columnName = "OtherIncome")
    private String mOtherIncome;

    @SerializedName("PortfolioValue")
    @DatabaseField(columnName = "PortfolioValue")
    private String mPortfolioValue;

    @SerializedName("QTD")
    @DatabaseField(columnName = "QTD")
    private String mQTD;

    @SerializedName("RealisedGainLoss")
    @DatabaseField(columnName = "RealisedGainLoss")
    private String mRealisedGainLoss;

    @SerializedName("Source")
    @DatabaseField(columnName = "Source")
    private String mSource;

    /**
     * TotalGainLoss is stored as given, not computed from the realised and unrealised fields, so
     * the three values are only consistent if the source sends them that way.
     */
    @SerializedName("TotalGainLoss")
    @DatabaseField(columnName = "TotalGainLoss")
    private String mTotalGainLoss;

    @SerializedName("ValueAtCost")
    @DatabaseField(columnName = "ValueAtCost")
    private String mValueAtCost;

    @SerializedName("YTD")
    @DatabaseField(columnName = "YTD")
    private String mYTD;

    @SerializedName("UnrealisedGainLoss")
    @DatabaseField(columnName = "UnrealisedGainLoss")
    private String mUnrealisedGainLoss;

    /**
     * Two XIRR values are kept side by side: this one under XIRR and the one-year figure under
     * ONE_YEAR_XIRR, each in its own column.
     */
    @SerializedName("XIRR")
    @DatabaseField(columnName = "XIRR")
    private String mXIRR;

    public Long getId() {
        return id;
    }

    public String getInceptionDate() {
        return InceptionDate;
    }

    public String getONE_YEAR_XIRR() {
        return ONE_YEAR_XIRR;
    }

    public String getmBMIRR() {
        return mBMIRR;
    }

    public String getmEarnedDivident() {
        return mEarnedDivident;
    }

    public String getmInitialCorpus() {
        return mInitialCorpus;
    }

    public String getmLastEodDateTime() {
        return mLastEodDateTime;
    }

    public String getmLevel() {
        return mLevel;
    }

    public String getmMTD() {
        return mMTD;
    }

    public String getmMarkedToMarketFutures() {
        return mMarkedToMarketFutures;
    }

    public String getmNetAdditionWithdrawal() {
        return mNetAdditionWithdrawal;
    }

    public String getmOtherIncome() {
        return mOtherIncome;
    }

    public String getmPortfolioValue() {
        return mPortfolioValue;
    }

    public String getmQTD() {
        return mQTD;
    }

    public String getmRealisedGainLoss() {
        return mRealisedGainLoss;
    }

    public String getmSource() {
        return mSource;
    }

    public String getmTotalGainLoss() {
        return mTotalGainLoss;
    }

    public String getmUnrealisedGainLoss() {
        return mUnrealisedGainLoss;
    }

    public String getmValueAtCost() {
        return mValueAtCost;
    }

    public String getmXIRR() {
        return mXIRR;
    }

    public String getmYTD() {
        return mYTD;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * The parameter name differs from the field only in the case of its first letter, so the
     * assignment needs no this qualifier.
     */
    public void setInceptionDate(String inceptionDate) {
        InceptionDate = inceptionDate;
    }

    /**
     * Here the parameter has the field's exact name, so this is required to reach the field.
     */
    public void setONE_YEAR_XIRR(String ONE_YEAR_XIRR) {
        this.ONE_YEAR_XIRR = ONE_YEAR_XIRR;
    }

    public void setmBMIRR(String mBMIRR) {
        this.mBMIRR = mBMIRR;
    }

    public void setmEarnedDivident(String mEarnedDivident) {
        this.mEarnedDivident = mEarnedDivident;
    }

    public void setmInitialCorpus(String mInitialCorpus) {
        this.mInitialCorpus = mInitialCorpus;
    }

    public void setmLastEodDateTime(String mLastEodDateTime) {
        this.mLastEodDateTime = mLastEodDateTime;
    }

    public void setmLevel(String mLevel) {
        this.mLevel = mLevel;
    }

    public void setmMTD(String mMTD) {
        this.mMTD = mMTD;
    }

    public void setmMarkedToMarketFutures(String mMarkedToMarketFutures) {
        this.mMarkedToMarketFutures = mMarkedToMarketFutures;
    }

    public void setmNetAdditionWithdrawal(String mNetAdditionWithdrawal) {
        this.mNetAdditionWithdrawal = mNetAdditionWithdrawal;
    }

    public void setmOtherIncome(String mOtherIncome) {
        this.mOtherIncome = mOtherIncome;
    }

    public void setmPortfolioValue(String mPortfolioValue) {
        this.mPortfolioValue = mPortfolioValue;
    }

    public void setmQTD(String mQTD) {
        this.mQTD = mQTD;
    }

    public void setmRealisedGainLoss(String mRealisedGainLoss) {
        this.mRealisedGainLoss = mRealisedGainLoss;
    }

    public void setmSource(String mSource) {
        this.mSource = mSource;
    }

    public void setmTotalGainLoss(String mTotalGainLoss) {
        this.mTotalGainLoss = mTotalGainLoss;
    }

    public void setmUnrealisedGainLoss(String mUnrealisedGainLoss) {
        this.mUnrealisedGainLoss = mUnrealisedGainLoss;
    }

    public void setmValueAtCost(String mValueAtCost) {
        this.mValueAtCost = mValueAtCost;
    }

    public void setmXIRR(String mXIRR) {
        this.mXIRR = mXIRR;
    }

    public void setmYTD(String mYTD) {
        this.mYTD = mYTD;
    }
}
