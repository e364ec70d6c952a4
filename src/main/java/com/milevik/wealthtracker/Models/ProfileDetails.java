/*
 * Describes one client row that Gson fills from JSON and ORMLite stores in the ProfileDetails
 * table, with each persisted field using the same name for its column and its JSON key. The client
 * id is the primary key and is not generated, so it must be set before the object is created in
 * the database. A selection flag sits alongside the data for in-memory use only.
 */
package com.milevik.wealthtracker.Models;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "ProfileDetails")
public class ProfileDetails implements Serializable {
    /**
     * With id = true and generatedId = false, ClientId is a key the caller supplies, and two
     * objects with the same ClientId refer to the same row rather than to two rows.
     */
    @DatabaseField(columnName = "ClientId" , id = true , generatedId = false)
    @SerializedName("ClientId")
    private Long mClientId;

    /**
     * This is a wrapper Boolean, so it is null when the key or column is absent, and unboxing
     * getIsHead() into a boolean in that case throws NullPointerException.
     */
    @DatabaseField(columnName = "IsHead")
    @SerializedName("IsHead")
    private Boolean mIsHead;

    /**
     * Has no DatabaseField, so it is never written to the table and reads back false on every
     * queried object; Gson and Java serialization still include it because it is not transient.
     */
    private boolean isSelected;

    @DatabaseField(columnName = "Name")
    @SerializedName("Name")
    private String mName;

    @DatabaseField(columnName = "FamilyId")
    @SerializedName("FamilyId")
    private Long mFamilyId;

    @DatabaseField(columnName = "Email")
    @SerializedName("Email")
    private String mEmail;

    @DatabaseField(columnName = "Mobile")
    @SerializedName("Mobile")
    private  String mMobile;

    @DatabaseField(columnName = "UCC")
    @SerializedName("UCC")
    private String mUCC;

    @DatabaseField(columnName = "Source")
    @SerializedName("Source")
    private String mSource;

    /**
     * These three fields lack the m prefix the others use, which is why their setters need this.
     * to reach the field past the parameter of the same name.
     */
    @DatabaseField(columnName = "SS")
    @SerializedName("SS")
    private String SS;
    @DatabaseField(columnName = "SSEmail")
    @SerializedName("SSEmail")
    private String SSEmail;

    @DatabaseField(columnName = "SSMobile")
    @SerializedName("SSMobile")
    private  String SSMobile;

    @DatabaseField(columnName = "RM")
    @SerializedName("RM")
    private  String mRM;

    @DatabaseField(columnName = "RmEmail")
    @SerializedName("RmEmail")
    private  String mRmEmail;

    @DatabaseField(columnName = "RmMobile")
    @SerializedName("RmMobile")
    private  String mRmMobile;

    public Long getClientId() {
        return mClientId;
    }

    public String getEmail() {
        return mEmail;
    }

    public Long getFamilyId() {
        return mFamilyId;
    }

    public Boolean getIsHead() {
        return mIsHead;
    }

    public String getMobile() {
        return mMobile;
    }

    public String getName() {
        return mName;
    }

    public String getRM() {
        return mRM;
    }

    public String getRmEmail() {
        return mRmEmail;
    }

    public String getRmMobile() {
        return mRmMobile;
    }

    public String getSS() {
        return SS;
    }

    public String getSSEmail() {
        return SSEmail;
    }

    public String getSSMobile() {
        return SSMobile;
    }

    public String getSource() {
        return mSource;
    }

    public String getUCC() {
        return mUCC;
    }

    public void setClientId(Long clientId) {
        mClientId = clientId;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public void setFamilyId(Long familyId) {
        mFamilyId = familyId;
    }

    public void setIsHead(Boolean isHead) {
        mIsHead = isHead;
    }

    public void setMobile(String mobile) {
        mMobile = mobile;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setRM(String RM) {
        mRM = RM;
    }

    public void setRmEmail(String rmEmail) {
        mRmEmail = rmEmail;
    }

    public void setRmMobile(String rmMobile) {
        mRmMobile = rmMobile;
    }

    public void setSS(String SS) {
        this.SS = SS;
    }

    public void setSSEmail(String SSEmail) {
        this.SSEmail = SSEmail;
    }

    public void setSSMobile(String SSMobile) {
        this.SSMobile = SSMobile;
    }

    /**
     * Only changes this instance; a later query of the same row returns a new object with the flag
     * false again.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSource(String source) {
        mSource = source;
    }

    public void setUCC(String UCC) {
        mUCC = UCC;
    }

    public boolean isSelected() {
        return isSelected;
    }
}
