/*
 * Serializable bean for one bond position. It pairs a text type with an int type id and holds
 * quantity, interest, coupon and yield figures. Dates stay as unparsed strings and nothing is
 * derived. Keeping bondType and bondTypeId consistent is left to callers.
 */
package com.milevik.wealthtracker.Models;

import java.io.Serializable;

public class BondData implements Serializable {
	/**
	 * Defaults are empty strings and zeros, so a fresh instance never returns null until a setter
	 * stores one.
	 */
	private String bondType = "";
	private int bondTypeId = 0;
	private String name = "";
	/**
	 * Quantity is a whole-unit int with no range check; negative values are stored as given.
	 */
	private int quantity = 0;
	private double costValue = 0.0;
	private double intrestEarned = 0.0;
	private double intrestAccured = 0.0;
	/**
	 * Coupon rate and yield at acquisition are raw doubles. The class does not fix whether they
	 * are fractions or percentages.
	 */
	private double couponRate = 0.0;
	private String maturityDate = "";
	private String payoutDate = "";
	private double YTMOfAcquistion = 0.0;

	public String getBondType() {
		return bondType;
	}

	public int getBondTypeId() {
		return bondTypeId;
	}

	public double getCostValue() {
		return costValue;
	}

	public double getCouponRate() {
		return couponRate;
	}

	public double getIntrestAccured() {
		return intrestAccured;
	}

	public double getIntrestEarned() {
		return intrestEarned;
	}

	public String getMaturityDate() {
		return maturityDate;
	}

	public String getName() {
		return name;
	}

	public String getPayoutDate() {
		return payoutDate;
	}

	public int getQuantity() {
		return quantity;
	}

	public double getYTMOfAcquistion() {
		return YTMOfAcquistion;
	}

	public void setBondType(String bondType) {
		this.bondType = bondType;
	}

	public void setBondTypeId(int bondTypeId) {
		this.bondTypeId = bondTypeId;
	}

	public void setCostValue(double costValue) {
		this.costValue = costValue;
	}

	public void setCouponRate(double couponRate) {
		this.couponRate = couponRate;
	}

	public void setIntrestAccured(double intrestAccured) {
		this.intrestAccured = intrestAccured;
	}

	public void setIntrestEarned(double intrestEarned) {
		this.intrestEarned = intrestEarned;
	}

	public void setMaturityDate(String maturityDate) {
		this.maturityDate = maturityDate;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPayoutDate(String payoutDate) {
		this.payoutDate = payoutDate;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	/**
	 * The parameter differs from the field only in case, so the assignment reaches the field
	 * without a this prefix.
	 */
	public void setYTMOfAcquistion(double yTMOfAcquistion) {
		YTMOfAcquistion = yTMOfAcquistion;
	}

}
