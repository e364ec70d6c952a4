/*
 * Holds one bid-edit payload as a flat set of text values that Gson binds to and from JSON through
 * the @SerializedName keys, so the JSON names, not the Java field names, decide the wire format.
 * Up to three bids travel side by side as numbered groups of quantity, bid ID, status, cutoff and
 * price, with the application, client, depository and IPO identifiers alongside. Every value is a
 * String and nothing is parsed, checked or defaulted here. Callers fill the object through the
 * setters and read it back through the getters, and any field left unset stays null.
 */
package com.milevik.wealthtracker.investpal.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable lets the whole object go through Java serialization, and since every field is a
 * String, which is itself serializable, no field blocks it.
 */
public class EditBidRequest implements Serializable {

    /**
     * Gson matches these keys case-sensitively, so the JSON must carry exactly "ApplicationNo"; a
     * differently cased key is ignored and leaves the field null rather than failing.
     */
    @SerializedName("ApplicationNo")
    private String applicationNo ;

    /**
     * This begins three parallel bid slots. The fields ending in 1 (quantity, bid ID, status,
     * cutoff, price) describe one bid, and the same holds for 2 and 3. Quantities stay text, so a
     * value such as "150" must be parsed by whoever uses it.
     */
    @SerializedName("AppliedQty1")
    private String appliedQty1 ;

    @SerializedName("AppliedQty2")
    private String appliedQty2  ;

    @SerializedName("AppliedQty3")
    private String appliedQty3  ;

    @SerializedName("BidID1")
    private String bidID1  ;

    @SerializedName("BidID2")
    private String bidID2  ;

    @SerializedName("BidID3")
    private String bidID3  ;

    @SerializedName("BidStatus1")
    private String bidStatus1  ;

    @SerializedName("BidStatus2")
    private String bidStatus2  ;

    @SerializedName("BidStatus3")
    private String bidStatus3  ;

    @SerializedName("ClientRID")
    private String clientRID  ;

    /**
     * Unlike the other keys, this one starts in lower case, so the JSON must carry "createdBy",
     * not "CreatedBy".
     */
    @SerializedName("createdBy")
    private String createdBy  ;

    @SerializedName("Cutoff1")
    private String cutoff1  ;

    @SerializedName("Cutoff2")
    private String cutoff2  ;

    @SerializedName("Cutoff3")
    private String cutoff3  ;

    /**
     * The Java name is all upper case, but Gson reads and writes it under the annotated key, so
     * renaming the field does not change the JSON.
     */
    @SerializedName("DPID")
    private String DPID  ;

    @SerializedName("Depository")
    private String depository  ;

    @SerializedName("IFDCode")
    private String IFDCode  ;

    @SerializedName("IPOID")
    private String IPOID  ;

    @SerializedName("IPOName")
    private String IPOName  ;

    /**
     * The JSON key "ID" binds to the lower-case field id, which is read through getId.
     */
    @SerializedName("ID")
    private String id  ;

    @SerializedName("PAN")
    private String PAN  ;

    @SerializedName("Price1")
    private String price1  ;

    @SerializedName("Price2")
    private String price2  ;

    @SerializedName("Price3")
    private String price3  ;

    @SerializedName("Source")
    private String source ;


    /**
     * The getters and setters below pass values through unchanged, with no trimming and no null
     * checks. A setter called with null clears the field, and Gson then leaves that key out of the
     * serialized JSON by default.
     */
    public String getApplicationNo() {
        return applicationNo;
    }

    public void setApplicationNo(String applicationNo) {
        this.applicationNo = applicationNo;
    }

    public String getAppliedQty1() {
        return appliedQty1;
    }

    public void setAppliedQty1(String appliedQty1) {
        this.appliedQty1 = appliedQty1;
    }

    public String getAppliedQty2() {
        return appliedQty2;
    }

    public void setAppliedQty2(String appliedQty2) {
        this.appliedQty2 = appliedQty2;
    }

    public String getAppliedQty3() {
        return appliedQty3;
    }

    public void setAppliedQty3(String appliedQty3) {
        this.appliedQty3 = appliedQty3;
    }

    public String getBidID1() {
        return bidID1;
    }

    public void setBidID1(String bidID1) {
        this.bidID1 = bidID1;
    }

    public String getBidID2() {
        return bidID2;
    }

    public void setBidID2(String bidID2) {
        this.bidID2 = bidID2;
    }

    public String getBidID3() {
        return bidID3;
    }

    public void setBidID3(String bidID3) {
        this.bidID3 = bidID3;
    }

    public String getBidStatus1() {
        return bidStatus1;
    }

    public void setBidStatus1(String bidStatus1) {
        this.bidStatus1 = bidStatus1;
    }

    public String getBidStatus2() {
        return bidStatus2;
    }

    public void setBidStatus2(String bidStatus2) {
        this.bidStatus2 = bidStatus2;
    }

    public String getBidStatus3() {
        return bidStatus3;
    }

    public void setBidStatus3(String bidStatus3) {
        this.bidStatus3 = bidStatus3;
    }

    public String getClientRID() {
        return clientRID;
    }

    public void setClientRID(String clientRID) {
        this.clientRID = clientRID;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCutoff1() {
        return cutoff1;
    }

    public void setCutoff1(String cutoff1) {
        this.cutoff1 = cutoff1;
    }

    public String getCutoff2() {
        return cutoff2;
    }

    public void setCutoff2(String cutoff2) {
        this.cutoff2 = cutoff2;
    }

    public String getCutoff3() {
        return cutoff3;
    }

    public void setCutoff3(String cutoff3) {
        this.cutoff3 = cutoff3;
    }

    public String getDPID() {
        return DPID;
    }

    public void setDPID(String DPID) {
        this.DPID = DPID;
    }

    public String getDepository() {
        return depository;
    }

    public void setDepository(String depository) {
        this.depository = depository;
    }

    public String getIFDCode() {
        return IFDCode;
    }

    public void setIFDCode(String IFDCode) {
        this.IFDCode = IFDCode;
    }

    public String getIPOID() {
        return IPOID;
    }

    public void setIPOID(String IPOID) {
        this.IPOID = IPOID;
    }

    public String getIPOName() {
        return IPOName;
    }

    public void setIPOName(String IPOName) {
        this.IPOName = IPOName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPAN() {
        return PAN;
    }

    public void setPAN(String PAN) {
        this.PAN = PAN;
    }

    public String getPrice1() {
        return price1;
    }

    public void setPrice1(String price1) {
        this.price1 = price1;
    }

    public String getPrice2() {
        return price2;
    }

    public void setPrice2(String price2) {
        this.price2 = price2;
    }

    public String getPrice3() {
        return price3;
    }

    public void setPrice3(String price3) {
        this.price3 = price3;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
