/*
 * Models a response body whose data object holds six lists: active IPOs, categories, values, bids,
 * distinct DP ids and distinct accounts. The outer class adds only the data field to ResponseAPI,
 * and Gson's SerializedName annotations tie each Java field to its JSON key, such as activeIPOList
 * to ActiveIPO. Reading goes through getData and then one list getter on the returned IPOResponse.
 */
package com.milevik.wealthtracker.investpal.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class IPOApiResponse extends ResponseAPI implements Serializable {
    /**
     * Has no initializer, so getData returns null until a data object is assigned.
     */
    @SerializedName("data")
    private IPOResponse data;

    public IPOResponse getData() {
        return data;
    }

    public void setData(IPOResponse data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so each instance keeps a hidden reference to its enclosing
     * IPOApiResponse, and Java serialization of an IPOResponse also writes that enclosing object.
     */
    public class IPOResponse implements Serializable {
        @SerializedName("ActiveIPO")
        ArrayList<ActiveIPO> activeIPOList = new ArrayList<>();
        @SerializedName("IPOCategory")
        ArrayList<IPOCategory> ipoCategoryList = new ArrayList<>();
        @SerializedName("IPOValues")
        ArrayList<IPOValues> ipoValuesList = new ArrayList<>();
        @SerializedName("IPOBids")
        ArrayList<IPOBids> ipoBidList = new ArrayList<>();
        @SerializedName("DistinctDPID")
        ArrayList<DistinctDPID> dpIdList = new ArrayList<>();
        @SerializedName("DistinctAccounts")
        ArrayList<DistinctAccounts> accountList = new ArrayList<>();

        public ArrayList<DistinctAccounts> getAccountList() {
            return accountList;
        }

        public ArrayList<ActiveIPO> getActiveIPOList() {
            return activeIPOList;
        }

        public ArrayList<DistinctDPID> getDpIdList() {
            return dpIdList;
        }

        public ArrayList<IPOBids> getIpoBidList() {
            return ipoBidList;
        }

        public ArrayList<IPOCategory> getIpoCategoryList() {
            return ipoCategoryList;
        }

        public ArrayList<IPOValues> getIpoValuesList() {
            return ipoValuesList;
        }

        public void setAccountList(ArrayList<DistinctAccounts> accountList) {
            this.accountList = accountList;
        }

        public void setActiveIPOList(ArrayList<ActiveIPO> activeIPOList) {
            this.activeIPOList = activeIPOList;
        }

        public void setDpIdList(ArrayList<DistinctDPID> dpIdList) {
            this.dpIdList = dpIdList;
        }

        public void setIpoBidList(ArrayList<IPOBids> ipoBidList) {
            this.ipoBidList = ipoBidList;
        }

        public void setIpoCategoryList(ArrayList<IPOCategory> ipoCategoryList) {
            this.ipoCategoryList = ipoCategoryList;
        }

        public void setIpoValuesList(ArrayList<IPOValues> ipoValuesList) {
            this.ipoValuesList = ipoValuesList;
        }
    }

}
