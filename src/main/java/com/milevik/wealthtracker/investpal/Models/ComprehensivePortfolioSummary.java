/*
 * Gson-mapped summary of one client's portfolio totals: amount invested, cost, market value,
 * gains, dividend payout, total profit and CAGR, with only the client ID held as a number. The
 * no-argument constructor fills every String with "" and the ID with 0, so fields absent from the
 * parsed JSON are left at those values. A static comparator sorts summaries by client ID.
 */
package com.milevik.wealthtracker.investpal.Models;

import com.google.gson.annotations.SerializedName;

import java.util.Comparator;

public class ComprehensivePortfolioSummary {

    /**
     * Same subtract-and-truncate scheme as the portfolio row comparator: IDs 30 and 10 yield 20,
     * which places 10 first.
     */
    public static Comparator<ComprehensivePortfolioSummary> clientIdComparatorAsc = new Comparator<ComprehensivePortfolioSummary>() {
        @Override
        public int compare(ComprehensivePortfolioSummary s1, ComprehensivePortfolioSummary s2) {
            return (int) ((double) s1.getClientID() - s2.getClientID());
        }
    };
    @SerializedName("ClientCode")
    private String clientCode;
    @SerializedName("ClientID")
    private long clientID;
    /**
     * The monetary values arrive and stay as strings, so any sorting or summing must parse them
     * first.
     */
    @SerializedName("AmountInvested")
    private String amountInvested;
    @SerializedName("CostOfMarketValue")
    private String costOfMarketValue;
    @SerializedName("MarketValue")
    private String marketValue;
    @SerializedName("UnrealisedGainLoss")
    private String unrealisedGainLoss;
    @SerializedName("RealisedGainLoss")
    private String realisedGainLoss;
    @SerializedName("DividendPayout")
    private String dividendPayout;
    @SerializedName("TotalProfit")
    private String totalProfit;
    @SerializedName("CAGR")
    private String CAGR;
    @SerializedName("ClientName")
    private String clientName;

    /**
     * Gson uses this constructor when one exists, which is why defaults set here survive for keys
     * that are missing from the payload.
     */
    public ComprehensivePortfolioSummary() {
        this.clientCode = "";
        this.clientID = 0;
        this.amountInvested = "";
        this.costOfMarketValue = "";
        this.marketValue = "";
        this.unrealisedGainLoss = "";
        this.realisedGainLoss = "";
        this.dividendPayout = "";
        this.totalProfit = "";
        this.CAGR = "";
        this.clientName = "";
    }

    public String getAmountInvested() {
        return amountInvested;
    }

    public String getCAGR() {
        return CAGR;
    }

    public String getClientCode() {
        return clientCode;
    }

    public long getClientID() {
        return clientID;
    }

    public String getClientName() {
        return clientName;
    }

    public String getCostOfMarketValue() {
        return costOfMarketValue;
    }

    public String getDividendPayout() {
        return dividendPayout;
    }

    public String getMarketValue() {
        return marketValue;
    }

    public String getRealisedGainLoss() {
        return realisedGainLoss;
    }

    public String getTotalProfit() {
        return totalProfit;
    }

    public String getUnrealisedGainLoss() {
        return unrealisedGainLoss;
    }

    public void setAmountInvested(String amountInvested) {
        this.amountInvested = amountInvested;
    }

    public void setCAGR(String CAGR) {
        this.CAGR = CAGR;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public void setClientID(long clientID) {
        this.clientID = clientID;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setCostOfMarketValue(String costOfMarketValue) {
        this.costOfMarketValue = costOfMarketValue;
    }

    public void setDividendPayout(String dividendPayout) {
        this.dividendPayout = dividendPayout;
    }

    public void setMarketValue(String marketValue) {
        this.marketValue = marketValue;
    }

    public void setRealisedGainLoss(String realisedGainLoss) {
        this.realisedGainLoss = realisedGainLoss;
    }

    public void setTotalProfit(String totalProfit) {
        this.totalProfit = totalProfit;
    }

    public void setUnrealisedGainLoss(String unrealisedGainLoss) {
        this.unrealisedGainLoss = unrealisedGainLoss;
    }
}
