/*
 * Flat record of one client's application details: bank and depository data, plus up to three
 * quantity, price and cutoff rows, each mapped to an upper-case JSON key through Gson's
 * SerializedName. Every value is a String, so quantities and prices travel as text and any parsing
 * happens in the caller. Most fields start as empty strings, while ASBA, SOURCE and CUTOFF1 to
 * CUTOFF3 start as null. Instances are the element type that AddFormPrintRequest carries in its
 * Data list.
 */
package com.milevik.wealthtracker.investpal.Models;

import com.google.gson.annotations.SerializedName;

/**
 * Gson reads and writes each field only under the key string in its annotation, and it matches
 * that key case-sensitively. Renaming a Java field leaves the JSON unchanged, but editing a key
 * string changes the wire format.
 */
public class AddFormPrint {
    /**
     * ASBA has no initializer, so it stays null until set or read from JSON. With Gson's default
     * settings a null field is left out of the output rather than sent as an empty string.
     */
    @SerializedName("ASBA")
    private String ASBA;
    /**
     * A field with an empty-string initializer keeps that value when the incoming JSON lacks its
     * key. This holds because Gson builds the object through the implicit no-argument constructor,
     * which runs the initializers.
     */
    @SerializedName("PAN")
    private String PAN = "";
    @SerializedName("CLIENT_NAME")
    private String clientName = "";
    @SerializedName("DEPOSITORY")
    private String depository = "";
    /**
     * DP_ID and URPCLIENT_ID are stored as separate strings next to DEPOSITORY, and nothing here
     * checks them against each other.
     */
    @SerializedName("DP_ID")
    private String DPId = "";
    @SerializedName("URPCLIENT_ID")
    private String URPClientId = "";
    @SerializedName("IFSC_CODE")
    private String IFSCCode = "";
    @SerializedName("BANK_NAME")
    private String bankName = "";
    @SerializedName("BANK_AC_NO")
    private String bankAccNo = "";
    @SerializedName("CLIENT_STATUS")
    private String clientStatus = "";
    @SerializedName("ADDRESS")
    private String address = "";
    @SerializedName("CONTACT_NO")
    private String contactNo = "";
    @SerializedName("EMAIL")
    private String email = "";
    @SerializedName("FAMILY_NAME")
    private String familyName = "";
    /**
     * The UPIID, IPOID and IFDID values are Strings, so leading zeros and non-digit characters
     * survive a round trip unchanged.
     */
    @SerializedName("UPIID")
    private String uPIID = "";
    @SerializedName("IPOID")
    private String ipoId = "";
    @SerializedName("IFDID")
    private String ifdId = "";
    @SerializedName("IPONAME")
    private String ipoName = "";
    @SerializedName("IPOCODE")
    private String ipoCode = "";
    /**
     * SOURCE, like ASBA and the three cutoff fields, has no initializer, so code reading it must
     * allow for null.
     */
    @SerializedName("SOURCE")
    private String source;
    @SerializedName("CLIENTCODE")
    private String clientCode = "";
    /**
     * Row n uses the keys APPILIEDQTYn, PRICEn and CUTOFFn. A row left at its defaults has an
     * empty quantity and price but a null cutoff.
     */
    @SerializedName("APPILIEDQTY1")
    private String appliedQty1 = "";
    @SerializedName("PRICE1")
    private String price1 = "";
    @SerializedName("APPILIEDQTY2")
    private String appliedQty2 = "";
    @SerializedName("PRICE2")
    private String price2 = "";
    @SerializedName("APPILIEDQTY3")
    private String appliedQty3 = "";
    @SerializedName("PRICE3")
    private String price3 = "";
    /**
     * Cutoffs are Strings rather than booleans, so whatever marker the JSON carries is passed
     * through unchanged.
     */
    @SerializedName("CUTOFF1")
    private String cutoff1;
    @SerializedName("CUTOFF2")
    private String cutoff2;
    @SerializedName("CUTOFF3")
    private String cutoff3;

    /**
     * Each accessor below reads or replaces only the field it names. None of them validates, trims
     * or converts, so a setter can store null over an empty-string default.
     */
    public String getASBA() {
        return ASBA;
    }

    public String getAddress() {
        return address;
    }

    public String getAppliedQty1() {
        return appliedQty1;
    }

    public String getAppliedQty2() {
        return appliedQty2;
    }

    public String getAppliedQty3() {
        return appliedQty3;
    }

    public String getBankAccNo() {
        return bankAccNo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getClientCode() {
        return clientCode;
    }

    public String getClientName() {
        return clientName;
    }

    public String getClientStatus() {
        return clientStatus;
    }

    public String getContactNo() {
        return contactNo;
    }

    public String getCutoff1() {
        return cutoff1;
    }

    public String getCutoff2() {
        return cutoff2;
    }

    public String getCutoff3() {
        return cutoff3;
    }

    public String getDPId() {
        return DPId;
    }

    public String getDepository() {
        return depository;
    }

    public String getEmail() {
        return email;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getIFSCCode() {
        return IFSCCode;
    }

    public String getIfdId() {
        return ifdId;
    }

    public String getIpoCode() {
        return ipoCode;
    }

    public String getIpoId() {
        return ipoId;
    }

    public String getIpoName() {
        return ipoName;
    }

    public String getPAN() {
        return PAN;
    }

    public String getPrice1() {
        return price1;
    }

    public String getPrice2() {
        return price2;
    }

    public String getPrice3() {
        return price3;
    }

    public String getSource() {
        return source;
    }

    public String getURPClientId() {
        return URPClientId;
    }

    public String getuPIID() {
        return uPIID;
    }

    public void setASBA(String ASBA) {
        this.ASBA = ASBA;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAppliedQty1(String appliedQty1) {
        this.appliedQty1 = appliedQty1;
    }

    public void setAppliedQty2(String appliedQty2) {
        this.appliedQty2 = appliedQty2;
    }

    public void setAppliedQty3(String appliedQty3) {
        this.appliedQty3 = appliedQty3;
    }

    public void setBankAccNo(String bankAccNo) {
        this.bankAccNo = bankAccNo;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setClientStatus(String clientStatus) {
        this.clientStatus = clientStatus;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public void setCutoff1(String cutoff1) {
        this.cutoff1 = cutoff1;
    }

    public void setCutoff2(String cutoff2) {
        this.cutoff2 = cutoff2;
    }

    public void setCutoff3(String cutoff3) {
        this.cutoff3 = cutoff3;
    }

    public void setDPId(String DPId) {
        this.DPId = DPId;
    }

    public void setDepository(String depository) {
        this.depository = depository;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setIFSCCode(String IFSCCode) {
        this.IFSCCode = IFSCCode;
    }

    public void setIfdId(String ifdId) {
        this.ifdId = ifdId;
    }

    public void setIpoCode(String ipoCode) {
        this.ipoCode = ipoCode;
    }

    public void setIpoId(String ipoId) {
        this.ipoId = ipoId;
    }

    public void setIpoName(String ipoName) {
        this.ipoName = ipoName;
    }

    public void setPAN(String PAN) {
        this.PAN = PAN;
    }

    public void setPrice1(String price1) {
        this.price1 = price1;
    }

    public void setPrice2(String price2) {
        this.price2 = price2;
    }

    public void setPrice3(String price3) {
        this.price3 = price3;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setURPClientId(String URPClientId) {
        this.URPClientId = URPClientId;
    }

    public void setuPIID(String uPIID) {
        this.uPIID = uPIID;
    }
}
