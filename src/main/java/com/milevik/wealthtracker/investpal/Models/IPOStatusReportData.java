/*
 * Holds one row of an IPO status report as decoded from JSON by Gson, where each @SerializedName
 * key must match the incoming field name exactly, including keys such as "Bid1AppliedQty1" that
 * differ from the Java name. Client, bank and depository details sit alongside three bid slots,
 * each with quantity, price, cut-off text, id, status and description, plus application, lot and
 * file fields. Getters and setters only read and write fields; no method here checks or converts a
 * value. Three static comparators sort lists of these rows by application remark in either
 * direction or by IPO code, ignoring case and treating null as "NA".
 */
package com.milevik.wealthtracker.investpal.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Implements Serializable, and every instance field is a primitive or a String, so nothing extra
 * is needed for Java serialization; the static comparators are not part of the serialized state.
 */
public class IPOStatusReportData implements Serializable
{
    /**
     * Row id and IPO id are longs that stay 0 when the JSON omits them, so a stored 0 cannot be
     * told apart from a missing value.
     */
    @SerializedName("ID")
    private long Id;
    @SerializedName("IPOID")
    private long IPOId;
    /**
     * String fields start as "" so a key absent from the JSON leaves an empty string rather than
     * null; a setter called with null still stores null.
     */
    @SerializedName("IPOCODE")
    private String IPOCode = "";
    @SerializedName("IPONAME")
    private String IPOName = "";
    @SerializedName("IFDCode")
    private String IFDCode = "";
    @SerializedName("PAN")
    private String PAN = "";
    @SerializedName("ClientName")
    private String clientName = "";
    @SerializedName("BranchCode")
    private String BranchCode = "";
    @SerializedName("BankAccNo")
    private String bankAccNo = "";
    @SerializedName("IFSCCode")
    private String IFSCCode = "";
    @SerializedName("RBICode")
    private String RBICode = "";
    @SerializedName("BankName")
    private String bankName = "";
    @SerializedName("BankLocation")
    private String bankLocation = "";
    @SerializedName("DPName")
    private String DPName = "";
    @SerializedName("DPID")
    private String DPId = "";
    /**
     * The numeric client id and the string client GUID come from separate keys, and this class
     * does not keep them in step.
     */
    @SerializedName("ClientID")
    private long clientId;
    @SerializedName("ClientGUID")
    private String clientGUId = "";
    @SerializedName("ClientCode")
    private String clientCode = "";
    @SerializedName("Address")
    private String address = "";

    //<editor-fold desc="Bid Properties">
    @SerializedName("Bid1AppliedQty1")
    private long bid1AppliedQty;
    /**
     * Bid 1 fields map from keys ending in an extra "1" (for example "Bid1Price1"); if either side
     * is renamed, Gson finds no match and simply leaves the default in place without any error.
     */
    @SerializedName("Bid1Price1")
    private double bid1Price;
    /**
     * Cut-off is kept as text, not a boolean, and is passed through unchanged; the accessors spell
     * it CutOff for bid 1 but Cutoff for bids 2 and 3.
     */
    @SerializedName("Bid1Cutoff1")
    private String bid1CutOff = "";
    @SerializedName("Bid1ID")
    private long bid1Id;
    /**
     * Bid statuses are longs while the application status below is an int; each holds whatever
     * code the JSON carries, and 0 when the key is absent.
     */
    @SerializedName("Bid1status")
    private long bid1Status;
    @SerializedName("Bid1Description")
    private String bid1Description = "";

    /**
     * Bid 2 and bid 3 repeat the bid 1 layout field for field, each keyed by its own number; a
     * slot the JSON leaves out reads back as zero quantity, zero price and empty strings.
     */
    @SerializedName("Bid2AppliedQty1")
    private long bid2AppliedQty;
    @SerializedName("Bid2Price1")
    private double bid2Price;
    @SerializedName("Bid2Cutoff1")
    private String bid2Cutoff = "";
    @SerializedName("Bid2ID")
    private long bid2Id;
    @SerializedName("Bid2status")
    private long bid2Status;
    @SerializedName("Bid2Description")
    private String bid2Description = "";

    @SerializedName("Bid3AppliedQty1")
    private long bid3AppliedQty;
    @SerializedName("Bid3Price1")
    private double bid3Price;
    @SerializedName("Bid3Cutoff1")
    private String bid3Cutoff = "";
    @SerializedName("Bid3ID")
    private long bid3Id;
    @SerializedName("Bid3status")
    private long bid3Status;
    @SerializedName("Bid3Description")
    private String bid3Description = "";

    //</editor-fold>

    @SerializedName("ApplicationNo")
    private String applicationNo = "";
    @SerializedName("ApplicationStatus")
    private int applicationStatus;
    /**
     * Read from the "ApplicationStatusRemark" key; this is the value both status comparators sort
     * on.
     */
    @SerializedName("ApplicationStatusRemark")
    private String applicationRemark = "";
    @SerializedName("ClientStatus")
    private String clientStatus = "";
    /**
     * Held as a String even though the key names an id, so a numeric JSON value is stored as its
     * text.
     */
    @SerializedName("Ipo_Catag_Type_ID")
    private String IPOCategTypeId = "";

    @SerializedName("LotRefNo")
    private String lotRefNo = "";
    @SerializedName("LotNo")
    private int lotNo;
    /**
     * Kept as an int rather than a boolean and returned unchanged by getIsHNIClient, so callers
     * compare it against the codes the JSON uses.
     */
    @SerializedName("IsHNIClient")
    private int isHNIClient;

    /**
     * Order numbers for the three bids are stored apart from the bid blocks above and pair with
     * them only by their number; nothing in code links them.
     */
    @SerializedName("Bid1OrderNo")
    private String bid1OrderNo = "";
    @SerializedName("Bid2OrderNo")
    private String bid2OrderNo = "";
    @SerializedName("Bid3OrderNo")
    private String bid3OrderNo = "";
    @SerializedName("UPINO")
    private String UPINo = "";
    @SerializedName("FamilyName")
    private String familyName = "";
    @SerializedName("BatchNo")
    private int batchNo;
    @SerializedName("FileName")
    private String fileName = "";
    @SerializedName("DownloadFileName")
    private String downloadFileName = "";
    /**
     * The JSON key is "T1status" with a lower-case s; Gson's match is exact and case-sensitive.
     */
    @SerializedName("T1status")
    private int t1Status;

    public String getAddress() {
        return address;
    }

    public String getApplicationNo() {
        return applicationNo;
    }

    /**
     * May return null if setApplicationRemark was passed null, so callers and the comparators
     * below must allow for it.
     */
    public String getApplicationRemark() {
        return applicationRemark;
    }

    public int getApplicationStatus() {
        return applicationStatus;
    }

    public String getBankAccNo() {
        return bankAccNo;
    }

    public String getBankLocation() {
        return bankLocation;
    }

    public String getBankName() {
        return bankName;
    }

    public int getBatchNo() {
        return batchNo;
    }

    public long getBid1AppliedQty() {
        return bid1AppliedQty;
    }

    public String getBid1CutOff() {
        return bid1CutOff;
    }

    public String getBid1Description() {
        return bid1Description;
    }

    public long getBid1Id() {
        return bid1Id;
    }

    public String getBid1OrderNo() {
        return bid1OrderNo;
    }

    public double getBid1Price() {
        return bid1Price;
    }

    public long getBid1Status() {
        return bid1Status;
    }

    public long getBid2AppliedQty() {
        return bid2AppliedQty;
    }

    public String getBid2Cutoff() {
        return bid2Cutoff;
    }

    public String getBid2Description() {
        return bid2Description;
    }

    public long getBid2Id() {
        return bid2Id;
    }

    public String getBid2OrderNo() {
        return bid2OrderNo;
    }

    public double getBid2Price() {
        return bid2Price;
    }

    public long getBid2Status() {
        return bid2Status;
    }

    public long getBid3AppliedQty() {
        return bid3AppliedQty;
    }

    public String getBid3Cutoff() {
        return bid3Cutoff;
    }

    public String getBid3Description() {
        return bid3Description;
    }

    public long getBid3Id() {
        return bid3Id;
    }

    public String getBid3OrderNo() {
        return bid3OrderNo;
    }

    public double getBid3Price() {
        return bid3Price;
    }

    public long getBid3Status() {
        return bid3Status;
    }

    public String getBranchCode() {
        return BranchCode;
    }

    public String getClientCode() {
        return clientCode;
    }

    public String getClientGUId() {
        return clientGUId;
    }

    public long getClientId() {
        return clientId;
    }

    public String getClientName() {
        return clientName;
    }

    public String getClientStatus() {
        return clientStatus;
    }

    public String getDPId() {
        return DPId;
    }

    public String getDPName() {
        return DPName;
    }

    public String getDownloadFileName() {
        return downloadFileName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getFileName() {
        return fileName;
    }

    public String getIFDCode() {
        return IFDCode;
    }

    public String getIFSCCode() {
        return IFSCCode;
    }

    public String getIPOCategTypeId() {
        return IPOCategTypeId;
    }

    /**
     * Supplies the sort key for ipoCodeComparator; like the other getters it returns the field
     * directly.
     */
    public String getIPOCode() {
        return IPOCode;
    }

    public long getIPOId() {
        return IPOId;
    }

    public String getIPOName() {
        return IPOName;
    }

    public long getId() {
        return Id;
    }

    public int getIsHNIClient() {
        return isHNIClient;
    }

    public int getLotNo() {
        return lotNo;
    }

    public String getLotRefNo() {
        return lotRefNo;
    }

    public String getPAN() {
        return PAN;
    }

    public String getRBICode() {
        return RBICode;
    }

    public int getT1Status() {
        return t1Status;
    }

    public String getUPINo() {
        return UPINo;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setApplicationNo(String applicationNo) {
        this.applicationNo = applicationNo;
    }

    public void setApplicationRemark(String applicationRemark) {
        this.applicationRemark = applicationRemark;
    }

    public void setApplicationStatus(int applicationStatus) {
        this.applicationStatus = applicationStatus;
    }

    public void setBankAccNo(String bankAccNo) {
        this.bankAccNo = bankAccNo;
    }

    public void setBankLocation(String bankLocation) {
        this.bankLocation = bankLocation;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBatchNo(int batchNo) {
        this.batchNo = batchNo;
    }

    public void setBid1AppliedQty(long bid1AppliedQty) {
        this.bid1AppliedQty = bid1AppliedQty;
    }

    public void setBid1CutOff(String bid1CutOff) {
        this.bid1CutOff = bid1CutOff;
    }

    public void setBid1Description(String bid1Description) {
        this.bid1Description = bid1Description;
    }

    public void setBid1Id(long bid1Id) {
        this.bid1Id = bid1Id;
    }

    public void setBid1OrderNo(String bid1OrderNo) {
        this.bid1OrderNo = bid1OrderNo;
    }

    public void setBid1Price(double bid1Price) {
        this.bid1Price = bid1Price;
    }

    public void setBid1Status(long bid1Status) {
        this.bid1Status = bid1Status;
    }

    public void setBid2AppliedQty(long bid2AppliedQty) {
        this.bid2AppliedQty = bid2AppliedQty;
    }

    public void setBid2Cutoff(String bid2Cutoff) {
        this.bid2Cutoff = bid2Cutoff;
    }

    public void setBid2Description(String bid2Description) {
        this.bid2Description = bid2Description;
    }

    public void setBid2Id(long bid2Id) {
        this.bid2Id = bid2Id;
    }

    public void setBid2OrderNo(String bid2OrderNo) {
        this.bid2OrderNo = bid2OrderNo;
    }

    public void setBid2Price(double bid2Price) {
        this.bid2Price = bid2Price;
    }

    public void setBid2Status(long bid2Status) {
        this.bid2Status = bid2Status;
    }

    public void setBid3AppliedQty(long bid3AppliedQty) {
        this.bid3AppliedQty = bid3AppliedQty;
    }

    public void setBid3Cutoff(String bid3Cutoff) {
        this.bid3Cutoff = bid3Cutoff;
    }

    public void setBid3Description(String bid3Description) {
        this.bid3Description = bid3Description;
    }

    public void setBid3Id(long bid3Id) {
        this.bid3Id = bid3Id;
    }

    public void setBid3OrderNo(String bid3OrderNo) {
        this.bid3OrderNo = bid3OrderNo;
    }

    public void setBid3Price(double bid3Price) {
        this.bid3Price = bid3Price;
    }

    public void setBid3Status(long bid3Status) {
        this.bid3Status = bid3Status;
    }

    /**
     * The parameter name differs from the capitalised field, so the assignment reaches the field
     * without this.
     */
    public void setBranchCode(String branchCode) {
        BranchCode = branchCode;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public void setClientGUId(String clientGUId) {
        this.clientGUId = clientGUId;
    }

    public void setClientId(long clientId) {
        this.clientId = clientId;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setClientStatus(String clientStatus) {
        this.clientStatus = clientStatus;
    }

    public void setDPId(String dpId) {
        DPId = dpId;
    }

    public void setDPName(String dpName) {
        DPName = dpName;
    }

    public void setDownloadFileName(String downloadFileName) {
        this.downloadFileName = downloadFileName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setIFDCode(String ifdCode) {
        IFDCode = ifdCode;
    }

    public void setIFSCCode(String ifscCode) {
        IFSCCode = ifscCode;
    }

    public void setIPOCategTypeId(String ipoCategTypeId) {
        IPOCategTypeId = ipoCategTypeId;
    }

    public void setIPOCode(String ipoCode) {
        IPOCode = ipoCode;
    }

    public void setIPOId(long ipoId) {
        IPOId = ipoId;
    }

    public void setIPOName(String ipoName) {
        IPOName = ipoName;
    }

    public void setId(long id) {
        Id = id;
    }

    public void setIsHNIClient(int isHNIClient) {
        this.isHNIClient = isHNIClient;
    }

    public void setLotNo(int lotNo) {
        this.lotNo = lotNo;
    }

    public void setLotRefNo(String lotRefNo) {
        this.lotRefNo = lotRefNo;
    }

    public void setPAN(String pan) {
        PAN = pan;
    }

    public void setRBICode(String rbiCode) {
        RBICode = rbiCode;
    }

    public void setT1Status(int t1Status) {
        this.t1Status = t1Status;
    }

    public void setUPINo(String upiNo) {
        UPINo = upiNo;
    }

    /**
     * Orders rows by application remark from A to Z, ignoring case; it holds no state, so one
     * shared instance serves every sort, e.g. Collections.sort(list, ipoStatusComparatorAsc).
     */
    public static Comparator<IPOStatusReportData> ipoStatusComparatorAsc = new Comparator<IPOStatusReportData>() {
        @Override
        public int compare(IPOStatusReportData o1, IPOStatusReportData o2) {
            // A null remark becomes "NA" before comparing, so it sorts exactly where a real remark
            // of "NA" would: with remarks "allotted" and null, "ALLOTTED" comes before "NA"
            // because 'A' < 'N'.
            String title1 = (o1.getApplicationRemark()==null)? "NA":o1.getApplicationRemark();
            // Upper-casing makes "Refund" and "REFUND" compare equal; toUpperCase() uses the
            // default locale, so results for some letters can vary with the device locale.
            title1 = title1.toUpperCase();

            String title2 = (o2.getApplicationRemark()==null)? "NA":o2.getApplicationRemark();
            title2 = title2.toUpperCase();

            // String.compareTo compares UTF-16 code units in order, so the result is negative when
            // title1 sorts first; this is not a natural-language collation.
            return title1.compareTo(title2);
        }
    };

    /**
     * Uses the same keys as ipoStatusComparatorAsc, ordered Z to A.
     */
    public static Comparator<IPOStatusReportData> ipoStatusComparatorDesc = new Comparator<IPOStatusReportData>() {
        @Override
        public int compare(IPOStatusReportData o1, IPOStatusReportData o2) {
            String title1 = (o1.getApplicationRemark()==null)? "NA":o1.getApplicationRemark();
            title1 = title1.toUpperCase();

            String title2 = (o2.getApplicationRemark()==null)? "NA":o2.getApplicationRemark();
            title2 = title2.toUpperCase();

            // Swapping the operands reverses the order: with o1 "allotted" and o2 null,
            // "NA".compareTo("ALLOTTED") is positive, so the null-remark row now comes first.
            return title2.compareTo(title1);
        }
    };

    /**
     * Sorts ascending by IPO code with the same null and case handling as the status comparators;
     * for descending order wrap it with Collections.reverseOrder(ipoCodeComparator).
     */
    public static Comparator<IPOStatusReportData> ipoCodeComparator = new Comparator<IPOStatusReportData>() {
        @Override
        public int compare(IPOStatusReportData o1, IPOStatusReportData o2) {
            // With codes "abc" and "ABD" the keys become "ABC" and "ABD", and the first row sorts
            // first since 'C' < 'D'.
            String title1 = (o1.getIPOCode()==null)? "NA":o1.getIPOCode();
            title1 = title1.toUpperCase();

            String title2 = (o2.getIPOCode()==null)? "NA":o2.getIPOCode();
            title2 = title2.toUpperCase();

            return title1.compareTo(title2);
        }

    };
}
