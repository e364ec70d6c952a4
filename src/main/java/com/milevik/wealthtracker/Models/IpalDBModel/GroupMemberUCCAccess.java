/*
 * Holds one client's access entry, filled from JSON by Gson and kept by ORMLite in the
 * "GroupMemberUCCAccess" table. The database generates its ID key when a row is created, so the
 * key need not come from the JSON. Because the class is Serializable, whole objects, including the
 * selection flag, can travel through Java serialization.
 */
package com.milevik.wealthtracker.Models.IpalDBModel;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "GroupMemberUCCAccess")
public class GroupMemberUCCAccess implements Serializable {

    @DatabaseField(generatedId = true, columnName = "ID")
    private int ID;

    @SerializedName("ClientCode")
    @DatabaseField(columnName = "ClientCode")
    private String ClientCode;

    @SerializedName("ClientName")
    @DatabaseField(columnName = "ClientName")
    private String ClientName;

    @SerializedName("PAN")
    @DatabaseField(columnName = "PAN")
    private String PAN;

    @SerializedName("UCC")
    @DatabaseField(columnName = "UCC")
    private String UCC;


    /**
     * A boxed Boolean, so it stays null when the JSON key or column value is absent, and
     * getTradingAccess then returns null. Unboxing that result into a boolean throws
     * NullPointerException.
     */
    @SerializedName("IsTradingAccess")
    @DatabaseField(columnName = "IsTradingAccess")
    private Boolean IsTradingAccess;

    @SerializedName("DOB")
    @DatabaseField(columnName = "DOB")
    private String DOB;

    /**
     * Kept as an int, so an absent value reads as 0 and cannot be told apart from a stored 0.
     */
    @SerializedName("IsCKYCDone")
    @DatabaseField(columnName = "IsCKYCDone")
    private int IsCKYCDone;


    private boolean isSelected;


    public String getClientCode() {
        return ClientCode;
    }

    public String getClientName() {
        return ClientName;
    }

    public String getDOB() {
        return DOB;
    }

    public int getID() {
        return ID;
    }

    public int getIsCKYCDone() {
        return IsCKYCDone;
    }

    public String getPAN() {
        return PAN;
    }

    public Boolean getTradingAccess() {
        return IsTradingAccess;
    }

    public String getUCC() {
        return UCC;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setClientCode(String clientCode) {
        ClientCode = clientCode;
    }

    public void setClientName(String clientName) {
        ClientName = clientName;
    }

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setIsCKYCDone(int isCKYCDone) {
        IsCKYCDone = isCKYCDone;
    }

    public void setPAN(String PAN) {
        this.PAN = PAN;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTradingAccess(Boolean tradingAccess) {
        IsTradingAccess = tradingAccess;
    }

    public void setUCC(String UCC) {
        this.UCC = UCC;
    }
}
