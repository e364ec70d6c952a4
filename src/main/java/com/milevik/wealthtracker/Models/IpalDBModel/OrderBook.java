/*
 * Holds one order as received, along with static comparators for sorting lists of orders by
 * amount, transaction type, status, date or client code. No field carries @SerializedName or a
 * database annotation, so Gson maps JSON keys to the field names exactly as written, case
 * included, and ORMLite stores nothing from this class. Most values stay as strings, and the
 * comparators parse Amount, TxnDate and ClientCode on every comparison instead of caching them.
 * Each ascending comparator has a descending twin that swaps its arguments, while dates sort
 * newest first only.
 */
package com.milevik.wealthtracker.Models.IpalDBModel;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

public class OrderBook  implements Serializable {

    /**
     * Two flags kept beside the order data, false by default; no order field depends on them. As
     * ordinary fields they also travel through Gson and Java serialization.
     */
    private boolean moreDetailsDisp;
    private boolean remarkDisp;

    private long TxnID ;
    /**
     * Its name starts with a lowercase i, unlike most fields, and Gson fills it only from a key
     * spelt the same way.
     */
    private String inBatchID ;
    private String Token ;
    private String Token1 ;
    private String ClientCode ;
    private String ClientName ;
    private String SchemeCode ;
    private String SchemeName ;
    private String TxnType ;
    private String ShortTxnType ;
    private String Option ;
    private String DPC ;
    /**
     * Numeric fields default to 0 when the JSON omits them, so a zero here cannot be told apart
     * from a missing value.
     */
    private double Units ;
    private double NAV ;
    /**
     * Kept as text alongside the numeric NAV, and nothing here relates the two values.
     */
    private String OrderNAV ;
    private String FolioNo ;
    private String PhysicalFlag ;
    private String OrderType ;
    private String Mode ;
    /**
     * Held as text, yet both amount comparators parse it with Double.parseDouble. A null amount
     * throws NullPointerException, and text with a currency symbol or grouping comma throws
     * NumberFormatException in the middle of a sort.
     */
    private String Amount;
    /**
     * dateComparator reads this with the pattern yyyy-MM-dd'T'HH:mm:ss, a date and time joined by
     * a literal T with no zone. SimpleDateFormat.parse stops after the seconds, so a trailing
     * fraction or offset is ignored rather than rejected.
     */
    private String TxnDate ;
    private String BrokerRefNo ;
    private String ExchangeRefNo ;
    private String ISIN ;
    private String Status ;
    private String OrderedBy ;
    private String PaymentMode ;
    private String MandateID ;
    private String MinRedeemFlag ;
    private String SwitchISIN ;
    private String AmcName ;
    private String LimitValidation ;
    private String PaymentStatus ;
    /**
     * A separate key from ClientCode; the client-code comparator reads only ClientCode.
     */
    private String ClientId ;
    private String ARN ;
    private String RnTSchemeCode ;
    private String EUINFlag ;
    /**
     * Gson fills this only from a key spelt exactly GenrateToday.
     */
    private String GenrateToday ;
    private String ValidateMargin ;
    private String OrderRemarks ;
    private String OrderSource ;
    private String IsSpread ;
    private String CheckHoldings ;
    /**
     * Unlike Amount, this value is already numeric, and no comparator reads it.
     */
    private double RedeemAmount ;
    private String RedeemDate ;
    private String SwitchSchemeCode ;
    private String SwitchScheme ;
    private String CloseAccountFlag ;
    private String EUINNumber ;
    private String StartDate ;
    private String EndDate ;
    private String SIPFrequency ;
    /**
     * StartDay is an int and Tenure a double, so both read as 0 when absent, while StartDate,
     * EndDate and SIPFrequency stay null.
     */
    private int StartDay ;
    private double Tenure ;
    private String NAVDate;

    public boolean isMoreDetailsDisp() {
        return moreDetailsDisp;
    }

    public void setMoreDetailsDisp(boolean moreDetailsDisp) {
        this.moreDetailsDisp = moreDetailsDisp;
    }

    public boolean isRemarkDisp() {
        return remarkDisp;
    }

    public void setRemarkDisp(boolean remarkDisp) {
        this.remarkDisp = remarkDisp;
    }

    public long getTxnID() {
        return TxnID;
    }

    public void setTxnID(long txnID) {
        TxnID = txnID;
    }

    public String getInBatchID() {
        return inBatchID;
    }

    public void setInBatchID(String inBatchID) {
        this.inBatchID = inBatchID;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public String getToken1() {
        return Token1;
    }

    public void setToken1(String token1) {
        Token1 = token1;
    }

    public String getClientCode() {
        return ClientCode;
    }

    public void setClientCode(String clientCode) {
        ClientCode = clientCode;
    }

    public String getClientName() {
        return ClientName;
    }

    public void setClientName(String clientName) {
        ClientName = clientName;
    }

    public String getSchemeCode() {
        return SchemeCode;
    }

    public void setSchemeCode(String schemeCode) {
        SchemeCode = schemeCode;
    }

    public String getSchemeName() {
        return SchemeName;
    }

    public void setSchemeName(String schemeName) {
        SchemeName = schemeName;
    }

    public String getTxnType() {
        return TxnType;
    }

    public void setTxnType(String txnType) {
        TxnType = txnType;
    }

    public String getShortTxnType() {
        return ShortTxnType;
    }

    public void setShortTxnType(String shortTxnType) {
        ShortTxnType = shortTxnType;
    }

    public String getOption() {
        return Option;
    }

    public void setOption(String option) {
        Option = option;
    }

    public double getUnits() {
        return Units;
    }

    public void setUnits(double units) {
        Units = units;
    }

    public double getNAV() {
        return NAV;
    }

    public void setNAV(double NAV) {
        this.NAV = NAV;
    }

    public String getOrderNAV() {
        return OrderNAV;
    }

    public void setOrderNAV(String orderNAV) {
        OrderNAV = orderNAV;
    }

    public String getFolioNo() {
        return FolioNo;
    }

    public void setFolioNo(String folioNo) {
        FolioNo = folioNo;
    }

    public String getPhysicalFlag() {
        return PhysicalFlag;
    }

    public void setPhysicalFlag(String physicalFlag) {
        PhysicalFlag = physicalFlag;
    }

    public String getOrderType() {
        return OrderType;
    }

    public void setOrderType(String orderType) {
        OrderType = orderType;
    }

    public String getMode() {
        return Mode;
    }

    public void setMode(String mode) {
        Mode = mode;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getTxnDate() {
        return TxnDate;
    }

    public void setTxnDate(String txnDate) {
        TxnDate = txnDate;
    }

    public String getBrokerRefNo() {
        return BrokerRefNo;
    }

    public void setBrokerRefNo(String brokerRefNo) {
        BrokerRefNo = brokerRefNo;
    }

    public String getExchangeRefNo() {
        return ExchangeRefNo;
    }

    public void setExchangeRefNo(String exchangeRefNo) {
        ExchangeRefNo = exchangeRefNo;
    }

    public String getISIN() {
        return ISIN;
    }

    public void setISIN(String ISIN) {
        this.ISIN = ISIN;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getOrderedBy() {
        return OrderedBy;
    }

    public void setOrderedBy(String orderedBy) {
        OrderedBy = orderedBy;
    }

    public String getPaymentMode() {
        return PaymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        PaymentMode = paymentMode;
    }

    public String getMandateID() {
        return MandateID;
    }

    public void setMandateID(String mandateID) {
        MandateID = mandateID;
    }

    public String getMinRedeemFlag() {
        return MinRedeemFlag;
    }

    public void setMinRedeemFlag(String minRedeemFlag) {
        MinRedeemFlag = minRedeemFlag;
    }

    public String getSwitchISIN() {
        return SwitchISIN;
    }

    public void setSwitchISIN(String switchISIN) {
        SwitchISIN = switchISIN;
    }

    public String getAmcName() {
        return AmcName;
    }

    public void setAmcName(String amcName) {
        AmcName = amcName;
    }

    public String getLimitValidation() {
        return LimitValidation;
    }

    public void setLimitValidation(String limitValidation) {
        LimitValidation = limitValidation;
    }

    public String getPaymentStatus() {
        return PaymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        PaymentStatus = paymentStatus;
    }

    public String getClientId() {
        return ClientId;
    }

    public void setClientId(String clientId) {
        ClientId = clientId;
    }

    public String getARN() {
        return ARN;
    }

    public void setARN(String ARN) {
        this.ARN = ARN;
    }

    public String getRnTSchemeCode() {
        return RnTSchemeCode;
    }

    public void setRnTSchemeCode(String rnTSchemeCode) {
        RnTSchemeCode = rnTSchemeCode;
    }

    public String getEUINFlag() {
        return EUINFlag;
    }

    public void setEUINFlag(String EUINFlag) {
        this.EUINFlag = EUINFlag;
    }

    public String getGenrateToday() {
        return GenrateToday;
    }

    public void setGenrateToday(String genrateToday) {
        GenrateToday = genrateToday;
    }

    public String getValidateMargin() {
        return ValidateMargin;
    }

    public void setValidateMargin(String validateMargin) {
        ValidateMargin = validateMargin;
    }

    public String getOrderRemarks() {
        return OrderRemarks;
    }

    public void setOrderRemarks(String orderRemarks) {
        OrderRemarks = orderRemarks;
    }

    public String getOrderSource() {
        return OrderSource;
    }

    public void setOrderSource(String orderSource) {
        OrderSource = orderSource;
    }

    public String getIsSpread() {
        return IsSpread;
    }

    public void setIsSpread(String isSpread) {
        IsSpread = isSpread;
    }

    public String getCheckHoldings() {
        return CheckHoldings;
    }

    public void setCheckHoldings(String checkHoldings) {
        CheckHoldings = checkHoldings;
    }

    public double getRedeemAmount() {
        return RedeemAmount;
    }

    public void setRedeemAmount(double redeemAmount) {
        RedeemAmount = redeemAmount;
    }

    public String getRedeemDate() {
        return RedeemDate;
    }

    public void setRedeemDate(String redeemDate) {
        RedeemDate = redeemDate;
    }

    public String getSwitchSchemeCode() {
        return SwitchSchemeCode;
    }

    public void setSwitchSchemeCode(String switchSchemeCode) {
        SwitchSchemeCode = switchSchemeCode;
    }

    public String getSwitchScheme() {
        return SwitchScheme;
    }

    public void setSwitchScheme(String switchScheme) {
        SwitchScheme = switchScheme;
    }

    public String getCloseAccountFlag() {
        return CloseAccountFlag;
    }

    public void setCloseAccountFlag(String closeAccountFlag) {
        CloseAccountFlag = closeAccountFlag;
    }

    public String getEUINNumber() {
        return EUINNumber;
    }

    public void setEUINNumber(String EUINNumber) {
        this.EUINNumber = EUINNumber;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public String getSIPFrequency() {
        return SIPFrequency;
    }

    public void setSIPFrequency(String SIPFrequency) {
        this.SIPFrequency = SIPFrequency;
    }

    public int getStartDay() {
        return StartDay;
    }

    public void setStartDay(int startDay) {
        StartDay = startDay;
    }

    public double getTenure() {
        return Tenure;
    }

    public void setTenure(double tenure) {
        Tenure = tenure;
    }

    public String getDPC() {
        return DPC;
    }

    public void setDPC(String DPC) {
        this.DPC = DPC;
    }

    /**
     * Parses both amounts on each call and compares them as numbers. For 1500 and 250.5 it
     * compares 1500.0 with 250.5 and puts 250.5 first, whereas plain string order would put 1500
     * first because 1 precedes 2.
     */
    public static Comparator<OrderBook> amountComparatorAsc
            = new Comparator<OrderBook>() {
        @Override
        public int compare(OrderBook s1, OrderBook s2) {
            return Double.compare(Double.parseDouble(s1.getAmount()), Double.parseDouble(s2.getAmount()));
        }
    };
    /**
     * Swaps the arguments instead of negating the ascending result, so equal amounts still compare
     * as 0.
     */
    public static Comparator<OrderBook> amountComparatorDesc
            = new Comparator<OrderBook>() {
        @Override
        public int compare(OrderBook s1, OrderBook s2) {
            return Double.compare(Double.parseDouble(s2.getAmount()), Double.parseDouble(s1.getAmount()));
        }
    };

    /**
     * Uppercases both types under the default locale before comparing, so purchase and PURCHASE
     * tie. A null TxnType throws NullPointerException.
     */
    public static Comparator<OrderBook> typeComparatorAsc
            = new Comparator<OrderBook>() {
        @Override
        public int compare(OrderBook s1, OrderBook s2) {

            String type1 = s1.getTxnType().toUpperCase();
            String type2 = s2.getTxnType().toUpperCase();

            // compareTo orders by character codes, so, for example, RED sorts before SIP, and a
            // prefix such as SIP sorts before SIPX.
            return type1.compareTo(type2) ;
        }
    };
    /**
     * Uses the same keys as the ascending version with the arguments swapped, so ties remain ties.
     */
    public static Comparator<OrderBook> typeComparatorDesc
            = new Comparator<OrderBook>() {
        @Override
        public int compare(OrderBook s1, OrderBook s2) {

            String type1 = s1.getTxnType().toUpperCase();
            String type2 = s2.getTxnType().toUpperCase();

            return type2.compareTo(type1) ;
        }
    };

    /**
     * Sorts by status text without regard to case, in the same way as the type comparators; a null
     * Status throws NullPointerException.
     */
    public static Comparator<OrderBook> statusComparatorAsc
            = new Comparator<OrderBook>() {
        @Override
        public int compare(OrderBook s1, OrderBook s2) {

            String status1 = s1.getStatus().toUpperCase();
            String status2 = s2.getStatus().toUpperCase();

            return status1.compareTo(status2) ;
        }
    };
    /**
     * Descending status order, obtained by swapping the arguments, so equal statuses still return
     * 0.
     */
    public static Comparator<OrderBook> statusComparatorDesc
            = new Comparator<OrderBook>() {
        @Override
        public int compare(OrderBook s1, OrderBook s2) {

            String status1 = s1.getStatus().toUpperCase();
            String status2 = s2.getStatus().toUpperCase();

            return status2.compareTo(status1) ;
        }
    };

    /**
     * Orders by TxnDate, newest first, and has no oldest-first twin.
     */
    public static Comparator<OrderBook> dateComparator
            = new Comparator<OrderBook>() {
        // Created once with the comparator and reused for every comparison. It parses in the
        // default time zone, and both sides use that same zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

        @Override
        public int compare(OrderBook o1, OrderBook o2) {

            Date date1 = null;
            Date date2 = null;
            // Both strings are parsed inside one try, so a failure on the first leaves the second
            // unparsed as well. The exception is printed rather than rethrown.
            try {
                date1 = sdf.parse(o1.getTxnDate());
                date2 = sdf.parse(o2.getTxnDate());
            } catch (ParseException e) {
                e.printStackTrace();
            }



            // For o1 at 2000 ms and o2 at 1000 ms, Long.compare(1000, 2000) returns -1, so the
            // later o1 sorts ahead.
            return Long.compare(date2.getTime(), date1.getTime());     //arranging from latest to old dates ;

        }
    };
    public static Comparator<OrderBook> clientCodeComparatorAsc
            = new Comparator<OrderBook>() {
        @Override
        public int compare(OrderBook s1, OrderBook s2) {

            // A code that is not an integer sorts after every integer code, and such codes count
            // as equal among themselves.
            int n1 = 0;
            int n2 = 0;
            // The flags record whether each parse succeeded, because 0 is itself a valid parsed
            // code and cannot mark failure.
            boolean isNum1 = true;
            boolean isNum2 = true;
            try {
                 // Integer.parseInt accepts an optional sign and leading zeros, so 007 and 7 tie.
                 // Spaces, decimals, null and values past the int range all fail and mark the code
                 // as non-numeric.
                 n1 = Integer.parseInt(s1.getClientCode());
            }catch (Exception e) {
                isNum1 = false;
            }
            try {
                 n2 = Integer.parseInt(s2.getClientCode());
            }catch (Exception e) {
                isNum2 = false;
            }
            if (isNum1 != isNum2) {
                return isNum1 ? -1 : 1;
            }
            // Returning 0 for two non-numeric codes leaves them in their incoming order under a
            // stable sort such as Collections.sort.
            if (!isNum1) {
                return 0;
            }

            // For 42 and 7 this returns 35, so 7 sorts first, whereas string order would place 42
            // first.
            return n1-n2;
        }
    };


    /**
     * Kept as text, and no comparator reads it.
     */
    public String getNAVDate() {
        return NAVDate;
    }

    public void setNAVDate(String NAVDate) {
        this.NAVDate = NAVDate;
    }


}
