/*
 * Carries six independent string values, each read and written through its own getter and setter
 * with no checks, defaults or links between fields. Every field starts null until its setter runs,
 * and setters store the given reference unchanged, so null and an empty string stay distinct to
 * callers.
 */
package com.milevik.wealthtracker.investpal.Models;

public class FDPDFDetail {
    private String MahindraDeclaration;
    private String JMTnC;
    private String MnMTnC;
    private String BajajTnC;
    /**
     * A separate field from the one declared just above it despite the near-identical name; each
     * has its own accessor pair.
     */
    private String BajaJMTnC;
    private String BajajDeclaration;


    public String getBajaJMTnC() {
        return BajaJMTnC;
    }

    public String getBajajDeclaration() {
        return BajajDeclaration;
    }

    public String getBajajTnC() {
        return BajajTnC;
    }

    public String getJMTnC() {
        return JMTnC;
    }

    public String getMahindraDeclaration() {
        return MahindraDeclaration;
    }

    public String getMnMTnC() {
        return MnMTnC;
    }

    public void setBajaJMTnC(String bajaJMTnC) {
        BajaJMTnC = bajaJMTnC;
    }

    public void setBajajDeclaration(String bajajDeclaration) {
        BajajDeclaration = bajajDeclaration;
    }

    public void setBajajTnC(String bajajTnC) {
        BajajTnC = bajajTnC;
    }

    public void setJMTnC(String JMTnC) {
        this.JMTnC = JMTnC;
    }

    public void setMahindraDeclaration(String mahindraDeclaration) {
        MahindraDeclaration = mahindraDeclaration;
    }

    public void setMnMTnC(String mnMTnC) {
        MnMTnC = mnMTnC;
    }
}
