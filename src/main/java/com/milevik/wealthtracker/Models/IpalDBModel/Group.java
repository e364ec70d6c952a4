/*
 * Carries one group record from JSON into a local database table: Gson fills each field from the
 * JSON key named in its @SerializedName, and ORMLite stores the same fields in the "Group" table
 * under column names spelt the same way. GroupID is the table's primary key and comes from the
 * data rather than being generated. The accessors only read and write fields, with no checks or
 * conversion.
 */
package com.milevik.wealthtracker.Models.IpalDBModel;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Both Gson and ORMLite build instances through the implicit no-argument constructor, so adding a
 * constructor with parameters needs an explicit no-argument one beside it.
 */
@DatabaseTable(tableName = "Group")
public class Group {


    /**
     * Because generatedId is false, ORMLite inserts whatever value is set here. A record whose
     * JSON lacks GroupID keeps the int default 0, and two such records share one key.
     */
    @SerializedName("GroupID")
    @DatabaseField(id = true, generatedId = false, columnName = "GroupID")
    private int GroupID;

    @SerializedName("GroupName")
    @DatabaseField(columnName = "GroupName")
    private String GroupName;


    @SerializedName("GroupDescription")
    @DatabaseField(columnName = "GroupDescription")
    private String GroupDescription;

    @SerializedName("ClientCode")
    @DatabaseField(columnName = "ClientCode")
    private String ClientCode;

    @SerializedName("ClientName")
    @DatabaseField(columnName = "ClientName")
    private String ClientName;

    @SerializedName("PAN")
    @DatabaseField(columnName = "PAN")
    private String PAN;

    @SerializedName("IFDCode")
    @DatabaseField(columnName = "IFDCode")
    private String IFDCode;

    /**
     * Held as text exactly as received; nothing here parses or checks a date format.
     */
    @SerializedName("DOB")
    @DatabaseField(columnName = "DOB")
    private String DOB;

    @SerializedName("RelationShip")
    @DatabaseField(columnName = "RelationShip")
    private String RelationShip;


    public String getClientCode() {
        return ClientCode;
    }

    public String getClientName() {
        return ClientName;
    }

    public String getDOB() {
        return DOB;
    }

    public String getGroupDescription() {
        return GroupDescription;
    }

    public int getGroupID() {
        return GroupID;
    }

    public String getGroupName() {
        return GroupName;
    }

    public String getIFDCode() {
        return IFDCode;
    }

    public String getPAN() {
        return PAN;
    }

    public String getRelationShip() {
        return RelationShip;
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

    public void setGroupDescription(String groupDescription) {
        GroupDescription = groupDescription;
    }

    public void setGroupID(int groupID) {
        GroupID = groupID;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    public void setIFDCode(String IFDCode) {
        this.IFDCode = IFDCode;
    }

    public void setPAN(String PAN) {
        this.PAN = PAN;
    }

    public void setRelationShip(String relationShip) {
        RelationShip = relationShip;
    }
}
