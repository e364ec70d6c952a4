/*
 * Serializable record for one allocation slice. Money figures are kept as text, XIRR and
 * percentage as doubles, plus an int color.
 */
package com.milevik.wealthtracker.Models;

import java.io.Serializable;

public class AssetAllocationNew implements Serializable {
	private String name="";
	/**
	 * Money strings default to "0" rather than empty, so an unset value still parses as zero with
	 * Double.parseDouble.
	 */
	private String costValue="0";
	private String marketValue="0";
	private String gainLoss="0";
	private double XIRR=0.0;
	private double percentage=0.0;
	private int color=0;	
	public int getColor() {
		return color;
	}
	public String getCostValue() {
		return costValue;
	}
	public String getGainLoss() {
		return gainLoss;
	}
	public String getMarketValue() {
		return marketValue;
	}
	public String getName() {
		return name;
	}
	public double getPercentage() {
		return percentage;
	}
	public double getXIRR() {
		return XIRR;
	}
	public void setColor(int color) {
		this.color = color;
	}
	public void setCostValue(String costValue) {
		this.costValue = costValue;
	}
	public void setGainLoss(String gainLoss) {
		this.gainLoss = gainLoss;
	}
	public void setMarketValue(String marketValue) {
		this.marketValue = marketValue;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setPercentage(double percentage) {
		this.percentage = percentage;
	}
	public void setXIRR(double xIRR) {
		XIRR = xIRR;
	}

}
