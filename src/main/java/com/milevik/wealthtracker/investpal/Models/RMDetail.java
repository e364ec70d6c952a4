/*
 * Stores an RM's code, contact number, email, numeric ID and name, each set and read through its
 * own accessor with no validation; the class does not implement Serializable.
 */
package com.milevik.wealthtracker.investpal.Models;

public class RMDetail {


    public String getRMCODE() {
        return RMCODE;
    }

    public String getRMCONTACTNO() {
        return RMCONTACTNO;
    }

    public String getRMEMAILID() {
        return RMEMAILID;
    }

    /**
     * RMID is a primitive long, so it reads 0 when never set, whereas the four String fields read
     * null.
     */
    public long getRMID() {
        return RMID;
    }

    public String getRMNAME() {
        return RMNAME;
    }

    public void setRMCODE(String RMCODE) {
        this.RMCODE = RMCODE;
    }

    public void setRMCONTACTNO(String RMCONTACTNO) {
        this.RMCONTACTNO = RMCONTACTNO;
    }

    public void setRMEMAILID(String RMEMAILID) {
        this.RMEMAILID = RMEMAILID;
    }

    public void setRMID(long RMID) {
        this.RMID = RMID;
    }

    public void setRMNAME(String RMNAME) {
        this.RMNAME = RMNAME;
    }

    private String RMCODE;


    private String RMCONTACTNO;


    private String RMEMAILID;


    private long RMID;


    private String RMNAME;


}
