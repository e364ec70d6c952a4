/*
 * Carries six text flags, PurAllowed, RedAllowed, SIPFLAG, SWPFLAG, STPFLAG and SwitchFLAG, each
 * null until set and copied straight through by a plain getter and setter. It is the element type
 * of SchemeDetailFlagAPI's flag list. It repeats the same-named flag fields of SchemeDetails
 * without their amounts and limits.
 */
package com.milevik.wealthtracker.investpal.Models;

import java.io.Serializable;

/**
 * Holds only String fields, so instances go through Java serialization without extra handling.
 */
public class SchemeDetailsFlags implements Serializable {

    /**
     * All six are declared in one statement, so they share the private String type. Under Gson's
     * default naming, JSON keys must match these names exactly, including case.
     */
    private String PurAllowed,RedAllowed,SIPFLAG,SWPFLAG,STPFLAG,SwitchFLAG;

    public String getPurAllowed() {
        return PurAllowed;
    }

    public void setPurAllowed(String purAllowed) {
        PurAllowed = purAllowed;
    }

    public String getRedAllowed() {
        return RedAllowed;
    }

    public void setRedAllowed(String redAllowed) {
        RedAllowed = redAllowed;
    }

    public String getSIPFLAG() {
        return SIPFLAG;
    }

    public void setSIPFLAG(String SIPFLAG) {
        this.SIPFLAG = SIPFLAG;
    }

    public String getSWPFLAG() {
        return SWPFLAG;
    }

    public void setSWPFLAG(String SWPFLAG) {
        this.SWPFLAG = SWPFLAG;
    }

    public String getSTPFLAG() {
        return STPFLAG;
    }

    public void setSTPFLAG(String STPFLAG) {
        this.STPFLAG = STPFLAG;
    }

    public String getSwitchFLAG() {
        return SwitchFLAG;
    }

    public void setSwitchFLAG(String switchFLAG) {
        SwitchFLAG = switchFLAG;
    }
}
