/*
 * Holds one fund scheme row: identifier strings, a scheme name, a rating and the AUM figures, all
 * kept as strings. A shared static comparator lets callers sort a list of rows by Per_AUM as a
 * number rather than as text.
 */
package com.milevik.wealthtracker.investpal.Models;

import java.util.Comparator;

public class ClientMFRating {

    /**
     * Both the plain and the Encry variants of AMFI and ISIN are stored as given, and nothing here
     * derives one from the other.
     */
    private String AMFI;
    private String AMFIEncry;
    private String AUM;
    private String FundRating;
    private String ISIN;
    private String ISINEncry;
    private String Per_AUM;
    private String SchemeName;

    public String getAMFI() {
        return AMFI;
    }

    public String getAMFIEncry() {
        return AMFIEncry;
    }

    public String getAUM() {
        return AUM;
    }

    public String getFundRating() {
        return FundRating;
    }

    public String getISIN() {
        return ISIN;
    }

    public String getISINEncry() {
        return ISINEncry;
    }

    public String getPer_AUM() {
        return Per_AUM;
    }

    public String getSchemeName() {
        return SchemeName;
    }

    public void setAMFI(String AMFI) {
        this.AMFI = AMFI;
    }

    public void setAMFIEncry(String AMFIEncry) {
        this.AMFIEncry = AMFIEncry;
    }

    public void setAUM(String AUM) {
        this.AUM = AUM;
    }

    public void setFundRating(String fundRating) {
        FundRating = fundRating;
    }

    public void setISIN(String ISIN) {
        this.ISIN = ISIN;
    }

    public void setISINEncry(String ISINEncry) {
        this.ISINEncry = ISINEncry;
    }

    public void setPer_AUM(String per_AUM) {
        this.Per_AUM = per_AUM;
    }

    public void setSchemeName(String schemeName) {
        SchemeName = schemeName;
    }


    // Orders by Per_AUM, highest first; unparsable values count as 0.
    public static Comparator<ClientMFRating> ratingComparatorDesc = new Comparator<ClientMFRating>() {
        // Both values are parsed again on every comparison, so sorting n rows reparses them about
        // n log n times.
        @Override
        public int compare(ClientMFRating o1, ClientMFRating o2) {
            double per_aum1 = 0.0;
            double per_aum2 = 0.0;
            try {
                // Catching Exception covers a null Per_AUM, for which parseDouble throws
                // NullPointerException, and text such as "" or "abc", for which it throws
                // NumberFormatException.
                per_aum1 = Double.parseDouble(o1.getPer_AUM());
            } catch (Exception e) {
                // An unparsable value keeps its default of 0.0.
            }
            try {
                per_aum2 = Double.parseDouble(o2.getPer_AUM());
            } catch (Exception e) {
                // An unparsable value keeps its default of 0.0.
            }
            // The arguments are swapped to give descending order: with o1 at 12.5 and o2 at 30,
            // Double.compare(30, 12.5) is positive, so the 30 row sorts first. A negative value
            // such as -2 sorts after an unparsable one, which counts as 0.
            return Double.compare(per_aum2, per_aum1);
        }
    };

}
