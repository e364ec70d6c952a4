/*
 * Carries an IFD's code, name, customer care, email and mobile as plain strings with getters and
 * setters. All five fields start null, and no setter checks its input. Unlike the IPO models, this
 * class does not implement Serializable.
 */
package com.milevik.wealthtracker.investpal.Models;

public class IfdDetail {
    private String CUSTOMERCARE;
    private String EMAIL;
    private String IFDCODE;
    private String IFDNAME;
    private String MOBILE;

    public String getCUSTOMERCARE() {
        return CUSTOMERCARE;
    }

    public String getEMAIL() {
        return EMAIL;
    }

    public String getIFDCODE() {
        return IFDCODE;
    }

    public String getIFDNAME() {
        return IFDNAME;
    }

    public String getMOBILE() {
        return MOBILE;
    }

    public void setCUSTOMERCARE(String CUSTOMERCARE) {
        this.CUSTOMERCARE = CUSTOMERCARE;
    }

    public void setEMAIL(String EMAIL) {
        this.EMAIL = EMAIL;
    }

    public void setIFDCODE(String IFDCODE) {
        this.IFDCODE = IFDCODE;
    }

    public void setIFDNAME(String IFDNAME) {
        this.IFDNAME = IFDNAME;
    }

    public void setMOBILE(String MOBILE) {
        this.MOBILE = MOBILE;
    }
}
