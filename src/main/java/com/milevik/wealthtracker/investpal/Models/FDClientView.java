/*
 * Describes one application or deposit row for a client view as String fields, and supplies static
 * comparators that sort lists of these rows by UCC, status, company code or created date. Every
 * value, including numbers and timestamps, is kept as text, so each comparator parses or
 * uppercases on every comparison instead of storing a sort key. The status, company and date
 * comparators catch any exception and report a tie, so a null or malformed value never aborts a
 * sort but also gets no defined place. The UCC comparator instead pushes unparseable values to the
 * end. The comparators hold no state, so one shared instance serves every sort.
 */
package com.milevik.wealthtracker.investpal.Models;

import com.milevik.wealthtracker.investpal.Utility.Utils;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

public class FDClientView {

  /**
   * All fields are private Strings with no validation. Amounts, rates, tenor and dates stay as
   * text, so a caller that sums InvestmentAmount or compares dates must parse them first.
   */
  private  String AppFormNo;
    private   String ApplNo;

    private     String CompanyCode;
    private    String CreatedDate;
    private     String DepositOption;
    private     String  FDMaturityDate;

    private    String FDRNo;
    private     String fullname;
    private    String ID;
    private     String InitiatedBy;
    private    String  InterestPayoutFreq;
    private    String InterestRate;
    private     String InvestmentAmount;

    private    String IsFDAGen;
    private     String IsFDRGen;
    private   String IsPISGen;
    private    String IsSuccess;
    private     String maturityAmount;

    private   String NomineeRelationship;
    private    String PaymentType;
    private     String SchemeName;
    private    String Source;
    private   String  StartDate;
    private    String Status;
    private     String TenorMonth;

    private String UCC;


    public String getAppFormNo() {
        return this.AppFormNo;
    }

    public String getApplNo() {
        return this.ApplNo;
    }

    /**
     * Sorts by UCC read as an int. A UCC that fails to parse, such as null, blank, non-numeric, or
     * beyond int range, sorts after every int UCC, and such UCCs tie among themselves. The
     * subtraction can overflow for values far apart, e.g. 2000000000 - (-2000000000), and then
     * reverse the order.
     */
    public static Comparator<FDClientView> uccComparatorAsc = new Comparator<FDClientView>() {
        @Override
        public int compare(FDClientView f1, FDClientView f2) {
            try {
                int t1 = Integer.parseInt(f1.getUCC());
                int t2 = Integer.parseInt(f2.getUCC());
                return t1 - t2;
            } catch (Exception e) {
                // Boolean.compare puts false before true, so the arguments are swapped. With f1
                // "12" and f2 "abc", and Utils.isInteger reporting true only for "12", this
                // compares false to true, giving a negative result that keeps the numeric UCC
                // first.
                return Boolean.compare(Utils.isInteger(f2.getUCC()), Utils.isInteger(f1.getUCC()));
            }

        }
    };
    /**
     * Compares status after uppercasing both sides, so "pending" and "PENDING" tie, and "Active"
     * sorts before "pending" because "ACTIVE" < "PENDING". A null status throws inside the try and
     * is caught, so that row compares equal to whatever it meets. toUpperCase uses the default
     * locale, so in a Turkish locale "i" uppercases to a dotted capital and sorts differently.
     */
    public static Comparator<FDClientView> statusComparatorAsc = new Comparator<FDClientView>() {
        @Override
        public int compare(FDClientView s1, FDClientView s2) {
            try {
                String title1 = s1.getStatus().toUpperCase();
                String title2 = s2.getStatus().toUpperCase();
                return title1.compareTo(title2);
            } catch (Exception e) {
                return 0;
            }

        }
    };
    /**
     * Uses the same uppercase comparison with the operands swapped, so the order is the reverse of
     * statusComparatorAsc, and nulls still tie.
     */
    public static Comparator<FDClientView> statusComparatorDesc = new Comparator<FDClientView>() {
        @Override
        public int compare(FDClientView s1, FDClientView s2) {
            try {
                String title1 = s1.getStatus().toUpperCase();
                String title2 = s2.getStatus().toUpperCase();
                return title2.compareTo(title1);
            } catch (Exception e) {
                return 0;
            }

        }
    };

    /**
     * Orders by CompanyCode with the same uppercase comparison and catch-to-tie rule as the status
     * comparators. The Desc version below only swaps title1 and title2.
     */
    public static Comparator<FDClientView> companyComparatorAsc = new Comparator<FDClientView>() {
        @Override
        public int compare(FDClientView f1, FDClientView f2) {
            try {
                String title1 = f1.getCompanyCode().toUpperCase();
                String title2 = f2.getCompanyCode().toUpperCase();
                return title1.compareTo(title2);
            } catch (Exception e) {
                return 0;
            }

        }
    };

    public static Comparator<FDClientView> companyComparatorDesc = new Comparator<FDClientView>() {
        @Override
        public int compare(FDClientView f1, FDClientView f2) {
            try {
                String title1 = f1.getCompanyCode().toUpperCase();
                String title2 = f2.getCompanyCode().toUpperCase();
                return title2.compareTo(title1);
            } catch (Exception e) {
                return 0;
            }

        }
    };
    // Newest created date first
    public static Comparator<FDClientView> transactionDateComparator = new Comparator<FDClientView>() {
        @Override
        public int compare(FDClientView f1, FDClientView f2) {
            try {

                // A new SimpleDateFormat is built per call because that class is not thread-safe
                // and this comparator is a shared static; the cost is one allocation per
                // comparison. The pattern has no zone, so both strings are read in the default
                // time zone. DateFormat.parse(String) stops once the pattern is matched, so
                // trailing fractional seconds or an offset are ignored, while a string shorter
                // than the pattern throws.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                String strDate1 = f1.getCreatedDate();
                String strDate2 = f2.getCreatedDate();
                Date date1 = sdf.parse(strDate1);
                Date date2 = sdf.parse(strDate2);

                return date2.compareTo(date1);
            } catch (Exception e) {
                // A null CreatedDate makes parse throw a NullPointerException, which also lands
                // here. Every failed comparison prints a stack trace, so one bad row can be logged
                // many times during a single sort.
                e.printStackTrace();
                return 0;
            }

        }
    };



    public String getCompanyCode() {
        return this.CompanyCode;
    }

    public String getCreatedDate() {
        return this.CreatedDate;
    }

    public String getDepositOption() {
        return this.DepositOption;
    }

    public String getFDMaturityDate() {
        return this.FDMaturityDate;
    }

    public String getFDRNo() {
        return this.FDRNo;
    }

    public String getFullname() {
        return this.fullname;
    }

    public String getID() {
        return this.ID;
    }

    public String getInitiatedBy() {
        return this.InitiatedBy;
    }

    public String getInterestPayoutFreq() {
        return this.InterestPayoutFreq;
    }

    public String getInterestRate() {
        return this.InterestRate;
    }

    public String getInvestmentAmount() {
        return this.InvestmentAmount;
    }

    public String getIsFDAGen() {
        return this.IsFDAGen;
    }

    public String getIsFDRGen() {
        return this.IsFDRGen;
    }

    public String getIsPISGen() {
        return this.IsPISGen;
    }

    public String getIsSuccess() {
        return this.IsSuccess;
    }

    public String getMaturityAmount() {
        return this.maturityAmount;
    }

    public String getNomineeRelationship() {
        return this.NomineeRelationship;
    }

    public String getPaymentType() {
        return this.PaymentType;
    }

    public String getSchemeName() {
        return this.SchemeName;
    }

    public String getSource() {
        return this.Source;
    }

    public String getStartDate() {
        return this.StartDate;
    }

    public String getStatus() {
        return this.Status;
    }

    public String getTenorMonth() {
        return this.TenorMonth;
    }

    /**
     * Returns the raw UCC that uccComparatorAsc parses. Exact text matters there, since
     * Integer.parseInt rejects " 12" but accepts "+12".
     */
    public String getUCC() {
        return this.UCC;
    }

    public void setAppFormNo(String string) {
        this.AppFormNo = string;
    }

    public void setApplNo(String string) {
        this.ApplNo = string;
    }

    public void setCompanyCode(String string) {
        this.CompanyCode = string;
    }

    public void setCreatedDate(String string) {
        this.CreatedDate = string;
    }

    public void setDepositOption(String string) {
        this.DepositOption = string;
    }

    public void setFDMaturityDate(String string) {
        this.FDMaturityDate = string;
    }

    public void setFDRNo(String string) {
        this.FDRNo = string;
    }

    public void setFullname(String string) {
        this.fullname = string;
    }

    public void setID(String string) {
        this.ID = string;
    }

    public void setInitiatedBy(String string) {
        this.InitiatedBy = string;
    }

    public void setInterestPayoutFreq(String string) {
        this.InterestPayoutFreq = string;
    }

    public void setInterestRate(String string) {
        this.InterestRate = string;
    }

    public void setInvestmentAmount(String string) {
        this.InvestmentAmount = string;
    }

    public void setIsFDAGen(String string) {
        this.IsFDAGen = string;
    }

    public void setIsFDRGen(String string) {
        this.IsFDRGen = string;
    }

    public void setIsPISGen(String string) {
        this.IsPISGen = string;
    }

    public void setIsSuccess(String string) {
        this.IsSuccess = string;
    }

    public void setMaturityAmount(String string) {
        this.maturityAmount = string;
    }

    public void setNomineeRelationship(String string) {
        this.NomineeRelationship = string;
    }

    public void setPaymentType(String string) {
        this.PaymentType = string;
    }

    public void setSchemeName(String string) {
        this.SchemeName = string;
    }

    public void setSource(String string) {
        this.Source = string;
    }

    public void setStartDate(String string) {
        this.StartDate = string;
    }

    public void setStatus(String string) {
        this.Status = string;
    }

    public void setTenorMonth(String string) {
        this.TenorMonth = string;
    }

    public void setUCC(String string) {
        this.UCC = string;
    }
}
