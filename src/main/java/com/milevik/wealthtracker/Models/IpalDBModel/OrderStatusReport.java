/*
 * Holds one order-status row as a plain bean of mostly public string fields, with getters and
 * setters that read and write them with no checks, plus static comparators for sorting lists of
 * these rows. Values go in either by direct field access or through setters, except AllotmentDate
 * and RedemptionDate, which are private and reachable only through their accessors. Each
 * comparator reads one value through its getter: Amount numerically, SchemeName and BuySell
 * case-insensitively by upper-casing, and ClientCode as a parsed int. Descending variants swap the
 * two arguments instead of negating the result. The comparators hold no state and can be shared
 * across sorts.
 */
package com.milevik.wealthtracker.Models.IpalDBModel;

import java.util.Comparator;

public class OrderStatusReport {

    /**
     * Nearly every value is kept as a String whatever it holds; only ClientId, EntryBy, ID and
     * SipRegnNo are int and Amount and Units are double, so any arithmetic on the other fields
     * needs parsing first.
     */
    public String ALLUnitsFlag;
    public String BuySell;
    public String ClientCode;
    public String ClientMode;
    public String CurrentValue;
    public String EUINDECL;
    public String FOLIONO1;
    public String FolioNo;
    public String IsCanceled;
    public String MFIMFDFlag;
    public String MemberCode;
    public String OrderStatus;
    public String OrderSubType;
    public String RTATRANSNO;
    public String SchemeCode;
    public String SchemeName;
    public String SettNo;
    public String SettlementType;
    public String UserType;

    /**
     * These int fields default to 0 when never set, so 0 cannot be told apart from a missing
     * value.
     */
    public int ClientId;
    public int EntryBy;
    public int ID;
    public int SipRegnNo;

    public String DPTrans;
    public String OrderType;


    public String ALLOTTEDUNIT;
    /**
     * Private, unlike most fields around it, so it is read and written only through
     * getAllotmentDate and setAllotmentDate; RedemptionDate works the same way.
     */
    private String AllotmentDate;
    public String DPFolioNo;

    /**
     * The only field the amount comparators read; an unset Amount is 0.0 and sorts together with
     * genuine zero amounts.
     */
    public double Amount;
    public String ALLOTTEDNAV;

    public String DPC;
    public String ALLOTMENTAMT;
    public String ClientName;
    public String Date;
    public String EUIN;
    public String OrderNo;
    private String RedemptionDate;
    public String Subbrcode;
    public String RedempitionUNIT;
    public String RedempitionAmount;
    public String OrderRemark;
    public String Time;
    public String UserID;
    public String RedempitionAMT;
    public String Internalrefno;
    public String RedempitionQuantity;
    public String SIPRegnDate;
    public String IsRMS;
    public String ISIN;

    public String RedempitionNAV;

    /**
     * Numeric like Amount, but no comparator here reads it.
     */
    public double Units;

    /**
     * Sorts by Amount, smallest first; pass it to List.sort or Collections.sort.
     */
    public static Comparator<OrderStatusReport> amountComparatorAsc = new Comparator<OrderStatusReport>() {
        @Override
        public int compare(OrderStatusReport orderStatusReport, OrderStatusReport t1) {
            // Double.compare gives a total order, with -0.0 before 0.0 and NaN after every other
            // value, so an odd amount cannot break the sort contract. Example: amounts 250.0 and
            // 100.0 return a positive result, placing 100.0 first.
            return Double.compare(orderStatusReport.getAmount(), t1.getAmount());
        }
    };
    /**
     * Largest Amount first.
     */
    public static Comparator<OrderStatusReport> amountComparatorDesc = new Comparator<OrderStatusReport>() {
        @Override
        public int compare(OrderStatusReport orderStatusReport, OrderStatusReport t1) {
            // Swapping the arguments, rather than negating the ascending result, gives the exact
            // reverse order, including the NaN and -0.0 cases.
            return Double.compare(t1.getAmount(), orderStatusReport.getAmount());
        }
    };
    /**
     * Orders by SchemeName ignoring letter case; both rows need a non-null scheme name, since
     * toUpperCase is called on it.
     */
    public static Comparator<OrderStatusReport> schemeComparatorAsc = new Comparator<OrderStatusReport>() {
        @Override
        public int compare(OrderStatusReport orderStatusReport, OrderStatusReport t1) {
            // Upper-casing changes the order: plain compareTo puts "Bank" before "axis" because
            // 'B' (66) is below 'a' (97), while "AXIS" against "BANK" puts axis first. Names that
            // differ only in case compare as 0.
            return orderStatusReport.getSchemeName().toUpperCase().compareTo(t1.getSchemeName().toUpperCase());
        }
    };
    public static Comparator<OrderStatusReport> schemeComparatorDesc = new Comparator<OrderStatusReport>() {
        @Override
        public int compare(OrderStatusReport orderStatusReport, OrderStatusReport t1) {
            // Swapped operands give the reverse of schemeComparatorAsc, so names late in the
            // alphabet come first.
            return t1.getSchemeName().toUpperCase().compareTo(orderStatusReport.getSchemeName().toUpperCase());
        }
    };
    /**
     * Orders rows by their BuySell text, case-insensitively and ascending; BuySell must be
     * non-null on both rows.
     */
    public static Comparator<OrderStatusReport> typeComparatorAsc = new Comparator<OrderStatusReport>() {
        @Override
        public int compare(OrderStatusReport orderStatusReport, OrderStatusReport t1) {
            return orderStatusReport.getBuySell().toUpperCase().compareTo(t1.getBuySell().toUpperCase());
        }
    };
    public static Comparator<OrderStatusReport> typeComparatorDesc = new Comparator<OrderStatusReport>() {
            @Override
            public int compare(OrderStatusReport orderStatusReport, OrderStatusReport t1) {
                // Reverse of typeComparatorAsc, by swapping the operands.
                return t1.getBuySell().toUpperCase().compareTo(orderStatusReport.getBuySell().toUpperCase());
            }
    };
    /**
     * Orders client codes by numeric value rather than text, so "9" sorts before "12", which plain
     * string comparison would reverse because '1' is below '9'.
     */
    public static Comparator<OrderStatusReport> clientCodeComparatorAsc = new Comparator<OrderStatusReport>() {
        @Override
        public int compare(OrderStatusReport orderStatusReport, OrderStatusReport t1) {
            // Any code that is not a whole int, including null, empty or too large, sorts after
            // every numeric code, and such codes compare as equal to each other.
            Integer code = parseClientCode(orderStatusReport.getClientCode());
            Integer other = parseClientCode(t1.getClientCode());
            if (code == null || other == null) {
                // Trace: code null and other 5 gives 1, placing the unparseable code later; code 5
                // and other null gives -1; both null gives 0. List.sort is stable, so such equal
                // codes keep their input order.
                return code == null ? (other == null ? 0 : 1) : -1;
            }
            // Integer.compare avoids the overflow that subtracting ints such as 2000000000 and
            // -2000000000 would cause.
            return Integer.compare(code, other);
        }
    };

    /**
     * Returns null for any input Integer.valueOf rejects: null, empty text, spaces, decimals or
     * values beyond int range. A leading + or - sign is accepted, so "-7" parses to -7.
     */
    private static Integer parseClientCode(String clientCode) {
        try {
            return Integer.valueOf(clientCode);
        } catch (Exception ex) { return null; }
    }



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

    /**
     * Returns null until setAllotmentDate is called; no format is enforced on the stored text.
     */
    public String getAllotmentDate() {
        return AllotmentDate;
    }

    /**
     * Amount is public, so this getter and a direct field read always see the same value.
     */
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

    /**
     * Read by both scheme comparators, which need it non-null.
     */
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
     * The parameter differs from the field only in case, so the bare assignment targets the field;
     * many setters below use the same pattern.
     */
    public void setAllotmentDate(String allotmentDate) {
        AllotmentDate = allotmentDate;
    }

    public void setAmount(double amount) {
        Amount = amount;
    }

    public void setBuySell(String buySell) {
        BuySell = buySell;
    }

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
     * Changing the name of a row in an already sorted list does not reorder it; sort again to
     * apply the scheme comparators.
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

    /**
     * Stores Units with no range check; negative or NaN values are kept as given.
     */
    public void setUnits(double units) {
        Units = units;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setUserType(String userType) {
        UserType = userType;
    }



}
