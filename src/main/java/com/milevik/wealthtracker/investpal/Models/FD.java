/*
 * Holds one deposit offering as a plain bean: text for names, colours and image or download URLs,
 * int for deposit and tenure bounds, and float for rate-like values keyed by payout frequency
 * (Monthly, Quarterly, Halfyearly, Yearly, cumulative) and by customer group. Fields are
 * package-private, so code in the same package can read or write them directly and skip the
 * accessors. Nothing is computed or validated here: a setter stores exactly what it is given, and
 * an unset field reads back as null, 0 or 0.0f. Fields are split into a block before the accessors
 * and a block after them, and Java treats both alike.
 */
package com.milevik.wealthtracker.investpal.Models;

import java.io.Serializable;

/**
 * The class is Serializable with no explicit serialVersionUID, so the runtime derives one from the
 * class shape. Adding, removing or retyping a field makes bytes written under the old shape fail
 * to read back.
 */
public class FD implements Serializable {
    String AddUrl;
    float BajajGroupEmployees;
    String Color;
    String CompanyCode;
    String CompanyName;
    String CustomerCategory;
    float ExistingFDCustomers;
    float ExistingLoanCustomers;
    String Favicon;
    float Halfyearly;
    /**
     * ID is an int here, while EditBidRequest and FDClientView keep their IDs as Strings, so
     * values moving between them need parsing or formatting.
     */
    int ID;
    String IconImage;
    /**
     * Deposit and tenure bounds are int, so a fractional amount cannot be stored. Each NC variant
     * is a separate value that the getters never combine with its plain counterpart.
     */
    int MaxDeposit;
    int MaxDepositNC;
    int MaxTenure;
    int MinDeposit;
    int MinDepositNC;
    int MinTenure;
    /**
     * Rates are float, so a value such as 7.1 is kept as the nearest float. It prints as 7.1 but
     * compares unequal to the double literal 7.1.
     */
    float Monthly;
    float OnRenewal;

    public String getAddUrl() {
        return this.AddUrl;
    }

    public float getBajajGroupEmployees() {
        return this.BajajGroupEmployees;
    }

    public String getBannerImage() {
        return this.bannerImage;
    }

    public String getColor() {
        return this.Color;
    }

    public String getCompanyCode() {
        return this.CompanyCode;
    }

    public String getCompanyName() {
        return this.CompanyName;
    }

    public float getCumulativeInterestRate() {
        return this.cumulativeInterestRate;
    }

    public String getCustomerCategory() {
        return this.CustomerCategory;
    }

    public float getExistingFDCustomers() {
        return this.ExistingFDCustomers;
    }

    public float getExistingLoanCustomers() {
        return this.ExistingLoanCustomers;
    }

    public String getFavicon() {
        return this.Favicon;
    }

    public float getHalfyearly() {
        return this.Halfyearly;
    }

    public int getID() {
        return this.ID;
    }

    /**
     * icon and IconImage are two separate fields, so setIcon does not change what getIconImage
     * returns, and the reverse.
     */
    public String getIcon() {
        return this.icon;
    }

    public String getIconImage() {
        return this.IconImage;
    }

    public String getLogoImage() {
        return this.logoImage;
    }

    public int getMaxDeposit() {
        return this.MaxDeposit;
    }

    public int getMaxDepositNC() {
        return this.MaxDepositNC;
    }

    public int getMaxTenure() {
        return this.MaxTenure;
    }

    public int getMinDeposit() {
        return this.MinDeposit;
    }

    public int getMinDepositNC() {
        return this.MinDepositNC;
    }

    public int getMinTenure() {
        return this.MinTenure;
    }

    public float getMonthly() {
        return this.Monthly;
    }

    public float getOnRenewal() {
        return this.OnRenewal;
    }

    public String getProductDownloadUrl() {
        return this.productDownloadUrl;
    }

    public float getQuarterly() {
        return this.Quarterly;
    }

    public float getSeniorCitizenAddition() {
        return this.SeniorCitizenAddition;
    }

    public int getTenureMonthFrom() {
        return this.TenureMonthFrom;
    }

    public int getTenureMonthFromNC() {
        return this.TenureMonthFromNC;
    }

    public int getTenureMonthTo() {
        return this.TenureMonthTo;
    }

    public int getTenureMonthToNC() {
        return this.TenureMonthToNC;
    }

    public String getTypeName() {
        return this.TypeName;
    }

    public String getTypeNameNC() {
        return this.TypeNameNC;
    }

    public float getYearly() {
        return this.Yearly;
    }

    /**
     * Setters store the argument as is, so negative deposits, a MinTenure above MaxTenure, or a
     * null string are all accepted.
     */
    public void setAddUrl(String string) {
        this.AddUrl = string;
    }

    public void setBajajGroupEmployees(float f) {
        this.BajajGroupEmployees = f;
    }

    public void setBannerImage(String string) {
        this.bannerImage = string;
    }

    public void setColor(String string) {
        this.Color = string;
    }

    public void setCompanyCode(String string) {
        this.CompanyCode = string;
    }

    public void setCompanyName(String string) {
        this.CompanyName = string;
    }

    public void setCumulativeInterestRate(float f) {
        this.cumulativeInterestRate = f;
    }

    public void setCustomerCategory(String string) {
        this.CustomerCategory = string;
    }

    public void setExistingFDCustomers(float f) {
        this.ExistingFDCustomers = f;
    }

    public void setExistingLoanCustomers(float f) {
        this.ExistingLoanCustomers = f;
    }

    public void setFavicon(String string) {
        this.Favicon = string;
    }

    public void setHalfyearly(float f) {
        this.Halfyearly = f;
    }

    public void setID(int n) {
        this.ID = n;
    }

    public void setIcon(String string) {
        this.icon = string;
    }

    public void setIconImage(String string) {
        this.IconImage = string;
    }

    public void setLogoImage(String string) {
        this.logoImage = string;
    }

    public void setMaxDeposit(int n) {
        this.MaxDeposit = n;
    }

    public void setMaxDepositNC(int n) {
        this.MaxDepositNC = n;
    }

    public void setMaxTenure(int n) {
        this.MaxTenure = n;
    }

    public void setMinDeposit(int n) {
        this.MinDeposit = n;
    }

    public void setMinDepositNC(int n) {
        this.MinDepositNC = n;
    }

    public void setMinTenure(int n) {
        this.MinTenure = n;
    }

    public void setMonthly(float f) {
        this.Monthly = f;
    }

    public void setOnRenewal(float f) {
        this.OnRenewal = f;
    }

    public void setProductDownloadUrl(String string) {
        this.productDownloadUrl = string;
    }

    public void setQuarterly(float f) {
        this.Quarterly = f;
    }

    public void setSeniorCitizenAddition(float f) {
        this.SeniorCitizenAddition = f;
    }

    public void setTenureMonthFrom(int n) {
        this.TenureMonthFrom = n;
    }

    public void setTenureMonthFromNC(int n) {
        this.TenureMonthFromNC = n;
    }

    public void setTenureMonthTo(int n) {
        this.TenureMonthTo = n;
    }

    public void setTenureMonthToNC(int n) {
        this.TenureMonthToNC = n;
    }

    public void setTypeName(String string) {
        this.TypeName = string;
    }

    public void setTypeNameNC(String string) {
        this.TypeNameNC = string;
    }

    public void setYearly(float f) {
        this.Yearly = f;
    }
    /**
     * This is the second field block, declared after the methods. The getters and setters above
     * already use these fields, since Java resolves fields anywhere in the class body.
     */
    float Quarterly;
    float SeniorCitizenAddition;
    int TenureMonthFrom;
    int TenureMonthFromNC;
    int TenureMonthTo;
    int TenureMonthToNC;
    String TypeName;
    String TypeNameNC;
    float Yearly;
    String bannerImage;
    float cumulativeInterestRate;
    String icon;
    String logoImage;
    String productDownloadUrl;
}
