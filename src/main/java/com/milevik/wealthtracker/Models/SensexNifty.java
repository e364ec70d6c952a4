/*
 * One quote entry from the list in SensexNiftyAPI.CompanyList: last price, previous close, trade
 * date and co_code, each a string whose JSON key is the field name itself. Prices stay as text, so
 * working out a change against prevclose means parsing both values.
 */
package com.milevik.wealthtracker.Models;

public class SensexNifty {


    private String last_price;
    private String tradedate;
    private String co_code;
    private String prevclose;

    public String getLast_price() {
        return last_price;
    }

    public void setLast_price(String last_price) {
        this.last_price = last_price;
    }

    public String getTradedate() {
        return tradedate;
    }

    public void setTradedate(String tradedate) {
        this.tradedate = tradedate;
    }

    public String getCo_code() {
        return co_code;
    }

    public void setCo_code(String co_code) {
        this.co_code = co_code;
    }

    public String getPrevclose() {
        return prevclose;
    }

    public void setPrevclose(String prevclose) {
        this.prevclose = prevclose;
    }


}
