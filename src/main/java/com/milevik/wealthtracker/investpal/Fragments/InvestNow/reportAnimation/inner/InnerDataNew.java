/*
 * Plain mutable holder for one IPO application row shown in the inner list. It keeps the
 * application details in string fields and has two public flags recording which action icon was
 * last tapped. All values, numeric ones included, are kept as strings; InnerItemNew parses
 * appliedQty and price as doubles to compute the blocked amount and shows dpId and urpClientId
 * joined together.
 */
package com.milevik.wealthtracker.investpal.Fragments.InvestNow.reportAnimation.inner;

public class InnerDataNew {


    private String ipoTableId;
    private String ipoCode;
    /**
     * Parsed as a double together with price; a null or non-numeric value leaves the blocked
     * amount empty.
     */
    private String appliedQty;
    /**
     * Shown directly followed by urpClientId, with no separator.
     */
    private String dpId;
    private String bankAccountNo;
    /**
     * Second factor of the blocked amount, also parsed as a double.
     */
    private String price;
    private String amtBlocked;
    private String address;
    private String ipoId;
    private String cutOff;
    private String pdfURL;
    private String PAN;
    private String upiID;
    private String ifscCode;
    private String ipoName;
    private String urpClientId;
    /**
     * Public as well as exposed through accessors. InnerItemNew's click handlers set one of these
     * two flags and clear the other before posting the holder, so a subscriber reads them to tell
     * a delete tap from a download tap.
     */
    public boolean isDeleteClicked;
    public boolean isDownloadClick;
    public String getAddress() {
        return address;
    }

    public String getAmtBlocked() {
        return amtBlocked;
    }

    public String getAppliedQty() {
        return appliedQty;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public String getCutOff() {
        return cutOff;
    }

    public String getDpId() {
        return dpId;
    }

    public String getIfscCode() {
        return ifscCode;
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

    public String getIpoTableId() {
        return ipoTableId;
    }

    public String getPAN() {
        return PAN;
    }

    public String getPdfURL() {
        return pdfURL;
    }

    public String getPrice() {
        return price;
    }

    public String getUpiID() {
        return upiID;
    }

    public String getUrpClientId() {
        return urpClientId;
    }

    public boolean isDeleteClicked() {
        return isDeleteClicked;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAmtBlocked(String amtBlocked) {
        this.amtBlocked = amtBlocked;
    }

    public void setAppliedQty(String appliedQty) {
        this.appliedQty = appliedQty;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public void setCutOff(String cutOff) {
        this.cutOff = cutOff;
    }

    /**
     * Only stores the flag; clearing isDownloadClick is left to the caller.
     */
    public void setDeleteClicked(boolean deleteClicked) {
        isDeleteClicked = deleteClicked;
    }

    public void setDownloadClick(boolean downloadClick) {
        isDownloadClick = downloadClick;
    }

    public boolean isDownloadClick() {
        return isDownloadClick;
    }

    public void setDpId(String dpId) {
        this.dpId = dpId;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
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

    public void setIpoTableId(String ipoTableId) {
        this.ipoTableId = ipoTableId;
    }

    public void setPAN(String PAN) {
        this.PAN = PAN;
    }

    public void setPdfURL(String pdfURL) {
        this.pdfURL = pdfURL;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setUpiID(String upiID) {
        this.upiID = upiID;
    }

    public void setUrpClientId(String urpClientId) {
        this.urpClientId = urpClientId;
    }



}
