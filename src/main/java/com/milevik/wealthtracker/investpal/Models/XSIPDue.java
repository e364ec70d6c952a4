/*
 * Holds one due SIP installment as received, with nearly every value kept as a String, and
 * supplies static comparators that sort lists of these records by due date, installment amount,
 * scheme name or client code. Each comparator parses or uppercases the relevant string on every
 * comparison, so a record must carry text of the right form in that field before it is sorted with
 * that comparator. The class is Serializable with no custom hooks, so all instance fields go into
 * the serialized form, including the selected flag, while the static comparators do not.
 */
package com.milevik.wealthtracker.investpal.Models;

import com.milevik.wealthtracker.investpal.Utility.Utils;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

public class XSIPDue implements Serializable {
    private String AMCNAME;


    private String ClientCode;
    private String ClientId;
    private String ClientName;
    private String CreatedOn;
    private String DPTrans;
    private String DueDate; // "yyyy-MM-dd'T'HH:mm:ss"
    private String EntryBy;
    private String FirstOrderToday;
    private String FrequencyType;
    private String InstallmentAmt;
    private String InternalRefNo;
    private String MandateID;
    private String MemCd;
    private String NoOfInstallmentsPaid;
    private String PrevPaiddate;
    private String RegnDate;
    private String SIPRegnNumber;
    private String SchemeCode;

    private String SchemeName;

    private String SchType;
    private String TotalInstallmentAmtPaid;

    /**
     * The only non-string field; it defaults to false, and no comparator reads it, so toggling it
     * never changes a sort order.
     */
    private boolean selected;


    /**
     * Sorts ascending by due instant: both DueDate strings are parsed and their epoch milliseconds
     * compared, so an earlier due date yields a negative result. This one formatter serves every
     * call of the static comparator and keeps mutable state between parses, so sorts using it must
     * run on one thread at a time.
     */
    public static Comparator<XSIPDue> dateComparatorAsc = new Comparator<XSIPDue>() {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

        @Override
        public int compare(XSIPDue sipDue1, XSIPDue sipDue2) {
            Date obj1 = null;;
            Date obj2 = null;
            try {
                // parse(String) reads from the start of the text and may stop before its end, so a
                // trailing part such as ".123" after the seconds is ignored, and two values
                // differing only there compare equal.
                obj1 = sdf.parse(sipDue1.getDueDate());
                obj2 = sdf.parse(sipDue2.getDueDate());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Long.compare returns -1, 0 or 1 rather than a difference, so the long millisecond
            // values are never narrowed to int.
            return Long.compare(obj1.getTime(), obj2.getTime());
        }
    };

    /**
     * Parses in the same way as the ascending comparator but owns a separate formatter, so the two
     * date comparators never share parse state.
     */
    public static Comparator<XSIPDue> dateComparatorDesc = new Comparator<XSIPDue>() {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

        @Override
        public int compare(XSIPDue sipDue1, XSIPDue sipDue2) {
            Date obj1 = null;
            Date obj2 = null;
            try {
                obj1 = sdf.parse(sipDue1.getDueDate());
                obj2 = sdf.parse(sipDue2.getDueDate());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // The operands are swapped relative to the ascending comparator, so the later due date
            // sorts first.
            return Long.compare(obj2.getTime(), obj1.getTime());
        }
    };

    /**
     * Compares installment amounts as doubles rather than as text, so "900" sorts before "1500",
     * even though the string "1500" would sort first.
     */
    public static Comparator<XSIPDue> amountComparatorAsc = new Comparator<XSIPDue>() {
        @Override
        public int compare(XSIPDue sipDue1, XSIPDue sipDue2) {
            return Double.compare(Double.parseDouble(sipDue1.getInstallmentAmt()),
                    Double.parseDouble(sipDue2.getInstallmentAmt()));
        }
    };

    public static Comparator<XSIPDue> amountComparatorDesc = new Comparator<XSIPDue>() {
        @Override
        public int compare(XSIPDue sipDue1, XSIPDue sipDue2) {
            // The first amount is parsed into a local and passed as the second argument, which
            // reverses the order: 1500 against 900 gives Double.compare(900, 1500) = -1, putting
            // 1500 first.
            double amount1 = Double.parseDouble(sipDue1.getInstallmentAmt());
            return Double.compare(Double.parseDouble(sipDue2.getInstallmentAmt()), amount1);
        }
    };

    /**
     * Both names are uppercased with the default locale before compareTo, so "abc fund" and "ABC
     * FUND" tie; the remaining order follows UTF-16 code units, so for example digits sort before
     * letters.
     */
    public static Comparator<XSIPDue> schemeNameComparatorAsc = new Comparator<XSIPDue>() {
        @Override
        public int compare(XSIPDue sipDue1, XSIPDue sipDue2) {
            return (sipDue1.getSchemeName().toUpperCase().compareTo(
                    sipDue2.getSchemeName().toUpperCase()));
        }
    };

    /**
     * Uses the same uppercase comparison with the records' roles swapped, giving reverse
     * alphabetical order.
     */
    public static Comparator<XSIPDue> schemeNameComparatorDesc = new Comparator<XSIPDue>() {
        @Override
        public int compare(XSIPDue sipDue1, XSIPDue sipDue2) {
            return (sipDue2.getSchemeName().toUpperCase().compareTo(
                    sipDue1.getSchemeName().toUpperCase()));
        }
    };

    /**
     * This sorts by ClientCode as an integer. Codes that are null or not integers sort after every
     * integer code and tie among themselves. The subtraction can overflow for codes of opposite sign near the int limits, e.g. 2000000000 -
     * (-2000000000) wraps to a negative result.
     */
    public static Comparator<XSIPDue> clientCodeComparatorAsc = new Comparator<XSIPDue>() {
        @Override
        public int compare(XSIPDue sipDue1, XSIPDue sipDue2) {
            // When both codes parse, the result is their difference, so codes "15" and "7" give 8
            // and the first record sorts after. Integer.parseInt rejects null, surrounding spaces
            // and decimals such as "7.0", and each of these drops into the catch.
            try {
                return (Integer.parseInt(sipDue1.getClientCode())
                        - Integer.parseInt(sipDue2.getClientCode()));
            }
            catch (Exception e) {
                // The second record's flag is passed first, and Boolean.compare ranks true above
                // false, so a record whose code Utils.isInteger accepts comes before one it
                // rejects.
                return Boolean.compare(Utils.isInteger(sipDue2.getClientCode()), Utils.isInteger(sipDue1.getClientCode()));
            }
        }
    };

    public String getAMCNAME() {
        return AMCNAME;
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

    public String getCreatedOn() {
        return CreatedOn;
    }

    public String getDPTrans() {
        return DPTrans;
    }

    /**
     * Returned unparsed; both date comparators parse this value again on every comparison.
     */
    public String getDueDate() {
        return DueDate;
    }

    public String getEntryBy() {
        return EntryBy;
    }

    public String getFirstOrderToday() {
        return FirstOrderToday;
    }

    public String getFrequencyType() {
        return FrequencyType;
    }

    public String getInstallmentAmt() {
        return InstallmentAmt;
    }

    public String getInternalRefNo() {
        return InternalRefNo;
    }

    public String getMandateID() {
        return MandateID;
    }

    public String getMemCd() {
        return MemCd;
    }

    public String getNoOfInstallmentsPaid() {
        return NoOfInstallmentsPaid;
    }

    public String getPrevPaiddate() {
        return PrevPaiddate;
    }

    public String getRegnDate() {
        return RegnDate;
    }

    public String getSIPRegnNumber() {
        return SIPRegnNumber;
    }

    public String getSchType() {
        return SchType;
    }

    public String getSchemeCode() {
        return SchemeCode;
    }

    public String getSchemeName() {
        return SchemeName;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getTotalInstallmentAmtPaid() {
        return TotalInstallmentAmtPaid;
    }

    public void setAMCNAME(String AMCNAME) {
        this.AMCNAME = AMCNAME;
    }

    public void setClientCode(String clientCode) {
        ClientCode = clientCode;
    }

    public void setClientId(String clientId) {
        ClientId = clientId;
    }

    public void setClientName(String clientName) {
        ClientName = clientName;
    }

    public void setCreatedOn(String createdOn) {
        CreatedOn = createdOn;
    }

    public void setDPTrans(String DPTrans) {
        this.DPTrans = DPTrans;
    }

    public void setDueDate(String dueDate) {
        DueDate = dueDate;
    }

    public void setEntryBy(String entryBy) {
        EntryBy = entryBy;
    }

    public void setFirstOrderToday(String firstOrderToday) {
        FirstOrderToday = firstOrderToday;
    }

    public void setFrequencyType(String frequencyType) {
        FrequencyType = frequencyType;
    }

    /**
     * Stored as given; both amount comparators later pass it to Double.parseDouble.
     */
    public void setInstallmentAmt(String installmentAmt) {
        InstallmentAmt = installmentAmt;
    }

    public void setInternalRefNo(String internalRefNo) {
        InternalRefNo = internalRefNo;
    }

    public void setMandateID(String mandateID) {
        MandateID = mandateID;
    }

    public void setMemCd(String memCd) {
        MemCd = memCd;
    }

    public void setNoOfInstallmentsPaid(String noOfInstallmentsPaid) {
        NoOfInstallmentsPaid = noOfInstallmentsPaid;
    }

    public void setPrevPaiddate(String prevPaiddate) {
        PrevPaiddate = prevPaiddate;
    }

    public void setRegnDate(String regnDate) {
        RegnDate = regnDate;
    }

    public void setSIPRegnNumber(String SIPRegnNumber) {
        this.SIPRegnNumber = SIPRegnNumber;
    }

    public void setSchType(String schType) {
        SchType = schType;
    }

    public void setSchemeCode(String schemeCode) {
        SchemeCode = schemeCode;
    }

    public void setSchemeName(String schemeName) {
        SchemeName = schemeName;
    }

    /**
     * Changes only the flag, so no sort order is affected.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTotalInstallmentAmtPaid(String totalInstallmentAmtPaid) {
        TotalInstallmentAmtPaid = totalInstallmentAmtPaid;
    }
}
