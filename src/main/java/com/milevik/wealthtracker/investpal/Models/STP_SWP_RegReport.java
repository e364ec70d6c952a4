/*
 * Holds one row of a registration report as a flat set of fields, filled through setters and read
 * back through getters. Apart from TotalInstallmentAmtPaid, every value is kept as a String,
 * including amounts, dates and counts, so a value is only treated as a number where a comparator
 * parses it. Six static comparators order rows by Amount, Status or SchemeName in either
 * direction. A seventh orders rows by client code, reading ClientCode when it is non-null and
 * ClientCode1 otherwise.
 */
package com.milevik.wealthtracker.investpal.Models;

import com.milevik.wealthtracker.investpal.Utility.Utils;
import java.util.Comparator;

/**
 * Has no constructor of its own, so a new instance starts with every String field null and
 * TotalInstallmentAmtPaid at 0.0 until setters run.
 */
public class STP_SWP_RegReport {
    private String AMCCode;
    private String ARN;
    private String AccountNumber;
    private String AmcName;
    /**
     * Kept as text, but amountComparatorAsc and amountComparatorDesc parse it with
     * Double.parseDouble, so rows sorted by amount need a numeric string here such as "2500" or
     * "2500.75". A null throws NullPointerException and other text throws NumberFormatException,
     * and either one ends the sort.
     */
    private String Amount;
    private String BankCode;
    private String BankMode;
    private String BankName;
    private String ChildOrderNumber;
    /**
     * The first choice for clientCodeComparatorAsc and hasIntegerCode, which read ClientCode1 only
     * when this is null. An empty or non-numeric string here is still used and does not trigger
     * that fallback.
     */
    private String ClientCode;
    private String ClientMode;
    private String ClientName;
    private String DPC;
    private String EUINDECL;
    private String EUINNumber;
    private String EndDate;
    private String FirstOrderToday;
    private String FolioNo;
    private String Frequency;
    private String IFSC;
    private String ISIN;
    private String InstalementsPaid;
    private String InstalmentsPending;
    private String IsPaused;
    private String IsTopup;
    private String MFIMFDFlag;
    private String MandateAmount;
    private String MandateID;
    private String MandateStatus;
    private String MandateType;
    private String ModelPortFolioName;
    private String NAV;
    private String OrderNAV;
    private String OrderNAVDate;
    private String OrderedBy;
    private String PaymentMode;
    private String RMCode;
    private String RegDate;
    private String ReinvestmentFlag;
    private String Remarks;
    private String SIPCancellationDate;
    private String SIPEndDate;
    private String SIPOrderNo;
    private String SIPRegDate;
    private String SIPRegNo;
    private String SIPStartDate;
    private String SchemeCode;
    /**
     * Must be non-null for schemeComparatorAsc and schemeComparatorDesc, because both call
     * toUpperCase on it for every comparison.
     */
    private String SchemeName;
    private String SettlementType;
    private String StartDate;
    /**
     * Must be non-null for statusComparatorAsc and statusComparatorDesc, because both call
     * toUpperCase on it.
     */
    private String Status;
    private String SubBrokerCode;
    private String SwitchISIN;
    private String SwitchSchemeName;
    private String TRAXMODE;
    private String Token;
    /**
     * The only numeric field. A row that never had it set reports 0.0, so a zero here does not
     * distinguish an unset value from a paid total of zero.
     */
    private double TotalInstallmentAmtPaid;
    private String TotalInstalments;
    private String TxnID;
    private String TxnTime;
    private String TxnType;
    private String Units;
    private String UserID;
    private String UserType;
    /**
     * Held apart from Status, and the status comparators read only Status, never this field.
     */
    private String vcTrxnStatus;
    /**
     * Held apart from ClientName, and nothing in this class copies one into the other.
     */
    private String vcClientName;
    private String VaildCount;
    private String invaildCount;
    private String inBatchID;
    private String inSubBatchID;
    /**
     * Separate from FolioNo. Nothing in this class falls back between the two, unlike ClientCode
     * and ClientCode1.
     */
    private String FolioNo1;
    /**
     * Read only when ClientCode is null. If both are null, Integer.parseInt(null) throws
     * NumberFormatException and the client-code comparator drops into its catch branch.
     */
    private String ClientCode1;

    public String getAMCCode() {
        return this.AMCCode;
    }

    public String getARN() {
        return this.ARN;
    }

    public String getAccountNumber() {
        return this.AccountNumber;
    }

    public String getAmcName() {
        return this.AmcName;
    }

    public String getAmount() {
        return this.Amount;
    }

    public String getBankCode() {
        return this.BankCode;
    }

    public String getBankMode() {
        return this.BankMode;
    }

    public String getBankName() {
        return this.BankName;
    }

    public String getChildOrderNumber() {
        return this.ChildOrderNumber;
    }

    public String getClientCode() {
        return this.ClientCode;
    }

    public String getClientMode() {
        return this.ClientMode;
    }

    public String getClientName() {
        return this.ClientName;
    }

    public String getDPC() {
        return this.DPC;
    }

    public String getEUINDECL() {
        return this.EUINDECL;
    }

    public String getEUINNumber() {
        return this.EUINNumber;
    }

    public String getEndDate() {
        return this.EndDate;
    }

    public String getFirstOrderToday() {
        return this.FirstOrderToday;
    }

    public String getFolioNo() {
        return this.FolioNo;
    }

    public String getFrequency() {
        return this.Frequency;
    }

    public String getIFSC() {
        return this.IFSC;
    }

    public String getISIN() {
        return this.ISIN;
    }

    public String getInstalementsPaid() {
        return this.InstalementsPaid;
    }

    public String getInstalmentsPending() {
        return this.InstalmentsPending;
    }

    public String getIsPaused() {
        return this.IsPaused;
    }

    public String getIsTopup() {
        return this.IsTopup;
    }

    public String getMFIMFDFlag() {
        return this.MFIMFDFlag;
    }

    public String getMandateAmount() {
        return this.MandateAmount;
    }

    public String getMandateID() {
        return this.MandateID;
    }

    public String getMandateStatus() {
        return this.MandateStatus;
    }

    public String getMandateType() {
        return this.MandateType;
    }

    public String getModelPortFolioName() {
        return this.ModelPortFolioName;
    }

    public String getNAV() {
        return this.NAV;
    }

    public String getOrderNAV() {
        return this.OrderNAV;
    }

    public String getOrderNAVDate() {
        return this.OrderNAVDate;
    }

    public String getOrderedBy() {
        return this.OrderedBy;
    }

    public String getPaymentMode() {
        return this.PaymentMode;
    }

    public String getRMCode() {
        return this.RMCode;
    }

    public String getRegDate() {
        return this.RegDate;
    }

    public String getReinvestmentFlag() {
        return this.ReinvestmentFlag;
    }

    public String getRemarks() {
        return this.Remarks;
    }

    public String getSIPCancellationDate() {
        return this.SIPCancellationDate;
    }

    public String getSIPEndDate() {
        return this.SIPEndDate;
    }

    public String getSIPOrderNo() {
        return this.SIPOrderNo;
    }

    public String getSIPRegDate() {
        return this.SIPRegDate;
    }

    public String getSIPRegNo() {
        return this.SIPRegNo;
    }

    public String getSIPStartDate() {
        return this.SIPStartDate;
    }

    public String getSchemeCode() {
        return this.SchemeCode;
    }

    public String getSchemeName() {
        return this.SchemeName;
    }

    public String getSettlementType() {
        return this.SettlementType;
    }

    public String getStartDate() {
        return this.StartDate;
    }

    public String getStatus() {
        return this.Status;
    }

    public String getSubBrokerCode() {
        return this.SubBrokerCode;
    }

    public String getSwitchISIN() {
        return this.SwitchISIN;
    }

    public String getSwitchSchemeName() {
        return this.SwitchSchemeName;
    }

    public String getTRAXMODE() {
        return this.TRAXMODE;
    }

    public String getToken() {
        return this.Token;
    }

    public double getTotalInstallmentAmtPaid() {
        return this.TotalInstallmentAmtPaid;
    }

    public String getTotalInstalments() {
        return this.TotalInstalments;
    }

    public String getTxnID() {
        return this.TxnID;
    }

    public String getTxnTime() {
        return this.TxnTime;
    }

    public String getTxnType() {
        return this.TxnType;
    }

    public String getUnits() {
        return this.Units;
    }

    public String getUserID() {
        return this.UserID;
    }

    public String getUserType() {
        return this.UserType;
    }

    public void setAMCCode(String str) {
        this.AMCCode = str;
    }

    public void setARN(String str) {
        this.ARN = str;
    }

    public void setAccountNumber(String str) {
        this.AccountNumber = str;
    }

    public void setAmcName(String str) {
        this.AmcName = str;
    }

    /**
     * Stores the text unchecked, so a value that is not a number only surfaces later, when an
     * amount comparator parses it.
     */
    public void setAmount(String str) {
        this.Amount = str;
    }

    public void setBankCode(String str) {
        this.BankCode = str;
    }

    public void setBankMode(String str) {
        this.BankMode = str;
    }

    public void setBankName(String str) {
        this.BankName = str;
    }

    public void setChildOrderNumber(String str) {
        this.ChildOrderNumber = str;
    }

    /**
     * Setting this to null, and not to an empty string, is what makes the client-code comparator
     * and hasIntegerCode use ClientCode1.
     */
    public void setClientCode(String str) {
        this.ClientCode = str;
    }

    public void setClientMode(String str) {
        this.ClientMode = str;
    }

    public void setClientName(String str) {
        this.ClientName = str;
    }

    public void setDPC(String str) {
        this.DPC = str;
    }

    public void setEUINDECL(String str) {
        this.EUINDECL = str;
    }

    public void setEUINNumber(String str) {
        this.EUINNumber = str;
    }

    public void setEndDate(String str) {
        this.EndDate = str;
    }

    public void setFirstOrderToday(String str) {
        this.FirstOrderToday = str;
    }

    public void setFolioNo(String str) {
        this.FolioNo = str;
    }

    public void setFrequency(String str) {
        this.Frequency = str;
    }

    public void setIFSC(String str) {
        this.IFSC = str;
    }

    public void setISIN(String str) {
        this.ISIN = str;
    }

    public void setInstalementsPaid(String str) {
        this.InstalementsPaid = str;
    }

    public void setInstalmentsPending(String str) {
        this.InstalmentsPending = str;
    }

    public void setIsPaused(String str) {
        this.IsPaused = str;
    }

    public void setIsTopup(String str) {
        this.IsTopup = str;
    }

    public void setMFIMFDFlag(String str) {
        this.MFIMFDFlag = str;
    }

    public void setMandateAmount(String str) {
        this.MandateAmount = str;
    }

    public void setMandateID(String str) {
        this.MandateID = str;
    }

    public void setMandateStatus(String str) {
        this.MandateStatus = str;
    }

    public void setMandateType(String str) {
        this.MandateType = str;
    }

    public void setModelPortFolioName(String str) {
        this.ModelPortFolioName = str;
    }

    public void setNAV(String str) {
        this.NAV = str;
    }

    public void setOrderNAV(String str) {
        this.OrderNAV = str;
    }

    public void setOrderNAVDate(String str) {
        this.OrderNAVDate = str;
    }

    public void setOrderedBy(String str) {
        this.OrderedBy = str;
    }

    public void setPaymentMode(String str) {
        this.PaymentMode = str;
    }

    public void setRMCode(String str) {
        this.RMCode = str;
    }

    public void setRegDate(String str) {
        this.RegDate = str;
    }

    public void setReinvestmentFlag(String str) {
        this.ReinvestmentFlag = str;
    }

    public void setRemarks(String str) {
        this.Remarks = str;
    }

    public void setSIPCancellationDate(String str) {
        this.SIPCancellationDate = str;
    }

    public void setSIPEndDate(String str) {
        this.SIPEndDate = str;
    }

    public void setSIPOrderNo(String str) {
        this.SIPOrderNo = str;
    }

    public void setSIPRegDate(String str) {
        this.SIPRegDate = str;
    }

    public void setSIPRegNo(String str) {
        this.SIPRegNo = str;
    }

    public void setSIPStartDate(String str) {
        this.SIPStartDate = str;
    }

    public void setSchemeCode(String str) {
        this.SchemeCode = str;
    }

    public void setSchemeName(String str) {
        this.SchemeName = str;
    }

    public void setSettlementType(String str) {
        this.SettlementType = str;
    }

    public void setStartDate(String str) {
        this.StartDate = str;
    }

    /**
     * Performs no validation, so a null stored here makes either status comparator throw
     * NullPointerException when it reaches this row.
     */
    public void setStatus(String str) {
        this.Status = str;
    }

    public void setSubBrokerCode(String str) {
        this.SubBrokerCode = str;
    }

    public void setSwitchISIN(String str) {
        this.SwitchISIN = str;
    }

    public void setSwitchSchemeName(String str) {
        this.SwitchSchemeName = str;
    }

    public void setTRAXMODE(String str) {
        this.TRAXMODE = str;
    }

    public void setToken(String str) {
        this.Token = str;
    }

    /**
     * Takes a primitive, so this field can never hold null, unlike every other field in the class.
     */
    public void setTotalInstallmentAmtPaid(double d) {
        this.TotalInstallmentAmtPaid = d;
    }

    public void setTotalInstalments(String str) {
        this.TotalInstalments = str;
    }

    public void setTxnID(String str) {
        this.TxnID = str;
    }

    public void setTxnTime(String str) {
        this.TxnTime = str;
    }

    public void setTxnType(String str) {
        this.TxnType = str;
    }

    public void setUnits(String str) {
        this.Units = str;
    }

    public void setUserID(String str) {
        this.UserID = str;
    }

    public void setUserType(String str) {
        this.UserType = str;
    }

    public String getVaildCount() {
        return this.VaildCount;
    }

    public void setVaildCount(String str) {
        this.VaildCount = str;
    }

    public String getInvaildCount() {
        return this.invaildCount;
    }

    public void setInvaildCount(String str) {
        this.invaildCount = str;
    }

    public String getInBatchID() {
        return this.inBatchID;
    }

    public void setInBatchID(String str) {
        this.inBatchID = str;
    }

    public String getInSubBatchID() {
        return this.inSubBatchID;
    }

    public void setInSubBatchID(String str) {
        this.inSubBatchID = str;
    }

    public String getFolioNo1() {
        return this.FolioNo1;
    }

    public void setFolioNo1(String str) {
        this.FolioNo1 = str;
    }

    public String getClientCode1() {
        return this.ClientCode1;
    }

    /**
     * The stored value matters only while ClientCode is null, because ClientCode always wins when
     * it is set.
     */
    public void setClientCode1(String str) {
        this.ClientCode1 = str;
    }

    public String getVcClientName() {
        return this.vcClientName;
    }

    public void setVcClientName(String str) {
        this.vcClientName = str;
    }

    public String getVcTrxnStatus() {
        return this.vcTrxnStatus;
    }

    public void setVcTrxnStatus(String str) {
        this.vcTrxnStatus = str;
    }

    /**
     * A single shared instance that holds no state, so the same object can be passed to any number
     * of sorts. It parses both amounts on every comparison. For "500" and "1500.5",
     * Double.compare(500.0, 1500.5) is negative, so the 500 row comes first.
     */
    public static Comparator<STP_SWP_RegReport> amountComparatorAsc = new Comparator<STP_SWP_RegReport>() {
        @Override
        public int compare(STP_SWP_RegReport stpswpRegReport1, STP_SWP_RegReport stpswpRegReport2) {
            return Double.compare(Double.parseDouble(stpswpRegReport1.getAmount()), Double.parseDouble(stpswpRegReport2.getAmount()));
        }
    };
    /**
     * Reverses the order by swapping the arguments rather than negating the result. Comparing the
     * 500 row with the 1500.5 row evaluates Double.compare(1500.5, 500.0), which is positive, so
     * 1500.5 comes first. Equal amounts still return 0, so a stable sort keeps their input order.
     */
    public static Comparator<STP_SWP_RegReport> amountComparatorDesc = new Comparator<STP_SWP_RegReport>() {
        @Override
        public int compare(STP_SWP_RegReport stpswpRegReport1, STP_SWP_RegReport stpswpRegReport2) {
            return Double.compare(Double.parseDouble(stpswpRegReport2.getAmount()), Double.parseDouble(stpswpRegReport1.getAmount()));
        }
    };
    /**
     * Compares upper-cased copies, so letter case does not affect the order. "pending" against
     * "Active" becomes "PENDING" against "ACTIVE"; 'P' minus 'A' gives 15, so Active sorts first.
     * toUpperCase uses the default locale, and String.compareTo orders by char values, not by a
     * locale collation.
     */
    public static Comparator<STP_SWP_RegReport> statusComparatorAsc = new Comparator<STP_SWP_RegReport>() {
        @Override
        public int compare(STP_SWP_RegReport stpswpRegReport1, STP_SWP_RegReport stpswpRegReport2) {
            return stpswpRegReport1.getStatus().toUpperCase().compareTo(stpswpRegReport2.getStatus().toUpperCase());
        }
    };
    /**
     * Mirrors statusComparatorAsc with the arguments swapped, and keeps the same non-null
     * requirement on Status for both rows.
     */
    public static Comparator<STP_SWP_RegReport> statusComparatorDesc = new Comparator<STP_SWP_RegReport>() {
        @Override
        public int compare(STP_SWP_RegReport stpswpRegReport1, STP_SWP_RegReport stpswpRegReport2) {
            return stpswpRegReport2.getStatus().toUpperCase().compareTo(stpswpRegReport1.getStatus().toUpperCase());
        }
    };
    /**
     * Applies the same case-folded comparison to SchemeName, so "alpha fund" and "ALPHA FUND" tie
     * at 0 and keep their relative order under a stable sort.
     */
    public static Comparator<STP_SWP_RegReport> schemeComparatorAsc = new Comparator<STP_SWP_RegReport>() {
        @Override
        public int compare(STP_SWP_RegReport stpswpRegReport1, STP_SWP_RegReport stpswpRegReport2) {
            return stpswpRegReport1.getSchemeName().toUpperCase().compareTo(stpswpRegReport2.getSchemeName().toUpperCase());
        }
    };
    /**
     * Mirrors schemeComparatorAsc by swapping the arguments, so the non-null requirement on
     * SchemeName still holds for both rows.
     */
    public static Comparator<STP_SWP_RegReport> schemeComparatorDesc = new Comparator<STP_SWP_RegReport>() {
        @Override
        public int compare(STP_SWP_RegReport stpswpRegReport1, STP_SWP_RegReport stpswpRegReport2) {
            return stpswpRegReport2.getSchemeName().toUpperCase().compareTo(stpswpRegReport1.getSchemeName().toUpperCase());
        }
    };
    /**
     * Compares client codes as ints, so "9" sorts before "10", where a text comparison would put
     * "10" first. Both rows pick their code the same way: ClientCode if non-null, otherwise
     * ClientCode1. With "120" and "45" it returns 120 - 45 = 75, a positive result, so the 45 row
     * comes first.
     */
    public static Comparator<STP_SWP_RegReport> clientCodeComparatorAsc = new Comparator<STP_SWP_RegReport>() {
        @Override
        public int compare(STP_SWP_RegReport stp_swp_RegReport1, STP_SWP_RegReport stp_swp_RegReport2) {
            // A code that is null, non-numeric text, or a value beyond int range sorts after
            // every int code, and such codes compare as equal among themselves.
            try{
                return (stp_swp_RegReport1.getClientCode()!=null?Integer.parseInt(stp_swp_RegReport1.getClientCode()):Integer.parseInt(stp_swp_RegReport1.getClientCode1())) -
                        (stp_swp_RegReport2.getClientCode()!=null?Integer.parseInt(stp_swp_RegReport2.getClientCode()):Integer.parseInt(stp_swp_RegReport2.getClientCode1()));

            }catch (Exception e){
                // Reached when either row's code fails to parse. From then on only the presence of
                // an integer code counts, not its value. If row 1 holds "45" and row 2 holds
                // "abc", this evaluates Boolean.compare(false, true) = -1, so row 1 stays ahead.
                // The ranking depends on hasIntegerCode agreeing with Integer.parseInt about which
                // strings parse.
                return Boolean.compare(hasIntegerCode(stp_swp_RegReport2), hasIntegerCode(stp_swp_RegReport1));
            }
        }
    };

    /**
     * Makes the same ClientCode-then-ClientCode1 choice as the comparator, so the catch branch
     * judges the very string that failed to parse. Utils.isInteger makes the decision, and its
     * boolean is what ranks the row.
     */
    private static boolean hasIntegerCode(STP_SWP_RegReport stp_swp_RegReport) {
        return Utils.isInteger(stp_swp_RegReport.getClientCode()!=null?stp_swp_RegReport.getClientCode():stp_swp_RegReport.getClientCode1());
    }
}
