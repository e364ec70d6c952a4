/*
 * Maps one summary row from JSON through Gson, where each @SerializedName key names the JSON
 * property and the field holds its value unchanged. Fields start at "" or 0, so a key missing from
 * the JSON leaves that default in place rather than null.
 */
package com.milevik.wealthtracker.investpal.Models;

import com.google.gson.annotations.SerializedName;

public class MyTransactionSummaryData
{

    @SerializedName("ClientCode")
    private String clientCode = "";

    @SerializedName("ClientName")
    private String clientName = "";

    /**
     * ClientID is read as a long and Count as an int, while both amount fields are kept as
     * strings, so any arithmetic on the amounts needs parsing by the caller.
     */
    @SerializedName("ClientID")
    private long clientId = 0;

    @SerializedName("Type")
    private String Type = "";

    @SerializedName("Count")
    private int Count = 0;

    @SerializedName("AppliedAmount")
    private String AppliedAmount = "";

    @SerializedName("AllottedAmount")
    private String AllottedAmount = "";


    /**
     * The key is spelt "Producttypecode" with a lower-case t and c; it must match the JSON
     * property exactly, and MyTransactions uses the same key.
     */
    @SerializedName("Producttypecode")
    private String Producttypecode = "";

    @SerializedName("ProductId")
    private String ProductId = "";

    public String getAllottedAmount()
    {
        return AllottedAmount;
    }

    public String getAppliedAmount()
    {
        return AppliedAmount;
    }

    public String getClientCode()
    {
        return clientCode;
    }

    public long getClientId()
    {
        return clientId;
    }

    public String getClientName()
    {
        return clientName;
    }

    public int getCount()
    {
        return Count;
    }

    public String getProductId() {
        return ProductId;
    }

    public String getProducttypecode() {
        return Producttypecode;
    }

    public String getType()
    {
        return Type;
    }

    public void setAllottedAmount(String allottedAmount)
    {
        AllottedAmount = allottedAmount;
    }

    public void setAppliedAmount(String appliedAmount)
    {
        AppliedAmount = appliedAmount;
    }

    public void setClientCode(String clientCode)
    {
        this.clientCode = clientCode;
    }

    public void setClientId(long clientId)
    {
        this.clientId = clientId;
    }

    public void setClientName(String clientName)
    {
        this.clientName = clientName;
    }

    public void setCount(int count)
    {
        Count = count;
    }

    public void setProductId(String productId) {
        ProductId = productId;
    }

    public void setProducttypecode(String producttypecode) {
        Producttypecode = producttypecode;
    }

    public void setType(String type)
    {
        Type = type;
    }

}
