/*
 * Carries a client-details object together with two int positions and a refresh flag; the
 * constructor starts both positions at -1, the flag at false and the details at a fresh
 * IPO_ClientDetails.
 */
package com.milevik.wealthtracker.investpal.Models;

public class ModifiedBidData
{
    private boolean isRefresh;
    private int position;
    private int innerPos;

    private IPO_ClientDetails clientDetailsList;

    /**
     * -1 lies outside any zero-based index, so a caller can tell an unset position from index 0;
     * the details object is created up front so getClientDetailsList returns an object until a
     * setter replaces it.
     */
    public ModifiedBidData()
    {
        this.position = -1;
        this.innerPos = -1;
        this.isRefresh = false;
        this.clientDetailsList = new IPO_ClientDetails();
    }

    public IPO_ClientDetails getClientDetailsList() {
        return clientDetailsList;
    }

    public int getInnerPos() {
        return innerPos;
    }


    public int getPosition() {
        return position;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setClientDetailsList(IPO_ClientDetails clientDetailsList) {
        this.clientDetailsList = clientDetailsList;
    }

    public void setInnerPos(int innerPos) {
        this.innerPos = innerPos;
    }


    public void setPosition(int position) {
        this.position = position;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }


}
