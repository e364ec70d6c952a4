/*
 * Member record with an int GroupID and six strings, matching Group's fields apart from GroupName
 * and GroupDescription and the spelling of Relationship, each behind a getter and setter with no
 * checks.
 */
package com.milevik.wealthtracker.investpal.Models;

public class GroupMembers {
    /**
     * An int, so a member whose GroupID was never set reads as 0; nothing here checks it against
     * any Group.
     */
    private int GroupID;
    private String ClientCode;
    private String DOB;
    private String PAN;
    private String IFDCode;
    private String Relationship;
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

    public int getGroupID() {
        return GroupID;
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

    public void setClientName(String clientName) {
        ClientName = clientName;
    }

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public void setGroupID(int groupID) {
        GroupID = groupID;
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
