/*
 * Holds the details of one fixed deposit purchase as plain mutable fields, each with a getter and
 * setter, and nothing in the class computes or checks them. The numeric fields mix precisions:
 * principal, rate and tenure are float, while maturity value and total interest are double.
 * Because it implements Serializable, the whole object can be written out with Java object
 * serialization, so every field type added here must also be serializable.
 */
package com.milevik.wealthtracker.investpal.Models;

import java.io.Serializable;

public class BuyFD implements Serializable {
    private String companyCode;
    private String companyName;
    private String customerCategory;
    private String depositType;
    /**
     * Float precision: a rate such as 6.1f becomes 6.099999904632568 when widened to double, so
     * any arithmetic that mixes it with the double fields carries that rounding.
     */
    private float interestRate;
    /**
     * Kept as text with no date format enforced, so the getter returns exactly the string the
     * caller set.
     */
    private String maturityDate;
    private double maturityValue;
    private String periodicalPayouts;
    /**
     * Principal is a float as well, so large amounts lose precision in their low digits, since a
     * float holds only about seven significant decimal digits.
     */
    private float principalAmount;
    private float tenureInYears;
    private String tenureType;
    /**
     * Starts at 0, the same as a double field's default, and changes only through
     * setTotalInterestAmount.
     */
    private double totalInterestAmount = 0;
    /**
     * The three flags are false until set; their setters drop the is prefix (setRenewal,
     * setSeniorCitizen, setPaymentByCheque) while their getters keep it.
     */
    private boolean isRenewal;
    private boolean isSeniorCitizen;
    private boolean isPaymentByCheque;


    public String getCompanyCode() {
        return companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCustomerCategory() {
        return customerCategory;
    }

    public String getDepositType() {
        return depositType;
    }

    public float getInterestRate() {
        return interestRate;
    }

    public String getMaturityDate() {
        return maturityDate;
    }

    public double getMaturityValue() {
        return maturityValue;
    }

    public String getPeriodicalPayouts() {
        return periodicalPayouts;
    }

    public float getPrincipalAmount() {
        return principalAmount;
    }

    public float getTenureInYears() {
        return tenureInYears;
    }

    public String getTenureType() {
        return tenureType;
    }

    public double getTotalInterestAmount() {
        return totalInterestAmount;
    }

    public boolean isPaymentByCheque() {
        return isPaymentByCheque;
    }

    public boolean isRenewal() {
        return isRenewal;
    }

    public boolean isSeniorCitizen() {
        return isSeniorCitizen;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCustomerCategory(String customerCategory) {
        this.customerCategory = customerCategory;
    }

    public void setDepositType(String depositType) {
        this.depositType = depositType;
    }

    public void setInterestRate(float interestRate) {
        this.interestRate = interestRate;
    }


    public void setMaturityDate(String maturityDate) {
        this.maturityDate = maturityDate;
    }

    public void setMaturityValue(double maturityValue) {
        this.maturityValue = maturityValue;
    }

    public void setPaymentByCheque(boolean paymentByCheque) {
        isPaymentByCheque = paymentByCheque;
    }

    public void setPeriodicalPayouts(String periodicalPayouts) {
        this.periodicalPayouts = periodicalPayouts;
    }

    public void setPrincipalAmount(float principalAmount) {
        this.principalAmount = principalAmount;
    }

    public void setRenewal(boolean renewal) {
        isRenewal = renewal;
    }

    public void setSeniorCitizen(boolean seniorCitizen) {
        isSeniorCitizen = seniorCitizen;
    }

    public void setTenureInYears(float tenureInYears) {
        this.tenureInYears = tenureInYears;
    }

    public void setTenureType(String tenureType) {
        this.tenureType = tenureType;
    }

    /**
     * The parameter name differs from the field, but the setter still writes totalInterestAmount
     * and replaces the initial 0.
     */
    public void setTotalInterestAmount(double interestAmount) {
        this.totalInterestAmount = interestAmount;
    }
}
