/*
 * Groups the client applications for one IPO under an id, the IPO's name and its numeric id,
 * holding a list of IPO_ClientDetails entries.
 */
package com.milevik.wealthtracker.investpal.Models;

import java.io.Serializable;
import java.util.List;

public class IPO_MultiBid implements Serializable {


    private int id = 0;
    private String IPOName = "";
    private int iPOID = 0;

    /**
     * Starts null, unlike the other fields, so getClientDetailsList returns null until the setter
     * runs. The setter keeps the given list itself, so later changes to that list show here, and
     * serializing this object needs a Serializable list such as ArrayList.
     */
    private List<IPO_ClientDetails> clientDetailsList;

    public List<IPO_ClientDetails> getClientDetailsList() {
        return clientDetailsList;
    }

    public String getIPOName() {
        return IPOName;
    }

    public int getId() {
        return id;
    }

    public int getiPOID() {
        return iPOID;
    }

    public void setClientDetailsList(List<IPO_ClientDetails> clientDetailsList) {
        this.clientDetailsList = clientDetailsList;
    }

    public void setIPOName(String IPOName) {
        this.IPOName = IPOName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setiPOID(int iPOID) {
        this.iPOID = iPOID;
    }
}
