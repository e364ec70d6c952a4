/*
 * Maps two JSON keys onto Java names that differ from them: vcEuinNo to EUIN, and
 * vcAMFICertificationNo to RegistrationNo.
 */
package com.milevik.wealthtracker.investpal.Models;

import com.google.gson.annotations.SerializedName;

public class EUINDetail {

    @SerializedName("vcEuinNo")
    private String EUIN;
    /**
     * Readers must call getRegistrationNo to get the value sent under vcAMFICertificationNo.
     */
    @SerializedName("vcAMFICertificationNo")
    private String RegistrationNo;

    public String getEUIN() {
        return EUIN;
    }

    public String getRegistrationNo() {
        return RegistrationNo;
    }

    public void setEUIN(String EUIN) {
        this.EUIN = EUIN;
    }

    public void setRegistrationNo(String registrationNo) {
        RegistrationNo = registrationNo;
    }
}
