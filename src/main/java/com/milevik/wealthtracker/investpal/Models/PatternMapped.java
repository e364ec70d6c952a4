/*
 * Groups a user ID, an access type and a pass code as three text fields with plain getters and
 * setters, and implements Serializable so an instance can go through Java serialization.
 */
package com.milevik.wealthtracker.investpal.Models;

import java.io.Serializable;

public class PatternMapped implements Serializable {

    public String getAccessType() {
        return AccessType;
    }

    public String getPassCode() {
        return PassCode;
    }

    public String getUserID() {
        return UserID;
    }

    public void setAccessType(String accessType) {
        AccessType = accessType;
    }

    public void setPassCode(String passCode) {
        PassCode = passCode;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    private String AccessType;


    private String PassCode;


    private String UserID;


}
