/*
 * Plain record combining group fields (int GroupID, GroupName, GroupDescription) with client
 * fields such as ClientCode, DOB, PAN, IFDCode, RelationShip and ClientName, each behind a getter
 * and setter with no checks.
 */
package com.milevik.wealthtracker.investpal.Models;

public class Group {
    /**
     * An int, so an unset id reads as 0 and cannot be told from a real id of 0.
     */
    private int GroupID;
    private String GroupName;
    private String GroupDescription;
    private String ClientCode;
    private String DOB;
    private String PAN;
    private String IFDCode;
    /**
     * Spelled RelationShip here but Relationship in GroupMembers, so the getters are
     * getRelationShip and getRelationship; code copying between the two classes must use each
     * class's own name.
     */
    private String RelationShip;
    private String ClientName;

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
