/*
 * Registration payload whose name, email and surplus fields use lowercase JSON keys through
 * @SerializedName, while leadid and ImageURL go by their field names. Both ints default to 0, so
 * an absent key reads back as 0 and cannot be told apart from a zero that was sent.
 */
package com.milevik.wealthtracker.Models;

import com.google.gson.annotations.SerializedName;

public class Signup {

    @SerializedName("firstname")
    public String FirstName;
    @SerializedName("middlename")
    public String MiddleName;
    @SerializedName("lastname")
    public String LastName;
    @SerializedName("email")
    public String Email;
    /**
     * The wire key already matches the field name; the annotation keeps that key even if the field
     * is renamed.
     */
    @SerializedName("investiblesurplus")
    public int investiblesurplus;
    public int leadid;

    /**
     * Has no annotation, so its JSON key is "ImageURL" with the same capitals.
     */
    public String ImageURL;

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public String getMiddleName() {
        return MiddleName;
    }

    public void setMiddleName(String middleName) {
        MiddleName = middleName;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public int getInvestiblesurplus() {
        return investiblesurplus;
    }

    public void setInvestiblesurplus(int investiblesurplus) {
        this.investiblesurplus = investiblesurplus;
    }

    public String getImageURL() {
        return ImageURL;
    }

    public void setImageURL(String imageURL) {
        ImageURL = imageURL;
    }

    public int getLeadid() {
        return leadid;
    }

    public void setLeadid(int leadid) {
        this.leadid = leadid;
    }


}
