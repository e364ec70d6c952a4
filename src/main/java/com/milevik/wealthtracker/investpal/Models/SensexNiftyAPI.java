/*
 * Mirrors a nested JSON payload: the root holds response, which holds data, which holds
 * companylist, whose company list contains SensexNifty entries. Reaching the entries takes
 * getResponse().getData().getCompanylist().getCompany(), and any level may be null if the payload
 * lacks it. The inner classes are non-static, so each of their instances belongs to an enclosing
 * SensexNiftyAPI.
 */
package com.milevik.wealthtracker.investpal.Models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SensexNiftyAPI {
    public SensexNiftyAPI() {
    }

    public response response;

    public response getResponse() {
        return response;
    }

    public void setResponse(com.milevik.wealthtracker.investpal.Models.SensexNiftyAPI.response response) {
        this.response = response;
    }

    public class response {
        public response() {
        }

        @SerializedName("@type")
        private String type;
        public data data;

        public data getData() {
            return data;
        }

        public String getType() {
            return type;
        }

        public void setData(com.milevik.wealthtracker.investpal.Models.SensexNiftyAPI.data data) {
            this.data = data;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public class data {
        public data() {
        }

        private companylist companylist;

        public companylist getCompanylist() {
            return companylist;
        }

        public void setCompanylist(com.milevik.wealthtracker.investpal.Models.SensexNiftyAPI.companylist companylist) {
            this.companylist = companylist;
        }
    }

    public class companylist {
        public companylist() {
        }

        private ArrayList<SensexNifty> company;

        public ArrayList<SensexNifty> getCompany() {
            return company;
        }

        public void setCompany(ArrayList<SensexNifty> company) {
            this.company = company;
        }
    }
}
