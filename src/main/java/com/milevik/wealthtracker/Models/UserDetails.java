/*
 * Profile of one user: name, gender, date of birth, several client identifiers, email, UCC,
 * IFDCode and the IsInvPal flag. Fields are package-private with public accessors. No field
 * carries @SerializedName, so a Gson mapping uses the field names as JSON keys.
 */
package com.milevik.wealthtracker.Models;

public class UserDetails {

    String UserName;
    String FirstName;
    String LastName;
    String Gender;
    /**
     * DOB is a plain string, so any age or date logic has to parse it in the format the source
     * supplies.
     */
    String DOB;
    /**
     * ClientID, ClientCode and PrimaryClientID are separate strings, and nothing here links one to
     * another.
     */
    String ClientID;
    String ClientCode;
    String PanNo;
    String EmailID;
    String PrimaryClientID;
    String UCC;
    String IFDCode;
    /**
     * Defaults to false. The accessors isInvPal and setInvPal form a bean property named "invPal",
     * but Gson reads the field itself, so the JSON key stays "IsInvPal".
     */
    boolean IsInvPal;

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public String getDOB() {
        return DOB;
    }

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public String getClientID() {
        return ClientID;
    }

    public void setClientID(String clientID) {
        ClientID = clientID;
    }

    public String getClientCode() {
        return ClientCode;
    }

    public void setClientCode(String clientCode) {
        ClientCode = clientCode;
    }

    public String getPanNo() {
        return PanNo;
    }

    public void setPanNo(String panNo) {
        PanNo = panNo;
    }

    public String getEmailID() {
        return EmailID;
    }

    public void setEmailID(String emailID) {
        EmailID = emailID;
    }

    public String getPrimaryClientID() {
        return PrimaryClientID;
    }

    public void setPrimaryClientID(String primaryClientID) {
        PrimaryClientID = primaryClientID;
    }

    public String getUCC() {
        return UCC;
    }

    public void setUCC(String UCC) {
        this.UCC = UCC;
    }

    public boolean isInvPal() {
        return IsInvPal;
    }

    public void setInvPal(boolean invPal) {
        IsInvPal = invPal;
    }

    public String getIFDCode() {
        return IFDCode;
    }

    public void setIFDCode(String IFDCode) {
        this.IFDCode = IFDCode;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }



}
