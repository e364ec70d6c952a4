/*
 * Models one lot of a portfolio, read from JSON by the keys in @SerializedName and kept in the
 * LotWisePortfolio table through ORMLite. Every data field is a String, so quantities, prices and
 * gains stay as received text. The static dateComparatorDesc parses PurchaseDate to order lots
 * newest first. Sorting with it needs each PurchaseDate in the pattern it expects, or those lots
 * compare as equal.
 */
package com.milevik.wealthtracker.Models;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

@DatabaseTable(tableName = "LotWisePortfolio")
public class LotWisePortfolio {

    @DatabaseField(columnName = "ID", generatedId = true)
    private int id;

    @SerializedName("Folio")
    @DatabaseField(columnName = "Folio")
    private String Folio;

    @SerializedName("MarketPrice")
    @DatabaseField(columnName = "MarketPrice")
    private String MarketPrice;

    @SerializedName("MarketValue")
    @DatabaseField(columnName = "MarketValue")
    private String MarketValue;

    /**
     * PurchaseDate is stored as text; only dateComparatorDesc turns it into a Date, and nothing
     * here checks its format on set.
     */
    @SerializedName("PurchaseDate")
    @DatabaseField(columnName = "PurchaseDate")
    private String PurchaseDate;

    @SerializedName("Level")
    @DatabaseField(columnName = "Level")
    private String level;

    @SerializedName("Product")
    @DatabaseField(columnName = "Product")
    private String product;

    @SerializedName("PurchasePrice")
    @DatabaseField(columnName = "PurchasePrice")
    private String purchasePrice;

    @SerializedName("Quantity")
    @DatabaseField(columnName = "Quantity")
    private String quantity;

    @SerializedName("Security")
    @DatabaseField(columnName = "Security")
    private String security;

    @SerializedName("Source")
    @DatabaseField(columnName = "Source")
    private String source;

    @SerializedName("SubAssetName")
    @DatabaseField(columnName = "SubAssetName")
    private String subAssetName;

    @SerializedName("Type")
    @DatabaseField(columnName = "Type")
    private String type;

    @SerializedName("UnrealisedGainLossLongTerm")
    @DatabaseField(columnName = "UnrealisedGainLossLongTerm")
    private String unrealisedGainLossLongTerm;

    @SerializedName("UnrealisedGainLossShortTerm")
    @DatabaseField(columnName = "UnrealisedGainLossShortTerm")
    private String unrealisedGainLossShortTerm;

    @SerializedName("ValueAtCost")
    @DatabaseField(columnName = "ValueAtCost")
    private String valueAtCost;

    @SerializedName("XIRR")
    @DatabaseField(columnName = "XIRR")
    private String xIRR;

    public String getFolio() {
        return Folio;
    }

    public int getId() {
        return id;
    }

    public String getLevel() {
        return level;
    }

    public String getMarketPrice() {
        return MarketPrice;
    }

    public String getMarketValue() {
        return MarketValue;
    }

    public String getProduct() {
        return product;
    }

    public String getPurchaseDate() {
        return PurchaseDate;
    }

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getSecurity() {
        return security;
    }

    public String getSource() {
        return source;
    }

    public String getSubAssetName() {
        return subAssetName;
    }

    public String getType() {
        return type;
    }

    public String getUnrealisedGainLossLongTerm() {
        return unrealisedGainLossLongTerm;
    }

    public String getUnrealisedGainLossShortTerm() {
        return unrealisedGainLossShortTerm;
    }

    public String getValueAtCost() {
        return valueAtCost;
    }

    /**
     * getXIRR and getxIRR return the same field, and setXIRR and setxIRR below both write it, so
     * either pair reads or writes one value.
     */
    public String getXIRR() {
        return xIRR;
    }

    public String getxIRR() {
        return xIRR;
    }

    public void setFolio(String folio) {
        Folio = folio;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setMarketPrice(String marketPrice) {
        MarketPrice = marketPrice;
    }

    public void setMarketValue(String marketValue) {
        MarketValue = marketValue;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setPurchaseDate(String purchaseDate) {
        PurchaseDate = purchaseDate;
    }

    public void setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setSecurity(String security) {
        this.security = security;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSubAssetName(String subAssetName) {
        this.subAssetName = subAssetName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnrealisedGainLossLongTerm(String unrealisedGainLossLongTerm) {
        this.unrealisedGainLossLongTerm = unrealisedGainLossLongTerm;
    }

    public void setUnrealisedGainLossShortTerm(String unrealisedGainLossShortTerm) {
        this.unrealisedGainLossShortTerm = unrealisedGainLossShortTerm;
    }

    public void setValueAtCost(String valueAtCost) {
        this.valueAtCost = valueAtCost;
    }

    public void setXIRR(String XIRR) {
        xIRR = XIRR;
    }

    public void setxIRR(String xIRR) {
        this.xIRR = xIRR;
    }

    /**
     * Orders lots by PurchaseDate, latest first, for use with a sort such as Collections.sort.
     * Being static, one instance and its parser are shared by every caller.
     */
    public static Comparator<LotWisePortfolio> dateComparatorDesc = new Comparator<LotWisePortfolio>() {

        // A single shared SimpleDateFormat instance is not thread-safe, so this comparator must
        // not be used from several threads at once. The pattern expects dates shaped like "05 Mar
        // 2021", and month names are matched in English.
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);

        @Override
        public int compare(LotWisePortfolio lotWise, LotWisePortfolio lotWise1) {

            try{
            // A null PurchaseDate, or text whose start fails the pattern, throws here and lands in
            // the catch below. parse reads only the leading part that matches, so trailing text
            // such as a time is ignored.
            Date d1 = sdf.parse(lotWise.getPurchaseDate());
            Date d2 = sdf.parse(lotWise1.getPurchaseDate());
            // The operands are swapped to give descending order: for 05 Mar 2021 against 10 Jan
            // 2020, d2 is earlier than d1, so the result is negative and the 2021 lot sorts first.
            return Long.compare(d2.getTime(), d1.getTime());
            }catch (Exception e){
                // Any failure, including a null lot, prints the stack trace and returns 0, so the
                // two lots count as equal and the sort leaves their relative order to its own
                // algorithm.
                e.printStackTrace();
                return 0;
            }

        }};
}
