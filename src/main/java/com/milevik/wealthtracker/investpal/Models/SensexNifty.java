/*
 * Holds one entry of the company list in SensexNiftyAPI as four Strings: lname, prevclose,
 * currprice and currtime. Prices stay as text, so any change or percentage computed from prevclose
 * and currprice needs parsing first.
 */
package com.milevik.wealthtracker.investpal.Models;

public class SensexNifty {

    private String lname;
    private String prevclose;
    private String currprice;
    private String currtime;

    public String getCurrprice() {
        return currprice;
    }

    public String getCurrtime() {
        return currtime;
    }

    public String getLname() {
        return lname;
    }

    public String getPrevclose() {
        return prevclose;
    }

    public void setCurrprice(String currprice) {
        this.currprice = currprice;
    }

    public void setCurrtime(String currtime) {
        this.currtime = currtime;
    }

    public void setLname(String lname) {
        this.lname = lname;
    }

    public void setPrevclose(String prevclose) {
        this.prevclose = prevclose;
    }
}
