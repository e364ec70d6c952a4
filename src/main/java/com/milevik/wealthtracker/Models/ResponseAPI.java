/*
 * Holds a server reply parsed with Gson: status and message text, an id, a file URL, version-check
 * strings and a flag string. All of them are kept as strings, with no parsing or checks. Fields
 * without @SerializedName take their JSON keys from the Java field names under Gson's default
 * naming.
 */
package com.milevik.wealthtracker.Models;

import com.google.gson.annotations.SerializedName;

public class ResponseAPI {

    public String getAsOnDate() {
        return asOnDate;
    }

    public void setAsOnDate(String asOnDate) {
        this.asOnDate = asOnDate;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    private String message;

    public String getMyStatus() {
        return myStatus;
    }

    public void setMyStatus(String myStatus) {
        this.myStatus = myStatus;
    }

    /**
     * The JSON key "status" fills this field, so the getter and setter names differ from the name
     * on the wire.
     */
    @SerializedName("status")
    private String myStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String id;

    public String getFileUrl() {
        return FileUrl;
    }

    public void setFileUrl(String fileUrl) {
        FileUrl = fileUrl;
    }

    private String FileUrl;

    public String getMessageOfFixes() {
        return MessageOfFixes;
    }

    public void setMessageOfFixes(String messageOfFixes) {
        MessageOfFixes = messageOfFixes;
    }

    private String MessageOfFixes;
    private String Androidversion;
    private String versionExpDate;

    public String getAndroidversion() {
        return Androidversion;
    }

    public void setAndroidversion(String androidversion) {
        Androidversion = androidversion;
    }

    public String getVersionExpDate() {
        return versionExpDate;
    }

    public void setVersionExpDate(String versionExpDate) {
        this.versionExpDate = versionExpDate;
    }

    public String asOnDate;

    // Get Is EBG Client

    public String getIsEBG_CLIENT() {
        return IsEBG_CLIENT;
    }

    public void setIsEBG_CLIENT(String isEBG_CLIENT) {
        IsEBG_CLIENT = isEBG_CLIENT;
    }

    /**
     * Starts as an empty string, so when the reply has no such key, Gson's default-constructed
     * object keeps "" instead of null.
     */
    private String IsEBG_CLIENT="";

}
