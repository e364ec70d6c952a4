/*
 * Carries one row of an order status report as a plain bean with getters and setters. Its static
 * comparators order rows by Amount in either direction, by SchemeName or BuySell text in either
 * direction ignoring case, and by ClientCode ascending. All fields except AllotmentDate and
 * RedemptionDate are public, so callers can assign them directly and bypass the setters. Amount
 * and Units are doubles and need no parsing, while other figures such as allotted NAV, allotted
 * units and redemption values stay as text. Unlike the other models here, it does not implement
 * Serializable.
 */
package com.milevik.wealthtracker.investpal.Models;

import com.milevik.wealthtracker.investpal.Utility.Utils;
import java.util.Comparator;

public class OrderStatusReport {

    /**
     * The allotment amount, NAV and units are kept as text; none of the comparators here reads
     * them.
     */
    public String ALLOTMENTAMT;

    public String ALLOTTEDNAV;

    public String ALLOTTEDUNIT;

    public String ALLUnitsFlag;

    /**
     * Private, unlike most fields, so outside code reaches it through getAllotmentDate and
     * setAllotmentDate.
     */
    private String AllotmentDate;

    /**
     * A double, so the amount comparators compare it directly with Double.compare and need no
     * parsing; it is 0.0 until set.
     */
    public double Amount;

    /**
     * The value the two type comparators order by; it must be non-null on every row they sort,
     * since both call toUpperCase on it.
     */
    public String BuySell;

    /**
     * Text that clientCodeComparatorAsc parses as an int; it is a String here, while ClientId is
     * an int.
     */
    public String ClientCode;

    public int ClientId;

    public String ClientMode;

    public String ClientName;

    public String CurrentValue;

    public String DPC;

    /**
     * FolioNo, FOLIONO1 and DPFolioNo are three independent Strings; this class never derives one
     * from another.
     */
    public String DPFolioNo;

    public String DPTrans;

    /**
     * Date and Time are separate Strings; no comparator here parses or combines them.
     */
    public String Date;

    public String EUIN;

    public String EUINDECL;

    public int EntryBy;

    public String FOLIONO1;

    public String FolioNo;

    /**
     * Stays 0 until set, as do the other int fields.
     */
    public int ID;

    public String ISIN;

    public String Internalrefno;

    /**
     * A String rather than a boolean, so whatever text is stored is returned unchanged.
     */
    public String IsCanceled;

    public String IsRMS;

    public String MFIMFDFlag;

    public String MemberCode;

    public String OrderNo;

    public String OrderRemark;

    public String OrderStatus;

    public String OrderSubType;

    public String OrderType;

    public String RTATRANSNO;

    /**
     * RedempitionAMT and RedempitionAmount are separate String fields with their own accessors;
     * nothing in this class copies one into the other.
     */
    public String RedempitionAMT;

    public String RedempitionAmount;

    public String RedempitionNAV;

    public String RedempitionQuantity;

    public String RedempitionUNIT;

    /**
     * Private like AllotmentDate, so outside code uses its getter and setter.
     */
    private String RedemptionDate;
    public String SIPRegnDate;

    public String SchemeCode;

    /**
     * Must be non-null on every row sorted with the scheme comparators, which upper-case it.
     */
    public String SchemeName;

    public String SettNo;

    public String SettlementType;

    /**
     * An int, while the related SIPRegnDate is text.
     */
    public int SipRegnNo;

    public String Subbrcode;

    public String Time;

    /**
     * A double like Amount, but no comparator orders by it.
     */
    public double Units;

    public String UserID;

    public String UserType;

    public String getALLOTMENTAMT() {
        return ALLOTMENTAMT;
    }

    public String getALLOTTEDNAV() {
        return ALLOTTEDNAV;
    }

    public String getALLOTTEDUNIT() {
        return ALLOTTEDUNIT;
    }

    public String getALLUnitsFlag() {
        return ALLUnitsFlag;
    }

    public String getAllotmentDate() {
        return AllotmentDate;
    }

    public double getAmount() {
        return Amount;
    }

    public String getBuySell() {
        return BuySell;
    }

    public String getClientCode() {
        return ClientCode;
    }

    public int getClientId() {
        return ClientId;
    }

    public String getClientMode() {
        return ClientMode;
    }

    public String getClientName() {
        return ClientName;
    }

    public String getCurrentValue() {
        return CurrentValue;
    }

    public String getDPC() {
        return DPC;
    }

    public String getDPFolioNo() {
        return DPFolioNo;
    }

    public String getDPTrans() {
        return DPTrans;
    }

    public String getDate() {
        return Date;
    }

    public String getEUIN() {
        return EUIN;
    }

    public String getEUINDECL() {
        return EUINDECL;
    }

    public int getEntryBy() {
        return EntryBy;
    }

    public String getFOLIONO1() {
        return FOLIONO1;
    }

    public String getFolioNo() {
        return FolioNo;
    }

    public int getID() {
        return ID;
    }

    public String getISIN() {
        return ISIN;
    }

    public String getInternalrefno() {
        return Internalrefno;
    }

    public String getIsCanceled() {
        return IsCanceled;
    }

    public String getIsRMS() {
        return IsRMS;
    }

    public String getMFIMFDFlag() {
        return MFIMFDFlag;
    }

    public String getMemberCode() {
        return MemberCode;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public String getOrderRemark() {
        return OrderRemark;
    }

    public String getOrderStatus() {
        return OrderStatus;
    }

    public String getOrderSubType() {
        return OrderSubType;
    }

    public String getOrderType() {
        return OrderType;
    }

    public String getRTATRANSNO() {
        return RTATRANSNO;
    }

    public String getRedempitionAMT() {
        return RedempitionAMT;
    }

    public String getRedempitionAmount() {
        return RedempitionAmount;
    }

    public String getRedempitionNAV() {
        return RedempitionNAV;
    }

    public String getRedempitionQuantity() {
        return RedempitionQuantity;
    }

    public String getRedempitionUNIT() {
        return RedempitionUNIT;
    }

    public String getRedemptionDate() {
        return RedemptionDate;
    }

    public String getSIPRegnDate() {
        return SIPRegnDate;
    }

    public String getSchemeCode() {
        return SchemeCode;
    }

    public String getSchemeName() {
        return SchemeName;
    }

    public String getSettNo() {
        return SettNo;
    }

    public String getSettlementType() {
        return SettlementType;
    }

    public int getSipRegnNo() {
        return SipRegnNo;
    }

    public String getSubbrcode() {
        return Subbrcode;
    }

    public String getTime() {
        return Time;
    }

    public double getUnits() {
        return Units;
    }

    public String getUserID() {
        return UserID;
    }

    public String getUserType() {
        return UserType;
    }

    public void setALLOTMENTAMT(String ALLOTMENTAMT) {
        this.ALLOTMENTAMT = ALLOTMENTAMT;
    }

    public void setALLOTTEDNAV(String ALLOTTEDNAV) {
        this.ALLOTTEDNAV = ALLOTTEDNAV;
    }

    public void setALLOTTEDUNIT(String ALLOTTEDUNIT) {
        this.ALLOTTEDUNIT = ALLOTTEDUNIT;
    }

    public void setALLUnitsFlag(String ALLUnitsFlag) {
        this.ALLUnitsFlag = ALLUnitsFlag;
    }

    /**
     * Stores the text as given, with no date check.
     */
    public void setAllotmentDate(String allotmentDate) {
        AllotmentDate = allotmentDate;
    }

    public void setAmount(double amount) {
        Amount = amount;
    }

    /**
     * Case is preserved; the type comparators upper-case the value before comparing.
     */
    public void setBuySell(String buySell) {
        BuySell = buySell;
    }

    /**
     * Any text is accepted; the client code comparator decides later whether it is numeric.
     */
    public void setClientCode(String clientCode) {
        ClientCode = clientCode;
    }

    public void setClientId(int clientId) {
        ClientId = clientId;
    }

    public void setClientMode(String clientMode) {
        ClientMode = clientMode;
    }

    public void setClientName(String clientName) {
        ClientName = clientName;
    }

    public void setCurrentValue(String currentValue) {
        CurrentValue = currentValue;
    }

    public void setDPC(String DPC) {
        this.DPC = DPC;
    }

    public void setDPFolioNo(String DPFolioNo) {
        this.DPFolioNo = DPFolioNo;
    }

    public void setDPTrans(String DPTrans) {
        this.DPTrans = DPTrans;
    }

    public void setDate(String date) {
        Date = date;
    }

    public void setEUIN(String EUIN) {
        this.EUIN = EUIN;
    }

    public void setEUINDECL(String EUINDECL) {
        this.EUINDECL = EUINDECL;
    }

    public void setEntryBy(int entryBy) {
        EntryBy = entryBy;
    }

    public void setFOLIONO1(String FOLIONO1) {
        this.FOLIONO1 = FOLIONO1;
    }

    public void setFolioNo(String folioNo) {
        FolioNo = folioNo;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setISIN(String ISIN) {
        this.ISIN = ISIN;
    }

    public void setInternalrefno(String internalrefno) {
        Internalrefno = internalrefno;
    }

    public void setIsCanceled(String isCanceled) {
        IsCanceled = isCanceled;
    }

    public void setIsRMS(String isRMS) {
        IsRMS = isRMS;
    }

    public void setMFIMFDFlag(String MFIMFDFlag) {
        this.MFIMFDFlag = MFIMFDFlag;
    }

    public void setMemberCode(String memberCode) {
        MemberCode = memberCode;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public void setOrderRemark(String orderRemark) {
        OrderRemark = orderRemark;
    }

    public void setOrderStatus(String orderStatus) {
        OrderStatus = orderStatus;
    }

    public void setOrderSubType(String orderSubType) {
        OrderSubType = orderSubType;
    }

    public void setOrderType(String orderType) {
        OrderType = orderType;
    }

    public void setRTATRANSNO(String RTATRANSNO) {
        this.RTATRANSNO = RTATRANSNO;
    }

    public void setRedempitionAMT(String redempitionAMT) {
        RedempitionAMT = redempitionAMT;
    }

    public void setRedempitionAmount(String redempitionAmount) {
        RedempitionAmount = redempitionAmount;
    }

    public void setRedempitionNAV(String redempitionNAV) {
        RedempitionNAV = redempitionNAV;
    }

    public void setRedempitionQuantity(String redempitionQuantity) {
        RedempitionQuantity = redempitionQuantity;
    }

    public void setRedempitionUNIT(String redempitionUNIT) {
        RedempitionUNIT = redempitionUNIT;
    }

    public void setRedemptionDate(String redemptionDate) {
        RedemptionDate = redemptionDate;
    }

    public void setSIPRegnDate(String SIPRegnDate) {
        this.SIPRegnDate = SIPRegnDate;
    }

    public void setSchemeCode(String schemeCode) {
        SchemeCode = schemeCode;
    }

    /**
     * Case is kept here; the scheme comparators ignore it when ordering.
     */
    public void setSchemeName(String schemeName) {
        SchemeName = schemeName;
    }

    public void setSettNo(String settNo) {
        SettNo = settNo;
    }

    public void setSettlementType(String settlementType) {
        SettlementType = settlementType;
    }

    public void setSipRegnNo(int sipRegnNo) {
        SipRegnNo = sipRegnNo;
    }

    public void setSubbrcode(String subbrcode) {
        Subbrcode = subbrcode;
    }

    public void setTime(String time) {
        Time = time;
    }

    public void setUnits(double units) {
        Units = units;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setUserType(String userType) {
        UserType = userType;
    }

    /**
     * Amounts are compared as doubles, so amounts less than 1 apart still order: 250.75 sorts
     * after 250.10.
     */
    public static Comparator<OrderStatusReport> amountComparatorAsc = new Comparator<OrderStatusReport>() {
        @Override
        public int compare(OrderStatusReport o1, OrderStatusReport o2) {
            // Double.compare also places NaN after every number and -0.0 before 0.0.
            return Double.compare(o1.getAmount(), o2.getAmount());
        }
    };

    /**
     * Descending by Amount, so a NaN amount comes first.
     */
    public static Comparator<OrderStatusReport> amountComparatorDesc = new Comparator<OrderStatusReport>() {
        @Override
        public int compare(OrderStatusReport o1, OrderStatusReport o2) {
            // Reversed operands put the larger amount first.
            return Double.compare(o2.getAmount(), o1.getAmount());
        }
    };

    /**
     * Orders by SchemeName ignoring letter case: both names are upper-cased with the default
     * locale and then compared by character code, so "alpha" ties with "ALPHA" and comes before
     * "Beta".
     */
    public static Comparator<OrderStatusReport> schemeComparatorAsc = new Comparator<OrderStatusReport>() {
        @Override
        public int compare(OrderStatusReport o1, OrderStatusReport o2) {
            return o1.getSchemeName().toUpperCase().compareTo(o2.getSchemeName().toUpperCase());
        }
    };

    /**
     * Scheme names in reverse order, by swapping the operands.
     */
    public static Comparator<OrderStatusReport> schemeComparatorDesc = new Comparator<OrderStatusReport>() {
        @Override
        public int compare(OrderStatusReport o1, OrderStatusReport o2) {
            return o2.getSchemeName().toUpperCase().compareTo(o1.getSchemeName().toUpperCase());
        }
    };

    /**
     * Orders by BuySell, upper-cased in the same way and ascending, so "buy" ranks before "SELL".
     */
    public static Comparator<OrderStatusReport> typeComparatorAsc = new Comparator<OrderStatusReport>() {
        @Override
        public int compare(OrderStatusReport o1, OrderStatusReport o2) {
            return o1.getBuySell().toUpperCase().compareTo(o2.getBuySell().toUpperCase());
        }
    };

    /**
     * BuySell in descending order, by swapping the operands.
     */
    public static Comparator<OrderStatusReport> typeComparatorDesc = new Comparator<OrderStatusReport>() {
        @Override
        public int compare(OrderStatusReport o1, OrderStatusReport o2) {
            return o2.getBuySell().toUpperCase().compareTo(o1.getBuySell().toUpperCase());
        }
    };


    /**
     * Numeric order of client codes, so "9" comes before "10"; a code that is null or not numeric
     * sorts after every numeric one.
     */
    public static Comparator<OrderStatusReport> clientCodeComparatorAsc = new Comparator<OrderStatusReport>() {
        @Override
        public int compare(OrderStatusReport o1, OrderStatusReport o2) {
            try {
                // When both codes parse, their int difference decides: "25" against "3" gives 22,
                // a positive result that puts "3" first, while string order would put "25" first.
                return (Integer.parseInt(o1.getClientCode())) - (Integer.parseInt(o2.getClientCode()));
            } catch (Exception e) {
                // non-numeric client codes sort after numeric ones and are equal among themselves
                return Boolean.compare(Utils.isInteger(o2.getClientCode()), Utils.isInteger(o1.getClientCode()));
            }
        }
    };
}
