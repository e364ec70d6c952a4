/*
 * Holds one client's portfolio totals as parsed by Gson, with each SerializedName matching a
 * capitalised JSON key to a field. Every amount, including CAGR and the profit and gain figures,
 * stays as the text received, so callers must parse it before doing arithmetic. All fields start
 * as empty strings or 0L, so a key absent from the JSON leaves that default rather than null. The
 * static comparator orders a list of summaries by client ID.
 */
package com.milevik.wealthtracker.Models;

import com.google.gson.annotations.SerializedName;

import java.util.Comparator;

public class ComprehensivePortfolioSummary {

    @SerializedName("AmountInvested")
    private String amountInvested = "";

    @SerializedName("CAGR")
    private String CAGR = "";

    @SerializedName("ClientCode")
    private String clientCode = "";

    /**
     * The only numeric field; it is read from a JSON number and is the sort key used by the
     * comparator below.
     */
    @SerializedName("ClientID")
    private long clientID = 0L;

    @SerializedName("ClientName")
    private String clientName = "";

    @SerializedName("CostOfMarketValue")
    private String costOfMarketValue = "";

    @SerializedName("DividendPayout")
    private String dividendPayout = "";

    @SerializedName("MarketValue")
    private String marketValue = "";

    @SerializedName("RealisedGainLoss")
    private String realisedGainLoss = "";

    @SerializedName("TotalProfit")
    private String totalProfit = "";

    @SerializedName("UnrealisedGainLoss")
    private String unrealisedGainLoss = "";

    /**
     * Shared, stateless comparator for an ascending sort by client ID, for example with
     * Collections.sort on a list of summaries.
     */
    public static Comparator<ComprehensivePortfolioSummary> clientIdComparatorAsc = new Comparator<ComprehensivePortfolioSummary>() {
        public int compare(ComprehensivePortfolioSummary comprehensivePortfolioSummary, ComprehensivePortfolioSummary comprehensivePortfolioSummary2) {
            // Both IDs are widened to double, subtracted, and the difference is truncated to int,
            // so only its sign decides the order: IDs 12 and 5 give 7.0, cast to 7, placing 5
            // before 12, and equal IDs give 0.
            return (int) (((double) comprehensivePortfolioSummary.getClientID()) - ((double) comprehensivePortfolioSummary2.getClientID()));
        }
    };

    public String getAmountInvested() {
        return this.amountInvested;
    }

    public String getCAGR() {
        return this.CAGR;
    }

    public String getClientCode() {
        return this.clientCode;
    }

    public long getClientID() {
        return this.clientID;
    }

    public String getClientName() {
        return this.clientName;
    }

    public String getCostOfMarketValue() {
        return this.costOfMarketValue;
    }

    public String getDividendPayout() {
        return this.dividendPayout;
    }

    public String getMarketValue() {
        return this.marketValue;
    }

    public String getRealisedGainLoss() {
        return this.realisedGainLoss;
    }

    public String getTotalProfit() {
        return this.totalProfit;
    }

    public String getUnrealisedGainLoss() {
        return this.unrealisedGainLoss;
    }

    public void setAmountInvested(String str) {
        this.amountInvested = str;
    }

    public void setCAGR(String str) {
        this.CAGR = str;
    }

    public void setClientCode(String str) {
        this.clientCode = str;
    }

    public void setClientID(long clientID) {
        this.clientID = clientID;
    }

    public void setClientName(String str) {
        this.clientName = str;
    }

    public void setCostOfMarketValue(String str) {
        this.costOfMarketValue = str;
    }

    public void setDividendPayout(String str) {
        this.dividendPayout = str;
    }

    public void setMarketValue(String str) {
        this.marketValue = str;
    }

    public void setRealisedGainLoss(String str) {
        this.realisedGainLoss = str;
    }

    public void setTotalProfit(String str) {
        this.totalProfit = str;
    }

    public void setUnrealisedGainLoss(String str) {
        this.unrealisedGainLoss = str;
    }
}
