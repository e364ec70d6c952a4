/*
 * Holds one mandate record as a serializable set of string fields plus a selection flag, and
 * supplies static comparators for sorting lists of these records. Every field is private and goes
 * through its own getter and setter, with no checks or conversion on the way in. The comparators
 * are where the strings get their meaning: client code is read as an int, amount as a double, bank
 * name and status as upper-cased text, and CreatedOn as a timestamp. Each comparator reads the
 * fields at compare time, so how a record with a null or malformed field is ordered, or whether
 * the sort throws, depends on which comparator is used.
 */
package com.milevik.wealthtracker.investpal.Models;

import com.milevik.wealthtracker.investpal.Utility.Utils;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

public class MandateRegistration implements Serializable
{
    /**
     * The one non-string field; it is stored and returned as given, and no comparator or other
     * member reads it.
     */
    private boolean selected;
    /**
     * All values, including amounts, codes and timestamps, are kept as the raw strings that were
     * set, and each starts as null; the comparators below parse them again on every comparison
     * rather than caching a converted value.
     */
    private String
            APPROVEDDATE,
            AccountNumber,
            Amount,
            BankName,
            Branch,
            ClientCode,
            ClientName,
            CreatedBy,
            CreatedOn,
            Filler1,
            Filler2,
            Filler3,
            Filler4,
            Filler5,
            Filler6,
            IFSCCODE,
            Id,
            MandateDate,
            MandateId,
            MandateMode,
            MandateType,
            MemberId,
            ModeOfPayment,
            PdfContent,
            Remarks,
            Status,
            UpdatedBy,
            UpdatedOn,
            UpdatedOn1;

    public String getAPPROVEDDATE() {
        return APPROVEDDATE;
    }

    public String getAccountNumber() {
        return AccountNumber;
    }

    public String getAmount() {
        return Amount;
    }

    public String getBankName() {
        return BankName;
    }

    public String getBranch() {
        return Branch;
    }

    public String getClientCode() {
        return ClientCode;
    }

    public String getClientName() {
        return ClientName;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public String getCreatedOn() {
        return CreatedOn;
    }

    public String getFiller1() {
        return Filler1;
    }

    public String getFiller2() {
        return Filler2;
    }

    public String getFiller3() {
        return Filler3;
    }

    public String getFiller4() {
        return Filler4;
    }

    public String getFiller5() {
        return Filler5;
    }

    public String getFiller6() {
        return Filler6;
    }

    public String getIFSCCODE() {
        return IFSCCODE;
    }

    public String getId() {
        return Id;
    }

    public String getMandateDate() {
        return MandateDate;
    }

    public String getMandateId() {
        return MandateId;
    }

    public String getMandateMode() {
        return MandateMode;
    }

    public String getMandateType() {
        return MandateType;
    }

    public String getMemberId() {
        return MemberId;
    }

    public String getModeOfPayment() {
        return ModeOfPayment;
    }

    public String getPdfContent() {
        return PdfContent;
    }

    public String getRemarks() {
        return Remarks;
    }

    public String getStatus() {
        return Status;
    }

    public String getUpdatedBy() {
        return UpdatedBy;
    }

    public String getUpdatedOn() {
        return UpdatedOn;
    }

    public String getUpdatedOn1() {
        return UpdatedOn1;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAPPROVEDDATE(String APPROVEDDATE) {
        this.APPROVEDDATE = APPROVEDDATE;
    }

    public void setAccountNumber(String accountNumber) {
        AccountNumber = accountNumber;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }

    public void setBranch(String branch) {
        Branch = branch;
    }

    public void setClientCode(String clientCode) {
        ClientCode = clientCode;
    }

    public void setClientName(String clientName) {
        ClientName = clientName;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    public void setCreatedOn(String createdOn) {
        CreatedOn = createdOn;
    }

    public void setFiller1(String filler1) {
        Filler1 = filler1;
    }

    public void setFiller2(String filler2) {
        Filler2 = filler2;
    }

    public void setFiller3(String filler3) {
        Filler3 = filler3;
    }

    public void setFiller4(String filler4) {
        Filler4 = filler4;
    }

    public void setFiller5(String filler5) {
        Filler5 = filler5;
    }

    public void setFiller6(String filler6) {
        Filler6 = filler6;
    }

    public void setIFSCCODE(String IFSCCODE) {
        this.IFSCCODE = IFSCCODE;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setMandateDate(String mandateDate) {
        MandateDate = mandateDate;
    }

    public void setMandateId(String mandateId) {
        MandateId = mandateId;
    }

    public void setMandateMode(String mandateMode) {
        MandateMode = mandateMode;
    }

    public void setMandateType(String mandateType) {
        MandateType = mandateType;
    }

    public void setMemberId(String memberId) {
        MemberId = memberId;
    }

    public void setModeOfPayment(String modeOfPayment) {
        ModeOfPayment = modeOfPayment;
    }

    public void setPdfContent(String pdfContent) {
        PdfContent = pdfContent;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public void setUpdatedBy(String updatedBy) {
        UpdatedBy = updatedBy;
    }

    public void setUpdatedOn(String updatedOn) {
        UpdatedOn = updatedOn;
    }

    public void setUpdatedOn1(String updatedOn1) {
        UpdatedOn1 = updatedOn1;
    }

    /**
     * Orders by client code as an int, ascending: codes 7 and 42 give 7 - 42 = -35, so 7 comes
     * first, whereas plain string order would put "42" before "7".
     */
    public static Comparator<MandateRegistration> clientCodeComparatorAsc = new Comparator<MandateRegistration>()
    {
        @Override
        public int compare(MandateRegistration mandateRegistration1, MandateRegistration mandateRegistration2)
        {
            try
            {
                // Both codes must parse as ints; a code that is null or not numeric sorts after
                // every int code, and such codes compare equal among themselves.
                int n1 = Integer.parseInt(mandateRegistration1.getClientCode());
                int n2 = Integer.parseInt(mandateRegistration2.getClientCode());
                //ascending order
                return n1 - n2;
            }
            catch (Exception e)
            {
                // Reached when either code fails to parse. The arguments are swapped so that a
                // record whose code Utils.isInteger accepts ranks first: with codes "ABC" and
                // "42", and isInteger true only for "42", this is Boolean.compare(true, false) =
                // 1, so "ABC" sorts after "42".
                return Boolean.compare(Utils.isInteger(mandateRegistration2.getClientCode()), Utils.isInteger(mandateRegistration1.getClientCode()));
            }
        }
    };
    /**
     * Ascending by Amount parsed as a double, so "9" sorts before "10.5" even though "10.5" would
     * come first as text.
     */
    public static Comparator<MandateRegistration> amountComparatorAsc = new Comparator<MandateRegistration>()
    {
        @Override
        public int compare(MandateRegistration mandateRegistration1, MandateRegistration mandateRegistration2)
        {
            // Nothing is caught here: a null Amount makes Double.parseDouble throw
            // NullPointerException and a non-numeric one throws NumberFormatException, and either
            // ends the whole sort.
            double n1 = Double.parseDouble(mandateRegistration1.getAmount());
            double n2 = Double.parseDouble(mandateRegistration2.getAmount());
            //ascending order
            return Double.compare(n1, n2);
        }
    };
    /**
     * Same parsing rule as amountComparatorAsc, with the operands swapped for descending order.
     */
    public static Comparator<MandateRegistration> amountComparatorDesc = new Comparator<MandateRegistration>()
    {
        @Override
        public int compare(MandateRegistration mandateRegistration1, MandateRegistration mandateRegistration2)
        {
            // Same failure rule as the ascending comparator: an Amount that will not parse throws
            // out of the sort.
            double n1 = Double.parseDouble(mandateRegistration1.getAmount());
            double n2 = Double.parseDouble(mandateRegistration2.getAmount());
            //descending order
            return Double.compare(n2, n1);
        }
    };
    /**
     * Ascending by bank name after upper-casing both sides, so case is ignored: "axis" and "HDFC"
     * become "AXIS" and "HDFC" and compare negative, whereas an unconverted 'a' (97) would sort
     * after 'H' (72).
     */
    public static Comparator<MandateRegistration> bankNameComparatorAsc = new Comparator<MandateRegistration>()
    {
        @Override
        public int compare(MandateRegistration mandateRegistration1, MandateRegistration mandateRegistration2)
        {
            // A null BankName on either record makes toUpperCase throw NullPointerException, which
            // ends the sort.
            String n1 = mandateRegistration1.getBankName().toUpperCase();
            String n2 = mandateRegistration2.getBankName().toUpperCase();
            //ascending order
            return n1.compareTo(n2);
        }
    };
    /**
     * Same upper-cased comparison as bankNameComparatorAsc with the operands swapped, so names
     * later in the alphabet come first.
     */
    public static Comparator<MandateRegistration> bankNameComparatorDesc = new Comparator<MandateRegistration>()
    {
        @Override
        public int compare(MandateRegistration mandateRegistration1, MandateRegistration mandateRegistration2)
        {
            String n1 = mandateRegistration1.getBankName().toUpperCase();
            String n2 = mandateRegistration2.getBankName().toUpperCase();
            //descending order
            return n2.compareTo(n1);
        }
    };
    /**
     * Ascending by status, compared without regard to case through toUpperCase in the same way as
     * the bank-name comparators; a null Status throws NullPointerException.
     */
    public static Comparator<MandateRegistration> statusComparatorAsc = new Comparator<MandateRegistration>()
    {
        @Override
        public int compare(MandateRegistration mandateRegistration1, MandateRegistration mandateRegistration2)
        {
            String n1 = mandateRegistration1.getStatus().toUpperCase();
            String n2 = mandateRegistration2.getStatus().toUpperCase();
            //ascending order
            return n1.compareTo(n2);
        }
    };
    /**
     * Descending twin of statusComparatorAsc: n2 is compared to n1, and the case and null rules
     * are otherwise identical.
     */
    public static Comparator<MandateRegistration> statusComparatorDesc = new Comparator<MandateRegistration>()
    {
        @Override
        public int compare(MandateRegistration mandateRegistration1, MandateRegistration mandateRegistration2)
        {
            String n1 = mandateRegistration1.getStatus().toUpperCase();
            String n2 = mandateRegistration2.getStatus().toUpperCase();
            //descending order
            return n2.compareTo(n1);
        }
    };
    /**
     * Sorts the newest CreatedOn first by comparing the millisecond values with the second
     * record's value on the left.
     */
    public static Comparator<MandateRegistration> dateComparatorDesc = new Comparator<MandateRegistration>()
    {
        // One formatter instance serves every call of this static comparator, and SimpleDateFormat
        // keeps parse state, so sorts using it must not run on several threads at once. The
        // pattern has no zone, so the text is read in the JVM's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        @Override
        public int compare(MandateRegistration mandateRegistration1, MandateRegistration mandateRegistration2)
        {
            // Declared outside the try so that the return line can read them; if a parse fails,
            // they stay null.
            Date transactionDate = null,transactionDate1 = null;
            try
            {
                // A null CreatedOn makes parse throw NullPointerException, which this catch,
                // limited to ParseException, does not handle.
                transactionDate = sdf.parse(mandateRegistration1.getCreatedOn());
                transactionDate1 = sdf.parse(mandateRegistration2.getCreatedOn());
            }
            catch (ParseException e)
            {
                // After a ParseException only the stack trace is printed; at least one date is
                // then still null, so the getTime call in the return line throws
                // NullPointerException and the sort still ends with an exception.
                e.printStackTrace();
            }
            //descending order
            return Long.compare(transactionDate1.getTime(), transactionDate.getTime());
        }
    };

}
