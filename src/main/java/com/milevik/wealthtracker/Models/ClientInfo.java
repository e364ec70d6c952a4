/*
 * Carries a client code and a user id along with encrypted forms of the user id and password. All
 * four are public strings that are also exposed through getters and setters.
 */
package com.milevik.wealthtracker.Models;

public class ClientInfo {

    public String client_code;
    public String EncryptedUserID;
    public String EncryptedPassword;
    public String UserID;

    public String getClient_code() {
        return client_code;
    }

    public String getEncryptedPassword() {
        return EncryptedPassword;
    }

    public String getEncryptedUserID() {
        return EncryptedUserID;
    }

    public String getUserID() {
        return UserID;
    }

    /**
     * Only this setter needs this, because its parameter has the field's exact name.
     */
    public void setClient_code(String client_code) {
        this.client_code = client_code;
    }

    public void setEncryptedPassword(String encryptedPassword) {
        EncryptedPassword = encryptedPassword;
    }

    public void setEncryptedUserID(String encryptedUserID) {
        EncryptedUserID = encryptedUserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }
}
