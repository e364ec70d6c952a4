/*
 * Holds one bid cancellation request. Gson @SerializedName annotations map each field to a
 * capitalised JSON key such as BidId or IFDCode. Every field starts as an empty string rather than
 * null, so a request built and serialized without any setter calls still carries all eight keys,
 * each with the value "".
 */
package com.milevik.wealthtracker.investpal.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CancelBidRequest implements Serializable {

    /**
     * The annotation string, not the Java field name, is the JSON key, so a field can be renamed
     * without effect, but editing this string changes the wire format.
     */
    @SerializedName("ApplicationStatus")
    private String applicationStatus = "";
    @SerializedName("BidId")
    private String bidId = "";
    @SerializedName("CancelRemark")
    private String cancelRemark = "";
    @SerializedName("CreatedBy")
    private String createdBy = "";
    /**
     * The field name already matches its key, but the annotation still governs the mapping if the
     * field is renamed.
     */
    @SerializedName("IFDCode")
    private String IFDCode = "";
    @SerializedName("IPOId")
    private String IPOId = "";
    @SerializedName("IPOName")
    private String IPOName = "";
    @SerializedName("Source")
    private String source = "";

    public String getApplicationStatus() {
        return applicationStatus;
    }

    public String getBidId() {
        return bidId;
    }

    public String getCancelRemark() {
        return cancelRemark;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getIFDCode() {
        return IFDCode;
    }

    public String getIPOId() {
        return IPOId;
    }

    public String getIPOName() {
        return IPOName;
    }

    public String getSource() {
        return source;
    }

    public void setApplicationStatus(String applicationStatus) {
        this.applicationStatus = applicationStatus;
    }

    public void setBidId(String bidId) {
        this.bidId = bidId;
    }

    public void setCancelRemark(String cancelRemark) {
        this.cancelRemark = cancelRemark;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setIFDCode(String IFDCode) {
        this.IFDCode = IFDCode;
    }

    public void setIPOId(String IPOId) {
        this.IPOId = IPOId;
    }

    public void setIPOName(String IPOName) {
        this.IPOName = IPOName;
    }

    /**
     * Passing null to any of these setters replaces the empty-string default, and with Gson's
     * default settings a null field is left out of the JSON entirely.
     */
    public void setSource(String source) {
        this.source = source;
    }
}
