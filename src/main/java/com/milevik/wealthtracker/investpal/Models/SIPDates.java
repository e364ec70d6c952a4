/*
 * Serializable holder for a single String, Vailddates, which its getter and setter store and
 * return unchanged.
 */
package com.milevik.wealthtracker.investpal.Models;

import java.io.Serializable;

public class SIPDates implements Serializable {
    private String Vailddates;

    public String getVailddates() {
        return Vailddates;
    }

    public void setVailddates(String vailddates) {
        Vailddates = vailddates;
    }
}
