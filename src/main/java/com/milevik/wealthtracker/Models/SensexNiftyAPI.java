/*
 * Mirrors a nested JSON reply so Gson can walk it: the top-level "response" object holds "data",
 * which holds "CompanyList", whose "Company" array becomes SensexNifty items. Callers reach the
 * quotes through getResponse().getData().getCompanylist().getCompany(), and any level may be null
 * when its key is missing.
 */
package com.milevik.wealthtracker.Models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SensexNiftyAPI {

    public response getResponse() {
        return response;
    }

    public void setResponse(response response) {
        this.response = response;

    }

    public response response;

    public class response {

        public data getData() {
            return data;
        }

        public void setData(data data) {

            this.data = data;
        }

        public data data;

        @SerializedName("@type")
        private String type;

        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    public class data {
        private CompanyList CompanyList;


        public CompanyList getCompanylist() {
            return CompanyList;
        }

        public void setCompanylist(CompanyList companylist) {
            CompanyList = companylist;
        }
    }

    public class CompanyList {

        private ArrayList<SensexNifty> Company;

        public ArrayList<SensexNifty> getCompany() {
            return Company;
        }

        public void setCompany(ArrayList<SensexNifty> company) {
            Company = company;
        }
    }
}
