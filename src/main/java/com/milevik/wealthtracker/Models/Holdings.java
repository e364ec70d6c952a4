/*
 * Carries one holding's figures as a bag of public fields with matching getter and setter pairs.
 * Apart from the int id, every value is kept as a String, so a caller that needs arithmetic must
 * parse it and handle nulls and unparsable text itself. No method validates or converts anything.
 * Because the fields are public, a caller can also skip the accessors, so a getter returns
 * whatever was last assigned by either route.
 */
package com.milevik.wealthtracker.Models;

public class Holdings {
    public String CurrentMarketPrice;
    public String Dividend;
    public String ISIN;
    /**
     * Unlike the other fields, id is a primitive int, so an unset id reads as 0 rather than null.
     */
    public int id;
    public String LogicalQuantity;
    public String MarketRate;
    public String MarketValue;
    public String MaturityDate;
    public String OpeningQuantity;
    public String SecurityCode;
    public String SecurityName;
    public String TotalCost;
    public String TotalCostInReportingCurrency;
    /**
     * XirrPercentage is text too; no percent sign is added or stripped here.
     */
    public String XirrPercentage;

    public String getCurrentMarketPrice() {
        return CurrentMarketPrice;
    }

    public String getDividend() {
        return Dividend;
    }

    public String getISIN() {
        return ISIN;
    }

    public int getId() {
        return id;
    }

    public String getLogicalQuantity() {
        return LogicalQuantity;
    }

    public String getMarketRate() {
        return MarketRate;
    }

    public String getMarketValue() {
        return MarketValue;
    }

    public String getMaturityDate() {
        return MaturityDate;
    }

    public String getOpeningQuantity() {
        return OpeningQuantity;
    }

    public String getSecurityCode() {
        return SecurityCode;
    }

    public String getSecurityName() {
        return SecurityName;
    }

    public String getTotalCost() {
        return TotalCost;
    }

    public String getTotalCostInReportingCurrency() {
        return TotalCostInReportingCurrency;
    }

    public String getXirrPercentage() {
        return XirrPercentage;
    }

    public void setCurrentMarketPrice(String currentMarketPrice) {
        CurrentMarketPrice = currentMarketPrice;
    }

    public void setDividend(String dividend) {
        Dividend = dividend;
    }

    public void setISIN(String ISIN) {
        this.ISIN = ISIN;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLogicalQuantity(String logicalQuantity) {
        LogicalQuantity = logicalQuantity;
    }

    public void setMarketRate(String marketRate) {
        MarketRate = marketRate;
    }

    public void setMarketValue(String marketValue) {
        MarketValue = marketValue;
    }

    public void setMaturityDate(String maturityDate) {
        MaturityDate = maturityDate;
    }

    public void setOpeningQuantity(String openingQuantity) {
        OpeningQuantity = openingQuantity;
    }

    public void setSecurityCode(String securityCode) {
        SecurityCode = securityCode;
    }

    public void setSecurityName(String securityName) {
        SecurityName = securityName;
    }

    public void setTotalCost(String totalCost) {
        TotalCost = totalCost;
    }

    public void setTotalCostInReportingCurrency(String totalCostInReportingCurrency) {
        TotalCostInReportingCurrency = totalCostInReportingCurrency;
    }

    public void setXirrPercentage(String xirrPercentage) {
        XirrPercentage = xirrPercentage;
    }
}
