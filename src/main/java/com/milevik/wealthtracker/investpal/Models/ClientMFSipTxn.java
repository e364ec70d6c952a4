/*
 * Holds one set of summary figures about investment instalments: growth rate, cost, count,
 * realized gain or loss, redemption value, instalment amount and current investment. Each value is
 * a string set and read as is, so callers parse it before doing any calculation.
 */
package com.milevik.wealthtracker.investpal.Models;

public class ClientMFSipTxn {

    /**
     * The growth rate is text and is not computed here; it is returned exactly as set.
     */
    private String CAGR;
    private String CostOfMarketValue;
    /**
     * The count is also text, so Integer.parseInt is needed before comparing it numerically; as
     * strings, "10" sorts before "9".
     */
    private String DistinctCnt;
    /**
     * A loss may arrive as negative text such as "-250.5", which Double.parseDouble reads as
     * -250.5.
     */
    private String RealizedGL;
    private String RedValue;
    private String SIPAmt;
    private String TotalCurrentInv;

    public String getCAGR() {
        return CAGR;
    }

    public String getCostOfMarketValue() {
        return CostOfMarketValue;
    }

    public String getDistinctCnt() {
        return DistinctCnt;
    }

    public String getRealizedGL() {
        return RealizedGL;
    }

    public String getRedValue() {
        return RedValue;
    }

    public String getSIPAmt() {
        return SIPAmt;
    }

    public String getTotalCurrentInv() {
        return TotalCurrentInv;
    }

    public void setCAGR(String CAGR) {
        this.CAGR = CAGR;
    }

    public void setCostOfMarketValue(String costOfMarketValue) {
        CostOfMarketValue = costOfMarketValue;
    }

    public void setDistinctCnt(String distinctCnt) {
        DistinctCnt = distinctCnt;
    }

    public void setRealizedGL(String realizedGL) {
        RealizedGL = realizedGL;
    }

    public void setRedValue(String redValue) {
        RedValue = redValue;
    }

    public void setSIPAmt(String SIPAmt) {
        this.SIPAmt = SIPAmt;
    }

    public void setTotalCurrentInv(String totalCurrentInv) {
        TotalCurrentInv = totalCurrentInv;
    }
}
