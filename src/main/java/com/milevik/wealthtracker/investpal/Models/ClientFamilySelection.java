/*
 * Holds one client entry: a code, a name and an id string, six capitalised boolean flags, an int
 * and a lower-case isSelected flag, each with a getter and setter. ClientAccess inherits all of it
 * unchanged, so a change here also changes that type.
 */
package com.milevik.wealthtracker.investpal.Models;

import java.io.Serializable;

public class ClientFamilySelection implements Serializable {

    private String OLYMPUSID;
    private String ClientCode;
    private boolean IsUCC;
    private boolean IsBasket;
    private boolean IsClient;
    private boolean IsTrading;
    private boolean IsFamilyHead;
    private String ClientName;
    /**
     * An int rather than a boolean, so callers compare it against specific values; it is 0 until
     * set.
     */
    private int SHOW_DASHBAORD;
    /**
     * Named in lower case unlike the other flags; all the boolean fields default to false.
     */
    private boolean isSelected;


    public String getClientCode() {
        return ClientCode;
    }

    public String getClientName() {
        return ClientName;
    }

    public String getOLYMPUSID() {
        return OLYMPUSID;
    }

    public int getSHOW_DASHBAORD() {
        return SHOW_DASHBAORD;
    }

    /**
     * The boolean accessors drop the Is prefix: IsBasket is read by isBasket() and written by
     * setBasket().
     */
    public boolean isBasket() {
        return IsBasket;
    }

    public boolean isClient() {
        return IsClient;
    }

    public boolean isFamilyHead() {
        return IsFamilyHead;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isTrading() {
        return IsTrading;
    }

    public boolean isUCC() {
        return IsUCC;
    }

    public void setBasket(boolean basket) {
        IsBasket = basket;
    }

    public void setClient(boolean client) {
        IsClient = client;
    }

    public void setClientCode(String clientCode) {
        ClientCode = clientCode;
    }

    public void setClientName(String clientName) {
        ClientName = clientName;
    }

    public void setFamilyHead(boolean familyHead) {
        IsFamilyHead = familyHead;
    }

    public void setOLYMPUSID(String OLYMPUSID) {
        this.OLYMPUSID = OLYMPUSID;
    }

    public void setSHOW_DASHBAORD(int SHOW_DASHBAORD) {
        this.SHOW_DASHBAORD = SHOW_DASHBAORD;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTrading(boolean trading) {
        IsTrading = trading;
    }

    public void setUCC(boolean UCC) {
        IsUCC = UCC;
    }
}
