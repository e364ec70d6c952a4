/*
 * Holds the rules for one scheme at one systematic-investment frequency: the permitted dates, the
 * gap and installment-count bounds, the amount limits, a multiplier and a status, plus the
 * scheme's identifiers and two list-state fields (a selection flag and a position). Every member
 * is a plain field with a getter and setter and no validation, so nothing ties a minimum to its
 * maximum or checks any range. Because the class is Serializable, a whole instance can be written
 * and restored through Java serialization with the same values.
 */
package com.milevik.wealthtracker.investpal.Models;

import java.io.Serializable;

public class SchemeFrequencyDetails implements Serializable {

    private String AMCCode;
    /**
     * SIPDates is kept as one String; any splitting into individual dates has to happen outside
     * this class.
     */
    private String SIPDates;
    private String SIPFrequency;
    private int SIPInstallmentGap;
    private int SIPMaximumGap;
    /**
     * The maximum amount is a double while the minimum amount and the multiplier are ints, so a
     * fractional minimum cannot be stored here, and comparing the two widens the int to double.
     */
    private double SIPMaximumInstallmentAmount;
    private int SIPMaximumInstallmentNumbers;
    private int SIPMinimumGap;
    private int SIPMinimumInstallmentAmount;
    private int SIPMinimumInstallmentNumbers;
    private int SIPMultiplierAmount;
    private String SIPStatus;
    private String SchemeCode;
    private String SchemeISIN;
    private String SchemeName;
    /**
     * isSelected and position default to false and 0 until their setters run; nothing in this
     * class changes them on its own.
     */
    private boolean isSelected;
    private int position;

    public String getAMCCode() {
        return AMCCode;
    }

    public int getPosition() {
        return position;
    }

    public String getSIPDates() {
        return SIPDates;
    }

    public String getSIPFrequency() {
        return SIPFrequency;
    }

    public int getSIPInstallmentGap() {
        return SIPInstallmentGap;
    }

    public int getSIPMaximumGap() {
        return SIPMaximumGap;
    }

    public double getSIPMaximumInstallmentAmount() {
        return SIPMaximumInstallmentAmount;
    }

    public int getSIPMaximumInstallmentNumbers() {
        return SIPMaximumInstallmentNumbers;
    }

    public int getSIPMinimumGap() {
        return SIPMinimumGap;
    }

    public int getSIPMinimumInstallmentAmount() {
        return SIPMinimumInstallmentAmount;
    }

    public int getSIPMinimumInstallmentNumbers() {
        return SIPMinimumInstallmentNumbers;
    }

    public int getSIPMultiplierAmount() {
        return SIPMultiplierAmount;
    }

    public String getSIPStatus() {
        return SIPStatus;
    }

    public String getSchemeCode() {
        return SchemeCode;
    }

    public String getSchemeISIN() {
        return SchemeISIN;
    }

    public String getSchemeName() {
        return SchemeName;
    }

    /**
     * The getter has no get prefix and setSelected drops the is prefix, which is the
     * boolean-property pairing that bean-style tools expect for a field read as selected.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setAMCCode(String AMCCode) {
        this.AMCCode = AMCCode;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSIPDates(String SIPDates) {
        this.SIPDates = SIPDates;
    }

    public void setSIPFrequency(String SIPFrequency) {
        this.SIPFrequency = SIPFrequency;
    }

    public void setSIPInstallmentGap(int SIPInstallmentGap) {
        this.SIPInstallmentGap = SIPInstallmentGap;
    }

    public void setSIPMaximumGap(int SIPMaximumGap) {
        this.SIPMaximumGap = SIPMaximumGap;
    }

    public void setSIPMaximumInstallmentAmount(double SIPMaximumInstallmentAmount) {
        this.SIPMaximumInstallmentAmount = SIPMaximumInstallmentAmount;
    }

    public void setSIPMaximumInstallmentNumbers(int SIPMaximumInstallmentNumbers) {
        this.SIPMaximumInstallmentNumbers = SIPMaximumInstallmentNumbers;
    }

    public void setSIPMinimumGap(int SIPMinimumGap) {
        this.SIPMinimumGap = SIPMinimumGap;
    }

    public void setSIPMinimumInstallmentAmount(int SIPMinimumInstallmentAmount) {
        this.SIPMinimumInstallmentAmount = SIPMinimumInstallmentAmount;
    }

    public void setSIPMinimumInstallmentNumbers(int SIPMinimumInstallmentNumbers) {
        this.SIPMinimumInstallmentNumbers = SIPMinimumInstallmentNumbers;
    }

    public void setSIPMultiplierAmount(int SIPMultiplierAmount) {
        this.SIPMultiplierAmount = SIPMultiplierAmount;
    }

    public void setSIPStatus(String SIPStatus) {
        this.SIPStatus = SIPStatus;
    }

    public void setSchemeCode(String schemeCode) {
        this.SchemeCode = schemeCode;
    }

    public void setSchemeISIN(String schemeISIN) {
        this.SchemeISIN = schemeISIN;
    }

    public void setSchemeName(String schemeName) {
        this.SchemeName = schemeName;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }
}
