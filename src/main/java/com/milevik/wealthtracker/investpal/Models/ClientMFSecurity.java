/*
 * Holds one security row: a name, an amount, a percentage share and a total, all kept as strings
 * with a plain getter and setter each.
 */
package com.milevik.wealthtracker.investpal.Models;

public class ClientMFSecurity {

    private String AUM;
    private String Per_AUM;
    private String SecurityName;
    /**
     * Total is an independent string; no code here checks it against AUM or Per_AUM.
     */
    private String Total;

    public String getAUM() {
        return AUM;
    }

    public String getPer_AUM() {
        return Per_AUM;
    }

    public String getSecurityName() {
        return SecurityName;
    }

    public String getTotal() {
        return Total;
    }

    public void setAUM(String AUM) {
        this.AUM = AUM;
    }

    public void setPer_AUM(String per_AUM) {
        Per_AUM = per_AUM;
    }

    public void setSecurityName(String securityName) {
        SecurityName = securityName;
    }

    public void setTotal(String total) {
        Total = total;
    }
}
