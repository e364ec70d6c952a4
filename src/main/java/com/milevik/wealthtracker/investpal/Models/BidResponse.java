/*
 * Result record that Gson fills from a JSON object with lower-case keys such as applicationno,
 * statuscode and errormessage. It holds one bid's identifiers together with its status and error
 * text. Every field is a String initialized to empty, so a key absent from the JSON reads back as
 * an empty string rather than null.
 */
package com.milevik.wealthtracker.investpal.Models;

import com.google.gson.annotations.SerializedName;

public class BidResponse {
    /**
     * The key BidiD is mixed-case, and Gson matches it case-sensitively, so only that exact
     * spelling fills bidId.
     */
    @SerializedName("BidiD")
    private String bidId = "";

    @SerializedName("applicationno")
    private String applicationNo = "";

    @SerializedName("category")
    private String category = "";

    /**
     * applicationName and its accessors take their value from the applicantname key, not from a
     * key named after the field.
     */
    @SerializedName("applicantname")
    private String applicationName = "";

    @SerializedName("referenceno")
    private String referenceNo = "";

    /**
     * Status and error values arrive side by side as strings. Nothing here decides which
     * combination means success, and any numeric code must be parsed by the caller.
     */
    @SerializedName("statuscode")
    private String statusCode = "";

    @SerializedName("statusmessage")
    private String statusMessage = "";

    @SerializedName("errorcode")
    private String errorCode = "";

    @SerializedName("errormessage")
    private String errorMessage = "";

    public String getApplicationName() {
        return applicationName;
    }

    public String getApplicationNo() {
        return applicationNo;
    }

    public String getBidId() {
        return bidId;
    }

    public String getCategory() {
        return category;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getReferenceNo() {
        return referenceNo;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public void setApplicationNo(String applicationNo) {
        this.applicationNo = applicationNo;
    }

    public void setBidId(String bidId) {
        this.bidId = bidId;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }
}
