/*
 * Holds one SIP registration row, mixing String fields with int and double counters, and offers
 * static comparators that sort lists by amount, scheme name, status, start date or client code.
 * The string-based comparators parse or uppercase their field on each comparison, so that field
 * must be filled before sorting with them. The date comparator reads StartDate, which is set
 * through setStartDate, not SIPStartDate; the two start-date fields are independent and only
 * StartDate affects ordering. Unlike XSIPDue, this class does not implement Serializable.
 */
package com.milevik.wealthtracker.investpal.Models;

import com.milevik.wealthtracker.investpal.Utility.Utils;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

public class XSIPRegReport {

    /**
     * Kept as text, but both amount comparators pass it to Double.parseDouble, so it must hold a
     * decimal number whenever either of them is used.
     */
    private String Amount;
    private String ChildOrderNumber;
    private String ErrorMessage;
    private String FirstOrderToday;
    private String Frequency;
    private String OrderedBy;
    private String SipOrderNo;
    private String TxnType;
    private String ClientCode;
    private String ClientName;
    private String FolioNo;
    private String ISIN;
    private String MFIMFDFlag;

    /**
     * Both status comparators read and uppercase this field, so it must be set on every record
     * that is sorted by status.
     */
    private String Status;
    private String Remarks;
    private String SIPCancellationDate;
    private String SIPRegDate;
    private String SIPRegNo;

    /**
     * Read only by its own accessors; no comparator uses it, because dateComparator reads
     * StartDate instead.
     */
    private String SIPStartDate;
    private String SchemeCode;


    private String MandateID;
    /**
     * A primitive, so a row whose id was never set reports 0.
     */
    private int TxnID;
    private String Token;
    private String SchemeName;

    private String SIPEndDate;
    private String ReinvestmentFlag;
    /**
     * A primitive double that defaults to 0.0 when unset; no comparator uses it.
     */
    private double NAV;
    /**
     * These three counts are stored independently, and nothing here keeps paid plus pending equal
     * to the total.
     */
    private int TotalInstalments;
    private int InstalementsPaid;
    private int InstalmentsPending;
    private int ErrorCode;


    /**
     * Carried only through its accessors; no comparator reads it.
     */
    private String paymentStatus;

    /**
     * Compares amounts numerically, so "250.50" and "250.5" tie, although as strings they would
     * differ.
     */
    public static Comparator<XSIPRegReport> amountComparatorAsc = new Comparator<XSIPRegReport>() {
        @Override
        public int compare(XSIPRegReport sipRegReport1, XSIPRegReport sipRegReport2) {
            return Double.compare(Double.parseDouble(sipRegReport1.getAmount()),
                    Double.parseDouble(sipRegReport2.getAmount()));
        }
    };

    public static Comparator<XSIPRegReport> amountComparatorDesc = new Comparator<XSIPRegReport>() {
        @Override
        public int compare(XSIPRegReport sipRegReport1, XSIPRegReport sipRegReport2) {
            // The first amount is passed as the second argument, which reverses the order so the
            // larger amount comes first.
            double amount1 = Double.parseDouble(sipRegReport1.getAmount());
            return Double.compare(Double.parseDouble(sipRegReport2.getAmount()), amount1);
        }
    };

    /**
     * Case is folded by uppercasing both names in the default locale; the remaining order follows
     * UTF-16 code units, not locale collation.
     */
    public static Comparator<XSIPRegReport> schemeNameComparatorAsc = new Comparator<XSIPRegReport>() {
        @Override
        public int compare(XSIPRegReport sipRegReport1, XSIPRegReport sipRegReport2) {
            return (sipRegReport1.getSchemeName().toUpperCase().compareTo(
                    sipRegReport2.getSchemeName().toUpperCase()));
        }
    };

    /**
     * Uses the same comparison with the records swapped, giving Z-to-A order.
     */
    public static Comparator<XSIPRegReport> schemeNameComparatorDesc = new Comparator<XSIPRegReport>() {
        @Override
        public int compare(XSIPRegReport sipRegReport1, XSIPRegReport sipRegReport2) {
            return (sipRegReport2.getSchemeName().toUpperCase().compareTo(
                    sipRegReport1.getSchemeName().toUpperCase()));
        }
    };

    /**
     * Compares statuses in the same way as scheme names, so "ok" and "OK" tie and group together.
     */
    public static Comparator<XSIPRegReport> statusComparatorAsc = new Comparator<XSIPRegReport>() {
        @Override
        public int compare(XSIPRegReport sipRegReport1, XSIPRegReport sipRegReport2) {
            return (sipRegReport1.getStatus().toUpperCase().compareTo(
                    sipRegReport2.getStatus().toUpperCase()));
        }
    };

    /**
     * The swapped operands give reverse alphabetical status order.
     */
    public static Comparator<XSIPRegReport> statusComparatorDesc = new Comparator<XSIPRegReport>() {
        @Override
        public int compare(XSIPRegReport sipRegReport1, XSIPRegReport sipRegReport2) {
            return (sipRegReport2.getStatus().toUpperCase().compareTo(
                    sipRegReport1.getStatus().toUpperCase()));
        }
    };

    // Newest start date first
    public static Comparator<XSIPRegReport> dateComparator = new Comparator<XSIPRegReport>() {
        // One formatter serves every comparison made by this static comparator and holds mutable
        // state between parses, so sorts using it must not run on two threads at once; parse
        // ignores any text after the seconds field.
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

        @Override
        public int compare(XSIPRegReport sipRegReport1, XSIPRegReport sipRegReport2) {
            Date obj1 = null;
            Date obj2 = null;
            try {
                // getStartDate returns the StartDate field declared at the end of the class, which
                // only setStartDate fills; setSIPStartDate has no effect on this comparison.
                obj1 = sdf.parse(sipRegReport1.getStartDate());
                obj2 = sdf.parse(sipRegReport2.getStartDate());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // With record 1 at 2000 ms and record 2 at 1000 ms, Long.compare(1000, 2000) = -1, so
            // the later record moves ahead.
            return Long.compare(obj2.getTime(), obj1.getTime());
        }
    };

    /**
     * This sorts by ClientCode as an integer, ascending. A code that does not parse sorts after
     * every integer code, and such codes tie among themselves.
     * Subtraction can overflow for codes of opposite sign, e.g. 2000000000 - (-2000000000) comes
     * out negative.
     */
    public static Comparator<XSIPRegReport> clientCodeComparatorAsc = new Comparator<XSIPRegReport>() {
        @Override
        public int compare(XSIPRegReport sipRegReport1, XSIPRegReport sipRegReport2) {
            try {
                // When both codes parse, the result is their difference, so "7" against "15" gives
                // -8 and the first record sorts earlier. parseInt rejects null, surrounding spaces
                // and decimals, and each of these falls into the catch.
                return (Integer.parseInt(sipRegReport1.getClientCode())
                        - Integer.parseInt(sipRegReport2.getClientCode()));
            }
            catch (Exception e) {
                // The second record's flag goes first: if record 1's code is accepted and record
                // 2's is not, Boolean.compare(false, true) = -1, so record 1 sorts ahead.
                return Boolean.compare(Utils.isInteger(sipRegReport2.getClientCode()), Utils.isInteger(sipRegReport1.getClientCode()));
            }
        }
    };


    public String getAmount() {
        return Amount;
    }

    public String getChildOrderNumber() {
        return ChildOrderNumber;
    }

    public String getClientCode() {
        return ClientCode;
    }

    public String getClientName() {
        return ClientName;
    }

    public int getErrorCode() {
        return ErrorCode;
    }

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public String getFirstOrderToday() {
        return FirstOrderToday;
    }

    public String getFolioNo() {
        return FolioNo;
    }

    public String getFrequency() {
        return Frequency;
    }

    public String getISIN() {
        return ISIN;
    }

    public int getInstalementsPaid() {
        return InstalementsPaid;
    }

    public int getInstalmentsPending() {
        return InstalmentsPending;
    }

    public String getMFIMFDFlag() {
        return MFIMFDFlag;
    }

    public String getMandateID() {
        return MandateID;
    }

    public double getNAV() {
        return NAV;
    }

    public String getOrderedBy() {
        return OrderedBy;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getReinvestmentFlag() {
        return ReinvestmentFlag;
    }

    public String getRemarks() {
        return Remarks;
    }

    public String getSIPCancellationDate() {
        return SIPCancellationDate;
    }

    public String getSIPEndDate() {
        return SIPEndDate;
    }

    public String getSIPRegDate() {
        return SIPRegDate;
    }

    public String getSIPRegNo() {
        return SIPRegNo;
    }

    public String getSIPStartDate() {
        return SIPStartDate;
    }

    public String getSchemeCode() {
        return SchemeCode;
    }

    public String getSchemeName() {
        return SchemeName;
    }

    public String getSipOrderNo() {
        return SipOrderNo;
    }

    /**
     * Returns StartDate, not SIPStartDate; this is the value dateComparator parses.
     */
    public String getStartDate() {
        return StartDate;
    }

    public String getStatus() {
        return Status;
    }

    public String getToken() {
        return Token;
    }

    public int getTotalInstalments() {
        return TotalInstalments;
    }

    public int getTxnID() {
        return TxnID;
    }

    public String getTxnType() { return TxnType; }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public void setChildOrderNumber(String childOrderNumber) {
        ChildOrderNumber = childOrderNumber;
    }

    public void setClientCode(String clientCode) {
        ClientCode = clientCode;
    }

    public void setClientName(String clientName) {
        ClientName = clientName;
    }

    public void setErrorCode(int errorCode) {
        ErrorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        ErrorMessage = errorMessage;
    }

    public void setFirstOrderToday(String firstOrderToday) {
        FirstOrderToday = firstOrderToday;
    }

    public void setFolioNo(String folioNo) {
        FolioNo = folioNo;
    }

    public void setFrequency(String frequency) {
        Frequency = frequency;
    }

    public void setISIN(String ISIN) {
        this.ISIN = ISIN;
    }

    public void setInstalementsPaid(int instalementsPaid) {
        InstalementsPaid = instalementsPaid;
    }

    public void setInstalmentsPending(int instalmentsPending) {
        InstalmentsPending = instalmentsPending;
    }

    public void setMFIMFDFlag(String MFIMFDFlag) {
        this.MFIMFDFlag = MFIMFDFlag;
    }

    public void setMandateID(String mandateID) {
        MandateID = mandateID;
    }

    public void setNAV(double NAV) {
        this.NAV = NAV;
    }

    public void setOrderedBy(String orderedBy) {
        OrderedBy = orderedBy;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setReinvestmentFlag(String reinvestmentFlag) {
        ReinvestmentFlag = reinvestmentFlag;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public void setSIPCancellationDate(String SIPCancellationDate) {
        this.SIPCancellationDate = SIPCancellationDate;
    }

    public void setSIPEndDate(String SIPEndDate) {
        this.SIPEndDate = SIPEndDate;
    }

    public void setSIPRegDate(String SIPRegDate) {
        this.SIPRegDate = SIPRegDate;
    }

    public void setSIPRegNo(String SIPRegNo) {
        this.SIPRegNo = SIPRegNo;
    }

    /**
     * Sets only SIPStartDate, so the order produced by dateComparator is unchanged.
     */
    public void setSIPStartDate(String SIPStartDate) {
        this.SIPStartDate = SIPStartDate;
    }

    public void setSchemeCode(String schemeCode) {
        SchemeCode = schemeCode;
    }

    public void setSchemeName(String schemeName) {
        SchemeName = schemeName;
    }

    public void setSipOrderNo(String sipOrderNo) {
        SipOrderNo = sipOrderNo;
    }

    /**
     * Must hold text in the yyyy-MM-dd'T'HH:mm:ss form before dateComparator sorts this record.
     */
    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public void setToken(String token) {
        Token = token;
    }

    public void setTotalInstalments(int totalInstalments) {
        TotalInstalments = totalInstalments;
    }

    public void setTxnID(int txnID) {
        TxnID = txnID;
    }

    public void setTxnType(String txnType) {
        TxnType = txnType;
    }

    /**
     * Backs only getStartDate and setStartDate and stays null until setStartDate is called;
     * dateComparator parses it.
     */
    private String StartDate;
}
