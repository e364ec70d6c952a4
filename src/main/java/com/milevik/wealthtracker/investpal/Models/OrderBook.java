/*
 * Holds one order record as a serializable bean whose private fields are read through getters, and
 * supplies static comparators that order such records by amount, transaction type or status in
 * either direction, by transaction date newest first, or by client code ascending. Amount, TxnDate
 * and ClientCode are Strings that the comparators parse again on every comparison rather than
 * caching the result, so those values must already be in the expected form before a list is
 * sorted. Being static, the comparators are shared by all callers and are not part of an
 * instance's serialized state.
 */
package com.milevik.wealthtracker.investpal.Models;

import com.milevik.wealthtracker.investpal.Utility.Utils;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

public class OrderBook implements Serializable {

    private String ARN;

    private String AmcName;

    /**
     * Stored as text even though both amount comparators treat it as a number; they call
     * Double.parseDouble on it for each comparison, so a value such as "1500.50" works while an
     * empty or null Amount makes that sort throw.
     */
    private String Amount;

    private String BrokerRefNo;

    private String CheckHoldings;

    /**
     * Text that clientCodeComparatorAsc reads as an int wherever Integer.parseInt accepts it, so
     * "007" and "7" rank as equal.
     */
    private String ClientCode;

    private String ClientId;

    private String ClientName;

    private String CloseAccountFlag;

    private String DPC;

    private String EUINFlag;

    private String EUINNumber;

    /**
     * Kept as text, like StartDate, and never parsed anywhere in this class.
     */
    private String EndDate;

    private String ExchangeRefNo;

    private String FolioNo;

    private String GenrateToday;

    private String ISIN;

    private String IsSpread;

    private String LimitValidation;

    private String MandateID;

    private String MinRedeemFlag;

    private String Mode;

    /**
     * A double, while OrderNAV is a String; nothing in this class converts between the two, so
     * each is set and read on its own.
     */
    private double NAV;

    /**
     * Text; unlike TxnDate, no comparator parses it.
     */
    private String NAVDate;

    private String Option;

    private String OrderNAV;

    private String OrderRemarks;

    private String OrderSource;

    private String OrderType;

    private String OrderedBy;

    private String PaymentMode;

    private String PaymentStatus;

    private String PhysicalFlag;

    /**
     * A double, unlike the String Amount, so the amount comparators never look at it.
     */
    private double RedeemAmount;

    private String RedeemDate;

    private String RnTSchemeCode;

    private String SIPFrequency;

    private String SchemeCode;

    private String SchemeName;

    private String ShortTxnType;

    private String StartDate;

    /**
     * An int that stays 0 until setStartDay is called; no range is checked here.
     */
    private int StartDay;

    /**
     * Must be non-null on every record sorted with the status comparators, since both call
     * toUpperCase on it.
     */
    private String Status;

    private String SwitchISIN;

    private String SwitchScheme;

    private String SwitchSchemeCode;

    private double Tenure;

    private String Token;

    private String Token1;

    /**
     * Expected in the form yyyy-MM-dd'T'HH:mm:ss, the pattern dateComparator parses with; parsing
     * reads only up to the seconds, so any text after them has no effect on the order.
     */
    private String TxnDate;

    /**
     * A long that stays 0 until set; no comparator here uses it.
     */
    private long TxnID;

    /**
     * Must be non-null on every record sorted with the type comparators, which upper-case it
     * before comparing.
     */
    private String TxnType;

    private double Units;

    private String ValidateMargin;

    private String inBatchID;

    /**
     * Both display flags default to false and are only stored and returned here; nothing else in
     * this class reads them.
     */
    private boolean remarkDisp;

    private boolean moreDetailsDisp;

    public String getARN() {
        return ARN;
    }

    public String getAmcName() {
        return AmcName;
    }

    public String getAmount() {
        return Amount;
    }

    public String getBrokerRefNo() {
        return BrokerRefNo;
    }

    public String getCheckHoldings() {
        return CheckHoldings;
    }

    public String getClientCode() {
        return ClientCode;
    }

    public String getClientId() {
        return ClientId;
    }

    public String getClientName() {
        return ClientName;
    }

    public String getCloseAccountFlag() {
        return CloseAccountFlag;
    }

    public String getDPC() {
        return DPC;
    }

    public String getEUINFlag() {
        return EUINFlag;
    }

    public String getEUINNumber() {
        return EUINNumber;
    }

    public String getEndDate() {
        return EndDate;
    }

    public String getExchangeRefNo() {
        return ExchangeRefNo;
    }

    public String getFolioNo() {
        return FolioNo;
    }

    public String getGenrateToday() {
        return GenrateToday;
    }

    public String getISIN() {
        return ISIN;
    }

    public String getInBatchID() {
        return inBatchID;
    }

    public String getIsSpread() {
        return IsSpread;
    }

    public String getLimitValidation() {
        return LimitValidation;
    }

    public String getMandateID() {
        return MandateID;
    }

    public String getMinRedeemFlag() {
        return MinRedeemFlag;
    }

    public String getMode() {
        return Mode;
    }

    public double getNAV() {
        return NAV;
    }

    public String getNAVDate() {
        return NAVDate;
    }

    public String getOption() {
        return Option;
    }

    public String getOrderNAV() {
        return OrderNAV;
    }

    public String getOrderRemarks() {
        return OrderRemarks;
    }

    public String getOrderSource() {
        return OrderSource;
    }

    public String getOrderType() {
        return OrderType;
    }

    public String getOrderedBy() {
        return OrderedBy;
    }

    public String getPaymentMode() {
        return PaymentMode;
    }

    public String getPaymentStatus() {
        return PaymentStatus;
    }

    public String getPhysicalFlag() {
        return PhysicalFlag;
    }

    public double getRedeemAmount() {
        return RedeemAmount;
    }

    public String getRedeemDate() {
        return RedeemDate;
    }

    public String getRnTSchemeCode() {
        return RnTSchemeCode;
    }

    public String getSIPFrequency() {
        return SIPFrequency;
    }

    public String getSchemeCode() {
        return SchemeCode;
    }

    public String getSchemeName() {
        return SchemeName;
    }

    public String getShortTxnType() {
        return ShortTxnType;
    }

    public String getStartDate() {
        return StartDate;
    }

    public int getStartDay() {
        return StartDay;
    }

    public String getStatus() {
        return Status;
    }

    public String getSwitchISIN() {
        return SwitchISIN;
    }

    public String getSwitchScheme() {
        return SwitchScheme;
    }

    public String getSwitchSchemeCode() {
        return SwitchSchemeCode;
    }

    public double getTenure() {
        return Tenure;
    }

    public String getToken() {
        return Token;
    }

    public String getToken1() {
        return Token1;
    }

    public String getTxnDate() {
        return TxnDate;
    }

    public long getTxnID() {
        return TxnID;
    }

    public String getTxnType() {
        return TxnType;
    }

    public double getUnits() {
        return Units;
    }

    public String getValidateMargin() {
        return ValidateMargin;
    }

    public boolean isRemarkDisp() {
        return remarkDisp;
    }

    public boolean isMoreDetailsDisp() {
        return moreDetailsDisp;
    }

    public void setARN(String ARN) {
        this.ARN = ARN;
    }

    public void setAmcName(String amcName) {
        AmcName = amcName;
    }

    /**
     * Ascending by numeric Amount: "99.5" sorts before "100", an order a plain string comparison
     * would reverse because '1' precedes '9'.
     */
    public static Comparator<OrderBook> amountComparatorAsc = new Comparator<OrderBook>() {
        @Override
        public int compare(OrderBook o1, OrderBook o2) {
            // Parsed afresh on each call rather than once per record; Double.parseDouble also
            // accepts forms such as "1e3" and "NaN", and Double.compare places NaN after every
            // number.
            double amount1 = Double.parseDouble(o1.getAmount());
            double amount2 = Double.parseDouble(o2.getAmount());
            // Double.compare keeps fractional gaps, so 10.4 sorts before 10.9.
            return Double.compare(amount1, amount2);
        }
    };

    /**
     * Descending by numeric Amount with the same parsing, so a NaN Amount comes first here.
     */
    public static Comparator<OrderBook> amountComparatorDesc = new Comparator<OrderBook>() {
        @Override
        public int compare(OrderBook o1, OrderBook o2) {
            double amount1 = Double.parseDouble(o1.getAmount());
            double amount2 = Double.parseDouble(o2.getAmount());
            // Same rule with the operands swapped, so larger amounts come first.
            return Double.compare(amount2, amount1);
        }
    };

    /**
     * Orders by TxnType ignoring letter case: both sides are upper-cased with the default locale
     * and then compared by character code, so "buy" ties with "BUY" and sorts before "Sell".
     */
    public static Comparator<OrderBook> typeComparatorAsc = new Comparator<OrderBook>() {
        @Override
        public int compare(OrderBook o1, OrderBook o2) {
            return o1.getTxnType().toUpperCase().compareTo(o2.getTxnType().toUpperCase());
        }
    };

    /**
     * Reverse of typeComparatorAsc, obtained by swapping the operands, so "Sell" comes before
     * "buy".
     */
    public static Comparator<OrderBook> typeComparatorDesc = new Comparator<OrderBook>() {
        @Override
        public int compare(OrderBook o1, OrderBook o2) {
            return o2.getTxnType().toUpperCase().compareTo(o1.getTxnType().toUpperCase());
        }
    };

    /**
     * Same upper-cased comparison as the type comparators, applied to Status in ascending order.
     */
    public static Comparator<OrderBook> statusComparatorAsc = new Comparator<OrderBook>() {
        @Override
        public int compare(OrderBook o1, OrderBook o2) {
            return o1.getStatus().toUpperCase().compareTo(o2.getStatus().toUpperCase());
        }
    };

    /**
     * Status in descending order, again by swapping the operands.
     */
    public static Comparator<OrderBook> statusComparatorDesc = new Comparator<OrderBook>() {
        @Override
        public int compare(OrderBook o1, OrderBook o2) {
            return o2.getStatus().toUpperCase().compareTo(o1.getStatus().toUpperCase());
        }
    };

    // Newest transaction date first
    public static Comparator<OrderBook> dateComparator = new Comparator<OrderBook>() {

        // One formatter is built together with this comparator and reused by every compare call;
        // its pattern has no zone, so both strings are read in the JVM's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        @Override
        public int compare(OrderBook o1, OrderBook o2) {

            Date date1 = null,date2 = null;
            try {
                // Each TxnDate must follow the pattern, including the literal T between the date
                // and the time.
                date1 = sdf.parse(o1.getTxnDate());
                date2 = sdf.parse(o2.getTxnDate());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Newer times come first; equal times compare as 0.
            return Long.compare(date2.getTime(), date1.getTime());
        }
    };

    /**
     * Ascending numeric order when both codes parse: "9" against "10" gives 9 - 10 = -1, so "9"
     * comes first, whereas plain string order would put "10" first.
     */
    public static Comparator<OrderBook> clientCodeComparatorAsc = new Comparator<OrderBook>() {
        @Override
        public int compare(OrderBook o1, OrderBook o2) {
            try {
                // Integer.parseInt throws for an empty, null or non-numeric code, which sends the
                // comparison into the catch block.
                return (Integer.parseInt(o1.getClientCode())) - (Integer.parseInt(o2.getClientCode()));
            } catch (Exception e) {
                // non-numeric client codes sort after numeric ones and are equal among themselves
                return Boolean.compare(Utils.isInteger(o2.getClientCode()), Utils.isInteger(o1.getClientCode()));
            }
        }
    };

    public void setBrokerRefNo(String brokerRefNo) {
        BrokerRefNo = brokerRefNo;
    }

    public void setCheckHoldings(String checkHoldings) {
        CheckHoldings = checkHoldings;
    }

    /**
     * Any text is accepted; only clientCodeComparatorAsc interprets it as a number.
     */
    public void setClientCode(String clientCode) {
        ClientCode = clientCode;
    }

    public void setClientId(String clientId) {
        ClientId = clientId;
    }

    public void setClientName(String clientName) {
        ClientName = clientName;
    }

    public void setCloseAccountFlag(String closeAccountFlag) {
        CloseAccountFlag = closeAccountFlag;
    }

    public void setDPC(String DPC) {
        this.DPC = DPC;
    }

    public void setEUINFlag(String EUINFlag) {
        this.EUINFlag = EUINFlag;
    }

    public void setEUINNumber(String EUINNumber) {
        this.EUINNumber = EUINNumber;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public void setExchangeRefNo(String exchangeRefNo) {
        ExchangeRefNo = exchangeRefNo;
    }

    public void setFolioNo(String folioNo) {
        FolioNo = folioNo;
    }

    public void setGenrateToday(String genrateToday) {
        GenrateToday = genrateToday;
    }

    public void setISIN(String ISIN) {
        this.ISIN = ISIN;
    }

    public void setInBatchID(String inBatchID) {
        this.inBatchID = inBatchID;
    }

    public void setIsSpread(String isSpread) {
        IsSpread = isSpread;
    }

    public void setLimitValidation(String limitValidation) {
        LimitValidation = limitValidation;
    }

    public void setMandateID(String mandateID) {
        MandateID = mandateID;
    }

    public void setMinRedeemFlag(String minRedeemFlag) {
        MinRedeemFlag = minRedeemFlag;
    }

    public void setMode(String mode) {
        Mode = mode;
    }

    public void setNAV(double NAV) {
        this.NAV = NAV;
    }

    public void setNAVDate(String NAVDate) {
        this.NAVDate = NAVDate;
    }

    public void setOption(String option) {
        Option = option;
    }

    public void setOrderNAV(String orderNAV) {
        OrderNAV = orderNAV;
    }

    public void setOrderRemarks(String orderRemarks) {
        OrderRemarks = orderRemarks;
    }

    public void setOrderSource(String orderSource) {
        OrderSource = orderSource;
    }

    public void setOrderType(String orderType) {
        OrderType = orderType;
    }

    public void setOrderedBy(String orderedBy) {
        OrderedBy = orderedBy;
    }

    public void setPaymentMode(String paymentMode) {
        PaymentMode = paymentMode;
    }

    public void setPaymentStatus(String paymentStatus) {
        PaymentStatus = paymentStatus;
    }

    public void setPhysicalFlag(String physicalFlag) {
        PhysicalFlag = physicalFlag;
    }

    public void setRedeemAmount(double redeemAmount) {
        RedeemAmount = redeemAmount;
    }

    public void setRedeemDate(String redeemDate) {
        RedeemDate = redeemDate;
    }

    public void setRnTSchemeCode(String rnTSchemeCode) {
        RnTSchemeCode = rnTSchemeCode;
    }

    public void setSIPFrequency(String SIPFrequency) {
        this.SIPFrequency = SIPFrequency;
    }

    public void setSchemeCode(String schemeCode) {
        SchemeCode = schemeCode;
    }

    public void setSchemeName(String schemeName) {
        SchemeName = schemeName;
    }

    public void setShortTxnType(String shortTxnType) {
        ShortTxnType = shortTxnType;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public void setStartDay(int startDay) {
        StartDay = startDay;
    }

    /**
     * Stores the value as given; letter case does not matter to the status comparators, which
     * upper-case it.
     */
    public void setStatus(String status) {
        Status = status;
    }

    public void setSwitchISIN(String switchISIN) {
        SwitchISIN = switchISIN;
    }

    public void setSwitchScheme(String switchScheme) {
        SwitchScheme = switchScheme;
    }

    public void setSwitchSchemeCode(String switchSchemeCode) {
        SwitchSchemeCode = switchSchemeCode;
    }

    public void setTenure(double tenure) {
        Tenure = tenure;
    }

    public void setToken(String token) {
        Token = token;
    }

    public void setToken1(String token1) {
        Token1 = token1;
    }

    public void setTxnDate(String txnDate) {
        TxnDate = txnDate;
    }

    public void setTxnID(long txnID) {
        TxnID = txnID;
    }

    /**
     * Case is kept here and ignored by the type comparators.
     */
    public void setTxnType(String txnType) {
        TxnType = txnType;
    }

    public void setUnits(double units) {
        Units = units;
    }

    public void setValidateMargin(String validateMargin) {
        ValidateMargin = validateMargin;
    }

    public void setRemarkDisp(boolean remarkDisp) {
        this.remarkDisp = remarkDisp;
    }

    /**
     * Stores the flag; like remarkDisp, it is only returned by its getter within this class.
     */
    public void setMoreDetailsDisp(boolean moreDetailsDisp) {
        this.moreDetailsDisp = moreDetailsDisp;
    }
}
