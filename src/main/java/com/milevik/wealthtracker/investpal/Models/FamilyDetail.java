/*
 * Plain holder for four strings with upper-case names, each read and written through its own
 * getter and setter with no checks. All start null; the client code is a string here, unlike the
 * int ClientCode in FDRNumber, so matching the two needs a conversion.
 */
package com.milevik.wealthtracker.investpal.Models;

public class FamilyDetail{
    private String CLIENTNAME;
    private String CONTACTNO;
    private String EMAIL;
    private String CLIENTCODE;

    public String getCLIENTCODE() {
        return CLIENTCODE;
    }

    public String getCLIENTNAME() {
        return CLIENTNAME;
    }

    public String getCONTACTNO() {
        return CONTACTNO;
    }

    public String getEMAIL() {
        return EMAIL;
    }

    public void setCLIENTCODE(String CLIENTCODE) {
        this.CLIENTCODE = CLIENTCODE;
    }

    public void setCLIENTNAME(String CLIENTNAME) {
        this.CLIENTNAME = CLIENTNAME;
    }

    public void setCONTACTNO(String CONTACTNO) {
        this.CONTACTNO = CONTACTNO;
    }

    public void setEMAIL(String EMAIL) {
        this.EMAIL = EMAIL;
    }


}
