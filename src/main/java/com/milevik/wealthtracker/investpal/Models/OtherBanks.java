/*
 * Holds one bank branch's name, branch, label, MICR code and NEFT code as text, each stored and
 * returned unchanged through a getter and setter; being Serializable, an instance can go through
 * Java serialization.
 */
package com.milevik.wealthtracker.investpal.Models;

import java.io.Serializable;

public class OtherBanks implements Serializable {
    public String getBANK_BRANCH() {
        return BANK_BRANCH;
    }

    public String getBANK_NAME() {
        return BANK_NAME;
    }

    public String getLABEL() {
        return LABEL;
    }

    public String getMICR_CODE() {
        return MICR_CODE;
    }

    public String getNEFT_CODE() {
        return NEFT_CODE;
    }

    /**
     * The parameter's first letter is lowercase, so its name differs from BANK_BRANCH and the bare
     * assignment reaches the field.
     */
    public void setBANK_BRANCH(String bANK_BRANCH) {
        BANK_BRANCH = bANK_BRANCH;
    }

    public void setBANK_NAME(String bANK_NAME) {
        BANK_NAME = bANK_NAME;
    }

    public void setLABEL(String lABEL) {
        LABEL = lABEL;
    }

    public void setMICR_CODE(String mICR_CODE) {
        MICR_CODE = mICR_CODE;
    }

    public void setNEFT_CODE(String nEFT_CODE) {
        NEFT_CODE = nEFT_CODE;
    }

    private String BANK_BRANCH;

    private String BANK_NAME;

    private String LABEL;

    private String MICR_CODE;

    private String NEFT_CODE;

}
