/*
 * Maps one mutual fund redemption record from JSON through Gson: client, folio, scheme, purchase
 * and redemption NAVs, units redeemed, type, a date string and the gain or loss amount. It also
 * provides static comparators for sorting by client code, scheme name or redemption date. The data
 * fields are public and also have getters and setters. Some Java names differ from their JSON
 * keys: UnitsRedemed reads "RedeemdUnits" and GainLossAmount reads "GainLoss". id has no
 * annotation, so Gson maps it only under its own name.
 */
package com.milevik.wealthtracker.investpal.Models;

import com.milevik.wealthtracker.investpal.Utility.Utils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

public class MFGainLoss implements Serializable
{

    private int id = 0;

    /**
     * Defaults to "0" while the other Strings start null, so a record whose JSON lacks this key
     * still has a code that clientCodeComparator can parse as an integer.
     */
    @SerializedName("ClientCode")
    public String ClientCode = "0";
    @SerializedName("ClientName")
    public String ClientName;
    @SerializedName("FolioNo")
    public String FolioNo;
    @SerializedName("SchemeName")
    public String SchemeName;
    @SerializedName("PurchaseNav")
    public double PurchaseNav;
    @SerializedName("RedeemdUnits")
    public double UnitsRedemed;
    @SerializedName("RedemptionType")
    public String RedemptionType;
    /**
     * Kept as text and parsed on every comparison by the date comparators, using the pattern
     * yyyy-MM-dd'T'HH:mm:ss.
     */
    @SerializedName("RedemptionDate")
    public String RedemptionDate;
    @SerializedName("RedemptionNav")
    public double RedemptionNav;
    @SerializedName("GainLoss")
    public double GainLossAmount;


    public String getClientCode() {
        return ClientCode;
    }

    public String getClientName() {
        return ClientName;
    }

    public String getFolioNo() {
        return FolioNo;
    }

    public double getGainLossAmount() {
        return GainLossAmount;
    }

    public int getId() {
        return id;
    }

    public double getPurchaseNav() {
        return PurchaseNav;
    }

    public String getRedemptionDate() {
        return RedemptionDate;
    }

    public double getRedemptionNav() {
        return RedemptionNav;
    }

    public String getRedemptionType() {
        return RedemptionType;
    }

    public String getSchemeName() {
        return SchemeName;
    }

    public double getUnitsRedemed() {
        return UnitsRedemed;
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

    public void setGainLossAmount(double gainLossAmount) {
        GainLossAmount = gainLossAmount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPurchaseNav(double purchaseNav) {
        PurchaseNav = purchaseNav;
    }

    public void setRedemptionDate(String redemptionDate) {
        RedemptionDate = redemptionDate;
    }

    public void setRedemptionNav(double redemptionNav) {
        RedemptionNav = redemptionNav;
    }

    public void setRedemptionType(String redemptionType) {
        RedemptionType = redemptionType;
    }

    public void setSchemeName(String schemeName) {
        SchemeName = schemeName;
    }

    public void setUnitsRedemed(double unitsRedemed) {
        UnitsRedemed = unitsRedemed;
    }





    //Sorting
    public static Comparator<MFGainLoss> clientCodeComparator = new Comparator<MFGainLoss>() {
        // Compares client codes as integers, so "10" sorts after "9". A code that is not a
        // parseable int sorts after every int code, and such codes count as equal.
        @Override
        public int compare(MFGainLoss lhs, MFGainLoss rhs) {
            int result;
            try {
                // Both codes are parsed before subtracting, so if either one fails the catch
                // decides the order. For "12" versus "7" the result is 5, which puts "12" after
                // "7".
                result = Integer.parseInt(lhs.getClientCode()) - Integer.parseInt(rhs.getClientCode());
            } catch (Exception e) {
                // Passing rhs first reverses Boolean.compare. When isInteger reports true for rhs
                // and false for lhs, compare(true, false) gives 1, which places the non-integer
                // lhs after the integer rhs.
                result = Boolean.compare(Utils.isInteger(rhs.getClientCode()), Utils.isInteger(lhs.getClientCode()));
            }
            return result;
        }
    };

    public static Comparator<MFGainLoss> schemeComparatorAsc = new Comparator<MFGainLoss>() {
        @Override
        public int compare(MFGainLoss o1, MFGainLoss o2) {
            // Upper-cases both names so case does not affect order; "alpha" and "Alpha" compare
            // equal. toUpperCase uses the default locale.
            return o1.getSchemeName().toUpperCase().compareTo(o2.getSchemeName().toUpperCase());
        }
    };

    public static Comparator<MFGainLoss> schemeComparatorDesc = new Comparator<MFGainLoss>() {
        @Override
        public int compare(MFGainLoss o1, MFGainLoss o2) {
            String scheme1 = o1.getSchemeName().toUpperCase();
            String scheme2 = o2.getSchemeName().toUpperCase();
            // Comparing scheme2 to scheme1 reverses the ascending order while keeping the same
            // case-insensitive rule.
            return scheme2.compareTo(scheme1);
        }
    };

    public static Comparator<MFGainLoss> dateComparatorAsc = new Comparator<MFGainLoss>() {
        // Each date comparator creates one SimpleDateFormat with the anonymous class and reuses it
        // on every compare. SimpleDateFormat is not thread-safe, so a single comparator should not
        // be used by two sorts on different threads at the same time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        @Override
        public int compare(MFGainLoss o1, MFGainLoss o2) {

            Date date1 = null,date2 = null;
            try {

                // The pattern has no zone, so the string is read in the default time zone.
                // parse(String) stops after the seconds field, so any trailing text after it is
                // ignored.
                date1 = sdf.parse(o1.getRedemptionDate());
                date2 = sdf.parse(o2.getRedemptionDate());

            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Compares epoch milliseconds, so records at the same second compare equal and keep
            // their input order under a stable sort such as Collections.sort.
            if (date1.getTime() == date2.getTime()) {
                return 0;
            }
            // Returns 1 when the first record is later, which puts the earliest redemption first.
            return date1.getTime() > date2.getTime() ? 1 : -1;
        }
    };

    public static Comparator<MFGainLoss> dateComparatorDesc = new Comparator<MFGainLoss>() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        @Override
        public int compare(MFGainLoss o1, MFGainLoss o2) {
            Date date1 = null,date2 = null;
            try {
                date1 = sdf.parse(o1.getRedemptionDate());
                date2 = sdf.parse(o2.getRedemptionDate());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date1.getTime() == date2.getTime()) {
                return 0;
            }
            // Returns -1 when the first record is later, which puts the most recent redemption
            // first.
            return date1.getTime() > date2.getTime() ? -1 : 1;
        }
    };

}
