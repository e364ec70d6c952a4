/*
 * Represents one row linking a client to a group, read from JSON by Gson and stored by ORMLite in
 * the "GroupMembers" table. The database generates the row's own ID, while GroupID is an ordinary
 * column, so many rows may share one GroupID. Nothing in the mapping ties GroupID to the Group
 * table beyond equal values.
 */
package com.milevik.wealthtracker.Models.IpalDBModel;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "GroupMembers")
public class GroupMembers {

    @DatabaseField(generatedId = true,columnName = "ID")
    private int ID;

    @SerializedName("GroupID")
    @DatabaseField(columnName = "GroupID")
    private int GroupID;

    @SerializedName("GroupName")
    @DatabaseField(columnName = "GroupName")
    private String GroupName;

    /**
     * ClientID and ClientCode are separate keys and columns, and filling one never fills the
     * other.
     */
    @SerializedName("ClientID")
    @DatabaseField(columnName = "ClientID")
    private String ClientID;

    @SerializedName("PAN")
    @DatabaseField(columnName = "PAN")
    private String PAN;

    @SerializedName("IFDCode")
    @DatabaseField(columnName = "IFDCode")
    private String IFDCode;

    @SerializedName("ClientCode")
    @DatabaseField(columnName = "ClientCode")
    private String ClientCode;

    @SerializedName("DOB")
    @DatabaseField(columnName = "DOB")
    private String DOB;

    /**
     * Spelt Relationship here but RelationShip in Group. JSON keys and column names match by exact
     * text, so the two spellings are not interchangeable.
     */
    @SerializedName("Relationship")
    @DatabaseField(columnName = "Relationship")
    private String Relationship;


    public String getClientCode() {
        return ClientCode;
    }

    public String getClientID() {
        return ClientID;
    }

    public String getDOB() {
        return DOB;
    }

    public int getGroupID() {
        return GroupID;
    }

    public String getGroupName() {
        return GroupName;
    }

    public int getID() {
        return ID;
    }

    public String getIFDCode() {
        return IFDCode;
    }

    public String getPAN() {
        return PAN;
    }

    public String getRelationship() {
        return Relationship;
    }

    public void setClientCode(String clientCode) {
        ClientCode = clientCode;
    }

    public void setClientID(String clientID) {
        ClientID = clientID;
    }

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public void setGroupID(int groupID) {
        GroupID = groupID;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setIFDCode(String IFDCode) {
        this.IFDCode = IFDCode;
    }

    public void setPAN(String PAN) {
        this.PAN = PAN;
    }

    public void setRelationship(String relationship) {
        Relationship = relationship;
    }
}
