/*
 * Holds one user's profile data: client code and ID, DOB, email, first and last name, gender,
 * PanNo, UCC, IFDCode, UserIndentification and an IsCKYCDone status. Every value is a plain field
 * with a getter and setter and no checks. The class is Serializable, so a whole instance can be
 * stored or passed between components through Java serialization.
 */
package com.milevik.wealthtracker.investpal.Models;

import java.io.Serializable;

public class UserDetails implements Serializable {

    private String ClientCode;
    private String ClientID;
    /**
     * DOB is kept as a String, so its format is whatever the source supplies, and any date
     * arithmetic needs parsing first.
     */
    private String DOB;
    private String EmailID;
    private String FirstName;
    private String Gender;
    private String IFDCode;
    /**
     * IsCKYCDone is an int rather than a boolean and is 0 when never set; any meaning of its
     * values is decided outside this class.
     */
    private int IsCKYCDone;
    private String LastName;
    private String PanNo;
    private String UCC;
    private String UserIndentification;

    public String getClientCode() {
        return ClientCode;
    }

    public String getClientID() {
        return ClientID;
    }

    public String getDOB() {
        return DOB;
    }

    public String getEmailID() {
        return EmailID;
    }

    public String getFirstName() {
        return FirstName;
    }

    public String getGender() {
        return Gender;
    }

    public String getIFDCode() {
        return IFDCode;
    }

    public int getIsCKYCDone() {
        return IsCKYCDone;
    }

    public String getLastName() {
        return LastName;
    }

    public String getPanNo() {
        return PanNo;
    }

    public String getUCC() {
        return UCC;
    }

    public String getUserIndentification() {
        return UserIndentification;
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

    public void setEmailID(String emailID) {
        EmailID = emailID;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public void setIFDCode(String IFDCode) {
        this.IFDCode = IFDCode;
    }

    public void setIsCKYCDone(int isCKYCDone) {
        this.IsCKYCDone = isCKYCDone;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public void setPanNo(String panNo) {
        PanNo = panNo;
    }

    public void setUCC(String UCC) {
        this.UCC = UCC;
    }

    public void setUserIndentification(String userIndentification) {
        UserIndentification = userIndentification;
    }
}
