/*
 * Describes one linked account, filled from JSON through Gson and stored through ORMLite, plus two
 * fields that live only in memory. Without @DatabaseTable, ORMLite derives the table name from the
 * class name.
 */
package com.milevik.wealthtracker.Models;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

public class LinkedAccounts {

    /**
     * AccountId is the primary key, so each stored account needs a distinct id; the wrapper Long
     * lets it be null before one is known.
     */
    @SerializedName("AccountId")
    @DatabaseField(columnName = "AccountId", id = true)
    private Long mAccountId;

    @SerializedName("AccountType")
    @DatabaseField(columnName = "AccountType")
    private String mAccountType;

    @SerializedName("ClientId")
    @DatabaseField(columnName = "ClientId")
    private Long mClientId;

    @SerializedName("Name")
    @DatabaseField(columnName = "Name")
    private String mName;

    @SerializedName("Source")
    @DatabaseField(columnName = "Source")
    private String mSource;

    private String UCC;

    public String getUCC() {
        return UCC;
    }

    public void setUCC(String UCC) {
        this.UCC = UCC;
    }

    /**
     * isSelected is not persisted either, so it reads false on every object ORMLite loads.
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public Long getAccountId() {
        return mAccountId;
    }

    public void setAccountId(Long accountId) {
        mAccountId = accountId;
    }

    public String getAccountType() {
        return mAccountType;
    }

    public void setAccountType(String accountType) {
        mAccountType = accountType;
    }

    public Long getClientId() {
        return mClientId;
    }

    public void setClientId(Long clientId) {
        mClientId = clientId;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getSource() {
        return mSource;
    }

    public void setSource(String source) {
        mSource = source;
    }
}
