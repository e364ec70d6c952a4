/*
 * Carries one branch record as seven string fields: the bank name, the branch code, pincode, short
 * name and state, and the location code and name. Each field has a plain getter and setter,
 * nothing is validated or derived, and because the class is Serializable the object can be passed
 * whole through Java object serialization.
 */
package com.milevik.wealthtracker.investpal.Models;

import java.io.Serializable;

public class CMSBranch implements Serializable {

    /**
     * Fields keep their capitalised, underscored names, and the accessor names repeat that exact
     * spelling.
     */
    private String Cms_Bank_Name;
    private String Cms_Branch_Code;
    /**
     * The pincode and the codes are strings, so leading zeros are kept and no numeric check is
     * applied.
     */
    private String Cms_Branch_Pincode;
    private String Cms_Branch_Short_Name;
    private String Cms_Branch_State_Desc;
    private String Cms_Location_Code;
    private String Cms_Location_Name;

    public String getCms_Bank_Name() {
        return Cms_Bank_Name;
    }

    public String getCms_Branch_Code() {
        return Cms_Branch_Code;
    }

    public String getCms_Branch_Pincode() {
        return Cms_Branch_Pincode;
    }

    public String getCms_Branch_Short_Name() {
        return Cms_Branch_Short_Name;
    }

    public String getCms_Branch_State_Desc() {
        return Cms_Branch_State_Desc;
    }

    public String getCms_Location_Code() {
        return Cms_Location_Code;
    }

    public String getCms_Location_Name() {
        return Cms_Location_Name;
    }

    public void setCms_Bank_Name(String cms_Bank_Name) {
        Cms_Bank_Name = cms_Bank_Name;
    }

    public void setCms_Branch_Code(String cms_Branch_Code) {
        Cms_Branch_Code = cms_Branch_Code;
    }

    public void setCms_Branch_Pincode(String cms_Branch_Pincode) {
        Cms_Branch_Pincode = cms_Branch_Pincode;
    }

    public void setCms_Branch_Short_Name(String cms_Branch_Short_Name) {
        Cms_Branch_Short_Name = cms_Branch_Short_Name;
    }

    public void setCms_Branch_State_Desc(String cms_Branch_State_Desc) {
        Cms_Branch_State_Desc = cms_Branch_State_Desc;
    }

    public void setCms_Location_Code(String cms_Location_Code) {
        Cms_Location_Code = cms_Location_Code;
    }

    public void setCms_Location_Name(String cms_Location_Name) {
        Cms_Location_Name = cms_Location_Name;
    }
}
