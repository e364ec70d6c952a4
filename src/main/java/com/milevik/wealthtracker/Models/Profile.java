/*
 * Holds one profile record read from JSON by Gson, with lead fields and a second contact group
 * prefixed RM_. The fields are public and also exposed through getters and setters, so writing
 * either way has the same effect; nothing is validated or derived.
 */
package com.milevik.wealthtracker.Models;

import com.google.gson.annotations.SerializedName;

public class Profile {

    /**
     * The JSON key differs from the field name here and on RM_Email, Lead_Id and RM_Name, so
     * renaming these Java fields is harmless, but changing an annotation value changes which key
     * is read.
     */
    @SerializedName("MobileNo")
    public String RM_Mobile;
    @SerializedName("email")
    public String RM_Email;
    @SerializedName("Lead_ID")
    public int Lead_Id;
    /**
     * Fields without an annotation are matched by their exact Java name under Gson's default
     * naming, so renaming Lead_LName, ImageURL, Lead_FName, Lead_Type or Lead_MName stops them
     * from being filled.
     */
    public String Lead_LName;
    @SerializedName("Lead_Email")
    public String Lead_Email;
    public String ImageURL;
    @SerializedName("empname")
    public String RM_Name;
    public String Lead_FName;
    public String Lead_Type;
    public String Lead_MName;

    public String getImageURL() {
        return ImageURL;
    }

    public String getLead_Email() {
        return Lead_Email;
    }

    public String getLead_FName() {
        return Lead_FName;
    }

    public int getLead_Id() {
        return Lead_Id;
    }

    public String getLead_LName() {
        return Lead_LName;
    }

    public String getLead_MName() {
        return Lead_MName;
    }

    public String getLead_Type() {
        return Lead_Type;
    }

    public String getRM_Email() {
        return RM_Email;
    }

    public String getRM_Mobile() {
        return RM_Mobile;
    }

    public String getRM_Name() {
        return RM_Name;
    }

    public void setImageURL(String imageURL) {
        ImageURL = imageURL;
    }

    public void setLead_Email(String lead_Email) {
        Lead_Email = lead_Email;
    }

    public void setLead_FName(String lead_FName) {
        Lead_FName = lead_FName;
    }

    public void setLead_Id(int lead_Id) {
        Lead_Id = lead_Id;
    }

    public void setLead_LName(String lead_LName) {
        Lead_LName = lead_LName;
    }

    public void setLead_MName(String lead_MName) {
        Lead_MName = lead_MName;
    }

    public void setLead_Type(String lead_Type) {
        Lead_Type = lead_Type;
    }

    public void setRM_Email(String RM_Email) {
        this.RM_Email = RM_Email;
    }

    public void setRM_Mobile(String RM_Mobile) {
        this.RM_Mobile = RM_Mobile;
    }

    public void setRM_Name(String RM_Name) {
        this.RM_Name = RM_Name;
    }
}
