/*
 * Holds one row of a name, an amount and a percentage share, all kept as strings, so callers must
 * parse AUM and Per_AUM before doing arithmetic on them.
 */
package com.milevik.wealthtracker.investpal.Models;

public class ClientMFAMC {

    private String AMCName;
    private String AUM;
    private String Per_AUM;

    public String getAMCName() {
        return AMCName;
    }

    public String getAUM() {
        return AUM;
    }

    public String getPer_AUM() {
        return Per_AUM;
    }

    public void setAMCName(String AMCName) {
        this.AMCName = AMCName;
    }

    public void setAUM(String AUM) {
        this.AUM = AUM;
    }

    public void setPer_AUM(String per_AUM) {
        Per_AUM = per_AUM;
    }
}
