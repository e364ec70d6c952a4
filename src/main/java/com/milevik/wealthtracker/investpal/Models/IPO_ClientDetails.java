/*
 * Holds one client's application to an IPO as a mutable Serializable bean: the issue it targets,
 * the client's identity, bank, depository and UPI details, price and quantity bounds, up to three
 * bids, and flags for list handling. Every field starts with a non-null default: zero, false, an
 * empty string, or "Y" for cutoff. A freshly built object can therefore be read before any setter
 * runs. Getters and setters only read and write their own field with no checks, so callers must
 * keep any relation between values themselves. IPO_MultiBid groups a list of these under one IPO.
 */
package com.milevik.wealthtracker.investpal.Models;

import java.io.Serializable;

/**
 * Every field is a primitive or a String, so Java serialization can write the whole object without
 * any extra handling.
 */
public class IPO_ClientDetails implements Serializable {


    /**
     * Both ids are int and start at 0, so an id that was never set reads the same as a real id of
     * 0.
     */
    private int id = 0;
    private int ipoId = 0;
    private String ipoCode = "";
    private String ipoName = "";
    private String name = "";
    /**
     * Lot size, quantity bounds and the blocked amount are long and start at 0. The bean keeps no
     * relation between them, so a caller that needs minQty <= maxQty, or quantities in whole lots
     * of lotSize, must enforce it.
     */
    private long lotSize = 0;
    private long minQty = 0;
    private long maxQty = 0;
    private long amtBlocked = 0;
    /**
     * Account, depository, UPI and PAN strings start as "" rather than null, so a getter returns
     * "" until its setter runs. The setters store whatever they get, including null.
     */
    private String bankAccount = "";
    private String DPId = "";
    private String UPIId = "";
    private String PAN = "";
    /**
     * Prices and the rate are whole long values, so a fractional amount such as 10.5 cannot be
     * held without the caller scaling it first.
     */
    private long minPrice = 0;
    private long maxPrice = 0;
    private long maxRate = 0;
    /**
     * Each of the three bid slots pairs a long price with an int quantity. A product such as
     * bidPrice1 * shareQty1 is computed in long arithmetic: 500 * 30 gives 15000 as a long.
     */
    private long bidPrice1 = 0;
    private int shareQty1 = 0;
    private long bidPrice2 = 0;
    private int shareQty2 = 0;
    private long bidPrice3 = 0;
    private int shareQty3 = 0;
    /**
     * Each slot also has its own id and status, all long and 0 by default, so slot 2 or 3 can be
     * left entirely at zero while slot 1 is filled.
     */
    private long bid1Id = 0;
    private long bid2Id = 0;
    private long bid3Id = 0;
    private long bid1Status = 0;
    private long bid2Status = 0;
    private long bid3Status = 0;
    /**
     * Only the first bid slot has an order-number field; slots 2 and 3 have no equivalent here.
     */
    private String bid1OrderNumber = "";
    private int t1Status = 0;
    private String applicationNo = "";
    /**
     * Both are int values starting at 0, so an unset value cannot be told apart from one set to 0.
     */
    private int dpIdPos = 0;
    private int bankAccPos = 0;
    private String URPClientId = "";
    private String IFSCCode = "";
    private String bankName = "";
    private String bankLocation = "";
    private String clientStatus = "";
    private String address = "";
    private String contactNumber = "";
    private String email = "";
    private String familyName = "";
    /**
     * price is a separate long from the three bid prices and the min and max prices, and no method
     * here derives one from another.
     */
    private long price = 0;
    /**
     * The three list flags start false. Their accessors use the isX/setX bean pattern, so the
     * property names are selected, hide and deleted.
     */
    private boolean isSelected = false;
    private boolean isHide = false;
    private boolean isDeleted = false;
    /**
     * cutoff is the only String field with a non-empty default. Code that reads it without calling
     * setCutoff gets "Y".
     */
    private String cutoff = "Y";
    private String ASBA = "";
    /**
     * Starts false like the other flags and is accessed through isManualUPI and setManualUPI.
     */
    private boolean isManualUPI = false;

    public String getASBA() {
        return ASBA;
    }

    public void setASBA(String ASBA) {
        this.ASBA = ASBA;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public long getAmtBlocked() {
        return amtBlocked;
    }

    public void setAmtBlocked(long amtBlocked) {
        this.amtBlocked = amtBlocked;
    }

    public String getApplicationNo() {
        return applicationNo;
    }

    public void setApplicationNo(String applicationNo) {
        this.applicationNo = applicationNo;
    }

    public int getBankAccPos() {
        return bankAccPos;
    }

    public void setBankAccPos(int bankAccPos) {
        this.bankAccPos = bankAccPos;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getBankLocation() {
        return bankLocation;
    }

    public void setBankLocation(String bankLocation) {
        this.bankLocation = bankLocation;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public long getBid1Id() {
        return bid1Id;
    }

    public void setBid1Id(long bid1Id) {
        this.bid1Id = bid1Id;
    }

    public String getBid1OrderNumber() {
        return bid1OrderNumber;
    }

    public void setBid1OrderNumber(String bid1OrderNumber) {
        this.bid1OrderNumber = bid1OrderNumber;
    }

    public long getBid1Status() {
        return bid1Status;
    }

    public void setBid1Status(long bid1Status) {
        this.bid1Status = bid1Status;
    }

    public long getBid2Id() {
        return bid2Id;
    }

    public void setBid2Id(long bid2Id) {
        this.bid2Id = bid2Id;
    }

    public long getBid2Status() {
        return bid2Status;
    }

    public void setBid2Status(long bid2Status) {
        this.bid2Status = bid2Status;
    }

    public long getBid3Id() {
        return bid3Id;
    }

    public void setBid3Id(long bid3Id) {
        this.bid3Id = bid3Id;
    }

    public long getBid3Status() {
        return bid3Status;
    }

    public void setBid3Status(long bid3Status) {
        this.bid3Status = bid3Status;
    }

    public long getBidPrice1() {
        return bidPrice1;
    }

    public void setBidPrice1(long bidPrice1) {
        this.bidPrice1 = bidPrice1;
    }

    public long getBidPrice2() {
        return bidPrice2;
    }

    public void setBidPrice2(long bidPrice2) {
        this.bidPrice2 = bidPrice2;
    }

    public long getBidPrice3() {
        return bidPrice3;
    }

    public void setBidPrice3(long bidPrice3) {
        this.bidPrice3 = bidPrice3;
    }

    public String getClientStatus() {
        return clientStatus;
    }

    public void setClientStatus(String clientStatus) {
        this.clientStatus = clientStatus;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getCutoff() {
        return cutoff;
    }

    public void setCutoff(String cutoff) {
        this.cutoff = cutoff;
    }

    public String getDPId() {
        return DPId;
    }

    public void setDPId(String DPId) {
        this.DPId = DPId;
    }

    public int getDpIdPos() {
        return dpIdPos;
    }

    public void setDpIdPos(int dpIdPos) {
        this.dpIdPos = dpIdPos;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public String getIFSCCode() {
        return IFSCCode;
    }

    public void setIFSCCode(String IFSCCode) {
        this.IFSCCode = IFSCCode;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIpoCode() {
        return ipoCode;
    }

    public void setIpoCode(String ipoCode) {
        this.ipoCode = ipoCode;
    }

    public int getIpoId() {
        return ipoId;
    }

    public void setIpoId(int ipoId) {
        this.ipoId = ipoId;
    }

    public String getIpoName() {
        return ipoName;
    }

    public void setIpoName(String ipoName) {
        this.ipoName = ipoName;
    }

    public long getLotSize() {
        return lotSize;
    }

    public void setLotSize(long lotSize) {
        this.lotSize = lotSize;
    }

    public long getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(long maxPrice) {
        this.maxPrice = maxPrice;
    }

    public long getMaxQty() {
        return maxQty;
    }

    public void setMaxQty(long maxQty) {
        this.maxQty = maxQty;
    }

    public long getMaxRate() {
        return maxRate;
    }

    public void setMaxRate(long maxRate) {
        this.maxRate = maxRate;
    }

    public long getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(long minPrice) {
        this.minPrice = minPrice;
    }

    public long getMinQty() {
        return minQty;
    }

    public void setMinQty(long minQty) {
        this.minQty = minQty;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPAN() {
        return PAN;
    }

    public void setPAN(String PAN) {
        this.PAN = PAN;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public int getShareQty1() {
        return shareQty1;
    }

    public void setShareQty1(int shareQty1) {
        this.shareQty1 = shareQty1;
    }

    public int getShareQty2() {
        return shareQty2;
    }

    public void setShareQty2(int shareQty2) {
        this.shareQty2 = shareQty2;
    }

    public int getShareQty3() {
        return shareQty3;
    }

    public void setShareQty3(int shareQty3) {
        this.shareQty3 = shareQty3;
    }

    public int getT1Status() {
        return t1Status;
    }

    public void setT1Status(int t1Status) {
        this.t1Status = t1Status;
    }

    public String getUPIId() {
        return UPIId;
    }

    public void setUPIId(String UPIId) {
        this.UPIId = UPIId;
    }

    public String getURPClientId() {
        return URPClientId;
    }

    public void setURPClientId(String URPClientId) {
        this.URPClientId = URPClientId;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    /**
     * The parameter is named deleted, so the assignment needs no this prefix to reach the field
     * isDeleted.
     */
    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public boolean isHide() {
        return isHide;
    }

    public void setHide(boolean hide) {
        isHide = hide;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isManualUPI() {
        return isManualUPI;
    }

    public void setManualUPI(boolean manualUPI) {
        isManualUPI = manualUPI;
    }
}
