/*
 * Holds one SOA request record as text fields plus a completion flag, and exposes two static
 * comparators that order lists of records by Status. Both comparators upper-case the two Status
 * values and compare them with String.compareTo, so the order ignores letter case. The descending
 * comparator only swaps the arguments. The accessors store and return values with no conversion.
 */
package com.milevik.wealthtracker.investpal.Models;

import java.util.Comparator;

public class SOARequestDetails {

    private String AMCName;
    private String ClientName;
    private String DocGUID;
    private String FilePath;
    private String FolioNo;
    private String IFDEmail_Id;
    /**
     * This is a primitive boolean, so it reads false until setRequestCompleted is called; its
     * accessors use the names isRequestCompleted and setRequestCompleted rather than the field
     * name.
     */
    private boolean IsRequestCompleted;
    private String PublicationDate;
    private String Remarks;
    private String ReqByCode;
    private String RequestDate;
    private String RequestedBy;
    private String SELF;
    /**
     * Status is the only field the comparators read, so every record in a list sorted with them
     * needs it set.
     */
    private String Status;
    private String Title;

    public String getAMCName() {
        return AMCName;
    }

    public void setAMCName(String AMCName) {
        this.AMCName = AMCName;
    }

    public String getClientName() {
        return ClientName;
    }

    public void setClientName(String clientName) {
        ClientName = clientName;
    }

    public String getDocGUID() {
        return DocGUID;
    }

    public void setDocGUID(String docGUID) {
        DocGUID = docGUID;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    public String getFolioNo() {
        return FolioNo;
    }

    public void setFolioNo(String folioNo) {
        FolioNo = folioNo;
    }

    public String getIFDEmail_Id() {
        return IFDEmail_Id;
    }

    public void setIFDEmail_Id(String IFDEmail_Id) {
        this.IFDEmail_Id = IFDEmail_Id;
    }

    public String getPublicationDate() {
        return PublicationDate;
    }

    public void setPublicationDate(String publicationDate) {
        PublicationDate = publicationDate;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getReqByCode() {
        return ReqByCode;
    }

    public void setReqByCode(String reqByCode) {
        ReqByCode = reqByCode;
    }

    public String getRequestDate() {
        return RequestDate;
    }

    public void setRequestDate(String requestDate) {
        RequestDate = requestDate;
    }

    public String getRequestedBy() {
        return RequestedBy;
    }

    public void setRequestedBy(String requestedBy) {
        RequestedBy = requestedBy;
    }

    public String getSELF() {
        return SELF;
    }

    public void setSELF(String SELF) {
        this.SELF = SELF;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public boolean isRequestCompleted() {
        return IsRequestCompleted;
    }

    public void setRequestCompleted(boolean requestCompleted) {
        IsRequestCompleted = requestCompleted;
    }

    public static Comparator<SOARequestDetails> statusComparatorAsc = new Comparator<SOARequestDetails>() {
        @Override
        public int compare(SOARequestDetails request1, SOARequestDetails request2) {
            // Upper-casing first makes "pending" and "Pending" equal and puts "Completed" before
            // "pending", since C comes before P; a null Status on either record throws
            // NullPointerException.
            return request1.getStatus().toUpperCase().compareTo(request2.getStatus().toUpperCase());
        }
    };

    public static Comparator<SOARequestDetails> statusComparatorDesc = new Comparator<SOARequestDetails>() {
        @Override
        public int compare(SOARequestDetails request1, SOARequestDetails request2) {
            // Uses the same keys as statusComparatorAsc with the operands swapped, so "PENDING"
            // sorts ahead of "COMPLETED"; a null Status throws here as well.
            return request2.getStatus().toUpperCase().compareTo(request1.getStatus().toUpperCase());
        }
    };
}
