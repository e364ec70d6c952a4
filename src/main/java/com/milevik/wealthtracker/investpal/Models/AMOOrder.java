/*
 * Serializable record of one order. It holds the scheme, ISIN, folio, client, amount, units, NAV,
 * transaction type, status and several dates, plus many flags and references, each with a plain
 * getter and setter. Eleven fields are also public, so callers can read or write them directly;
 * both routes reach the same field. Static comparators sort order lists by amount, transaction
 * type, scheme name, transaction date or client code, and each one is a single shared instance
 * handed to a sort. The amount, type, name and date comparators throw when a key is null or a date
 * does not parse.
 */
package com.milevik.wealthtracker.investpal.Models;

import com.milevik.wealthtracker.investpal.Utility.Utils;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

/**
 * Every instance field is a String, Double or int, so default serialization writes them all; the
 * static comparators are not part of the serialized state.
 */
public class AMOOrder implements Serializable{

    /**
     * Also read by clientCodeComparatorAsc, which parses it with Integer.parseInt.
     */
    public String ClientCode;
    private String BrokerRefNo;
    public String ClientName;
    private String CheckHoldings;
    /**
     * Boxed Double, unlike the String ClientCode; this class does not keep the two in step.
     */
    private Double ClientId;
    private String CloseAccountFlag;
    private String DPC;
    private String EndDate;
    private String ExchangeRefNo;
    public String FolioNo;
    private String GenrateToday;
    public String ISIN;
    private String IsSpread;
    private String LimitValidation;
    private String MandateID;
    private String MinRedeemFlag;
    public String Mode;
    private String ModelPortFolioName;
    public String Option;
    private String OrderRemarks;
    private String OrderSource;
    private String OrderedBy;
    private String PhysicalFlag;
    private String RedeemAmount;
    /**
     * A Double, while every other date field here (StartDate, EndDate, TxnDate, NAVDate) is a
     * String.
     */
    private Double RedeemDate;
    private String SIPFrequency;
    private String SchemeCode;
    /**
     * Defaults to 0 and is set separately from the StartDate string; nothing here keeps the two
     * consistent.
     */
    private int StartDay;
    private String StartDate;
    private String SwitchISIN;
    private String SwitchSchemeCode;
    private String Token;
    /**
     * Must match yyyy-MM-dd'T'HH:mm:ss for dateComparator. The parser stops after the seconds, so
     * any text after them does not affect ordering.
     */
    private String TxnDate;
    private int TxnID;
    /**
     * Boxed; the amount comparators unbox it, so a null amount throws NullPointerException during
     * a sort.
     */
    public Double Amount;
    public String Status;
    /**
     * Compared case-insensitively by the scheme comparators; a null value throws
     * NullPointerException there.
     */
    public String SchemeName;
    /**
     * Uppercased and compared by the txnType comparators; a null value throws NullPointerException
     * during a sort.
     */
    private String TxnType;
    private String MFIMFDFlag;
    public Double NAV;
    private String NAVDate;
    public Double Units;
    private String ValidateMargin;
    /**
     * Plain int with no range check; it reads 0 until set.
     */
    private int Tenure;

    public String getSchemeName() {
        return SchemeName;
    }

    public String getStartDate() {
        return StartDate;
    }

    public String getTxnType() {
        return TxnType;
    }

    public Double getAmount() {
        return Amount;
    }

    public Double getUnits() {
        return Units;
    }

    public String getStatus() {
        return Status;
    }

    public Double getNAV() {
        return NAV;
    }

    public void setNAV(Double NAV) {
        this.NAV = NAV;
    }

    public String getNAVDate() {
        return NAVDate;
    }

    public void setNAVDate(String NAVDate) {
        this.NAVDate = NAVDate;
    }

    public void setAmount(Double amount) {
        Amount = amount;
    }

    public void setSchemeCode(String schemeCode) {
        SchemeCode = schemeCode;
    }

    public void setUnits(Double units) {
        Units = units;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public void setStartDay(int startDay) {
        StartDay = startDay;
    }

    public int getTxnID() {
        return TxnID;
    }

    public void setTxnID(int txnID) {
        TxnID = txnID;
    }

    public String getSchemeCode() {
        return SchemeCode;
    }

    public int getStartDay() {
        return StartDay;
    }

    public String getMode() {
        return Mode;
    }

    public String getISIN() {
        return ISIN;
    }

    public void setMode(String mode) {
        Mode = mode;
    }

    public void setISIN(String ISIN) {
        this.ISIN = ISIN;
    }

    public String getClientCode() {
        return ClientCode;
    }

    public String getClientName() {
        return ClientName;
    }

    public String getFolioNo() {
        return FolioNo;
    }

    public String getOption() {
        return Option;
    }

    public String getTxnDate() {
        return TxnDate;
    }

    public void setClientCode(String clientCode) {
        ClientCode = clientCode;
    }

    public void setClientName(String clientName) {
        ClientName = clientName;
    }

    public void setFolioNo(String folioNo) {
        FolioNo = folioNo;
    }

    public void setOption(String option) {
        Option = option;
    }

    public void setTxnDate(String txnDate) {
        TxnDate = txnDate;
    }

    public void setSchemeName(String schemeName) {
        SchemeName = schemeName;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public void setTxnType(String txnType) {
        TxnType = txnType;
    }

    public String getBrokerRefNo() {
        return BrokerRefNo;
    }

    public String getCheckHoldings() {
        return CheckHoldings;
    }

    public Double getClientId() {
        return ClientId;
    }

    public String getCloseAccountFlag() {
        return CloseAccountFlag;
    }

    public String getDPC() {
        return DPC;
    }

    public String getEndDate() {
        return EndDate;
    }

    public String getExchangeRefNo() {
        return ExchangeRefNo;
    }

    public String getGenrateToday() {
        return GenrateToday;
    }

    public String getIsSpread() {
        return IsSpread;
    }

    public String getLimitValidation() {
        return LimitValidation;
    }

    public String getMFIMFDFlag() {
        return MFIMFDFlag;
    }

    public String getMandateID() {
        return MandateID;
    }

    public String getMinRedeemFlag() {
        return MinRedeemFlag;
    }

    public String getModelPortFolioName() {
        return ModelPortFolioName;
    }

    public String getOrderRemarks() {
        return OrderRemarks;
    }

    public String getOrderSource() {
        return OrderSource;
    }

    public String getOrderedBy() {
        return OrderedBy;
    }

    public String getPhysicalFlag() {
        return PhysicalFlag;
    }

    public String getRedeemAmount() {
        return RedeemAmount;
    }

    public Double getRedeemDate() {
        return RedeemDate;
    }

    public String getSIPFrequency() {
        return SIPFrequency;
    }

    public String getSwitchISIN() {
        return SwitchISIN;
    }

    public String getSwitchSchemeCode() {
        return SwitchSchemeCode;
    }

    public String getToken() {
        return Token;
    }

    public String getValidateMargin() {
        return ValidateMargin;
    }

    public int getTenure() {
        return Tenure;
    }

    public void setBrokerRefNo(String brokerRefNo) {
        BrokerRefNo = brokerRefNo;
    }

    public void setCheckHoldings(String checkHoldings) {
        CheckHoldings = checkHoldings;
    }

    public void setClientId(Double clientId) {
        ClientId = clientId;
    }

    public void setCloseAccountFlag(String closeAccountFlag) {
        CloseAccountFlag = closeAccountFlag;
    }

    public void setDPC(String DPC) {
        this.DPC = DPC;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public void setExchangeRefNo(String exchangeRefNo) {
        ExchangeRefNo = exchangeRefNo;
    }

    public void setGenrateToday(String genrateToday) {
        GenrateToday = genrateToday;
    }

    public void setIsSpread(String isSpread) {
        IsSpread = isSpread;
    }

    public void setLimitValidation(String limitValidation) {
        LimitValidation = limitValidation;
    }

    public void setMFIMFDFlag(String MFIMFDFlag) {
        this.MFIMFDFlag = MFIMFDFlag;
    }

    public void setMandateID(String mandateID) {
        MandateID = mandateID;
    }

    public void setMinRedeemFlag(String minRedeemFlag) {
        MinRedeemFlag = minRedeemFlag;
    }

    public void setModelPortFolioName(String modelPortFolioName) {
        ModelPortFolioName = modelPortFolioName;
    }

    public void setOrderRemarks(String orderRemarks) {
        OrderRemarks = orderRemarks;
    }

    public void setOrderSource(String orderSource) {
        OrderSource = orderSource;
    }

    public void setOrderedBy(String orderedBy) {
        OrderedBy = orderedBy;
    }

    public void setPhysicalFlag(String physicalFlag) {
        PhysicalFlag = physicalFlag;
    }

    public void setRedeemAmount(String redeemAmount) {
        RedeemAmount = redeemAmount;
    }

    public void setRedeemDate(Double redeemDate) {
        RedeemDate = redeemDate;
    }

    public void setSIPFrequency(String SIPFrequency) {
        this.SIPFrequency = SIPFrequency;
    }

    public void setSwitchISIN(String switchISIN) {
        SwitchISIN = switchISIN;
    }

    public void setSwitchSchemeCode(String switchSchemeCode) {
        SwitchSchemeCode = switchSchemeCode;
    }

    public void setToken(String token) {
        Token = token;
    }

    public void setValidateMargin(String validateMargin) {
        ValidateMargin = validateMargin;
    }

    public void setTenure(int tenure) {
        Tenure = tenure;
    }

    /**
     * Sorts by ascending amount. Amounts are compared as doubles, so amounts less than 1 apart
     * still order correctly: 10.4 comes before 10.9.
     */
    public static Comparator<AMOOrder> amountComparatorAsc = new Comparator<AMOOrder>() {

        // Double.compare also places NaN after every other value and treats 0.0 as greater than
        // -0.0, unlike the < operator.
        public int compare(AMOOrder order1, AMOOrder order2) {

            return Double.compare(order1.getAmount(), order2.getAmount());
        }
    };

    /**
     * Sorts by descending amount, compared as doubles: 250.0 vs 100.7 gives a negative result,
     * so 250.0 comes first.
     */
    public static Comparator<AMOOrder> amountComparatorDesc = new Comparator<AMOOrder>() {

        public int compare(AMOOrder order1, AMOOrder order2) {

            // The operands are swapped relative to the ascending version rather than its result
            // being negated.
            return Double.compare(order2.getAmount(), order1.getAmount());
        }
    };

    /**
     * Both types are uppercased before String.compareTo, so "sip" and "SIP" tie at 0. "PURCHASE"
     * sorts before "REDEMPTION" because 'P' (80) is less than 'R' (82).
     */
    public static Comparator<AMOOrder> txnTypeComparatorAsc = new Comparator<AMOOrder>() {
        public int compare(AMOOrder order1, AMOOrder order2) {
            return order1.getTxnType().toUpperCase().compareTo(order2.getTxnType().toUpperCase());
        }
    };

    /**
     * Uses the same key as the ascending version with the operands swapped, so "REDEMPTION" comes
     * before "PURCHASE".
     */
    public static Comparator<AMOOrder> txnTypeComparatorDesc = new Comparator<AMOOrder>() {
        public int compare(AMOOrder order1, AMOOrder order2) {
            return order2.getTxnType().toUpperCase().compareTo(order1.getTxnType().toUpperCase());
        }
    };

    /**
     * Uppercasing makes case irrelevant. Plain compareTo would put "Beta" before "alpha" because
     * 'B' (66) < 'a' (97), but comparing "ALPHA" with "BETA" puts alpha first.
     */
    public static Comparator<AMOOrder> schemeComparatorAsc = new Comparator<AMOOrder>() {
        public int compare(AMOOrder order1, AMOOrder order2) {
            return order1.getSchemeName().toUpperCase().compareTo(order2.getSchemeName().toUpperCase());
        }
    };

    /**
     * Descending counterpart with swapped operands; names that differ only in case still tie.
     */
    public static Comparator<AMOOrder> schemeComparatorDesc = new Comparator<AMOOrder>() {
        public int compare(AMOOrder order1, AMOOrder order2) {
            return order2.getSchemeName().toUpperCase().compareTo(order1.getSchemeName().toUpperCase());
        }
    };

    /**
     * Re-parses both TxnDate strings on every comparison, so order follows the parsed instant
     * rather than the raw text.
     */
    public static Comparator<AMOOrder> dateComparator = new Comparator<AMOOrder>() {
        // Created once with the comparator and reused for every comparison. Both dates are parsed
        // in the same default time zone, so their relative order is consistent.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        public int compare(AMOOrder order1, AMOOrder order2) {
            // Both start null, and a date stays null when its parse does not complete.
            Date date1 = null;
            Date date2 = null;
            try {
                date1 = sdf.parse(order1.getTxnDate());
                date2 = sdf.parse(order2.getTxnDate());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Newer times come first; equal times compare as 0.
            return Long.compare(date2.getTime(), date1.getTime());
        }
    };

    /**
     * Sorts by ascending numeric client code, so "9" comes before "10", unlike text order. A code
     * that is not an integer sorts after every integer code; such codes tie among themselves.
     */
    public static Comparator<AMOOrder> clientCodeComparatorAsc = new Comparator<AMOOrder>() {
        // Both codes must parse as ints. If either fails, including a null or a value beyond int
        // range such as "3000000000", control goes to the fallback.
        public int compare(AMOOrder order1, AMOOrder order2) {

            int clientCode1, clientCode2;
            try {
                clientCode1 = Integer.parseInt(order1.getClientCode());
                clientCode2 = Integer.parseInt(order2.getClientCode());
            } catch (Exception e) {
                // Boolean.compare(a, b) is positive when a is true and b is false. If isInteger
                // reports order2's code as an integer and order1's as not, order1 sorts after
                // order2; when both report the same, the result is 0.
                return Boolean.compare(Utils.isInteger(order2.getClientCode()), Utils.isInteger(order1.getClientCode()));
            }
            // Difference of the two codes: 9 - 10 = -1 puts 9 first. The int subtraction wraps
            // when the codes have opposite signs and lie far apart, as in 2000000000 -
            // (-2000000000).
            return clientCode1 - clientCode2;
        }
    };
}
