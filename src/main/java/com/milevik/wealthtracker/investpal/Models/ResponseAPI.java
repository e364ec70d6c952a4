/*
 * Holds a server response's status, message, ID, Android version, version expiry date, fix
 * message, file URL and as-on date, all as text. With Gson, the status field is read from and
 * written to the JSON key "status" because of @SerializedName, while the other fields use their
 * own Java names under Gson's default naming.
 */
package com.milevik.wealthtracker.investpal.Models;

import com.google.gson.annotations.SerializedName;

public class ResponseAPI {

    public ResponseAPI() {
    }

    public String getAndroidversion() {
        return Androidversion;
    }

    public String getAsOnDate() {
        return asOnDate;
    }

    public String getFileUrl() {
        return FileUrl;
    }

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageOfFixes() {
        return MessageOfFixes;
    }

    public String getMyStatus() {
        return myStatus;
    }

    public String getVersionExpDate() {
        return versionExpDate;
    }

    public void setAndroidversion(String androidversion) {
        Androidversion = androidversion;
    }

    public void setAsOnDate(String asOnDate) {
        this.asOnDate = asOnDate;
    }

    public void setFileUrl(String fileUrl) {
        FileUrl = fileUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageOfFixes(String messageOfFixes) {
        MessageOfFixes = messageOfFixes;
    }

    public void setMyStatus(String myStatus) {
        this.myStatus = myStatus;
    }

    public void setVersionExpDate(String versionExpDate) {
        this.versionExpDate = versionExpDate;
    }

    /**
     * Without this annotation Gson would look for the key myStatus, and the field would stay null
     * for a response that only has status.
     */
    @SerializedName("status")
    private String myStatus;
    private String Androidversion;
    private String versionExpDate;
    private String MessageOfFixes;
    private String FileUrl;
    private String message;
    private String id;
    /**
     * Public as well as having accessors, so other code can read or write it directly without
     * calling the getter or setter.
     */
    public String asOnDate;
}
