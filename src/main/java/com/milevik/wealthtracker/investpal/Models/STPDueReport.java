/*
 * Holds one row of an STP due report, with every field a String except the selected flag, and
 * offers static comparators that order rows by scheme name, due date, installment amount or client
 * code. Two setters copy their value into a second field: setFromSchemeName also writes
 * SchemeName, and setClientcode also writes ClientCode. The scheme and client-code comparators
 * read each pair with a fallback when the preferred field is null. The amount comparators parse as
 * doubles with no catch, while the client-code comparator parses as an int and falls back to
 * hasIntegerCode when parsing throws.
 */
package com.milevik.wealthtracker.investpal.Models;

import com.milevik.wealthtracker.investpal.Utility.Utils;
import java.util.Comparator;

public class STPDueReport {
    /**
     * ClientCode and the separate Clientcode field differ only in letter case; the client-code
     * comparator prefers Clientcode, and setting Clientcode also updates ClientCode, but
     * setClientCode leaves Clientcode untouched.
     */
    private String ClientCode;
    private String ClientName;
    /**
     * DueDate is compared as text and never parsed as a date, so the stored format alone decides
     * the sort order.
     */
    private String DueDate;
    private String FromSchemeName;
    /**
     * Held as text; the amount comparators parse it with Double.parseDouble on each comparison.
     */
    private String InstallmentAmt;
    private String InternalRefNo;
    private String No_OfInstallmentsPaid;
    private String SchemeCode;
    private String SchemeName;
    private String STPRegDate;
    private String STPRegNo;
    private String Sub_BrCode;
    private String AMCName;
    private String DPTrans;
    private String EUIN_No;
    private String EUINDeclaration;
    private String EntryBy;
    private String FirstOrderFlag;
    private String FirstOrderToday;
    private String FolioNo;
    private String FrequencyType;
    private String FromAMCName;
    private String InstallmentUnits;
    private String MemberCode;
    private String PrevPaidDate;
    private String RegDate;
    private String Remarks;
    private String SWPRegNo;
    private String ToAMCName;
    private String ToSchemeName;
    private String TotalInstallmentAmtPaid;
    private String TotalInstallmentAmtSold;
    private String UnitsSold;
    /**
     * This flag plays no part in any ordering, and as a primitive it reads false until
     * setSelected(true) is called.
     */
    private boolean selected;
    private String Clientcode;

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

    public String getDueDate() {
        return DueDate;
    }

    public void setDueDate(String dueDate) {
        DueDate = dueDate;
    }

    public String getFromSchemeName() {
        return FromSchemeName;
    }

    public void setFromSchemeName(String fromSchemeName) {
        FromSchemeName = fromSchemeName;
        // Because the value is copied into SchemeName, the last call wins: a later setSchemeName
        // overrides the from-scheme name for sorting, and a later setFromSchemeName replaces an
        // earlier SchemeName.
        setSchemeName(FromSchemeName);
    }

    public String getInstallmentAmt() {
        return InstallmentAmt;
    }

    public void setInstallmentAmt(String installmentAmt) {
        InstallmentAmt = installmentAmt;
    }

    public String getInternalRefNo() {
        return InternalRefNo;
    }

    public void setInternalRefNo(String internalRefNo) {
        InternalRefNo = internalRefNo;
    }

    public String getNo_OfInstallmentsPaid() {
        return No_OfInstallmentsPaid;
    }

    public void setNo_OfInstallmentsPaid(String no_OfInstallmentsPaid) {
        No_OfInstallmentsPaid = no_OfInstallmentsPaid;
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

    public String getSTPRegDate() {
        return STPRegDate;
    }

    public void setSTPRegDate(String STPRegDate) {
        this.STPRegDate = STPRegDate;
    }

    public String getSTPRegNo() {
        return STPRegNo;
    }

    public void setSTPRegNo(String STPRegNo) {
        this.STPRegNo = STPRegNo;
    }

    public String getSub_BrCode() {
        return Sub_BrCode;
    }

    public void setSub_BrCode(String sub_BrCode) {
        Sub_BrCode = sub_BrCode;
    }

    public String getAMCName() {
        return AMCName;
    }

    public void setAMCName(String AMCName) {
        this.AMCName = AMCName;
    }

    public String getDPTrans() {
        return DPTrans;
    }

    public void setDPTrans(String DPTrans) {
        this.DPTrans = DPTrans;
    }

    public String getEUIN_No() {
        return EUIN_No;
    }

    public void setEUIN_No(String EUIN_No) {
        this.EUIN_No = EUIN_No;
    }

    public String getEUINDeclaration() {
        return EUINDeclaration;
    }

    public void setEUINDeclaration(String EUINDeclaration) {
        this.EUINDeclaration = EUINDeclaration;
    }

    public String getEntryBy() {
        return EntryBy;
    }

    public void setEntryBy(String entryBy) {
        EntryBy = entryBy;
    }

    public String getFirstOrderFlag() {
        return FirstOrderFlag;
    }

    public void setFirstOrderFlag(String firstOrderFlag) {
        FirstOrderFlag = firstOrderFlag;
    }

    public String getFirstOrderToday() {
        return FirstOrderToday;
    }

    public void setFirstOrderToday(String firstOrderToday) {
        FirstOrderToday = firstOrderToday;
    }

    public String getFolioNo() {
        return FolioNo;
    }

    public void setFolioNo(String folioNo) {
        FolioNo = folioNo;
    }

    public String getFrequencyType() {
        return FrequencyType;
    }

    public void setFrequencyType(String frequencyType) {
        FrequencyType = frequencyType;
    }

    public String getFromAMCName() {
        return FromAMCName;
    }

    public void setFromAMCName(String fromAMCName) {
        FromAMCName = fromAMCName;
    }

    public String getInstallmentUnits() {
        return InstallmentUnits;
    }

    public void setInstallmentUnits(String installmentUnits) {
        InstallmentUnits = installmentUnits;
    }

    public String getMemberCode() {
        return MemberCode;
    }

    public void setMemberCode(String memberCode) {
        MemberCode = memberCode;
    }

    public String getPrevPaidDate() {
        return PrevPaidDate;
    }

    public void setPrevPaidDate(String prevPaidDate) {
        PrevPaidDate = prevPaidDate;
    }

    public String getRegDate() {
        return RegDate;
    }

    public void setRegDate(String regDate) {
        RegDate = regDate;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getSWPRegNo() {
        return SWPRegNo;
    }

    public void setSWPRegNo(String SWPRegNo) {
        this.SWPRegNo = SWPRegNo;
    }

    public String getToAMCName() {
        return ToAMCName;
    }

    public void setToAMCName(String toAMCName) {
        ToAMCName = toAMCName;
    }

    public String getToSchemeName() {
        return ToSchemeName;
    }

    public void setToSchemeName(String toSchemeName) {
        ToSchemeName = toSchemeName;
    }

    public String getTotalInstallmentAmtPaid() {
        return TotalInstallmentAmtPaid;
    }

    public void setTotalInstallmentAmtPaid(String totalInstallmentAmtPaid) {
        TotalInstallmentAmtPaid = totalInstallmentAmtPaid;
    }

    public String getTotalInstallmentAmtSold() {
        return TotalInstallmentAmtSold;
    }

    public void setTotalInstallmentAmtSold(String totalInstallmentAmtSold) {
        TotalInstallmentAmtSold = totalInstallmentAmtSold;
    }

    public String getUnitsSold() {
        return UnitsSold;
    }

    public void setUnitsSold(String unitsSold) {
        UnitsSold = unitsSold;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getClientcode() {
        return Clientcode;
    }

    public void setClientcode(String clientcode) {
        Clientcode = clientcode;
        // Copies the value into ClientCode so that getClientCode returns it too; passing null here
        // also clears ClientCode.
        setClientCode(clientcode);
    }

    /**
     * Sorts rows by scheme name from A to Z, ignoring case for names read from SchemeName.
     */
    public static Comparator<STPDueReport> schemeComparatorAsc = new Comparator<STPDueReport>() {
        @Override
        public int compare(STPDueReport dueDateReport1, STPDueReport dueDateReport2) {
            // SchemeName is used when it is set, and FromSchemeName otherwise; because
            // setFromSchemeName copies into SchemeName, the fallback is reached only when
            // SchemeName is null. "equity fund" and "Equity Fund" compare as equal here, but if
            // both fields are null, toUpperCase throws NullPointerException.
            String tempCompare1 = dueDateReport1.getSchemeName() != null ? dueDateReport1.getSchemeName().toUpperCase() : dueDateReport1.getFromSchemeName().toUpperCase();
            String tempCompare2 = dueDateReport2.getSchemeName() != null ? dueDateReport2.getSchemeName().toUpperCase() : dueDateReport2.getFromSchemeName();
            // Ascending order of the chosen keys: "BOND" comes before "EQUITY".
            return tempCompare1.compareTo(tempCompare2);
        }
    };

    public static Comparator<STPDueReport> schemeComparatorDesc = new Comparator<STPDueReport>() {
        @Override
        public int compare(STPDueReport dueDateReport1, STPDueReport dueDateReport2) {
            String tempCompare1 = dueDateReport1.getSchemeName() != null ? dueDateReport1.getSchemeName().toUpperCase() : dueDateReport1.getFromSchemeName().toUpperCase();
            String tempCompare2 = dueDateReport2.getSchemeName() != null ? dueDateReport2.getSchemeName().toUpperCase() : dueDateReport2.getFromSchemeName();
            // The operands are swapped, so the same keys come out in reverse: "EQUITY" comes
            // before "BOND".
            return tempCompare2.compareTo(tempCompare1);
        }
    };

    public static Comparator<STPDueReport> dueDateComparatorAsc = new Comparator<STPDueReport>() {
        @Override
        public int compare(STPDueReport dueDateReport1, STPDueReport dueDateReport2) {
            // Case-insensitive text order of DueDate; a null DueDate on either row throws
            // NullPointerException.
            return dueDateReport1.getDueDate().toUpperCase().compareTo(dueDateReport2.getDueDate().toUpperCase());
        }
    };

    public static Comparator<STPDueReport> dueDateComparatorDesc = new Comparator<STPDueReport>() {
        @Override
        public int compare(STPDueReport dueDateReport1, STPDueReport dueDateReport2) {
            // Reverse of dueDateComparatorAsc, with the same behaviour on a null DueDate.
            return dueDateReport2.getDueDate().toUpperCase().compareTo(dueDateReport1.getDueDate().toUpperCase());
        }
    };

    /**
     * Sorts by installment amount, smallest first. Amounts are compared as doubles, so 100.4
     * sorts before 100.9. With no catch, a null or non-numeric amount
     * throws.
     */
    public static Comparator<STPDueReport> amountComparatorAsc = new Comparator<STPDueReport>() {
        @Override
        public int compare(STPDueReport dueDateReport1, STPDueReport dueDateReport2) {
            // Both strings are parsed before the comparison, and Double.compare orders them by
            // value, so "100" and "100.00" tie.
            double amount1 = Double.parseDouble(dueDateReport1.getInstallmentAmt());
            double amount2 = Double.parseDouble(dueDateReport2.getInstallmentAmt());
            return Double.compare(amount1, amount2);
        }
    };

    /**
     * Sorts by installment amount, largest first. It uses the same double comparison and the same
     * exception behaviour as amountComparatorAsc.
     */
    public static Comparator<STPDueReport> amountComparatorDesc = new Comparator<STPDueReport>() {
        @Override
        public int compare(STPDueReport dueDateReport1, STPDueReport dueDateReport2) {
            // Performs the same parses as the ascending comparator; only the operands of
            // Double.compare are swapped.
            double amount1 = Double.parseDouble(dueDateReport1.getInstallmentAmt());
            double amount2 = Double.parseDouble(dueDateReport2.getInstallmentAmt());
            return Double.compare(amount2, amount1);
        }
    };

    /**
     * Sorts rows by client code, smallest first, taking the code from Clientcode or else from
     * ClientCode.
     */
    public static Comparator<STPDueReport> clientCodeComparatorAsc = new Comparator<STPDueReport>() {

        @Override
        public int compare(STPDueReport stpDueReport1, STPDueReport stpDueReport2) {
            // A code that is null, non-numeric or too large for an int sorts after every int code,
            // and such codes compare as equal instead of failing the sort.
            try {
                // Clientcode is preferred and ClientCode is the fallback, the same choice
                // hasIntegerCode makes, so the catch judges the exact strings that failed here;
                // Integer.parseInt rejects decimals, so "12.0" goes to the catch.
                int code1 = Integer.parseInt(stpDueReport1.getClientcode() != null ? stpDueReport1.getClientcode() : stpDueReport1.getClientCode());
                int code2 = Integer.parseInt(stpDueReport2.getClientcode() != null ? stpDueReport2.getClientcode() : stpDueReport2.getClientCode());
                // Ascending order: codes 40 and 75 give -35, so the first row sorts first.
                return code1 - code2;
            } catch (Exception ex) {
                // Utils.isInteger decides which row counts as having a code; Boolean.compare with
                // the operands swapped puts a true row ahead of a false one, and rows that get the
                // same answer compare as equal.
                return Boolean.compare(hasIntegerCode(stpDueReport2), hasIntegerCode(stpDueReport1));
            }
        }

    };

    /**
     * Makes the comparator's Clientcode-then-ClientCode choice and passes that string, which may
     * be null, to Utils.isInteger.
     */
    private static boolean hasIntegerCode(STPDueReport stpDueReport) {
        return Utils.isInteger(stpDueReport.getClientcode() != null ? stpDueReport.getClientcode() : stpDueReport.getClientCode());
    }
}
