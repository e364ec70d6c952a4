/*
 * Mutable record for one allocation row: an int id plus string codes, names, amounts and
 * percentages. It is not Serializable and has no initial values, so unset strings are null and id
 * is 0.
 */
package com.milevik.wealthtracker.Models;

public class AssetAllocation {
	/**
	 * Fields are public as well as wrapped by accessors, so direct writes and setters change the
	 * same state.
	 */
	public int id;
	public String AssetClassCode;
	public String AssetClassName;
	public String AssetAllocationType;
	public String ClientCode;
	/**
	 * Amounts and percentages are Strings, so callers must parse them before any arithmetic; null
	 * or non-numeric text is accepted as is.
	 */
	public String ValueAmount;
	public String ValuePercentage;
	public String TargetValuePercentage;
	
	public String getAssetAllocationType() {
		return AssetAllocationType;
	}
	public String getAssetClassCode() {
		return AssetClassCode;
	}
	public String getAssetClassName() {
		return AssetClassName;
	}
	public String getClientCode() {
		return ClientCode;
	}
	public int getId() {
		return id;
	}
	public String getTargetValuePercentage() {
		return TargetValuePercentage;
	}
	public String getValueAmount() {
		return ValueAmount;
	}
	public String getValuePercentage() {
		return ValuePercentage;
	}
	public void setAssetAllocationType(String assetAllocationType) {
		AssetAllocationType = assetAllocationType;
	}
	public void setAssetClassCode(String assetClassCode) {
		AssetClassCode = assetClassCode;
	}
	public void setAssetClassName(String assetClassName) {
		AssetClassName = assetClassName;
	}
	public void setClientCode(String clientCode) {
		ClientCode = clientCode;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setTargetValuePercentage(String targetValuePercentage) {
		TargetValuePercentage = targetValuePercentage;
	}
	public void setValueAmount(String valueAmount) {
		ValueAmount = valueAmount;
	}
	public void setValuePercentage(String valuePercentage) {
		ValuePercentage = valuePercentage;
	}
	
	

}
