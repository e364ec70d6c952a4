/*
 * Plain Serializable bean for one holding's identity, money amounts, valuation date and XIRR
 * return. It computes nothing: every figure is returned exactly as a caller last set it, with no
 * validation or rounding.
 */
package com.milevik.wealthtracker.Models;

import java.io.Serializable;

public class Alternates implements Serializable{
	/**
	 * Strings start empty and numbers at 0.0, so an unset record reads as blank text and zero
	 * amounts rather than null, unless a setter is passed null.
	 */
	private String name="";
	private String accountNo="";
	private double gainLoss=0.0;
	private double marketValue=0.0;
	private double costValue=0.0;
	private double devidentInterest=0.0;
	/**
	 * The date is kept as a String, so no parsing or format check happens here; callers must agree
	 * on its format.
	 */
	private String valueationDate="";
	private double XIRRReturn=0.0;
	private double commitmentAmount=0.0;
	private double drawdownAmount=0.0;
	public String getAccountNo() {
		return accountNo;
	}
	public double getCommitmentAmount() {
		return commitmentAmount;
	}
	public double getCostValue() {
		return costValue;
	}
	public double getDevidentInterest() {
		return devidentInterest;
	}
	public double getDrawdownAmount() {
		return drawdownAmount;
	}
	public double getGainLoss() {
		return gainLoss;
	}
	public double getMarketValue() {
		return marketValue;
	}
	public String getName() {
		return name;
	}
	public String getValueationDate() {
		return valueationDate;
	}
	public double getXIRRReturn() {
		return XIRRReturn;
	}
	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}
	public void setCommitmentAmount(double commitmentAmount) {
		this.commitmentAmount = commitmentAmount;
	}
	public void setCostValue(double costValue) {
		this.costValue = costValue;
	}
	public void setDevidentInterest(double devidentInterest) {
		this.devidentInterest = devidentInterest;
	}
	public void setDrawdownAmount(double drawdownAmount) {
		this.drawdownAmount = drawdownAmount;
	}
	public void setGainLoss(double gainLoss) {
		this.gainLoss = gainLoss;
	}
	public void setMarketValue(double marketValue) {
		this.marketValue = marketValue;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setValueationDate(String valueationDate) {
		this.valueationDate = valueationDate;
	}
	/**
	 * The parameter differs from the field only in case, so the assignment reaches the field
	 * without a this prefix.
	 */
	public void setXIRRReturn(double xIRRReturn) {
		XIRRReturn = xIRRReturn;
	}
	

}
