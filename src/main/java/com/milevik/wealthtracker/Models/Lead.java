/*
 * Holds only a lead ID string, set and read through its accessor pair.
 */
package com.milevik.wealthtracker.Models;

public class Lead {

    private String leadID;

    public String getLeadID() {
        return leadID;
    }

    public void setLeadID(String leadID) {
        this.leadID = leadID;
    }
}
