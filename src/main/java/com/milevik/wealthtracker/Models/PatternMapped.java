/*
 * Carries a numeric pass code, a numeric user id and an access-type string, with plain accessors.
 * Because PassCode and UserID are ints, an unset value reads as 0.
 */
package com.milevik.wealthtracker.Models;

public class PatternMapped {
    private int PassCode;
    private int UserID;
    private String AccessType;

    public String getAccessType() {
        return AccessType;
    }

    public int getPassCode() {
        return PassCode;
    }

    public int getUserID() {
        return UserID;
    }

    public void setAccessType(String accessType) {
        AccessType = accessType;
    }

    public void setPassCode(int passCode) {
        PassCode = passCode;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }
}
